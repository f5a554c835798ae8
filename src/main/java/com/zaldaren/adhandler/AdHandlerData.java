/*
 * Holds static state shared by the ad layout, the manager and the host app, mainly for
 * interstitial ads. fetchConfig builds an AdHandlerManager on a background thread, publishes it in
 * admanager, posts CONFIG_READY to the listener Handler, and then raises the ready flag.
 * prepareInterstitialAd waits for that flag on its own thread, picks the next interstitial network
 * and has the manager store an adapter in interstitialAdapter, which showInterstitialAd then uses.
 * The calls are meant to run in that order, with setInterstitialListener first.
 */
package com.zaldaren.adhandler;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;

import com.zaldaren.adhandler.adapters.AdHandlerAdapter;
import com.zaldaren.adhandler.obj.Adnetwork;

public class AdHandlerData {	
	/**
	 * Message codes for the listener Handler; this class itself sends only CONFIG_READY.
	 */
	public static final int INTER_AD_FAILED=0;
	public static final int INTER_AD_RECEIVED=1;
	public static final int CONFIG_READY=2;
	public  static AdHandlerManager admanager=null;
	public static AdHandlerAdapter interstitialAdapter=null;
	public static boolean isVisible=false;
	
	private static Handler adHandler;
	private static int bgColor;
	private static int textColor;
	private static boolean isConfigReady=false;
	private static boolean isFullscreenAdReady=false;
	private static ConnectivityManager cm;
	
	public static void fetchConfig(Context ctx, String name){
		// ctx must be an Activity, or this cast throws ClassCastException.
		final Activity activity = (Activity)ctx;
		final String mName=name;
		
		// isNetworkAvailable reports false until this has run.
		cm = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		isConfigReady=false;
		Thread thread = new Thread() {
			public void run() {
				// init retries every 30 seconds until a configuration is parsed, so this can run
				// for a long time; keeping it on its own thread leaves the caller free.
				AdHandlerManager manager = new AdHandlerManager(activity, mName, getAppVersion(activity));
				manager.init();
				admanager = manager;
				// A listener set after this point never receives CONFIG_READY.
				if(adHandler!=null){
					adHandler.sendEmptyMessage(CONFIG_READY);
				}
				
				// The flag is set after admanager is assigned, so a thread that sees it true can
				// use admanager.
				isConfigReady=true;
			}
		};
		thread.start();
	}
	
	/**
	 * Returns the versionName, or "" when the package lookup fails; a null versionName becomes the
	 * text "null" through string concatenation.
	 */
	public static String getAppVersion(Context ctx){
		String version="";
		PackageInfo pInfo=null;
		
		try {
			pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			pInfo=null;
		}
		if(pInfo!=null){
			version+=pInfo.versionName;
		}
		return version;
	}
	
	public static void prepareInterstitialAd(){
		Thread thread = new Thread() {
			public void run() {
				// Reset first, so isInterstititialReady reports false while a new preparation is
				// pending.
				isFullscreenAdReady=false;
				while(isConfigReady==false){
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						Log.e("main", "Prepare Thread unable to sleep", e);
					}
				}
				// The thread gets its own Looper before the adapter is prepared; Looper.loop then
				// keeps it processing messages and does not return unless the looper quits.
				Looper.prepare();
				Adnetwork network=admanager.getInterstitialRollover();
				admanager.prepareInterstitialAd(network, adHandler);
				// True only means that a network was chosen, not that an ad has loaded.
				isFullscreenAdReady=network!=null;
				Looper.loop();
			}
		};
		thread.start();
	}
	
	public static boolean isInterstititialReady(){
		return isFullscreenAdReady;
	}
	
	public static void showInterstitialAd(){
		if(admanager==null){
			Log.e("main", "AD MANAGER is not ready. Need to call AdHandlerData.fetchConfig() and AdHandlerData.prepareInterstitial() before making call to AdHandlerData.showInterstitial()");
			return;
		}
		// If no adapter was prepared or the config disables full-screen ads, the call does
		// nothing.
		if(interstitialAdapter!=null){
			if(admanager.extra.fullscreenAd==true){
				interstitialAdapter.showInterstitialAd();
			}
		}
	}
	
	/**
	 * Uses the shorter screen side in pixels: on 800x480 the side is 480, so the width is 480; on
	 * 480x320 the side is 320, so the width stays 320.
	 */
	public static int getBannerWidth(Activity activity){
		int w=320;
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width=dm.widthPixels;
		int height=dm.heightPixels;
		
		if(width>height){
			width=height;
		}
		
		if(width>=480){
			w=480;
		}
		return w;
	}
	
	/**
	 * Same rule as getBannerWidth: a shorter side of at least 480 gives 75, otherwise 50.
	 */
	public static int getBannerHeight(Activity activity){
		int h=50;
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width=dm.widthPixels;
		int height=dm.heightPixels;
		
		if(width>height){
			width=height;
		}
		
		if(width>=480){
			h=75;
		}
		return h;
	}
	public static void setInterstitialListener(Handler adAdapterHandler){
		adHandler=adAdapterHandler;
	}
	
	public static void setBackgroundColor(int color){
		bgColor=color;
	}
	public static void setTextColor(int color){
		textColor=color;
	}
	
	public static int getBackgroundColor(){
		return bgColor;
	}
	
	public static int getTextColor(){
		return textColor;
	}
	
	public static boolean isNetworkAvailable() {
		if(cm==null){
			return false;
		}
		
		// The active network must exist, be available and be connected.
		return (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected());
	}
	
}
