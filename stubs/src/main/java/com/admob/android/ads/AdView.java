// Plain stand-in for the AdMob SDK: only the members the adapters call; not the real SDK.
// The banner shows "AdMob <publisherId>" and answers on the main thread: received iff the id is non-empty.
package com.admob.android.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import stubs.StandIn;

public class AdView extends FrameLayout {
	public interface AdListener {
		void onReceiveAd(AdView adView);
		void onFailedToReceiveAd(AdView adView);
	}

	private AdListener listener;

	public AdView(Activity activity, final String publisherId, String keywords) {
		super(activity);
		StandIn.show(this, "AdMob " + publisherId);
		StandIn.later(new Runnable() {
			@Override
			public void run() {
				if (listener == null)
					return;
				if (StandIn.given(publisherId))
					listener.onReceiveAd(AdView.this);
				else
					listener.onFailedToReceiveAd(AdView.this);
			}
		});
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}
}
