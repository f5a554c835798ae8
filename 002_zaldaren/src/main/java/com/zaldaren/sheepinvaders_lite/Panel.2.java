package com.zaldaren.sheepinvaders_lite;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Panel extends SurfaceView implements SurfaceHolder.Callback{ 
	private GraySheep graySheep;
	private boolean isMirg = false; 
	private boolean gsVisible = true; 
	private int destroyNumCounter = 0;
	private int invisibleNumCounter=0;
	private int visibleNumCounter=0;
	private int countOfMirgCounter = 0;
	private ArrayList<Present> _presents = new ArrayList<Present>();
	private ArrayList<Bullet> _bullets = new ArrayList<Bullet>();
	private ArrayList<WhiteSheep> _whitesheeps = new ArrayList<WhiteSheep>();
	public Map<Integer, Bitmap> _bitmapCache = new HashMap<Integer, Bitmap>();
	private boolean superWeapOn = false; 
	private int _bulletSpead = 18;
	public int _bulletLevel = 6;
	public int lifeCount = 3;
	private boolean levelPeriod = false; 
	private int periodNum = 0;
	private boolean levelSpead = false; 
	private int speadNum = 0;
	private boolean levelIncWeap = false; 
	private int IncWeapNum = 0;
	private boolean levelDecWeap = false; 
	private int DecWeapNum = 0;
	private boolean levelIsStarted = false; 
	private boolean isGameFinish = false; 
	public GameScreen _parent;
	private int _width, _height;
	boolean wave1 = false;
	boolean wave2 = false;
	boolean wave3 = false;
	boolean wave4 = false;
	boolean wave5 = false;
	boolean wave6 = false;
	boolean wave7 = false;
	boolean wave8 = false;
	boolean wave9 = false;

private void shotBullet()
{    
	 Bitmap _tbitmap = null;
	  // Each row of the level table is read as {bullet type, angle in degrees}. Types 1 to 3
	  // choose the bitmap.
	  for(int i=0; i<BulletLevels._bulletLevels[_bulletLevel].length;i++)
{
	  //type of bullet
	  if(BulletLevels._bulletLevels[_bulletLevel][i][0] == 1)
          {_tbitmap = _bitmapCache.get(R.drawable.game_bullet_level1);}
	  if(BulletLevels._bulletLevels[_bulletLevel][i][0] == 2)
	  {_tbitmap = _bitmapCache.get(R.drawable.game_bullet_level2);}
	  if(BulletLevels._bulletLevels[_bulletLevel][i][0] == 3)
	  {_tbitmap = _bitmapCache.get(R.drawable.game_bullet_level3);}
      Bullet bullet = new Bullet(_tbitmap);	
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
  SoundManager.getInstance().playSound(1);}     
}

private void updateBulletPhysics(){
	for(Bullet bullet : _bullets){
		// Angle 0 moves straight up without trig. Other angles are in degrees, clockwise from up,
		// converted to radians here.
		if(bullet.getBulAngle() == 0){
			bullet.setY(bullet.getY() - bullet.getBulSpead());}else{
			bullet.setX(bullet.getX() + (float)bullet.getBulSpead() * (float)Math.sin((double)bullet.getBulAngle() * Math.PI / 180));
			bullet.setY(bullet.getY() - (float)bullet.getBulSpead() * (float)Math.cos((double)bullet.getBulAngle() * Math.PI / 180));
		}
	}
}	

private void updateBulletState(){
	ArrayList<Bullet> forRemove = new ArrayList<Bullet>();
	for (Bullet bullet : _bullets){
        // Bullets are dropped once they leave the screen on any side.
        if (bullet.getX() > _width || bullet.getX() < 0 || bullet.getY() > _height || bullet.getY() < 0)
        {forRemove.add(bullet);}
    }
	// Collected first and removed afterwards, for the same reason as in checkForCollisions.
	_bullets.removeAll(forRemove);
}

/**
 * Each moveArr row is read as {x, y, speed}. sheepType must be 1 to 4, with 4 using the boss
 * bitmap; any other value leaves whitesheep null and the next line throws.
 */
private void initWhiteSheep(float[][] moveArr,int repeatIndex,int destroyIndex,int sheepType,int countToDestroy,int mTag) 
{
    WhiteSheep whitesheep = null;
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
    // The initial heading needs moveArr to hold at least two points, since it is taken from point
    // 0 to point 1.
    whitesheep.setAngle(getWhiteSheepAngle(whitesheep,0,1));
    whitesheep.mTag = mTag;
    _whitesheeps.add(whitesheep);
}

private void updateWhiteSheepsPhysics(){    
     for (WhiteSheep whitesheep : _whitesheeps){
    	 //change pos
    	 whitesheep.setX(whitesheep.getX() + whitesheep.getCurrentSpead() * (float)Math.sin(whitesheep.getAngle()));
    	 whitesheep.setY(whitesheep.getY() - whitesheep.getCurrentSpead() * (float)Math.cos(whitesheep.getAngle()));  
            //next point of the path
    	 	int nextMove = 0;
            // After the last point the path continues from repeatMove, so a path loops from that
            // index rather than from 0.
            if (whitesheep.getCurrentMove() < whitesheep.getMovementCout() - 1)
            {nextMove = whitesheep .getCurrentMove() + 1;}    
            else
            {nextMove = whitesheep.getRepeatMove();}
            //changing of angle
            double disX, disY;
            disX = Math.abs(whitesheep.getX() - whitesheep.getMove(nextMove).x);
            disY = Math.abs(whitesheep.getY() - whitesheep.getMove(nextMove).y);
            
            double mAlpha = whitesheep.getAngle();
            // Angle 0 or PI comes only from a segment with no x change, so arrival is judged on
            // the y distance alone. Once the remaining distance is within one step, the sheep
            // snaps onto the waypoint so it cannot overshoot.
            if(mAlpha == 0 || mAlpha == Math.PI){
                if(disY <= Math.abs(whitesheep.getCurrentSpead() * Math.cos(mAlpha))){
                    //change angle
                	whitesheep.setCurrentMove(nextMove);
                	whitesheep.setCurrentSpead(whitesheep.getSpead(nextMove));
                	whitesheep.setX(whitesheep.getMove(nextMove).x);
                    whitesheep.setY(whitesheep.getMove(nextMove).y);
                    whitesheep.setCurrentSpead(whitesheep.getSpead(nextMove));
                    if (whitesheep.getCurrentMove() < whitesheep.getMovementCout() - 1) {
                        whitesheep.setAngle(getWhiteSheepAngle(whitesheep,whitesheep.getCurrentMove(), whitesheep.getCurrentMove() + 1));
                    }
                    else
                        {whitesheep.setAngle(getWhiteSheepAngle(whitesheep,whitesheep.getCurrentMove(), whitesheep.getRepeatMove()));                      
                    }
                }
            }

            else{
                // These exact values are what getWhiteSheepAngle returns for a segment with no y
                // change (PI/2 + atan(0) and 3*PI/2 + atan(0)), so arrival is judged on the x
                // distance alone.
                if(mAlpha == 4.71238898038469 || mAlpha == 1.5707963267948966){
                    if(disX <= Math.abs(whitesheep.getCurrentSpead() * Math.sin(mAlpha))){
                        //change angle
                    	whitesheep.setCurrentMove(nextMove);
                    	whitesheep.setCurrentSpead(whitesheep.getSpead(nextMove));
                    	whitesheep.setX(whitesheep.getMove(nextMove).x);
                        whitesheep.setY(whitesheep.getMove(nextMove).y);
                        whitesheep.setCurrentSpead(whitesheep.getSpead(nextMove));
                        if (whitesheep.getCurrentMove() < whitesheep.getMovementCout() - 1) {
                            whitesheep.setAngle(getWhiteSheepAngle(whitesheep,whitesheep.getCurrentMove(), whitesheep.getCurrentMove() + 1));
                        }
                        else
                            {whitesheep.setAngle(getWhiteSheepAngle(whitesheep,whitesheep.getCurrentMove(), whitesheep.getRepeatMove()));
                        }
                    }
                }
                else{
                    // Diagonal segment: the sheep snaps to the waypoint as soon as either axis is
                    // within one step of it.
                    if((disX - Math.abs(whitesheep.getCurrentSpead() * Math.sin(mAlpha)) <= 0) ||
                            (disY - Math.abs(whitesheep.getCurrentSpead() * Math.cos(mAlpha)) <= 0)){                	 
                        //change angle
                    	whitesheep.setCurrentMove(nextMove);
                    	whitesheep.setCurrentSpead(whitesheep.getSpead(nextMove));
                    	whitesheep.setX(whitesheep.getMove(nextMove).x);
                        whitesheep.setY(whitesheep.getMove(nextMove).y);
                        whitesheep.setCurrentSpead(whitesheep.getSpead(nextMove));
                        if (whitesheep.getCurrentMove() < whitesheep.getMovementCout() - 1) {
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
 * Angles here are radians measured clockwise from screen-up, to match the movement step that adds
 * speed*sin to x and subtracts speed*cos from y. Each branch covers one quadrant. For example,
 * from (0,0) to (10,-10) the first branch gives atan(10/10) = PI/4, up and to the right. Identical
 * points match no branch and return 0.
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
    return tAlpha;
}
//Check for Collisions
public void checkForCollisions()
	{
	boolean isBoss = false;
	int bossLive = 10000;
	boolean alreadyDestroyed =false;
   int i=0;
    ArrayList<Bullet> forRemoveBul = new ArrayList<Bullet>();
    ArrayList<WhiteSheep> forRemoveSheep = new ArrayList<WhiteSheep>();
    for (WhiteSheep whitesheep : _whitesheeps)
    {
     // Box overlap test, where getXWidth and getYHeight are the right and bottom edges.
     if (graySheep.getX() <= whitesheep.getXWidth() && whitesheep.getX() <= graySheep.getXWidth() &&
             graySheep.getY() <= whitesheep.getYHeight() && whitesheep.getY() <= graySheep.getYHeight()){
                 //get damage from filling sheep
             if( lifeCount>0 ){ 
            	 // While isMirg is set, further contact does no damage, so one touch cannot cost
            	 // several lives across consecutive frames.
            	 if(!isMirg){ 
            	 decBulLevel(); 
            	 // A sheep with mTag 201 survives touching the gray sheep; every other sheep is
            	 // removed on contact.
            	 if(whitesheep.mTag != 201){   
                     forRemoveSheep.add(whitesheep);
                     alreadyDestroyed=true;
                     }
            	 //shake device
            	 if(_parent.isVibro){
            	 _parent.vibr.vibrate(1000);} 
            	 //play bow sound
            	 if(_parent.isSound){
                     SoundManager.getInstance().playSound(4);}
            	//graySheep mirg animation
            	 invisibleNumCounter=0; visibleNumCounter=0; 
            	 destroyNumCounter=0; countOfMirgCounter=0;  
            	 gsVisible = false;      	                       	  
                 isMirg = true;                                
                 //killing grayshep effect                  
                  initGraySheepExpl(Math.round(graySheep.getX())-45,Math.round(graySheep.getY())-35);
                  //main logic
                  lifeCount--;
            	  _parent.handler1.sendEmptyMessage(1);
                }  }   
             else if(lifeCount == 0 && !isMirg){                           	
            	 //now kill grayshep in act               
                 if(whitesheep.mTag != 201){ 
                     forRemoveSheep.add(whitesheep);
                     alreadyDestroyed=true;
                     }
                 //shake device - game over!
            	 if(_parent.isVibro){
            	 _parent.vibr.vibrate(1000);} 
            	 //play bow sound 
            	 if(_parent.isSound){
                     SoundManager.getInstance().playSound(4);}
            	//graySheep mirg animation
            	 invisibleNumCounter=0; visibleNumCounter=0; 
            	 destroyNumCounter=0; countOfMirgCounter=0;  
            	 gsVisible = false;         	                            	 
                 isMirg = true; 
                 //killing grayshep effect
                  initGraySheepExpl(Math.round(graySheep.getX())-45,Math.round(graySheep.getY())-35);
                  //main logic
                  lifeCount--;
            	  _parent.handler1.sendEmptyMessage(1);            	               	 
            	 _parent.showSubmit.sendEmptyMessage(1);
            	               
                }                                        
             }
     
    // A sheep below the screen is removed only when it is on its destroy move. The continue skips
    // bullet checks for it either way.
    if(whitesheep.getY() >= _height)
    {
       if (whitesheep.getDestroyMove()==whitesheep.getCurrentMove()){ 
              forRemoveSheep.add(whitesheep);
              }
            continue;             
    }
   if(!alreadyDestroyed){
    for (Bullet bullet : _bullets)
    {	
         // Only the bullet's top-left point is tested against the sheep's bitmap bounds.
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
              // With the super weapon on, a non-201 sheep dies at once and the bullet is kept, so
              // it can pass through further sheep.
              if(superWeapOn && whitesheep.mTag != 201)
              {whitesheep.setSheepLive(0);
            }else{  	
            forRemoveBul.add(bullet);
            }
            // isBoss and bossLive reflect only the last sheep hit in this call.
            if(whitesheep.mTag == 201){ 
           isBoss = true;
             bossLive = whitesheep.getSheepLive(); }  
            else { 
            	isBoss = false;}
            if (whitesheep.getSheepLive() < 1)
            {
            	if(_parent.isVibro){
            	_parent.vibr.vibrate(60);}
            if(_parent.isSound){
               SoundManager.getInstance().playSound(2);}
                forRemoveSheep.add(whitesheep);
                incScoreCount(1);
                // Only one drop per kill, checked in this priority order; a plain coin is the
                // fallback.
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
         }
     }
   i++;   
   }}
  }  
    // Removal is deferred until after iteration, because removing from a list while iterating it
    // with for-each throws ConcurrentModificationException.
    _bullets.removeAll(forRemoveBul);
    _whitesheeps.removeAll(forRemoveSheep);    
//When graySheep touch present
ArrayList<Present> forRemovePres = new ArrayList<Present>();
for(Present present : _presents){
        if(
                (present.getY() <= graySheep.getY()+ graySheep.getBitmap().getHeight() && 
                (present.getY() >= graySheep.getY() && 
                 present.getX() <= graySheep.getX() + graySheep.getBitmap().getWidth() &&
                  (present.getX() >= graySheep.getX()))))
        {
          		// Present type 1 hurts like an enemy touch but is not tied to any sheep.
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
							SoundManager.getInstance().playSound(4);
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
						_parent.handler1.sendEmptyMessage(1);
					}
				} else if (!isMirg) {	                                                                        
							//now kill grayshep in act                    
						if (_parent.isVibro) {
							_parent.vibr.vibrate(1000);
						}
						// play bow sound
						if (_parent.isSound) {
							SoundManager.getInstance().playSound(4);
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
						_parent.handler1.sendEmptyMessage(1);	                     	 
						_parent.showSubmit.sendEmptyMessage(1);	            	               
					} 
				
            }else if(present.getType()==2){
           	 //play sound
           	 if(_parent.isSound){
           		 SoundManager.getInstance().playSound(3);}           	 
           	 incScoreCount(0);
            }else if(present.getType()==5){
           	 //play sound
           	 if(_parent.isSound){
          		 SoundManager.getInstance().playSound(6);}  
           	initSpead();          
            }else if(present.getType()==6){
           	 //play sound
           	 if(_parent.isSound){
          		 SoundManager.getInstance().playSound(6);}
           	 initPeriod();           	 
            }else if(present.getType()==3){
           	 //play sound
           	 if(_parent.isSound){
          		 SoundManager.getInstance().playSound(6);}
           	incBulLevel();                      
            }else if(present.getType()==4){
           	 //play sound
           	 if(_parent.isSound){
          		 SoundManager.getInstance().playSound(5);}
           	 decBulLevel();
            }
  // Every touched present is removed whatever its type.
  forRemovePres.add(present);         
  }       
}
 _presents.removeAll(forRemovePres);
    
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
levelIsStarted = false;
//next level for preview
incLevel();}

// bossLive stays 10000 unless the boss was hit in this call, so no wave starts otherwise. Each
// flag lets its wave start once. One call that drops bossLive past several thresholds, for example
// from 850 to 650, starts level10, level20 and level30 together.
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

private boolean checkForFifnish(){
// showSubmit is sent on every call while this holds. The return value is always false.
if(isGameFinish && _whitesheeps.size() == 0 && _presents.size() == 0)
{_parent.showSubmit.sendEmptyMessage(1);}    
    return false;
}

//Physic methods
public void updatePhysics(){
	// Bullets are moved before sheep, so collisions are tested against both at their new
	// positions.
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
	// checkForFifnish runs last, after out-of-screen bullets and finished presents and explosions
	// are cleared for this frame.
	updateBulletState();
	updatePresentState();
	updateWSExpState();
    updateGSExpState();    
    checkForFifnish();
	}

    
}
