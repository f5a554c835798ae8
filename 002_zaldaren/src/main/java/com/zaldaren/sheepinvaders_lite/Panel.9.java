package com.zaldaren.sheepinvaders_lite;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Game surface. Each levelNN method calls initWhiteSheep once per sheep and then sets every level
 * flag and speed, so nothing carries over from the level before.
 */
public class Panel extends SurfaceView implements SurfaceHolder.Callback {
	private int _width;
	private int _height;
	private ArrayList<WhiteSheep> _whitesheeps = new ArrayList<WhiteSheep>();
	private int sheepWidth = 0;
	private int sheepHeight = 0;

	private void level84() {
		// 14 sheep - left to right; 14 sheep - right to left
		int t = 1;
		for(int i=0; i<14; i++) {
			// Start points sit below the screen, 200 px apart per sheep, so they come up one after
			// another. They stop in rows half a sheep high, then cross 20 px in from the far edge.
			// With _height 480 and sheepHeight 40, sheep 3 starts at y 1080 and stops at row y
			// 108.
			float[][] moveArr = {{20, (_height + i * 200),12}, {20, (_height/10 + (sheepHeight/2)*i),10}, {(_width - 20-sheepWidth), (_height/10 + (sheepHeight/2)*i), 10}};
			this.initWhiteSheep(moveArr, 1, -1, t , (5*diffLevel), i);
			moveArr = null;
			// Sheep types cycle 1, 2, 3. t is not reset between the two loops, so the second wave
			// picks up where the first left off: after 14 sheep it starts at 3.
			if (t < 3) t++; else t = 1;
		}
		for(int i=0; i<14; i++) {
			// Mirror of the first wave: these rise on the right edge and cross to x 20.
			float[][] moveArr = {{(_width - 20-sheepWidth), (_height + i * 200), 12}, {(_width - 20-sheepWidth), (_height/10 + (sheepHeight/2)*i),10}, {20, (_height/10 + (sheepHeight/2)*i), 10}};
			this.initWhiteSheep(moveArr, 1, -1, t , (5*diffLevel), i+13);
			moveArr = null;
			if (t < 3) t++; else t = 1;
		}
		
		this.levelPeriod = false; this.periodNum = 0;
		// Drawn after both loops so the range covers every sheep just added. With 28 sheep,
		// Math.random()*27 rounds to 0..27, and the two end indexes come up half as often as the
		// others.
		this.levelSpead = true; this.speadNum = (int)(Math.round(Math.random()*(this._whitesheeps.size()-1)));
		this.levelIncWeap = false; this.IncWeapNum = 0;
		this.levelDecWeap = false; this.DecWeapNum = 0;
		this.cointSpead = 7;
		this.bombDelay = 40;
		this.bombSpead = 11;
	}

	private void level85() {
		// 16 sheep - left to right; 16 sheep - right to left
		int t = 1;
		for(int i=0; i<16; i++) {
			float[][] moveArr = {{20, (_height + i * 200),12}, {20, (_height/10 + (sheepHeight/2)*i),10}, {(_width - 20-sheepWidth), (_height/10 + (sheepHeight/2)*i), 10}};
			this.initWhiteSheep(moveArr, 1, -1, t , (5*diffLevel), i);
			moveArr = null;
			if (t < 3) t++; else t = 1;
		}
		for(int i=0; i<16; i++) {
			float[][] moveArr = {{(_width - 20-sheepWidth), (_height + i * 200), 12}, {(_width - 20-sheepWidth), (_height/10 + (sheepHeight/2)*i),10}, {20, (_height/10 + (sheepHeight/2)*i), 10}};
			this.initWhiteSheep(moveArr, 1, -1, t , (5*diffLevel), i+15);
			moveArr = null;
			if (t < 3) t++; else t = 1;
		}
		
		this.levelPeriod = false; this.periodNum = 0;
		this.levelSpead = false; this.speadNum = 0;
		this.levelIncWeap = false; 	this.IncWeapNum = 0;
		this.levelDecWeap = true; this.DecWeapNum = (int)(Math.round(Math.random()*(this._whitesheeps.size()-1)));
		this.cointSpead = 7;
		this.bombDelay = 40;
		this.bombSpead = 11;
	}

	private void level86() {
		// 18 sheep - left to right; 18 sheep - right to left
		int t = 1;
		for(int i=0; i<18; i++) {
			float[][] moveArr = {{20, (_height + i * 200),12}, {20, (_height/10 + (sheepHeight/2)*i),10}, {(_width - 20-sheepWidth), (_height/10 + (sheepHeight/2)*i), 10}};
			this.initWhiteSheep(moveArr, 1, -1, t , (5*diffLevel), i);
			moveArr = null;
			if (t < 3) t++; else t = 1;
		}
		for(int i=0; i<18; i++) {
			float[][] moveArr = {{(_width - 20-sheepWidth), (_height + i * 200), 12}, {(_width - 20-sheepWidth), (_height/10 + (sheepHeight/2)*i),10}, {20, (_height/10 + (sheepHeight/2)*i), 10}};
			this.initWhiteSheep(moveArr, 1, -1, t , (5*diffLevel), i+17);
			moveArr = null;
			if (t < 3) t++; else t = 1;
		}
		
		this.levelPeriod = false; this.periodNum = 0;
		this.levelSpead = false; this.speadNum = 0;
		this.levelIncWeap = true; 	this.IncWeapNum = (int)(Math.round(Math.random()*(this._whitesheeps.size()-1)));
		this.levelDecWeap = false; this.DecWeapNum = 0;
		this.cointSpead = 7;
		this.bombDelay = 40;
		this.bombSpead = 11;
	}

	private void level87() {
		// 18 sheep - left to right; 18 sheep - right to left
		int t = 1;
		for(int i=0; i<18; i++) {
			float[][] moveArr = {{20, (_height + i * 200),12}, {20, (_height/10 + (sheepHeight/2)*i),10}, {(_width - 20-sheepWidth), (_height/10 + (sheepHeight/2)*i), 10}};
			this.initWhiteSheep(moveArr, 1, -1, t , (5*diffLevel), i);
			moveArr = null;
			if (t < 3) t++; else t = 1;
		}
		for(int i=0; i<18; i++) {
			float[][] moveArr = {{(_width - 20-sheepWidth), (_height + i * 200), 12}, {(_width - 20-sheepWidth), (_height/10 + (sheepHeight/2)*i),10}, {20, (_height/10 + (sheepHeight/2)*i), 10}};
			this.initWhiteSheep(moveArr, 1, -1, t , (5*diffLevel), i+17);
			moveArr = null;
			if (t < 3) t++; else t = 1;
		}
		
		this.levelPeriod = false; this.periodNum = 0;
		this.levelSpead = false; this.speadNum = 0;
		this.levelIncWeap = false; 	this.IncWeapNum = 0;
		this.levelDecWeap = true; this.DecWeapNum = (int)(Math.round(Math.random()*(this._whitesheeps.size()-1)));
		this.cointSpead = 7;
		this.bombDelay = 40;
		this.bombSpead = 11;
	}

	private void level88() {
		// 20 sheep - left to right; 20 sheep - right to left
		int t = 1;
		for(int i=0; i<20; i++) {
			float[][] moveArr = {{20, (_height + i * 200),12}, {20, (_height/10 + (sheepHeight/2)*i),10}, {(_width - 20-sheepWidth), (_height/10 + (sheepHeight/2)*i), 10}};
			this.initWhiteSheep(moveArr, 1, -1, t , (5*diffLevel), i);
			moveArr = null;
			if (t < 3) t++; else t = 1;
		}
		for(int i=0; i<20; i++) {
			float[][] moveArr = {{(_width - 20-sheepWidth), (_height + i * 200), 12}, {(_width - 20-sheepWidth), (_height/10 + (sheepHeight/2)*i),10}, {20, (_height/10 + (sheepHeight/2)*i), 10}};
			this.initWhiteSheep(moveArr, 1, -1, t , (5*diffLevel), i+19);
			moveArr = null;
			if (t < 3) t++; else t = 1;
		}
		
		this.levelPeriod = false; this.periodNum = 0;
		this.levelSpead = false; this.speadNum = 0;
		this.levelIncWeap = false; 	this.IncWeapNum = 0;
		this.levelDecWeap = true; this.DecWeapNum = (int)(Math.round(Math.random()*(this._whitesheeps.size()-1)));
		this.cointSpead = 7;
		this.bombDelay = 40;
		this.bombSpead = 11;
	}


	private void level91() {
        // 10 sheep from random places above the screen, then down and up at a random x
        int t = 1;
        for(int i=1; i<11; i++) {
            int tempX = (int)Math.round((Math.random()*(_width-sheepWidth)));
            int temp1X = (int)Math.round((Math.random()*(_width-sheepWidth)));
            // Both x values lie in 0.._width-sheepWidth, so the whole sheep stays on screen. Sheep
            // i starts at y -70*i: i runs from 1, so the first starts at -70 and the tenth at
            // -700. Each drops until its bottom edge meets the screen bottom, then climbs back to
            // y 0 at the same x.
            float[][] moveArr = {{tempX, (i*-70),7},{temp1X,(_height-sheepHeight), 7},{temp1X,0, 7}};
            // Fourth argument is the cycling type; fifth scales with diffLevel, 4 per level here
            // and 5 in the crossing waves.
            this.initWhiteSheep(moveArr, 1, -1, t ,(4*diffLevel), i);
            moveArr = null;
            if (t < 3) t++; else t = 1;
        }

        this.levelPeriod = true;
        // Picks one sheep index in 0..size-1 after the wave is built; the same draw is used for
        // the other per-level picks below.
        this.periodNum = (int)(Math.round(Math.random()*(this._whitesheeps.size()-1)));

        this.levelSpead = false; this.speadNum = 0;
        this.levelIncWeap = false; this.IncWeapNum = 0;
        this.levelDecWeap = false; this.DecWeapNum = 0;
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 10;
    }

    private void level92() {
        // 11 sheep from random places above the screen, then down and up at a random x
        int t = 1;
        for(int i=1; i<12; i++) {
            int tempX = (int)Math.round((Math.random()*(_width-sheepWidth)));
            int temp1X = (int)Math.round((Math.random()*(_width-sheepWidth)));
            float[][] moveArr = {{tempX, (i*-70),7},{temp1X,(_height-sheepHeight), 7},{temp1X,0, 7}};
            this.initWhiteSheep(moveArr, 1, -1, t ,(4*diffLevel), i);
            moveArr = null;
            if (t < 3) t++; else t = 1;
        }

        this.levelPeriod = true;
        this.periodNum = (int)(Math.round(Math.random()*(this._whitesheeps.size()-1)));

        this.levelSpead = true;
        // Drawn separately, so it may pick the same sheep as periodNum.
        this.speadNum = (int)(Math.round(Math.random()*(this._whitesheeps.size()-1)));

        this.levelIncWeap = false; this.IncWeapNum = 0;
        this.levelDecWeap = false; this.DecWeapNum = 0;
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 10;
    }

    private void level93() {
        // 12 sheep from random places above the screen, then down and up at a random x
        int t = 1;
        for(int i=1; i<13; i++) {
            int tempX = (int)Math.round((Math.random()*(_width-sheepWidth)));
            int temp1X = (int)Math.round((Math.random()*(_width-sheepWidth)));
            float[][] moveArr = {{tempX, (i*-70),7},{temp1X,(_height-sheepHeight), 7},{temp1X,0, 7}};
            this.initWhiteSheep(moveArr, 1, -1, t ,(4*diffLevel), i);
            moveArr = null;
            if (t < 3) t++; else t = 1;
        }

        this.levelPeriod = false; this.periodNum = 0;
        this.levelSpead = false; this.speadNum = 0;
        this.levelIncWeap = true; 	this.IncWeapNum = (int)(Math.round(Math.random()*(this._whitesheeps.size()-1)));
        this.levelDecWeap = false; this.DecWeapNum = 0;
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 10;
    }

    private void level94() {
        // 13 sheep from random places above the screen, then down and up at a random x
        int t = 1;
        for(int i=1; i<14; i++) {
            int tempX = (int)Math.round((Math.random()*(_width-sheepWidth)));
            int temp1X = (int)Math.round((Math.random()*(_width-sheepWidth)));
            float[][] moveArr = {{tempX, (i*-70),7},{temp1X,(_height-sheepHeight), 7},{temp1X,0, 7}};
            this.initWhiteSheep(moveArr, 1, -1, t ,(4*diffLevel), i);
            moveArr = null;
            if (t < 3) t++; else t = 1;
        }

        this.levelPeriod = false; this.periodNum = 0;
        this.levelSpead = false; this.speadNum = 0;
        this.levelIncWeap = false; this.IncWeapNum = 0;
        this.levelDecWeap = true; this.DecWeapNum = (int)(Math.round(Math.random()*(this._whitesheeps.size()-1)));
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 10;
    }

    private void level95() {
        // 14 sheep from random places above the screen, then down and up at a random x
        int t = 1;
        for(int i=1; i<15; i++) {
            int tempX = (int)Math.round((Math.random()*(_width-sheepWidth)));
            int temp1X = (int)Math.round((Math.random()*(_width-sheepWidth)));
            float[][] moveArr = {{tempX, (i*-70),7},{temp1X,(_height-sheepHeight), 7},{temp1X,0, 7}};
            this.initWhiteSheep(moveArr, 1, -1, t ,(4*diffLevel), i);
            moveArr = null;
            if (t < 3) t++; else t = 1;
        }
        this.levelPeriod = false; this.periodNum = 0;

        this.levelSpead = false; this.speadNum = 0;
        this.levelIncWeap = false; this.IncWeapNum = 0;
        this.levelDecWeap = true; this.DecWeapNum = (int)(Math.round(Math.random()*(this._whitesheeps.size()-1)));
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 10;
    }

    private void level96() {
        // 15 sheep from random places above the screen, then down and up at a random x
        int t = 1;
        for(int i=1; i<16; i++) {
            int tempX = (int)Math.round((Math.random()*(_width-sheepWidth)));
            int temp1X = (int)Math.round((Math.random()*(_width-sheepWidth)));
            float[][] moveArr = {{tempX, (i*-70),7},{temp1X,(_height-sheepHeight), 7},{temp1X,0, 7}};
            this.initWhiteSheep(moveArr, 1, -1, t ,(4*diffLevel), i);
            moveArr = null;
            if (t < 3) t++; else t = 1;
        }

        this.levelPeriod = false; this.periodNum = 0;

        this.levelSpead = true;
        this.speadNum = (int)(Math.round(Math.random()*(this._whitesheeps.size()-1)));

        this.levelIncWeap = false; this.IncWeapNum = 0;
        this.levelDecWeap = false; this.DecWeapNum = 0;
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 10;
    }

    private void level97() {
        // 16 sheep from random places above the screen, then down and up at a random x
        int t = 1;
        for(int i=1; i<17; i++) {
            int tempX = (int)Math.round((Math.random()*(_width-sheepWidth)));
            int temp1X = (int)Math.round((Math.random()*(_width-sheepWidth)));
            float[][] moveArr = {{tempX, (i*-70),7},{temp1X,(_height-sheepHeight), 7},{temp1X,0, 7}};
            this.initWhiteSheep(moveArr, 1, -1, t ,(4*diffLevel), i);
            moveArr = null;
            if (t < 3) t++; else t = 1;
        }

        this.levelPeriod = false; this.periodNum = 0;
        this.levelSpead = false; this.speadNum = 0;
        this.levelIncWeap = false; this.IncWeapNum = 0;
        this.levelDecWeap = false; this.DecWeapNum = 0;
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 10;
    }

    private void level98() {
        // 17 sheep from random places above the screen, then down and up at a random x
        int t = 1;
        for(int i=1; i<18; i++) {
            int tempX = (int)Math.round((Math.random()*(_width-sheepWidth)));
            int temp1X = (int)Math.round((Math.random()*(_width-sheepWidth)));
            float[][] moveArr = {{tempX, (i*-70),7},{temp1X,(_height-sheepHeight), 7},{temp1X,0, 7}};
            this.initWhiteSheep(moveArr, 1, -1, t ,(4*diffLevel), i);
            moveArr = null;
            if (t < 3) t++; else t = 1;
        }

        this.levelPeriod = true;
        this.periodNum = (int)(Math.round(Math.random()*(this._whitesheeps.size()-1)));

        this.levelSpead = true;
        this.speadNum = (int)(Math.round(Math.random()*(this._whitesheeps.size()-1)));

        // Three separate draws; one sheep can carry more than one of these roles.
        this.levelIncWeap = true; this.IncWeapNum = (int)(Math.round(Math.random()*(this._whitesheeps.size()-1)));
        this.levelDecWeap = false; this.DecWeapNum = 0;
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 10;
    }

    private void level99() {
        // 18 sheep from random places above the screen, then down and up at a random x
        int t = 1;
        for(int i=1; i<19; i++) {
            int tempX = (int)Math.round((Math.random()*(_width-sheepWidth)));
            int temp1X = (int)Math.round((Math.random()*(_width-sheepWidth)));
            float[][] moveArr = {{tempX, (i*-70),7},{temp1X,(_height-sheepHeight), 7},{temp1X,0, 7}};
            this.initWhiteSheep(moveArr, 1, -1, t ,(4*diffLevel), i);
            moveArr = null;
            if (t < 3) t++; else t = 1;
        }

        this.levelPeriod = false; this.periodNum = 0;
        this.levelSpead = false; this.speadNum = 0;
        this.levelIncWeap = false; this.IncWeapNum = 0;
        this.levelDecWeap = false; this.DecWeapNum = 0;
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 10;
    }

    private void level100() {
        // 19 sheep from random places above the screen, then down and up at a random x
        int t = 1;
        for(int i=1; i<20; i++) {
            int tempX = (int)Math.round((Math.random()*(_width-sheepWidth)));
            int temp1X = (int)Math.round((Math.random()*(_width-sheepWidth)));
            float[][] moveArr = {{tempX, (i*-70),7},{temp1X,(_height-sheepHeight), 7},{temp1X,0, 7}};
            this.initWhiteSheep(moveArr, 1, -1, t ,(4*diffLevel), i);
            moveArr = null;
            if (t < 3) t++; else t = 1;
        }

        this.levelPeriod = false; this.periodNum = 0;

        this.levelSpead = true;
        this.speadNum = (int)(Math.round(Math.random()*(this._whitesheeps.size()-1)));

        this.levelIncWeap = false; this.IncWeapNum = 0;
        this.levelDecWeap = false; this.DecWeapNum = 0;
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 10;
    }

    private void level101() {
        // boss level: a single type 4 sheep
        float[][] moveArr = {{_width/2 - _bitmapCache.get(R.drawable.boss).getWidth()/2, -200,2},{_width/2- _bitmapCache.get(R.drawable.boss).getWidth()/2,_height/8, 7},{0,_height - _bitmapCache.get(R.drawable.boss).getHeight(), 7},{_width - _bitmapCache.get(R.drawable.boss).getWidth(),_height - _bitmapCache.get(R.drawable.boss).getHeight(), 7}};
        // Type 4, with a fifth argument of 1000 per diffLevel against 4 or 5 for ordinary sheep.
        this.initWhiteSheep(moveArr, 1, -1, 4, (diffLevel*1000), 201);
        moveArr = null;

        this.levelPeriod = false; this.periodNum = 0;
        this.levelSpead = false; this.speadNum = 0;
        this.levelIncWeap = false; this.IncWeapNum = 0;
        this.levelDecWeap = false; this.DecWeapNum = 0;
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 10;
    }

	/**
	 * These defaults differ from what any shown level sets. Every levelNN overwrites all of them,
	 * so they only matter before the first level is built.
	 */
	private boolean levelPeriod = false;
	/**
	 * Index into _whitesheeps, read only when levelPeriod is true; kept at 0 otherwise.
	 */
	private int periodNum = 0;
	private boolean levelSpead = false;
	private int speadNum = 0;
	private boolean levelIncWeap = false;
	private int IncWeapNum = 0;
	private boolean levelDecWeap = false;
	private int DecWeapNum = 0;
	private int cointSpead = 6;
	private int bombDelay = 10;
	private int bombSpead = 6;

	/**
	 * Multiplies the fifth initWhiteSheep argument in every level. Default 1.
	 */
	public int diffLevel = 1;
	/**
	 * Lint suggests SparseArray for Integer keys; the warning is muted so the cache stays a plain
	 * Map keyed by drawable id.
	 */
	@SuppressWarnings("UseSparseArrays")
	public Map<Integer, Bitmap> _bitmapCache = new HashMap<Integer, Bitmap>();

}
