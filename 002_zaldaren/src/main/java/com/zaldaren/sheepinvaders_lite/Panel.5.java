package com.zaldaren.sheepinvaders_lite;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;

/*
 * Level setup methods (level20 to level30) that place white sheep along their
 * movement paths and set the per-level timing and weapon values.
 */
public class Panel extends SurfaceView implements SurfaceHolder.Callback {
	/**
	 * The size of this list sets the range of the random index drawn at the end of each level
	 * method.
	 */
	private ArrayList<WhiteSheep> _whitesheeps = new ArrayList<WhiteSheep>();
	private int _width, _height;
	/**
	 * These are only defaults; every level method here overwrites bombDelay, bombSpead and
	 * cointSpead.
	 */
	private int bombDelay = 10, bombSpead = 6;
	private int cointSpead = 6;
	private boolean levelPeriod = false;
	private int periodNum = 0;
	private boolean levelSpead = false;
	private int speadNum = 0;
	private boolean levelIncWeap = false;
	private int IncWeapNum = 0;
	private boolean levelDecWeap = false;
	private int DecWeapNum = 0;
	public int diffLevel = 1;
	private int sheepWidth=0, sheepHeight=0; 

	private void level20() {
		int numSh = 1;

		for (int z = 0; z < 2; z++) {
			// _width / 10 is integer division done before * i. With _width = 475 the columns fall
			// at 47*i, not 47.5*i, and the remainder is dropped.
			for (int i = 1; i < 10; i++) {
				// First y is z*-50-50: -50 for row 0 and -100 for row 1, both above the top edge.
				float moveArr[][] = new float[][] {
						{ _width / 10 * i - sheepWidth / 2, z * -50 - 50, 12f },
						{ _width / 10 * i - sheepWidth / 2, _height - (z + 1) * 50, 6f },
						{ _width / 10 * i - sheepWidth / 2, (z + 1) * 30f, 6f } };

				// The last argument numbers sheep without gaps: row 0 gets 1..9 and row 1 gets
				// 10..18.
				if(z==0)
					initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i);
				else
					initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i+9);
				moveArr = null;
				// numSh cycles 1,2,3,1,... and is never reset between rows or loops.
				if (numSh < 3)
					numSh++;
				else
					numSh = 1;
			}
		}

		// Each level sets all four flag/index pairs, so no setting carries over from the level
		// played before.
		levelPeriod = false;	periodNum = 0;
		levelSpead = false;		speadNum = 0;		
		levelIncWeap = false;	IncWeapNum = 0;
		// Drawn after both rows are placed, so the list size includes the sheep just added.
		// Math.round(Math.random()*(n-1)) gives 0..n-1, with 0 and n-1 half as likely as the
		// others. If the list were empty, n-1 is -1 and the result can be -1.
		levelDecWeap = true;	DecWeapNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		
		cointSpead = 7;		bombDelay = 40;		bombSpead = 10;
	}
	
	/**
	 * Two mirrored groups of seven, left side numbered 1..7 and right side 8..14. The first x
	 * steps 50 further out per sheep.
	 */
	private void level21() {
		int numSh = 1;

		for (int i = 1; i < 8; i++) {
			// Integer math, multiply then divide. With _height = 800 and i = 1, the first y is 400
			// and the other two are 133. With i = 7 the first y equals _height.
			float moveArr[][] = new float[][] {
					{ -50f * i,_height * (i + 5) / 12, 12f },
					{ _width / 2 - sheepWidth , _height * (i + 1) / 12, 10f },
					{ 0f,  _height * (i + 1) / 12, 10f } };

			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i);
			moveArr = null;
			// numSh carries on from the first loop. After seven sheep (1,2,3,1,2,3,1) the
			// right-hand group starts at 2.
			if (numSh < 3)
				numSh++;
			else
				numSh = 1;
		}
		for (int i = 1; i < 8; i++) {
			float moveArr[][] = new float[][] {
					{ _width + 50f * i, _height * (i + 5) / 12, 12f },
					{ _width / 2, _height * (i + 1) / 12, 10f }, 
					{ _width - (float) sheepWidth,  _height * (i + 1) / 12, 10f} };

			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i + 7);
			moveArr = null;
			if (numSh < 3)	numSh++;
			else	numSh = 1;
		}
		
		levelPeriod = true;		periodNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		levelSpead = false;		speadNum = 0;		
		levelIncWeap = false;	IncWeapNum = 0;
		// The flag is on but the index is fixed at 0 here rather than drawn at random.
		levelDecWeap = true;	DecWeapNum = 0;

		cointSpead = 7;		bombDelay = 40;		bombSpead = 11;
	}
	
	/**
	 * Same layout as level21 with nine per side, y in fourteenths of _height, numbered 1..18.
	 */
	private void level22() {
		int numSh = 1;

		for (int i = 1; i < 10; i++) {
			float moveArr[][] = new float[][] {
					{ -50f * i,_height * (i + 5) / 14, 12f },
					{ _width / 2 - sheepWidth , _height * (i + 1) / 14, 10f },
					{ 0f,  _height * (i + 1) / 14, 10f } };

			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i);
			moveArr = null;
			if (numSh < 3)
				numSh++;
			else
				numSh = 1;
		}
		for (int i = 1; i < 10; i++) {
			float moveArr[][] = new float[][] {
					{ _width + 50f * i, _height * (i + 5) / 14, 12f },
					{ _width / 2, _height * (i + 1) / 14, 10f }, 
					{ _width - (float) sheepWidth,  _height * (i + 1) / 14, 10f} };

			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i + 9);
			moveArr = null;
			if (numSh < 3)	numSh++;
			else	numSh = 1;
		}
		
		levelPeriod = false;	periodNum = 0;
		levelSpead = false;		speadNum = 0;		
		levelIncWeap = true;	IncWeapNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		// As in level21, the flag is on but the index stays 0.
		levelDecWeap = true;	DecWeapNum = 0;

		cointSpead = 7;		bombDelay = 40;		bombSpead = 12;
	}
	
	/**
	 * Eleven per side, y in sixteenths of _height, numbered 1..22. With i = 11 the first y equals
	 * _height.
	 */
	private void level23() {
		int numSh = 1;

		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ -50f * i,_height * (i + 5) / 16, 12f },
					{ _width / 2 - sheepWidth , _height * (i + 1) / 16, 10f },
					{ 0f,  _height * (i + 1) / 16, 10f } };

			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i);
			moveArr = null;
			if (numSh < 3)
				numSh++;
			else
				numSh = 1;
		}
		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ _width + 50f * i, _height * (i + 5) / 16, 12f },
					{ _width / 2, _height * (i + 1) / 16, 10f }, 
					{ _width - (float) sheepWidth,  _height * (i + 1) / 16, 10f} };

			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i + 11);
			moveArr = null;
			if (numSh < 3)	numSh++;
			else	numSh = 1;
		}
		
		levelPeriod = false;	periodNum = 0;
		levelSpead = false;		speadNum = 2;		
		levelIncWeap = false;	IncWeapNum = 0;
		levelDecWeap = true;	DecWeapNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));

		cointSpead = 7;		bombDelay = 40;		bombSpead = 13;
	}
	
	private void level24() {
		int numSh = 1;

		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ -50f * i,_height * (i + 5) / 16, 12f },
					{ _width / 2 - sheepWidth , _height * (i + 1) / 16, 10f },
					{ 0f,  _height * (i + 1) / 16, 10f } };

			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i);
			moveArr = null;
			if (numSh < 3)
				numSh++;
			else
				numSh = 1;
		}
		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ _width + 50f * i, _height * (i + 5) / 16, 12f },
					{ _width / 2, _height * (i + 1) / 16, 10f }, 
					{ _width - (float) sheepWidth,  _height * (i + 1) / 16, 10f} };

			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i + 11);
			moveArr = null;
			if (numSh < 3)	numSh++;
			else	numSh = 1;
		}
		
		// The extra column group is numbered from 23 (23, 24) so it follows the 1..22 of the side
		// groups. With _width = 480 the columns sit near 160 and 320.
		for (int i = 1; i < 3; i++) {
			float moveArr[][] = new float[][] {
					{ _width / 3 * i - sheepWidth / 2, -50f, 20f },
					{ _width / 3 * i - sheepWidth / 3, _height / 10, 10f }, 
					{ _width / 3 * i - sheepWidth / 3, _height - (float) sheepHeight * 2 , 10f} };
			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i + 22);
			moveArr = null;
			if (numSh < 3)	numSh++;
			else	numSh = 1;
		}
		
		levelPeriod = false;	periodNum = 0;
		levelSpead = false;		speadNum = 2;		
		levelIncWeap = false;	IncWeapNum = 0;
		levelDecWeap = true;	DecWeapNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));

		cointSpead = 7;		bombDelay = 40;		bombSpead = 13;
	}

	private void level25() {
		int numSh = 1;

		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ -50f * i,_height * (i + 5) / 16, 12f },
					{ _width / 2 - sheepWidth , _height * (i + 1) / 16, 10f },
					{ 0f,  _height * (i + 1) / 16, 10f } };

			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i);
			moveArr = null;
			if (numSh < 3)
				numSh++;
			else
				numSh = 1;
		}
		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ _width + 50f * i, _height * (i + 5) / 16, 12f },
					{ _width / 2, _height * (i + 1) / 16, 10f }, 
					{ _width - (float) sheepWidth,  _height * (i + 1) / 16, 10f} };

			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i + 11);
			moveArr = null;
			if (numSh < 3)	numSh++;
			else	numSh = 1;
		}
		
		// Four extra columns at _width / 5 steps, numbered 23..26.
		for (int i = 1; i < 5; i++) {
			float moveArr[][] = new float[][] {
					{ _width / 5 * i - sheepWidth / 2, -50f, 20f },
					{ _width / 5 * i - sheepWidth / 2, _height / 10, 10f }, 
					{ _width / 5 * i - sheepWidth / 2, _height - (float) sheepHeight * 2 , 10f} };
			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i + 22);
			moveArr = null;
			if (numSh < 3)	numSh++;
			else	numSh = 1;
		}
		
		levelPeriod = true;		periodNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		levelSpead = false;		speadNum = 2;		
		levelIncWeap = false;	IncWeapNum = 0;
		levelDecWeap = false;	DecWeapNum = 0;

		cointSpead = 7;		bombDelay = 40;		bombSpead = 13;
	}
	private void level26() {
		int numSh = 1;

		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ -50f * i,_height * (i + 5) / 16, 12f },
					{ _width / 2 - sheepWidth , _height * (i + 1) / 16, 10f },
					{ 0f,  _height * (i + 1) / 16, 10f } };

			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i);
			moveArr = null;
			if (numSh < 3)
				numSh++;
			else
				numSh = 1;
		}
		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ _width + 50f * i, _height * (i + 5) / 16, 12f },
					{ _width / 2, _height * (i + 1) / 16, 10f }, 
					{ _width - (float) sheepWidth,  _height * (i + 1) / 16, 10f} };

			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i + 11);
			moveArr = null;
			if (numSh < 3)	numSh++;
			else	numSh = 1;
		}
		
		// Six extra columns at _width / 7 steps, numbered 23..28.
		for (int i = 1; i < 7; i++) {
			float moveArr[][] = new float[][] {
					{ _width / 7 * i - sheepWidth / 2, -50f, 20f },
					{ _width / 7 * i - sheepWidth / 2, _height / 10, 10f }, 
					{ _width / 7 * i - sheepWidth / 2, _height - (float) sheepHeight * 2 , 10f} };
			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i + 22);
			moveArr = null;
			if (numSh < 3)	numSh++;
			else	numSh = 1;
		}
		
		levelPeriod = false;	periodNum = 0;
		levelSpead = true;		speadNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));		
		levelIncWeap = false;	IncWeapNum = 0;
		levelDecWeap = false;	DecWeapNum = 0;

		cointSpead = 7;		bombDelay = 40;		bombSpead = 13;
	}
	private void level27() {
		int numSh = 1;

		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ -50f * i,_height * (i + 5) / 16, 12f },
					{ _width / 2 - sheepWidth , _height * (i + 1) / 16, 10f },
					{ 0f,  _height * (i + 1) / 16, 10f } };

			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i);
			moveArr = null;
			if (numSh < 3)
				numSh++;
			else
				numSh = 1;
		}
		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ _width + 50f * i, _height * (i + 5) / 16, 12f },
					{ _width / 2, _height * (i + 1) / 16, 10f }, 
					{ _width - (float) sheepWidth,  _height * (i + 1) / 16, 10f} };

			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i + 11);
			moveArr = null;
			if (numSh < 3)	numSh++;
			else	numSh = 1;
		}
		
		// Eight extra columns at _width / 9 steps, numbered 23..30.
		for (int i = 1; i < 9; i++) {
			float moveArr[][] = new float[][] {
					{ _width / 9 * i - sheepWidth / 2, -50f, 20f },
					{ _width / 9 * i - sheepWidth / 2, _height / 10, 10f }, 
					{ _width / 9 * i - sheepWidth / 2, _height - (float) sheepHeight * 2 , 10f} };
			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i + 22);
			moveArr = null;
			if (numSh < 3)	numSh++;
			else	numSh = 1;
		}
		
		levelPeriod = false;	periodNum = 0;
		levelSpead = false;		speadNum = 0;		
		levelIncWeap = true;	IncWeapNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		levelDecWeap = false;	DecWeapNum = 0;

		cointSpead = 7;		bombDelay = 40;		bombSpead = 13;
	}
	private void level28() {
		int numSh = 1;

		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ -50f * i,_height * (i + 5) / 16, 12f },
					{ _width / 2 - sheepWidth , _height * (i + 1) / 16, 10f },
					{ 0f,  _height * (i + 1) / 16, 10f } };

			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i);
			moveArr = null;
			if (numSh < 3)
				numSh++;
			else
				numSh = 1;
		}
		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ _width + 50f * i, _height * (i + 5) / 16, 12f },
					{ _width / 2, _height * (i + 1) / 16, 10f }, 
					{ _width - (float) sheepWidth,  _height * (i + 1) / 16, 10f} };

			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i + 11);
			moveArr = null;
			if (numSh < 3)	numSh++;
			else	numSh = 1;
		}
		
		// Ten extra columns at _width / 11 steps, numbered 23..32.
		for (int i = 1; i < 11; i++) {
			float moveArr[][] = new float[][] {
					{ _width / 11 * i - sheepWidth / 2, -50f, 20f },
					{ _width / 11 * i - sheepWidth / 2, _height / 10, 10f }, 
					{ _width / 11 * i - sheepWidth / 2, _height - (float) sheepHeight * 2 , 10f} };
			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i + 22);
			moveArr = null;
			if (numSh < 3)	numSh++;
			else	numSh = 1;
		}
		
		levelPeriod = true;		periodNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		levelSpead = false;		speadNum = 0;		
		levelIncWeap = false;	IncWeapNum = 0;
		levelDecWeap = false;	DecWeapNum = 0;

		cointSpead = 7;		bombDelay = 40;		bombSpead = 13;
	}
	private void level29() {
		int numSh = 1;

		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ -50f * i,_height * (i + 5) / 16, 12f },
					{ _width / 2 - sheepWidth , _height * (i + 1) / 16, 10f },
					{ 0f,  _height * (i + 1) / 16, 10f } };

			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i);
			moveArr = null;
			if (numSh < 3)
				numSh++;
			else
				numSh = 1;
		}
		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ _width + 50f * i, _height * (i + 5) / 16, 12f },
					{ _width / 2, _height * (i + 1) / 16, 10f }, 
					{ _width - (float) sheepWidth,  _height * (i + 1) / 16, 10f} };

			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i + 11);
			moveArr = null;
			if (numSh < 3)	numSh++;
			else	numSh = 1;
		}
		
		// Same ten columns as level28, numbered 23..32.
		for (int i = 1; i < 11; i++) {
			float moveArr[][] = new float[][] {
					{ _width / 11 * i - sheepWidth / 2, -50f, 20f },
					{ _width / 11 * i - sheepWidth / 2, _height / 10, 10f }, 
					{ _width / 11 * i - sheepWidth / 2, _height - (float) sheepHeight * 2 , 10f} };
			initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i + 22);
			moveArr = null;
			if (numSh < 3)	numSh++;
			else	numSh = 1;
		}
		
		levelPeriod = false;	periodNum = 0;
		levelSpead = false;		speadNum = 0;		
		levelIncWeap = true;	IncWeapNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		levelDecWeap = false;	DecWeapNum = 0;

		cointSpead = 7;		bombDelay = 40;		bombSpead = 13;
	}
	
	private void level30() {
		int numSh = 1;

		// Three rows of nine. For z = 2 the first y is -150, the second _height-150 and the third
		// 90. Sheep are numbered 1..27.
		for (int z = 0; z < 3; z++) {
			for (int i = 1; i < 10; i++) {
				float moveArr[][] = new float[][] {
						{ _width / 10 * i - sheepWidth / 2, z * -50 - 50, 12f },
						{ _width / 10 * i - sheepWidth / 2, _height - (z + 1) * 50, 6f },
						{ _width / 10 * i - sheepWidth / 2, (z + 1) * 30f, 6f } };

				// Each row offsets the number by 9: 1..9, 10..18, 19..27.
				if(z==0)
					initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i);
				else if(z==1)
					initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i+9);
				else initWhiteSheep(moveArr, 1, -1, numSh, diffLevel*3, i+18);
				
				moveArr = null;
				if (numSh < 3)
					numSh++;
				else
					numSh = 1;
			}
		}

		levelPeriod = false;	periodNum = 0;
		levelSpead = true;		speadNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));		
		levelIncWeap = false;	IncWeapNum = 0;
		levelDecWeap = false;	DecWeapNum = 0;
		
		cointSpead = 7;		bombDelay = 40;		bombSpead = 10;
	}
}
