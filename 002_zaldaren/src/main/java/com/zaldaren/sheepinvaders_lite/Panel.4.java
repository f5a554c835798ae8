package com.zaldaren.sheepinvaders_lite;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;

/**
 * Game surface whose levelN methods each queue the sheep for one wave and set that wave's
 * per-level switches and speeds.
 */
public class Panel extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Field defaults apply only until a levelN method runs; every level shown sets bombDelay to 40
     * and bombSpead to 9 or 10.
     */
    private int bombDelay = 10;
    private int bombSpead = 6;
    private int cointSpead = 6;
    /**
     * Each boolean pairs with the int after it, which is an index into _whitesheeps; every level
     * assigns all four pairs so nothing carries over from the previous level.
     */
    private boolean levelPeriod = false;
    private int periodNum = 0;
    private boolean levelSpead = false;
    private int speadNum = 0;
    private boolean levelIncWeap = false;
    private int IncWeapNum = 0;
    private boolean levelDecWeap = false;
    private int DecWeapNum = 0;
    /**
     * Public multiplier; levels 7 to 10 pass 2 * diffLevel to initWhiteSheep, levels 11 to 19 pass
     * 3 * diffLevel.
     */
    public int diffLevel = 1;

    private ArrayList<WhiteSheep> _whitesheeps = new ArrayList<WhiteSheep>();

    private int _width, _height;
    private int sheepWidth = 0, sheepHeight = 0;


    /**
     * Two mirrored columns of three sheep, one from each side, each sweeping across the screen at
     * its own height.
     */
    private void level7(){
        float[][] moveArr;
        int curSheepType = 1;


        for (int i = 0; i < 3; i++) {
            // Each row is x, y and a third value. Only the first row's y depends on i: -200*i, so
            // i=2 starts 400 higher than i=0. The later rows add sheepHeight/2 * i in int
            // arithmetic. With _height 800 and sheepHeight 40 the rows sit at 100, 120 and 140.
            moveArr = new float[][]{
                    {20, -200*i, 12},
                    {20, _height/8 + sheepHeight/2 * i ,  8},
                    {_width-20-sheepWidth, _height/8 + sheepHeight/2 * i ,  8},
            };
            initWhiteSheep(moveArr, 1, -1, curSheepType, 2 * diffLevel, i);
            moveArr = null;
            // Cycles 1, 2, 3, 1. Here it is not reset between the loops, so level8's second column
            // continues at 2, 3, 1, 2.
            if(curSheepType < 3) curSheepType++;
            else curSheepType = 1;
        }
        for (int i = 0; i < 3; i++) {
            moveArr = new float[][]{
                    {_width-20-sheepWidth, -200*i, 12},
                    {_width-20-sheepWidth, _height/8 + sheepHeight/2 * i ,  8},
                    {20, _height/8 + sheepHeight/2 * i ,  8},
            };
            initWhiteSheep(moveArr, 1, -1, curSheepType, 2 * diffLevel, i+2);
            moveArr = null;
            if(curSheepType < 3) curSheepType++;
            else curSheepType = 1;
        }


        levelPeriod = true;
        // Must run after the initWhiteSheep calls because it reads the list size. round(random *
        // (size - 1)) yields 0..size-1, but both ends get half the odds of the inner values. With
        // 6 sheep, 0 and 5 each come up 10% of the time against 20% for 1 to 4. If the list is
        // empty the result can be -1.
        periodNum = (int) Math.round(Math.random() * (_whitesheeps.size()-1));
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
    private void level8(){
        float[][] moveArr;
        int curSheepType = 1;


        for (int i = 0; i < 4; i++) {
            moveArr = new float[][]{
                    {20, -200*i, 12},
                    {20, _height/8 + sheepHeight/2 * i ,  8},
                    {_width-20-sheepWidth, _height/8 + sheepHeight/2 * i ,  8},
            };
            initWhiteSheep(moveArr, 1, -1, curSheepType, 2 * diffLevel, i);
            moveArr = null;
            if(curSheepType < 3) curSheepType++;
            else curSheepType = 1;
        }
        for (int i = 0; i < 4; i++) {
            moveArr = new float[][]{
                    {_width-20-sheepWidth, -200*i, 12},
                    {_width-20-sheepWidth, _height/8 + sheepHeight/2 * i ,  8},
                    {20, _height/8 + sheepHeight/2 * i ,  8},
            };
            initWhiteSheep(moveArr, 1, -1, curSheepType, 2 * diffLevel, i+3);
            moveArr = null;
            if(curSheepType < 3) curSheepType++;
            else curSheepType = 1;
        }


        levelPeriod = false;
        periodNum = 0;
        levelSpead = false;
        speadNum = 0;
        levelIncWeap = false;
        // The index is drawn while levelIncWeap stays false.
        IncWeapNum = (int) Math.round(Math.random() * (_whitesheeps.size()-1));
        levelDecWeap = false;
        DecWeapNum = 0;
        cointSpead = 7;
        bombDelay = 40;
        bombSpead = 9;
    }
    /**
     * Eight sheep on one path that drops at a quarter width, crosses at half height to three
     * quarters, then climbs. Only the start height differs, in steps of 200.
     */
    private void level9(){

        float[][] moveArr;
        int curSheepType = 1;



        for (int i = 0; i < 8; i++) {
            moveArr = new float[][]{
                    {_width/4, -200*i, 12},
                    {_width/4, _height/8 ,  8},
                    {_width/4, _height/2 ,  8},
                    {_width*3/4, _height/2 ,  8},
                    {_width*3/4, _height/8 ,  8},
            };
            initWhiteSheep(moveArr, 1, -1, curSheepType, 2 * diffLevel, i);
            moveArr = null;
            if(curSheepType < 3) curSheepType++;
            else curSheepType = 1;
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
    /**
     * Ten sheep in vertical lanes that fall from y = -50 down to two sheep heights above the
     * bottom.
     */
    private void level10(){
        float[][] moveArr;
        int curSheepType = 1;


        for (int i = 0; i < 10; i++) {
            // Division happens before multiplying, so lanes step by _width/10 truncated. With
            // _width 485 the step is 48 and the last lane sits at 432.
            moveArr = new float[][]{
                    {_width/10 * i, -50, 15},
                    {_width/10 * i, _height/10 ,  9},
                    {_width/10 * i, _height - sheepHeight*2 ,  8},
            };
            initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel * 2, i);
            moveArr = null;
            if(curSheepType < 3) curSheepType++;
            else curSheepType = 1;
        }


        levelPeriod = false;
        periodNum = 0;
        levelSpead = true;
        speadNum = (int) Math.round(Math.random() * (_whitesheeps.size()-1));
        levelIncWeap = false;
        IncWeapNum = 0;
        levelDecWeap = false;
        DecWeapNum = 0;
        cointSpead = 7;
        bombDelay = 40;
        bombSpead = 10;

    }
    /**
     * Two sheep that start at a quarter and three quarters of the width, then swing between x = 0
     * and _width - sheepWidth in opposite order. That range keeps the whole sprite inside the
     * screen.
     */
    private void level11(){
        float[][] moveArr;

        moveArr = new float[][]{
                {_width/4, -50, 14},
                {_width/4, _height/5 ,  6},
                {_width-sheepWidth , _height/5 ,  6},
                {0, _height/5 ,  6},
        };
        // Levels 11 and 12 pass 2 as the second argument; every other level passes 1.
        initWhiteSheep(moveArr, 2, -1, 1, diffLevel*3, 0);


        moveArr = new float[][]{
                {_width*3/4-sheepWidth, -50, 14},
                {_width*3/4-sheepWidth, _height/5 ,  6},
                {0, _height/5 ,  6},
                {_width-sheepWidth , _height/5 ,  6},
        };
        initWhiteSheep(moveArr, 2, -1, 1, diffLevel*3, 1);


        levelPeriod = false;
        periodNum = 0;
        levelSpead = true;
        speadNum = (int) Math.round(Math.random() * (_whitesheeps.size()-1));
        levelIncWeap = false;
        IncWeapNum = 0;
        levelDecWeap = false;
        DecWeapNum = 0;
        cointSpead = 7;
        bombDelay = 40;
        bombSpead = 10;
    }
    /**
     * Two pairs on the level-11 pattern. The outer pair works at _height/5 and the inner pair at
     * _height*2/5.
     */
    private void level12(){

        float[][] moveArr;

        moveArr = new float[][]{
                {_width/8, -50, 14},
                {_width/8, _height/5 ,  6},
                {_width-sheepWidth , _height/5 ,  6},
                {0, _height/5 ,  6},
        };
        initWhiteSheep(moveArr, 2, -1, 1, diffLevel*3, 0);


        moveArr = new float[][]{
                {_width*7/8-sheepWidth, -50, 14},
                {_width*7/8-sheepWidth, _height/5 ,  6},
                {0, _height/5 ,  6},
                {_width-sheepWidth , _height/5 ,  6},
        };
        initWhiteSheep(moveArr, 2, -1, 2, diffLevel*3, 1);

        // The inner pair starts at y = -500, 450 above the outer pair, which starts at -50.
        moveArr = new float[][]{
                {_width*3/8, -500, 14},
                {_width*3/8, _height*2/5 ,  6},
                {_width-sheepWidth , _height*2/5 ,  6},
                {0, _height*2/5 ,  6},
        };
        initWhiteSheep(moveArr, 2, -1, 1, diffLevel*3, 2);


        moveArr = new float[][]{
                {_width*5/8-sheepWidth, -500, 14},
                {_width*5/8-sheepWidth, _height*2/5 ,  6},
                {0, _height*2/5 ,  6},
                {_width-sheepWidth , _height*2/5 ,  6},
        };
        initWhiteSheep(moveArr, 2, -1, 2, diffLevel*3, 3);

        levelPeriod = false;
        periodNum = 0;
        levelSpead = false;
        speadNum = 0;
        levelIncWeap = true;
        IncWeapNum = (int) Math.round(Math.random() * (_whitesheeps.size()-1));
        levelDecWeap = false;
        DecWeapNum = 0;
        cointSpead = 7;
        bombDelay = 40;
        bombSpead = 10;
    }
    /**
     * Two mirrored fans of three sheep. Sheep i enters at i sixths of the width and sweeps at
     * (i+1)/5 of the height.
     */
    private void level13(){


        float[][] moveArr;
        int curSheepType = 1;



        for (int i = 0; i < 3; i++) {
            // Multiplying before dividing keeps the fraction exact for the width. With _width 480
            // the left sheep start at 0, 80 and 160.
            moveArr = new float[][]{
                    {_width*i/6, -200*i, 12},
                    {_width*i/6, _height*(i+1)/5 ,  6},
                    {0, _height*(i+1)/5 ,  6},
                    {_width-sheepWidth, _height*(i+1)/5 ,  6},
            };
            initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i);
            moveArr = null;

            if(curSheepType < 3) curSheepType++;
            else curSheepType = 1;
        }


        // Reset so the second fan repeats the first fan's type order, 1, 2, 3.
        curSheepType = 1;

        for (int i = 0; i < 3; i++) {
            // Mirrors the left fan: (6-i)/6 of the width minus sheepWidth puts the sprite's right
            // edge where the left sheep's left edge would be from the other side. With _width 480
            // and i=1 this gives 400 - sheepWidth.
            moveArr = new float[][]{
                    {_width*(6-i)/6-sheepWidth, -200*i, 12},
                    {_width*(6-i)/6-sheepWidth, _height*(i+1)/5 ,  6},
                    {_width-sheepWidth , _height*(i+1)/5 ,  6},
                    {0, _height*(i+1)/5 ,  6},
            };
            initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i+2);
            moveArr = null;

            if(curSheepType < 3) curSheepType++;
            else curSheepType = 1;
        }


        levelPeriod = false;
        periodNum = 0;
        levelSpead = false;
        speadNum = 0;
        levelIncWeap = false;
        IncWeapNum = 0;
        levelDecWeap = true;
        DecWeapNum = (int) Math.round(Math.random() * (_whitesheeps.size()-1));
        cointSpead = 7;
        bombDelay = 40;
        bombSpead = 10;
    }
    /**
     * Levels 14 to 19 repeat level 13's fan with more sheep per side. The width step narrows as
     * the count grows (n=4 /8 up to n=9 /20), and the height step is 1/6, 1/8, 1/10 or 1/12.
     */
    private void level14(){

        float[][] moveArr;
        int curSheepType = 1;



        for (int i = 0; i < 4; i++) {
            moveArr = new float[][]{
                    {_width*i/8, -200*i, 12},
                    {_width*i/8, _height*(i+1)/6 ,  6},
                    {0, _height*(i+1)/6 ,  6},
                    {_width-sheepWidth, _height*(i+1)/6 ,  6},
            };
            initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i);
            moveArr = null;

            if(curSheepType < 3) curSheepType++;
            else curSheepType = 1;
        }


        curSheepType = 1;

        for (int i = 0; i < 4; i++) {
            moveArr = new float[][]{
                    {_width*(8-i)/8-sheepWidth, -200*i, 12},
                    {_width*(8-i)/8-sheepWidth, _height*(i+1)/6 ,  6},
                    {_width-sheepWidth , _height*(i+1)/6 ,  6},
                    {0, _height*(i+1)/6 ,  6},
            };
            initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i+3);
            moveArr = null;

            if(curSheepType < 3) curSheepType++;
            else curSheepType = 1;
        }


        levelPeriod = false;
        periodNum = 0;
        levelSpead = false;
        speadNum = 0;
        levelIncWeap = false;
        IncWeapNum = 0;
        levelDecWeap = true;
        DecWeapNum = (int) Math.round(Math.random() * (_whitesheeps.size()-1));
        cointSpead = 7;
        bombDelay = 40;
        bombSpead = 10;
    }
    private void level15(){

        float[][] moveArr;
        int curSheepType = 1;



        for (int i = 0; i < 5; i++) {
            moveArr = new float[][]{
                    {_width*i/10, -200*i, 12},
                    {_width*i/10, _height*(i+1)/8 ,  6},
                    {0, _height*(i+1)/8 ,  6},
                    {_width-sheepWidth, _height*(i+1)/8 ,  6},
            };
            initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i);
            moveArr = null;

            if(curSheepType < 3) curSheepType++;
            else curSheepType = 1;
        }


        curSheepType = 1;

        for (int i = 0; i < 5; i++) {
            moveArr = new float[][]{
                    {_width*(10-i)/10-sheepWidth, -200*i, 12},
                    {_width*(10-i)/10-sheepWidth, _height*(i+1)/8 ,  6},
                    {_width-sheepWidth , _height*(i+1)/8 ,  6},
                    {0, _height*(i+1)/8 ,  6},
            };
            initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i+4);
            moveArr = null;

            if(curSheepType < 3) curSheepType++;
            else curSheepType = 1;
        }


        levelPeriod = true;
        periodNum = (int) Math.round(Math.random() * (_whitesheeps.size()-1));
        levelSpead = false;
        speadNum = 0;
        levelIncWeap = false;
        IncWeapNum = 0;
        levelDecWeap = false;
        DecWeapNum = 0;
        cointSpead = 7;
        bombDelay = 40;
        bombSpead = 10;
    }
    private void level16(){

        float[][] moveArr;
        int curSheepType = 1;



        for (int i = 0; i < 6; i++) {
            moveArr = new float[][]{
                    {_width*i/12, -200*i, 12},
                    {_width*i/12, _height*(i+1)/10 ,  6},
                    {0, _height*(i+1)/10 ,  6},
                    {_width-sheepWidth, _height*(i+1)/10 ,  6},
            };
            initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i);
            moveArr = null;

            if(curSheepType < 3) curSheepType++;
            else curSheepType = 1;
        }


        curSheepType = 1;

        for (int i = 0; i < 6; i++) {
            moveArr = new float[][]{
                    {_width*(12-i)/12-sheepWidth, -200*i, 12},
                    {_width*(12-i)/12-sheepWidth, _height*(i+1)/10 ,  6},
                    {_width-sheepWidth , _height*(i+1)/10 ,  6},
                    {0, _height*(i+1)/10 ,  6},
            };
            initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i+5);
            moveArr = null;

            if(curSheepType < 3) curSheepType++;
            else curSheepType = 1;
        }


        levelPeriod = false;
        periodNum = 0;
        levelSpead = false;
        speadNum = 0;
        levelIncWeap = false;
        IncWeapNum = 0;
        levelDecWeap = true;
        DecWeapNum = (int) Math.round(Math.random() * (_whitesheeps.size()-1));
        cointSpead = 7;
        bombDelay = 40;
        bombSpead = 10;
    }
    private void level17(){

        float[][] moveArr;
        int curSheepType = 1;



        for (int i = 0; i < 7; i++) {
            // From here the height denominator stays at 12 while the sheep count grows. With 9 per
            // side in level 19, the lowest row is at 9/12 of the height.
            moveArr = new float[][]{
                    {_width*i/16, -200*i, 12},
                    {_width*i/16, _height*(i+1)/12 ,  6},
                    {0, _height*(i+1)/12 ,  6},
                    {_width-sheepWidth, _height*(i+1)/12 ,  6},
            };
            initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i);
            moveArr = null;

            if(curSheepType < 3) curSheepType++;
            else curSheepType = 1;
        }


        curSheepType = 1;

        for (int i = 0; i < 7; i++) {
            moveArr = new float[][]{
                    {_width*(16-i)/16-sheepWidth, -200*i, 12},
                    {_width*(16-i)/16-sheepWidth, _height*(i+1)/12 ,  6},
                    {_width-sheepWidth , _height*(i+1)/12 ,  6},
                    {0, _height*(i+1)/12 ,  6},
            };
            initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i+6);
            moveArr = null;

            if(curSheepType < 3) curSheepType++;
            else curSheepType = 1;
        }


        levelPeriod = true;
        periodNum = (int) Math.round(Math.random() * (_whitesheeps.size()-1));
        levelSpead = false;
        speadNum = 0;
        levelIncWeap = false;
        IncWeapNum = 0;
        levelDecWeap = false;
        DecWeapNum = 0;
        cointSpead = 7;
        bombDelay = 40;
        bombSpead = 10;
    }
    private void level18(){

        float[][] moveArr;
        int curSheepType = 1;



        for (int i = 0; i < 8; i++) {
            moveArr = new float[][]{
                    {_width*i/18, -200*i, 12},
                    {_width*i/18, _height*(i+1)/12 ,  6},
                    {0, _height*(i+1)/12 ,  6},
                    {_width-sheepWidth, _height*(i+1)/12 ,  6},
            };
            initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i);
            moveArr = null;

            if(curSheepType < 3) curSheepType++;
            else curSheepType = 1;
        }


        curSheepType = 1;

        for (int i = 0; i < 8; i++) {
            moveArr = new float[][]{
                    {_width*(18-i)/18-sheepWidth, -200*i, 12},
                    {_width*(18-i)/18-sheepWidth, _height*(i+1)/12 ,  6},
                    {_width-sheepWidth , _height*(i+1)/12 ,  6},
                    {0, _height*(i+1)/12 ,  6},
            };
            initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i+7);
            moveArr = null;

            if(curSheepType < 3) curSheepType++;
            else curSheepType = 1;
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
        bombSpead = 10;
    }
    private void level19(){

        float[][] moveArr;
        int curSheepType = 1;



        for (int i = 0; i < 9; i++) {
            moveArr = new float[][]{
                    {_width*i/20, -200*i, 12},
                    {_width*i/20, _height*(i+1)/12 ,  6},
                    {0, _height*(i+1)/12 ,  6},
                    {_width-sheepWidth, _height*(i+1)/12 ,  6},
            };
            initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i);
            moveArr = null;

            if(curSheepType < 3) curSheepType++;
            else curSheepType = 1;
        }


        curSheepType = 1;

        for (int i = 0; i < 9; i++) {
            moveArr = new float[][]{
                    {_width*(20-i)/20-sheepWidth, -200*i, 12},
                    {_width*(20-i)/20-sheepWidth, _height*(i+1)/12 ,  6},
                    {_width-sheepWidth , _height*(i+1)/12 ,  6},
                    {0, _height*(i+1)/12 ,  6},
            };
            initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i+8);
            moveArr = null;

            if(curSheepType < 3) curSheepType++;
            else curSheepType = 1;
        }



        levelPeriod = false;
        periodNum = 0;
        levelSpead = false;
        speadNum = 0;
        levelIncWeap = true;
        IncWeapNum = (int) Math.round(Math.random() * (_whitesheeps.size()-1));
        levelDecWeap = false;
        DecWeapNum = 0;
        cointSpead = 7;
        bombDelay = 40;
        bombSpead = 10;
    }
}
