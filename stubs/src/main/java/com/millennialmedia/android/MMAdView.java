// Plain stand-in for the Millennial Media SDK: only the members the adapters call; not the real SDK.
// The banner shows "Millennial <id>" and answers on the main thread: returned iff the id is non-empty.
package com.millennialmedia.android;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.Hashtable;

import stubs.StandIn;

public class MMAdView extends FrameLayout {
	public interface MMAdListener {
		void MMAdFailed(MMAdView adview);
		void MMAdReturned(MMAdView adview);
		void MMAdClickedToNewBrowser(MMAdView adview);
		void MMAdClickedToOverlay(MMAdView adview);
		void MMAdOverlayLaunched(MMAdView adview);
	}

	private MMAdListener listener;

	public MMAdView(Activity activity, final String apid, String adType, int refreshInterval, boolean testMode, Hashtable<String,String> metaValues) {
		super(activity);
		StandIn.show(this, "Millennial " + apid);
		StandIn.later(new Runnable() {
			@Override
			public void run() {
				if (listener == null)
					return;
				if (StandIn.given(apid))
					listener.MMAdReturned(MMAdView.this);
				else
					listener.MMAdFailed(MMAdView.this);
			}
		});
	}

	public void setListener(MMAdListener listener) {
		this.listener = listener;
	}
}
