// Plain stand-in for the Pontiflex SDK: only the members the adapters call; not the real SDK.
package com.pontiflex.mobile.sdk;

public interface IAdManager {
	enum RegistrationMode {
		RegistrationAdHoc
	}

	void setRegistrationRequired(boolean required);
	void setRegistrationMode(RegistrationMode mode);
	boolean hasValidRegistrationData();
	void startRegistrationActivity();
	void startMultiOfferActivity();
}
