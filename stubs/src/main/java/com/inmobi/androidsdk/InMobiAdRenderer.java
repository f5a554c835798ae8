// Plain stand-in for the InMobi SDK: only the members the adapters call; not the real SDK.
package com.inmobi.androidsdk;

import android.view.View;

import java.util.concurrent.Future;

public interface InMobiAdRenderer {
	View getViewArea();
	Future<Boolean> loadNewAd();
}
