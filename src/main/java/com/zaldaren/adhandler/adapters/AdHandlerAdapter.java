/*
 * Base type for ad-network adapters, plus the factories that pick one for a network. Each factory
 * switches on the network id, loads a class from that network's SDK with Class.forName, and builds
 * the matching subclass. When the class cannot be loaded or the id has no case, it returns null
 * through unknownAdNetwork. Both constructors copy the test flag from
 * AdHandlerData.admanager.extra, so that object must exist before any adapter is built. Subclasses
 * then get handle calls to fetch a banner, and the prepareInterstitialAd and showInterstitialAd
 * pair for interstitials.
 */
package com.zaldaren.adhandler.adapters;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.zaldaren.adhandler.AdHandlerData;
import com.zaldaren.adhandler.AdHandlerLayout;
import com.zaldaren.adhandler.obj.Adnetwork;

/**
 * <code>AdHandlerAdapter</code> is the base class for network-specific adapters.
 *
 */
public abstract class AdHandlerAdapter {

	/**
	 * Set only by the Activity constructor, like handler; the layout constructor leaves both null.
	 */
	protected Activity activity;
	protected Adnetwork network;
	protected Handler handler;
	protected boolean test = false;
	/**
	 * Set only by the layout constructor; handle in the adapters shown reads it, so they need an
	 * instance built that way.
	 */
	protected AdHandlerLayout adHandlerLayout;
		
	/**
	 * Base class constructor.
	 * Stores important objects.
	 */
	public AdHandlerAdapter(Activity _activity, 
			Adnetwork _network,
			Handler _handler) {
		// store input parameters
		network = _network;
		activity = _activity;
		handler = _handler;
		test = AdHandlerData.admanager.extra.testMode;
	}
	

	/**
	 * Base class constructor.
	 * Stores important objects.
	 */
	public AdHandlerAdapter(AdHandlerLayout _adHandlerLayout, Adnetwork _network) {
		// store input parameters
		adHandlerLayout = _adHandlerLayout;
		network = _network;
		test = AdHandlerData.admanager.extra.testMode;
	}

	/**
	 * Layout-based factory. A missing SDK class makes Class.forName throw ClassNotFoundException.
	 * The catch turns that into the layout variant of unknownAdNetwork, so the caller gets null
	 * and the layout is notified.
	 */
	static public AdHandlerAdapter getAdapter(AdHandlerLayout _adHandlerLayout, 
			Adnetwork _network) {
		AdHandlerAdapter adapter = null;
		try {
			switch (_network.id) {

			case Adnetwork.INMOBI_CODE:
				if (Class.forName("com.inmobi.androidsdk.InMobiAdDelegate") != null)
					adapter = new InmobiAdapter(_adHandlerLayout, _network);
				else
					adapter = unknownAdNetwork(_network);
				break;

			case Adnetwork.MM_CODE:
				if (Class.forName("com.millennialmedia.android.MMAdView") != null)
					adapter = new MMediaAdapter(_adHandlerLayout, _network);
				else
					adapter = unknownAdNetwork(_network);
				break;

			case Adnetwork.ADMOB_CODE:
				if (Class.forName("com.admob.android.ads.AdView") != null)
					adapter = new AdMobAdapter(_adHandlerLayout, _network);
				else
					adapter = unknownAdNetwork(_adHandlerLayout, _network);
				break;

			case Adnetwork.SMAATO_CODE:
				if (Class.forName("com.smaato.SOMA.SOMABanner") != null)
					adapter = new SmaatoAdapter(_adHandlerLayout, _network);
				else
					adapter = unknownAdNetwork(_network);
				break;
				
			case Adnetwork.ZALDAREN_CODE:
				if (Class.forName("com.zaldaren.dhandler.AdLayout") != null)
					adapter = new ZaldarenAdapter(_adHandlerLayout, _network);
				else
					adapter = unknownAdNetwork(_network);
				break;
				
			case Adnetwork.PONTIFLEX_CODE:
				if (Class.forName("com.pontiflex.mobile.sdk.AdManager") != null)
					adapter = new PontiflexAdapter(_adHandlerLayout, _network);
				else
					adapter = unknownAdNetwork(_network);
				break;
				
			// An id with no case here is logged, the layout is told to show now, and null is
			// returned.
			default:
				adapter = unknownAdNetwork(_adHandlerLayout, _network);
				break;
			}
		}
		catch (ClassNotFoundException e) {
			return unknownAdNetwork(_adHandlerLayout, _network);
		}
		return adapter;
	}

	/**
	 * Creates an AdapterHandler for an ad network with the given network id.
	 */
	static public AdHandlerAdapter getAdapter(Activity act, 
			Adnetwork _network,
			Handler _handler) {
	
		// Activity-based factory, with cases only for the MM, AdMob and Pontiflex ids. Every other
		// id, and any class that fails to load, yields null after a log line. No layout is
		// notified because none is held on this path.
		AdHandlerAdapter adapter = null;
		try {
			switch (_network.id) {

			case Adnetwork.MM_CODE:
				if (Class.forName("com.millennialmedia.android.MMAdView") != null)
					adapter = new MMediaAdapter(act, _network, _handler);
				else
					adapter = unknownAdNetwork(_network);
				break;

			case Adnetwork.ADMOB_CODE:
				if (Class.forName("com.admob.android.ads.AdView") != null)
					adapter = new AdMobAdapter(act, _network, _handler);
				else
					adapter = unknownAdNetwork(_network);
				break;

			case Adnetwork.PONTIFLEX_CODE:
				if (Class.forName("com.pontiflex.mobile.sdk.AdManager") != null)
					adapter = new PontiflexAdapter(act, _network, _handler);
				else {
					Log.w("main", "Class not found " + _network.id);
					adapter = unknownAdNetwork(_network);
				}
				break;
				
			default:
				adapter = unknownAdNetwork(_network);
				break;
			}
		}
		catch (ClassNotFoundException e) {
			Log.w("main", "Class not found 2 " + _network.id);
			return unknownAdNetwork(_network);
		}
		return adapter;
	}
	
	/**
	 * Logs the id and returns null, so callers of either factory must check the result for null.
	 */
	static public AdHandlerAdapter unknownAdNetwork(Adnetwork _network) {
		Log.w("main", "Unsupported network type: " + _network.id);
		return null;
	}

	/**
	 * Same as the one-argument form, but it first calls showThreadedNow on the given layout, so
	 * the layout must be non-null.
	 */
	static public AdHandlerAdapter unknownAdNetwork(AdHandlerLayout _adHandlerLayout,
			Adnetwork _network) {
		Log.w("main", "Unsupported network type: " + _network.id);
		_adHandlerLayout.showThreadedNow();
		return null;
	}

	/**
	 * Handles a new ad request.
	 */
	public abstract void handle();
	
	/**
	 * Prepare the interstitial ad for streaming.
	 */
	public abstract void prepareInterstitialAd();

	/**
	 * Display a prepared interstitial ad.
	 */
	public abstract void showInterstitialAd();
}
