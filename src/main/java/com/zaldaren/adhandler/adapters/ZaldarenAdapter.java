/*
 * Creates a Zaldaren AdLayout sized and coloured from AdHandlerData and hands the ad it reports to
 * the AdHandlerLayout. handle builds the view and registers itself as listener. onReceivedAd makes
 * the reported view visible and queues it as the layout's next view, while onFailedToReceiveAd
 * rolls over. Unlike the Millennial adapter, handle does not add the view to the layout itself.
 */
package com.zaldaren.adhandler.adapters;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zaldaren.adhandler.AdHandlerData;
import com.zaldaren.adhandler.AdHandlerLayout;
import com.zaldaren.adhandler.obj.Adnetwork;
import com.zaldaren.dhandler.AdLayout;
import com.zaldaren.dhandler.AdListener;

/**
 * <code>ZaldarenAdapter</code> is the bridge between AdHandler and the
 * Zaldaren ad network.
 *
 */
public class ZaldarenAdapter extends AdHandlerAdapter implements AdListener {

	public ZaldarenAdapter(AdHandlerLayout _adHandlerLayout, Adnetwork _network) {
		super(_adHandlerLayout, _network);
	}

	public ZaldarenAdapter(Activity act, 
			Adnetwork _network,
			Handler _handler) {
		super(act, _network, _handler);
	}

	/**
	 * Kept so the callbacks can clear the listener on it; the view they show is the one passed in.
	 */
	private AdLayout zaldarenAd;
	
	@Override
	public void handle() {
		try {
			int width = AdHandlerData.getBannerWidth(adHandlerLayout.activity);
			int height = AdHandlerData.getBannerHeight(adHandlerLayout.activity);
			int bgcolor = AdHandlerData.getBackgroundColor();
			int textcolor = AdHandlerData.getTextColor();
			// param1 is passed as the Zaldaren id, along with the banner size and colours from
			// AdHandlerData.
			zaldarenAd = new AdLayout(adHandlerLayout.activity, network.param1, width, height, bgcolor, textcolor);
			// The layout params are one pixel larger than the banner each way; for example, a 320
			// by 50 banner gives 321 by 51.
			zaldarenAd.setLayoutParams(new RelativeLayout.LayoutParams(width + 1, height + 1));
		}
		catch (IllegalArgumentException iae) {
			adHandlerLayout.rollover();
			return;
		}
			
	
		Log.d("main", "ZALDAREN SHOW");
		// Registered only after construction succeeds. An IllegalArgumentException there rolls
		// over with no listener set.
		zaldarenAd.setListener(this);
	}


	@Override
	public void prepareInterstitialAd() {
	}

	@Override
	public void showInterstitialAd() {
	}

	@Override
	public void onReceivedAd(ViewGroup adView) {
		Log.d("main", "ZALDAREN success");
		
		zaldarenAd.setListener(null);
		adView.setVisibility(View.VISIBLE);
		AdHandlerData.admanager.resetRollover();
    	adHandlerLayout.nextView = adView;
    	adHandlerLayout.handler.post(adHandlerLayout.viewRunnable);
    	adHandlerLayout.showThreadedDelayed();
	}


	@Override
	public void onFailedToReceiveAd(ViewGroup adView) {
		Log.d("main", "ZALDAREN failure");
		zaldarenAd.setListener(null);
		adHandlerLayout.rollover();
	}

}
