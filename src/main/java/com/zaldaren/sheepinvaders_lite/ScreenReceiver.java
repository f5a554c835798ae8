/*
 * Tracks the screen turning off or on in static flags that the game's activities read and set.
 * Screen-off also stops all music through SoundManager.
 */
package com.zaldaren.sheepinvaders_lite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScreenReceiver extends BroadcastReceiver {
	public static boolean wasScreenOn = true;
	/**
	 * Read here but never set in this class; appEnabled is set by activities such as ScoreScreen.
	 */
	public static boolean gameScreenEnabled = false;
	public static boolean appEnabled = false;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
		    wasScreenOn = false;
		    SoundManager.stopAllMusic();
		} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
		    wasScreenOn = true;
		    if(!gameScreenEnabled){
		    }
		}
	}

}
