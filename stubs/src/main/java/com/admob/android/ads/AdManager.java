// Plain stand-in for the AdMob SDK: only the members the adapters call; not the real SDK.
// The interstitial is a plain Toast "AdMob interstitial <id>", shown once an id was set.
package com.admob.android.ads;

import android.app.Activity;
import android.widget.Toast;

import stubs.StandIn;

public class AdManager {
	private static String interstitialPublisherId;

	public static void setInterstitialPublisherId(String id) {
		if (!StandIn.given(id))
			throw new IllegalArgumentException("empty interstitial publisher id");
		interstitialPublisherId = id;
	}

	public static void showInterstitial(Activity activity) {
		if (interstitialPublisherId != null)
			Toast.makeText(activity, "AdMob interstitial " + interstitialPublisherId, Toast.LENGTH_SHORT).show();
	}
}
