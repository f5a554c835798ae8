/*
 * Plays short sound effects through a SoundPool and a looping background track through a
 * MediaPlayer, all from one shared instance. initSounds must run before addSounds or any effect
 * call, because it creates the pool, the ID map and the audio manager, and addSounds then loads
 * each resource and maps the public constants to pool sample IDs. The music methods are static and
 * share music1 and its saved position: pauseAllMusic keeps the position so the next playMusic1
 * resumes there, while stopAllMusic resets it to zero.
 */
package com.zaldaren.sheepinvaders_lite;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;

public final class SoundManager {
	
	public static final int BAH  =1;
	public static final int OVCA  =2;
	public static final int MONETA  =3;
	public static final int VZRIV  =4;
	public static final int MINUS  =5;
	public static final int PLUS  =6;
	
	/**
	 * Only playMusic1 checks this flag; the effect methods play regardless of it.
	 */
	public static boolean isSoundEnabled = true;
	
	private AudioManager  mAudioManager;

    private SoundPool mSoundPool;
	private HashMap<Integer, Integer> mSoundPoolMap;
	/**
	 * Keys are the sound constants and values are stream IDs from play; looping the same index
	 * again overwrites the entry, so only the latest stream for it can be stopped.
	 */
	private HashMap<Integer, Integer> mLoopedStreamMap = new HashMap<Integer, Integer>();
	private Context mContext;
	
	private static SoundManager _instance = null;
	
	public static MediaPlayer music1 = null;
	private static int music1_pos = 0;

	private SoundManager(){
	
	}
	
    /**
     * Created lazily on first call; synchronized so concurrent first calls cannot build two
     * instances.
     */
    public static synchronized SoundManager getInstance() {
    	
        if (_instance == null) {
            _instance = new SoundManager();
        }

        return _instance;
    }
	
    public void initSounds(Context theContext) { 
    	 mContext = theContext;
    	 // At most four effect streams play at the same time.
    	 mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
    	 mSoundPoolMap = new HashMap<Integer, Integer>();
    	    mAudioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
    } 
    
    public void addSounds() {
    	 mSoundPoolMap.put(BAH, mSoundPool.load(mContext, R.raw.lazer, 1));
    	 mSoundPoolMap.put(OVCA, mSoundPool.load(mContext, R.raw.ovca, 2));
    	 mSoundPoolMap.put(MONETA, mSoundPool.load(mContext, R.raw.moneta, 3));
    	 mSoundPoolMap.put(VZRIV, mSoundPool.load(mContext, R.raw.vzriv, 4));
    	 mSoundPoolMap.put(MINUS, mSoundPool.load(mContext, R.raw.minus_weap, 5));
         mSoundPoolMap.put(PLUS, mSoundPool.load(mContext, R.raw.plus, 6));
    }    	
    
	// Getter & Setter
	public HashMap<Integer, Integer> getmSoundPoolMap() {
		return mSoundPoolMap;
	}
	
	public void setmSoundPoolMap(HashMap<Integer, Integer> mSoundPoolMap) {
		this.mSoundPoolMap = mSoundPoolMap;
	}	    
     

	public void playSound(int index) {
		 // The volume is the music stream's level as a fraction of its maximum, so level 7 of 15
		 // gives about 0.47; the right channel plays at 99% of that.
		 float streamVolume = (float)mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		 mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume*0.99f, 1, 0, 1f);
	}

	public void playLoopedSound(int index) {
		float streamVolume = (float)mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// A loop count of -1 repeats until the stream is stopped. stop needs the stream ID that
		// play returns, not the sample ID.
		mLoopedStreamMap.put(index, mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, -1, 1f));
	    
	}

    public void stopLoopedSound(int index) {
        // For an index never passed to playLoopedSound, get returns null and unboxing it throws
        // NullPointerException.
        mSoundPool.stop(mLoopedStreamMap.get(index));
    }
	
	public static void playMusic1() {
		
		if (!isSoundEnabled) return;

		// Only builds a player when none exists, so repeated calls do not stack tracks.
		if (music1 == null) {
			music1 = MediaPlayer.create(Main.getContext().getApplicationContext(), R.raw.main_theme);
			if (music1_pos != 0)
				music1.seekTo(music1_pos);
			music1.start();
			music1.setLooping(true);
		}
	}

	
	public synchronized static void pauseAllMusic() {
		
		if (music1 != null) {
			// The position must be read before release, because the player cannot be used after
			// it.
			music1_pos = music1.getCurrentPosition();
			music1.stop();
			music1.release();		
		}
		// Clearing the reference lets the next playMusic1 create a fresh player.
		music1 = null;	
	}
	
	public synchronized static void stopAllMusic() {
		
		if (music1 != null) {
			music1.stop();
			music1.release();		
		}
		music1 = null;
		music1_pos = 0;	
	}
	
}
