package com.zaldaren.sheepinvaders_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zaldaren.adhandler.AdHandlerData;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;

import adserver.StandInAdServer;

/**
 * The host's part for the tests: the stand-in ad server with a given configuration, the media that
 * Robolectric must know, and the static state that the app keeps between two runs of it.
 */
public final class AppHost {
	static final String NO_ADS = "{\"extra\":{\"fullscreen_ad\":false,\"refresh_rate\":3600,\"test_mode\":true},"
			+ "\"networks\":[],\"inetworks\":[]}";

	private static StandInAdServer server;

	public static void start(String configJson) throws IOException {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		AdBanner.banner = null;
		AdBanner.showInterstitialOnStartup = true;
		AdHandlerData.admanager = null;
		AdHandlerData.interstitialAdapter = null;
		SoundManager.music1 = null;
		SoundManager.isSoundEnabled = true;
		File config = File.createTempFile("adconfig", ".json");
		config.deleteOnExit();
		Files.write(config.toPath(), configJson.getBytes(StandardCharsets.UTF_8));
		server = StandInAdServer.start(config);
	}

	public static void stop() {
		if (AdBanner.banner != null) AdBanner.banner.killAdHandler();
		server.stop();
	}

	/** The activity that the last one started, built and set going as the system would. */
	static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** A finger's tap on the view: it clicks only what is clickable. */
	static void tap(View view) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** Main, then New game and Play, as a player starts a game. */
	static ActivityController<GameScreen> newGame() {
		return newGame(Robolectric.buildActivity(Main.class).setup().get());
	}

	public static ActivityController<GameScreen> newGame(Main main) {
		tap(main.findViewById(R.id.main_newBut));
		InstrScreen instr = next(main, InstrScreen.class).get();
		tap(instr.findViewById(R.id.hist_but_play));
		ActivityController<GameScreen> game = next(instr, GameScreen.class);
		shadowOf(Looper.getMainLooper()).idle();
		return game;
	}

	/** One pass of the game loop's body, as SheepThread runs it. */
	static void tick(Panel panel, int times) {
		Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
		for (int i = 0; i < times; i++) {
			panel.updatePhysics();
			panel.updateState();
			panel.checkForCollisions();
			panel.onDraw(canvas);
		}
	}

	public static Object get(Object target, String name) throws Exception {
		Field field = target.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(target);
	}

	static Object call(Object target, String name, Object... args) throws Exception {
		for (Method method : target.getClass().getDeclaredMethods()) {
			if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
				method.setAccessible(true);
				return method.invoke(target, args);
			}
		}
		throw new NoSuchMethodException(name);
	}

	/** Runs the main looper until the condition holds, as the app's threads post to it. */
	public static void idleUntil(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (condition.call()) return;
			assertTrue("timed out waiting", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}
}
