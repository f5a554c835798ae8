/*
 * Fetches the ad configuration over HTTP and keeps the networks in sorted order for rotation. init
 * calls fetchConfig until an Extra exists; fetchConfig sends a GET carrying the banner size, app
 * name and versions, reads the body as text and parses the JSON. The "extra", "networks" and
 * "inetworks" keys become an Extra and two lists sorted by Adnetwork's ordering, each with a fresh
 * iterator. getRollover and getInterstitialRollover step through those iterators without wrapping,
 * and the reset methods start them again. AdHandlerData and AdHandlerLayout share one instance
 * through AdHandlerData.admanager.
 */
package com.zaldaren.adhandler;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.zaldaren.adhandler.adapters.AdHandlerAdapter;
import com.zaldaren.adhandler.obj.Adnetwork;
import com.zaldaren.adhandler.obj.Extra;
import com.zaldaren.adhandler.util.AdHandlerUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdHandlerManager {
	private Activity mActivity;
	private String mName;
	private String mVersion;
	private int mWidth;
	private int mHeight;
	public Extra extra;
	private String mTextColor;
	private List<Adnetwork> networks;
	private List<Adnetwork> interNetworks;
	private Iterator<Adnetwork> rollover;
	private Iterator<Adnetwork> interRollover;

	AdHandlerManager(Activity activity, String name, String version) {
		this.mName = name;
		this.mVersion=version;
		// The banner size comes from the screen through the AdHandlerData helpers.
		this.mWidth = AdHandlerData.getBannerWidth(activity);
		this.mHeight = AdHandlerData.getBannerHeight(activity);
		this.mActivity = activity;
		this.mTextColor="0000ff";
	}
	AdHandlerManager(Activity activity, String name, int width, int height, String version, String textColor) {
		this.mName = name;
		this.mVersion = version;
		this.mWidth = width;
		this.mHeight = height;
		this.mActivity = activity;
		this.mTextColor = textColor;
		// A null or empty colour falls back to the default hex string.
		if(this.mTextColor == null || this.mTextColor.equals("")){
			this.mTextColor="0000ff";
		}
	}

	/**
	 * Blocks the calling thread, waiting 30 seconds after each failed attempt. Any body that is
	 * read ends the loop, because parsing always leaves extra set; only a missing entity, an I/O
	 * failure or a failed read causes a retry.
	 */
	public void init() {
		while (extra == null) {
			fetchConfig();
			if (extra == null) {
				try {
					Thread.sleep(30000);
				} catch (InterruptedException e) {
					Log.e("main", "Thread unable to sleep", e);
				}
			}
		}
	}

	private void fetchConfig() {
		HttpClient httpclient = new DefaultHttpClient();

		// The name and version are URL-encoded, and the width and height are sent as integers.
		String adUrl=String.format("http://ad2.example/ad.php?width=%d&height=%d&platform=android&name=%s&version=%s&libversion=%s",mWidth,mHeight,Uri.encode(mName),Uri.encode(mVersion),AdHandlerUtils.VERSION);

		final HttpGet get = new HttpGet(adUrl);

		try {
			final HttpResponse httpResponse = httpclient.execute(get);
			final HttpEntity entity = httpResponse.getEntity();

			if (entity != null) {
				final InputStream inputStream = entity.getContent();
				final String content = convertStreamToString(inputStream);

				// convertStreamToString returns null on read or close errors, so nothing is parsed
				// and init tries again.
				if (content != null) {
					parseConfigurationString(content);
				}
			}
		} catch (ClientProtocolException e) {
			Log.e("main", "Caught ClientProtocolException in fetchConfig()", e);
		} catch (IOException e) {
			Log.e("main", "Caught IOException in fetchConfig()", e);
		}
	}
	
	/**
	 * Returns null before any interstitial list is parsed and once the iterator is used up.
	 */
	public Adnetwork getInterstitialRollover(){
		Adnetwork next=null;
		
		if (interRollover == null) {
			return null;
		}

		if (interRollover.hasNext()) {
			next=interRollover.next();
		}	
		
		return next;
	}
	
	/**
	 * interNetworks must already be parsed, which requires a configuration containing "inetworks".
	 */
	public void resetInterstitialRollover() {
		interRollover = interNetworks.iterator();
	}
	
	public void prepareInterstitialAd(Adnetwork network, Handler h){
		// A null network does nothing and leaves the previous interstitialAdapter in place;
		// otherwise the adapter is stored for AdHandlerData.showInterstitialAd.
		if(network!=null){
			AdHandlerData.interstitialAdapter= AdHandlerAdapter.getAdapter(mActivity, network, h);
			AdHandlerData.interstitialAdapter.prepareInterstitialAd();
		}
		
	}

	/**
	 * With three parsed networks, three calls return them in sorted order and a fourth returns
	 * null until resetRollover is called.
	 */
	public Adnetwork getRollover() {
		Adnetwork next;

		// There are no rations for this particular configuration.
		if (rollover == null) {
			return null;
		}

		if (rollover.hasNext()) {
			next = rollover.next();
			Log.d("main", "NEXT IS  " + next.id);
		} else {
			next=null;
		}
		return next;
	}

	public void resetRollover() {
		// Does nothing when no network list was ever parsed.
		if (networks != null) {
			rollover = networks.iterator();
		}
	}

	private String convertStreamToString(InputStream is) {

		BufferedReader reader = new BufferedReader(new InputStreamReader(is), 8192);
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			// Each line gets "\n" appended, so line endings come out as "\n".
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
		} catch (IOException e) {
			Log.e("main", "Caught IOException in convertStreamToString()", e);

			return null;
		} finally {
			// The stream is closed on every path; a failure while closing also returns null,
			// discarding text already read.
			try {
				is.close();
			} catch (IOException e) {
				Log.e("main", "Caught IOException in convertStreamToString()", e);

				return null;
			}
		}
		return sb.toString();
	}

	private void parseConfigurationString(String configString) {

		JSONObject json, jsonExtra;
		JSONArray jsonRations;

		try {
			json = new JSONObject(configString);

			// Extra is parsed first; a missing or malformed "networks" or "inetworks" array aborts
			// the rest, leaving those lists as they were before, which is null on the first fetch.
			jsonExtra = json.getJSONObject("extra");
			parseExtraJson(jsonExtra);
			
			jsonRations = json.getJSONArray("networks");
			parseNetworksJson(jsonRations);
			
			
			jsonRations = json.getJSONArray("inetworks");
			parseInterstitialNetworksJson(jsonRations);

		} catch (JSONException e) {
			Log.e("main", "Unable to parse response from JSON. This may or may not be fatal.", e);
			// Makes sure extra is non-null after any parse attempt, which ends init's retry loop
			// with default values.
			if (extra == null) {
				extra = new Extra();
			}
		}
	}

	private void parseExtraJson(JSONObject jsonExtra) {
		Extra ex = new Extra();

		// Fields are read in order; a missing key stops the reading, keeping defaults for the
		// rest, and the partial Extra is still stored.
		try {
			ex.fullscreenAd = jsonExtra.getBoolean("fullscreen_ad");
			ex.refreshRate = jsonExtra.getInt("refresh_rate");
			ex.testMode = jsonExtra.getBoolean("test_mode");
		} catch (JSONException e) {
			Log.e("main", "Exception in parsing config.extra JSON. This may or may not be fatal.", e);
		}

		extra = ex;
	}

	private void parseNetworksJson(JSONArray jsonRations) {
		int length = jsonRations.length();
		JSONObject jsonRation;

		List<Adnetwork> rationsList = new ArrayList<Adnetwork>();

		// Each entry needs id, priority and keywords; a missing key skips just that entry through
		// the catch, and unknown ids are skipped by the default branch.
		for (int i = 0; i < length; i++) {
			try {
				jsonRation = jsonRations.getJSONObject(i);

				if (jsonRation == null) {
					continue;
				}

				Adnetwork ration = new Adnetwork();
				ration.id = jsonRation.getInt("id");
				ration.priority = jsonRation.getInt("priority");
				ration.keywords=jsonRation.getString("keywords");

				// The parameters read depend on the id: one id needs two, one needs none and gets
				// a null param1.
				switch (ration.id) {
				case Adnetwork.ADMOB_CODE:
					ration.param1 = jsonRation.getString("param1");
					break;

				case Adnetwork.MM_CODE:
					ration.param1 = jsonRation.getString("param1");
					break;

				case Adnetwork.INMOBI_CODE:
					ration.param1 = jsonRation.getString("param1");
					break;

				case Adnetwork.SMAATO_CODE:
					ration.param1 = jsonRation.getString("param1");
					ration.param2 = jsonRation.getString("param2");
					break;

				case Adnetwork.PONTIFLEX_CODE:
					ration.param1 = null;
					break;
				case Adnetwork.ZALDAREN_CODE:
					ration.param1 = jsonRation.getString("param1");
					break;
				default:
					Log.w("main", "Don't know how to fetch key for unexpected ration type: "+ ration.id);
					continue;
				}

				rationsList.add(ration);

			} catch (JSONException e) {
				Log.e("main", "JSONException in parsing config.rations JSON. This may or may not be fatal.", e);
			}
		}

		// Collections.sort uses Adnetwork's own compareTo, so rotation follows that ordering
		// rather than the JSON order.
		Collections.sort(rationsList);

		networks = rationsList;
		// A fresh iterator, so rotation restarts at the first network after every parse.
		rollover = networks.iterator();
	}
	
	/**
	 * Like parseNetworksJson, but keywords are not read and only three ids are accepted.
	 */
	private void parseInterstitialNetworksJson(JSONArray jsonRations) {
		int length = jsonRations.length();
		JSONObject jsonRation;

		List<Adnetwork> rationsList = new ArrayList<Adnetwork>();

		for (int i = 0; i < length; i++) {
			try {
				jsonRation = jsonRations.getJSONObject(i);

				if (jsonRation == null) {
					continue;
				}

				Adnetwork ration = new Adnetwork();
				ration.id = jsonRation.getInt("id");
				ration.priority = jsonRation.getInt("priority");

				switch (ration.id) {
				case Adnetwork.ADMOB_CODE:
					ration.param1 = jsonRation.getString("param1");
					break;

				case Adnetwork.MM_CODE:
					ration.param1 = jsonRation.getString("param1");
					break;

				case Adnetwork.PONTIFLEX_CODE:
					ration.param1 = null;
					break;
				
				default:
					Log.w("main", "Don't know how to fetch key for unexpected ration type: "+ ration.id);
					continue;
				}

				rationsList.add(ration);

			} catch (JSONException e) {
				Log.e("main", "JSONException in parsing config.rations JSON. This may or may not be fatal.", e);
			}
		}

		Collections.sort(rationsList);

		interNetworks = rationsList;
		interRollover = interNetworks.iterator();
	}

}
