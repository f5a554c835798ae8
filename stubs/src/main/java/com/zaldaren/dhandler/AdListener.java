// Plain stand-in for the maker's own ad network SDK: only the members the adapters call; not the real SDK.
package com.zaldaren.dhandler;

import android.view.ViewGroup;

public interface AdListener {
	void onReceivedAd(ViewGroup adView);
	void onFailedToReceiveAd(ViewGroup adView);
}
