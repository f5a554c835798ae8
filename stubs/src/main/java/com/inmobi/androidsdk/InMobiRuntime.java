// Plain stand-in for the InMobi SDK: only the members the adapters call; not the real SDK.
// The ad is there at once: the renderer shows "InMobi <siteId>" and loads iff siteId() is non-empty.
package com.inmobi.androidsdk;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import stubs.StandIn;

public class InMobiRuntime {
	public static InMobiAdRenderer initializeAdRenderer(final InMobiAdDelegate delegate, Activity activity) {
		final FrameLayout banner = new FrameLayout(activity);
		StandIn.show(banner, "InMobi " + delegate.siteId());
		return new InMobiAdRenderer() {
			@Override
			public View getViewArea() {
				return banner;
			}

			@Override
			public Future<Boolean> loadNewAd() {
				return CompletableFuture.completedFuture(StandIn.given(delegate.siteId()));
			}
		};
	}
}
