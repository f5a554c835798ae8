/*
 * Holds a bitmap together with its position, type and speed for something drawn and moved on
 * screen. The size comes from the current bitmap, so width and height need a non-null bitmap.
 */
package com.zaldaren.sheepinvaders_lite;

import android.graphics.Bitmap;

public class Present {
	
	private Bitmap _bitmap;
	private float coordX = 0f;
	private float coordY = 0f;
	
	/**
	 * Stays -1 until setType is called.
	 */
	private int presType = -1;
	private int presSpead = 1;
	
	@SuppressWarnings("unused")
	private int bulAngle = 0;
	
	public Present(Bitmap bitmap){
		_bitmap = bitmap;
	}
	
	public void setBitmap(Bitmap bitmap){
		_bitmap = bitmap;
	}
	
	public Bitmap getBitmap(){
		return _bitmap;
	}
	
	public void setX(float newValue){
		coordX = newValue;
	}
	
	public float getX(){
		return coordX;
	}
	
	public void setY(float newValue){
		coordY = newValue;
	}
	
	public float getY(){
		return coordY;
	}
	
	public void setType(int value){
		presType = value;
	}
	
	public int getType(){
		return presType;
	}
	
	public void setSpead(int value){
		presSpead = value;
	}
	
	public int getSpead(){
		return presSpead;
	}
	
	public int getWidth(){
		return _bitmap.getWidth();
	}
	
	public int getHeight(){
		return _bitmap.getHeight();
	}

}
