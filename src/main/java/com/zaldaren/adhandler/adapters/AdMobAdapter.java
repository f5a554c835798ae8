package com.zaldaren.adhandler.adapters;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;
import com.zaldaren.adhandler.AdHandlerData;
import com.zaldaren.adhandler.AdHandlerLayout;
import com.zaldaren.adhandler.obj.Adnetwork;

/**
 * <code>AdMobAdapter</code> is the bridge between AdHandler and the
 * AdMob ad library.
 *
 */
public class AdMobAdapter extends AdHandlerAdapter implements AdView.AdListener {

	public AdMobAdapter(AdHandlerLayout _adHandlerLayout, Adnetwork _network) {
		super(_adHandlerLayout, _network);
	}

	public AdMobAdapter(Activity act, 
			Adnetwork _network,
			Handler _handler) {
		super(act, _network, _handler);
	}

	@Override
	public void handle() {
		AdView adMobView;
		try {
			// param1 is the AdMob publisher id.
			adMobView = new AdView(adHandlerLayout.activity, network.param1, network.keywords);
		}
		catch (IllegalArgumentException iae) {
			adHandlerLayout.rollover();
			return;
		}
		// Results arrive through onReceiveAd or onFailedToReceiveAd on this adapter.
		adMobView.setListener(this);
	}

	@Override
	public void prepareInterstitialAd() {
		
		if (AdHandlerData.admanager != null) {
			try {
				// A rejected id is silently ignored, and then no message is sent.
				AdManager.setInterstitialPublisherId(network.param1);
				if (handler != null)
					handler.sendEmptyMessage(AdHandlerData.INTER_AD_RECEIVED);
			} catch (IllegalArgumentException iae) {
			}
		}
	}

	/**
	 * Needs the interstitial constructor, since activity must be non-null.
	 */
	@Override
	public void showInterstitialAd() {
		AdManager.showInterstitial(activity);
	}

	@Override
	public void onReceiveAd(AdView adView) {
		Log.d("main", "AdMob success");
		
		adView.setListener(null);
		adView.setVisibility(View.VISIBLE);
		AdHandlerData.admanager.resetRollover();
		adHandlerLayout.nextView = adView;
		adHandlerLayout.handler.post(adHandlerLayout.viewRunnable);
		adHandlerLayout.showThreadedDelayed();
	}

	@Override
	public void onFailedToReceiveAd(AdView adView) {
		Log.d("main", "AdMob failure");
		adView.setListener(null);
		adHandlerLayout.rollover();
	}

}
