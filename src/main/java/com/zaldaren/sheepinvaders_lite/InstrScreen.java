/*
 * Shows the instructions, with a back button that closes the screen and a play button that starts
 * GameScreen and closes this one, so pressing back in the game skips this screen. Resuming plays
 * music and sets the app flag, pausing pauses the music, and stopping clears the flag.
 */
package com.zaldaren.sheepinvaders_lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class InstrScreen extends Activity {
	Button instr_but_back;
	Button hist_but_play;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instructions);
		
		instr_but_back = (Button)findViewById(R.id.instr_but_back);
		instr_but_back.setOnClickListener(instr_but_backList);
		hist_but_play = (Button)findViewById(R.id.hist_but_play);
		hist_but_play.setOnClickListener(hist_but_playList);
	}
	  @Override
	  public void onResume() {
			super.onResume();
			// Set here and cleared in onStop, so it stays true from resume until this screen
			// stops.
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
	  View.OnClickListener instr_but_backList = new View.OnClickListener() {
		    public void onClick(View v) {
		    	finish();
		    }
		  };
		
	  View.OnClickListener hist_but_playList = new View.OnClickListener() {
		    public void onClick(View v) {
		    	Intent intent = new Intent();
				intent.setClass(InstrScreen.this, GameScreen.class);
				startActivity(intent);
				finish();
		    }
		  };
}
