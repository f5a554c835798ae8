/*
 * Holds one sheep sprite's bitmap, position, type, speed, angle and counters, plus a fixed path of
 * waypoints, each with its own speed, built once from the constructor array. The class only stores
 * and returns these values and has no movement logic of its own. getMove and getSpead take the
 * same waypoint index, and getMovementCount bounds both. getXWidth and getYHeight give the
 * bottom-right corner of the sprite from its position and bitmap size.
 */
package com.zaldaren.sheepinvaders_lite;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class WhiteSheep  {
	
	private float coordX = 0;
	private float coordY = 0;
	/**
	 * Stays -1 until setType is called.
	 */
	private int sheepType = -1;
	// current spead sheep 
	private float sheepSpead = 1;
	private double sheepAngle = 0;
	private int sheepLive = 1;
	private int currentMove = 0; 
	private int destroyMove = 0;
	private int repeatMove = 0;
	public int mTag = 0;
	
	/**
	 * Waypoints are kept in the same order as the rows of moveArr.
	 */
	private ArrayList<mPoint> movementSheep = new ArrayList<WhiteSheep.mPoint>();
	private float[] speadArray = null;
	private Bitmap _bitmap;
	
	// each row of moveArr is {x, y, speed}
	public WhiteSheep(Bitmap bm, float[][] moveArr) {
		
		 // Each row of moveArr needs at least 3 values, or initSpeadArr throws. The point and
		 // speed for waypoint i share index i.
		 _bitmap = bm;
		 initMovementArr(moveArr);
		 initSpeadArr(moveArr);

	}


  /**
   * As a non-static inner class, each mPoint holds a reference to its WhiteSheep.
   */
  class mPoint {
	  	public mPoint(float mX, float mY){
	  		x=mX;
	  		y=mY;
	  	}
		public float x;
		public float y;
	}
  
  private void initMovementArr(float[][]  movArray ) {
	  for (int i =0; i < movArray.length; i++){
		  // Only columns 0 and 1 are read here; column 2 goes to initSpeadArr.
		  movementSheep.add(new mPoint(movArray[i][0], movArray[i][1]));
	  }
  }
  
private void initSpeadArr(float[][] speadarr) {
	  speadArray = new float[speadarr.length];
	  for (int i =0; i < speadarr.length; i++){
		  speadArray[i] = speadarr[i][2];
	  }
  }
  
	public void setBitmap(Bitmap newValue) {
		this._bitmap = newValue;
	}
	public Bitmap getBitmap() {
		return _bitmap;
	}

	public void setX(float newValue) {
		this.coordX = newValue;
	}
	public float getX() {
		return coordX;
	}


	public void setY(float newValue) {
		this.coordY = newValue;
	}
	public float getY() {
		 return coordY;
	}
	
	public void setType(int value) {
		this.sheepType = value;
	}
	public int getType() {
		return sheepType;
	}
	
	// current spead sheep 
	public void setCurrentSpead(float value) {
		this.sheepSpead = value;
	}
	public float getCurrentSpead() {
		return sheepSpead;
	}
	
	/**
	 * The argument is a waypoint index in 0..getMovementCount()-1.
	 */
	public float getSpead(int spead) {
		// An index outside the array throws ArrayIndexOutOfBoundsException.
		return speadArray[spead];
	}
		

	public void setAngle(double value) {
		this.sheepAngle = value;
	}
	public double getAngle() {
		return sheepAngle;
	}
	
	public void setSheepLive(int value) {
		this.sheepLive = value;
	}
	public int getSheepLive() {
		return sheepLive;
	}
	
	public void setCurrentMove(int value) {
		this.currentMove = value;
	}
	public int getCurrentMove() {
		return currentMove;
	}
	
	public void setDestroyMove(int value) {
		this.destroyMove = value;
	}
	public int getDestroyMove() {
		return destroyMove;
	}
	
	public void setRepeatMove(int value) {
		this.repeatMove = value;
	}
	public int getRepeatMove() {
		return repeatMove;
	}

	public int getMovementCount() {
		return movementSheep.size();
	}
	
	public mPoint getMove(int i) {
		// An index outside 0..getMovementCount()-1 throws IndexOutOfBoundsException.
		return movementSheep.get(i);
	}
	
	// return Right down corner
	public int getXWidth() {
		// The cast truncates, so x 100.7 with a 32-pixel bitmap gives 132.
		return (int)(getX() + getBitmap().getWidth());

	}

	public int getYHeight() {
		return (int)(getY() + getBitmap().getHeight());

	}
}
