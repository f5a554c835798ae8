/*
 * Launches the app's launcher activity under Robolectric with native graphics while
 * StandInAdServer answers with stubs/adconfig.json, waits until AdBanner.banner is set, and saves
 * the drawn window as a PNG. The server runs across the whole launch and is stopped in the finally
 * block.
 */
package com.zaldaren.sheepinvaders_lite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import adserver.StandInAdServer;

/**
 * The start: runs the app as a launcher would, with the stand-in ad server answering, and saves a
 * screenshot of its window to target/screenshot.png. Run by name, not part of the test command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		// Gives every media source the app sets a length of 1000 ms and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		StandInAdServer server = StandInAdServer.start(new File("stubs/adconfig.json"));
		try {
			Context context = RuntimeEnvironment.getApplication();
			Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
			// Takes the launcher activity from the manifest's launch intent; the intent is null if
			// no activity is declared as launcher.
			Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
			// Waiting for the banner makes sure the ad is part of the screenshot.
			AppHost.idleUntil(() -> AdBanner.banner != null);
			View window = activity.getWindow().getDecorView();
			// createBitmap rejects a zero width or height, so the window must already be laid out.
			Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
			window.draw(new Canvas(shot));
			new File("target").mkdirs();
			try (OutputStream out = new FileOutputStream("target/screenshot.png")) {
				shot.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Started " + launcher.getName() + "; screenshot: target/screenshot.png");
		} finally {
			// Frees port 80 even when a step above throws, so that a later run can bind it again.
			server.stop();
		}
	}
}
