/*
 * Configures a Smaato banner from the network's ids and keywords and reports the result to the
 * AdHandlerLayout. handle starts a one-off fetch with auto refresh turned off. onReceiveAd hands
 * the banner to the layout as the next view, and onFailedToReceiveAd rolls over.
 */
package com.zaldaren.adhandler.adapters;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.smaato.SOMA.SOMABanner;
import com.zaldaren.adhandler.AdHandlerData;
import com.zaldaren.adhandler.AdHandlerLayout;
import com.zaldaren.adhandler.obj.Adnetwork;

/**
 * <code>SmaatoAdapter</code> is the bridge between AdHandler and the
 * Smaato Ad library.
 *
 */
public class SmaatoAdapter extends AdHandlerAdapter implements SOMABanner.AdListener {

	public SmaatoAdapter(AdHandlerLayout _adHandlerLayout, Adnetwork _network) {
		super(_adHandlerLayout, _network);
	}

	public SmaatoAdapter(Activity act, 
			Adnetwork _network,
			Handler _handler) {
		super(act, _network, _handler);
	}

	@Override
	public void handle() {
		
		// Create ad view
		SOMABanner smaatoBanner = new SOMABanner(adHandlerLayout.activity);
		// param1 is the publisher id and param2 the ad id. An IllegalArgumentException from any of
		// these setters is logged and rolls over before the banner gets a listener.
		try {
			smaatoBanner.setPubID(network.param1);
			smaatoBanner.setAdID(network.param2);
			smaatoBanner.setKeywordSearch(network.keywords);
		}
		catch (IllegalArgumentException iae) {
			Log.e("main", "Smaato exception", iae);
			adHandlerLayout.rollover();
			return;
		}

		smaatoBanner.setSOMABackgroundColor(AdHandlerData.getBackgroundColor());
		smaatoBanner.setFontColor(AdHandlerData.getTextColor());

		smaatoBanner.setListener(this);
		smaatoBanner.onWindowFocusChanged(true);
		smaatoBanner.setVisibility(View.VISIBLE);
		smaatoBanner.setAutoRefresh(false);
		// The listener and settings are applied first, since the fetch started here ends in one of
		// the two callbacks below.
		smaatoBanner.fetchDrawableOnThread();
	}

	@Override
	public void prepareInterstitialAd() {
	}

	@Override
	public void showInterstitialAd() {
	}


	@Override
	public void onReceiveAd(SOMABanner adView) {
		Log.d("main", "Smaato success");
		
		adView.setListener(null);
		// Removes the layout's background drawable before the banner is queued as nextView.
		adHandlerLayout.setBackgroundDrawable(null);
		AdHandlerData.admanager.resetRollover();
    	adHandlerLayout.nextView = adView;
    	adHandlerLayout.handler.post(adHandlerLayout.viewRunnable);
    	adHandlerLayout.showThreadedDelayed();
	}

	@Override
	public void onFailedToReceiveAd(SOMABanner adView) {
		Log.d("main", "Smaato failure");
		adView.setListener(null);
		adHandlerLayout.rollover();
	}

}
