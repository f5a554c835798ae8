/*
 * Main menu activity that reads the "isCont" flag and the sound setting from the "SSData"
 * preferences and shows either a working Continue button or a disabled Continue image. Its buttons
 * open the game, instructions, options and score screens, or swap the menu for a quit confirmation
 * panel. A handler reacts to ad messages by showing the startup interstitial once and building the
 * shared banner. A screen on/off receiver is registered in onCreate and unregistered in onDestroy,
 * and the static context makes this activity reachable from other classes.
 */
package com.zaldaren.sheepinvaders_lite;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zaldaren.adhandler.AdHandlerData;
import com.zaldaren.adhandler.AdHandlerLayout;

public class Main extends Activity {
	
	/**
	 * Read again in every onResume, so a value written to "SSData" while another screen was in
	 * front shows up when the menu returns.
	 */
	Boolean isCont = false;
	
	private SharedPreferences mPreferences;
	private SharedPreferences.Editor mPreferenceEditor;
	
	BroadcastReceiver mReceiver;
	
	LinearLayout home_menuLL;
	Button main_contBut;
	ImageView main_contDis;
	Button main_newBut;
	Button main_optionsBut;
	Button main_scoreBut;
	Button main_quitBut;
	
	RelativeLayout home_quitRL;
	Button main_quit_yes;
	Button main_quit_no;
	
	/**
	 * Holds the last created Main instance; getContext returns null until onCreate has run.
	 */
	private static Context context;
	
	/**
	 * Built without a Looper argument, so it is bound to the thread that constructs the activity.
	 * The interstitial is shown only while AdBanner.showInterstitialOnStartup is set. Clearing
	 * that static flag afterwards stops later INTER_AD_RECEIVED messages from showing it again.
	 */
	private Handler interstitialHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == AdHandlerData.INTER_AD_RECEIVED && AdBanner.showInterstitialOnStartup) {
				AdHandlerData.showInterstitialAd();
				AdBanner.showInterstitialOnStartup = false;
			}
			if (msg.what == AdHandlerData.CONFIG_READY) {
				prepareBanner();
			}
		}
	};
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Assigned first so getContext is usable by anything the following setup calls.
        context = this;
        mPreferences = getSharedPreferences ("SSData", MODE_PRIVATE);
        mPreferenceEditor = mPreferences.edit();
        
        SoundManager.getInstance().initSounds(getBaseContext());
		SoundManager.getInstance().addSounds();
		
        // Must run before initLayout, which reads isCont to pick the Continue button's visibility.
        mLoadPrefs();
        
        initLayout();
        
        // The listener is registered before the config fetch and the interstitial preparation
        // start, so their messages have a handler.
        AdHandlerData.setInterstitialListener(interstitialHandler);
        AdHandlerData.fetchConfig(this, "YOUR_ADHANDLER_APP_ID");
        
        AdHandlerData.setBackgroundColor(Color.rgb(255, 255, 204));
        AdHandlerData.setTextColor(Color.YELLOW);
        
        // Only requested when the startup flag is set; the ad's arrival comes back as
        // INTER_AD_RECEIVED in interstitialHandler.
        if (AdBanner.showInterstitialOnStartup) AdHandlerData.prepareInterstitialAd();
        
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		mReceiver = new ScreenReceiver();
		// Paired with unregisterReceiver in onDestroy; each Main instance registers its own
		// ScreenReceiver.
		registerReceiver(mReceiver, filter);
    }
    
    /**
     * The banner lives in the static AdBanner.banner, so it is created at most once per process,
     * and any further CONFIG_READY messages leave it as is.
     */
    private void prepareBanner() {
    	if (AdBanner.banner == null) {
    		AdBanner.banner = new AdHandlerLayout(this, "YOUR_ADHANDLER_APP_ID", R.drawable.default_banner);
			AdBanner.banner.setAutoRefresh(false);
    	}
	}
    
	@Override
	public void onResume() {
		super.onResume();
		mLoadPrefs();
		
		ScreenReceiver.appEnabled = true;
		SoundManager.playMusic1();
		
		// Repeats the choice made in initLayout because isCont may have changed since the layout
		// was built.
		if (isCont) {
			main_contDis.setVisibility(View.GONE);
        	main_contBut.setVisibility(View.VISIBLE);
		} else {
			main_contDis.setVisibility(View.VISIBLE);
        	main_contBut.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		SoundManager.pauseAllMusic();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		ScreenReceiver.appEnabled = false;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mReceiver);
		SoundManager.stopAllMusic();
	}
	
	/**
	 * Reads the same "SSData" file as mPreferences. A missing "isCont" means false, and a missing
	 * "isSoundEnabled" means true. The sound value is pushed straight into the static SoundManager
	 * flag, which is how a saved options change reaches SoundManager.
	 */
	public void mLoadPrefs() {
    	SharedPreferences prefs = getSharedPreferences ("SSData", MODE_PRIVATE);
		isCont = prefs.getBoolean("isCont", false);
		SoundManager.isSoundEnabled = prefs.getBoolean("isSoundEnabled", true);
    }
    
    /**
     * Writes only "isCont"; commit writes to storage synchronously before returning.
     */
    public void mSavePrefs() {
    	mPreferenceEditor.putBoolean("isCont",isCont);
    	mPreferenceEditor.commit();
    }
    
    private void initLayout() {
    	home_menuLL = (LinearLayout) findViewById(R.id.home_menuLL);
    	
    	main_contDis = (ImageView) findViewById(R.id.main_contDis);
    	main_contBut = (Button) findViewById(R.id.main_contBut);
    	main_contBut.setOnClickListener(main_contButList);
        if (isCont) {
        	main_contDis.setVisibility(View.GONE);
        	main_contBut.setVisibility(View.VISIBLE);
        } else {
        	main_contDis.setVisibility(View.VISIBLE);
        	main_contBut.setVisibility(View.GONE);
        }
        
        main_newBut = (Button) findViewById(R.id.main_newBut);
        main_newBut.setOnClickListener(main_newButList);
        
        main_optionsBut = (Button) findViewById(R.id.main_optionsBut);
    	main_optionsBut.setOnClickListener(main_optionsButList);
    	
    	main_scoreBut = (Button) findViewById(R.id.main_scoreBut);
    	main_scoreBut.setOnClickListener(main_scoreButList);
    	
    	main_quitBut = (Button) findViewById(R.id.main_quitBut);
    	main_quitBut.setOnClickListener(main_quitButList);
    	
    	home_quitRL = (RelativeLayout) findViewById(R.id.home_quitRL);
    	main_quit_no = (Button) findViewById(R.id.main_quit_no);
    	main_quit_no.setOnClickListener(main_quit_noList);
    	main_quit_yes = (Button) findViewById(R.id.main_quit_yes);
    	main_quit_yes.setOnClickListener(main_quit_yesList);
    }
	
	View.OnClickListener main_contButList = new View.OnClickListener() {
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(Main.this, GameScreen.class);
            startActivity(intent);
        }
	};
	
	View.OnClickListener main_newButList = new View.OnClickListener() {
        public void onClick(View v) {
            // Clears and persists the continue flag before the new game starts, so the menu will
            // offer Continue again only if the value is set back to true in preferences.
            isCont = false;
            mSavePrefs();
            Intent intent = new Intent();
            intent.setClass(Main.this, InstrScreen.class);
            startActivity(intent);
        }
	};
	
	View.OnClickListener main_optionsButList = new View.OnClickListener() {
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(Main.this, OptionsScreen.class);
            startActivity(intent);
        }
	};
	
	View.OnClickListener main_scoreButList = new View.OnClickListener() {
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(Main.this, ScoreScreen.class);
            startActivity(intent);
        }
	};
	
	View.OnClickListener main_quitButList = new View.OnClickListener() {
		public void onClick(View arg0) {
			// The quit panel replaces the menu, and its No button reverses both visibilities.
			home_menuLL.setVisibility(View.GONE);
			home_quitRL.setVisibility(View.VISIBLE);
		}
	};
	
	View.OnClickListener main_quit_noList = new View.OnClickListener() {
		public void onClick(View arg0) {
			home_menuLL.setVisibility(View.VISIBLE);
			home_quitRL.setVisibility(View.GONE);
		}
	};
	
	View.OnClickListener main_quit_yesList = new View.OnClickListener() {
		public void onClick(View arg0) {
			// Ends only this activity; the registered receiver is released in onDestroy.
			finish();
		}
	};
	
	public static Context getContext() {
		return context;
    }
	
}
