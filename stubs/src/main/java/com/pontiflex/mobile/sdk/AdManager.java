// Plain stand-in for the Pontiflex SDK: only the members the adapters call; not the real SDK.
// Its screens are plain Toasts; the user counts as registered once the registration screen was shown.
package com.pontiflex.mobile.sdk;

import android.app.Application;
import android.widget.Toast;

public class AdManager implements IAdManager {
	final Application application;
	private boolean registered;

	AdManager(Application application) {
		this.application = application;
	}

	@Override
	public void setRegistrationRequired(boolean required) {
		// The stand-in never insists on a registration.
	}

	@Override
	public void setRegistrationMode(RegistrationMode mode) {
		// The stand-in has only the ad hoc mode.
	}

	@Override
	public boolean hasValidRegistrationData() {
		return registered;
	}

	@Override
	public void startRegistrationActivity() {
		Toast.makeText(application, "Pontiflex registration", Toast.LENGTH_SHORT).show();
		registered = true;
	}

	@Override
	public void startMultiOfferActivity() {
		Toast.makeText(application, "Pontiflex multi-offer", Toast.LENGTH_SHORT).show();
	}
}
