/*
 * Builds a Millennial Media banner view and reacts to its listener callbacks. handle creates the
 * MMAdView with the network's MMID and the banner size, adds it to the layout and registers itself
 * as listener. MMAdReturned then makes the view visible and passes it to the layout as the next
 * view. MMAdFailed rolls over to another network.
 */
package com.zaldaren.adhandler.adapters;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.admob.android.ads.AdManager;
import com.millennialmedia.android.MMAdView;
import com.zaldaren.adhandler.AdHandlerData;
import com.zaldaren.adhandler.AdHandlerLayout;
import com.zaldaren.adhandler.obj.Adnetwork;

import java.util.Hashtable;

/**
 * <code>MMediaAdapter</code> is the bridge between AdHandler and the
 * Millennial Media ad library.
 *
 */
public class MMediaAdapter extends AdHandlerAdapter implements MMAdView.MMAdListener {

	public MMediaAdapter(AdHandlerLayout _adHandlerLayout, Adnetwork _network) {
		super(_adHandlerLayout, _network);
	}

	public MMediaAdapter(Activity act, 
			Adnetwork _network,
			Handler _handler) {
		super(act, _network, _handler);
	}

	@Override
	public void handle() {
		MMAdView mMediaAdView;
		// Create and configure a banner ad
		try {
			// Hashtable rejects null values, so network.keywords must be non-null here. The banner
			// size is passed as decimal strings; for example, a width of 320 becomes "320".
			Hashtable<String,String> metaValues = new Hashtable<String,String>();
			metaValues.put("keywords", network.keywords);
			metaValues.put("height", Integer.toString(AdHandlerData.getBannerHeight(adHandlerLayout.activity)));
			metaValues.put("width", Integer.toString(AdHandlerData.getBannerWidth(adHandlerLayout.activity)));

			mMediaAdView = new MMAdView(adHandlerLayout.activity,  // Activity
							 network.param1, 				  // MMID
							 "MMBannerAdTop",                 // Ad type
							 0,  // refreshInterval
							 test,     // test ads
							 metaValues );                   // meta values
			adHandlerLayout.addView(mMediaAdView);
		}
		catch (IllegalArgumentException iae) {
			adHandlerLayout.rollover();
			return;
		}
		// The listener is attached only after the view is in the layout. An
		// IllegalArgumentException during creation rolls over instead, and no listener is set.
		mMediaAdView.setListener(this);
	}

	@Override
	public void prepareInterstitialAd() {
		
		// Runs only when the ad manager exists. It sets param1 as the interstitial publisher id on
		// AdMob's AdManager and ignores an IllegalArgumentException.
		if (AdHandlerData.admanager != null) {
			try {
				AdManager.setInterstitialPublisherId(network.param1);
			} catch (IllegalArgumentException iae) {
			}
		}
	}

	@Override
	public void showInterstitialAd() {
	}


	// delegates
	
	@Override
	public void MMAdFailed(MMAdView adview) {
		Log.i("main", "Millennial Ad View Failed");
		// The listener is cleared before rolling over, so this adapter gets no further callbacks
		// from the failed view.
		adview.setListener(null);
		adHandlerLayout.rollover();
	}

	@Override
	public void MMAdReturned(MMAdView mediaAdView) {
		Log.i("main", "Millennial Ad View Failed");
		mediaAdView.setListener(null);

		mediaAdView.setVisibility(View.VISIBLE);
		AdHandlerData.admanager.resetRollover();
    	adHandlerLayout.nextView = mediaAdView;
    	adHandlerLayout.handler.post(adHandlerLayout.viewRunnable);
    	adHandlerLayout.showThreadedDelayed();
	}

	@Override
	public void MMAdClickedToNewBrowser(MMAdView adview) {
		Log.i("main", "Millennial Ad clicked, new browser launched");
	}

	@Override
	public void MMAdClickedToOverlay(MMAdView adview) {
		Log.i("main", "Millennial Ad Clicked to overlay");
	}

	@Override
	public void MMAdOverlayLaunched(MMAdView adview) {
		Log.i("main", "Millennial Ad Overlay Launched");
	}

}
