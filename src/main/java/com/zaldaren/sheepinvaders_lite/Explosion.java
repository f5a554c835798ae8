/*
 * Tracks one explosion animation at a fixed spot: currImg starts at frame 1, incImg advances it,
 * and numOfImg is the frame count. incImg does not stop at numOfImg; whoever drives it must
 * compare against it.
 */
package com.zaldaren.sheepinvaders_lite;

import android.graphics.Bitmap;

public class Explosion {
	private Bitmap _bitmap;
	private float coordX = 0.0f;
	private float coordY = 0.0f;
	private int numOfImg = 0;
	private int currImg = 0;
	
	public Explosion(int val, int mX, int mY){
		numOfImg = val;
		currImg = 1;
		coordX = mX;
		coordY = mY;
	}
	 public void setBitmap(Bitmap bitmap){
		  _bitmap = bitmap;
	}
	 public Bitmap getBitmap(){
		 return _bitmap;
	 }
	 public void incImg(){
		 currImg ++;
	 }
	 public int getCurrImg(){
		 return currImg;
	 }
	 public int getNumOfImg(){
		 return numOfImg;
	 }
	 public float getX(){
	  return coordX;
	}
	 public float getY(){
		  return coordY;
	}
}
