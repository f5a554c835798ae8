/*
 * Sets up an interstitial ad manager and, when shown, opens either an offer screen or a
 * registration screen. prepareInterstitialAd must run before showInterstitialAd, which uses the
 * manager it stores.
 */
package com.zaldaren.adhandler.adapters;

import android.app.Activity;
import android.os.Handler;

import com.pontiflex.mobile.sdk.AdManagerFactory;
import com.pontiflex.mobile.sdk.IAdManager;
import com.zaldaren.adhandler.AdHandlerData;
import com.zaldaren.adhandler.AdHandlerLayout;
import com.zaldaren.adhandler.obj.Adnetwork;

public class PontiflexAdapter extends AdHandlerAdapter {
	/**
	 * Static, so it is shared by every instance; each prepare call replaces it, and it stays null
	 * until one runs.
	 */
	private static IAdManager adManager;

	public PontiflexAdapter(AdHandlerLayout adHandlerLayout, Adnetwork nw) {
		super(adHandlerLayout, nw);
	}

	public PontiflexAdapter(Activity activity, Adnetwork nw, Handler handler) {
		super(activity, nw, handler);
	}

	public void handle() {
	}

	public void prepareInterstitialAd() {
		adManager = AdManagerFactory.createInstance(activity.getApplication());
		adManager.setRegistrationRequired(false);
		adManager.setRegistrationMode(IAdManager.RegistrationMode.RegistrationAdHoc);
		// Readiness is reported at once, without waiting for any ad load.
		if (handler != null)
			handler.sendEmptyMessage(AdHandlerData.INTER_AD_RECEIVED);
	}

	public void showInterstitialAd() {

		// Registration is skipped only when valid data is already stored.
		if (adManager.hasValidRegistrationData())
			adManager.startMultiOfferActivity();
		else
			adManager.startRegistrationActivity();
	}

	public void onReceiveAd() {
	}

	public void onFailedToReceiveAd() {
	}
}
