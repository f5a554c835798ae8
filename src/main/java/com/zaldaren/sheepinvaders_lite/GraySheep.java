/*
 * Holds one sheep's bitmap, integer position and a movement flag. getXWidth and getYHeight give
 * its right and bottom edges: x 10 with a 40 px wide bitmap gives 50.
 */
package com.zaldaren.sheepinvaders_lite;

import android.graphics.Bitmap;

public class GraySheep {

	 // изображение овцы
	 private Bitmap _bitmap;
	 // координаты, где находится овца
	 private int coordX = 0;
	 private int coordY = 0;
	 private boolean isMove = false;

	 public GraySheep(Bitmap bitmap){
			
			_bitmap = bitmap;
		}
	 
	 public void setBitmap(Bitmap bitmap){
	  _bitmap = bitmap;
	 }
	 
	 public Bitmap getBitmap(){
	  return _bitmap;
	 }

	 
	 /**
	  * The setters are package-private, so only code in this package can move a sheep.
	  */
	 void setX(int newValue){
	  coordX = newValue;
	 }
	
	 
	 public int getX(){
	  return coordX;
	 }

	 void setY(int newValue){
		  coordY = newValue;
		 }
		 
		 public int getY(){
		  return coordY;
		 }
	 public boolean getOnMove(){
		return isMove;
		 }
	 public void setOnMove(boolean value){
		  isMove = value;
		 }
	 
	 
	 
	 public int getXWidth(){
	  return getX() + getBitmap().getWidth();
	 }
	 
	 public int getYHeight(){
	  return getY() + getBitmap().getHeight();
	 }
}
