/*
 * Options screen that edits difficulty (1 to 3), sound on/off and vibration on/off through
 * checkboxes that behave like radio groups. Initial values come from "SSData" and, for sound, from
 * SoundManager's static flag. Each checkbox listener updates the matching field. Nothing is
 * written until Save, which commits all three values. Back closes the screen and discards the
 * edits.
 */
package com.zaldaren.sheepinvaders_lite;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class OptionsScreen extends Activity {
	
	private SharedPreferences mPreferences;
	private SharedPreferences.Editor mPreferenceEditor;
	
	private CheckBox opt_easy_cbx;
	private CheckBox opt_mid_cbx;
	private CheckBox opt_hard_cbx;
	private CheckBox opt_sound_on;
	private CheckBox opt_sound_off;
	private CheckBox opt_vibro_on;
	private CheckBox opt_vibro_off;
	private Button options_but_back;
	private Button options_but_save;
	
	/**
	 * These defaults are overwritten by mLoadPrefs before the layout reads them.
	 */
	private boolean isSound = true;
	private boolean isVibro = true;
	private int mLevel = 1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.options);
		
		mPreferences = getSharedPreferences("SSData", MODE_PRIVATE);
		mPreferenceEditor = mPreferences.edit();
		
		// Must precede initLayout, which sets the checkboxes from these fields.
		mLoadPrefs();	
        initLayout();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		ScreenReceiver.appEnabled = true;
		SoundManager.playMusic1();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		ScreenReceiver.appEnabled = false;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		SoundManager.pauseAllMusic();
	}
	
	private void initLayout() {
		
		opt_easy_cbx = (CheckBox) findViewById(R.id.opt_easy_cbx);
		// The selected box is made unclickable so tapping it cannot uncheck it and leave the group
		// with no selection. For example, with mLevel 2 the middle box is checked and locked,
		// while the easy and hard boxes are unchecked and stay clickable.
		if (mLevel == 1) {
			opt_easy_cbx.setChecked(true);
			opt_easy_cbx.setClickable(false);
		} else {
			opt_easy_cbx.setChecked(false);
		}
		// Attached after the initial setChecked calls, so building the layout does not run the
		// listener or change mLevel.
		opt_easy_cbx.setOnCheckedChangeListener(opt_easy_cbxList);
		
		opt_mid_cbx = (CheckBox) findViewById(R.id.opt_mid_cbx);
		if (mLevel == 2) {
			opt_mid_cbx.setChecked(true);
			opt_mid_cbx.setClickable(false);
		} else {
			opt_mid_cbx.setChecked(false);
		}
		opt_mid_cbx.setOnCheckedChangeListener(opt_mid_cbxList);
		
		opt_hard_cbx = (CheckBox) findViewById(R.id.opt_hard_cbx);
		if (mLevel == 3) {
			opt_hard_cbx.setChecked(true);
			opt_hard_cbx.setClickable(false);
		} else {
			opt_hard_cbx.setChecked(false);
		}
		opt_hard_cbx.setOnCheckedChangeListener(opt_hard_cbxList);
		
		opt_sound_on = (CheckBox) findViewById(R.id.opt_sound_on);
		if (isSound) {
			opt_sound_on.setChecked(true);
			opt_sound_on.setClickable(false);
		} else {
			opt_sound_on.setChecked(false);
		}
		opt_sound_on.setOnCheckedChangeListener(opt_sound_onList);
		
		opt_sound_off = (CheckBox) findViewById(R.id.opt_sound_off);
		if (!isSound) {
			opt_sound_off.setChecked(true);
			opt_sound_off.setClickable(false);
		} else {
			opt_sound_off.setChecked(false);
		}
		opt_sound_off.setOnCheckedChangeListener(opt_sound_offList);
		
		opt_vibro_on = (CheckBox) findViewById(R.id.opt_vibro_on);
		if (isVibro) {
			opt_vibro_on.setChecked(true);
			opt_vibro_on.setClickable(false);
		} else {
			opt_vibro_on.setChecked(false);
		}
		opt_vibro_on.setOnCheckedChangeListener(opt_vibro_onList);
		
		opt_vibro_off = (CheckBox) findViewById(R.id.opt_vibro_off);
		if (!isVibro) {
			opt_vibro_off.setChecked(true);
			opt_vibro_off.setClickable(false);
		} else {
			opt_vibro_off.setChecked(false);
		}
		opt_vibro_off.setOnCheckedChangeListener(opt_vibro_offList);
		
		options_but_back = (Button) findViewById(R.id.options_but_back);
		options_but_back.setOnClickListener(options_but_backList);
		
		options_but_save = (Button) findViewById(R.id.options_but_save);
		options_but_save.setOnClickListener(options_but_saveList);
	}
	
	CompoundButton.OnCheckedChangeListener opt_easy_cbxList = new CompoundButton.OnCheckedChangeListener() {

		// Acts only when the box becomes checked. The setChecked(false) calls made by sibling
		// listeners reenter with arg1 false and are ignored. Tracing a tap on hard while easy is
		// selected: hard locks itself, easy and middle are unchecked and unlocked, and mLevel
		// becomes 3.
		public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
			if (arg1) {
				opt_easy_cbx.setClickable(false);
				opt_mid_cbx.setChecked(false);
				opt_mid_cbx.setClickable(true);
				opt_hard_cbx.setChecked(false);
				opt_hard_cbx.setClickable(true);
				mLevel = 1;
			}
		}
	};
	
	CompoundButton.OnCheckedChangeListener opt_mid_cbxList = new CompoundButton.OnCheckedChangeListener() {

		public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
			if (arg1) {
				opt_mid_cbx.setClickable(false);
				opt_easy_cbx.setChecked(false);
				opt_easy_cbx.setClickable(true);
				opt_hard_cbx.setChecked(false);
				opt_hard_cbx.setClickable(true);
				mLevel = 2;
			}
		}
	};
	
	CompoundButton.OnCheckedChangeListener opt_hard_cbxList = new CompoundButton.OnCheckedChangeListener() {

		public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
			if (arg1) {
				opt_hard_cbx.setClickable(false);
				opt_easy_cbx.setChecked(false);
				opt_easy_cbx.setClickable(true);
				opt_mid_cbx.setChecked(false);
				opt_mid_cbx.setClickable(true);
				mLevel = 3;
			}
		}
	};
	
	/**
	 * Same locking scheme as the difficulty boxes, with only two members in the group.
	 */
	CompoundButton.OnCheckedChangeListener opt_sound_onList = new CompoundButton.OnCheckedChangeListener() {

		public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
			if (arg1) {
				opt_sound_on.setClickable(false);
				opt_sound_off.setChecked(false);
				opt_sound_off.setClickable(true);
				isSound = true;
			}
		}
	};
	
	CompoundButton.OnCheckedChangeListener opt_sound_offList = new CompoundButton.OnCheckedChangeListener() {

		public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
			if (arg1) {
				opt_sound_off.setClickable(false);
				opt_sound_on.setChecked(false);
				opt_sound_on.setClickable(true);
				isSound = false;
			}
		}
	};
	
	/**
	 * Same two-box scheme, driving isVibro.
	 */
	CompoundButton.OnCheckedChangeListener opt_vibro_onList = new CompoundButton.OnCheckedChangeListener() {

		public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
			if (arg1) {
				opt_vibro_on.setClickable(false);
				opt_vibro_off.setChecked(false);
				opt_vibro_off.setClickable(true);
				isVibro = true;
			}
		}
	};
	
	CompoundButton.OnCheckedChangeListener opt_vibro_offList = new CompoundButton.OnCheckedChangeListener() {

		public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
			if (arg1) {
				opt_vibro_off.setClickable(false);
				opt_vibro_on.setChecked(false);
				opt_vibro_on.setClickable(true);
				isVibro = false;
			}
		}
	};
	
	View.OnClickListener options_but_backList = new View.OnClickListener() {
        public void onClick(View v) {
        	// Closes without saving, so any changed fields are lost.
        	finish();
        }
	};
	
	View.OnClickListener options_but_saveList = new View.OnClickListener() {
        public void onClick(View v) {
        	// Saves before finishing so the values are stored when the previous screen resumes and
        	// reads them.
        	mSavePrefs();
        	finish();
        }
	};
	
	public void mLoadPrefs() {
    	SharedPreferences prefs = getSharedPreferences ("SSData", MODE_PRIVATE);
		// Sound comes from SoundManager's static flag, which Main loads from the "isSoundEnabled"
		// preference, rather than from prefs directly. Defaults are vibration on and level 1.
		isSound = SoundManager.isSoundEnabled;
		isVibro = prefs.getBoolean("isVibro", true);
		mLevel = prefs.getInt("mLevel", 1);
    }
    
    /**
     * Updates preferences only, not SoundManager.isSoundEnabled; Main's onResume reloads that flag
     * from "isSoundEnabled". commit writes all three keys together.
     */
    public void mSavePrefs() {
    	mPreferenceEditor.putBoolean("isSoundEnabled", isSound);
    	mPreferenceEditor.putBoolean("isVibro", isVibro);
    	mPreferenceEditor.putInt("mLevel", mLevel);
    	mPreferenceEditor.commit();
    }
	
}
