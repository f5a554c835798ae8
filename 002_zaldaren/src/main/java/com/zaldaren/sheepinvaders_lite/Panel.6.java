package com.zaldaren.sheepinvaders_lite;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;

/**
 * Game surface that holds the level setups. Each levelNN method spawns sheep through
 * initWhiteSheep and then assigns every setup field below.
 */
public class Panel extends SurfaceView implements SurfaceHolder.Callback 
{
	private int _width;
	private int _height;

	private ArrayList<WhiteSheep>_whitesheeps = new ArrayList<WhiteSheep>();
	
	// level specific setup adjustments
	private int bombDelay = 10;
	/**
	 * These defaults last only until a level method runs. Every level assigns all of these fields,
	 * so no value carries over from the previous level.
	 */
	private int bombSpead = 6;
	private int cointSpead = 6;
	private boolean levelPeriod = false;
	private int periodNum = 0;
	private boolean levelSpead = false;
	private int speadNum = 0;
	private boolean levelIncWeap = false;
	private int IncWeapNum = 0;
	private boolean levelDecWeap = false;
	private int DecWeapNum = 0;
    /**
     * Scales the last initWhiteSheep argument. Levels 31 to 40 multiply it by 4 and levels 41 and
     * up by 5, so a diffLevel of 2 gives 8 or 10.
     */
    public int diffLevel = 1;
    /**
     * Zero until set elsewhere. With both sizes at 0, the random x spans the full width and every
     * crossing row in levels 41 and up sits at _height/10.
     */
    private int sheepWidth = 0;
    private int sheepHeight = 0;
    
	/****************************************************************************
	Level 31 - sheep start above the screen at random x positions, spaced out
	vertically, and move straight down until offscreen. Tag = sheep index.
	****************************************************************************/	
	private void level31()
	{
        int type = 1;
        // Ten sheep with tags 1 to 10. Levels 32 to 40 use the same spawn with 10 more sheep per
        // level, up to 100 in level40.
        for (int i = 1; i < 11; i++) {
            // The range 0.._width-sheepWidth keeps the sheep's full width on screen. For example,
            // width 480 and sheepWidth 60 give 0..420.
            int tempX = (int) Math.round(Math.random() * (_width - sheepWidth));
            // Starts i*70 px above the top (i=1 at -70, i=10 at -700) so the sheep enter one after
            // another. It then falls straight down to 200 px below the bottom edge, well past the
            // screen.
            float[][] moveArr = {
                    new float[]{tempX, i * -70, 15},
                    new float[]{tempX, _height + 200, 9}};
            initWhiteSheep(moveArr, 0, 1, type, diffLevel * 4, i);
            moveArr = null;
            if (type < 3) {
                // Types cycle 1,2,3,1,... across the spawned sheep.
                type++;
            } else {
                type = 1;
            }
        }
        // These assignments come after the spawn loop, so any size() read here includes what the
        // loop added.
        levelPeriod = false;
        periodNum = 0;
        levelSpead = true;
        // round(random*(n-1)) yields 0..n-1, but the two end indices are half as likely. For n=10,
        // index 0 and index 9 each get 1/18 and the others get 1/9. With an empty list it yields
        // -1 or 0.
        speadNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelIncWeap = false;
        IncWeapNum = 0;
        levelDecWeap = false;
        DecWeapNum = 0;
        cointSpead = 7;
        bombDelay = 40;
        bombSpead = 10;
	}
/****************************************************************************
 Level 32 - sheep start above the screen at random x positions, spaced out
 vertically, and move straight down until offscreen. Tag = sheep index.
****************************************************************************/
    private void level32()
    {
        int type = 1;
        for (int i = 1; i < 21; i++) {
            int tempX = (int) Math.round(Math.random() * (_width - sheepWidth));
            float[][] moveArr = {
                    new float[]{tempX, i * -70, 15},
                    new float[]{tempX, _height + 200, 9}};
            initWhiteSheep(moveArr, 0, 1, type, diffLevel * 4, i);
            moveArr = null;
            if (type < 3) {
                type++;
            } else {
                type = 1;
            }
        }

        levelPeriod = true;
        // Drawn independently of speadNum, so both picks can land on the same sheep index.
        periodNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelSpead = true;
        speadNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelIncWeap = false;
        IncWeapNum = 0;
        levelDecWeap = false;
        DecWeapNum = 0;
        cointSpead = 7;
        bombDelay = 40;
        bombSpead = 10;
    }


    private void level33()
    {
        int type = 1;
        for (int i = 1; i < 31; i++) {
            int tempX = (int) Math.round(Math.random() * (_width - sheepWidth));
            float[][] moveArr = {
                    new float[]{tempX, i * -70, 15},
                    new float[]{tempX, _height + 200, 9}};
            initWhiteSheep(moveArr, 0, 1, type, diffLevel * 4, i);
            moveArr = null;
            if (type < 3) {
                type++;
            } else {
                type = 1;
            }
        }
        levelPeriod = false;
        // The index is still drawn while levelPeriod is false. Only the flags below differ from
        // level to level.
        periodNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelSpead = false;
        speadNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelIncWeap = true;
        IncWeapNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelDecWeap = false;
        DecWeapNum = 0;
        cointSpead = 7;
        bombDelay = 40;
        bombSpead = 10;
    }

    private void level34()
    {
        int type = 1;
        for (int i = 1; i < 41; i++) {
            int tempX = (int) Math.round(Math.random() * (_width - sheepWidth));
            float[][] moveArr = {
                    new float[]{tempX, i * -70, 15},
                    new float[]{tempX, _height + 200, 9}};
            initWhiteSheep(moveArr, 0, 1, type, diffLevel * 4, i);
            moveArr = null;
            if (type < 3) {
                type++;
            } else {
                type = 1;
            }
        }

        levelPeriod = false;
        periodNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelSpead = false;
        speadNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelIncWeap = false;
        IncWeapNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelDecWeap = true;
        DecWeapNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        cointSpead = 7;
        bombDelay = 40;
        bombSpead = 10;
    }

    private void level35()
    {
        int type = 1;
        for (int i = 1; i < 51; i++) {
            int tempX = (int) Math.round(Math.random() * (_width - sheepWidth));
            float[][] moveArr = {
                    new float[]{tempX, i * -70, 15},
                    new float[]{tempX, _height + 200, 9}};
            initWhiteSheep(moveArr, 0, 1, type, diffLevel * 4, i);
            moveArr = null;
            if (type < 3) {
                type++;
            } else {
                type = 1;
            }
        }

        levelPeriod = false;
        periodNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelSpead = false;
        speadNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelIncWeap = false;
        IncWeapNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelDecWeap = true;
        DecWeapNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        cointSpead = 7;
        bombDelay = 40;
        bombSpead = 10;
    }

    private void level36()
    {
        int type = 1;
        for (int i = 1; i < 61; i++) {
            int tempX = (int) Math.round(Math.random() * (_width - sheepWidth));
            float[][] moveArr = {
                    new float[]{tempX, i * -70, 15},
                    new float[]{tempX, _height + 200, 9}};
            initWhiteSheep(moveArr, 0, 1, type, diffLevel * 4, i);
            moveArr = null;
            if (type < 3) {
                type++;
            } else {
                type = 1;
            }
        }

        levelPeriod = false;
        periodNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelSpead = true;
        speadNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelIncWeap = false;
        IncWeapNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelDecWeap = false;
        DecWeapNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        cointSpead = 7;
        bombDelay = 40;
        bombSpead = 10;
    }

    private void level37()
    {
        int type = 1;
        for (int i = 1; i < 71; i++) {
            int tempX = (int) Math.round(Math.random() * (_width - sheepWidth));
            float[][] moveArr = {
                    new float[]{tempX, i * -70, 15},
                    new float[]{tempX, _height + 200, 9}};
            initWhiteSheep(moveArr, 0, 1, type, diffLevel * 4, i);
            moveArr = null;
            if (type < 3) {
                type++;
            } else {
                type = 1;
            }
        }

        levelPeriod = true;
        periodNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelSpead = false;
        speadNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelIncWeap = false;
        IncWeapNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelDecWeap = false;
        DecWeapNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        cointSpead = 7;
        bombDelay = 40;
        bombSpead = 10;
    }

    private void level38()
    {
        int type = 1;
        for (int i = 1; i < 81; i++) {
            int tempX = (int) Math.round(Math.random() * (_width - sheepWidth));
            float[][] moveArr = {
                    new float[]{tempX, i * -70, 15},
                    new float[]{tempX, _height + 200, 9}};
            initWhiteSheep(moveArr, 0, 1, type, diffLevel * 4, i);
            moveArr = null;
            if (type < 3) {
                type++;
            } else {
                type = 1;
            }
        }

        levelPeriod = true;
        periodNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelSpead = false;
        speadNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelIncWeap = false;
        IncWeapNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelDecWeap = false;
        DecWeapNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        cointSpead = 7;
        bombDelay = 40;
        bombSpead = 10;
    }

    private void level39()
    {
        int type = 1;
        for (int i = 1; i < 91; i++) {
            int tempX = (int) Math.round(Math.random() * (_width - sheepWidth));
            float[][] moveArr = {
                    new float[]{tempX, i * -70, 15},
                    new float[]{tempX, _height + 200, 9}};
            initWhiteSheep(moveArr, 0, 1, type, diffLevel * 4, i);
            moveArr = null;
            if (type < 3) {
                type++;
            } else {
                type = 1;
            }
        }

        levelPeriod = false;
        periodNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelSpead = false;
        speadNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelIncWeap = false;
        IncWeapNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelDecWeap = false;
        DecWeapNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        cointSpead = 7;
        bombDelay = 40;
        bombSpead = 10;
    }

    private void level40()
    {
        int type = 1;
        // 100 sheep, the last one starting 7000 px above the top.
        for (int i = 1; i < 101; i++) {
            int tempX = (int) Math.round(Math.random() * (_width - sheepWidth));
            float[][] moveArr = {
                    new float[]{tempX, i * -70, 15},
                    new float[]{tempX, _height + 200, 9}};
            initWhiteSheep(moveArr, 0, 1, type, diffLevel * 4, i);
            moveArr = null;
            if (type < 3) {
                type++;
            } else {
                type = 1;
            }
        }

        levelPeriod = false;
        periodNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelSpead = false;
        speadNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelIncWeap = true;
        IncWeapNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        levelDecWeap = false;
        DecWeapNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
        cointSpead = 7;
        bombDelay = 40;
        bombSpead = 10;
    }
/*****************************************************************************
	Level 41 - two columns of sheep drop in along the left and right edges,
	then each sheep crosses to the opposite side in its own row.
	*****************************************************************************/	
	private void level41()
	{
		int type = 1;
		// First run along left side starting top and down
		for(int i = 0; i < 8; i++)
		{
						// Each sheep waits i*200 px above the top at x=20 (i=0 starts at y 0),
						// drops to its row, then crosses to the right margin. Rows are half a
						// sheep apart: with height 800 and sheepHeight 60, row 0 is at y 80 and
						// row 7 at y 290.
						float[][] moveArr = {
							new float[]{20, i*-200, 12},
							new float[]{20, (_height/10) + (sheepHeight/2)*i, 10},
							new float[]{_width-20-sheepWidth, (_height/10) + (sheepHeight/2)*i, 10}};
					// Tags 0..7 for the left column.
					initWhiteSheep(moveArr,1,-1,type,diffLevel*5,i);
					moveArr = null;
	
					if(type < 3)
						type++;
					else
						type = 1;
		}
		// Then along the right side
		for(int i = 0; i < 8; i++)
		{
						// Mirror of the left column on the same rows. Each right-side sheep shares
						// a row with the left sheep of the same i and crosses the opposite way.
						float[][] moveArr = {
							new float[]{_width-20-sheepWidth, i*-200, 12}, 
							new float[]{_width-20-sheepWidth, (_height/10) + (sheepHeight/2)*i, 10},
							new float[]{20, (_height/10) + (sheepHeight/2)*i, 10}};
					// The offset of 7 makes the tags run 7..14, so the last left sheep also has
					// tag 7. The later levels keep the same count-minus-one offset.
					initWhiteSheep(moveArr,1,-1,type,diffLevel*5,i+7);
					moveArr = null;
					
					// type is not reset between the columns, so the right column continues the
					// 1,2,3 cycle where the left one stopped.
					if(type < 3)
						type++;
					else
						type = 1;
		}
	
		levelPeriod = false;
		periodNum = 0;
		levelSpead = false;
		speadNum = 0;
		levelIncWeap = true;
		// Only the weapon-increase pick is switched on in this level. The other indices stay 0.
		IncWeapNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
		
		levelDecWeap = false;
		DecWeapNum = 0;

		cointSpead = 7;
		bombDelay = 40;
		// Bombs are one step faster here than in levels 31 to 40 (11 vs 10). Coin speed and bomb
		// delay stay the same.
		bombSpead = 11;
		
	}

	/*****************************************************************************
	Level 42 - two columns of sheep drop in along the left and right edges,
	then each sheep crosses to the opposite side in its own row.
	*****************************************************************************/	
	private void level42()
	{
		int type = 1;
		// First run along left side starting top and down
		for(int i = 0; i < 10; i++)
		{
						float[][] moveArr = {
							new float[]{20, i*-200, 12},
							new float[]{20, (_height/10) + (sheepHeight/2)*i, 10},
							new float[]{_width-20-sheepWidth, (_height/10) + (sheepHeight/2)*i, 10}};
					initWhiteSheep(moveArr,1,-1,type,diffLevel*5,i);
					moveArr = null;
	
					if(type < 3)
						type++;
					else
						type = 1;
		}
		// Then along the right side
		for(int i = 0; i < 10; i++)
		{
						float[][] moveArr = {
							new float[]{_width-20-sheepWidth, i*-200, 12}, 
							new float[]{_width-20-sheepWidth, (_height/10) + (sheepHeight/2)*i, 10},
							new float[]{20, (_height/10) + (sheepHeight/2)*i, 10}};
					initWhiteSheep(moveArr,1,-1,type,diffLevel*5,i+9);
					moveArr = null;
					
					if(type < 3)
						type++;
					else
						type = 1;
		}
	
		levelPeriod = false;
		periodNum = 0;
		levelSpead = true;
		// Speed is the only special pick in this level.
		speadNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
		levelIncWeap = false;
		IncWeapNum = 0;
		
		levelDecWeap = false;
		DecWeapNum = 0;

		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 11;
		
	}

	/*****************************************************************************
	Level 43 - two columns of sheep drop in along the left and right edges,
	then each sheep crosses to the opposite side in its own row.
	*****************************************************************************/
	private void level43()
	{
		int type = 1;
		// First run along left side starting top and down
		for(int i = 0; i < 12; i++)
		{
						float[][] moveArr = {
							new float[]{20, i*-200, 12},
							new float[]{20, (_height/10) + (sheepHeight/2)*i, 10},
							new float[]{_width-20-sheepWidth, (_height/10) + (sheepHeight/2)*i, 10}};
					initWhiteSheep(moveArr,1,-1,type,diffLevel*5,i);
					moveArr = null;
	
					if(type < 3)
						type++;
					else
						type = 1;
		}
		// Then along the right side
		for(int i = 0; i < 12; i++)
		{
						float[][] moveArr = {
							new float[]{_width-20-sheepWidth, i*-200, 12}, 
							new float[]{_width-20-sheepWidth, (_height/10) + (sheepHeight/2)*i, 10},
							new float[]{20, (_height/10) + (sheepHeight/2)*i, 10}};
					initWhiteSheep(moveArr,1,-1,type,diffLevel*5,i+11);
					moveArr = null;
					
					if(type < 3)
						type++;
					else
						type = 1;
		}
	
		// Level 43 turns every special-sheep flag off, so only the spawn pattern changes.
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
		bombSpead = 11;
		
	}

	/*****************************************************************************
	Level 45 - two columns of sheep drop in along the left and right edges,
	then each sheep crosses to the opposite side in its own row.
	*****************************************************************************/	
	private void level45()
	{
		int type = 1;
		// First run along left side starting top and down
		for(int i = 0; i < 14; i++)
		{
						float[][] moveArr = {
							new float[]{20, i*-200, 12},
							new float[]{20, (_height/10) + (sheepHeight/2)*i, 10},
							new float[]{_width-20-sheepWidth, (_height/10) + (sheepHeight/2)*i, 10}};
					initWhiteSheep(moveArr,1,-1,type,diffLevel*5,i);
					moveArr = null;
	
					if(type < 3)
						type++;
					else
						type = 1;
		}
		// Then along the right side
		for(int i = 0; i < 14; i++)
		{
						float[][] moveArr = {
							new float[]{_width-20-sheepWidth, i*-200, 12}, 
							new float[]{_width-20-sheepWidth, (_height/10) + (sheepHeight/2)*i, 10},
							new float[]{20, (_height/10) + (sheepHeight/2)*i, 10}};
					initWhiteSheep(moveArr,1,-1,type,diffLevel*5,i+13);
					moveArr = null;
					
					if(type < 3)
						type++;
					else
						type = 1;
		}
	
		// Period and weapon-decrease each get their own random index, and the two may coincide.
		levelPeriod = true;
		periodNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
		levelSpead = false;
		speadNum = 0;
		levelIncWeap = false;
		IncWeapNum = 0;
		
		levelDecWeap = true;
		DecWeapNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));

		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 11;
		
	}

	/*****************************************************************************
	Level 46 - two columns of sheep drop in along the left and right edges,
	then each sheep crosses to the opposite side in its own row.
	*****************************************************************************/	
	private void level46()
	{
		int type = 1;
		// First run along left side starting top and down
		for(int i = 0; i < 16; i++)
		{
						float[][] moveArr = {
							new float[]{20, i*-200, 12},
							new float[]{20, (_height/10) + (sheepHeight/2)*i, 10},
							new float[]{_width-20-sheepWidth, (_height/10) + (sheepHeight/2)*i, 10}};
					initWhiteSheep(moveArr,1,-1,type,diffLevel*5,i);
					moveArr = null;
	
					if(type < 3)
						type++;
					else
						type = 1;
		}
		// Then along the right side
		for(int i = 0; i < 16; i++)
		{
						float[][] moveArr = {
							new float[]{_width-20-sheepWidth, i*-200, 12}, 
							new float[]{_width-20-sheepWidth, (_height/10) + (sheepHeight/2)*i, 10},
							new float[]{20, (_height/10) + (sheepHeight/2)*i, 10}};
					initWhiteSheep(moveArr,1,-1,type,diffLevel*5,i+15);
					moveArr = null;
					
					if(type < 3)
						type++;
					else
						type = 1;
		}
	
		levelPeriod = true;
		// Same flag set as level45, with two more sheep per column.
		periodNum = (int) Math.round(Math.random() * (_whitesheeps.size() - 1));
		levelSpead = false;
		speadNum = 0;
		levelIncWeap = false;
		IncWeapNum = 0;

		levelDecWeap = true;
		DecWeapNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));

		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 11;
		
	}

	/*****************************************************************************
	Level 47 - two columns of sheep drop in along the left and right edges,
	then each sheep crosses to the opposite side in its own row.
	*****************************************************************************/	
	private void level47()
	{
		int type = 1;
		// First run along left side starting top and down
		for(int i = 0; i < 18; i++)
		{
						float[][] moveArr = {
							new float[]{20, i*-200, 12},
							new float[]{20, (_height/10) + (sheepHeight/2)*i, 10},
							new float[]{_width-20-sheepWidth, (_height/10) + (sheepHeight/2)*i, 10}};
					initWhiteSheep(moveArr,1,-1,type,diffLevel*5,i);
					moveArr = null;
	
					if(type < 3)
						type++;
					else
						type = 1;
		}
		// Then along the right side
		for(int i = 0; i < 18; i++)
		{
						float[][] moveArr = {
							new float[]{_width-20-sheepWidth, i*-200, 12}, 
							new float[]{_width-20-sheepWidth, (_height/10) + (sheepHeight/2)*i, 10},
							new float[]{20, (_height/10) + (sheepHeight/2)*i, 10}};
					initWhiteSheep(moveArr,1,-1,type,diffLevel*5,i+17);
					moveArr = null;
					
					if(type < 3)
						type++;
					else
						type = 1;
		}
	
		levelPeriod = false;
		periodNum = 0;
		levelSpead = false;
		speadNum = 0;
		levelIncWeap = true;
		IncWeapNum = (int)Math.round(Math.random() * (_whitesheeps.size()-1));
		
		levelDecWeap = false;
		DecWeapNum = 0;

		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 11;
		
	}
}
