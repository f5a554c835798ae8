package com.zaldaren.sheepinvaders_lite;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;

// Level setup methods that fill the white sheep list for each level and set the level's
// timing, speed and weapon fields.
public class Panel extends SurfaceView implements SurfaceHolder.Callback {
	
	private ArrayList<WhiteSheep> _whitesheeps = new ArrayList<WhiteSheep>();
	
	private int bombDelay = 10, bombSpead = 6, cointSpead = 6, periodNum = 0, speadNum = 0, IncWeapNum = 0, DecWeapNum = 0;
	private boolean levelPeriod = false, levelSpead = false, levelIncWeap = false, levelDecWeap = false;
	
	public int diffLevel = 1;
	
	private int _width, _height, sheepWidth = 0, sheepHeight = 0;
	
	/**
	 * Needs _width, _height and sheepWidth set beforehand, because the coordinates are computed
	 * once here. sheepWidth starts at 0, so an unset width would push the right-hand point flush
	 * to the 20 px margin.
	 */
	private void level66(){
		int repeatMode = 1;
		for (int i = 0; i < 35; i++) {
			// Each row is a point (x, y) followed by a third value. The first row starts below the
			// bottom edge, 50 px further down per sheep; the last sheep (i = 34) starts at _height
			// + 1700. Integer division applies to _width/2 and _height/8.
			float[][] moveArr = {
					{_width/2, _height + i*50, 15f},
					{_width/2, _height/8 + i*5, 12f},
					{20, _height/8 + i*5, 12f},		
					{_width - 20 - sheepWidth, _height/8 + i*5, 12f},
					};
			initWhiteSheep(moveArr, 1, -1, repeatMode, diffLevel*5, i);
			moveArr = null;
			// repeatMode cycles 1, 2, 3, 1, ... across sheep in creation order.
			if (repeatMode < 3) repeatMode++; else repeatMode = 1; 
		}
		
		// Every flag and its index are written here, including the unused ones. These are fields,
		// so a skipped pair would keep the previous level's value.
		levelPeriod = false;
		periodNum = 0;
		levelSpead = false;
		speadNum = 0;
		levelIncWeap = true;
		// The index is drawn after the loop because it spans the whole list, so moving it above
		// the loop would shrink the range. Math.round over (size-1)*random() gives 0..size-1; with
		// 35 sheep that is 0..34, where 0 and 34 each come up half as often as any middle index.
		IncWeapNum = (int)Math.round((_whitesheeps.size()-1) * Math.random());
		levelDecWeap = false;
		DecWeapNum = 0;
		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 14;
		 
	}
	
	private void level67(){
		int repeatMode = 1;
		for (int i = 0; i < 40; i++) {
			float[][] moveArr = {
					{_width/2, _height + i*50, 15f},
					{_width/2, _height/8 + i*5, 12f},
					{20, _height/8 + i*5, 12f},		
					{_width - 20 - sheepWidth, _height/8 + i*5, 12f},
					};
			initWhiteSheep(moveArr, 1, -1, repeatMode, diffLevel*5, i);
			moveArr = null;
			if (repeatMode < 3) repeatMode++; else repeatMode = 1; 
		}
		
		levelPeriod = true;
		periodNum = 0;
		levelSpead = true;
		// Same draw as the weapon index: with 40 sheep the result lies in 0..39.
		speadNum = (int)Math.round((_whitesheeps.size()-1) * Math.random());
		levelIncWeap = false;
		IncWeapNum = 0;
		levelDecWeap = false;
		DecWeapNum = 0;
		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 14;
		 
	}
	
	private void level68(){
		int repeatMode = 1;
		for (int i = 0; i < 45; i++) {
			float[][] moveArr = {
					{_width/2, _height + i*50, 15f},
					{_width/2, _height/8 + i*5, 12f},
					{20, _height/8 + i*5, 12f},		
					{_width - 20 - sheepWidth, _height/8 + i*5, 12f},
					};
			initWhiteSheep(moveArr, 1, -1, repeatMode, diffLevel*5, i);
			moveArr = null;
			if (repeatMode < 3) repeatMode++; else repeatMode = 1; 
		}
		
		levelPeriod = false;
		periodNum = 0;
		levelSpead = false;
		speadNum = 0;
		levelIncWeap = false;
		IncWeapNum = 0;
		levelDecWeap = true;
		DecWeapNum = (int)Math.round((_whitesheeps.size()-1) * Math.random());
		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 14;
		 
	}
	
	private void level69(){
		int repeatMode = 1;
		for (int i = 0; i < 50; i++) {
			float[][] moveArr = {
					{_width/2, _height + i*50, 15f},
					{_width/2, _height/8 + i*5, 12f},
					{20, _height/8 + i*5, 12f},		
					{_width - 20 - sheepWidth, _height/8 + i*5, 12f},
					};
			initWhiteSheep(moveArr, 1, -1, repeatMode, diffLevel*5, i);
			moveArr = null;
			if (repeatMode < 3) repeatMode++; else repeatMode = 1; 
		}
		
		levelPeriod = false;
		periodNum = 0;
		levelSpead = false;
		speadNum = 0;
		levelIncWeap = true;
		IncWeapNum = (int)Math.round((_whitesheeps.size()-1) * Math.random());
		levelDecWeap = false;
		DecWeapNum = 0;
		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 14;
		 
	}
	
	private void level70(){
		int repeatMode = 1;
		for (int i = 0; i < 60; i++) {
			float[][] moveArr = {
					{_width/2, _height + i*50, 15f},
					{_width/2, _height/8 + i*5, 12f},
					{20, _height/8 + i*5, 12f},		
					{_width - 20 - sheepWidth, _height/8 + i*5, 12f},
					};
			initWhiteSheep(moveArr, 1, -1, repeatMode, diffLevel*5, i);
			moveArr = null;
			if (repeatMode < 3) repeatMode++; else repeatMode = 1; 
		}
		
		levelPeriod = false;
		periodNum = 0;
		levelSpead = false;
		speadNum = 0;
		levelIncWeap = false;
		IncWeapNum = 0;
		levelDecWeap = false;
		DecWeapNum = 0;
		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 14;
		 
	}
	
	private void level71(){
		int repeatMode = 1;
		// The loop starts at 1, so the first sheep spawns at y = -70 rather than 0. Ten sheep are
		// spread from -70 to -700 above the top edge.
		for (int i = 1; i < 11; i++) {
			// The x value stays within 0.._width-sheepWidth, so the sheep's right edge never
			// passes the screen edge. This holds as long as _width is at least sheepWidth.
			int tempX = (int) Math.round(Math.random()*(_width-sheepWidth));
			float[][] moveArr = {
					{tempX, i*-70, 15f},
					{tempX, _height-sheepHeight, 8f},
					{tempX, 0, 8f},		
					};
			initWhiteSheep(moveArr, 1, -1, repeatMode, diffLevel*4, i);
			moveArr = null;
			if (repeatMode < 3) repeatMode++; else repeatMode = 1; 
		}
		
		levelPeriod = false;
		periodNum = 0;
		levelSpead = true;
		// Same 0..size-1 draw as the other index fields. Here only the speed flag is on.
		speadNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		levelIncWeap = false;
		IncWeapNum = 0;
		levelDecWeap = false;
		DecWeapNum = 0;
		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 14;
		 
	}
	
	
	private void level72(){
		int repeatMode = 1;
		for (int i = 1; i < 12; i++) {
			int tempX = (int) Math.round(Math.random()*(_width-sheepWidth));
			float[][] moveArr = {
					{tempX, i*-70, 15f},
					{tempX, _height-sheepHeight, 8f},
					{tempX, 0, 8f},		
					};
			initWhiteSheep(moveArr, 1, -1, repeatMode, diffLevel*4, i);
			moveArr = null;
			if (repeatMode < 3) repeatMode++; else repeatMode = 1; 
		}
		
		levelPeriod = false;
		periodNum = 0;
		levelSpead = false;
		speadNum = 0;
		levelIncWeap = true;
		IncWeapNum = (int)Math.round( Math.random()*(_whitesheeps.size()-1));
		levelDecWeap = false;
		DecWeapNum = 0;
		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 14;
		 
	}
	private void level73(){
		int repeatMode = 1;
		for (int i = 1; i < 13; i++) {
			int tempX = (int) Math.round(Math.random()*(_width-sheepWidth));
			float[][] moveArr = {
					{tempX, i*-70, 15f},
					{tempX, _height-sheepHeight, 8f},
					{tempX, 0, 8f},		
					};
			initWhiteSheep(moveArr, 1, -1, repeatMode, diffLevel*4, i);
			moveArr = null;
			if (repeatMode < 3) repeatMode++; else repeatMode = 1; 
		}
		
		levelPeriod = true;
		// With 12 sheep the period index falls in 0..11.
		periodNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		levelSpead = false;
		speadNum = 0;
		levelIncWeap = false;
		IncWeapNum = 0;
		levelDecWeap = false;
		DecWeapNum = 0;
		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 14;
		 
	}
	
	private void level74(){
		int repeatMode = 1;
		for (int i = 1; i < 14; i++) {
			int tempX = (int) Math.round(Math.random()*(_width-sheepWidth));
			float[][] moveArr = {
					{tempX, i*-70, 15f},
					{tempX, _height-sheepHeight, 8f},
					{tempX, 0, 8f},		
					};
			initWhiteSheep(moveArr, 1, -1, repeatMode, diffLevel*4, i);
			moveArr = null;
			if (repeatMode < 3) repeatMode++; else repeatMode = 1; 
		}
		
		levelPeriod = true;
		periodNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		levelSpead = false;
		speadNum = 0;
		levelIncWeap = false;
		IncWeapNum = 0;
		levelDecWeap = false;
		DecWeapNum = 0;
		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 14;
		 
	}
	
	private void level75(){
		int repeatMode = 1;
		for (int i = 1; i < 15; i++) {
			int tempX = (int) Math.round(Math.random()*(_width-sheepWidth));
			float[][] moveArr = {
					{tempX, i*-70, 15f},
					{tempX, _height-sheepHeight, 8f},
					{tempX, 0, 8f},		
					};
			initWhiteSheep(moveArr, 1, -1, repeatMode, diffLevel*4, i);
			moveArr = null;
			if (repeatMode < 3) repeatMode++; else repeatMode = 1; 
		}
		
		levelPeriod = false;
		periodNum = 0;
		levelSpead = false;
		speadNum = 0;
		levelIncWeap = true;
		IncWeapNum = (int)Math.round( Math.random()*(_whitesheeps.size()-1));
		levelDecWeap = false;
		DecWeapNum = 0;
		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 14;
		 
	}
	
	private void level76(){
		int repeatMode = 1;
		for (int i = 1; i < 16; i++) {
			int tempX = (int) Math.round(Math.random()*(_width-sheepWidth));
			float[][] moveArr = {
					{tempX, i*-70, 15f},
					{tempX, _height-sheepHeight, 8f},
					{tempX, 0, 8f},		
					};
			initWhiteSheep(moveArr, 1, -1, repeatMode, diffLevel*4, i);
			moveArr = null;
			if (repeatMode < 3) repeatMode++; else repeatMode = 1; 
		}
		
		levelPeriod = false;
		periodNum = 0;
		levelSpead = false;
		speadNum = 0;
		levelIncWeap = false;
		IncWeapNum = 0;
		levelDecWeap = true;
		DecWeapNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 14;
		 
	}
	
	private void level77(){
		int repeatMode = 1;
		for (int i = 1; i < 17; i++) {
			int tempX = (int) Math.round(Math.random()*(_width-sheepWidth));
			float[][] moveArr = {
					{tempX, i*-70, 15f},
					{tempX, _height-sheepHeight, 8f},
					{tempX, 0, 8f},		
					};
			initWhiteSheep(moveArr, 1, -1, repeatMode, diffLevel*4, i);
			moveArr = null;
			if (repeatMode < 3) repeatMode++; else repeatMode = 1; 
		}
		
		levelPeriod = false;
		periodNum = 0;
		levelSpead = true;
		speadNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		levelIncWeap = false;
		IncWeapNum = 0;
		levelDecWeap = false;
		DecWeapNum = 0;
		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 14;
		 
	}
	
	private void level78(){
		int repeatMode = 1;
		for (int i = 1; i < 18; i++) {
			int tempX = (int) Math.round(Math.random()*(_width-sheepWidth));
			float[][] moveArr = {
					{tempX, i*-70, 15f},
					{tempX, _height-sheepHeight, 8f},
					{tempX, 0, 8f},		
					};
			initWhiteSheep(moveArr, 1, -1, repeatMode, diffLevel*4, i);
			moveArr = null;
			if (repeatMode < 3) repeatMode++; else repeatMode = 1; 
		}
		
		levelPeriod = true;
		// Two independent draws: the period and weapon indices may land on the same sheep.
		periodNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		levelSpead = false;
		speadNum = 0;
		levelIncWeap = true;
		IncWeapNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		levelDecWeap = false;
		DecWeapNum = 0;
		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 14;
		 
	}
	
	private void level79(){
		int repeatMode = 1;
		for (int i = 1; i < 19; i++) {
			int tempX = (int) Math.round(Math.random()*(_width-sheepWidth));
			float[][] moveArr = {
					{tempX, i*-70, 15f},
					{tempX, _height-sheepHeight, 8f},
					{tempX, 0, 8f},		
					};
			initWhiteSheep(moveArr, 1, -1, repeatMode, diffLevel*4, i);
			moveArr = null;
			if (repeatMode < 3) repeatMode++; else repeatMode = 1; 
		}
		
		levelPeriod = false;
		periodNum = 0;
		levelSpead = false;
		speadNum = 0;
		levelIncWeap = false;
		IncWeapNum = 0;
		levelDecWeap = false;
		DecWeapNum = 0;
		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 14;
		 
	}
	
	private void level80(){
		int repeatMode = 1;
		for (int i = 1; i < 20; i++) {
			int tempX = (int) Math.round(Math.random()*(_width-sheepWidth));
			float[][] moveArr = {
					{tempX, i*-70, 15f},
					{tempX, _height-sheepHeight, 8f},
					{tempX, 0, 8f},		
					};
			initWhiteSheep(moveArr, 1, -1, repeatMode, diffLevel*4, i);
			moveArr = null;
			if (repeatMode < 3) repeatMode++; else repeatMode = 1; 
		}
		
		levelPeriod = true;
		periodNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		levelSpead = true;
		// Period and speed use separate draws and can coincide.
		speadNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		levelIncWeap = false;
		IncWeapNum = 0;
		levelDecWeap = false;
		DecWeapNum = 0;
		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 14;
		 
	}
	
	private void level81(){
		int repeatMode = 1;
		for (int i = 0; i < 8; i++) {
			// The first group starts on the left at 20 px and crosses to the right. Starts are 200
			// px apart below the screen.
			float[][] moveArr = {
					{20, _height + i*200, 12f},
					{20, _height/10+sheepHeight/2*i, 10f},
					{_width-20-sheepWidth, _height/10+sheepHeight/2*i, 10f},
					};
			initWhiteSheep(moveArr, 1, -1, repeatMode, diffLevel*5, i);
			moveArr = null;
			if (repeatMode < 3) repeatMode++; else repeatMode = 1; 
		}
		// repeatMode is not reset between the two loops. After eight sheep it has gone
		// 1,2,3,1,2,3,1,2, so this loop starts at 3.
		for (int i = 0; i < 8; i++) {
			// The mirror group starts on the right side and crosses to the left, using the same
			// row heights as the first group.
			float[][] moveArr = {
			{_width-20-sheepWidth, _height + i*200, 12f},
			{_width-20-sheepWidth, _height/10+sheepHeight/2*i, 10f},
			{20, _height/10+sheepHeight/2*i, 10f},
			};
			initWhiteSheep(moveArr, 1, -1, repeatMode, diffLevel*5, i+7);
			moveArr = null;
			if (repeatMode < 3) repeatMode++; else repeatMode = 1; 
		}
		
		levelPeriod = false;
		periodNum = 0;
		levelSpead = false;
		speadNum = 0;
		levelIncWeap = true;
		IncWeapNum = (int)Math.round((_whitesheeps.size()-1) * Math.random());
		levelDecWeap = false;
		DecWeapNum = 0;
		cointSpead = 7;
		bombDelay = 40;
		// This group of levels uses 11 here where the other levels use 14.
		bombSpead = 11;
		 
	}
	private void level82(){
		int repeatMode = 1;
		for (int i = 0; i < 10; i++) {
			float[][] moveArr = {
					{20, _height + i*200, 12f},
					{20, _height/10+sheepHeight/2*i, 10f},
					{_width-20-sheepWidth, _height/10+sheepHeight/2*i, 10f},
					};
			initWhiteSheep(moveArr, 1, -1, repeatMode, diffLevel*5, i);
			moveArr = null;
			if (repeatMode < 3) repeatMode++; else repeatMode = 1; 
		}
		for (int i = 0; i < 10; i++) {
			float[][] moveArr = {
			{_width-20-sheepWidth, _height + i*200, 12f},
			{_width-20-sheepWidth, _height/10+sheepHeight/2*i, 10f},
			{20, _height/10+sheepHeight/2*i, 10f},
			};
			initWhiteSheep(moveArr, 1, -1, repeatMode, diffLevel*5, i+9);
			moveArr = null;
			if (repeatMode < 3) repeatMode++; else repeatMode = 1; 
		}
		
		levelPeriod = false;
		periodNum = 0;
		levelSpead = false;
		speadNum = 0;
		levelIncWeap = false;
		IncWeapNum = 0;
		levelDecWeap = true;
		DecWeapNum = (int)Math.round((_whitesheeps.size()-1) * Math.random());
		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 11;
		 
	}
	
	private void level83(){
		int repeatMode = 1;
		for (int i = 0; i < 12; i++) {
			float[][] moveArr = {
					{20, _height + i*200, 12f},
					{20, _height/10+sheepHeight/2*i, 10f},
					{_width-20-sheepWidth, _height/10+sheepHeight/2*i, 10f},
					};
			initWhiteSheep(moveArr, 1, -1, repeatMode, diffLevel*5, i);
			moveArr = null;
			if (repeatMode < 3) repeatMode++; else repeatMode = 1; 
		}
		for (int i = 0; i < 12; i++) {
			float[][] moveArr = {
			{_width-20-sheepWidth, _height + i*200, 12f},
			{_width-20-sheepWidth, _height/10+sheepHeight/2*i, 10f},
			{20, _height/10+sheepHeight/2*i, 10f},
			};
			initWhiteSheep(moveArr, 1, -1, repeatMode, diffLevel*5, i+11);
			moveArr = null;
			if (repeatMode < 3) repeatMode++; else repeatMode = 1; 
		}
		
		levelPeriod = true;
		periodNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		levelSpead = false;
		speadNum = 0;
		levelIncWeap = false;
		IncWeapNum = 0;
		levelDecWeap = false;
		DecWeapNum = 0;
		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 11;
		 
	}
}
