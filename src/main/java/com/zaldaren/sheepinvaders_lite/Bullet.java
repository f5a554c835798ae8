/*
 * Holds one projectile's image, position, type, speed and angle for the game loop. Setting an
 * angle rotates the stored bitmap itself, so the width and height reported afterwards follow the
 * rotated image.
 */
package com.zaldaren.sheepinvaders_lite;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class Bullet {
public Bullet(Bitmap bitmap){
		
		_bitmap = bitmap;
	}
 // изображение шарика
 private Bitmap _bitmap;
 // координаты, где находится шарик
 private float coordX = 0.0f;
 private float coordY = 0.0f;
 private int bulType = -1;
 private int bulSpead = 1;
 private int bulAngle = 0;
 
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
 public void setBulType(int value){
 bulType = value;
 }
 public int getBulType(){
	return bulType;
 }
 public void setBulSpead(int value){
	 bulSpead = value;
	 }
	 
	 public int getBulSpead(){
	  return bulSpead;
	 }
	 /**
	  * Each call rotates the current bitmap rather than the original, so rotations add up: 30 and
	  * then 30 leaves a 60-degree image while bulAngle reads 30. Rotating by a non-right angle
	  * also enlarges the bitmap bounds.
	  */
	 public void setBulAngle(int value){
		 bulAngle = value;
		 Matrix matrix = new Matrix();
		 matrix.postRotate(value);
		 	
		 _bitmap = Bitmap.createBitmap(_bitmap, 0, 0, _bitmap.getWidth(), _bitmap.getHeight(), matrix, true);

		 }
		 
		 public int getBulAngle(){
		  return bulAngle;
		 } 
 public int getWidth(){
  return _bitmap.getWidth();
 }
 
 public int getHeight(){
  return _bitmap.getHeight();
 }
 
}
