/*
 * Runs a vertical shooter on an Android SurfaceView. The player's gray sheep follows the finger
 * and fires automatically, while white sheep fly scripted waypoint paths, drop bombs and leave
 * presents when shot. The constructor decodes every bitmap into three maps. initLayout must then
 * size the play area and place the gray sheep before any level is built. initLevelAnim fades a
 * level caption in and out, and initLevel spawns that level's wave when the fade ends.
 * updatePhysics moves everything and advances the weapon timers, checkForCollisions applies hits,
 * lives, score, presents and level progress, updateState culls finished objects, and onDraw paints
 * the lists and counters these methods share. Stat changes and the end of the game go to the
 * GameScreen as sendEmptyMessage(1) on its showStats and showSubmit objects.
 */
package com.zaldaren.sheepinvaders_lite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Panel extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Each unit of these three timers is periodSec+1 updates, that is 34. The per-unit counters
     * climb from 0 to 33 and spend one more update resetting. A 10-unit timer therefore reaches
     * its limit after 340 updates and switches off on the 341st.
     */
    private static int periodTime = 10;  			//Period weap time in sec
    private static int speadTime = 10;    			//Spead weap time in sec
    private static int superTime = 10;			 	//Super weap time in sec
    /**
     * Compared through integer division in incScoreCount, so lives come at 3000, 6000, 9000 and so
     * on.
     */
    private static int lifeByScore = 3000;  		//Very important! Points that give one life
    /**
     * Super weapons come at 2000, 4000, 6000 and so on; at 6000 the same score step awards both a
     * life and a super weapon.
     */
    private static int superByScore = 2000;    		//Very important! Points that give one super weapon


    /**
     * Read for isSound, isVibro, isDestBitmaps and vibr, and sent message 1 through showStats and
     * showSubmit. Nothing in this class assigns it, so it has to be set before the first update,
     * touch or surface teardown that reaches those uses.
     */
    public GameScreen _parent;
    
    /**
     * Last accepted touch position. updateGSPhysic places the gray sheep from it while the sheep
     * is marked as moving, and initGraySheep seeds it with the sheep's starting corner.
     */
    private int gTouchX;
    private int gTouchY;

    /**
     * Created in initLayout through initGraySheep. Collision, touch and draw code all dereference
     * it, so initLayout has to run before any of them.
     */
    private GraySheep graySheep;

    /**
     * Anchors for the level caption and for the HUD icons and countdown numbers. initLayout
     * chooses them for narrow (below 480) or wide screens, and onDraw recomputes levelCoord from
     * the number of digits in the level.
     */
    private Point levelCoord;
    private Point periodLabelCoord;
    private Point periodTextCoord;
    private Point speadLabelCoord;
    private Point speadTextCoord;
    private Point superLabelCoord;
    private Point superTextCoord;

    private int _width;                  			//real display width
    /**
     * initLayout subtracts 50 from heights up to 480 and 75 from larger ones, so an 800-pixel
     * screen gives 725. The same value bounds bullet and present culling and shapes every level
     * path.
     */
    private int _height;                  			//usable display height
    /**
     * Grows by bgSpead on every update. onDraw wraps it to 0 when it equals the background height,
     * and with bgSpead 1 that exact equality is always reached.
     */
    private int bgYCoord = 0;       	 			//y coord for background image
    private boolean isMirg = false;       			//start mirging
    private boolean gsVisible = true;          		//visible or not GraySheep
    /**
     * Number of updates after a hit during which the gray sheep stays hidden before the visible
     * and hidden toggling begins.
     */
    private int destroyNum = 5;           			//little delay between destroy and mirging
    private int destroyNumCounter = 0;
    /**
     * Each counter is compared with its limit before it is incremented, so with the value 3 every
     * visible or hidden spell lasts four updates.
     */
    private int invisibleNum = 3;				  	//parameter for control mirging
    private int invisibleNumCounter = 0;
    private int visibleNum = 3;           			//parameter for control mirging
    private int visibleNumCounter = 0;
    /**
     * The toggling continues while countOfMirgCounter is at most this value, so it ends after the
     * eleventh visible-to-hidden switch.
     */
    private int countOfMirg = 10;       		  	//how length flickers
    private int countOfMirgCounter = 0;
    /**
     * Holds bombs (type 1) as well as pickups. Each one falls straight down at its own speed and
     * is removed when it leaves the play area or touches the gray sheep.
     */
    private ArrayList<Present> _presents = new ArrayList<Present>();	//arrayList with all presents on screen
    /**
     * A bullet is removed when it leaves the play area or when it hits a white sheep. The super
     * weapon lets bullets pass through ordinary sheep instead.
     */
    private ArrayList<Bullet> _bullets = new ArrayList<Bullet>();       //arrayList with all bullets on screen
    /**
     * Compared with _bulletTimeout by equality. Any code that lowers the timeout must also reset
     * this counter, or the counter could already be past the target and never match again.
     */
    private int _bulletTimeoutCounter = 0; 			//little delay between shot
    /**
     * When this list is empty and levelIsStarted is set, checkForCollisions advances to the next
     * level.
     */
    private ArrayList<WhiteSheep> _whitesheeps = new ArrayList<WhiteSheep>();	//arrayList with all whitesheeps on screen
    private ArrayList<Explosion> _wsexplosions = new ArrayList<Explosion>(); 	//arrayList with explosions white sheeps
    private ArrayList<Explosion> _gsexplosions = new ArrayList<Explosion>();    //same graysheep
    /**
     * Keyed by drawable resource id. It is filled once in the constructor and cleared in
     * surfaceDestroyed when _parent.isDestBitmaps is set, and nothing in this class refills it
     * afterwards.
     */
    public Map<Integer, Bitmap> _bitmapCache = new HashMap<Integer, Bitmap>();  //important! Presets pictures
    /**
     * Keys 1 to 10 are the animation frames in order, so updateWSExpPhysic can look a frame up
     * directly by Explosion.getCurrImg.
     */
    public Map<Integer, Bitmap> _bitmapWhiteExpCache = new HashMap<Integer, Bitmap>(); // presets animation explosion
    public Map<Integer, Bitmap> _bitmapGrayExpCache = new HashMap<Integer, Bitmap>();   // presets animation explosion
    private boolean isPaused = false;								//is game pastded or not
    private boolean levelOn = false;                                //do we show level logo?
    /**
     * Alpha moves by 10 per update. A fade from 0 passes 250 on the 25th update and is clamped to
     * 255 on the 26th.
     */
    private int levelPaintStep = 10;                                 //visibily step of paint for level logo
    /**
     * Number of updates the fully opaque caption holds between fade-in and fade-out.
     */
    private int levelShowCount = 33; 								//counter of display level logo on screen
    private int levelShowCounter = 0;
    private boolean levelIsAppear = false;           				//level logo appered
    private boolean levelIsDisappear = false;						//		disappeard

    /**
     * onDraw shows periodTime minus this value, counting 10 down to 1, but only while periodOn is
     * set; initPeriod resets it to 0.
     */
    private int periodCounter = 10;		 							//	seconds of period weap passed
    private int periodSec = 33;										//	ticks in one second of period weap
    private int periodSecCounter = 33;
    private boolean periodOn = false;								//is period paramter on
    private int speadCounter = 10;									//make same for spead wepan
    private int speadSec = 33;
    private int speadSecCounter = 33;
    private boolean speadOn = false;

    /**
     * superTime minus this value is the countdown drawn in the HUD. initSuperWeap resets it to 0
     * and updateSuperPhisic advances it like the period timer.
     */
    private int superCounter = 10;
    private int superSec = 33;
    private int superSecCounter = 33;
    private boolean superWeapOn = false;

    /**
     * initBomb drops a bomb when a rounded random value from 0 to 1000 is below this. With 40 that
     * happens on about 4% of updates; level 1's 20 gives about 2%.
     */
    private int bombDelay = 10;                                     //how often shot from white sheep bombs


    /**
     * Bomb speeds are round(random*bombSpead)+1, so the value 9 gives speeds from 1 to 10 pixels
     * per update.
     */
    private int bombSpead = 6;
    /**
     * The same formula sets every pickup present's speed: 7 gives speeds from 1 to 8.
     */
    private int cointSpead = 6;
    /**
     * Points for collecting a coin through incScoreCount(0); scoreBySheep is added instead for
     * every kill through incScoreCount(1).
     */
    private int scoreByPoint = 10;
    private int scoreBySheep = 5;
    /**
     * Number of updates between automatic shots. initPeriod lowers it to 8 and updatePeriod
     * restores 12.
     */
    private int _bulletTimeout = 12;
    /**
     * Pixels per update given to each new bullet. initSpead doubles it to 36 and updateSpead
     * restores 18; bullets already flying keep the speed they were created with.
     */
    private int _bulletSpead = 18;
    /**
     * Row of BulletLevels._bulletLevels that shotBullet fires. incBulLevel and decBulLevel keep it
     * inside the table, and every hit on the gray sheep lowers it by one.
     */
    public int _bulletLevel = 6;
    private int bgSpead = 1;
    public int score = 0;                           //global score count
    /**
     * Drops to -1 on the final hit. From then on the gray sheep is not drawn, touch-down and move
     * are ignored, and neither ramming branch in checkForCollisions matches.
     */
    public int lifeCount = 3;                       //count of my life
    /**
     * Earned at each multiple of superByScore and spent one at a time by initSuperWeap.
     */
    public int superWeapCount = 0;
    /**
     * Advanced by incLevel and passed to initLevel when the caption fade-out ends. onDraw sets it
     * back to 1 if it reaches 1000.
     */
    public int levelNum = 1;                        //what level we playing
    /**
     * Highest level number. Clearing this level sets isGameFinish instead of showing another
     * caption.
     */
    public int levelCount = 101;

    /**
     * Each flag enables one kind of present, and its number is compared with a killed sheep's
     * mTag, not with the sheep's position in the list. When several flags match one tag, the
     * period present wins, then spead, then increase, then decrease; otherwise a coin drops.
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
     * Set once a level has spawned and cleared when its last sheep is gone. This keeps the empty
     * list during the next caption from advancing the level a second time.
     */
    private boolean levelIsStarted = false;

    Paint mp = new Paint();             //Paint for score and period, spead etc.
    Paint levelPaint = new Paint();     //For Level logo

    /**
     * Multiplies every sheep's hit points: the boss gets 1000 at diffLevel 1 and 2000 at diffLevel
     * 2.
     */
    public int diffLevel = 1;           //parameter for difficulty
    /**
     * Set by incLevel after the last level is cleared; checkForFinish then waits until no sheep
     * and no presents remain.
     */
    private boolean isGameFinish = false;
    /**
     * Measured from the type 1 sheep bitmap in fillBitmapCache and used by every level layout, so
     * sheep of every type are placed with that size.
     */
    private int sheepWidth = 0;
    private int sheepHeight = 0;

    /**
     * One-shot flags for the boss fight. Each extra wave spawns the first time the boss's hit
     * points fall below its threshold, and the flag keeps it from spawning again.
     */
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

    /**
     * Created here with this panel. surfaceCreated replaces it whenever it is not alive, because a
     * Java Thread cannot be started twice.
     */
    private SheepThread _thread;
    
    /**
     * Bitmaps are decoded before anything reads _bitmapCache. initLayout still has to be called
     * separately with the screen size before the panel can update or draw.
     */
    public Panel(Context context) {
        super(context);

        fillBitmapCache();  //Important! First of all fill the BitMapCache

        // adding the callback (this) to the surface holder to intercept events
        getHolder().addCallback(this);

        // create the game loop thread
        _thread = new SheepThread(this);

        // make the GamePanel focusable so it can handle events
        setFocusable(true);
    }

    /**
     * Sets the play area, places the gray sheep and picks HUD text sizes and positions. Example:
     * 480x800 gives _height 725, HUD text size 20 and the caption at size 70 at (120, 427).
     */
    public void initLayout(int mWidth, int mHeight) {
        this._width = mWidth;
        this._height = mHeight;
        // A 320x480 screen keeps 430 pixels; an 800-pixel one keeps 725.
        if (_height <= 480) {
            _height = _height - 50;
        } else {
            _height = _height - 75;
        }
        // Needs _width, _height and sheepWidth, so it must follow the assignments above and the
        // bitmap loading done in the constructor.
        initGraySheep(); //Create first GraySheep

        //set Paint values for new screen. Very not safe because of difference in screen. But it works :-)
        if (mWidth < 480) {
            // Widths below 480 get the smaller text and tighter icon positions. The caption paint
            // starts at alpha 0, so it stays invisible until initLevelAnim fades it in.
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

        } else {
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


    /**
     * Decodes each drawable once. Both explosion maps use keys 1 to 10 so frame numbers index them
     * directly. Sprite sizes are read at the end, after the type 1 sheep has been stored.
     */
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

        // Only the type 1 sheep image sets these sizes; the other sheep types and the boss are not
        // measured here.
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

    /**
     * Drives the caption in three phases: fade in while levelIsAppear is set, hold for
     * levelShowCount updates, then fade out while levelIsDisappear is set. Spawning waits for the
     * fade-out to reach 0, so a level's sheep appear about 26 + 33 + 26 = 85 updates after
     * initLevelAnim.
     */
    private void updateLevelPhysic() {
        if (levelOn) {
            if (levelIsAppear) {
                //Fade in level logo
                int mAlpha = levelPaint.getAlpha() + levelPaintStep;
                // Values of 255 or more are clamped and end the fade-in, because Paint alpha stops
                // at 255.
                if (mAlpha < 255) {
                    levelPaint.setAlpha(mAlpha);
                } else {
                    mAlpha = 255;
                    levelPaint.setAlpha(mAlpha);
                    levelIsAppear = false;
                }
            } else if (levelShowCounter < levelShowCount) {
                levelShowCounter++;
                // This flag is set on every hold update. The fade-out branch is therefore reached
                // only after the hold counter has run out.
                levelIsDisappear = true;
            } else if (levelIsDisappear) {
                //Fade out level logo
                int mAlpha = levelPaint.getAlpha() - levelPaintStep;
                if (mAlpha > 0) {
                    levelPaint.setAlpha(mAlpha);
                } else {
                    mAlpha = 0;
                    levelPaint.setAlpha(mAlpha);
                    levelIsDisappear = false;
                    levelOn = false;
                    // The level spawns only once the caption has fully disappeared; incLevel
                    // already advanced levelNum earlier.
                    initLevel(levelNum);
                }
            }

        }
    }

    //***************************************************************
    //**************** WhiteSheep Explosions ******************************
    private void initWhiteSheepExpl(int coordX, int coordY) {
        // The 10 passed here equals the number of frames loaded into _bitmapWhiteExpCache, and
        // explosions added to this list are drawn after all sheep.
        Explosion _expl = new Explosion(10, coordX, coordY);
        _expl.setBitmap(_bitmapWhiteExpCache.get(1));
        _wsexplosions.add(_expl);

    }

    /**
     * Sets the bitmap for the current frame number first and then advances, so the frame chosen
     * here is the one onDraw paints next.
     */
    private void updateWSExpPhysic() {
        for (Explosion expl : _wsexplosions) {
            expl.setBitmap(_bitmapWhiteExpCache.get(expl.getCurrImg()));
            expl.incImg();
        }
    }

    private void updateWSExpState() {
        ArrayList<Explosion> forRemove = new ArrayList<Explosion>();
        for (Explosion expl : _wsexplosions) {
            // Finished explosions are collected and removed after the loop, because removing from
            // an ArrayList inside its for-each loop throws ConcurrentModificationException.
            if (expl.getCurrImg() == expl.getNumOfImg())
                forRemove.add(expl);
        }
        _wsexplosions.removeAll(forRemove);

    }
    //***************************************************************
    //**************** GraySheep Explosions ******************************
    private void initGraySheepExpl(int coordX, int coordY) {
        // Same as the white explosion above but with the gray frames. Gray explosions are drawn
        // after white ones, on top of them.
        Explosion _expl = new Explosion(10, coordX, coordY);
        _expl.setBitmap(_bitmapGrayExpCache.get(1));
        _gsexplosions.add(_expl);

    }

    /**
     * Steps gray explosions frame by frame in the same way as updateWSExpPhysic.
     */
    private void updateGSExpPhysic() {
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
        // Centers the sheep horizontally and puts its top at seven eighths of the play height: y
        // 634 for a 725 height.
        graySheep = new GraySheep(_bitmapCache.get(R.drawable.game_gray_sheep));
        graySheep.setX(_width / 2 - sheepWidth / 2);
        graySheep.setY(_height * 7 / 8);
        // Seeding the touch point with the sprite's position means updateGSPhysic starts from
        // there rather than from 0,0.
        gTouchX = graySheep.getX();
        gTouchY = graySheep.getY();
    }


    /**
     * While the finger holds it, the sheep is centered on the touch x with its bottom half a
     * sprite height above the touch, and it fires each time the shot counter reaches the timeout.
     * The second half runs the hidden and visible toggling after a hit.
     */
    private void updateGSPhysic() {
        if (graySheep.getOnMove()) {
            // With a 60-pixel-high sprite the sheep's top sits 90 pixels above the touch point and
            // its bottom 30 pixels above it.
            graySheep.setX(gTouchX - graySheep.getBitmap().getWidth() / 2);
            graySheep.setY(gTouchY - graySheep.getBitmap().getHeight() - graySheep.getBitmap().getHeight() / 2);
            // The counter is checked before it is incremented. After a touch-down resets it to 0,
            // the first shot comes on the 13th update and later shots every 12 updates.
            if (_bulletTimeoutCounter == _bulletTimeout) {
                shotBullet();
                _bulletTimeoutCounter = 0;
            }

            _bulletTimeoutCounter++;
        }

        //Mirging with after made whiteSheep destroy
        if (isMirg) {
            // Hidden delay: destroyNumCounter climbs to destroyNum before any toggling starts.
            if (destroyNumCounter == destroyNum) {
                // Toggling repeats while countOfMirgCounter, bumped on each visible-to-hidden
                // switch, has not passed countOfMirg.
                if (countOfMirgCounter <= countOfMirg) {
                    if (gsVisible) {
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
                    // Every counter is reset so the next hit's toggling starts from the beginning;
                    // the hit code also resets them itself.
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
        // Builds a falling present with the bitmap for its type. checkForCollisions picks the
        // effect by the same number: 1 bomb, 2 coin, 3 and 4 raise and lower the bullet level, 5
        // spead, 6 period. Every caller in this class passes 1 to 6.
        Present present = null;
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

    /**
     * Presents only move vertically, by their own speed on every update.
     */
    private void updatePresentPhysics() {
        for (Present present : _presents) {
            present.setY(present.getY() + present.getSpead());
        }
    }

    private void updatePresentState() {
        ArrayList<Present> forRemove = new ArrayList<Present>();
        for (Present present : _presents) {
            // Same bounds as bullets. A present spawned above the top edge, such as a bomb from a
            // sheep still off screen, is dropped at the next check.
            if (present.getX() > _width ||
                    present.getX() < 0 ||
                    present.getY() > _height ||
                    present.getY() < 0)
                forRemove.add(present);
        }
        _presents.removeAll(forRemove);
    }

    /**
     * At most one sheep is chosen per update, at random; the boss (type 4) drops two bombs where
     * an ordinary sheep drops one.
     */
    private void initBomb() {
        // Math.round(random*1000) ranges over 0 to 1000 with 0 and 1000 getting half-width
        // intervals. With bombDelay 40 the values 0 to 39 pass, on about 3.95% of calls.
        if (_whitesheeps.size() > 0)
            if ((int) Math.round(Math.random() * 1000) < (this.bombDelay)) {
                // (int)(random*size) truncates to 0 to size-1, and every index is equally likely.
                int sheepIndex = (int) (Math.random() * (_whitesheeps.size()));
                WhiteSheep sheep = _whitesheeps.get(sheepIndex);
                if (sheep.getType() == 4) {
                    int bombSpead = (int) Math.round(Math.random() * this.bombSpead) + 1;
                    // Boss bombs start just below its bottom edge, at one eighth and seven eighths
                    // of its width, and each draws its own random speed.
                    float coordX = sheep.getX() + _bitmapCache.get(R.drawable.boss).getWidth() / 8;
                    float coordY = sheep.getY();
                    putPresent(1, bombSpead, coordX, coordY + _bitmapCache.get(R.drawable.boss).getHeight());

                    bombSpead = (int) Math.round(Math.random() * this.bombSpead) + 1;
                    coordX = sheep.getX() + _bitmapCache.get(R.drawable.boss).getWidth() * 7 / 8;
                    coordY = sheep.getY();
                    putPresent(1, bombSpead, coordX, coordY + _bitmapCache.get(R.drawable.boss).getHeight());
                } else {
                    int bombSpead = (int) Math.round(Math.random() * this.bombSpead) + 1;
                    // An ordinary sheep drops its bomb from the middle of its bottom edge,
                    // measured with the type 1 sprite size for every type.
                    float coordX = sheep.getX() + _bitmapCache.get(R.drawable.game_white_sheep1).getWidth() / 2;
                    float coordY = sheep.getY();
                    putPresent(1, bombSpead, coordX, coordY + _bitmapCache.get(R.drawable.game_white_sheep1).getHeight());
                }
            }
    }

    private void initCoint(float coordX, float coordY) {
        // round(random*cointSpead)+1 gives speeds 1 to 8 with cointSpead 7; the four present
        // helpers below use the same range.
        int speadCoint = (int) Math.round(Math.random() * cointSpead) + 1;
        putPresent(2, speadCoint, coordX, coordY);
    }

    private void initPeriodPresent(float coordX, float coordY) {
        int speadPeriod = (int) Math.round(Math.random() * cointSpead) + 1;
        putPresent(6, speadPeriod, coordX, coordY);
    }

    private void initSpeadPresent(float coordX, float coordY) {
        int speadPresentSpead = (int) Math.round(Math.random() * cointSpead) + 1;
        putPresent(5, speadPresentSpead, coordX, coordY);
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
        // one weapon and sends message 1 to _parent through showStats.
        if (superWeapCount > 0) {
            superWeapOn = true;
            superCounter = 0;
            superSecCounter = 0;
            superWeapCount--;

            _parent.showStats.sendEmptyMessage(1);

        }
    }

    /**
     * Counts the super weapon down like the other timers: 34 updates per unit over 10 units, then
     * one more update switches it off. While it is on, bullets kill ordinary sheep outright and
     * are not used up.
     */
    private void updateSuperPhisic() {
        if (superWeapOn) {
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

    /**
     * Starts the faster fire rate from the period present. Picking up another one while active
     * restarts the countdown from 10 rather than adding to it.
     */
    public void initPeriod() {
        _bulletTimeout = 8;
        // The reset is needed because the timeout is checked by equality. A counter at 10 against
        // the new timeout of 8 would never match again, and firing would stop.
        _bulletTimeoutCounter = 0;
        periodOn = true;
        periodCounter = 0;
        periodSecCounter = 0;
    }

    private void updatePeriod() {
        if (periodOn) {
            if (periodCounter < periodTime) {
                if (periodSecCounter < periodSec) {
                    periodSecCounter++;
                } else {
                    periodSecCounter = 0;
                    periodCounter++;
                }
            } else {
                // Reset for the same equality reason before 12 returns; with the counter at 0 the
                // next shot waits a full 12 updates.
                _bulletTimeoutCounter = 0;
                _bulletTimeout = 12;
                periodOn = false;
            }
        }
    }

    /**
     * Doubles the speed of new bullets. As with initPeriod, a second pickup restarts the countdown
     * rather than extending it.
     */
    public void initSpead() {
        _bulletSpead = 36;
        speadOn = true;
        speadCounter = 0;
        speadSecCounter = 0;
    }

    private void updateSpead() {
        if (speadOn) {
            if (speadCounter < speadTime) {
                if (speadSecCounter < speadSec) {
                    speadSecCounter++;
                } else {
                    speadSecCounter = 0;
                    speadCounter++;
                }
            } else {
                // Only bullets fired from now on move at 18; those already flying keep 36.
                _bulletSpead = 18;
                speadOn = false;
            }
        }
    }



/**
 * Fires one bullet per row of the current BulletLevels table. Column 0 chooses the sprite and is
 * also the damage; column 1 is the angle in degrees. All bullets start centered on the gray
 * sheep's top edge, and one shot sound plays per volley.
 */
private void shotBullet()
{    
	 Bitmap bulletBitmap = null;
	  for(int i=0; i<BulletLevels._bulletLevels[_bulletLevel].length;i++)
{
	  //type of bullet
	  if(BulletLevels._bulletLevels[_bulletLevel][i][0] == 1)
          {bulletBitmap = _bitmapCache.get(R.drawable.game_bullet_level1);}
	  if(BulletLevels._bulletLevels[_bulletLevel][i][0] == 2)
	  {bulletBitmap = _bitmapCache.get(R.drawable.game_bullet_level2);}
	  if(BulletLevels._bulletLevels[_bulletLevel][i][0] == 3)
	  {bulletBitmap = _bitmapCache.get(R.drawable.game_bullet_level3);}
      Bullet bullet = new Bullet(bulletBitmap);	
      //bullet speed and step angle
      bullet.setBulSpead(_bulletSpead);
      bullet.setBulAngle(BulletLevels._bulletLevels[_bulletLevel][i][1]);
      bullet.setBulType(BulletLevels._bulletLevels[_bulletLevel][i][0]);
      //bullet start position
      bullet.setX(graySheep.getX()+graySheep.getBitmap().getWidth()/2-bullet.getWidth()/2);
      bullet.setY(graySheep.getY()-bullet.getHeight());
      _bullets.add(bullet);      
} 
  //play shot sound
  if(_parent.isSound){
  SoundManager.getInstance().playSound(SoundManager.BAH);}     
}

/**
 * Angle 0 moves straight up. Other angles are degrees clockwise from up: 30 at speed 18 moves 9
 * right and about 15.6 up per update, and negative angles lean left.
 */
private void updateBulletPhysics(){
	for(Bullet bullet : _bullets){
		if(bullet.getBulAngle() == 0){
			bullet.setY(bullet.getY() - bullet.getBulSpead());}else{
			bullet.setX(bullet.getX() + bullet.getBulSpead() * (float)Math.sin(bullet.getBulAngle() * Math.PI / 180));
			bullet.setY(bullet.getY() - bullet.getBulSpead() * (float)Math.cos(bullet.getBulAngle() * Math.PI / 180));
		}
	}
}	

/**
 * Culls bullets outside 0.._width by 0.._height, which also removes slanted bullets that leave
 * through the sides.
 */
private void updateBulletState(){
	ArrayList<Bullet> forRemove = new ArrayList<Bullet>();
	for (Bullet bullet : _bullets){
        if (bullet.getX() > _width || bullet.getX() < 0 || bullet.getY() > _height || bullet.getY() < 0)
        {forRemove.add(bullet);}
    }
	_bullets.removeAll(forRemove);
}

/**
 * Each moveArr row is {x, y, speed}. The sheep starts on row 0 at row 0's speed, heading for row
 * 1. repeatIndex is the row it aims for after the last row, which closes the loop. destroyIndex is
 * the row at which a sheep below the play area is removed; -1 never matches. countToDestroy is its
 * hit points and mTag is the number the present flags compare with, 201 marking the boss.
 */
private void initWhiteSheep(float[][] moveArr,int repeatIndex,int destroyIndex,int sheepType,int countToDestroy,int mTag) 
{
    WhiteSheep whitesheep = null;
	// Types 1 to 3 take the ordinary sprites and 4 the boss sprite. Type 4 also changes how
	// initBomb drops bombs.
	if(sheepType==1)whitesheep = new WhiteSheep(_bitmapCache.get(R.drawable.game_white_sheep1),moveArr);
	if(sheepType==2)whitesheep = new WhiteSheep(_bitmapCache.get(R.drawable.game_white_sheep2),moveArr);
	if(sheepType==3)whitesheep = new WhiteSheep(_bitmapCache.get(R.drawable.game_white_sheep3),moveArr);
	if(sheepType==4)whitesheep = new WhiteSheep(_bitmapCache.get(R.drawable.boss),moveArr);

    whitesheep.setType(sheepType);
    whitesheep.setCurrentMove(0);
	whitesheep.setDestroyMove(destroyIndex);
    whitesheep.setRepeatMove(repeatIndex);
    whitesheep.setSheepLive(countToDestroy);
    whitesheep.setCurrentSpead(moveArr[0][2]);
    whitesheep.setX(moveArr[0][0]);
    whitesheep.setY(moveArr[0][1]);
    // The first heading is computed toward row 1, so every path needs at least two rows.
    whitesheep.setAngle(getWhiteSheepAngle(whitesheep,0,1));
    whitesheep.mTag = mTag;
    _whitesheeps.add(whitesheep);
}

/**
 * Moves each sheep one step along its heading, then checks whether that step reached the target
 * row. If so, the sheep snaps exactly onto the row's point, takes that row's speed and turns
 * toward the next row, or toward repeatMove after the last. A row's speed therefore applies to the
 * segment that leaves its point.
 */
private void updateWhiteSheepsPhysics(){    
     for (WhiteSheep whitesheep : _whitesheeps){
    	 //change pos
    	 whitesheep.setX(whitesheep.getX() + whitesheep.getCurrentSpead() * (float)Math.sin(whitesheep.getAngle()));
    	 whitesheep.setY(whitesheep.getY() - whitesheep.getCurrentSpead() * (float)Math.cos(whitesheep.getAngle()));  
            //next point of the path
    	 	int nextMove = 0;
            // The target wraps to repeatMove after the last row. For example, level 1's four rows
            // with repeatIndex 2 make the sheep shuttle between rows 2 and 3.
            if (whitesheep.getCurrentMove() < whitesheep.getMovementCount() - 1)
            {nextMove = whitesheep .getCurrentMove() + 1;}    
            else
            {nextMove = whitesheep.getRepeatMove();}
            //changing of angle
            double disX, disY;
            disX = Math.abs(whitesheep.getX() - whitesheep.getMove(nextMove).x);
            disY = Math.abs(whitesheep.getY() - whitesheep.getMove(nextMove).y);
            
            double angle = whitesheep.getAngle();
            // Exact comparisons work because getWhiteSheepAngle returns exactly 0, PI/2, PI or
            // 3PI/2 for axis-aligned segments; atan of 0 adds nothing.
            if(angle == 0 || angle == Math.PI){
                // A vertical segment arrives once the remaining y distance is no more than one
                // step, and the snap then absorbs the remainder.
                if(disY <= Math.abs(whitesheep.getCurrentSpead() * Math.cos(angle))){
                    //change angle
                	whitesheep.setCurrentMove(nextMove);
                	whitesheep.setCurrentSpead(whitesheep.getSpead(nextMove));
                	whitesheep.setX(whitesheep.getMove(nextMove).x);
                    whitesheep.setY(whitesheep.getMove(nextMove).y);
                    if (whitesheep.getCurrentMove() < whitesheep.getMovementCount() - 1) {
                        whitesheep.setAngle(getWhiteSheepAngle(whitesheep,whitesheep.getCurrentMove(), whitesheep.getCurrentMove() + 1));
                    }
                    else
                        {whitesheep.setAngle(getWhiteSheepAngle(whitesheep,whitesheep.getCurrentMove(), whitesheep.getRepeatMove()));                      
                    }
                }
            }

            else{
                if(angle == 3 * Math.PI / 2 || angle == Math.PI / 2){
                    if(disX <= Math.abs(whitesheep.getCurrentSpead() * Math.sin(angle))){
                        //change angle
                    	whitesheep.setCurrentMove(nextMove);
                    	whitesheep.setCurrentSpead(whitesheep.getSpead(nextMove));
                    	whitesheep.setX(whitesheep.getMove(nextMove).x);
                        whitesheep.setY(whitesheep.getMove(nextMove).y);
                        if (whitesheep.getCurrentMove() < whitesheep.getMovementCount() - 1) {
                            whitesheep.setAngle(getWhiteSheepAngle(whitesheep,whitesheep.getCurrentMove(), whitesheep.getCurrentMove() + 1));
                        }
                        else
                            {whitesheep.setAngle(getWhiteSheepAngle(whitesheep,whitesheep.getCurrentMove(), whitesheep.getRepeatMove()));
                        }
                    }
                }
                else{
                    // A slanted segment arrives when either axis is within one step. A shallow
                    // path can therefore snap while the other axis is still some way off, and the
                    // snap covers that gap.
                    if((disX - Math.abs(whitesheep.getCurrentSpead() * Math.sin(angle)) <= 0) ||
                            (disY - Math.abs(whitesheep.getCurrentSpead() * Math.cos(angle)) <= 0)){                	 
                        //change angle
                    	whitesheep.setCurrentMove(nextMove);
                    	whitesheep.setCurrentSpead(whitesheep.getSpead(nextMove));
                    	whitesheep.setX(whitesheep.getMove(nextMove).x);
                        whitesheep.setY(whitesheep.getMove(nextMove).y);
                        if (whitesheep.getCurrentMove() < whitesheep.getMovementCount() - 1) {
                            whitesheep.setAngle(getWhiteSheepAngle(whitesheep,whitesheep.getCurrentMove(), whitesheep.getCurrentMove() + 1));
                        }
                        else{
                            whitesheep.setAngle(getWhiteSheepAngle(whitesheep,whitesheep.getCurrentMove(), whitesheep.getRepeatMove()));
                        }
                    }
                }                
            }  
          }      
    }

/**
 * Returns the heading from row elem1 to row elem2 in radians, clockwise from straight up on a
 * screen whose y grows downward: 0 up, PI/2 right, PI down, 3PI/2 left. Each branch covers one
 * quadrant using atan of the ratio of the distances. Example: from (0,0) to (10,10) takes the
 * second branch, PI/2 + atan(1) = 3PI/4, which points down and to the right.
 */
private double getWhiteSheepAngle(WhiteSheep ws,int elem1,int elem2){
    double tAlpha = 0;
    if(ws.getMove(elem2).x - ws.getMove(elem1).x >= 0 && ws.getMove(elem2).y - ws.getMove(elem1).y < 0){
        tAlpha = Math.atan((ws.getMove(elem2).x - ws.getMove(elem1).x) / (ws.getMove(elem1).y - ws.getMove(elem2).y));
    }
    else if(ws.getMove(elem2).x - ws.getMove(elem1).x > 0 && ws.getMove(elem2).y - ws.getMove(elem1).y >= 0){
        tAlpha = Math.PI / 2 + Math.atan((ws.getMove(elem2).y - ws.getMove(elem1).y) / (ws.getMove(elem2).x - ws.getMove(elem1).x));
    }
    else if(ws.getMove(elem2).x - ws.getMove(elem1).x <= 0 && ws.getMove(elem2).y - ws.getMove(elem1).y > 0){
        tAlpha = Math.PI + Math.atan((ws.getMove(elem1).x - ws.getMove(elem2).x) / (ws.getMove(elem2).y - ws.getMove(elem1).y));
    }
    else if(ws.getMove(elem2).x - ws.getMove(elem1).x < 0 && ws.getMove(elem2).y - ws.getMove(elem1).y <= 0){
        tAlpha = 3 * Math.PI / 2 + Math.atan((ws.getMove(elem1).y - ws.getMove(elem2).y) / (ws.getMove(elem1).x - ws.getMove(elem2).x));
    }
    // Two identical points match no branch and give 0, straight up.
    return tAlpha;
}
//Check for Collisions
public void checkForCollisions()
	{
	// Works in order through ramming, bullet hits, present pickups, explosions for removed sheep,
	// level completion and boss waves. Removals are gathered in lists and applied after each loop
	// so the for-each iterators stay valid. isBoss and bossLive keep the values from the last
	// bullet hit of the pass, so the wave checks run only when that hit landed on the boss.
	boolean isBoss = false;
	// Starts above every wave threshold, so no wave triggers unless a boss hit in this pass sets
	// it.
	int bossLive = 10000;
	boolean alreadyDestroyed =false;
   int i=0;
    ArrayList<Bullet> forRemoveBul = new ArrayList<Bullet>();
    ArrayList<WhiteSheep> forRemoveSheep = new ArrayList<WhiteSheep>();
    for (WhiteSheep whitesheep : _whitesheeps)
    {
     alreadyDestroyed = false;
     // Overlap test on both axes, comparing getX with getXWidth and getY with getYHeight of the
     // two sheep; touching edges count as overlapping.
     if (graySheep.getX() <= whitesheep.getXWidth() && whitesheep.getX() <= graySheep.getXWidth() &&
             graySheep.getY() <= whitesheep.getYHeight() && whitesheep.getY() <= graySheep.getYHeight()){
                 //get damage from filling sheep
             if( lifeCount>0 ){ 
            	 // While the toggling runs, the gray sheep cannot be hurt, and the white sheep is
            	 // left in place as well.
            	 if(!isMirg){ 
            	 decBulLevel(); 
            	 // The boss (mTag 201) survives ramming. An ordinary sheep is destroyed but gives
            	 // no score and no present.
            	 if(whitesheep.mTag != 201){   
                     forRemoveSheep.add(whitesheep);
                     alreadyDestroyed=true;
                     }
            	 //shake device
            	 if(_parent.isVibro){
            	 _parent.vibr.vibrate(1000);} 
            	 //play bow sound
            	 if(_parent.isSound){
                     SoundManager.getInstance().playSound(SoundManager.VZRIV);}
            	//graySheep mirg animation
            	 invisibleNumCounter=0; visibleNumCounter=0; 
            	 // All toggling counters restart, and the sheep is hidden at once, so every hit
            	 // begins with the full hidden delay.
            	 destroyNumCounter=0; countOfMirgCounter=0;  
            	 gsVisible = false;      	                       	  
                 // The explosion that follows is placed 45 pixels left of and 35 pixels above the
                 // gray sheep's corner.
                 isMirg = true;                                
                 //killing grayshep effect                  
                  initGraySheepExpl(Math.round(graySheep.getX())-45,Math.round(graySheep.getY())-35);
                  //main logic
                  lifeCount--;
            	  _parent.showStats.sendEmptyMessage(1);
                }  }   
             else if(lifeCount == 0 && !isMirg){                           	
            	 //now kill grayshep in act               
                 if(whitesheep.mTag != 201){ 
                     // The last hit: the same effects as above, but lifeCount drops to -1 and
                     // showSubmit is also sent message 1.
                     forRemoveSheep.add(whitesheep);
                     alreadyDestroyed=true;
                     }
                 //shake device - game over!
            	 if(_parent.isVibro){
            	 _parent.vibr.vibrate(1000);} 
            	 //play bow sound 
            	 if(_parent.isSound){
                     SoundManager.getInstance().playSound(SoundManager.VZRIV);}
            	//graySheep mirg animation
            	 invisibleNumCounter=0; visibleNumCounter=0; 
            	 destroyNumCounter=0; countOfMirgCounter=0;  
            	 gsVisible = false;         	                            	 
                 isMirg = true; 
                 //killing grayshep effect
                  initGraySheepExpl(Math.round(graySheep.getX())-45,Math.round(graySheep.getY())-35);
                  //main logic
                  lifeCount--;
            	  _parent.showStats.sendEmptyMessage(1);            	               	 
            	 _parent.showSubmit.sendEmptyMessage(1);
            	               
                }                                        
             }
     
    // A sheep below the play area is removed only when it sits on its destroyIndex row. Any other
    // sheep there skips the bullet checks, so sheep entering from below cannot be shot until they
    // rise into view.
    if(whitesheep.getY() >= _height)
    {
       if (whitesheep.getDestroyMove()==whitesheep.getCurrentMove()){ 
              forRemoveSheep.add(whitesheep);
              }
            continue;             
    }
   // A sheep already removed by ramming in this pass is not also scored by bullets.
   if(!alreadyDestroyed){
    for (Bullet bullet : _bullets)
    {	
         // A hit means the bullet's top-left corner lies inside the sheep's bitmap rectangle,
         // edges included.
         if(
         (bullet.getY() <= whitesheep.getY()+ whitesheep.getBitmap().getHeight() && 
         (bullet.getY() >= whitesheep.getY() && 
          bullet.getX() <= whitesheep.getX() + whitesheep.getBitmap().getWidth() &&
           (bullet.getX() >= whitesheep.getX()))))
          {
            //generate vibration
             if(_parent.isVibro){
             _parent.vibr.vibrate(10);}
             //lifecount
            whitesheep.setSheepLive(whitesheep.getSheepLive()- bullet.getBulType());
              // Under the super weapon an ordinary sheep dies at once and the bullet keeps flying.
              // The boss takes normal damage and the bullet is used up.
              if(superWeapOn && whitesheep.mTag != 201)
              {whitesheep.setSheepLive(0);
            }else{  	
            forRemoveBul.add(bullet);
            }
            if(whitesheep.mTag == 201){ 
           isBoss = true;
             bossLive = whitesheep.getSheepLive(); }  
            else { 
            	isBoss = false;}
            // A kill scores 5 points and drops one present at the sheep's corner, using the flag
            // priority described at levelPeriod.
            if (whitesheep.getSheepLive() < 1)
            {
            	if(_parent.isVibro){
            	_parent.vibr.vibrate(60);}
            if(_parent.isSound){
               SoundManager.getInstance().playSound(SoundManager.OVCA);}
                forRemoveSheep.add(whitesheep);
                incScoreCount(1);
                if(levelPeriod && periodNum==whitesheep.mTag){                  
                initPeriodPresent(whitesheep.getX(),whitesheep.getY());}
                else if(levelSpead && speadNum==whitesheep.mTag){
                initSpeadPresent(whitesheep.getX(),whitesheep.getY());}
                else if(levelIncWeap && IncWeapNum==whitesheep.mTag){
                initIncLevelPresent(whitesheep.getX(),whitesheep.getY());}
                else if(levelDecWeap && DecWeapNum==whitesheep.mTag){
                initDecLevelPresent(whitesheep.getX(),whitesheep.getY());}
                else{
                 initCoint(whitesheep.getX(),whitesheep.getY());
                }
                // Stops scanning bullets once this sheep is dead, so later bullets in the list
                // cannot score the same kill again.
                break;
         }
     }
   i++;   
   }}
  }  
    // Applied only after all loops, because the sheep and bullets hit in this pass were still
    // being iterated.
    _bullets.removeAll(forRemoveBul);
    _whitesheeps.removeAll(forRemoveSheep);    
//When graySheep touch present
ArrayList<Present> forRemovePres = new ArrayList<Present>();
// Every present touching the gray sheep is removed, including bombs that have no effect while the
// toggling runs.
for(Present present : _presents){
        if(
                (present.getY() <= graySheep.getY()+ graySheep.getBitmap().getHeight() && 
                (present.getY() >= graySheep.getY() && 
                 present.getX() <= graySheep.getX() + graySheep.getBitmap().getWidth() &&
                  (present.getX() >= graySheep.getX()))))
        {
          		// A bomb costs a life and a bullet level just as ramming does, but there is no
          		// white sheep to remove.
          		if (present.getType()==1){
          		 //get damage from filling sheep
				if (lifeCount > 0) {
					if (!isMirg) {
						decBulLevel();                         
						// shake device
						if (_parent.isVibro) {
							_parent.vibr.vibrate(1000);
						}
						// play bow sound 
						if (_parent.isSound) {
							SoundManager.getInstance().playSound(SoundManager.VZRIV);
						}
						// graySheep mirg animation
						invisibleNumCounter = 0;
						visibleNumCounter = 0;
						destroyNumCounter = 0;
						countOfMirgCounter = 0;
						gsVisible = false;
						isMirg = true;
						//killing grayshep effect                  
						initGraySheepExpl(Math
								.round(graySheep.getX()) - 45, Math
								.round(graySheep.getY())- 35);
						// main logic
						lifeCount--;
						_parent.showStats.sendEmptyMessage(1);
					}
				} else if (!isMirg) {	                                                                        
							//now kill grayshep in act                    
						if (_parent.isVibro) {
							_parent.vibr.vibrate(1000);
						}
						// play bow sound
						if (_parent.isSound) {
							SoundManager.getInstance().playSound(SoundManager.VZRIV);
						}
						// graySheep mirg animation
						invisibleNumCounter = 0;
						visibleNumCounter = 0;
						destroyNumCounter = 0;
						countOfMirgCounter = 0;
						gsVisible = false;
						isMirg = true;
                          
						// killing grayshep effect
						initGraySheepExpl(Math.round(graySheep.getX()) - 45,
								Math.round(graySheep.getY()) - 35);
						// main logic
						lifeCount--;
						_parent.showStats.sendEmptyMessage(1);	                     	 
						_parent.showSubmit.sendEmptyMessage(1);	            	               
					} 
				
            }else if(present.getType()==2){
           	 //play sound
           	 if(_parent.isSound){
           		 SoundManager.getInstance().playSound(SoundManager.MONETA);}           	 
           	 // A coin adds scoreByPoint through incScoreCount(0), which may also award a life or a
           	 // super weapon.
           	 incScoreCount(0);
            }else if(present.getType()==5){
           	 //play sound
           	 if(_parent.isSound){
          		 SoundManager.getInstance().playSound(SoundManager.PLUS);}  
           	initSpead();          
            }else if(present.getType()==6){
           	 //play sound
           	 if(_parent.isSound){
          		 SoundManager.getInstance().playSound(SoundManager.PLUS);}
           	 initPeriod();           	 
            }else if(present.getType()==3){
           	 //play sound
           	 if(_parent.isSound){
          		 SoundManager.getInstance().playSound(SoundManager.PLUS);}
           	incBulLevel();                      
            }else if(present.getType()==4){
           	 //play sound
           	 if(_parent.isSound){
          		 SoundManager.getInstance().playSound(SoundManager.MINUS);}
           	 decBulLevel();
            }
  forRemovePres.add(present);         
  }       
}
 _presents.removeAll(forRemovePres);
    
// Each ordinary sheep gets one explosion, offset up and left by its own size. The boss gets 50
// explosions placed at random inside its bitmap.
for(WhiteSheep ws : forRemoveSheep){
	if(ws.mTag == 201){ 	
	//explode boss
			for(i=0 ; i<50; i++)
			{initWhiteSheepExpl( ((int)Math.round((ws.getX() + (Math.random()*  ws.getBitmap().getWidth()))))  ,
			((int)Math.round((ws.getY() + (Math.random()*  ws.getBitmap().getHeight())))));}
	         }else{               
    	        	initWhiteSheepExpl((
                       Math.round(ws.getX())-ws.getBitmap().getWidth()), (
                       Math.round(ws.getY())-ws.getBitmap().getHeight()));}
        }
//when level finish temporarily
if(levelIsStarted && _whitesheeps.size() == 0)
{
// Clearing the flag first keeps the empty list from counting again while the next caption plays.
// incLevel then starts that caption or marks the game finished.
levelIsStarted = false;
//next level for preview
incLevel();}

// The thresholds are absolute, 900 down to 100. At diffLevel 2 (2000 hit points) no wave appears
// until more than 1100 damage has been done. Each wave builder also overwrites the present flags
// and bomb settings.
if( isBoss){
if(bossLive < 900 && wave1 == false){
	wave1 = true;
	//next wave of boss enemies
	level10(); }
if(bossLive < 800 && wave2 == false){
	wave2 = true;
	//next wave of boss enemies
	level20(); }
if(bossLive < 700 && wave3 == false){
	wave3 = true;
	//next wave of boss enemies
	level30(); }
if(bossLive < 600 && wave4 == false){
	wave4 = true;
	//next wave of boss enemies
	level40(); }
if(bossLive < 500 && wave5 == false){
	wave5 = true;
	//next wave of boss enemies
	level50(); }
if(bossLive < 400 && wave6 == false){
	wave6 = true;
	//next wave of boss enemies
	level60(); }
if(bossLive < 300 && wave7 == false){
	wave7 = true;
	//next wave of boss enemies
	level70(); }
if(bossLive < 200 && wave8 == false){
	wave8 = true;
	//next wave of boss enemies
	level80(); }
if(bossLive < 100 && wave9 == false){
	wave9 = true;
	//next wave of boss enemies
	level88(); }
}
}

/**
 * After the last level, every call that finds no sheep and no presents left sends message 1 to
 * showSubmit.
 */
private boolean checkForFinish(){
if(isGameFinish && _whitesheeps.size() == 0 && _presents.size() == 0)
{_parent.showSubmit.sendEmptyMessage(1);}    
    return false;
}

//Physic methods
public void updatePhysics(){
	// Bombs are created before presents move, so a new bomb takes its first step in the same call.
	// The gray sheep moves and fires last, so new bullets first move on the next call.
	updateBgPhysic();
	updateLevelPhysic();
	initBomb();	
	updateBulletPhysics();
	updateWhiteSheepsPhysics();
	updatePresentPhysics();
	updateSuperPhisic();
	updatePeriod();
	updateSpead();
	updateWSExpPhysic();
	updateGSExpPhysic();
	updateGSPhysic();
	}

//States methods
public void updateState(){
	// checkForFinish runs last, after out-of-screen bullets and finished presents and explosions
	// are cleared for this frame.
	updateBulletState();
	updatePresentState();
	updateWSExpState();
    updateGSExpState();    
    checkForFinish();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touch-down grabs the sheep only inside a box that reaches one sprite size left of and
		// above its corner and two sprite sizes right of and below it. Small moves are ignored,
		// and lift-up stops movement and firing. Returning true keeps the view receiving the rest
		// of the gesture.
		int touchX = (int) event.getX();
		int touchY = (int) event.getY();
		
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// lifeCount -1 after the final hit stops the player from grabbing the sheep again.
			if (lifeCount >= 0)
				if ((touchX > graySheep.getX() - graySheep.getBitmap().getWidth()) && (touchY > graySheep.getY() - graySheep.getBitmap().getHeight())
					 && (touchX < graySheep.getX() + graySheep.getBitmap().getWidth() * 2) 
					 && (touchY < graySheep.getY() + graySheep.getBitmap().getHeight() * 2)) {
					// The reset gives the first shot of a drag the normal 13-update wait.
					_bulletTimeoutCounter = 0;
					graySheep.setOnMove(true);
				}

		}
		else if (event.getAction() == MotionEvent.ACTION_MOVE) {

			if (lifeCount >= 0)
				if ((Math.abs(touchX - gTouchX) > graySheep.getBitmap().getWidth() / 10) || (Math.abs(touchY - gTouchY) > graySheep.getBitmap().getHeight() / 10)) {
					gTouchX = touchX;
					gTouchY = touchY;
				}
		}
		else if (event.getAction() == MotionEvent.ACTION_UP) {
			graySheep.setOnMove(false);
		}
		return true;
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Wrapping here relies on bgYCoord growing by 1 so that it meets the height exactly. Two
		// copies of the background are drawn one above the other, so the seam scrolls down without
		// a gap.
		if(bgYCoord == _bitmapCache.get(R.drawable.game_bg).getHeight()){
			bgYCoord = 0;
		}
		canvas.drawBitmap(_bitmapCache.get(R.drawable.game_bg), 0, 
				bgYCoord - _bitmapCache.get(R.drawable.game_bg).getHeight(), null);		
		canvas.drawBitmap(_bitmapCache.get(R.drawable.game_bg), 0, bgYCoord, null);	
		
		// Each active timer draws its icon and the remaining units, from 10 right after activation
		// down to 1.
		if (superWeapOn) {
			canvas.drawBitmap(_bitmapCache.get(R.drawable.game_super), 
					superLabelCoord.x, superLabelCoord.y, null);
			// superTime minus superCounter shows 10 right after activation and 1 during the last
			// unit.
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
		
		// Draw order sets the layering: presents, bullets, white sheep, gray sheep, then
		// explosions on top.
		for (Present present : _presents) {
			canvas.drawBitmap(present.getBitmap(), present.getX(), present.getY(), null);
		}	
		
		for (Bullet bullet : _bullets) {
			canvas.drawBitmap(bullet.getBitmap(), bullet.getX(), bullet.getY(), null);
		}

		for (WhiteSheep whitesheep : _whitesheeps) {
			canvas.drawBitmap(whitesheep.getBitmap(), whitesheep.getX(), whitesheep.getY(), null);
		}
		// Hidden during the hidden spells after a hit and permanently after the final hit.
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
			// The caption moves left as levelNum gains digits, so the wider text stays roughly
			// centered.
			if (levelNum < 10) {
				if (_width < 480)
					levelCoord = new Point(90, 235);
				else
					levelCoord = new Point(120, 427);
			}
			else
				if (levelNum < 100) {
					if (_width < 480)
						levelCoord = new Point(70, 235);
					else
						levelCoord = new Point(100, 427);
				}
				else
					if (levelNum < 1000) {
						if (_width < 480)
							levelCoord = new Point(60, 235);
						else
							levelCoord = new Point(90, 427);
					}
					else {
						// Reaching 1000 sets both the displayed and the stored level back to 1.
						levelNum = 1;
						if (_width < 480)
							levelCoord = new Point(90, 235);
						else
							levelCoord = new Point(120, 427);
					}
			canvas.drawText("Level " + levelNum, levelCoord.x, levelCoord.y, 
					levelPaint);
		}
	}

	private void incScoreCount(int scoreNum) {
		int oldScore = score;
		// Any scoreNum other than 0 counts as a sheep kill.
		if (scoreNum == 0) score += scoreByPoint;
			else score += scoreBySheep;
		// A life or a super weapon is awarded whenever the score reaches or passes a multiple, so a
		// 10-point step from 2995 to 3005 awards the life for 3000.
		if (score / lifeByScore > oldScore / lifeByScore) lifeCount++;
		if (score / superByScore > oldScore / superByScore) superWeapCount++;
		// The parent's showStats gets message 1 after every score change.
		_parent.showStats.sendEmptyMessage(1);
	}
	
	/**
	 * Capped at the table's last row, so the increase present does nothing at the top level.
	 */
	private void incBulLevel() {
		if (_bulletLevel < BulletLevels._bulletLevels.length - 1)
			_bulletLevel++;
	}
	
	/**
	 * Floored at row 0. Hits on the gray sheep and the decrease present both call this.
	 */
	private void decBulLevel() {
		if (_bulletLevel > 0)
			_bulletLevel--;
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	/**
	 * A thread that has finished cannot be restarted, so a fresh SheepThread replaces it whenever
	 * the current one is not alive.
	 */
	public void surfaceCreated(SurfaceHolder holder) {
		// create the game loop thread
		if (!_thread.isAlive())
			_thread = new SheepThread(this);
		
		_thread.setRunning(true);
		_thread.start();
		
	}

	/**
	 * Stops the thread and blocks until it ends, retrying the join if interrupted. The bitmaps can
	 * only be cleared below after the thread has ended.
	 */
	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean retry = true;
		_thread.setRunning(false);
		while (retry) {
			try {
				_thread.join();
				retry = false;			
			}
			catch (InterruptedException e) {
				
			}		
		}
		if (_parent.isDestBitmaps) {
			_bitmapCache.clear();
			_bitmapWhiteExpCache.clear();
			_bitmapGrayExpCache.clear();
		}
	}

	public void setPause() {
		isPaused = true;
	}

	public void unsetPause() {
		isPaused = false;
	}
	
	public boolean isPaused() {
		return isPaused;
	}

	/**
	 * Starts the caption fade-in from alpha 0 and resets the hold counter. When the fade-out
	 * completes, updateLevelPhysic calls initLevel with levelNum.
	 */
	public void initLevelAnim() {
		levelPaint.setAlpha(0);
		levelShowCounter = 0;
		levelIsAppear = true;
		levelOn = true;		
	}
	
	/**
	 * Stops at levelCount: once level 101 is cleared, the game is marked finished and no caption
	 * is shown.
	 */
	private void incLevel() {
		if (levelNum < levelCount){
			levelNum++;
			initLevelAnim();
		}
		else isGameFinish = true;
	}

	
	/**
	 * Dispatches each level number from 1 to 101 to one builder. Any other number spawns nothing
	 * but still sets levelIsStarted, so the next collision pass finds an empty list and advances.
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
		
		// Set after spawning, so from now on an empty list in checkForCollisions means the level
		// is cleared.
		levelIsStarted = true;
	}
	
	/**
	 * One type 1 sheep with diffLevel hit points. It drops from y -50 at speed 7 to a fifth of the
	 * height, then at speed 6 heads to x 20 and on to the right edge. repeatIndex 2 then keeps it
	 * shuttling across the screen at y 145 on a 725-pixel play area.
	 */
	private void level1(){
		float[][] moveArr;
		int type = 1;
		moveArr = new float[][]
		           {{_width / 2 - sheepWidth, -50, 7},
					{_width / 2 - sheepWidth, _height / 5, 6}, 
					{20, _height / 5, 6},
					{_width - 20 - sheepWidth, _height / 5, 6}			
				};
		initWhiteSheep(moveArr, 2, -1, type, diffLevel * 1, 0);
		moveArr = null;

		// periodNum 0 equals this sheep's tag, so killing it always drops the period present.
		// bombDelay 20 halves the usual bomb rate.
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

	/**
	 * Two sheep enter from the top corners, descend to _height/5 and move to the middle.
	 * repeatIndex 1 makes each shuttle between its corner column and the center. With tags 0 and 1
	 * and no present flag set, both drop coins.
	 */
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

	/**
	 * Three sheep start in the center at y 0, -50 and -100 and stop on rows 5 pixels apart from
	 * _height/8. Then each cycles through the center, x 20 and the right edge. Their types go 1,
	 * 2, 3.
	 */
	private void level3(){
		float[][] moveArr;
		int type = 1;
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
		// round(random*2) picks tag 0 with probability 1/4, 1 with 1/2 and 2 with 1/4, because the
		// end values get half-width intervals.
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

	/**
	 * Four sheep drop at speed 14 in columns at 30, center minus two widths, center plus one width
	 * and 30 from the right edge. They then bounce at speed 6 between _height/5 and one sprite
	 * height above the bottom. Tags 0 to 3; one random tag drops the spead present.
	 */
	private void level4(){
		float[][] moveArr;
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

	/**
	 * Like level 3 with five sheep and a faster entry at speed 12. The rows run from y 90 to 110
	 * on a 725 height, and no present flag is set.
	 */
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
	
	/**
	 * Six sheep start 230 pixels apart above the center with two hit points per diffLevel. After
	 * reaching _height/8, each travels a triangle through (30, _height/2), the right edge at the
	 * same height and back. A random tag 0 to 5 drops the increase present.
	 */
	private void level6(){
		float[][] moveArr;
		int type = 1;
		for (int i = 0; i < 6; i++) {	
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


    /**
     * Three sheep drop along x 20 from y 0, -200 and -400 to rows half a sprite apart from
     * _height/8, then shuttle to the right edge. The second loop mirrors them from the right side
     * with tags 2 to 4. A random tag 0 to 5 drops the period present.
     */
    private void level7(){
        float[][] moveArr;
        int curSheepType = 1;


        for (int i = 0; i < 3; i++) {
            moveArr = new float[][]{
                    {20, -200*i, 12},
                    {20, _height/8 + sheepHeight/2 * i ,  8},
                    {_width-20-sheepWidth, _height/8 + sheepHeight/2 * i ,  8},
            };
            initWhiteSheep(moveArr, 1, -1, curSheepType, 2 * diffLevel, i);
            moveArr = null;
            // Cycles 1, 2, 3, 1 and is not reset between the loops.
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
    /**
     * Four sheep per side in level 7's mirrored pattern, tags 0 to 3 and 3 to 6. No present flag
     * is enabled, so every kill drops a coin.
     */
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
        IncWeapNum = (int) Math.round(Math.random() * (_whitesheeps.size()-1));
        levelDecWeap = false;
        DecWeapNum = 0;
        cointSpead = 7;
        bombDelay = 40;
        bombSpead = 9;
    }
    /**
     * Eight sheep fall in one column at a quarter of the width, 200 pixels apart. Each then loops
     * a rectangle: down to half height, right to three quarters of the width, up to _height/8 and
     * back left.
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
     * Ten columns at _width/10*i, which is 0, 48 up to 432 for a 480 width. Each sheep falls at 15
     * to _height/10, then descends at 9 and climbs at 8 between there and two sprite heights above
     * the bottom. This builder is also spawned as the first boss wave.
     */
    private void level10(){
        float[][] moveArr;
        int curSheepType = 1;


        for (int i = 0; i < 10; i++) {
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
     * Two sheep with three hit points per diffLevel descend at a quarter and three quarters of the
     * width to _height/5. Then each sweeps to the far edge, and repeatIndex 2 keeps them shuttling
     * between the right edge and x 0.
     */
    private void level11(){
        float[][] moveArr;

        moveArr = new float[][]{
                {_width/4, -50, 14},
                {_width/4, _height/5 ,  6},
                {_width-sheepWidth , _height/5 ,  6},
                {0, _height/5 ,  6},
        };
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
     * Four sheep. The upper pair starts at one eighth and seven eighths of the width; the lower
     * pair starts at y -500, arrives later and uses the row at two fifths of the height. Each
     * shuttles edge to edge.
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
     * Two fans of three. The left fan starts at x 0, _width/6 and _width/3, and the right fan
     * mirrors it from the right edge. Rows sit at one to three fifths of the height (145, 290 and
     * 435 for 725), and each sheep cycles through its own column, x 0 and the right edge.
     */
    private void level13(){


        float[][] moveArr;
        int curSheepType = 1;



        for (int i = 0; i < 3; i++) {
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


        curSheepType = 1;

        for (int i = 0; i < 3; i++) {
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
     * Four per fan, with columns at eighths of the width and rows at sixths of the height (120 to
     * 483 for 725). Tags are 0 to 3 and 3 to 6, and a random one drops the decrease present.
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
    /**
     * Five per fan, with columns at tenths and rows at eighths of the height (90 to 453 for 725);
     * period present.
     */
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
    /**
     * Six per fan, with columns at twelfths and rows at tenths of the height (72 to 435 for 725);
     * decrease present.
     */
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
    /**
     * Seven per fan, with columns at sixteenths and rows at twelfths of the height (60 to 422 for
     * 725); period present.
     */
    private void level17(){

        float[][] moveArr;
        int curSheepType = 1;



        for (int i = 0; i < 7; i++) {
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
    /**
     * Eight per fan, with columns at eighteenths and rows up to eight twelfths of the height (483
     * for 725); coins only.
     */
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
    /**
     * Nine per fan, with columns at twentieths and rows up to nine twelfths of the height (543 for
     * 725); increase present.
     */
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

	/**
	 * Two rows of nine columns centered on tenths of the width. Row z starts at y -50-50z, falls
	 * at 12 to 50(z+1) above the bottom, then bounces at 6 up to 30(z+1): 675 and 625 down, 30 and
	 * 60 up for 725. Tags 1 to 9 and 10 to 18. Also spawned as the second boss wave.
	 */
	private void level20() {
		int curSheepType = 1;

		for (int z = 0; z < 2; z++) {
			for (int i = 1; i < 10; i++) {
				float moveArr[][] = new float[][] {
						{ _width / 10 * i - sheepWidth / 2, z * -50 - 50, 12f },
						{ _width / 10 * i - sheepWidth / 2, _height - (z + 1) * 50, 6f },
						{ _width / 10 * i - sheepWidth / 2, (z + 1) * 30f, 6f } };

				if(z==0)
					initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i);
				else
					initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i+9);
				moveArr = null;
				// curSheepType cycles 1,2,3,1,... and is never reset between rows or loops.
				if (curSheepType < 3)
					curSheepType++;
				else
					curSheepType = 1;
			}
		}

		levelPeriod = false;	periodNum = 0;
		levelSpead = false;		speadNum = 0;		
		levelIncWeap = false;	IncWeapNum = 0;
		levelDecWeap = true;	DecWeapNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		
		cointSpead = 7;		bombDelay = 40;		bombSpead = 10;
	}
	
	/**
	 * Seven sheep enter from the left at x -50i and y h*(i+5)/12 and fly diagonally to just left
	 * of center on row h*(i+1)/12. They then shuttle at speed 10 between there and x 0. The mirror
	 * group comes in from x _width+50i. bombSpead rises to 11.
	 */
	private void level21() {
		int curSheepType = 1;

		for (int i = 1; i < 8; i++) {
			float moveArr[][] = new float[][] {
					{ -50f * i,_height * (i + 5) / 12, 12f },
					{ _width / 2 - sheepWidth , _height * (i + 1) / 12, 10f },
					{ 0f,  _height * (i + 1) / 12, 10f } };

			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i);
			moveArr = null;
			// curSheepType carries on from the first loop. After seven sheep (1,2,3,1,2,3,1) the
			// right-hand group starts at 2.
			if (curSheepType < 3)
				curSheepType++;
			else
				curSheepType = 1;
		}
		for (int i = 1; i < 8; i++) {
			float moveArr[][] = new float[][] {
					{ _width + 50f * i, _height * (i + 5) / 12, 12f },
					{ _width / 2, _height * (i + 1) / 12, 10f }, 
					{ _width - (float) sheepWidth,  _height * (i + 1) / 12, 10f} };

			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i + 7);
			moveArr = null;
			if (curSheepType < 3)	curSheepType++;
			else	curSheepType = 1;
		}
		
		levelPeriod = true;		periodNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		levelSpead = false;		speadNum = 0;		
		levelIncWeap = false;	IncWeapNum = 0;
		levelDecWeap = true;	DecWeapNum = 0;

		cointSpead = 7;		bombDelay = 40;		bombSpead = 11;
	}
	
	/**
	 * Level 21's pattern with nine per side and heights in fourteenths: rows run from 103 to 517
	 * for 725. Increase present, bombSpead 12.
	 */
	private void level22() {
		int curSheepType = 1;

		for (int i = 1; i < 10; i++) {
			float moveArr[][] = new float[][] {
					{ -50f * i,_height * (i + 5) / 14, 12f },
					{ _width / 2 - sheepWidth , _height * (i + 1) / 14, 10f },
					{ 0f,  _height * (i + 1) / 14, 10f } };

			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i);
			moveArr = null;
			if (curSheepType < 3)
				curSheepType++;
			else
				curSheepType = 1;
		}
		for (int i = 1; i < 10; i++) {
			float moveArr[][] = new float[][] {
					{ _width + 50f * i, _height * (i + 5) / 14, 12f },
					{ _width / 2, _height * (i + 1) / 14, 10f }, 
					{ _width - (float) sheepWidth,  _height * (i + 1) / 14, 10f} };

			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i + 9);
			moveArr = null;
			if (curSheepType < 3)	curSheepType++;
			else	curSheepType = 1;
		}
		
		levelPeriod = false;	periodNum = 0;
		levelSpead = false;		speadNum = 0;		
		levelIncWeap = true;	IncWeapNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		levelDecWeap = true;	DecWeapNum = 0;

		cointSpead = 7;		bombDelay = 40;		bombSpead = 12;
	}
	
	/**
	 * Eleven per side with heights in sixteenths: rows from 90 to 543 for 725. Decrease present
	 * and bombSpead 13.
	 */
	private void level23() {
		int curSheepType = 1;

		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ -50f * i,_height * (i + 5) / 16, 12f },
					{ _width / 2 - sheepWidth , _height * (i + 1) / 16, 10f },
					{ 0f,  _height * (i + 1) / 16, 10f } };

			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i);
			moveArr = null;
			if (curSheepType < 3)
				curSheepType++;
			else
				curSheepType = 1;
		}
		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ _width + 50f * i, _height * (i + 5) / 16, 12f },
					{ _width / 2, _height * (i + 1) / 16, 10f }, 
					{ _width - (float) sheepWidth,  _height * (i + 1) / 16, 10f} };

			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i + 11);
			moveArr = null;
			if (curSheepType < 3)	curSheepType++;
			else	curSheepType = 1;
		}
		
		levelPeriod = false;	periodNum = 0;
		levelSpead = false;		speadNum = 2;		
		levelIncWeap = false;	IncWeapNum = 0;
		levelDecWeap = true;	DecWeapNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));

		cointSpead = 7;		bombDelay = 40;		bombSpead = 13;
	}
	
	/**
	 * Level 23's two groups plus two sheep falling at speed 20 near one and two thirds of the
	 * width. These two then bounce between _height/10 and two sprite heights above the bottom,
	 * with tags 23 and 24.
	 */
	private void level24() {
		int curSheepType = 1;

		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ -50f * i,_height * (i + 5) / 16, 12f },
					{ _width / 2 - sheepWidth , _height * (i + 1) / 16, 10f },
					{ 0f,  _height * (i + 1) / 16, 10f } };

			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i);
			moveArr = null;
			if (curSheepType < 3)
				curSheepType++;
			else
				curSheepType = 1;
		}
		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ _width + 50f * i, _height * (i + 5) / 16, 12f },
					{ _width / 2, _height * (i + 1) / 16, 10f }, 
					{ _width - (float) sheepWidth,  _height * (i + 1) / 16, 10f} };

			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i + 11);
			moveArr = null;
			if (curSheepType < 3)	curSheepType++;
			else	curSheepType = 1;
		}
		
		for (int i = 1; i < 3; i++) {
			float moveArr[][] = new float[][] {
					{ _width / 3 * i - sheepWidth / 2, -50f, 20f },
					{ _width / 3 * i - sheepWidth / 3, _height / 10, 10f }, 
					{ _width / 3 * i - sheepWidth / 3, _height - (float) sheepHeight * 2 , 10f} };
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i + 22);
			moveArr = null;
			if (curSheepType < 3)	curSheepType++;
			else	curSheepType = 1;
		}
		
		levelPeriod = false;	periodNum = 0;
		levelSpead = false;		speadNum = 2;		
		levelIncWeap = false;	IncWeapNum = 0;
		levelDecWeap = true;	DecWeapNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));

		cointSpead = 7;		bombDelay = 40;		bombSpead = 13;
	}

	/**
	 * The same two groups plus four dropping columns at fifths of the width (tags 23 to 26);
	 * period present.
	 */
	private void level25() {
		int curSheepType = 1;

		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ -50f * i,_height * (i + 5) / 16, 12f },
					{ _width / 2 - sheepWidth , _height * (i + 1) / 16, 10f },
					{ 0f,  _height * (i + 1) / 16, 10f } };

			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i);
			moveArr = null;
			if (curSheepType < 3)
				curSheepType++;
			else
				curSheepType = 1;
		}
		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ _width + 50f * i, _height * (i + 5) / 16, 12f },
					{ _width / 2, _height * (i + 1) / 16, 10f }, 
					{ _width - (float) sheepWidth,  _height * (i + 1) / 16, 10f} };

			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i + 11);
			moveArr = null;
			if (curSheepType < 3)	curSheepType++;
			else	curSheepType = 1;
		}
		
		for (int i = 1; i < 5; i++) {
			float moveArr[][] = new float[][] {
					{ _width / 5 * i - sheepWidth / 2, -50f, 20f },
					{ _width / 5 * i - sheepWidth / 2, _height / 10, 10f }, 
					{ _width / 5 * i - sheepWidth / 2, _height - (float) sheepHeight * 2 , 10f} };
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i + 22);
			moveArr = null;
			if (curSheepType < 3)	curSheepType++;
			else	curSheepType = 1;
		}
		
		levelPeriod = true;		periodNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		levelSpead = false;		speadNum = 2;		
		levelIncWeap = false;	IncWeapNum = 0;
		levelDecWeap = false;	DecWeapNum = 0;

		cointSpead = 7;		bombDelay = 40;		bombSpead = 13;
	}
	/**
	 * The same two groups plus six dropping columns at sevenths of the width (tags 23 to 28);
	 * spead present.
	 */
	private void level26() {
		int curSheepType = 1;

		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ -50f * i,_height * (i + 5) / 16, 12f },
					{ _width / 2 - sheepWidth , _height * (i + 1) / 16, 10f },
					{ 0f,  _height * (i + 1) / 16, 10f } };

			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i);
			moveArr = null;
			if (curSheepType < 3)
				curSheepType++;
			else
				curSheepType = 1;
		}
		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ _width + 50f * i, _height * (i + 5) / 16, 12f },
					{ _width / 2, _height * (i + 1) / 16, 10f }, 
					{ _width - (float) sheepWidth,  _height * (i + 1) / 16, 10f} };

			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i + 11);
			moveArr = null;
			if (curSheepType < 3)	curSheepType++;
			else	curSheepType = 1;
		}
		
		for (int i = 1; i < 7; i++) {
			float moveArr[][] = new float[][] {
					{ _width / 7 * i - sheepWidth / 2, -50f, 20f },
					{ _width / 7 * i - sheepWidth / 2, _height / 10, 10f }, 
					{ _width / 7 * i - sheepWidth / 2, _height - (float) sheepHeight * 2 , 10f} };
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i + 22);
			moveArr = null;
			if (curSheepType < 3)	curSheepType++;
			else	curSheepType = 1;
		}
		
		levelPeriod = false;	periodNum = 0;
		levelSpead = true;		speadNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));		
		levelIncWeap = false;	IncWeapNum = 0;
		levelDecWeap = false;	DecWeapNum = 0;

		cointSpead = 7;		bombDelay = 40;		bombSpead = 13;
	}
	/**
	 * The same two groups plus eight dropping columns at ninths of the width (tags 23 to 30);
	 * increase present.
	 */
	private void level27() {
		int curSheepType = 1;

		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ -50f * i,_height * (i + 5) / 16, 12f },
					{ _width / 2 - sheepWidth , _height * (i + 1) / 16, 10f },
					{ 0f,  _height * (i + 1) / 16, 10f } };

			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i);
			moveArr = null;
			if (curSheepType < 3)
				curSheepType++;
			else
				curSheepType = 1;
		}
		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ _width + 50f * i, _height * (i + 5) / 16, 12f },
					{ _width / 2, _height * (i + 1) / 16, 10f }, 
					{ _width - (float) sheepWidth,  _height * (i + 1) / 16, 10f} };

			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i + 11);
			moveArr = null;
			if (curSheepType < 3)	curSheepType++;
			else	curSheepType = 1;
		}
		
		for (int i = 1; i < 9; i++) {
			float moveArr[][] = new float[][] {
					{ _width / 9 * i - sheepWidth / 2, -50f, 20f },
					{ _width / 9 * i - sheepWidth / 2, _height / 10, 10f }, 
					{ _width / 9 * i - sheepWidth / 2, _height - (float) sheepHeight * 2 , 10f} };
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i + 22);
			moveArr = null;
			if (curSheepType < 3)	curSheepType++;
			else	curSheepType = 1;
		}
		
		levelPeriod = false;	periodNum = 0;
		levelSpead = false;		speadNum = 0;		
		levelIncWeap = true;	IncWeapNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		levelDecWeap = false;	DecWeapNum = 0;

		cointSpead = 7;		bombDelay = 40;		bombSpead = 13;
	}
	/**
	 * The same two groups plus ten dropping columns at elevenths, 32 sheep in all, so the random
	 * tag comes from 0 to 31; period present.
	 */
	private void level28() {
		int curSheepType = 1;

		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ -50f * i,_height * (i + 5) / 16, 12f },
					{ _width / 2 - sheepWidth , _height * (i + 1) / 16, 10f },
					{ 0f,  _height * (i + 1) / 16, 10f } };

			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i);
			moveArr = null;
			if (curSheepType < 3)
				curSheepType++;
			else
				curSheepType = 1;
		}
		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ _width + 50f * i, _height * (i + 5) / 16, 12f },
					{ _width / 2, _height * (i + 1) / 16, 10f }, 
					{ _width - (float) sheepWidth,  _height * (i + 1) / 16, 10f} };

			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i + 11);
			moveArr = null;
			if (curSheepType < 3)	curSheepType++;
			else	curSheepType = 1;
		}
		
		for (int i = 1; i < 11; i++) {
			float moveArr[][] = new float[][] {
					{ _width / 11 * i - sheepWidth / 2, -50f, 20f },
					{ _width / 11 * i - sheepWidth / 2, _height / 10, 10f }, 
					{ _width / 11 * i - sheepWidth / 2, _height - (float) sheepHeight * 2 , 10f} };
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i + 22);
			moveArr = null;
			if (curSheepType < 3)	curSheepType++;
			else	curSheepType = 1;
		}
		
		levelPeriod = true;		periodNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		levelSpead = false;		speadNum = 0;		
		levelIncWeap = false;	IncWeapNum = 0;
		levelDecWeap = false;	DecWeapNum = 0;

		cointSpead = 7;		bombDelay = 40;		bombSpead = 13;
	}
	/**
	 * The same 32 sheep as level 28, with the increase present instead of period.
	 */
	private void level29() {
		int curSheepType = 1;

		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ -50f * i,_height * (i + 5) / 16, 12f },
					{ _width / 2 - sheepWidth , _height * (i + 1) / 16, 10f },
					{ 0f,  _height * (i + 1) / 16, 10f } };

			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i);
			moveArr = null;
			if (curSheepType < 3)
				curSheepType++;
			else
				curSheepType = 1;
		}
		for (int i = 1; i < 12; i++) {
			float moveArr[][] = new float[][] {
					{ _width + 50f * i, _height * (i + 5) / 16, 12f },
					{ _width / 2, _height * (i + 1) / 16, 10f }, 
					{ _width - (float) sheepWidth,  _height * (i + 1) / 16, 10f} };

			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i + 11);
			moveArr = null;
			if (curSheepType < 3)	curSheepType++;
			else	curSheepType = 1;
		}
		
		for (int i = 1; i < 11; i++) {
			float moveArr[][] = new float[][] {
					{ _width / 11 * i - sheepWidth / 2, -50f, 20f },
					{ _width / 11 * i - sheepWidth / 2, _height / 10, 10f }, 
					{ _width / 11 * i - sheepWidth / 2, _height - (float) sheepHeight * 2 , 10f} };
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i + 22);
			moveArr = null;
			if (curSheepType < 3)	curSheepType++;
			else	curSheepType = 1;
		}
		
		levelPeriod = false;	periodNum = 0;
		levelSpead = false;		speadNum = 0;		
		levelIncWeap = true;	IncWeapNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
		levelDecWeap = false;	DecWeapNum = 0;

		cointSpead = 7;		bombDelay = 40;		bombSpead = 13;
	}
	
	/**
	 * Three rows of nine as in level 20. The third row starts at -150, turns 150 above the bottom
	 * and climbs to 90. Tags 1 to 27, spead present. Also spawned as the third boss wave.
	 */
	private void level30() {
		int curSheepType = 1;

		for (int z = 0; z < 3; z++) {
			for (int i = 1; i < 10; i++) {
				float moveArr[][] = new float[][] {
						{ _width / 10 * i - sheepWidth / 2, z * -50 - 50, 12f },
						{ _width / 10 * i - sheepWidth / 2, _height - (z + 1) * 50, 6f },
						{ _width / 10 * i - sheepWidth / 2, (z + 1) * 30f, 6f } };

				if(z==0)
					initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i);
				else if(z==1)
					initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i+9);
				else initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*3, i+18);
				
				moveArr = null;
				if (curSheepType < 3)
					curSheepType++;
				else
					curSheepType = 1;
			}
		}

		levelPeriod = false;	periodNum = 0;
		levelSpead = true;		speadNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));		
		levelIncWeap = false;	IncWeapNum = 0;
		levelDecWeap = false;	DecWeapNum = 0;
		
		cointSpead = 7;		bombDelay = 40;		bombSpead = 10;
	}
    
	/****************************************************************************
	Level 31 - sheep start above the screen at random x positions, spaced out
	vertically, and move straight down until offscreen. Tag = sheep index.
	****************************************************************************/	
	private void level31()
	{
        int type = 1;
        for (int i = 1; i < 11; i++) {
            // x ranges from 0 to _width-sheepWidth, so a 60-pixel sheep on a 480 width lands
            // between 0 and 420 and stays fully on screen.
            int tempX = (int) Math.round(Math.random() * (_width - sheepWidth));
            float[][] moveArr = {
                    new float[]{tempX, i * -70, 15},
                    new float[]{tempX, _height + 200, 9}};
            // The whole fall runs at row 0's speed 15. On reaching _height+200 the sheep sits on
            // row 1, its destroyIndex, below the play area, so checkForCollisions removes it
            // without score. Ten sheep, spead present.
            initWhiteSheep(moveArr, 0, 1, type, diffLevel * 4, i);
            moveArr = null;
            if (type < 3) {
                type++;
            } else {
                type = 1;
            }
        }
        levelPeriod = false;
        periodNum = 0;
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
/****************************************************************************
 Level 32 - sheep start above the screen at random x positions, spaced out
 vertically, and move straight down until offscreen. Tag = sheep index.
****************************************************************************/
    private void level32()
    {
        int type = 1;
        // Twenty sheep 70 pixels apart, so the last starts at y -1400. Period and spead both go to
        // random tags, and the period present wins when they pick the same tag.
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


    /**
     * Thirty falling sheep with four hit points per diffLevel; only the increase flag is set, so
     * only it can drop.
     */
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

    /**
     * Forty falling sheep; only the decrease present can drop.
     */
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

    /**
     * Fifty falling sheep; decrease present.
     */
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

    /**
     * Sixty falling sheep; spead present.
     */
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

    /**
     * Seventy falling sheep; period present.
     */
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

    /**
     * Eighty falling sheep; period present, with the last sheep starting at y -5600.
     */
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

    /**
     * Ninety falling sheep, the last starting at y -6300; no flag is set, so every kill drops a
     * coin.
     */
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

    /**
     * A hundred falling sheep; increase present. The last starts 7000 pixels above the screen,
     * about 467 updates at speed 15 before it reaches y 0. Also spawned as the fourth boss wave.
     */
    private void level40()
    {
        int type = 1;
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
						float[][] moveArr = {
							new float[]{20, i*-200, 12},
							new float[]{20, (_height/10) + (sheepHeight/2)*i, 10},
							new float[]{_width-20-sheepWidth, (_height/10) + (sheepHeight/2)*i, 10}};
					// Eight per side with five hit points per diffLevel, starting 200 apart above
					// the screen, on rows half a sprite apart from _height/10. Tags 0 to 7 and 7
					// to 14; increase present.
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
						float[][] moveArr = {
							new float[]{_width-20-sheepWidth, i*-200, 12}, 
							new float[]{_width-20-sheepWidth, (_height/10) + (sheepHeight/2)*i, 10},
							new float[]{20, (_height/10) + (sheepHeight/2)*i, 10}};
					initWhiteSheep(moveArr,1,-1,type,diffLevel*5,i+7);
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
					// Ten per side, tags 0 to 9 and 9 to 18; spead present.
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
					// Twelve per side, tags 0 to 11 and 11 to 22; no flag is set, so kills drop
					// coins.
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
					// Fourteen per side, tags 0 to 13 and 13 to 26. Period and decrease are both
					// enabled, and period wins on a shared tag.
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
					// Sixteen per side, so the last row sits fifteen half sprite heights below
					// _height/10; period and decrease presents.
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
					// Eighteen per side, tags 0 to 17 and 17 to 34; increase present.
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

    /**
     * Twenty per side in the same crossing pattern. The deepest row is _height/10 plus nineteen
     * half sprite heights, and a random tag drops the increase present.
     */
    private void level48() {
        int typeN = 1;
        for (int iii = 0; iii < 20; iii++) {
            float[][] mA = new float[][]{{20, iii * (-200), 12}, {20, _height / 10 + (sheepHeight / 2) * iii, 10}, {_width - 20 - sheepWidth, _height / 10 + (sheepHeight / 2) * iii, 10}};
            // The fifth argument scales with diffLevel, so diffLevel 2 passes 10.
            this.initWhiteSheep(mA, 1, -1, typeN, diffLevel * 5, iii);
            mA = null;
            if (typeN < 3) typeN++;
            else typeN = 1;
        }
        for (int iii = 0; iii < 20; iii++) {
            float[][] mA = new float[][]{{_width - 20 - sheepWidth, iii * (-200), 12}, {_width - 20 - sheepWidth, _height / 10 + (sheepHeight / 2) * iii, 10}, {20, _height / 10 + (sheepHeight / 2) * iii, 10}};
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
        this.IncWeapNum =  (int) Math.round(Math.random() * (_whitesheeps.size() - 1));
        this.levelDecWeap = false;
        this.DecWeapNum = 0;
        //Other settings
        this.cointSpead = 7;
        this.bombDelay = 40;
        this.bombSpead = 11;
    }

    //level 49
    private void level49() {
        // Twenty-two per side, tags 0 to 21 and 21 to 42; spead present.
        int typeN = 1;
        for (int iii = 0; iii < 22; iii++) {
            float[][] mA = new float[][]{{20, iii * (-200), 12}, {20, _height / 10 + (sheepHeight / 2) * iii, 10}, {_width - 20 - sheepWidth, _height / 10 + (sheepHeight / 2) * iii, 10}};
            this.initWhiteSheep(mA, 1, -1, typeN, diffLevel * 5, iii);
            mA = null;
            if (typeN < 3) typeN++;
            else typeN = 1;
        }
        for (int iii = 0; iii < 22; iii++) {
            float[][] mA = new float[][]{{_width - 20 - sheepWidth, iii * (-200), 12}, {_width - 20 - sheepWidth, _height / 10 + (sheepHeight / 2) * iii, 10}, {20, _height / 10 + (sheepHeight / 2) * iii, 10}};
            this.initWhiteSheep(mA, 1, -1, typeN, diffLevel * 5, iii + 21);
            mA = null;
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
        this.bombSpead = 11;

    }

    // level 50
    private void level50() {
        // Five rows of nine dropping columns as in level 20. Row kkk starts at -50-50kkk, turns
        // 50(kkk+1) above the bottom and climbs to 30(kkk+1), so the fifth row turns 250 up and
        // climbs to 150. Tag offsets are 0, 9, 19, 29 and 39; bombSpead 12, coins only. Also
        // spawned as the fifth boss wave.
        int typeN = 1;
        for (int kkk = 0; kkk < 5; kkk++)
            for (int iii = 1; iii < 10; iii++) {
                float[][] mA2 = new float[][]{{_width / 10 * iii - sheepWidth / 2, kkk * (-50) - 50, 12}, {_width / 10 * iii - sheepWidth / 2, _height - (kkk + 1) * 50, 6}, {_width / 10 * iii - sheepWidth / 2, (kkk + 1) * 30, 6}};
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
        this.bombSpead = 12;
    }

    // level 51
    private void level51() {
        // Like level 31, but each sheep gets a separate random end x, so it falls on a slant. For
        // example, dx 100 over dy 1000 gives heading PI/2 + atan(10), about 3.04 radians: mostly
        // down and slightly right. Ten sheep, period and spead presents.
        int typeN = 1;
        for (int iii = 1; iii < 11; iii++) {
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
        // Fifteen slanted fallers; increase present.
        int typeN = 1;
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
        // Twenty slanted fallers; decrease present.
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
        // Twenty-five slanted fallers; coins only.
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
        // Thirty slanted fallers; decrease present.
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
        // Thirty-five slanted fallers; decrease present.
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
        // Forty slanted fallers; period present.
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
        // Forty-five slanted fallers; spead present.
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
        // Fifty slanted fallers; coins only.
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
        // Fifty-five slanted fallers, the last starting at y -3850; increase present. Also spawned
        // as the sixth boss wave.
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
        // Ten sheep rise from below the screen at the center, 50 pixels apart, to rows 5 pixels
        // apart from _height/8. They then cycle through x 20, the right edge and the center. They
        // cannot be shot until they are above _height, and bombs they drop from down there start
        // below it and are culled. Increase goes to tag 0 and decrease to a random tag.
        int typeN = 1;
        for (int iii = 0; iii < 10; iii++) {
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
        // Fifteen rising sheep; spead present, bombSpead 14.
        int typeN = 1;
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
        // Twenty rising sheep; period present.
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
        // Twenty-five rising sheep; increase present.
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
        // Thirty rising sheep; decrease present.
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
	
	/**
	 * Thirty-five rising sheep whose rows reach _height/8 + 170 for the last one; increase
	 * present.
	 */
	private void level66(){
		int curSheepType = 1;
		for (int i = 0; i < 35; i++) {
			float[][] moveArr = {
					{_width/2, _height + i*50, 15f},
					{_width/2, _height/8 + i*5, 12f},
					{20, _height/8 + i*5, 12f},		
					{_width - 20 - sheepWidth, _height/8 + i*5, 12f},
					};
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*5, i);
			moveArr = null;
			// curSheepType cycles 1, 2, 3, 1, ... across sheep in creation order.
			if (curSheepType < 3) curSheepType++; else curSheepType = 1; 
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
	
	/**
	 * Forty rising sheep. The period present goes to tag 0 and spead to a random tag; period wins
	 * if that tag is also 0.
	 */
	private void level67(){
		int curSheepType = 1;
		for (int i = 0; i < 40; i++) {
			float[][] moveArr = {
					{_width/2, _height + i*50, 15f},
					{_width/2, _height/8 + i*5, 12f},
					{20, _height/8 + i*5, 12f},		
					{_width - 20 - sheepWidth, _height/8 + i*5, 12f},
					};
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*5, i);
			moveArr = null;
			if (curSheepType < 3) curSheepType++; else curSheepType = 1; 
		}
		
		levelPeriod = true;
		periodNum = 0;
		levelSpead = true;
		speadNum = (int)Math.round((_whitesheeps.size()-1) * Math.random());
		levelIncWeap = false;
		IncWeapNum = 0;
		levelDecWeap = false;
		DecWeapNum = 0;
		cointSpead = 7;
		bombDelay = 40;
		bombSpead = 14;
		 
	}
	
	/**
	 * Forty-five rising sheep; decrease present.
	 */
	private void level68(){
		int curSheepType = 1;
		for (int i = 0; i < 45; i++) {
			float[][] moveArr = {
					{_width/2, _height + i*50, 15f},
					{_width/2, _height/8 + i*5, 12f},
					{20, _height/8 + i*5, 12f},		
					{_width - 20 - sheepWidth, _height/8 + i*5, 12f},
					};
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*5, i);
			moveArr = null;
			if (curSheepType < 3) curSheepType++; else curSheepType = 1; 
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
	
	/**
	 * Fifty rising sheep; increase present.
	 */
	private void level69(){
		int curSheepType = 1;
		for (int i = 0; i < 50; i++) {
			float[][] moveArr = {
					{_width/2, _height + i*50, 15f},
					{_width/2, _height/8 + i*5, 12f},
					{20, _height/8 + i*5, 12f},		
					{_width - 20 - sheepWidth, _height/8 + i*5, 12f},
					};
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*5, i);
			moveArr = null;
			if (curSheepType < 3) curSheepType++; else curSheepType = 1; 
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
	
	/**
	 * Sixty rising sheep, the last starting 2950 below the play area's bottom edge; coins only.
	 * Also spawned as the seventh boss wave.
	 */
	private void level70(){
		int curSheepType = 1;
		for (int i = 0; i < 60; i++) {
			float[][] moveArr = {
					{_width/2, _height + i*50, 15f},
					{_width/2, _height/8 + i*5, 12f},
					{20, _height/8 + i*5, 12f},		
					{_width - 20 - sheepWidth, _height/8 + i*5, 12f},
					};
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*5, i);
			moveArr = null;
			if (curSheepType < 3) curSheepType++; else curSheepType = 1; 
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
	
	/**
	 * Ten sheep in random columns fall at 15, then bounce at 8 between one sprite height above the
	 * bottom and y 0. With destroyIndex -1 they stay until shot. Spead present.
	 */
	private void level71(){
		int curSheepType = 1;
		for (int i = 1; i < 11; i++) {
			int tempX = (int) Math.round(Math.random()*(_width-sheepWidth));
			float[][] moveArr = {
					{tempX, i*-70, 15f},
					{tempX, _height-sheepHeight, 8f},
					{tempX, 0, 8f},		
					};
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*4, i);
			moveArr = null;
			if (curSheepType < 3) curSheepType++; else curSheepType = 1; 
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
	
	
	/**
	 * Eleven bouncing sheep; increase present.
	 */
	private void level72(){
		int curSheepType = 1;
		for (int i = 1; i < 12; i++) {
			int tempX = (int) Math.round(Math.random()*(_width-sheepWidth));
			float[][] moveArr = {
					{tempX, i*-70, 15f},
					{tempX, _height-sheepHeight, 8f},
					{tempX, 0, 8f},		
					};
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*4, i);
			moveArr = null;
			if (curSheepType < 3) curSheepType++; else curSheepType = 1; 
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
	/**
	 * Twelve bouncing sheep; period present.
	 */
	private void level73(){
		int curSheepType = 1;
		for (int i = 1; i < 13; i++) {
			int tempX = (int) Math.round(Math.random()*(_width-sheepWidth));
			float[][] moveArr = {
					{tempX, i*-70, 15f},
					{tempX, _height-sheepHeight, 8f},
					{tempX, 0, 8f},		
					};
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*4, i);
			moveArr = null;
			if (curSheepType < 3) curSheepType++; else curSheepType = 1; 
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
	
	/**
	 * Thirteen bouncing sheep; period present.
	 */
	private void level74(){
		int curSheepType = 1;
		for (int i = 1; i < 14; i++) {
			int tempX = (int) Math.round(Math.random()*(_width-sheepWidth));
			float[][] moveArr = {
					{tempX, i*-70, 15f},
					{tempX, _height-sheepHeight, 8f},
					{tempX, 0, 8f},		
					};
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*4, i);
			moveArr = null;
			if (curSheepType < 3) curSheepType++; else curSheepType = 1; 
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
	
	/**
	 * Fourteen bouncing sheep; increase present.
	 */
	private void level75(){
		int curSheepType = 1;
		for (int i = 1; i < 15; i++) {
			int tempX = (int) Math.round(Math.random()*(_width-sheepWidth));
			float[][] moveArr = {
					{tempX, i*-70, 15f},
					{tempX, _height-sheepHeight, 8f},
					{tempX, 0, 8f},		
					};
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*4, i);
			moveArr = null;
			if (curSheepType < 3) curSheepType++; else curSheepType = 1; 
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
	
	/**
	 * Fifteen bouncing sheep; decrease present.
	 */
	private void level76(){
		int curSheepType = 1;
		for (int i = 1; i < 16; i++) {
			int tempX = (int) Math.round(Math.random()*(_width-sheepWidth));
			float[][] moveArr = {
					{tempX, i*-70, 15f},
					{tempX, _height-sheepHeight, 8f},
					{tempX, 0, 8f},		
					};
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*4, i);
			moveArr = null;
			if (curSheepType < 3) curSheepType++; else curSheepType = 1; 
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
	
	/**
	 * Sixteen bouncing sheep; spead present.
	 */
	private void level77(){
		int curSheepType = 1;
		for (int i = 1; i < 17; i++) {
			int tempX = (int) Math.round(Math.random()*(_width-sheepWidth));
			float[][] moveArr = {
					{tempX, i*-70, 15f},
					{tempX, _height-sheepHeight, 8f},
					{tempX, 0, 8f},		
					};
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*4, i);
			moveArr = null;
			if (curSheepType < 3) curSheepType++; else curSheepType = 1; 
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
	
	/**
	 * Seventeen bouncing sheep; period and increase are both enabled, and period wins on a shared
	 * tag.
	 */
	private void level78(){
		int curSheepType = 1;
		for (int i = 1; i < 18; i++) {
			int tempX = (int) Math.round(Math.random()*(_width-sheepWidth));
			float[][] moveArr = {
					{tempX, i*-70, 15f},
					{tempX, _height-sheepHeight, 8f},
					{tempX, 0, 8f},		
					};
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*4, i);
			moveArr = null;
			if (curSheepType < 3) curSheepType++; else curSheepType = 1; 
		}
		
		levelPeriod = true;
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
	
	/**
	 * Eighteen bouncing sheep; coins only.
	 */
	private void level79(){
		int curSheepType = 1;
		for (int i = 1; i < 19; i++) {
			int tempX = (int) Math.round(Math.random()*(_width-sheepWidth));
			float[][] moveArr = {
					{tempX, i*-70, 15f},
					{tempX, _height-sheepHeight, 8f},
					{tempX, 0, 8f},		
					};
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*4, i);
			moveArr = null;
			if (curSheepType < 3) curSheepType++; else curSheepType = 1; 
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
	
	/**
	 * Nineteen bouncing sheep; period and spead presents. Also spawned as the eighth boss wave.
	 */
	private void level80(){
		int curSheepType = 1;
		for (int i = 1; i < 20; i++) {
			int tempX = (int) Math.round(Math.random()*(_width-sheepWidth));
			float[][] moveArr = {
					{tempX, i*-70, 15f},
					{tempX, _height-sheepHeight, 8f},
					{tempX, 0, 8f},		
					};
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*4, i);
			moveArr = null;
			if (curSheepType < 3) curSheepType++; else curSheepType = 1; 
		}
		
		levelPeriod = true;
		periodNum = (int)Math.round(Math.random()*(_whitesheeps.size()-1));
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
	
	/**
	 * Level 41's crossing columns, but entering from below at _height + 200i and flying up to
	 * their rows. Tags 0 to 7 and 7 to 14; increase present, bombSpead 11.
	 */
	private void level81(){
		int curSheepType = 1;
		for (int i = 0; i < 8; i++) {
			float[][] moveArr = {
					{20, _height + i*200, 12f},
					{20, _height/10+sheepHeight/2*i, 10f},
					{_width-20-sheepWidth, _height/10+sheepHeight/2*i, 10f},
					};
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*5, i);
			moveArr = null;
			if (curSheepType < 3) curSheepType++; else curSheepType = 1; 
		}
		// curSheepType is not reset between the two loops. After eight sheep it has gone
		// 1,2,3,1,2,3,1,2, so this loop starts at 3.
		for (int i = 0; i < 8; i++) {
			float[][] moveArr = {
			{_width-20-sheepWidth, _height + i*200, 12f},
			{_width-20-sheepWidth, _height/10+sheepHeight/2*i, 10f},
			{20, _height/10+sheepHeight/2*i, 10f},
			};
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*5, i+7);
			moveArr = null;
			if (curSheepType < 3) curSheepType++; else curSheepType = 1; 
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
		bombSpead = 11;
		 
	}
	/**
	 * Ten per side entering from below, tags 0 to 9 and 9 to 18; decrease present.
	 */
	private void level82(){
		int curSheepType = 1;
		for (int i = 0; i < 10; i++) {
			float[][] moveArr = {
					{20, _height + i*200, 12f},
					{20, _height/10+sheepHeight/2*i, 10f},
					{_width-20-sheepWidth, _height/10+sheepHeight/2*i, 10f},
					};
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*5, i);
			moveArr = null;
			if (curSheepType < 3) curSheepType++; else curSheepType = 1; 
		}
		for (int i = 0; i < 10; i++) {
			float[][] moveArr = {
			{_width-20-sheepWidth, _height + i*200, 12f},
			{_width-20-sheepWidth, _height/10+sheepHeight/2*i, 10f},
			{20, _height/10+sheepHeight/2*i, 10f},
			};
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*5, i+9);
			moveArr = null;
			if (curSheepType < 3) curSheepType++; else curSheepType = 1; 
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
	
	/**
	 * Twelve per side entering from below; period present.
	 */
	private void level83(){
		int curSheepType = 1;
		for (int i = 0; i < 12; i++) {
			float[][] moveArr = {
					{20, _height + i*200, 12f},
					{20, _height/10+sheepHeight/2*i, 10f},
					{_width-20-sheepWidth, _height/10+sheepHeight/2*i, 10f},
					};
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*5, i);
			moveArr = null;
			if (curSheepType < 3) curSheepType++; else curSheepType = 1; 
		}
		for (int i = 0; i < 12; i++) {
			float[][] moveArr = {
			{_width-20-sheepWidth, _height + i*200, 12f},
			{_width-20-sheepWidth, _height/10+sheepHeight/2*i, 10f},
			{20, _height/10+sheepHeight/2*i, 10f},
			};
			initWhiteSheep(moveArr, 1, -1, curSheepType, diffLevel*5, i+11);
			moveArr = null;
			if (curSheepType < 3) curSheepType++; else curSheepType = 1; 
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

	private void level84() {
		// 14 sheep - left to right; 14 sheep - right to left
		int t = 1;
		for(int i=0; i<14; i++) {
			// Entries are 200 apart below the screen, so the last on each side starts 2600 below
			// the bottom edge; spead present.
			float[][] moveArr = {{20, (_height + i * 200),12}, {20, (_height/10 + (sheepHeight/2)*i),10}, {(_width - 20-sheepWidth), (_height/10 + (sheepHeight/2)*i), 10}};
			this.initWhiteSheep(moveArr, 1, -1, t , (5*diffLevel), i);
			moveArr = null;
			if (t < 3) t++; else t = 1;
		}
		for(int i=0; i<14; i++) {
			float[][] moveArr = {{(_width - 20-sheepWidth), (_height + i * 200), 12}, {(_width - 20-sheepWidth), (_height/10 + (sheepHeight/2)*i),10}, {20, (_height/10 + (sheepHeight/2)*i), 10}};
			this.initWhiteSheep(moveArr, 1, -1, t , (5*diffLevel), i+13);
			moveArr = null;
			if (t < 3) t++; else t = 1;
		}
		
		this.levelPeriod = false; this.periodNum = 0;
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
			// Tags 0 to 15 and 15 to 30; decrease present.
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
			// Tags 0 to 17 and 17 to 34; increase present.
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
			// The same layout as level 86, with the decrease present instead.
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
			// Twenty per side entering from below; decrease present. Also spawned as the ninth
			// boss wave, when the boss falls below 100 hit points.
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
            // Every row uses speed 7: a slant to a random column one sprite above the bottom, then
            // a bounce between there and y 0. Tags 1 to 10; period present.
            float[][] moveArr = {{tempX, (i*-70),7},{temp1X,(_height-sheepHeight), 7},{temp1X,0, 7}};
            this.initWhiteSheep(moveArr, 1, -1, t ,(4*diffLevel), i);
            moveArr = null;
            if (t < 3) t++; else t = 1;
        }

        this.levelPeriod = true;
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
            // Eleven sheep; period and spead presents.
            float[][] moveArr = {{tempX, (i*-70),7},{temp1X,(_height-sheepHeight), 7},{temp1X,0, 7}};
            this.initWhiteSheep(moveArr, 1, -1, t ,(4*diffLevel), i);
            moveArr = null;
            if (t < 3) t++; else t = 1;
        }

        this.levelPeriod = true;
        this.periodNum = (int)(Math.round(Math.random()*(this._whitesheeps.size()-1)));

        this.levelSpead = true;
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
            // Twelve sheep; increase present.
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
            // Thirteen sheep; decrease present.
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
            // Fourteen sheep; decrease present.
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
            // Fifteen sheep; spead present.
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
            // Sixteen sheep; coins only.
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
            // Seventeen sheep with period, spead and increase all enabled, checked in that order.
            float[][] moveArr = {{tempX, (i*-70),7},{temp1X,(_height-sheepHeight), 7},{temp1X,0, 7}};
            this.initWhiteSheep(moveArr, 1, -1, t ,(4*diffLevel), i);
            moveArr = null;
            if (t < 3) t++; else t = 1;
        }

        this.levelPeriod = true;
        this.periodNum = (int)(Math.round(Math.random()*(this._whitesheeps.size()-1)));

        this.levelSpead = true;
        this.speadNum = (int)(Math.round(Math.random()*(this._whitesheeps.size()-1)));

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
            // Eighteen sheep; coins only.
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
            // Nineteen sheep; spead present.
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

    /**
     * The path uses the boss bitmap's size so the boss stays inside the screen. It enters at speed
     * 2 from y -200 down to _height/8, then goes down to the bottom-left corner, across to the
     * bottom-right and back up, cycling with repeatIndex 1.
     */
    private void level101() {
        // boss level: a single type 4 sheep
        float[][] moveArr = {{_width/2 - _bitmapCache.get(R.drawable.boss).getWidth()/2, -200,2},{_width/2- _bitmapCache.get(R.drawable.boss).getWidth()/2,_height/8, 7},{0,_height - _bitmapCache.get(R.drawable.boss).getHeight(), 7},{_width - _bitmapCache.get(R.drawable.boss).getWidth(),_height - _bitmapCache.get(R.drawable.boss).getHeight(), 7}};
        // Tag 201 makes checkForCollisions spare it from ramming and from the super weapon's
        // instant kill, and it drives the boss waves. With diffLevel*1000 hit points, the first
        // wave comes below 900 at diffLevel 1.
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
}
