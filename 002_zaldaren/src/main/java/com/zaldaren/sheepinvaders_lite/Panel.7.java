package com.zaldaren.sheepinvaders_lite;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;

// Level setup methods: each builds a wave layout and sets the per-level flags and counters.
public class Panel extends SurfaceView implements SurfaceHolder.Callback {
    private int _width, _height;

    /**
     * The reward indices in the level methods are ranged by this list's size.
     */
    private ArrayList<WhiteSheep> _whitesheeps = new ArrayList<WhiteSheep>();

    // bombs
    private int bombDelay = 10;
    private int bombSpead = 6;
    // gold
    private int cointSpead = 6;
    // chance of reward settings
    private boolean levelPeriod = false;
    /**
     * Each level method sets all four flags and numbers, so no reward pick from the previous level
     * carries over.
     */
    private int periodNum = 0;
    private boolean levelSpead = false;
    private int speadNum = 0;
    private boolean levelIncWeap = false;
    private int IncWeapNum = 0;
    private boolean levelDecWeap = false;
    private int DecWeapNum = 0;
    // difficulty levels
    public int diffLevel = 1;

    // sheep size
    private int sheepWidth = 0;
    private int sheepHeight = 0;

    private void level48() {
        int typeN = 1;
        for (int iii = 0; iii < 20; iii++) {
            // Each row holds an x, a y and a third value. The first row puts sheep iii 200*iii
            // above the top edge, so they arrive one after another. The next two rows share a y
            // and switch between x 20 and the mirrored column, where _width - 20 - sheepWidth
            // keeps the right edge 20 in from the screen edge. The y step is half a sheep height:
            // with _height 480 and sheepHeight 40, sheep 19 sits at 48 + 20*19 = 428.
            float[][] mA = new float[][]{{20, iii * (-200), 12}, {20, _height / 10 + (sheepHeight / 2) * iii, 10}, {_width - 20 - sheepWidth, _height / 10 + (sheepHeight / 2) * iii, 10}};
            // The fourth argument scales with diffLevel, so diffLevel 2 passes 10.
            this.initWhiteSheep(mA, 1, -1, typeN, diffLevel * 5, iii);
            mA = null;
            if (typeN < 3) typeN++;
            else typeN = 1;
        }
        // typeN is not reset here, so this loop continues the 1-2-3 cycle. After 20 sheep, the
        // first sheep of this loop gets type 3.
        for (int iii = 0; iii < 20; iii++) {
            // This is the same layout mirrored: it starts on the right column and ends on the
            // left.
            float[][] mA = new float[][]{{_width - 20 - sheepWidth, iii * (-200), 12}, {_width - 20 - sheepWidth, _height / 10 + (sheepHeight / 2) * iii, 10}, {20, _height / 10 + (sheepHeight / 2) * iii, 10}};
            // The last argument runs 19..38 here, against 0..19 in the loop above.
            this.initWhiteSheep(mA, 1, -1, typeN, diffLevel * 5, iii + 19);
            mA = null;
            if (typeN < 3) typeN++;
            else typeN = 1;
        }
        //Chance of award to kill based on number of sheep
        this.levelPeriod = false;
        this.periodNum = 0;
        this.levelSpead = false;
        this.speadNum = 0;
        this.levelIncWeap = true;
        // This picks a sheep index from 0 to size-1 by rounding, so the two end indices come up
        // half as often as the rest. With 40 sheep the range is 0..39. It runs after the spawn
        // loops, so the range reflects the list as they leave it.
        this.IncWeapNum =  (int) Math.round(Math.random() * (_whitesheeps.size() - 1));
        this.levelDecWeap = false;
        this.DecWeapNum = 0;
        //Other settings
        this.cointSpead = 7;
        // cointSpead, bombDelay and bombSpead are set outright rather than adjusted, so the
        // initial field values are replaced whenever a level method runs.
        this.bombDelay = 40;
        this.bombSpead = 11;
    }

    //level 49
    private void level49() {
        int typeN = 1;
        for (int iii = 0; iii < 22; iii++) {
            // This is the level48 layout with 22 sheep per side instead of 20.
            float[][] mA = new float[][]{{20, iii * (-200), 12}, {20, _height / 10 + (sheepHeight / 2) * iii, 10}, {_width - 20 - sheepWidth, _height / 10 + (sheepHeight / 2) * iii, 10}};
            this.initWhiteSheep(mA, 1, -1, typeN, diffLevel * 5, iii);
            mA = null;
            if (typeN < 3) typeN++;
            else typeN = 1;
        }
        // After 22 sheep typeN is 2, so this loop's first sheep gets type 2.
        for (int iii = 0; iii < 22; iii++) {
            float[][] mA = new float[][]{{_width - 20 - sheepWidth, iii * (-200), 12}, {_width - 20 - sheepWidth, _height / 10 + (sheepHeight / 2) * iii, 10}, {20, _height / 10 + (sheepHeight / 2) * iii, 10}};
            // The last argument runs 21..42 here, against 0..21 in the loop above.
            this.initWhiteSheep(mA, 1, -1, typeN, diffLevel * 5, iii + 21);
            mA = null;
            if (typeN < 3) typeN++;
            else typeN = 1;
        }

        //Chance of award to kill based on number of sheep
        this.levelPeriod = false;
        this.periodNum = 0;
        this.levelSpead = true;
        // The size here includes both loops, so the pick spans the sheep on both sides.
        this.speadNum = (int) Math.round(Math.random() * (_whitesheeps.size() - 1));

        this.levelIncWeap = false;
        this.IncWeapNum = 0;
        this.levelDecWeap = false;
        this.DecWeapNum = 0;
        //Other settings
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 11;

    }

    // level 50
    private void level50() {
        int typeN = 1;
        // There are five rows of nine columns, 45 sheep in all. Nine is a multiple of three, so
        // typeN comes back to 1 at the start of each row and every column keeps one type.
        for (int kkk = 0; kkk < 5; kkk++)
            for (int iii = 1; iii < 10; iii++) {
                // Each sheep is centred on a tenth of the width. _width / 10 divides first in
                // integers, so a width of 485 gives 48 and puts column 9 at 432 - sheepWidth/2.
                // Row kkk starts 50*(kkk+1) above the top. Its next rows use y values _height -
                // 50*(kkk+1) and 30*(kkk+1).
                float[][] mA2 = new float[][]{{_width / 10 * iii - sheepWidth / 2, kkk * (-50) - 50, 12}, {_width / 10 * iii - sheepWidth / 2, _height - (kkk + 1) * 50, 6}, {_width / 10 * iii - sheepWidth / 2, (kkk + 1) * 30, 6}};
                // The offsets give index ranges 1..9, 10..18, 20..28, 30..38 and 40..48 for rows 0
                // to 4.
                if (kkk == 0)
                    this.initWhiteSheep(mA2, 1, -1, typeN, diffLevel * 5, iii);
                else if (kkk == 1)
                    this.initWhiteSheep(mA2, 1, -1, typeN, diffLevel * 5, iii + 9);
                else if (kkk == 2)
                    this.initWhiteSheep(mA2, 1, -1, typeN, diffLevel * 5, iii + 19);
                else if (kkk == 3)
                    this.initWhiteSheep(mA2, 1, -1, typeN, diffLevel * 5, iii + 29);
                else if (kkk == 4)
                    this.initWhiteSheep(mA2, 1, -1, typeN, diffLevel * 5, iii + 39);
                else
                    this.initWhiteSheep(mA2, 1, -1, typeN, diffLevel * 5, iii + 49);
                mA2 = null;
                if (typeN < 3) typeN++;
                else typeN = 1;
            }
        //Chance of award to kill based on number of sheep
        this.levelPeriod = false;
        this.periodNum = 0;
        this.levelSpead = false;
        this.speadNum = 0;
        this.levelIncWeap = false;
        this.IncWeapNum = 0;
        this.levelDecWeap = false;
        this.DecWeapNum = 0;
        //Other settings
        this.cointSpead = 7;
        this.bombDelay = 40;
        // Level50 uses 12 here, between the 11 of levels 48 and 49 and the 14 of levels 61 to 65.
        this.bombSpead = 12;
    }

    // level 51
    private void level51() {
        int typeN = 1;
        for (int iii = 1; iii < 11; iii++) {
            int x1 = 0;
            // A random x in 0.._width - sheepWidth keeps the whole sheep inside the width. x1 and
            // x2 are drawn separately, so the start and end x are independent.
            x1 = (int) Math.round(Math.random() * (_width - sheepWidth));
            int x2 = 0;
            x2 = (int) Math.round(Math.random() * (_width - sheepWidth));
            // Sheep iii starts 70*iii above the top, and the second row lies 200 below the bottom
            // edge. The loop starts at 1, so the first sheep begins at -70 rather than on the
            // edge.
            float[][] mA2 = new float[][]{{x1, iii * (-70), 15}, {x2, _height + 200, 9}};
            // The factor is diffLevel * 4 here, against * 5 in the scripted levels, so diffLevel 3
            // passes 12.
            this.initWhiteSheep(mA2, 0, 1, typeN, diffLevel * 4, iii);
            mA2 = null;
            if (typeN < 3) typeN++;
            else typeN = 1;
        }
        //Chance of award to kill based on number of sheep
        this.levelPeriod = true;
        // The period and spead indices are drawn independently, so they can land on the same
        // sheep.
        this.periodNum = (int) Math.round(Math.random() * (_whitesheeps.size() - 1));
        this.levelSpead = true;
        this.speadNum = (int) Math.round(Math.random() * (_whitesheeps.size() - 1));
        this.levelIncWeap = false;
        this.IncWeapNum = 0;
        this.levelDecWeap = false;
        this.DecWeapNum = 0;
        //Other settings
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 10;
    }

    // level 52
    private void level52() {
        int typeN = 1;
        // Levels 51 to 60 share one layout. The count grows by five per level: 10, 15, 20 and on
        // up to 55.
        for (int iii = 1; iii < 16; iii++) {
            int x1 = 0;
            x1 = (int) Math.round(Math.random() * (_width - sheepWidth));
            int x2 = 0;
            x2 = (int) Math.round(Math.random() * (_width - sheepWidth));
            float[][] mA2 = new float[][]{{x1, iii * (-70), 15}, {x2, _height + 200, 9}};
            this.initWhiteSheep(mA2, 0, 1, typeN, diffLevel * 4, iii);
            mA2 = null;
            if (typeN < 3) typeN++;
            else typeN = 1;
        }
        this.levelPeriod = false;
        this.periodNum = 0;
        this.levelSpead = false;
        this.speadNum = 0;
        this.levelIncWeap = true;
        this.IncWeapNum = (int) Math.round(Math.random() * (_whitesheeps.size() - 1));
        this.levelDecWeap = false;
        this.DecWeapNum = 0;
        //Other settings
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 10;
    }

    // level 53
    private void level53() {
        int typeN = 1;
        for (int iii = 1; iii < 21; iii++) {
            int x1 = 0;
            x1 = (int) Math.round(Math.random() * (_width - sheepWidth));
            int x2 = 0;
            x2 = (int) Math.round(Math.random() * (_width - sheepWidth));
            float[][] mA2 = new float[][]{{x1, iii * (-70), 15}, {x2, _height + 200, 9}};
            this.initWhiteSheep(mA2, 0, 1, typeN, diffLevel * 4, iii);
            mA2 = null;
            if (typeN < 3) typeN++;
            else typeN = 1;
        }
        //Chance of award to kill based on number of sheep
        this.levelPeriod = false;
        this.periodNum = 0;
        this.levelSpead = false;
        this.speadNum = 0;
        this.levelIncWeap = false;
        this.IncWeapNum = 0;
        this.levelDecWeap = true;
        this.DecWeapNum = (int) Math.round(Math.random() * (_whitesheeps.size() - 1));
        //Other settings
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 10;

    }

    // level 54
    private void level54() {
        int typeN = 1;
        for (int iii = 1; iii < 26; iii++) {
            int x1 = 0;
            x1 = (int) Math.round(Math.random() * (_width - sheepWidth));
            int x2 = 0;
            x2 = (int) Math.round(Math.random() * (_width - sheepWidth));
            float[][] mA2 = new float[][]{{x1, iii * (-70), 15}, {x2, _height + 200, 9}};
            this.initWhiteSheep(mA2, 0, 1, typeN, diffLevel * 4, iii);
            mA2 = null;
            if (typeN < 3) typeN++;
            else typeN = 1;
        }
        //Chance of award to kill based on number of sheep
        this.levelPeriod = false;
        this.periodNum = 0;
        this.levelSpead = false;
        this.speadNum = 0;
        this.levelIncWeap = false;
        this.IncWeapNum = 0;
        this.levelDecWeap = false;
        this.DecWeapNum = 0;
        //Other settings
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 10;

    }

    // Level 55
    private void level55() {
        int typeN = 1;
        for (int iii = 1; iii < 31; iii++) {
            int x1 = 0;
            x1 = (int) Math.round(Math.random() * (_width - sheepWidth));
            int x2 = 0;
            x2 = (int) Math.round(Math.random() * (_width - sheepWidth));
            float[][] mA2 = new float[][]{{x1, iii * (-70), 15}, {x2, _height + 200, 9}};
            this.initWhiteSheep(mA2, 0, 1, typeN, diffLevel * 4, iii);
            mA2 = null;
            if (typeN < 3) typeN++;
            else typeN = 1;
        }
        //Chance of award to kill based on number of sheep
        this.levelPeriod = false;
        this.periodNum = 0;
        this.levelSpead = false;
        this.speadNum = 0;
        this.levelIncWeap = false;
        this.IncWeapNum = 0;
        this.levelDecWeap = true;
        this.DecWeapNum = (int) Math.round(Math.random() * (_whitesheeps.size() - 1));
        //Other settings
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 10;

    }

    //56
    private void level56() {
        int typeN = 1;
        for (int iii = 1; iii < 36; iii++) {
            int x1 = 0;
            x1 = (int) Math.round(Math.random() * (_width - sheepWidth));
            int x2 = 0;
            x2 = (int) Math.round(Math.random() * (_width - sheepWidth));
            float[][] mA2 = new float[][]{{x1, iii * (-70), 15}, {x2, _height + 200, 9}};
            this.initWhiteSheep(mA2, 0, 1, typeN, diffLevel * 4, iii);
            mA2 = null;
            if (typeN < 3) typeN++;
            else typeN = 1;
        }
        //Chance of award to kill based on number of sheep
        this.levelPeriod = false;
        this.periodNum = 0;
        this.levelSpead = false;
        this.speadNum = 0;
        this.levelIncWeap = false;
        this.IncWeapNum = 0;
        this.levelDecWeap = true;
        this.DecWeapNum = (int) Math.round(Math.random() * (_whitesheeps.size() - 1));
        //Other settings
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 10;

    }

    //57
    private void level57() {
        int typeN = 1;
        for (int iii = 1; iii < 41; iii++) {
            int x1 = 0;
            x1 = (int) Math.round(Math.random() * (_width - sheepWidth));
            int x2 = 0;
            x2 = (int) Math.round(Math.random() * (_width - sheepWidth));
            float[][] mA2 = new float[][]{{x1, iii * (-70), 15}, {x2, _height + 200, 9}};
            this.initWhiteSheep(mA2, 0, 1, typeN, diffLevel * 4, iii);
            mA2 = null;
            if (typeN < 3) typeN++;
            else typeN = 1;
        }
        //Chance of award to kill based on number of sheep
        this.levelPeriod = true;
        this.periodNum = (int) Math.round(Math.random() * (_whitesheeps.size() - 1));
        this.levelSpead = false;
        this.speadNum = 0;
        this.levelIncWeap = false;
        this.IncWeapNum = 0;
        this.levelDecWeap = false;
        this.DecWeapNum =  0;
        //Other settings
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 10;

    }

    //58
    private void level58() {
        int typeN = 1;
        for (int iii = 1; iii < 46; iii++) {
            int x1 = 0;
            x1 = (int) Math.round(Math.random() * (_width - sheepWidth));
            int x2 = 0;
            x2 = (int) Math.round(Math.random() * (_width - sheepWidth));
            float[][] mA2 = new float[][]{{x1, iii * (-70), 15}, {x2, _height + 200, 9}};
            this.initWhiteSheep(mA2, 0, 1, typeN, diffLevel * 4, iii);
            mA2 = null;
            if (typeN < 3) typeN++;
            else typeN = 1;
        }
        //Chance of award to kill based on number of sheep
        this.levelPeriod = false;
        this.periodNum = 0;
        this.levelSpead = true;
        this.speadNum = (int) Math.round(Math.random() * (_whitesheeps.size() - 1));
        this.levelIncWeap = false;
        this.IncWeapNum = 0;
        this.levelDecWeap = false;
        this.DecWeapNum =  0;
        //Other settings
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 10;

    }

    //59
    private void level59() {
        int typeN = 1;
        for (int iii = 1; iii < 51; iii++) {
            int x1 = 0;
            x1 = (int) Math.round(Math.random() * (_width - sheepWidth));
            int x2 = 0;
            x2 = (int) Math.round(Math.random() * (_width - sheepWidth));
            float[][] mA2 = new float[][]{{x1, iii * (-70), 15}, {x2, _height + 200, 9}};
            this.initWhiteSheep(mA2, 0, 1, typeN, diffLevel * 4, iii);
            mA2 = null;
            if (typeN < 3) typeN++;
            else typeN = 1;
        }
        //Chance of award to kill based on number of sheep
        this.levelPeriod = false;
        this.periodNum = 0;
        this.levelSpead = false;
        this.speadNum = 0;
        this.levelIncWeap = false;
        this.IncWeapNum = 0;
        this.levelDecWeap = false;
        this.DecWeapNum = 0;
        //Other settings
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 10;

    }

    //60
    private void level60() {
        int typeN = 1;
        for (int iii = 1; iii < 56; iii++) {
            int x1 = 0;
            x1 = (int) Math.round(Math.random() * (_width - sheepWidth));
            int x2 = 0;
            x2 = (int) Math.round(Math.random() * (_width - sheepWidth));
            float[][] mA2 = new float[][]{{x1, iii * (-70), 15}, {x2, _height + 200, 9}};
            this.initWhiteSheep(mA2, 0, 1, typeN, diffLevel * 4, iii);
            mA2 = null;
            if (typeN < 3) typeN++;
            else typeN = 1;
        }
        //Chance of award to kill based on number of sheep
        this.levelPeriod = false;
        this.periodNum = 0;
        this.levelSpead = false;
        this.speadNum = 0;
        this.levelIncWeap = true;
        this.IncWeapNum = (int) Math.round(Math.random() * (_whitesheeps.size() - 1));
        this.levelDecWeap = false;
        this.DecWeapNum =  0;
        //Other settings
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 10;

    }

    // 61
    private void level61() {
        int typeN = 1;
        for (int iii = 0; iii < 10; iii++) {
            // Sheep iii starts 50*iii below the bottom edge at the centre. The three other rows
            // share y _height/8 + 5*iii at the centre, the left column and the mirrored right
            // column. With _height 480, sheep 9 sits at 60 + 45 = 105.
            float[][] mA2 = new float[][]{{_width / 2, _height + iii * (50), 15}, {_width / 2, _height / 8 + iii * (5), 12}, {20, _height / 8 + iii * (5), 12}, {_width - 20 - sheepWidth, _height / 8 + iii * (5), 12}};
            this.initWhiteSheep(mA2, 1, -1, typeN, diffLevel * 5, iii);
            mA2 = null;
            if (typeN < 3) typeN++;
            else typeN = 1;
        }
        //Chance of award to kill based on number of sheep
        this.levelPeriod = false;
        this.periodNum = 0;
        this.levelSpead = false;
        this.speadNum = 0;
        this.levelIncWeap = true;
        this.IncWeapNum = 0;
        this.levelDecWeap = true;
        this.DecWeapNum = (int) Math.round(Math.random() * (_whitesheeps.size() - 1));
        //Other settings
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 14;
    }

    //62
    private void level62() {
        int typeN = 1;
        // Levels 61 to 65 repeat the level61 layout with 10, 15, 20, 25 and 30 sheep.
        for (int iii = 0; iii < 15; iii++) {
            float[][] mA2 = new float[][]{{_width / 2, _height + iii * (50), 15}, {_width / 2, _height / 8 + iii * (5), 12}, {20, _height / 8 + iii * (5), 12}, {_width - 20 - sheepWidth, _height / 8 + iii * (5), 12}};
            this.initWhiteSheep(mA2, 1, -1, typeN, diffLevel * 5, iii);
            mA2 = null;
            if (typeN < 3) typeN++;
            else typeN = 1;
        }
        //Chance of award to kill based on number of sheep
        this.levelPeriod = false;
        this.periodNum = 0;
        this.levelSpead = true;
        this.speadNum = (int) Math.round(Math.random() * (_whitesheeps.size() - 1));
        this.levelIncWeap = false;
        this.IncWeapNum = 0;
        this.levelDecWeap = false;
        this.DecWeapNum = 0;
        //Other settings
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 14;
    }

    //63
    private void level63() {
        int typeN = 1;
        for (int iii = 0; iii < 20; iii++) {
            float[][] mA2 = new float[][]{{_width / 2, _height + iii * (50), 15}, {_width / 2, _height / 8 + iii * (5), 12}, {20, _height / 8 + iii * (5), 12}, {_width - 20 - sheepWidth, _height / 8 + iii * (5), 12}};
            this.initWhiteSheep(mA2, 1, -1, typeN, diffLevel * 5, iii);
            mA2 = null;
            if (typeN < 3) typeN++;
            else typeN = 1;
        }
        //Chance of award to kill based on number of sheep
        this.levelPeriod = true;
        this.periodNum =(int) Math.round(Math.random() * (_whitesheeps.size() - 1));
        this.levelSpead = false;
        this.speadNum = 0;
        this.levelIncWeap = false;
        this.IncWeapNum = 0;
        this.levelDecWeap = false;
        this.DecWeapNum = 0;
        //Other settings
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 14;
    }

    // 64
    private void level64() {
        int typeN = 1;
        for (int iii = 0; iii < 25; iii++) {
            float[][] mA2 = new float[][]{{_width / 2, _height + iii * (50), 15}, {_width / 2, _height / 8 + iii * (5), 12}, {20, _height / 8 + iii * (5), 12}, {_width - 20 - sheepWidth, _height / 8 + iii * (5), 12}};
            this.initWhiteSheep(mA2, 1, -1, typeN, diffLevel * 5, iii);
            mA2 = null;
            if (typeN < 3) typeN++;
            else typeN = 1;
        }
        //Chance of award to kill based on number of sheep
        this.levelPeriod = false;
        this.periodNum = 0;
        this.levelSpead = false;
        this.speadNum = 0;
        this.levelIncWeap = true;
        this.IncWeapNum =(int) Math.round(Math.random() * (_whitesheeps.size() - 1));
        this.levelDecWeap = false;
        this.DecWeapNum = 0;
        //Other settings
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 14;
    }

    // 65
    private void level65() {
        int typeN = 1;
        for (int iii = 0; iii < 30; iii++) {
            float[][] mA2 = new float[][]{{_width / 2, _height + iii * (50), 15}, {_width / 2, _height / 8 + iii * (5), 12}, {20, _height / 8 + iii * (5), 12}, {_width - 20 - sheepWidth, _height / 8 + iii * (5), 12}};
            this.initWhiteSheep(mA2, 1, -1, typeN, diffLevel * 5, iii);
            mA2 = null;
            if (typeN < 3) typeN++;
            else typeN = 1;
        }
        //Chance of award to kill based on number of sheep
        this.levelPeriod = false;
        this.periodNum = 0;
        this.levelSpead = false;
        this.speadNum = 0;
        this.levelIncWeap = false;
        this.IncWeapNum = 0;
        this.levelDecWeap = true;
        this.DecWeapNum =  (int) Math.round(Math.random() * (_whitesheeps.size() - 1));
        //Other settings
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 14;
    }
}
