/*
 * Fetches ads on a background worker, builds a child view tree for each ad on the UI thread, swaps
 * it in with a two-half 3D rotation, and turns touch, key, trackball and search-box input into ad
 * clicks. loadNewAd posts a future to the fetch worker. fetchAndDisplayAd requests an ad, queues
 * an optional device-info upload on a second worker, then posts updateAdViewForAdUnit to the
 * parent activity's UI thread. The newly built holder waits in tempHolderView until the first
 * rotation half ends, when onAnimationEnd replaces ctrlHoderView and starts the second half.
 * Atomic flags for downloading and click processing, plus a static redirection flag shared by
 * every instance, keep fetches and clicks from overlapping. The app context, parent activity,
 * display and delegate setters, then startBackgroundWorkers, must run before loadNewAd, and
 * addInMobiBGTag must install a holder before any fetched ad can be staged.
 */
package com.inmobi.androidsdk.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.inmobi.androidsdk.InMobiAdDelegate;
import com.inmobi.androidsdk.InMobiAdRenderer;
import com.inmobi.androidsdk.impl.net.ConnectionException;
import com.inmobi.androidsdk.impl.net.RequestResponseManager;

import java.util.Date;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Serves as its own renderer area, as the editor-action listener for the search box and as the
 * listener for the first rotation half.
 */
public final class InMobiAdView extends RelativeLayout implements TextView.OnEditorActionListener,
		Animation.AnimationListener, InMobiAdRenderer {

	/**
	 * Written on the UI thread by updateAdViewForAdUnit and read on the fetch worker by the
	 * textual and search checks, so volatile makes the new ad visible across threads.
	 */
	private volatile AdUnit currentAd;

	/**
	 * Holder built for the incoming ad, kept here only between starting the first rotation half
	 * and onAnimationEnd, which moves it into ctrlHoderView and clears this field.
	 */
	private AdViewCtrlsHolder tempHolderView;
	/**
	 * Holder currently attached as a child; the first one comes from addInMobiBGTag.
	 */
	private AdViewCtrlsHolder ctrlHoderView;
	/**
	 * Created lazily in updateUserInfo and refreshed on each fetch; the same object goes into the
	 * ad request, the device-info upload and the click task.
	 */
	private ClientInfo userInfo;
	private Context appContext;
	private Activity parentActivity;
	private ProgressBar progressBar;
	private Display defaultDisplay;

	/**
	 * Static, so while one view is redirecting a click, clicks on every other instance are
	 * dropped; it is accessed through the synchronized static methods at the end of the class.
	 */
	private static volatile boolean adRedirectionInProgress = false;

	private Random random;
	private String searchText;
	/**
	 * Set for the whole fetch and cleared in its finally block; loadNewAd calls that find it set
	 * return false without requesting.
	 */
	private AtomicBoolean downloadingNewAd = new AtomicBoolean();
	/**
	 * Set by adClicked once a click task is launched; this class clears it only on the
	 * no-target-URL and failure paths, and fetches are skipped while it is set.
	 */
	private AtomicBoolean processingAdClick = new AtomicBoolean();
	/**
	 * Backs the isPressed and setPressed overrides below, so the framework's own pressed-state
	 * calls also land in this field.
	 */
	private boolean pressed;

	/**
	 * First half rotates the view edge-on and carries this view as listener; second half brings
	 * the new holder back in.
	 */
	private Animation animFirstHalf;
	private Animation animSecHalf;

	private InMobiAdDelegate delegate;

	/**
	 * Both are null until startBackgroundWorkers, and loadNewAd and shutdown dereference them.
	 */
	private BackgroundWorker adFetchWorker;
	private BackgroundWorker deviceDataUploadWorker;

	// Font
	private static final float AD_BYINMOBI_FONT_SIZE = 9f;
	private static final float AD_TEXT_FONT_SIZE = 13f;
	/**
	 * Reassigned on every construction; both end up as the same bold sans-serif face.
	 */
	private static Typeface AD_BYINMOBI_FONT;
	private static Typeface AD_TEXT_FONT;

	public InMobiAdView(Context context) {
		super(context);
		createAdByInMobiFont();
	}

	/**
	 * Rebuilds both static typefaces; each constructor calls it, so every instance shares the most
	 * recently created faces.
	 */
	private void createAdByInMobiFont() {
		AD_BYINMOBI_FONT = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
		AD_TEXT_FONT = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
	}

	/**
	 * Private, so code outside this class can only use the single-argument constructor.
	 */
	private InMobiAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		createAdByInMobiFont();
	}

	private InMobiAdView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		createAdByInMobiFont();
	}

	/**
	 * The renderer's display area is this layout itself.
	 */
	@Override
	public View getViewArea() {
		return this;
	}

	/**
	 * Returns a future whose value is false when the fetch was skipped, got no ad or failed, and
	 * true when a display was posted to the UI thread, which may not have run yet.
	 */
	public Future<Boolean> loadNewAd() {
		Callable<Boolean> adFetchCallable = new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return fetchAndDisplayAd();
			}
		};

		// The future is itself posted as a runnable, so the fetch worker's thread runs the
		// callable and completes the future.
		AdRetrievalFuture adRetrievalFuture = new AdRetrievalFuture(
				adFetchCallable);
		adFetchWorker.getMessageHandler().post(adRetrievalFuture);
		return adRetrievalFuture;
	}

	/**
	 * Stops both workers; after this loadNewAd has no live fetch worker to run on.
	 */
	public void shutdown() {
		adFetchWorker.shutdown();
		deviceDataUploadWorker.shutdown();
	}

	public String getSDKVersion() {
		return "1.2";
	}

	/**
	 * Creates and starts a fresh pair of workers on each call; each one supplies the message
	 * handler that later work is posted to.
	 */
	public void startBackgroundWorkers() {
		adFetchWorker = new BackgroundWorker();
		adFetchWorker.start();
		deviceDataUploadWorker = new BackgroundWorker();
		deviceDataUploadWorker.start();
	}

	/**
	 * False whenever no ad has been shown yet.
	 */
	private boolean isCurrentAdTextual() {
		if (currentAd != null
				&& AdUnit.AdTypes.AdType_Text == currentAd.getAdType()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * False whenever no ad has been shown yet.
	 */
	private boolean isCurrentCTASearch() {
		if (currentAd != null
				&& AdUnit.AdActionTypes.AdActionType_Search == currentAd
						.getAdActionType()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Runs on the fetch worker thread; the UI update is handed to the activity's UI thread, so a
	 * true result means only that a usable ad arrived.
	 */
	private boolean fetchAndDisplayAd() {
		boolean isAdLoadingSuccessful = false;

		// Skips the request while another fetch runs or a click is being processed.
		if (isDownloadingNewAd() || isProcessingAdClick()) {
			return isAdLoadingSuccessful;
		}

		// For a textual search ad whose box has focus, refreshing would replace the box and lose
		// what the user is typing, so the fetch is skipped.
		if (isCurrentAdTextual() && isCurrentCTASearch()) {
			// avoid clearing up search box for textual CTA Search ads
			View edittextView = findViewById(2);
			if ((edittextView != null)
					&& (((EditText) edittextView).isFocused())) {
				return isAdLoadingSuccessful;
			}
		}

		try {
			// Checked again because a click may have started while the search box was being
			// checked.
			if (isProcessingAdClick()) {
				return isAdLoadingSuccessful;
			}

			// From here every exit, including the early return below and any exception, passes
			// through the finally block that clears this flag.
			setDownloadingNewAd(true);
			// May block this worker for about ten seconds while waiting for a location fix.
			updateUserInfo();

			RequestResponseManager requestResponseManager = new RequestResponseManager();
			final AdUnit newAd = requestResponseManager.requestAd(
					"http://ads.example/showad.asm?", userInfo,
					RequestResponseManager.ActionType.AdRequest);

			// A null ad or AdType_None yields false and leaves the view unchanged.
			if ((newAd == null) || (AdUnit.AdTypes.AdType_None == newAd.getAdType())) {
				return isAdLoadingSuccessful;
			}

			// Queued before the display is posted, so the upload runs on its own worker
			// independently of the animation.
			scheduleDeviceInfoUpload(newAd);

			// View changes must happen on the UI thread, so parentActivity must be set before any
			// fetch.
			parentActivity.runOnUiThread(new Runnable() {
				public void run() {
					updateAdViewForAdUnit(newAd);
				}
			});

			isAdLoadingSuccessful = true;
		} catch (ConnectionException connectionException) {
			Log.e("InmobiAndroidSDK", "Exception retrieving ad",
					connectionException);
		} catch (AdConstructionException adConstructionException) {
			Log.e("InmobiAndroidSDK",
					"Exception constructing ad from response",
					adConstructionException);
		} catch (Exception exception) {
			Log.e("InmobiAndroidSDK", "Exception fetching and displaying ad", exception);
		} finally {
			setDownloadingNewAd(false);
		}

		return isAdLoadingSuccessful;
	}

	/**
	 * Posts one upload only when the ad asks for it and carries a non-empty URL.
	 */
	private void scheduleDeviceInfoUpload(AdUnit newAd) {
		if (!newAd.isSendDeviceInfo()) {
			return;
		}

		if (TextUtils.isEmpty(newAd.getDeviceInfoUploadUrl())) {
			return;
		}

		// Copied into a final local so the runnable keeps the URL after the ad's field is cleared
		// below.
		final String uploadURL = newAd.getDeviceInfoUploadUrl();
		deviceDataUploadWorker.getMessageHandler().post(new Runnable() {

			public void run() {
				startDeviceInfoUpload(uploadURL);
			}
		});

		// even on failure do not retry
		newAd.setSendDeviceInfo(false);
		// These fields are cleared right after posting, before the upload has run, so a later
		// display of the same ad object posts nothing.
		newAd.setDeviceInfoUploadUrl(null);
	}

	/**
	 * Sleep interruptions propagate as InterruptedException, which fetchAndDisplayAd's generic
	 * catch logs as a failed fetch.
	 */
	private void updateUserInfo() throws InterruptedException {
		// Obtain and cache lat/long
		if (userInfo == null) {
			userInfo = new ClientInfo(getAppContext());
		}

		userInfo.updateInfo(getSDKDelegate());

		// If the last location update is too old, do not use geo data
		if (userInfo.isValidGeoInfo()) {
			Date now = new Date();
			// With a stored stamp of 1000 and a current time of 1900, the difference 900 exceeds
			// 840, so the geo data is marked invalid before the next refresh.
			if (now.getTime() - userInfo.getLastLocationUpdateDT() > 840L) {
				userInfo.setValidGeoInfo(false);
			}
		}

		// Refreshed again after the staleness check, so the flag set above can be updated by
		// ClientInfo before the wait below.
		userInfo.updateInfo(getSDKDelegate());

		// Wait for update of geo data and then push any data for
		// AdRequestAction
		if (userInfo.isLoctionEngineSwitchedON()) {
			// Polls at most ten times with a 1000 ms sleep each; if the fix turns valid after the
			// third sleep the loop ends after about three seconds.
			for (int i = 0; i < 10 && !userInfo.isValidGeoInfo(); i++) {
				// wait for 1 second and try again
				Thread.sleep(1000);
			}
			if (!userInfo.isValidGeoInfo()) {
				// We tried our best to get current location, if there was
				// no location fix we just fall back on last known
				userInfo.tryLastKnownLocation();
				// Forced valid after the fallback so the request goes out with whatever last-known
				// location was found instead of waiting again.
				userInfo.setValidGeoInfo(true);
			}
		}
	}

	/**
	 * Runs on the upload worker; connection failures are logged as warnings and not retried, and
	 * other exceptions are not caught here.
	 */
	void startDeviceInfoUpload(String url) {
		try {
			RequestResponseManager reqestResponseManager = new RequestResponseManager();
			reqestResponseManager.uploadDeviceInfo(url, getClientInfo(),
					RequestResponseManager.ActionType.DeviceInfoUpload);
		} catch (ConnectionException connectionException) {
			Log.w("InmobiAndroidSDK",
					"Encountered exception uploading device data to url: "
							+ url, connectionException);
		}
	}

	// This actually updates the view
	synchronized void updateAdViewForAdUnit(AdUnit tempAdUnitHolder) {

		// Runs on the UI thread. Builds a fresh 50-pixel-high holder for the ad, starts the first
		// rotation half and records the ad as current. Children carry fixed ids that later layout
		// rules and input handlers look up: 1 tile, 2 text or search box, 3 action icon, 4 the
		// first attribution label, 5 banner, 6 progress bar, 7 the second attribution layout.
		Log.v("", "update ad unit..");

		if ((tempAdUnitHolder == null)
				|| (tempAdUnitHolder.getAdType() == AdUnit.AdTypes.AdType_None)) {
			return;
		}

		// Set when building or animating throws; a build failure skips the animation and
		// setCurrentAd, so the previous ad stays shown.
		boolean error = false;
		AdViewCtrlsHolder tempView = new AdViewCtrlsHolder(appContext);
		RelativeLayout.LayoutParams tempViewParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, 50);
		tempView.setLayoutParams(tempViewParams);

		boolean tileIcon = false;
		boolean adAtionIcon = false;

		if (!error) {
			try {

				// The progress bar is created once and attached to this view rather than to the
				// holder, so it survives holder swaps; it sits 26 by 26 at the top right.
				if (getProgressBar() == null) {

					ProgressBar pBar = new ProgressBar(getAppContext());
					setProgressBar(pBar);
					pBar.setIndeterminate(true);
					pBar.setId(6);
					pBar.setVisibility(View.INVISIBLE);
					LayoutParams params = new RelativeLayout.LayoutParams(26, 26);
					int spacing = 12;
					params.setMargins(2, spacing, 4, spacing);
					params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					pBar.setLayoutParams(params);
					pBar.setBackgroundColor(Color.argb(100, 0, 0, 0));
					addView(pBar);

				} else {

					// Hides the existing bar; its background alpha is chosen from the ad that is
					// still current.
					updateProgressBar(false);
				}

				// banner image, if present
				ImageView bannerIView = null;
				if ((tempAdUnitHolder.getAdType() == AdUnit.AdTypes.AdType_Banner)
						&& (tempAdUnitHolder.getBannerImageData() != null)) {

					bannerIView = new ImageView(getAppContext());
					bannerIView.setId(5);

					// Banner data is held untyped and must be a Bitmap here.
					Bitmap bannerBitmap = (Bitmap) tempAdUnitHolder
							.getBannerImageData();

					int w = bannerBitmap.getWidth();
					int h = bannerBitmap.getHeight();
					// destination bitmap
					Bitmap cBitmap = Bitmap.createBitmap(w, h,
							Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(cBitmap);

					Paint xferPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
					xferPaint.setAntiAlias(true);
					xferPaint.setDither(true);

					// 3. draw white box filling interior of canvas
					xferPaint.setColor(Color.WHITE);
					// The canvas is only as large as the banner, so with a 320-pixel-wide display
					// and a 300 by 50 banner only the first 300 pixels of this white box land;
					// getDefaultDisplay must be set before any banner ad.
					canvas.drawRect(new RectF(0, 0, getDefaultDisplay()
							.getWidth(), 50), xferPaint);

					// 5. draw banner bitmap onto canvas
					canvas.drawBitmap(bannerBitmap, 0, 0, xferPaint);

					xferPaint.setTypeface(AD_BYINMOBI_FONT);
					xferPaint.setTextSize(AD_BYINMOBI_FONT_SIZE);
					xferPaint.setColor(Color.WHITE);

					bannerIView.setImageBitmap(cBitmap);
					// so that image recycled anytime during update
					tempAdUnitHolder.setBannerImageData(null);
					// CENTER draws the composed bitmap unscaled in the middle of the full-size
					// image view.
					bannerIView.setScaleType(ImageView.ScaleType.CENTER);

					RelativeLayout.LayoutParams bannerViewParams = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.FILL_PARENT,
							RelativeLayout.LayoutParams.FILL_PARENT);

					bannerViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
					tempView.addView(bannerIView, bannerViewParams);

				}

				ImageView ivTile = null;
				// Tile icon composition: rounded clip, light gray fill, the icon, then a dark
				// 2-pixel rounded outline.
				if (tempAdUnitHolder.getTileImageData() != null) {

					ivTile = new ImageView(getAppContext());
					Bitmap ivTileBitmap = (Bitmap) tempAdUnitHolder
							.getTileImageData();

					int w = ivTileBitmap.getWidth();
					int h = ivTileBitmap.getHeight();

					Bitmap cBitmap = Bitmap.createBitmap(w, h,
							Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(cBitmap);

					// 1. draw rounded rectangular clipping area
					Path path = new Path();
					// Clipping to a 6-pixel-radius rounded rectangle leaves the corners of the new
					// bitmap transparent.
					path.addRoundRect(new RectF(0, 0, w, h), 6, 6,
							Path.Direction.CW);
					canvas.clipPath(path);

					Paint xferPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
					xferPaint.setAntiAlias(true);
					xferPaint.setDither(true);

					// 3. draw light gray box filling interior of canvas
					xferPaint.setColor(Color.LTGRAY);
					// The gray fill shows through any transparent parts of the icon drawn on top.
					canvas.drawRect(new RectF(0, 0, w, h), xferPaint);

					// 5. draw tile bitmap onto canvas
					canvas.drawBitmap(ivTileBitmap, 0, 0, xferPaint);

					// 6. draw solid outline rectangle signifying button border
					xferPaint.setColor(Color.DKGRAY);
					xferPaint.setStyle(Paint.Style.STROKE);
					// The stroke is centered on the rectangle edge, so after clipping only its
					// inner half shows as the border.
					xferPaint.setStrokeWidth(2);
					// for rounded rect, outer rect only
					canvas.drawRoundRect(new RectF(0, 0, w, h), 5, 5, xferPaint);

					ivTile.setImageBitmap(cBitmap);
					// so that image recycled anytime during update
					tempAdUnitHolder.setTileImageData(null);
					ivTileBitmap = null;

					// Id 1 is what the text layout's RIGHT_OF rule refers to.
					ivTile.setId(1);

					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					int spacing = 6;
					params.setMargins(2, spacing, 3, spacing);
					params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					ivTile.setLayoutParams(params);
					tileIcon = true;
				}
				ImageView ivAction = null;
				// The action icon is drawn like the tile, except that its outline uses radius 6
				// instead of 5.
				if (tempAdUnitHolder.getAdActionImageData() != null) {

					ivAction = new ImageView(getAppContext());
					Bitmap ivAdActionBitmap = (Bitmap) (tempAdUnitHolder
							.getAdActionImageData());

					int w = ivAdActionBitmap.getWidth();
					int h = ivAdActionBitmap.getHeight();

					Bitmap cBitmap = Bitmap.createBitmap(w, h,
							Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(cBitmap);

					Path path = new Path();
					path.addRoundRect(new RectF(0, 0, w, h), 6, 6,
							Path.Direction.CW);
					canvas.clipPath(path);

					Paint xferPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
					xferPaint.setAntiAlias(true);
					xferPaint.setDither(true);

					xferPaint.setColor(Color.LTGRAY);
					canvas.drawRect(new RectF(0, 0, w, h), xferPaint);

					canvas.drawBitmap(ivAdActionBitmap, 0, 0, xferPaint);

					xferPaint.setColor(Color.DKGRAY);
					xferPaint.setStyle(Paint.Style.STROKE);
					xferPaint.setStrokeWidth(2);

					canvas.drawRoundRect(new RectF(0, 0, w, h), 6, 6, xferPaint);

					ivAction.setImageBitmap(cBitmap);
					// so that image recycled anytime during update
					tempAdUnitHolder.setAdActionImageData(null);
					ivAdActionBitmap = null;

					// Id 3 is used by the LEFT_OF rules below and by the tap hit test in
					// dispatchTouchEvent.
					ivAction.setId(3);

					LayoutParams params = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					// The top margin of 11 places this icon lower than the tile, whose top margin
					// is 6.
					int spacing = 11;
					params.setMargins(2, spacing, 3, spacing);
					params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					ivAction.setLayoutParams(params);
					adAtionIcon = true;
				}

				TextView adByTextView = null;
				TextView inmobiTextView = null;
				LinearLayout adByLayout = null;
				LinearLayout inmobiLayout = null;
				// Attribution labels are built only for text ads, so adByLayout is null for
				// banners.
				if ((tempAdUnitHolder.adType == AdUnit.AdTypes.AdType_Text)) {
					// "Ads By"
					adByLayout = new LinearLayout(getAppContext());
					adByLayout.setOrientation(LinearLayout.HORIZONTAL);

					adByTextView = new TextView(getAppContext());
					adByTextView.setTypeface(AD_BYINMOBI_FONT);
					adByTextView.setTextSize(AD_BYINMOBI_FONT_SIZE);
					adByTextView.setText("Ads by");
					adByTextView.setLines(1);
					adByTextView.setTextColor(Color.rgb(125, 125, 125));
					adByTextView.setId(4);
					adByTextView.setGravity(Gravity.RIGHT);
					RelativeLayout.LayoutParams paramsA = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.FILL_PARENT,
							RelativeLayout.LayoutParams.FILL_PARENT);
					adByLayout.addView(adByTextView, paramsA);

					bringChildToFront(adByTextView);

					// "Inmobi"
					inmobiLayout = new LinearLayout(getAppContext());
					inmobiLayout.setOrientation(LinearLayout.HORIZONTAL);

					inmobiTextView = new TextView(getAppContext());
					inmobiTextView.setTypeface(AD_BYINMOBI_FONT);
					inmobiTextView.setTextSize(AD_BYINMOBI_FONT_SIZE);
					inmobiTextView.setText("InMobi");
					inmobiTextView.setLines(1);
					inmobiTextView.setTextColor(Color.rgb(255, 30, 30));
					inmobiTextView.setGravity(Gravity.RIGHT);
					RelativeLayout.LayoutParams paramsB = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.FILL_PARENT,
							RelativeLayout.LayoutParams.FILL_PARENT);
					inmobiLayout.addView(inmobiTextView, paramsB);

					// Id 7 lets the "Ads by" layout sit LEFT_OF this layout when an action icon
					// exists.
					inmobiLayout.setId(7);

					bringChildToFront(inmobiTextView);
				}
				TextView adTextView = null;
				CustomEditText adEditTextView = null;
				LinearLayout adEditTextLLayout = null;
				LinearLayout adTextLLayout = null;
				if ((tempAdUnitHolder.getAdType() == AdUnit.AdTypes.AdType_Text)) {

					// Search ads get an editable single-line box; any other text ad gets two lines
					// of white link text.
					if ((tempAdUnitHolder.getAdActionType() == AdUnit.AdActionTypes.AdActionType_Search)) {

						adEditTextLLayout = new LinearLayout(getAppContext());
						adEditTextLLayout.setOrientation(LinearLayout.HORIZONTAL);

						adEditTextView = new CustomEditText(getAppContext());
						adEditTextView.setTypeface(AD_TEXT_FONT);
						adEditTextView.setTextColor(Color.BLACK);
						adEditTextView.setTextSize(AD_TEXT_FONT_SIZE);
						// The link text becomes the hint, with a default prompt when the ad has
						// none.
						adEditTextView.setHint((tempAdUnitHolder.getLinkText() != null) ? tempAdUnitHolder.getLinkText() : "Search here...");
						adEditTextView.setHintTextColor(Color.GRAY);
						adEditTextView.setSingleLine(true);
						adEditTextView.setGravity(Gravity.LEFT);
						adEditTextView.setId(2);
						// IME_ACTION_DONE together with this listener sends the keyboard's Done
						// key to onEditorAction.
						adEditTextView.setImeOptions(EditorInfo.IME_ACTION_DONE);
						adEditTextView.setOnEditorActionListener(this);
						adEditTextView.setEnabled(true);
						RelativeLayout.LayoutParams paramsT = new RelativeLayout.LayoutParams(
								RelativeLayout.LayoutParams.FILL_PARENT, 36);
						adEditTextLLayout.addView(adEditTextView, paramsT);

					} else {

						adTextLLayout = new LinearLayout(getAppContext());
						adTextLLayout.setOrientation(LinearLayout.HORIZONTAL);

						adTextView = new TextView(getAppContext());
						adTextView.setTypeface(AD_TEXT_FONT);
						adTextView.setTextColor(Color.WHITE);
						adTextView.setTextSize(AD_TEXT_FONT_SIZE);
						adTextView.setText(tempAdUnitHolder.getLinkText());
						adTextView.setLines(2);
						adTextView.setGravity(Gravity.LEFT);
						// Shares id 2 with the search box; callers check the ad's action type
						// before treating id 2 as an EditText.
						adTextView.setId(2);
						RelativeLayout.LayoutParams paramsT = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
						adTextLLayout.addView(adTextView, paramsT);
						
					}
				}

				if (ivTile != null) {
					tempView.addView(ivTile);
				}

				if (ivAction != null) {
					tempView.addView(ivAction);
				}

				// The text sits between whichever icons exist: with both, it is RIGHT_OF 1 and
				// LEFT_OF 3 with a top margin of 4; with neither, it is aligned to both parent
				// edges with margins 4 and 8.
				if (((adTextLLayout != null) || (adEditTextLLayout != null))) {

					RelativeLayout.LayoutParams adTextLayoutParams = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					adTextLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
					if (tileIcon) {
						adTextLayoutParams.addRule(RelativeLayout.RIGHT_OF, 1);
						adTextLayoutParams.setMargins(0, 4, 0, 0);
					} else {
						adTextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
						adTextLayoutParams.setMargins(4, 8, 0, 0);
					}

					if (adAtionIcon) {
						adTextLayoutParams.addRule(RelativeLayout.LEFT_OF, 3);
					} else {
						adTextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					}
					if (adTextLLayout != null) tempView.addView(adTextLLayout, adTextLayoutParams);
					if (adEditTextLLayout != null) {
						// The two branches above are exclusive, so at most one layout is added;
						// the search box lowers the shared params' top margin to 5.
						adTextLayoutParams.setMargins(0, 5, 0, 0);
						tempView.addView(adEditTextLLayout, adTextLayoutParams);
					}
				}

				// Positions the attribution layouts; for search ads both sit 37 pixels from the
				// top, otherwise 28.
				if (adByLayout != null) {

					RelativeLayout.LayoutParams inmobiLayoutParams = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					inmobiLayoutParams.addRule(RelativeLayout.ALIGN_TOP);
					if (ivAction != null) {
						inmobiLayoutParams.addRule(RelativeLayout.LEFT_OF, 3);
					} else {
						inmobiLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					}
					
					if (tempAdUnitHolder.getAdActionType() == AdUnit.AdActionTypes.AdActionType_Search) {
						inmobiLayoutParams.setMargins(2, 37, 2, 0);
					} else {
						inmobiLayoutParams.setMargins(2, 28, 2, 0);
					}
					

					tempView.addView(inmobiLayout, inmobiLayoutParams);

					RelativeLayout.LayoutParams adByLayoutParams = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					adByLayoutParams.addRule(RelativeLayout.ALIGN_TOP);
					
					if (tempAdUnitHolder.getAdActionType() == AdUnit.AdActionTypes.AdActionType_Search) {
						// The "Ads by" layout gets a fixed 223-pixel left margin in both cases.
						adByLayoutParams.setMargins(223, 37, 2, 0);
					} else {
						adByLayoutParams.setMargins(223, 28, 2, 0);
					}
						
					// With an action icon it sits left of the id-7 layout, which itself sits left
					// of the icon; otherwise it aligns to the parent's right.
					if (ivAction != null) {
						adByLayoutParams.addRule(RelativeLayout.LEFT_OF, 7);
					} else {
						adByLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					}
					
					tempView.addView(adByLayout, adByLayoutParams);

				}

			} catch (Exception e) {
				// Any build failure is logged and sets error, which skips the swap below.
				Log.e("InmobiAndroidSDK", "Exception building the ad's views", e);
				error = true;
			}

			if (!error) {

				try {
					// Staged only while a holder is attached, which addInMobiBGTag provides;
					// onAnimationEnd performs the actual swap.
					if (getCtrlHoderView() != null) {
						tempHolderView = tempView;
					}

					if (random == null) {
						random = new Random();
					}
					random.nextInt(6);

					// First half runs from 0 to 90 over 500 ms with acceleration around the point
					// at half width and half height; this view listens, so onAnimationEnd fires at
					// that midpoint.
					Rotate3dAnimation rotation = new Rotate3dAnimation(0, 90,
							getWidth() / 2.0f, getHeight() / 2.0f, 0.0f, true);
					rotation.setDuration(500);
					rotation.setFillAfter(true);
					rotation.setAnimationListener(this);
					rotation.setInterpolator(new AccelerateInterpolator());

					// Second half runs from 270 to 360 with deceleration, finishing the turn after
					// the holders are swapped; fillAfter keeps each end pose.
					Rotate3dAnimation rotation1 = new Rotate3dAnimation(270,
							360, getWidth() / 2.0f, getHeight() / 2.0f, 0.0f,
							true);
					rotation1.setDuration(500);
					rotation1.setFillAfter(true);
					rotation1.setInterpolator(new DecelerateInterpolator());

					setAnimFirstHalf(rotation);
					startAnimation(getAnimFirstHalf());

					setAnimSecHalf(rotation1);

					// Set right after the first half starts, so input handlers already see the new
					// ad while the old holder is still turning away.
					setCurrentAd(tempAdUnitHolder);
				} catch (Exception e) {
					error = true;
				}
			}

			// Runs even after an error. Search ads make this view unfocusable so focus can reach
			// the search box instead.
			DrawBg(false, false);
			if (getCurrentAd() != null) {
				boolean focusable = !(getCurrentAd().getAdActionType() == AdUnit.AdActionTypes.AdActionType_Search);
				setFocusable(focusable);
				setFocusableInTouchMode(focusable);
			}
		}
	}

	/**
	 * Pressed state gives a dark-gray-to-black gradient; the focused gradient uses the same colors
	 * as the default. Banner alpha is 255 normally, 200 when focused and 175 when pressed, so a
	 * pressed and focused banner ends at 175.
	 */
	private void DrawBg(boolean foscued, boolean pressed) {

		int[] gradientColors = new int[] { Color.rgb(94, 98, 108),
				Color.rgb(44, 48, 53) };
		if (foscued || isFocused()) {
			gradientColors = new int[] { Color.rgb(94, 98, 108),
					Color.rgb(44, 48, 53) };
		}

		if (pressed) {
			gradientColors = new int[] { Color.DKGRAY, Color.BLACK };
		}

		GradientDrawable gd = new GradientDrawable(
				GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
		this.setBackgroundDrawable(gd);

		// dim the banner image when focused or pressed
		if (getCurrentAd() != null) {
			if (getCurrentAd().getAdType() == AdUnit.AdTypes.AdType_Banner) {
				View v = findViewById(5);
				if (v != null) {
					int alp = 255;
					if (foscued || isFocused())
						alp = 200;
					if (pressed)
						alp = 175;
					((ImageView) v).setAlpha(alp);
				}
			}
		}

		// postInvalidate may be called from a non-UI thread as well.
		postInvalidate();

	}

	/**
	 * Installs an empty holder with the default gradient as ctrlHoderView, giving the first
	 * fetched ad something to be swapped against.
	 */
	public void addInMobiBGTag() {

		AdViewCtrlsHolder tempView = new AdViewCtrlsHolder(getAppContext());
		RelativeLayout.LayoutParams tempViewParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, 50);
		tempView.setLayoutParams(tempViewParams);

		// background
		int[] gradientColors = new int[] { Color.rgb(94, 98, 108),
				Color.rgb(44, 48, 53) };
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				gradientColors);
		tempView.setBackgroundDrawable(gd);

		setCtrlHoderView(tempView);
		addView(tempView);
		tempView = null;
	}

	/**
	 * Dereferences the current ad, so it needs one to be set; the Thread object is used only as
	 * the Runnable handed to runOnUiThread and is never started.
	 */
	synchronized void updateProgressBar(final boolean active) {
		final boolean adActionTypeImg = (getCurrentAd().getAdActionImageUrl() != null);

		parentActivity.runOnUiThread(new Thread() {
			public void run() {

				if (adActionTypeImg) {
					// Alpha 100 behind the spinner when the ad has an action image URL, otherwise
					// a nearly transparent 5.
					progressBar.setBackgroundColor(Color.argb(100, 0, 0, 0));
				} else {
					progressBar.setBackgroundColor(Color.argb(5, 0, 0, 0));
				}
				progressBar.setVisibility(active ? View.VISIBLE
						: View.INVISIBLE);
				// Brought to front so the spinner draws over the holder.
				if (active)
					progressBar.bringToFront();
			}

		});

	}

	/**
	 * Acts only on a press that this view recorded. The global redirection flag is claimed before
	 * the per-view processing flag is checked, and both are released when the ad has no target URL
	 * or launching fails.
	 */
	private void adClicked() {
		try {
			if ((getCurrentAd() == null) || !isPressed()) {
				return;
			}
			setPressed(false);

			if (isAdRedirectionInProgress()) {
				return;
			} else {
				setAdRedirectionInProgress(true);
			}

			if (isProcessingAdClick()) {
				return;
			}

			setProcessingAdClick(true);

			if (getCurrentAd().getTargetUrl() != null) {
				// Send url to provided clicktracker
				ClickProcessingTask clickProcessingTask = new ClickProcessingTask(
						this, getCurrentAd(), getClientInfo(), getAppContext());
				// The null argument is cast to Void so it is passed as a single element of the
				// varargs call.
				clickProcessingTask.execute((Void) null);
			} else {
				setProcessingAdClick(false);
				setAdRedirectionInProgress(false);
			}

		} catch (Exception exception) {
			Log.e("InmobiAndroidSDK", "Exception processing ad click",
					exception);
			// On failure the spinner is hidden and both flags are released so later clicks are not
			// blocked.
			updateProgressBar(false);
			setProcessingAdClick(false);
			setAdRedirectionInProgress(false);
		}
	}

	/**
	 * Done or IME_NULL submits the box: text such as "  shoes " is trimmed to "shoes", stored,
	 * marked as a press and sent to adClicked after hiding the keyboard; blank text only clears
	 * the stored search text.
	 */
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE
				|| actionId == EditorInfo.IME_NULL) {
			CharSequence data = v.getText();

			if (data != null) {
				String value = data.toString();
				value = value.trim();

				if (!value.equals("")) {
					setSearchText(value);
					// Temporal variable to force an ad click event.
					setPressed(true);

					// Hide soft keyboard
					InputMethodManager imm = (InputMethodManager) getAppContext()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

					adClicked();
				} else {
					setSearchText("");
				}
			}
		}
		return false; // lets the soft keyboard close
	}

	/**
	 * Enter or the D-pad center starts a press and draws the pressed background; the event is
	 * consumed so the click happens on key up.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (getCurrentAd() != null) {
			if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
				setPressed(true);
				DrawBg(false, true);
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Only Enter and D-pad center trigger a click on release, but any key release resets the press
	 * and redraws the focused background.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (getCurrentAd() != null) {

			if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
				adClicked();
			}

			setPressed(false);
			DrawBg(true, false);
		}

		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Children such as the search box receive each event first through super. Returning true for
	 * ACTION_DOWN makes this view receive the rest of the gesture, including the ACTION_UP that
	 * triggers the click.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		super.dispatchTouchEvent(e);

		if (getCurrentAd() != null) {

			int action = e.getAction();
			float x = e.getX();
			float y = e.getY();
			if (action == MotionEvent.ACTION_DOWN) {
				setPressed(true);
				DrawBg(false, true);
				return true;
			}
			if (action == MotionEvent.ACTION_UP) {
				// Coordinates are local, so a 320-pixel-wide view accepts x from 0 up to 319; a
				// release at x 330 is outside and clicks nothing.
				if ((x >= 0) && (x < getRight() - getLeft()) && (y >= 0)
						&& (y < getBottom() - getTop())) {
					// HACK: Passing it to edittext. We could do this by listen
					// for the action on edittext itself.
					if ((getCurrentAd() != null)
							&& (getCurrentAd().getAdType() != AdUnit.AdTypes.AdType_None)) {

						// For search ads only a release on the action icon submits the box, so
						// taps elsewhere can reach the box without firing a click.
						if (getCurrentAd().getAdActionType() == AdUnit.AdActionTypes.AdActionType_Search) {
							View editBx = findViewById(2);
							if (editBx != null) {
								View adActionTileView = findViewById(3);
								if (adActionTileView != null
										&& x >= adActionTileView.getLeft()
										&& x <= adActionTileView.getRight()
										&& y >= adActionTileView.getTop()
										&& y <= adActionTileView.getBottom()) {
									// onEditorAction does not read the event argument; the Done
									// action id is what triggers submission.
									onEditorAction((TextView) editBx,
											EditorInfo.IME_ACTION_DONE,
											new KeyEvent(KeyEvent.ACTION_DOWN,
													0));
								}
							}
						} else if (isPressed()) {
							adClicked();
						}

					}
				}
				// The press is always cleared on release, and the background redrawn for the
				// current focus.
				setPressed(false);

				if (isFocused()) {
					DrawBg(true, false);
				} else
					DrawBg(false, false);
			} else if (action == MotionEvent.ACTION_CANCEL) {
				setPressed(false);
				if (isFocused()) {
					DrawBg(true, false);
				} else
					DrawBg(false, false);
			}
		}
		// Non-DOWN events are reported as unhandled once processed here.
		return false;
	}

	/**
	 * KeyEvent.ACTION_DOWN and ACTION_UP equal MotionEvent's constants, so these checks match
	 * trackball presses and releases; a release clicks only while this view has focus.
	 */
	@Override
	public boolean dispatchTrackballEvent(MotionEvent event) {

		if (getCurrentAd() != null) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				setPressed(true);
				DrawBg(false, true);
				// Please make sure to return true, unlike dispatchTouchEvent.
				return true;
			}

			if (event.getAction() == KeyEvent.ACTION_UP) {
				if (hasFocus()) {
					adClicked();
				}
				setPressed(false);
				DrawBg(false, false);
			}
		}
		return super.dispatchTrackballEvent(event);
	}

	protected void onFocusChanged(boolean gainFocus, int direction,
			Rect previouslyFocusedRect) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		if (gainFocus) {
			DrawBg(true, false);
		} else
			DrawBg(false, false);
	}

	/**
	 * Only logs the new and old sizes.
	 */
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		Log.v("", "sizE changed..width =" + w + "\thei = " + h + "\toldw ="
				+ oldw + "\toldh=" + oldh);
	}

	/**
	 * Registered only on the first rotation half, so this runs with the view edge-on, where the
	 * holder swap is invisible.
	 */
	public void onAnimationEnd(Animation animation) {

		if (getCtrlHoderView() != null) {
			// The old holder's children are removed before the holder itself is detached.
			getCtrlHoderView().removeAllViews();
			removeView(getCtrlHoderView());
			setCtrlHoderView(null);

			setCtrlHoderView(tempHolderView);
			tempHolderView = null;
		}

		addView(getCtrlHoderView());

		// The second half turns the newly attached holder back into view.
		startAnimation(getAnimSecHalf());
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}

	/**
	 * Context used to create every child view; it must be set through setAppContext before any ad
	 * is built.
	 */
	Context getAppContext() {
		return this.appContext;
	}

	public void setAppContext(Context context) {
		this.appContext = context;
	}

	AdUnit getCurrentAd() {
		return currentAd;
	}

	void setCurrentAd(AdUnit currentAd) {
		this.currentAd = currentAd;
	}

	Activity getParentActivity() {
		return parentActivity;
	}

	public void setParentActivity(Activity parentActivity) {
		this.parentActivity = parentActivity;
	}

	/**
	 * Read only when drawing a banner.
	 */
	Display getDefaultDisplay() {
		return defaultDisplay;
	}

	public void setDefaultDisplay(Display defaultDisplay) {
		this.defaultDisplay = defaultDisplay;
	}

	/**
	 * Same object as userInfo, so it is null until the first fetch creates it.
	 */
	ClientInfo getClientInfo() {
		return userInfo;
	}

	void setClientInfo(ClientInfo userInfo) {
		this.userInfo = userInfo;
	}

	InMobiAdDelegate getSDKDelegate() {
		return delegate;
	}

	public void setSDKDelegate(InMobiAdDelegate delegate) {
		this.delegate = delegate;
	}

	AdViewCtrlsHolder getCtrlHoderView() {
		return ctrlHoderView;
	}

	void setCtrlHoderView(AdViewCtrlsHolder ctrlHoderView) {
		this.ctrlHoderView = ctrlHoderView;
	}

	String getSearchText() {
		return searchText;
	}

	void setSearchText(String searchText) {
		this.searchText = searchText;
	}

	public boolean isPressed() {
		return pressed;
	}

	public void setPressed(boolean pressed) {
		this.pressed = pressed;
	}

	boolean isDownloadingNewAd() {
		return downloadingNewAd.get();
	}

	void setDownloadingNewAd(boolean downloadingNewAd) {
		this.downloadingNewAd.set(downloadingNewAd);
	}

	boolean isProcessingAdClick() {
		return processingAdClick.get();
	}

	void setProcessingAdClick(boolean processingAdClick) {
		this.processingAdClick.set(processingAdClick);
	}

	Animation getAnimFirstHalf() {
		return animFirstHalf;
	}

	void setAnimFirstHalf(Animation animFirstHalf) {
		this.animFirstHalf = animFirstHalf;
	}

	Animation getAnimSecHalf() {
		return animSecHalf;
	}

	void setAnimSecHalf(Animation animSecHalf) {
		this.animSecHalf = animSecHalf;
	}

	ProgressBar getProgressBar() {
		return progressBar;
	}

	void setProgressBar(ProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	/**
	 * Class-level synchronization, so every instance sees one consistent redirection flag.
	 */
	static synchronized void setAdRedirectionInProgress(
			boolean adRedirectionInProgress) {
		InMobiAdView.adRedirectionInProgress = adRedirectionInProgress;
	}

	static synchronized boolean isAdRedirectionInProgress() {
		return adRedirectionInProgress;
	}
}
