// Plain stand-in for the maker's own ad network SDK: only the members the adapters call; not the real SDK.
// The banner shows "Zaldaren <id>" in the given colours and answers on the main thread: received iff the id is non-empty.
package com.zaldaren.dhandler;

import android.app.Activity;
import android.widget.FrameLayout;

import stubs.StandIn;

public class AdLayout extends FrameLayout {
	private AdListener listener;

	public AdLayout(Activity activity, final String id, int width, int height, int bgColor, int textColor) {
		super(activity);
		setBackgroundColor(bgColor);
		StandIn.show(this, "Zaldaren " + id).setTextColor(textColor);
		StandIn.later(new Runnable() {
			@Override
			public void run() {
				if (listener == null)
					return;
				if (StandIn.given(id))
					listener.onReceivedAd(AdLayout.this);
				else
					listener.onFailedToReceiveAd(AdLayout.this);
			}
		});
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}
}
