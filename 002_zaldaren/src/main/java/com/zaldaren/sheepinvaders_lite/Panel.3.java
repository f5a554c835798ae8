package com.zaldaren.sheepinvaders_lite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Panel extends SurfaceView implements SurfaceHolder.Callback {
	public GameScreen _parent;
	private SheepThread _thread;
	private int _width;
	private int _height;
	private int bgYCoord = 0;
	private boolean gsVisible = true;
	private ArrayList<Present> _presents = new ArrayList<Present>();
	private ArrayList<Bullet> _bullets = new ArrayList<Bullet>();
	private int _bulletTimeoutCounter = 0;
	private ArrayList<WhiteSheep> _whitesheeps = new ArrayList<WhiteSheep>();
	private ArrayList<Explosion> _wsexplosions = new ArrayList<Explosion>();
	private ArrayList<Explosion> _gsexplosions = new ArrayList<Explosion>();
	public Map<Integer, Bitmap> _bitmapCache = new HashMap();
	public Map<Integer, Bitmap> _bitmapWhiteExpCache = new HashMap();
	public Map<Integer, Bitmap> _bitmapGrayExpCache = new HashMap();
	private boolean isPasused = false;
	private boolean levelOn = false;
	private int levelShowCounter = 0;
	private boolean levelIsAppear = false;
	private static int periodTime = 10;
	private int periodCounter = 10;
	private boolean periodOn = false;
	private static int speadTime = 10;
	private int speadCounter = 10;
	private boolean speadOn = false;
	private static int superTime = 10;
	private int superCounter = 10;
	private boolean superWeapOn = false;
	private int gTouchX;
	private int gTouchY;
	private int bombDelay = 10;
	private int bombSpead = 6;
	private int cointSpead = 6;
	private GraySheep graySheep;
	private int scoreByPoint = 10;
	private int scoreBySheep = 5;
	private static int lifeByScore = 3000;
	private static int superByScore = 2000;
	public int _bulletLevel = 6;
	public int score = 0;
	public int lifeCount = 3;
	public int superWeapCount = 0;
	public int levelNum = 1;
	public int levelCount = 101;
	private Point levelCoord;
	private Point periodLabelCoord;
	private Point speadLabelCoord;
	private Point superLabelCoord;
	private Point periodTextCoord;
	private Point speadTextCoord;
	private Point superTextCoord;
	private boolean levelPeriod = false;
	private int periodNum = 0;
	private boolean levelSpead = false;
	private int speadNum = 0;
	private boolean levelIncWeap = false;
	private int IncWeapNum = 0;
	private boolean levelDecWeap = false;
	private int DecWeapNum = 0;
	private boolean levelIsStarted = false;
	
	Paint mp = new Paint();
			Paint levelPaint = new Paint();
	
	/* уровень сложности игры */
	public int diffLevel = 1;
	private boolean isGameFinish = false;
	private int sheepWidth = 0;
	private int sheepHeight = 0;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int touchX = (int) event.getX();
		int touchY = (int) event.getY();
		
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The grab box reaches one sprite size beyond the gray sheep's top-left corner and two
			// sizes past it. For a 40 px wide sprite at x=100, a touch between 60 and 180 counts.
			if (lifeCount >= 0)
				if ((touchX > graySheep.getX() - graySheep.getBitmap().getWidth()) && (touchY > graySheep.getY() - graySheep.getBitmap().getHeight())
					 && (touchX < graySheep.getX() + graySheep.getBitmap().getWidth() * 2) 
					 && (touchY < graySheep.getY() + graySheep.getBitmap().getHeight() * 2)) {
					_bulletTimeoutCounter = 0;
					graySheep.setOnMove(true);
				}

		}
		else if (event.getAction() == MotionEvent.ACTION_MOVE) {

			// The drag target changes only after a move of more than a tenth of the sprite size,
			// which is 4 px for a 40 px sprite. This keeps small jitter from moving the sheep.
			if (lifeCount >= 0)
				if ((Math.abs(touchX - gTouchX) > graySheep.getBitmap().getWidth() / 10) || (Math.abs(touchY - gTouchY) > graySheep.getBitmap().getHeight() / 10)) {
					gTouchX = touchX;
					gTouchY = touchY;
				}
		}
		else if (event.getAction() == MotionEvent.ACTION_UP) {
			graySheep.setOnMove(false);
		}
		// Returning true keeps the MOVE and UP events coming after DOWN.
		return true;
	}

	@Override
	public void onDraw(Canvas canvas) {
		// The strip scrolls by the value of bgYCoord and wraps only when it equals the bitmap
		// height exactly, so each scroll step must divide that height evenly.
		if(bgYCoord == _bitmapCache.get(R.drawable.game_bg).getHeight()){
			bgYCoord = 0;
		}
		// Two copies are drawn, one directly above the other, so the screen stays covered while
		// the strip scrolls down.
		canvas.drawBitmap(_bitmapCache.get(R.drawable.game_bg), 0, 
				bgYCoord - _bitmapCache.get(R.drawable.game_bg).getHeight(), null);		
		canvas.drawBitmap(_bitmapCache.get(R.drawable.game_bg), 0, bgYCoord, null);	
		
		// The order of drawing sets the layering: background, then bonus labels, presents,
		// bullets, white sheep, the gray sheep, explosions, and the level caption on top.
		if (superWeapOn) {
			canvas.drawBitmap(_bitmapCache.get(R.drawable.game_super), 
					superLabelCoord.x, superLabelCoord.y, null);
			// The number shown is the time left, counted down from superTime as superCounter
			// grows.
			canvas.drawText(Integer.toString(superTime - superCounter), 
					superTextCoord.x, superTextCoord.y, mp);
		}
		
		if (periodOn) {
			canvas.drawBitmap(_bitmapCache.get(R.drawable.game_period), 
					periodLabelCoord.x, periodLabelCoord.y, null);
			canvas.drawText(Integer.toString(periodTime - periodCounter), 
					periodTextCoord.x, periodTextCoord.y, mp);
		}

		if (speadOn) {
			canvas.drawBitmap(_bitmapCache.get(R.drawable.game_spead), 
					speadLabelCoord.x, speadLabelCoord.y, null);
			canvas.drawText(Integer.toString(speadTime - speadCounter), 
					speadTextCoord.x, speadTextCoord.y, mp);
		}
		
		for (Present present : _presents) {
			canvas.drawBitmap(present.getBitmap(), present.getX(), present.getY(), null);
		}	
		
		for (Bullet bullet : _bullets) {
			canvas.drawBitmap(bullet.getBitmap(), bullet.getX(), bullet.getY(), null);
		}

		for (WhiteSheep whitesheep : _whitesheeps) {
			canvas.drawBitmap(whitesheep.getBitmap(), whitesheep.getX(), whitesheep.getY(), null);
		}
		if (gsVisible)
			if (lifeCount >= 0)
				canvas.drawBitmap(graySheep.getBitmap(), graySheep.getX(), graySheep.getY(), null);
		
		for (Explosion expl : _wsexplosions) {
			canvas.drawBitmap(expl.getBitmap(), expl.getX(), expl.getY(), null);
		}
		for (Explosion expl : _gsexplosions) {
			canvas.drawBitmap(expl.getBitmap(), expl.getX(), expl.getY(), null);
		}
		
		if (levelOn) {
			// The caption's x start moves further left as levelNum gains digits.
			if (levelNum < 10) {
				if (_width == 320)
					levelCoord = new Point(90, 235);
				else if (_width == 480)
					levelCoord = new Point(120, 427);
			}
			else
				if (levelNum < 100) {
					if (_width == 320)
						levelCoord = new Point(70, 235);
					else if (_width == 480)
						levelCoord = new Point(100, 427);
				}
				else
					if (levelNum < 1000) {
						if (_width == 320)
							levelCoord = new Point(60, 235);
						else if (_width == 480)
							levelCoord = new Point(90, 427);
					}
					else {
						levelNum = 1;
						if (_width == 320)
							levelCoord = new Point(90, 235);
						else if (_width == 480)
							levelCoord = new Point(120, 427);
					}
			canvas.drawText("Level " + levelNum, levelCoord.x, levelCoord.y, 
					levelPaint);
		}
	}

	/**
	 * A scoreNum of 0 adds scoreByPoint (10), and any other value adds scoreBySheep (5).
	 */
	private void incScoreCount(int scoreNum) {
		if (scoreNum == 0) score += scoreByPoint;
			else score += scoreBySheep;
		// A life or a super weapon is awarded only when the new score is an exact multiple. A
		// 10-point step from 2995 to 3005 passes 3000 and awards no life.
		if (score % lifeByScore == 0) lifeCount++;
		if (score % superByScore == 0) superWeapCount++;
		// The parent's handler1 gets message 1 after every score change.
		_parent.handler1.sendEmptyMessage(1);
	}
	
	private void incBulLevel() {
		// The value is clamped to the valid indices of BulletLevels._bulletLevels, so it can be
		// used directly as an index.
		if (_bulletLevel < BulletLevels._bulletLevels.length - 1)
			_bulletLevel++;
	}
	
	private void decBulLevel() {
		if (_bulletLevel > 0)
			_bulletLevel--;
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	public void surfaceCreated(SurfaceHolder holder) {
		// create the game loop thread
		if (!_thread.isAlive())
			_thread = new SheepThread(this);
		
		_thread.setRunning(true);
		_thread.start();
		
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean retry = true;
		// Stop the loop first, then wait until it has really ended. An interrupt only causes
		// another join, so this method never returns while the thread still runs.
		_thread.setRunning(false);
		while (retry) {
			try {
				_thread.join();
				retry = false;			
			}
			catch (InterruptedException e) {
				
			}		
		}
		// The caches are cleared only after the loop thread has exited, so it can never draw from
		// an emptied cache.
		if (_parent.isDestBitmaps) {
			_bitmapCache.clear();
			_bitmapWhiteExpCache.clear();
			_bitmapGrayExpCache.clear();
		}
	}

	public void setPause() {
		isPasused = true;
	}

	public void unsetPause() {
		isPasused = false;
	}
	
	public boolean isPaused() {
		return isPasused;
	}

	public void initLevelAnim() {
		// The caption starts fully transparent, and levelIsAppear marks the fade-in phase.
		levelPaint.setAlpha(0);
		levelShowCounter = 0;
		levelIsAppear = true;
		levelOn = true;		
	}
	
	private void incLevel() {
		// Once levelNum reaches levelCount, the game is marked finished instead of advancing.
		if (levelNum < levelCount){
			levelNum++;
			initLevelAnim();
		}
		else isGameFinish = true;
	}

	
	/**
	 * A level number with no matching method spawns nothing but still marks the level as started.
	 */
	public void initLevel(int level) {
			
		if (level == 1) level1();
		if (level == 2) level2();
		if (level == 3) level3();
		if (level == 4) level4();
		if (level == 5) level5();		
		if (level == 6) level6();
		if (level == 7) level7();
		if (level == 8) level8();
		if (level == 9) level9();
		if (level == 10) level10();
		if (level == 11) level11();
		if (level == 12) level12();
		if (level == 13) level13();
		if (level == 14) level14();
		if (level == 15) level15();
		if (level == 16) level16();
		if (level == 17) level17();
		if (level == 18) level18();
		if (level == 19) level19();
		if (level == 20) level20();
		if (level == 21) level21();
		if (level == 22) level22();
		if (level == 23) level23();
		if (level == 24) level24();
		if (level == 25) level25();
		if (level == 26) level26();
		if (level == 27) level27();
		if (level == 28) level28();
		if (level == 29) level29();
		if (level == 30) level30();
		if (level == 31) level31();
		if (level == 32) level32();
		if (level == 33) level33();
		if (level == 34) level34();
		if (level == 35) level35();
		if (level == 36) level36();
		if (level == 37) level37();
		if (level == 38) level38();
		if (level == 39) level39();
		if (level == 40) level40();
		if (level == 41) level41();
		if (level == 42) level42();
		if (level == 43) level43();
		if (level == 44) level43();
		if (level == 45) level45();
		if (level == 46) level46();
		if (level == 47) level47();
		if (level == 48) level48();
		if (level == 49) level49();
		if (level == 50) level50();
		if (level == 51) level51();
		if (level == 52) level52();
		if (level == 53) level53();
		if (level == 54) level54();
		if (level == 55) level55();
		if (level == 56) level56();
		if (level == 57) level57();
		if (level == 58) level58();
		if (level == 59) level59();
		if (level == 60) level60();
		if (level == 61) level61();
		if (level == 62) level62();
		if (level == 63) level63();
		if (level == 64) level64();
		if (level == 65) level65();
		if (level == 66) level66();
		if (level == 67) level67();
		if (level == 68) level68();
		if (level == 69) level69();
		if (level == 70) level70();
		if (level == 71) level71();
		if (level == 72) level72();
		if (level == 73) level73();
		if (level == 74) level74();
		if (level == 75) level75();
		if (level == 76) level76();
		if (level == 77) level77();
		if (level == 78) level78();
		if (level == 79) level79();
		if (level == 80) level80();
		if (level == 81) level81();
		if (level == 82) level82();
		if (level == 83) level83();
		if (level == 84) level84();
		if (level == 85) level85();
		if (level == 86) level86();
		if (level == 87) level87();
		if (level == 88) level88();
		if (level == 89) level88();
		if (level == 90) level88();
		if (level == 91) level91();
		if (level == 92) level92();
		if (level == 93) level93();
		if (level == 94) level94();
		if (level == 95) level95();
		if (level == 96) level96();
		if (level == 97) level97();
		if (level == 98) level98();
		if (level == 99) level99();
		if (level == 100) level100();
		if (level == 101) level101();
		
		levelIsStarted = true;
	}
	
	private void level1(){
		float[][] moveArr;
		int type = 1;
		// Each row is one waypoint, with its x and y first. The first row starts above the screen
		// at y = -50.
		moveArr = new float[][]
		           {{_width / 2 - sheepWidth, -50, 7},
					{_width / 2 - sheepWidth, _height / 5, 6}, 
					{20, _height / 5, 6},
					{_width - 20 - sheepWidth, _height / 5, 6}			
				};
		initWhiteSheep(moveArr, 2, -1, type, diffLevel * 1, 0);
		moveArr = null;

		// Every level sets all bonus flags, indices and speeds, so nothing carries over from the
		// previous level.
		levelPeriod = true;
		periodNum = 0;
		levelSpead = false;
		speadNum = 0;
		levelIncWeap = false;
		IncWeapNum = 0;
		levelDecWeap = false;
		DecWeapNum = 0;
		cointSpead = 7;
		bombDelay = 20;
		bombSpead = 9;
	}

	private void level2(){
		float[][] moveArr;
		moveArr = new float[][]
		           {{20, -50, 8},
					{20, _height / 5, 6}, 
					{_width / 2 - sheepWidth, _height / 5, 6}			
				};
		initWhiteSheep(moveArr, 1, -1, 1, diffLevel * 1, 0);
		
		moveArr = new float[][]
		           {{_width - 20 - sheepWidth, -50, 8},
					{_width - 20 - sheepWidth, _height / 5, 6}, 
					{_width / 2, _height / 5, 6}			
				};
		initWhiteSheep(moveArr, 1, -1, 2, diffLevel * 1, 1);
		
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
		bombSpead = 9;
	}

	private void level3(){
		float[][] moveArr;
		int type = 1;
		// Sheep start 50 px apart above the screen so they enter one after another. Their rows are
		// staggered 5 px, and their type cycles 1, 2, 3, 1.
		for (int i = 0; i < 3; i++) {	
			moveArr = new float[][]
			           {{_width / 2, i * -50, 8},
						{_width / 2, _height / 8 + i * 5, 8}, 
						{20, _height / 8 + i * 5, 8},
						{_width - 20 - sheepWidth, _height / 8 + i * 5, 8}			
					};
			initWhiteSheep(moveArr, 1, -1, type, diffLevel * 1, i);
			moveArr = null;
			if (type < 3)
				type++;
			else
				type = 1;
		}
		
		levelPeriod = true;
		// This is a random index into the current sheep list. With 3 sheep, Math.round(random * 2)
		// gives 0 or 2 at 25% each and 1 at 50%.
		periodNum = (int)Math.round(Math.random() * (_whitesheeps.size() - 1));
		levelSpead = false;
		speadNum = 0;
		levelIncWeap = false;
		IncWeapNum = 0;
		levelDecWeap = false;
		DecWeapNum = 0;
		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 9;
	}

	private void level4(){
		float[][] moveArr;
		// There are four columns of sheep, two near the edges and two spaced a sprite width or two
		// from the middle.
		moveArr = new float[][]
		           {{30, -50, 14},
					{30, _height / 5, 6}, 
					{30, _height - sheepHeight, 6}			
				};
		initWhiteSheep(moveArr, 1, -1, 1, diffLevel * 1, 0);
		
		moveArr = new float[][]
		           {{_width / 2 - sheepWidth * 2, -50, 14},
					{_width / 2 - sheepWidth * 2, _height / 5, 6}, 
					{_width / 2 - sheepWidth * 2, _height - sheepHeight, 6}			
				};
		initWhiteSheep(moveArr, 1, -1, 2, diffLevel * 1, 1);
		
		moveArr = new float[][]
		           {{_width / 2 + sheepWidth, -50, 14},
					{_width / 2 + sheepWidth, _height / 5, 6}, 
					{_width / 2 + sheepWidth, _height - sheepHeight, 6}			
				};
		initWhiteSheep(moveArr, 1, -1, 2, diffLevel * 1, 2);
		
		moveArr = new float[][]
		           {{_width - 30 - sheepWidth, -50, 14},
					{_width - 30 - sheepWidth, _height / 5, 6}, 
					{_width - 30 - sheepWidth, _height - sheepHeight, 6}			
				};
		initWhiteSheep(moveArr, 1, -1, 1, diffLevel * 1, 3);
		
		levelPeriod = false;
		periodNum = 0;
		levelSpead = true;		
		speadNum = (int)Math.round(Math.random() * (_whitesheeps.size() - 1));
		levelIncWeap = false;
		IncWeapNum = 0;
		levelDecWeap = false;
		DecWeapNum = 0;
		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 9;
	}

	private void level5(){
		float[][] moveArr;
		int type = 1;
		for (int i = 0; i < 5; i++) {	
			moveArr = new float[][]
			           {{_width / 2, i * -50, 12},
						{_width / 2, _height / 8 + i * 5, 8}, 
						{20, _height / 8 + i * 5, 8},
						{_width - 20 - sheepWidth, _height / 8 + i * 5, 8}			
					};
			initWhiteSheep(moveArr, 1, -1, type, diffLevel * 1, i);
			moveArr = null;
			if (type < 3)
				type++;
			else
				type = 1;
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
		bombSpead = 9;
	}	
	
	private void level6(){
		float[][] moveArr;
		int type = 1;
		for (int i = 0; i < 6; i++) {	
			// A 230 px spacing sends the six sheep in one at a time, and this level passes twice
			// the diffLevel factor.
			moveArr = new float[][]
			           {{_width / 2, i * -230, 12},
						{_width / 2, _height / 8, 8}, 
						{30, _height / 2, 8},
						{_width - 30 - sheepWidth, _height / 2, 8}			
					};
			initWhiteSheep(moveArr, 1, -1, type, diffLevel * 2, i);
			moveArr = null;
			if (type < 3)
				type++;
			else
				type = 1;
		}
		
		levelPeriod = false;
		periodNum = 0;
		levelSpead = false;
		speadNum = 0;
		levelIncWeap = true;
		IncWeapNum = (int)Math.round(Math.random() * (_whitesheeps.size() - 1));
		levelDecWeap = false;
		DecWeapNum = 0;
		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 9;
	}	
}
