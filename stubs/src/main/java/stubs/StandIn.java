// Shared by the plain SDK stand-ins in stubs/: a word in a banner, and an answer posted to the main thread.
package stubs;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class StandIn {
	private StandIn() {
	}

	/** Puts a TextView with the text into the banner and returns it. */
	public static TextView show(FrameLayout banner, String text) {
		TextView label = new TextView(banner.getContext());
		label.setText(text);
		banner.addView(label);
		return label;
	}

	/** Runs the answer on the main thread, after the caller has returned. */
	public static void later(Runnable answer) {
		new Handler(Looper.getMainLooper()).post(answer);
	}

	public static boolean given(String id) {
		return id != null && id.length() > 0;
	}
}
