/*
 * Fetches one InMobi banner synchronously and hands it to the AdHandlerLayout. handle initializes
 * the InMobi renderer with this object as its delegate, starts a load, then polls the returned
 * Future for up to five seconds on the calling thread. On success the renderer's view goes to
 * adReceived. Any exception, a null renderer, an unfinished load or a false result ends in
 * rollover. The delegate methods answer InMobi's targeting queries: the site id comes from
 * network.param1, keywords from the network, and test mode from the base flag. The other queries
 * return null, None enum values, -1 or the current date.
 */
package com.zaldaren.adhandler.adapters;

import android.app.Activity;
import android.location.Location;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;

import com.inmobi.androidsdk.EducationType;
import com.inmobi.androidsdk.EthnicityType;
import com.inmobi.androidsdk.GenderType;
import com.inmobi.androidsdk.InMobiAdDelegate;
import com.inmobi.androidsdk.InMobiAdRenderer;
import com.inmobi.androidsdk.InMobiRuntime;
import com.zaldaren.adhandler.AdHandlerData;
import com.zaldaren.adhandler.AdHandlerLayout;
import com.zaldaren.adhandler.obj.Adnetwork;

import java.util.Date;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * <code>InMobiAdapter</code> is the bridge between AdHandler and InMobi ads.
 *
 */
public class InmobiAdapter extends AdHandlerAdapter implements 
	InMobiAdDelegate {
	
	public InmobiAdapter(AdHandlerLayout _adHandlerLayout, Adnetwork _network) {
		super(_adHandlerLayout, _network);
	}

	public InmobiAdapter(Activity act, 
			Adnetwork _network,
			Handler _handler) {
		super(act, _network, _handler);
	}

	/**
	 * Renderer from the latest handle call, replaced on each call.
	 */
	private InMobiAdRenderer adRenderer;

	@Override
	public void handle() {

		// Ignore if network connection not available
		if (!AdHandlerData.isNetworkAvailable()) {
			adHandlerLayout.rollover();
			return;
		}
		
		// Initialize InMobi ads
		try {
			// An IllegalArgumentException from initialization skips this network through rollover,
			// as a null renderer does below.
			adRenderer = InMobiRuntime.initializeAdRenderer(this, adHandlerLayout.activity);
		}
		catch (IllegalArgumentException iae) {
			adHandlerLayout.rollover();
			return;
		}
		
		// check for null ad renderer
		if (adRenderer == null) {
			adHandlerLayout.rollover();
			return;
		}
		
		// load a new ad
		Future<Boolean> adLoadResult = null;
		try {
			adLoadResult = adRenderer.loadNewAd();
		} catch (Exception e) {
			Log.e("main", "Inmobi Exception while calling loadNewAd()", e);
			adHandlerLayout.rollover();
			return;
		}
				
		// wait up to 10 x 500 ms for the ad to load
		for (int i=0; i<10; i++) {
			if (adLoadResult.isDone())
				break;
			
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				Log.e("main", "interrupted exception, waiting for ad to load");
			}
		}
		
		// get success or failure.
		boolean isRequestSuccessful = retrieveAdLoadResult(adLoadResult);
		if (isRequestSuccessful) {
			adReceived((ViewGroup)adRenderer.getViewArea());
		} else {
			adFailed((ViewGroup)adRenderer.getViewArea());
		}

	}

	/**
	 * Returns the Future's Boolean only if the Future has completed. An unfinished Future, an
	 * InterruptedException or an ExecutionException all give false.
	 */
	private static boolean retrieveAdLoadResult(Future<Boolean> result) {
        boolean ret = false;
        try {
            if (result.isDone()) {
                ret = result.get().booleanValue();
            }
        } catch (InterruptedException e) {
        	Log.e("main", "error loading ad", e);
        } catch (ExecutionException ee) {
        	Log.e("main", "error loading ad", ee);
        }

        return ret;
    }

	@Override
	public void prepareInterstitialAd() {
	}

	@Override
	public void showInterstitialAd() {
	}
	
	public void adReceived(ViewGroup adView) {
		Log.d("main", "Inmobi Received");
		
		// Clears the rollover state and stores the view as nextView before viewRunnable is posted
		// on the layout's handler, then schedules the delayed show.
		AdHandlerData.admanager.resetRollover();
    	adHandlerLayout.nextView = adView;
    	adHandlerLayout.handler.post(adHandlerLayout.viewRunnable);
    	adHandlerLayout.showThreadedDelayed();
	}
	
	public void adFailed(ViewGroup adView) {
		Log.d("main", "Inmobi failed");
		
		adHandlerLayout.rollover();
	}

	@Override
	public Date dateOfBirth() {
		return new Date();
	}

	@Override
	public GenderType gender() {
		return GenderType.G_None;
	}

	@Override
	public String interests() {
		return null;
	}

	@Override
	public boolean isLocationInquiryAllowed() {
		return true;
	}

	@Override
	public boolean isPublisherProvidingLocation() {
		return false;
	}

	@Override
	public String keywords() {
		return network.keywords;
	}

	@Override
	public Location currentLocation() {
		return null;
	}

	@Override
	public boolean testMode() {
		return test;
	}

	@Override
	public String searchString() {
		return null;
	}

	@Override
	public String siteId() {
		return network.param1;
	}

	@Override
	public String postalCode() {
		return null;
	}

	@Override
	public String areaCode() {
		return null;
	}

	@Override
	public int income() {
		return -1;
	}

	@Override
	public EducationType education() {
		return EducationType.Edu_None;
	}

	@Override
	public EthnicityType ethnicity() {
		return EthnicityType.Eth_None;
	}

	@Override
	public int age() {
		return -1;
	}
}
