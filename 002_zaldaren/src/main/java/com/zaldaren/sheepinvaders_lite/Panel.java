package com.zaldaren.sheepinvaders_lite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the game state and the cached bitmaps. Each update method advances state by one tick, and
 * all counters here are in ticks, with periodSec, speadSec and superSec ticks counted as a second.
 */
public class Panel extends SurfaceView implements SurfaceHolder.Callback {

    private static int periodTime = 10;  			//Period weap time in sec
    private static int speadTime = 10;    			//Spead weap time in sec
    private static int superTime = 10;			 	//Super weap time in sec
    private static int lifeByScore = 3000;  		//Very important! Points that give one life
    private static int superByScore = 2000;    		//Very important! Points that give one super weapon


    public GameScreen _parent;
    
    private int gTouchX;
    private int gTouchY;

    private GraySheep graySheep;

    private Point levelCoord;
    private Point periodLabelCoord;
    private Point periodTextCoord;
    private Point speadLabelCoord;
    private Point speadTextCoord;
    private Point superLabelCoord;
    private Point superTextCoord;

    private int _width;                  			//real display width
    private int _height;                  			//usable display height
    private int bgYCoord = 0;       	 			//y coord for background image
    private boolean isMirg = false;       			//start mirging
    private boolean gsVisible = true;          		//visible or not GraySheep
    private int destroyNum = 5;           			//little delay between destroy and mirging
    private int destroyNumCounter = 0;
    private int invisibleNum = 3;				  	//parameter for control mirging
    private int invisibleNumCounter = 0;
    private int visibleNum = 3;           			//parameter for control mirging
    private int visibleNumCounter = 0;
    private int countOfMirg = 10;       		  	//how length flickers
    private int countOfMirgCounter = 0;
    private ArrayList<Present> _presents = new ArrayList<Present>();	//arrayList with all presents on screen
    private ArrayList<Bullet> _bullets = new ArrayList<Bullet>();       //arrayList with all bullets on screen
    private int _bulletTimeoutCounter = 0; 			//little delay between shot
    private ArrayList<WhiteSheep> _whitesheeps = new ArrayList<WhiteSheep>();	//arrayList with all whitesheeps on screen
    private ArrayList<Explosion> _wsexplosions = new ArrayList<Explosion>(); 	//arrayList with explosions white sheeps
    private ArrayList<Explosion> _gsexplosions = new ArrayList<Explosion>();    //same graysheep
    public Map<Integer, Bitmap> _bitmapCache = new HashMap<Integer, Bitmap>();  //important! Presets pictures
    public Map<Integer, Bitmap> _bitmapWhiteExpCache = new HashMap<Integer, Bitmap>(); // presets animation explosion
    public Map<Integer, Bitmap> _bitmapGrayExpCache = new HashMap<Integer, Bitmap>();   // presets animation explosion
    private boolean isPasused = false;								//is game pastded or not
    private boolean levelOn = false;                                //do we show level logo?
    private int levelPainStep = 10;                                 //visibily step of paint for level logo
    private int levelShowCount = 33; 								//counter of display level logo on screen
    private int levelShowCounter = 0;
    private boolean levelIsAppear = false;           				//level logo appered
    private boolean levelIsDisappear = false;						//		disappeard

    private int periodCounter = 10;		 							//	seconds of period weap passed
    private int periodSec = 33;										//	ticks in one second of period weap
    private int periodSecCounter = 33;
    private boolean periodOn = false;								//is period paramter on
    private int speadCounter = 10;									//make same for spead wepan
    private int speadSec = 33;
    private int speadSecCounter = 33;
    private boolean speadOn = false;

    private int superCounter = 10;
    private int superSec = 33;
    private int superSecCounter = 33;
    private boolean superWeapOn = false;

    private int bombDelay = 10;                                     //how often shot from white sheep bombs


    private int bombSpead = 6;
    private int cointSpead = 6;
    private int scoreByPoint = 10;
    private int scoreBySheep = 5;
    private int _bulletTimeout = 12;
    private int _bulletSpead = 18;
    public int _bulletLevel = 6;
    private int bgSpead = 1;
    public int score = 0;                           //global score count
    public int lifeCount = 3;                       //count of my life
    public int superWeapCount = 0;
    public int levelNum = 1;                        //what level we playing
    public int levelCount = 101;

    private boolean levelPeriod = false;
    private int periodNum = 0;
    private boolean levelSpead = false;
    private int speadNum = 0;
    private boolean levelIncWeap = false;
    private int IncWeapNum = 0;
    private boolean levelDecWeap = false;
    private int DecWeapNum = 0;
    private boolean levelIsStarted = false;

    Paint mp = new Paint();             //Paint for score and period, spead etc.
    Paint levelPaint = new Paint();     //For Level logo

    public int diffLevel = 1;           //parameter for difficulty
    private boolean isGameFinish = false;
    private int sheepWidth = 0;
    private int sheepHeight = 0;

    boolean wave1 = false;
    boolean wave2 = false;
    boolean wave3 = false;
    boolean wave4 = false;
    boolean wave5 = false;
    boolean wave6 = false;
    boolean wave7 = false;
    boolean wave8 = false;
    boolean wave9 = false;

    private long lastFrameDraw = 0;
    private long frameSampleTime = 0;
    private int frameSamplesCollected = 0;
    private int fps = 0;

    private SheepThread _thread;
    
    public Panel(Context context) {
        super(context);

        // initLayout uses sheepWidth and sheepHeight, which are read from this cache, so the cache
        // must be filled before any layout.
        fillBitmapCache();  //Important! First of all fill the BitMapCache

        // adding the callback (this) to the surface holder to intercept events
        getHolder().addCallback(this);

        // create the game loop thread
        _thread = new SheepThread(this);

        // make the GamePanel focusable so it can handle events
        setFocusable(true);
    }

    public void initLayout(int mWidth, int mHeight) {
        this._width = mWidth;
        this._height = mHeight;
        // Screens up to 480 high lose 50 px and taller ones lose 75, e.g. 480 gives 430 and 800
        // gives 725. Everything below uses this usable _height.
        if (_height <= 480) {
            _height = _height - 50;
        } else {
            _height = _height - 75;
        }
        // Needs _width, the adjusted _height and sheepWidth, so it runs after the height
        // adjustment.
        initGraySheep(); //Create first GraySheep

        //set Paint values for new screen. Very not safe because of difference in screen. But it works :-)
        if (mWidth == 320) {
            mp.setColor(0xFFFF7000);
            mp.setTextSize(15);
            mp.setTypeface(Typeface.DEFAULT_BOLD);

            periodLabelCoord = new Point(100, 5);
            periodTextCoord = new Point(115, 17);

            speadLabelCoord = new Point(190, 5);
            speadTextCoord = new Point(205, 17);

            superLabelCoord = new Point(142, 5);
            superTextCoord = new Point(162, 17);

            levelCoord = new Point(90, 235);
            levelPaint.setColor(0xFFFF7000);
            levelPaint.setTextSize(45);
            levelPaint.setTypeface(Typeface.DEFAULT_BOLD);
            levelPaint.setAlpha(0);

        } else if (mWidth == 480) {
            mp.setColor(0xFFFF7000);
            mp.setTextSize(20);
            mp.setTypeface(Typeface.DEFAULT_BOLD);

            periodLabelCoord = new Point(150, 5);
            periodTextCoord = new Point(170, 21);

            speadLabelCoord = new Point(290, 5);
            speadTextCoord = new Point(310, 21);

            superLabelCoord = new Point(210, 5);
            superTextCoord = new Point(235, 21);

            levelCoord = new Point(120, 427);
            levelPaint.setColor(0xFFFF7000);
            levelPaint.setTextSize(70);
            levelPaint.setTypeface(Typeface.DEFAULT_BOLD);
            levelPaint.setAlpha(0);
        }

    }


    private void fillBitmapCache() {
        _bitmapCache.put(R.drawable.game_bg, BitmapFactory.decodeResource(getResources(), R.drawable.game_bg));
        _bitmapCache.put(R.drawable.game_gray_sheep, BitmapFactory.decodeResource(getResources(), R.drawable.game_gray_sheep));
        _bitmapCache.put(R.drawable.game_bullet_level1, BitmapFactory.decodeResource(getResources(), R.drawable.game_bullet_level1));
        _bitmapCache.put(R.drawable.game_bullet_level2, BitmapFactory.decodeResource(getResources(), R.drawable.game_bullet_level2));
        _bitmapCache.put(R.drawable.game_bullet_level3, BitmapFactory.decodeResource(getResources(), R.drawable.game_bullet_level3));
        _bitmapCache.put(R.drawable.game_white_sheep1, BitmapFactory.decodeResource(getResources(), R.drawable.game_white_sheep1));
        _bitmapCache.put(R.drawable.game_white_sheep2, BitmapFactory.decodeResource(getResources(), R.drawable.game_white_sheep2));
        _bitmapCache.put(R.drawable.game_white_sheep3, BitmapFactory.decodeResource(getResources(), R.drawable.game_white_sheep3));
        _bitmapCache.put(R.drawable.game_bomb, BitmapFactory.decodeResource(getResources(), R.drawable.game_bomb));
        _bitmapCache.put(R.drawable.game_coint, BitmapFactory.decodeResource(getResources(), R.drawable.game_coint));
        _bitmapCache.put(R.drawable.game_inc_bul_level, BitmapFactory.decodeResource(getResources(), R.drawable.game_inc_bul_level));
        _bitmapCache.put(R.drawable.game_dec_bul_level, BitmapFactory.decodeResource(getResources(), R.drawable.game_dec_bul_level));
        _bitmapCache.put(R.drawable.game_spead, BitmapFactory.decodeResource(getResources(), R.drawable.game_spead));
        _bitmapCache.put(R.drawable.game_period, BitmapFactory.decodeResource(getResources(), R.drawable.game_period));
        _bitmapCache.put(R.drawable.game_super, BitmapFactory.decodeResource(getResources(), R.drawable.game_super));
        _bitmapCache.put(R.drawable.boss, BitmapFactory.decodeResource(getResources(), R.drawable.boss));

        _bitmapWhiteExpCache.put(1, BitmapFactory.decodeResource(getResources(), R.drawable.expl_white0001));
        _bitmapWhiteExpCache.put(2, BitmapFactory.decodeResource(getResources(), R.drawable.expl_white0002));
        _bitmapWhiteExpCache.put(3, BitmapFactory.decodeResource(getResources(), R.drawable.expl_white0003));
        _bitmapWhiteExpCache.put(4, BitmapFactory.decodeResource(getResources(), R.drawable.expl_white0004));
        _bitmapWhiteExpCache.put(5, BitmapFactory.decodeResource(getResources(), R.drawable.expl_white0005));
        _bitmapWhiteExpCache.put(6, BitmapFactory.decodeResource(getResources(), R.drawable.expl_white0006));
        _bitmapWhiteExpCache.put(7, BitmapFactory.decodeResource(getResources(), R.drawable.expl_white0007));
        _bitmapWhiteExpCache.put(8, BitmapFactory.decodeResource(getResources(), R.drawable.expl_white0008));
        _bitmapWhiteExpCache.put(9, BitmapFactory.decodeResource(getResources(), R.drawable.expl_white0009));
        _bitmapWhiteExpCache.put(10, BitmapFactory.decodeResource(getResources(), R.drawable.expl_white0010));

        _bitmapGrayExpCache.put(1, BitmapFactory.decodeResource(getResources(), R.drawable.gray_exp0001));
        _bitmapGrayExpCache.put(2, BitmapFactory.decodeResource(getResources(), R.drawable.gray_exp0002));
        _bitmapGrayExpCache.put(3, BitmapFactory.decodeResource(getResources(), R.drawable.gray_exp0003));
        _bitmapGrayExpCache.put(4, BitmapFactory.decodeResource(getResources(), R.drawable.gray_exp0004));
        _bitmapGrayExpCache.put(5, BitmapFactory.decodeResource(getResources(), R.drawable.gray_exp0005));
        _bitmapGrayExpCache.put(6, BitmapFactory.decodeResource(getResources(), R.drawable.gray_exp0006));
        _bitmapGrayExpCache.put(7, BitmapFactory.decodeResource(getResources(), R.drawable.gray_exp0007));
        _bitmapGrayExpCache.put(8, BitmapFactory.decodeResource(getResources(), R.drawable.gray_exp0008));
        _bitmapGrayExpCache.put(9, BitmapFactory.decodeResource(getResources(), R.drawable.gray_exp0009));
        _bitmapGrayExpCache.put(10, BitmapFactory.decodeResource(getResources(), R.drawable.gray_exp0010));

        // Sizes come from white sheep bitmap 1. initGraySheep also centres the gray sheep with
        // this width.
        sheepWidth = _bitmapCache.get(R.drawable.game_white_sheep1).getWidth();
        sheepHeight = _bitmapCache.get(R.drawable.game_white_sheep1).getHeight();

    }

    //*****************************************************************
    // ********************** Start of the PhysicLogick ****************
    // ***************************************************************

    private void updateBgPhysic() {
        //Scroll background
        bgYCoord += bgSpead;
    }

    private void updateLevelPhysic() {
        if (levelOn) {
            if (levelIsAppear) {
                //Fade in level logo
                int mAlpha = levelPaint.getAlpha() + levelPainStep;
                // A step of 10 from alpha 0 reaches 255 on the 26th tick (250, then 260 clamped).
                // Fading out takes the same 26 ticks.
                if (mAlpha < 255) {
                    levelPaint.setAlpha(mAlpha);
                } else {
                    mAlpha = 255;
                    levelPaint.setAlpha(mAlpha);
                    levelIsAppear = false;
                }
            } else if (levelShowCounter < levelShowCount) {
                levelShowCounter++;
                levelIsDisappear = true;
            } else if (levelIsDisappear) {
                //Fade out level logo
                int mAlpha = levelPaint.getAlpha() - levelPainStep;
                if (mAlpha > 0) {
                    levelPaint.setAlpha(mAlpha);
                } else {
                    mAlpha = 0;
                    levelPaint.setAlpha(mAlpha);
                    levelIsDisappear = false;
                    levelOn = false;
                    // The next level is set up only after the logo has fully faded.
                    initLevel(levelNum);
                }
            }

        }
    }

    //***************************************************************
    //**************** WhiteSheep Explosions ******************************
    private void initWhiteSheepExpl(int coordX, int coordY) {
        Explosion _expl = new Explosion(10, coordX, coordY);
        _expl.setBitmap(_bitmapWhiteExpCache.get(1));
        _wsexplosions.add(_expl);

    }

    private void updateWSExpPhysic() {
        // Shows the frame for the current index before advancing it. Frames are keyed 1..10,
        // matching the 10 passed to the Explosion constructor.
        for (Explosion expl : _wsexplosions) {
            expl.setBitmap(_bitmapWhiteExpCache.get(expl.getCurrImg()));
            expl.incImg();
        }
    }

    private void updateWSExpState() {
        // Collected and removed afterwards for the same reason as in updatePresentState.
        ArrayList<Explosion> forRemove = new ArrayList<Explosion>();
        for (Explosion expl : _wsexplosions) {
            // Finished once the frame index has reached the frame count.
            if (expl.getCurrImg() == expl.getNumOfImg())
                forRemove.add(expl);
        }
        _wsexplosions.removeAll(forRemove);

    }
    //***************************************************************
    //**************** GraySheep Explosions ******************************
    private void initGraySheepExpl(int coordX, int coordY) {
        Explosion _expl = new Explosion(10, coordX, coordY);
        _expl.setBitmap(_bitmapGrayExpCache.get(1));
        _gsexplosions.add(_expl);

    }

    private void updateGSExpPhysic() {
        // Same frame stepping as updateWSExpPhysic, with the gray frames.
        for (Explosion expl : _gsexplosions) {
            expl.setBitmap(_bitmapGrayExpCache.get(expl.getCurrImg()));
            expl.incImg();
        }
    }

    private void updateGSExpState() {
        ArrayList<Explosion> forRemove = new ArrayList<Explosion>();
        for (Explosion expl : _gsexplosions) {
            if (expl.getCurrImg() == expl.getNumOfImg())
                forRemove.add(expl);
        }
        _gsexplosions.removeAll(forRemove);

    }
    //*****************************************************************
    //*********************** GraySheep ********************************

    private void initGraySheep() {
        graySheep = new GraySheep(_bitmapCache.get(R.drawable.game_gray_sheep));
        graySheep.setX(_width / 2 - sheepWidth / 2);
        // Starts at 7/8 of the usable height, e.g. 725 * 7 / 8 = 634.
        graySheep.setY(_height * 7 / 8);
        gTouchX = graySheep.getX();
        gTouchY = graySheep.getY();
    }


    private void updateGSPhysic() {
        if (graySheep.getOnMove()) {
            // Centred on the touch x. The top sits one and a half heights above the touch y, e.g.
            // height 40 and touch y 500 give y = 500 - 40 - 20 = 440.
            graySheep.setX(gTouchX - graySheep.getBitmap().getWidth() / 2);
            graySheep.setY(gTouchY - graySheep.getBitmap().getHeight() - graySheep.getBitmap().getHeight() / 2);
            // Compared with ==, so the counter must never be above _bulletTimeout. That is why
            // initPeriod and updatePeriod zero it whenever the timeout changes. After a shot the
            // counter ends at 1, so shots come every 11 ticks at timeout 12 and every 7 at timeout
            // 8, and only while the sheep moves.
            if (_bulletTimeoutCounter == _bulletTimeout) {
                shotBullet();
                _bulletTimeoutCounter = 0;
            }

            _bulletTimeoutCounter++;
        }

        //Mirging with after made whiteSheep destroy
        if (isMirg) {
            // Waits destroyNum ticks after a destroy before flickering starts.
            if (destroyNumCounter == destroyNum) {
                // Each visible-to-hidden switch counts once, so with countOfMirg 10 the flicker
                // ends after the 11th hide. Everything is then reset and the sheep forced visible,
                // so the next hit starts a fresh run.
                if (countOfMirgCounter <= countOfMirg) {
                    if (gsVisible) {
                        // Counters are zeroed on each switch and then incremented in the same
                        // tick, so each phase lasts about visibleNum or invisibleNum ticks.
                        if (visibleNumCounter == visibleNum) {
                            gsVisible = false;
                            countOfMirgCounter++;
                            invisibleNumCounter = 0;
                            visibleNumCounter = 0;
                        }
                        visibleNumCounter++;
                    } else {
                        if (invisibleNumCounter == invisibleNum) {
                            gsVisible = true;
                            invisibleNumCounter = 0;
                            visibleNumCounter = 0;
                        }
                        invisibleNumCounter++;
                    }
                } else {
                    invisibleNumCounter = 0;
                    visibleNumCounter = 0;
                    destroyNumCounter = 0;
                    countOfMirgCounter = 0;
                    isMirg = false;
                    gsVisible = true;
                }

            } else {
                destroyNumCounter++;
            }

        }
    }

    //************** the PhysicLogick of presents *********************
    // @param1 - what physic present will be init
    // @param2 - speed of present
    // @param3 - initial coordX
    // @param4 - initial coordY
    private void putPresent(int PresType, int PresSpead, float coordX, float coordY) {
        Present present = null;
        // PresType must be 1..6. Any other value leaves present null, and setSpead below throws a
        // NullPointerException.
        if (PresType == 1) {
            present = new Present(_bitmapCache.get(R.drawable.game_bomb));      //bomb been binded
            present.setType(PresType);
        } else if (PresType == 2) {
            present = new Present(_bitmapCache.get(R.drawable.game_coint));		//coint
            present.setType(PresType);
        } else if (PresType == 3) {
            present = new Present(_bitmapCache.get(R.drawable.game_inc_bul_level));		//incLevelbullet
            present.setType(PresType);
        } else if (PresType == 4) {
            present = new Present(_bitmapCache.get(R.drawable.game_dec_bul_level));		//decLevelbullet
            present.setType(PresType);
        } else if (PresType == 5) {
            present = new Present(_bitmapCache.get(R.drawable.game_spead));		//speadbullet
            present.setType(PresType);
        } else if (PresType == 6) {
            present = new Present(_bitmapCache.get(R.drawable.game_period));	//periodbullet
            present.setType(PresType);
        }
        present.setSpead(PresSpead);
        present.setX(coordX);
        present.setY(coordY);
        _presents.add(present);
    }

    private void updatePresentPhysics() {
        for (Present present : _presents) {
            present.setY(present.getY() + present.getSpead());
        }
    }

    private void updatePresentState() {
        // Collect first, then removeAll, because removing inside a for-each over the same
        // ArrayList throws ConcurrentModificationException.
        ArrayList<Present> forRemove = new ArrayList<Present>();
        for (Present present : _presents) {
            // Only the stored x/y point is tested, against the width and the usable _height, so a
            // present goes as soon as that point leaves the box.
            if (present.getX() > _width ||
                    present.getX() < 0 ||
                    present.getY() > _height ||
                    present.getY() < 0)
                forRemove.add(present);
        }
        _presents.removeAll(forRemove);
    }

    private void initBomb() {
        if (_whitesheeps.size() > 0)
            if ((int) Math.round(Math.random() * 1000) < (this.bombDelay)) {
                // Index is 0..size-1; the cast truncates, so size itself is never produced.
                int coord = (int) (Math.random() * (_whitesheeps.size()));
                WhiteSheep sheep = _whitesheeps.get(coord);
                // Type 4 uses the boss bitmap. Two bombs leave its bottom edge at 1/8 and 7/8 of
                // its width, each with its own speed.
                if (sheep.getType() == 4) {
                    // Speed is 1..7, with 1 and 7 half as likely as the middle values because of
                    // the rounding. The local shadows the field, hence this.bombSpead.
                    int bombSpead = (int) Math.round(Math.random() * this.bombSpead) + 1;
                    float coordX = sheep.getX() + _bitmapCache.get(R.drawable.boss).getWidth() / 8;
                    float coordY = sheep.getY();
                    putPresent(1, bombSpead, coordX, coordY + _bitmapCache.get(R.drawable.boss).getHeight());

                    bombSpead = (int) Math.round(Math.random() * this.bombSpead) + 1;
                    coordX = sheep.getX() + _bitmapCache.get(R.drawable.boss).getWidth() * 7 / 8;
                    coordY = sheep.getY();
                    putPresent(1, bombSpead, coordX, coordY + _bitmapCache.get(R.drawable.boss).getHeight());
                } else {
                    int bombSpead = (int) Math.round(Math.random() * this.bombSpead) + 1;
                    float coordX = sheep.getX() + _bitmapCache.get(R.drawable.game_white_sheep1).getWidth() / 2;
                    float coordY = sheep.getY();
                    putPresent(1, bombSpead, coordX, coordY + _bitmapCache.get(R.drawable.game_white_sheep1).getHeight());
                }
            }
    }

    private void initCoint(float coordX, float coordY) {
        // Same 1..7 spread as bombs, taken from cointSpead; the other present helpers below use it
        // too.
        int speadCoint = (int) Math.round(Math.random() * cointSpead) + 1;
        putPresent(2, speadCoint, coordX, coordY);
    }

    private void initPeriodPresent(float coordX, float coordY) {
        int speadPeriod = (int) Math.round(Math.random() * cointSpead) + 1;
        putPresent(6, speadPeriod, coordX, coordY);
    }

    private void initSpeadPresent(float coordX, float coordY) {
        int spadeSpead = (int) Math.round(Math.random() * cointSpead) + 1;
        putPresent(5, spadeSpead, coordX, coordY);
    }

    private void initIncLevelPresent(float coordX, float coordY) {
        int incLevelSpead = (int) Math.round(Math.random() * cointSpead) + 1;
        putPresent(3, incLevelSpead, coordX, coordY);
    }

    private void initDecLevelPresent(float coordX, float coordY) {
        int decLevelSpead = (int) Math.round(Math.random() * cointSpead) + 1;
        putPresent(4, decLevelSpead, coordX, coordY);
    }

    public void initSuperWeap() {
        // Does nothing when no super weapons are left. Otherwise it starts a fresh timer, spends
        // one weapon and sends message 1 to _parent through handler1.
        if (superWeapCount > 0) {
            superWeapOn = true;
            superCounter = 0;
            superSecCounter = 0;
            superWeapCount--;

            _parent.handler1.sendEmptyMessage(1);

        }
    }

    private void updateSuperPhisic() {
        if (superWeapOn) {
            // Each counted second takes superSec + 1 ticks (0..33, then the reset tick), so the
            // weapon lasts about 10 * 34 = 340 ticks. The counters start at 10 and 33 so the idle
            // state already reads as finished.
            if (superCounter < superTime) {
                if (superSecCounter < superSec) {
                    superSecCounter++;
                } else {
                    superSecCounter = 0;
                    superCounter++;
                }
            } else {
                superWeapOn = false;
            }
        }
    }

    public void initPeriod() {
        // 8 shortens the gap between shots; updatePeriod puts back 12.
        _bulletTimeout = 8;
        // The counter may already be past 8; without this reset it would never equal the new
        // timeout and firing would stop.
        _bulletTimeoutCounter = 0;
        periodOn = true;
        periodCounter = 0;
        periodSecCounter = 0;
    }

    private void updatePeriod() {
        if (periodOn) {
            // Same timing as updateSuperPhisic: about periodTime * 34 ticks, then the shot gap is
            // restored.
            if (periodCounter < periodTime) {
                if (periodSecCounter < periodSec) {
                    periodSecCounter++;
                } else {
                    periodSecCounter = 0;
                    periodCounter++;
                }
            } else {
                // Zeroed before the timeout goes back up so the == test in updateGSPhysic stays
                // reachable. 12 must match the initial _bulletTimeout.
                _bulletTimeoutCounter = 0;
                _bulletTimeout = 12;
                periodOn = false;
            }
        }
    }

    public void initSpead() {
        // Doubles bullet speed from 18; updateSpead puts it back.
        _bulletSpead = 36;
        speadOn = true;
        speadCounter = 0;
        speadSecCounter = 0;
    }

    private void updateSpead() {
        if (speadOn) {
            // Same timing as updateSuperPhisic: about speadTime * 34 ticks at double bullet speed.
            if (speadCounter < speadTime) {
                if (speadSecCounter < speadSec) {
                    speadSecCounter++;
                } else {
                    speadSecCounter = 0;
                    speadCounter++;
                }
            } else {
                // 18 must match the initial _bulletSpead, since this restores what initSpead
                // doubled.
                _bulletSpead = 18;
                speadOn = false;
            }
        }
    }

}
