// Plain stand-in for the Smaato SDK: only the members the adapters call; not the real SDK.
// fetchDrawableOnThread shows "Smaato <pubId> <adId>" and answers on the main thread: received iff both ids are non-empty.
package com.smaato.SOMA;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import stubs.StandIn;

public class SOMABanner extends FrameLayout {
	public interface AdListener {
		void onReceiveAd(SOMABanner adView);
		void onFailedToReceiveAd(SOMABanner adView);
	}

	private final TextView label;
	private AdListener listener;
	private String pubId;
	private String adId;

	public SOMABanner(Activity activity) {
		super(activity);
		label = StandIn.show(this, "Smaato");
	}

	public void setPubID(String pubId) {
		this.pubId = pubId;
	}

	public void setAdID(String adId) {
		this.adId = adId;
	}

	public void setKeywordSearch(String keywords) {
		// The stand-in has one ad for every search.
	}

	public void setSOMABackgroundColor(int color) {
		setBackgroundColor(color);
	}

	public void setFontColor(int color) {
		label.setTextColor(color);
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}

	public void setAutoRefresh(boolean autoRefresh) {
		// The stand-in never refreshes on its own.
	}

	public void fetchDrawableOnThread() {
		label.setText("Smaato " + pubId + " " + adId);
		StandIn.later(new Runnable() {
			@Override
			public void run() {
				if (listener == null)
					return;
				if (StandIn.given(pubId) && StandIn.given(adId))
					listener.onReceiveAd(SOMABanner.this);
				else
					listener.onFailedToReceiveAd(SOMABanner.this);
			}
		});
	}
}
