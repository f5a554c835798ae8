// Plain stand-in for the InMobi SDK: only the members the adapters call; not the real SDK.
package com.inmobi.androidsdk;

import android.location.Location;

import java.util.Date;

public interface InMobiAdDelegate {
	Date dateOfBirth();
	GenderType gender();
	String interests();
	boolean isLocationInquiryAllowed();
	boolean isPublisherProvidingLocation();
	String keywords();
	Location currentLocation();
	boolean testMode();
	String searchString();
	String siteId();
	String postalCode();
	String areaCode();
	int income();
	EducationType education();
	EthnicityType ethnicity();
	int age();
}
