/*
 * Shows rotating banner ads inside a FrameLayout. On construction a thread makes sure a shared
 * manager exists, then showAd takes the next network from its rollover and posts handleAd to the
 * UI handler. handleAd passes that network to an adapter; with no network or no connectivity it
 * shows the fallback background and schedules showThreadedDelayed, which sleeps for the refresh
 * interval, resets the rollover and starts over. isRotating and hasWindow track whether a cycle is
 * pending and whether the view is showing, so that visibility or screen-on events restart a
 * stopped cycle. nextView with viewRunnable, and rollover, let other code place a view or move on
 * to the next network.
 */
package com.zaldaren.adhandler;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zaldaren.adhandler.adapters.AdHandlerAdapter;
import com.zaldaren.adhandler.obj.Adnetwork;

public class AdHandlerLayout extends FrameLayout {

    /**
     * Created in the constructor, so it is bound to the constructing thread's looper; handleAd and
     * viewRunnable run there when posted.
     */
    public Handler handler;
	private Runnable adRunnable;
	public Runnable viewRunnable;
	public Activity activity;
	public FrameLayout superView;
	public ViewGroup nextView;

	private Adnetwork nextNetwork;
	private String mName;


	private boolean isRotating;
	private BroadcastReceiver mReceiver;

	/**
	 * Seconds between cycles when the config has no positive refresh rate.
	 */
	private int mInitCycleTime = 30;
	private boolean autoRefresh=true;
	private boolean isFirstAdDelay=false;
	private boolean hasWindow;
	private int bannerResId;
	/**
	 * Static, so all instances share it and it reflects whichever fetch set it last.
	 */
	private static boolean isConfigFetched=false;
	//constructor

	public AdHandlerLayout(Context context, String name) {
		super(context);
		this.bannerResId=0;
		// The context must be an Activity.
		activity=(Activity)context;
		superView=this;
		this.mName=name;
		init();
	}

	public AdHandlerLayout(Context context, String name, int bannerResId) {
		super(context);
		this.bannerResId=bannerResId;
		activity=(Activity)context;
		superView=this;
		this.mName=name;
		init();
	}
	
	private void init(){
		isRotating = true;
		hasWindow=true;
		handler = new Handler();

		// A bannerResId of 0 means there is no fallback background.
		if(this.bannerResId!=0){
			this.setBackgroundResource(this.bannerResId);
		}
		adRunnable = new Runnable() {
			@Override
			public void run() {
				handleAd();
			}
		};

		viewRunnable = new Runnable() {
			@Override
			public void run() {
				if(nextView!=null){
					pushSubView(nextView);
				}
			}
		};
		
		Thread thread = new Thread() {
			public void run() {
				// Reuses a manager made by AdHandlerData.fetchConfig or by another layout;
				// otherwise it creates one, which blocks this thread until a configuration is
				// parsed.
				if(AdHandlerData.admanager==null){
					AdHandlerManager manager = new AdHandlerManager(activity, mName, AdHandlerData.getAppVersion(activity));
					manager.init();
					AdHandlerData.admanager = manager;
				}
				isConfigFetched=true;
				if(AdHandlerData.admanager.extra==null){
					Log.e("main", "Unable to get configuration info or bad info, exiting AdHandlerLayout");
					isConfigFetched=false;
				}else{
					showAd();
				}
			}
		};
		thread.start();
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		if (visibility == View.VISIBLE) {
			hasWindow=true;
			// isRotating true means a cycle is already pending, so a second one is started only
			// when the cycle has stopped.
			if (!isRotating) {
				isRotating = true;
				if (isFirstAdDelay) {
					showThreadedDelayed();
				} else {
					showThreadedNow();
				}
			}
			// A new receiver is registered each time the window becomes visible and unregistered
			// when it hides; the catch covers unregistering when no registration is current.
			IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		    filter.addAction(Intent.ACTION_SCREEN_OFF);
		    mReceiver = new ScreenReceiver();
		    activity.registerReceiver(mReceiver, filter);

		} else {
			hasWindow=false;
			try{
				activity.unregisterReceiver(mReceiver);
			}catch(IllegalArgumentException e){
				Log.e("main", "Caught IllegalArgumentException while unregistering ScreenReceiver", e);
			}
		}
	}
	
	public class ScreenReceiver extends BroadcastReceiver {

	    @Override
	    public void onReceive(Context arg0, Intent arg1) {
	        // Screen off only clears hasWindow; the next showAd then marks rotation stopped, so
	        // screen on can restart it.
	        if (arg1.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
				killAdHandler();
	        } else if (arg1.getAction().equals(Intent.ACTION_SCREEN_ON)) {
	        	hasWindow=true;
				if (!isRotating) {
					isRotating = true;
					if (isFirstAdDelay) {
						showThreadedDelayed();
					} else {
						showThreadedNow();
					}
				}
	        }
	    }
	}
	
	public void killAdHandler(){
		hasWindow=false;
	}
	
	/**
	 * Moves to the next network in sorted order; once the list is used up nextNetwork is null, and
	 * handleAd falls back to the background and a delayed cycle.
	 */
	public void rollover(){
		nextNetwork = AdHandlerData.admanager.getRollover();
		handler.post(adRunnable);
	}
	
	/**
	 * When hidden, the cycle ends here with isRotating false, which is what the visibility and
	 * screen-on handlers check.
	 */
	private void showAd() {
		if(!hasWindow)
		{
			isRotating = false;
		}else{
			nextNetwork = AdHandlerData.admanager.getRollover();			
			handler.post(adRunnable);
		}
	}

	
	public void showThreadedNow(){

		Thread thread = new Thread() {
			public void run() {
				showAd();
			}
		};
		thread.start();
	}

	public void showThreadedDelayed(){
		// With auto refresh off the cycle ends and stays stopped until a restart sees isRotating
		// false.
		if (!this.autoRefresh) {
			isRotating = false;
		} else {
			
			Thread thread = new Thread() {
				public void run() {

					try {
						int refresh;
						if(AdHandlerData.admanager.extra!=null && AdHandlerData.admanager.extra.refreshRate>0){
							
							refresh=AdHandlerData.admanager.extra.refreshRate;
						}else{
							refresh=mInitCycleTime;
						}
						
						// refreshRate 45 gives 45000 ms; a refresh rate of 0 or missing extras
						// gives 30 * 1000 = 30000 ms.
						Thread.sleep(refresh * 1000);
					} catch (InterruptedException e) {
						Log.e("main", "Caught InterruptedException in rotateThreadedDelayed()", e);
					}
					// Restarts the rollover so each cycle begins again at the first sorted
					// network.
					AdHandlerData.admanager.resetRollover();
					showAd();
				}
			};
			thread.start();
		}
	}

	/**
	 * Runs on the handler thread; when getAdapter returns null, nothing further is scheduled from
	 * here.
	 */
	private void handleAd() {
		if(nextNetwork!=null && AdHandlerData.isNetworkAvailable()){
			AdHandlerAdapter adapter = AdHandlerAdapter.getAdapter(this, nextNetwork);
			if (adapter != null) {
				adapter.handle();
			} 
		} else{
			// Restores the fallback background, or clears it when bannerResId is 0.
			this.setBackgroundResource(this.bannerResId);
			showThreadedDelayed();
		}
	}
	
	//Method which handles the click on this view.

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://search?q=pub:Publisher"));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// On touch down, only while a background is shown (pushSubView clears it), this opens the
		// store search; returning false lets children still receive the touch.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
				if(this.getBackground()!=null){
					try{
					activity.startActivity(intent);
					}catch(Exception e){
						Log.w("main", "Could not handle click to market://search?q=pub:Publisher", e);
					}
				}

		}
		
		return false;
	}

	
	/**
	 * Replaces any children with v filling the layout, and drops the fallback background so
	 * touches no longer open the search.
	 */
	public void pushSubView(ViewGroup v){
		if (superView.getChildCount() > 0) {			
			superView.removeAllViews();

		}
	
		this.superView.addView(v, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT));
		
		this.setBackgroundDrawable(null);
	}
	public void setAutoRefresh(boolean a) {
		autoRefresh = a;
	}

	public void setFirstAdDelayed(boolean b) {
		isFirstAdDelay = b;
	}
	
	public boolean isConfigReady(){
		return isConfigFetched;
		
	}
}
