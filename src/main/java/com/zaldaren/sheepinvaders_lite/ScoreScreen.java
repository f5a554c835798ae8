/*
 * Shows up to five saved high-score rows and lets the player clear them. onCreate reads one
 * delimited string from the private "SSData" preferences, binds and styles the views, then fills
 * the rows; updateScore must come after initLayout because it writes into those views. The reset
 * button only reveals a confirmation overlay, and its yes button blanks the string, redraws the
 * rows and then commits. onResume and onStop set the shared ScreenReceiver.appEnabled flag, and
 * onResume and onPause start and pause the music.
 */
package com.zaldaren.sheepinvaders_lite;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ScoreScreen extends Activity{
	private TextView score_name1, score_score1, score_level1;
	private TextView score_name2, score_score2, score_level2;
	private TextView score_name3, score_score3, score_level3;
	private TextView score_name4, score_score4, score_level4;
	private TextView score_name5, score_score5, score_level5;
	
	private Button score_bur_reset;
	
	/**
	 * Confirmation overlay, hidden in initLayout and shown only by the reset button.
	 */
	private RelativeLayout resetDialogBg;
	private Button reset_quit_no, options_but_back, reset_quit_yes;
	
	Typeface mFont;
	
	/**
	 * The editor is opened once in onCreate and reused by every later save.
	 */
	private SharedPreferences mPreferences;
	private SharedPreferences.Editor mPreferenceEditor;
	/**
	 * Raw score string in the "|name_score_level|..." form, loaded in mLoadPrefs and replaced by
	 * "|" on reset.
	 */
	private String mScore;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scores);
		mFont = Typeface.createFromAsset(getAssets(), "fonts/mf.ttf");
		
		mPreferences = getSharedPreferences( "SSData", MODE_PRIVATE );
		mPreferenceEditor = mPreferences.edit();
		// Loading before initLayout and updateScore ensures mScore is set before it is split.
		mLoadPrefs();
		
		initLayout();
		updateScore();
	}
	@Override
	public void onResume(){
		super.onResume();
		ScreenReceiver.appEnabled = true;
		SoundManager.playMusic1();
	}
	@Override
	public void onStop(){
		super.onStop();
		ScreenReceiver.appEnabled = false;
	}
	@Override
	public void onPause(){
		super.onPause();
		SoundManager.pauseAllMusic();
	}
	private void initLayout(){
		options_but_back = (Button)findViewById(R.id.options_but_back);
		options_but_back.setOnClickListener(options_but_backList);
		
		score_bur_reset = (Button)findViewById(R.id.score_bur_reset);
		score_bur_reset.setOnClickListener(score_bur_resetList);
		
		score_name1 = (TextView)findViewById(R.id.score_name1);
		score_name1.setTypeface(mFont);
		score_score1 = (TextView)findViewById(R.id.score_score1);
		score_score1.setTypeface(mFont);
		score_level1 = (TextView)findViewById(R.id.score_level1);
		score_level1.setTypeface(mFont);
		score_name2 = (TextView)findViewById(R.id.score_name2);
		score_name2.setTypeface(mFont);
		score_score2 = (TextView)findViewById(R.id.score_score2);
		score_score2.setTypeface(mFont);
		score_level2 = (TextView)findViewById(R.id.score_level2);
		score_level2.setTypeface(mFont);
		score_name3 = (TextView)findViewById(R.id.score_name3);
		score_name3.setTypeface(mFont);
		score_score3 = (TextView)findViewById(R.id.score_score3);
		score_score3.setTypeface(mFont);
		score_level3 = (TextView)findViewById(R.id.score_level3);
		score_level3.setTypeface(mFont);
		score_name4 = (TextView)findViewById(R.id.score_name4);
		score_name4.setTypeface(mFont);
		score_score4 = (TextView)findViewById(R.id.score_score4);
		score_score4.setTypeface(mFont);
		score_level4 = (TextView)findViewById(R.id.score_level4);
		score_level4.setTypeface(mFont);
		score_name5 = (TextView)findViewById(R.id.score_name5);
		score_name5.setTypeface(mFont);
		score_score5 = (TextView)findViewById(R.id.score_score5);
		score_score5.setTypeface(mFont);
		score_level5 = (TextView)findViewById(R.id.score_level5);
		score_level5.setTypeface(mFont);
		
		resetDialogBg = (RelativeLayout)findViewById(R.id.resetDialogBg);
		// Starts hidden, so the rows are visible until the reset button is pressed.
		resetDialogBg.setVisibility(RelativeLayout.GONE);
		reset_quit_no = (Button)findViewById(R.id.reset_quit_no);
		reset_quit_no.setOnClickListener(reset_quit_noList);
		reset_quit_yes = (Button)findViewById(R.id.reset_quit_yes);
		reset_quit_yes.setOnClickListener(reset_quit_yesList);
	}
	View.OnClickListener reset_quit_noList = new View.OnClickListener() {
		public void onClick(View v) {
			resetDialogBg.setVisibility(RelativeLayout.GONE);
		}
	};
	View.OnClickListener reset_quit_yesList = new View.OnClickListener() {
		public void onClick(View v) {
			// "|" is the same value mLoadPrefs falls back to, so it leaves every row at "---".
			mScore = "|";
			updateScore();
			// Saving after the redraw writes the blank string back, so the cleared list persists
			// after the screen closes.
			mSavePrefs();
			resetDialogBg.setVisibility(RelativeLayout.GONE);
		}
	};
	View.OnClickListener options_but_backList = new View.OnClickListener() {
		public void onClick(View v) {
			finish();
		}
	};
	View.OnClickListener score_bur_resetList = new View.OnClickListener() {
		public void onClick(View v) {
			resetDialogBg.setVisibility(RelativeLayout.VISIBLE);
		}
	};
	// Scores are stored as "|name_score_level|name_score_level..."
	private void updateScore(){
		score_name1.setText("---");
		score_score1.setText("---");
		score_level1.setText("---");
		score_name2.setText("---");
		score_score2.setText("---");
		score_level2.setText("---");
		score_name3.setText("---");
		score_score3.setText("---");
		score_level3.setText("---");
		score_name4.setText("---");
		score_score4.setText("---");
		score_level4.setText("---");
		score_name5.setText("---");
		score_score5.setText("---");
		score_level5.setText("---");
		String[] tempScore =  mScore.toString().split("\\|");
		if(tempScore.length > 1){
			String[] tempScore1 =  tempScore[1].split("\\_");
			score_name1.setText(tempScore1[0]);
			score_score1.setText(tempScore1[1]);
			score_level1.setText(tempScore1[2]);
		}
		if(tempScore.length > 2){
			String[] tempScore1 =  tempScore[2].split("\\_");
			score_name2.setText(tempScore1[0]);
			score_score2.setText(tempScore1[1]);
			score_level2.setText(tempScore1[2]);
		}
		if(tempScore.length > 3){
			String[] tempScore1 =  tempScore[3].split("\\_");
			score_name3.setText(tempScore1[0]);
			score_score3.setText(tempScore1[1]);
			score_level3.setText(tempScore1[2]);
		}
		if(tempScore.length > 4){
			String[] tempScore1 =  tempScore[4].split("\\_");
			score_name4.setText(tempScore1[0]);
			score_score4.setText(tempScore1[1]);
			score_level4.setText(tempScore1[2]);
		}
		if(tempScore.length > 5){
			String[] tempScore1 =  tempScore[5].split("\\_");
			score_name5.setText(tempScore1[0]);
			score_score5.setText(tempScore1[1]);
			score_level5.setText(tempScore1[2]);
		}
	}
	public void mLoadPrefs(){
		SharedPreferences prefs = getSharedPreferences( "SSData", MODE_PRIVATE );
		// Default "|" splits to at most one element, so a fresh install shows only "---" rows.
		mScore = prefs.getString( "mScore", "|" );
	}
	public void mSavePrefs(){
		mPreferenceEditor.putString("mScore", mScore);
		// commit writes synchronously and returns only when the write finishes.
		mPreferenceEditor.commit();
	}
	
	
}
