// Plain stand-in for the Pontiflex SDK: only the members the adapters call; not the real SDK.
// One AdManager per application, so the registration outlives the adapter that showed it.
package com.pontiflex.mobile.sdk;

import android.app.Application;

public class AdManagerFactory {
	private static AdManager shared;

	public static IAdManager createInstance(Application application) {
		if (shared == null || shared.application != application)
			shared = new AdManager(application);
		return shared;
	}
}
