/*
 * Runs one game session: it builds the game Panel, restores or resets the Panel's counters from
 * the SSData preferences, shows score, lives and super weapons in overlay views, and attaches the
 * shared ad banner. The showStats and showSubmit handlers run on the main thread and refresh the
 * HUD or reveal the name form. Pausing saves progress once past level 1. It also shows the pause
 * overlay, unless the back key, the home button or submit has set isDestBitmaps to mark a
 * deliberate exit. Submitting a name merges the result into a score string sorted high to low,
 * then opens the score screen.
 */
package com.zaldaren.sheepinvaders_lite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldaren.adhandler.AdHandlerData;
import com.zaldaren.adhandler.AdHandlerLayout;

public class GameScreen extends Activity {

	// ========================================================
	// Private/Public Members
	// ========================================================
	Panel _panel;
	private RelativeLayout bannerContainer;
	private Animation levelAnim;
	private int animDur = 1500;
	Thread thr;
	// sound and vibro values
	public boolean isSound = true;
	public boolean isVibro = true;
	public Vibrator vibr;
	private SharedPreferences mPreferences;
	private SharedPreferences.Editor mPreferenceEditor;
	/**
	 * Whether a saved game should be continued; read in mLoadPrefs, and initGamePanel uses it to
	 * choose between restoring and resetting the counters.
	 */
	private Boolean isCont = false;

	private RelativeLayout submitRL;
	private EditText sublitedit;
	private RelativeLayout gameLauoutRl;
	private RelativeLayout gameLayoutPause;

	private Button submitButton;

	private RelativeLayout gameSuperBut;
	private TextView gameScoreTextView;
	private ImageView gameLiveBg1;
	private ImageView gameLiveBg2;
	private ImageView gameLiveBg3;
	private TextView gameLiveTxt;
	private ImageView gameSuperBg1;
	private ImageView gameSuperBg2;
	private ImageView gameSuperBg3;
	private TextView gameSuperTxt;

	private ImageView cornerPauseBg;
	private ImageView gameDialogHomeBut;
	private ImageView gameDialogPauseBut;

	private String mScore; // score table: |name_score_level|...

	/**
	 * Set before each deliberate finish, so onPause skips pausing the panel and showing the pause
	 * overlay.
	 */
	public boolean isDestBitmaps = false; // to prevent from resume

	// ========================================================
	// Override Methods
	// ========================================================
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.game_screen);

		// load sharedpreferences
		mPreferences = getSharedPreferences("SSData", MODE_PRIVATE);
		// This one editor is shared by mSavePrefs, onPause and the submit listener.
		mPreferenceEditor = mPreferences.edit();
		// Must run before initGamePanel, which reads isCont.
		mLoadPrefs();
		// turn off background music
		SoundManager.stopAllMusic();

		vibr = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// The showStats message sent inside is handled only after onCreate returns, so the views
		// that initLayout looks up exist by then.
		initGamePanel();
		initLayout();
		initButtons();

		bannerContainer = (RelativeLayout)this.findViewById(R.id.Ad);
		
		// The static banner is reused across screens; a new one is built only when none exists or
		// its config isn't ready.
		if (AdBanner.banner == null || !AdBanner.banner.isConfigReady()) {
		    AdBanner.banner = new AdHandlerLayout(this, "christmasballs", R.drawable.default_banner);
		}
        AdBanner.banner.setAutoRefresh(true);
        AdBanner.banner.setFirstAdDelayed(true);
        AdBanner.banner.setVisibility(View.VISIBLE);

        // A view can have only one parent, so the banner is detached from the previous screen's
        // container before being added here. removeAllViews clears every child of that old
        // container, not just the banner, and the cast expects that container to be a
        // RelativeLayout.
        RelativeLayout parent = (RelativeLayout)AdBanner.banner.getParent();
        if(parent != null)
                parent.removeAllViews();

        bannerContainer.addView(AdBanner.banner, AdHandlerData.getBannerWidth(this), AdHandlerData.getBannerHeight(this));
        
        // Cleared again in onStop.
        ScreenReceiver.gameScreenEnabled = true;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		 // Progress is saved only past level 1 while the name form is hidden; otherwise the
		 // continue flag is cleared, so a game sitting at the name form is not offered for
		 // continue.
		 if(_panel.levelNum > 1 && submitRL.getVisibility() == View.GONE){
			 mSavePrefs();
			}
			else{
				mPreferenceEditor.putBoolean("isCont", false);
				mPreferenceEditor.commit();
			}
		 // On a non-deliberate pause the game comes back frozen behind the pause overlay.
		 if(!isDestBitmaps){
        _panel.setPause();
        gameLayoutPause.setVisibility(View.VISIBLE);
		 }
	}

	@Override
	protected void onStop() {
	    super.onStop();
	    ScreenReceiver.gameScreenEnabled = false;
		// Starts music again after leaving the game, since onCreate stopped all of it.
		SoundManager.playMusic1();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back marks a deliberate exit before finishing; the method returns false for every key,
		// back included.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			isDestBitmaps = true;
			finish();
		} else
			super.onKeyDown(keyCode, event);
		return false;
	}
	
	// ========================================================
	// Other Methods
	// ========================================================
	public void mLoadPrefs() {
		// Defaults are sound and vibration on, no continue, and the table "|", which holds no
		// entries.
		SharedPreferences prefs = getSharedPreferences("SSData", MODE_PRIVATE);
		isSound = prefs.getBoolean("isSoundEnabled", true);
		isVibro = prefs.getBoolean("isVibro", true);
		mScore = prefs.getString("mScore", "|");
		isCont = prefs.getBoolean("isCont", false);
	}
	
	/**
	 * Writes the continue flag plus the panel's level, lives, score, super weapon count and bullet
	 * level under the keys initGamePanel reads back. commit writes synchronously, so the data is
	 * stored before onPause returns.
	 */
	public void mSavePrefs() {
		mPreferenceEditor.putBoolean("isCont", true);
		mPreferenceEditor.putInt("levelNum", _panel.levelNum);
		mPreferenceEditor.putInt("lifeCount", _panel.lifeCount);
		mPreferenceEditor.putInt("score", _panel.score);
		mPreferenceEditor.putInt("superWeapCount", _panel.superWeapCount);
		mPreferenceEditor.putInt("_bulletLevel", _panel._bulletLevel);
		mPreferenceEditor.commit();
	}

	private void initGamePanel() {
		/* Prepare new content */
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		RelativeLayout gameRL = (RelativeLayout) findViewById(R.id.gameRL);
		_panel = new Panel(this);
		_panel._parent = this;
		// The panel takes the full display size and is pushed down by a fixed top margin: 50 px on
		// displays up to 480 px tall, 75 px otherwise, so an 800 px tall display gets 75.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(displayMetrics.widthPixels, displayMetrics.heightPixels);
	if(displayMetrics.heightPixels <= 480)
		lp.setMargins(0, 50, 0, 0);
	else lp.setMargins(0, 75, 0, 0);
		_panel.setLayoutParams(lp);
		gameRL.addView(_panel);
		_panel.initLayout(displayMetrics.widthPixels,displayMetrics.heightPixels);
		/* Load saved state */
		SharedPreferences prefs = getSharedPreferences("SSData", MODE_PRIVATE);
		// A new game starts with score 0, 3 lives, 3 super weapons, bullet level 0 and level 1; a
		// continued game reads the saved values back with those same numbers as fallbacks.
		if (!isCont) {
			_panel.score = 0;
			_panel.lifeCount = 3;
			_panel.superWeapCount = 3;
			_panel._bulletLevel = 0;
			_panel.levelNum = 1;
			showStats.sendEmptyMessage(1);
		} else {
			_panel.score = prefs.getInt("score", 0);
			_panel.levelNum = prefs.getInt("levelNum", 1);
			_panel.lifeCount = prefs.getInt("lifeCount", 3);
			_panel.superWeapCount = prefs
					.getInt("superWeapCount", 3);
			_panel._bulletLevel = prefs.getInt("_bulletLevel", 0);
			showStats.sendEmptyMessage(1);
		}

		// Difficulty comes from the mLevel key in both cases, default 1; this class never writes
		// that key.
		_panel.diffLevel = prefs.getInt("mLevel", 1);

		_panel.initLevelAnim();
	}

	private void initLayout() {
		// Within a shared parent each bringToFront raises its view above the siblings, so the
		// later call wins: the pause overlay ends on top, then the HUD, then the submit form;
		// showSubmit raises the form again when it appears.
		submitRL = (RelativeLayout) findViewById(R.id.submitRL);
		submitRL.bringToFront();
		sublitedit = (EditText) findViewById(R.id.sublitedit);

		submitButton = (Button) findViewById(R.id.submitButton);
		submitButton.setOnClickListener(submitButtonList);

		gameLauoutRl = (RelativeLayout) findViewById(R.id.gameLauoutRl);
		gameLauoutRl.bringToFront();

		gameLayoutPause = (RelativeLayout) findViewById(R.id.gameLayoutPause);
		gameLayoutPause.bringToFront();

		gameScoreTextView = (TextView) findViewById(R.id.gameScoreTextView);
		gameLiveBg1 = (ImageView) findViewById(R.id.gameLiveBg1);
		gameLiveBg2 = (ImageView) findViewById(R.id.gameLiveBg2);
		gameLiveBg3 = (ImageView) findViewById(R.id.gameLiveBg3);
		gameLiveTxt = (TextView) findViewById(R.id.gameLiveTxt);

		gameSuperBut = (RelativeLayout) findViewById(R.id.gameSuperBut);
		gameSuperBut.setOnClickListener(superWeapList);

		gameSuperBg1 = (ImageView) findViewById(R.id.gameSuperBg1);
		gameSuperBg2 = (ImageView) findViewById(R.id.gameSuperBg2);
		gameSuperBg3 = (ImageView) findViewById(R.id.gameSuperBg3);
		gameSuperTxt = (TextView) findViewById(R.id.gameSuperTxt);
	}

	private void initButtons() {
		cornerPauseBg = (ImageView) findViewById(R.id.gameCornerPauseBg);
		cornerPauseBg.setOnClickListener(cornerPauseBgHandler);
		gameDialogPauseBut = (ImageView) findViewById(R.id.gameDialogPauseBut);
		gameDialogPauseBut.setOnClickListener(gameDialogPauseButHandler);
		gameDialogHomeBut = (ImageView) findViewById(R.id.gameDialogHomeBut);
		gameDialogHomeBut.setOnClickListener(gameDialogHomeButHandler);
	}

	/**
	 * Up to 3 lives show as that many icons; above 3 it shows one icon plus the number, so 5 shows
	 * one icon and "5". A negative count matches no branch and leaves the views unchanged.
	 */
	private void setLiveCount(int liveCount) {
		if (liveCount == 0) {
			gameLiveBg1.setVisibility(View.GONE);
			gameLiveBg2.setVisibility(View.GONE);
			gameLiveBg3.setVisibility(View.GONE);
			gameLiveTxt.setVisibility(View.GONE);
		} else if (liveCount == 1) {
			gameLiveBg1.setVisibility(View.VISIBLE);
			gameLiveBg2.setVisibility(View.GONE);
			gameLiveBg3.setVisibility(View.GONE);
			gameLiveTxt.setVisibility(View.GONE);
		} else if (liveCount == 2) {
			gameLiveBg1.setVisibility(View.VISIBLE);
			gameLiveBg2.setVisibility(View.VISIBLE);
			gameLiveBg3.setVisibility(View.GONE);
			gameLiveTxt.setVisibility(View.GONE);
		} else if (liveCount == 3) {
			gameLiveBg1.setVisibility(View.VISIBLE);
			gameLiveBg2.setVisibility(View.VISIBLE);
			gameLiveBg3.setVisibility(View.VISIBLE);
			gameLiveTxt.setVisibility(View.GONE);
		} else if (liveCount > 3) {
			gameLiveBg1.setVisibility(View.VISIBLE);
			gameLiveBg2.setVisibility(View.GONE);
			gameLiveBg3.setVisibility(View.GONE);
			gameLiveTxt.setVisibility(View.VISIBLE);
			gameLiveTxt.setText(Integer.toString(liveCount));
		}
	}

	/**
	 * Same scheme as setLiveCount, applied to the super weapon icons and text.
	 */
	private void setSuperCount(int superCount) {
		if (superCount == 0) {
			gameSuperBg1.setVisibility(View.GONE);
			gameSuperBg2.setVisibility(View.GONE);
			gameSuperBg3.setVisibility(View.GONE);
			gameSuperTxt.setVisibility(View.GONE);
		} else if (superCount == 1) {
			gameSuperBg1.setVisibility(View.VISIBLE);
			gameSuperBg2.setVisibility(View.GONE);
			gameSuperBg3.setVisibility(View.GONE);
			gameSuperTxt.setVisibility(View.GONE);
		} else if (superCount == 2) {
			gameSuperBg1.setVisibility(View.VISIBLE);
			gameSuperBg2.setVisibility(View.VISIBLE);
			gameSuperBg3.setVisibility(View.GONE);
			gameSuperTxt.setVisibility(View.GONE);
		} else if (superCount == 3) {
			gameSuperBg1.setVisibility(View.VISIBLE);
			gameSuperBg2.setVisibility(View.VISIBLE);
			gameSuperBg3.setVisibility(View.VISIBLE);
			gameSuperTxt.setVisibility(View.GONE);
		} else if (superCount > 3) {
			gameSuperBg1.setVisibility(View.VISIBLE);
			gameSuperBg2.setVisibility(View.GONE);
			gameSuperBg3.setVisibility(View.GONE);
			gameSuperTxt.setVisibility(View.VISIBLE);
			gameSuperTxt.setText(Integer.toString(superCount));
		}
	}

	/**
	 * Marks the exit as deliberate so onPause does not show the pause overlay while the activity
	 * finishes.
	 */
	private void onGoToMenu() {
		isDestBitmaps = true;
		finish();
	}

	// ========================================================
	// Messages
	// ========================================================
	public Handler showSubmit = new Handler() {
		public void handleMessage(Message msg) {
			submitRL.bringToFront();
			submitRL.setVisibility(View.VISIBLE);
		}
	};

	/**
	 * Copies score, lives and super weapon count from the panel into the HUD; send it after
	 * changing any of them.
	 */
	public Handler showStats = new Handler() {
		public void handleMessage(Message msg) {
			gameScoreTextView.setText(Integer.toString(_panel.score));
			setLiveCount(_panel.lifeCount);
			setSuperCount(_panel.superWeapCount);
		}
	};

	// ========================================================
	// Listeners
	// ========================================================

	View.OnClickListener submitButtonList = new View.OnClickListener() {
		public void onClick(View arg0) {
			// An empty name does nothing, and the form stays open.
			if (sublitedit.getText().length() > 0) {
				// the separators of the score table must not appear in the name
				String name = sublitedit.getText().toString().replace("_", " ").replace("|", " ");
				// The table looks like |a_100_2|b_50_1|, so split gives an empty first element and
				// scanning starts at index 1; the empty table "|" gives nothing to scan.
				String[] tScore = mScore.split("\\|");
				String outStr = "|";
				int lastRes = -1;
				for(int i = 1; i <= tScore.length-1; i++){
					String[] oneScore =  tScore[i].split("\\_");
					// The new entry goes in before the first entry with a lower score, and i--
					// makes the loop visit that entry again so it is copied after. With score 70,
					// |a_100_2|b_50_1| becomes |a_100_2|name_70_L|b_50_1|. An equal score is not
					// lower, so the older entry stays first.
					if(Integer.parseInt(oneScore[1]) < _panel.score && lastRes == -1){
						outStr += name + "_" + _panel.score + "_" + _panel.levelNum +"|"; 
						lastRes = i; i--;
					}else{
						outStr += tScore[i] + "|";						
					}
				}
				// If no lower score was found, or the table was empty, the entry goes at the end;
				// the table is never trimmed, so it grows with each submission.
				if(lastRes == -1)
				outStr += name + "_" + _panel.score + "_" + _panel.levelNum +"|";
				mPreferenceEditor.putString("mScore", outStr);
				mPreferenceEditor.commit();
				Intent intent = new Intent();
				intent.setClass(GameScreen.this, ScoreScreen.class);
				startActivity(intent);
				// Marks a deliberate exit; the form is still visible, so onPause also clears the
				// continue flag.
				isDestBitmaps = true;
				finish();
			}
		}
	};

	View.OnClickListener superWeapList = new View.OnClickListener() {
		public void onClick(View arg0) {
			_panel.initSuperWeap();
		}
	};

	View.OnClickListener cornerPauseBgHandler = new View.OnClickListener() {

		public void onClick(View v) {
			_panel.setPause();
			gameLayoutPause.setVisibility(View.VISIBLE);
			// Keeps the ad banner above the pause overlay.
			if (bannerContainer != null)
				bannerContainer.bringToFront();
		}
	};

	View.OnClickListener gameDialogPauseButHandler = new View.OnClickListener() {

		public void onClick(View v) {
			_panel.unsetPause();
			gameLayoutPause.setVisibility(View.GONE);
		}
	};

	View.OnClickListener gameDialogHomeButHandler = new View.OnClickListener() {

		public void onClick(View v) {
			onGoToMenu();
		}
	};
}
