/*
 * Drives the app through Robolectric from the main menu as a player would, one test for each job:
 * the menu, new game, continue, options, scores, quit, play, the super weapon, pause, game over,
 * and sound and vibration. Every test runs between AppHost.start with the no-ads configuration,
 * which clears the static app state a previous test left, and AppHost.stop. Saved state is seeded
 * into and read back from the "SSData" preferences that the app itself uses. Panel internals are
 * reached by reflection through AppHost.get and AppHost.call. AppHost.tick runs the loop body on
 * the test thread, so frame counts are exact. GameRulesTest reuses putSheep, putBullet and gray.
 */
package com.zaldaren.sheepinvaders_lite;

import static com.zaldaren.sheepinvaders_lite.AppHost.get;
import static com.zaldaren.sheepinvaders_lite.AppHost.newGame;
import static com.zaldaren.sheepinvaders_lite.AppHost.next;
import static com.zaldaren.sheepinvaders_lite.AppHost.tap;
import static com.zaldaren.sheepinvaders_lite.AppHost.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.List;

/** One test for each job of the game, driven from Main as a player would. */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {
	/**
	 * The same preferences file the app reads on start and writes on save, so a test can seed a
	 * game before building an activity and check what was stored afterwards.
	 */
	private SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		// Must run before any activity is built: it nulls SoundManager.music1 and the ad statics,
		// so checks on music or banners see only what this test started.
		AppHost.start(AppHost.NO_ADS);
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SSData", 0);
	}

	@After
	public void tearDown() {
		AppHost.stop();
	}

	/**
	 * Reads a TextView's current text as a plain String for equality checks.
	 */
	static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** A sheep of the given lives standing still at x, y. */
	@SuppressWarnings("unchecked")
	static List<WhiteSheep> putSheep(Panel panel, float x, float y, int lives, int tag) throws Exception {
		// Goes through the panel's own private initializer, so the sheep is built as level sheep
		// are; the list returned is the panel's live list, so removals made by checkForCollisions
		// show up in it.
		AppHost.call(panel, "initWhiteSheep", new float[][] {{x, y, 0}, {x, y + 1, 0}}, 0, -1, 1, lives, tag);
		return (List<WhiteSheep>) get(panel, "_whitesheeps");
	}

	/** A bullet of the given type at x, y; gives the panel's bullets. */
	@SuppressWarnings("unchecked")
	static List<Bullet> putBullet(Panel panel, float x, float y, int type) throws Exception {
		// The bitmap is always the level-1 one; only setBulType changes what the bullet does in
		// the checks that follow.
		Bullet bullet = new Bullet(panel._bitmapCache.get(R.drawable.game_bullet_level1));
		bullet.setBulType(type);
		bullet.setX(x);
		bullet.setY(y);
		List<Bullet> bullets = (List<Bullet>) get(panel, "_bullets");
		// Added straight to the panel's list, so checkForCollisions sees it without any firing or
		// movement.
		bullets.add(bullet);
		return bullets;
	}

	static GraySheep gray(Panel panel) throws Exception {
		return (GraySheep) get(panel, "graySheep");
	}

	@Test
	public void mainMenuOpensWithItsButtonsAndMusic() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		for (int id : new int[] {R.id.main_newBut, R.id.main_optionsBut, R.id.main_scoreBut, R.id.main_quitBut, R.id.main_contDis}) {
			assertTrue(main.findViewById(id).isShown());
		}
		// With no save, the continue button is hidden and main_contDis shows instead;
		// continueRestoresTheSavedGame checks the reverse.
		assertFalse(main.findViewById(R.id.main_contBut).isShown());
		// setUp nulled music1, so a playing player here can only come from Main starting it.
		assertTrue(SoundManager.music1.isPlaying());
	}

	@Test
	public void newGameDropsTheSaveAndPlayStartsLevelOne() {
		// Seeded true so the next check shows New game clears the save before the instructions
		// screen opens.
		prefs.edit().putBoolean("isCont", true).commit();
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		tap(main.findViewById(R.id.main_newBut));
		assertFalse(prefs.getBoolean("isCont", true));
		InstrScreen instr = next(main, InstrScreen.class).get();
		tap(instr.findViewById(R.id.instr_but_back));
		assertTrue(instr.isFinishing());

		// A fresh Main is built, so these starting values come from a new game and not from the
		// save dropped above.
		Panel panel = newGame().get()._panel;
		assertEquals(1, panel.levelNum);
		assertEquals(0, panel.score);
		assertEquals(3, panel.lifeCount);
		assertEquals(3, panel.superWeapCount);
		assertEquals(0, panel._bulletLevel);
	}

	@Test
	public void continueRestoresTheSavedGame() {
		// Each key is read back into the panel field of the same name; the score must also reach
		// the on-screen text.
		prefs.edit().putBoolean("isCont", true).putInt("levelNum", 7).putInt("score", 1230).putInt("lifeCount", 5)
				.putInt("superWeapCount", 1).putInt("_bulletLevel", 4).commit();
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		assertFalse(main.findViewById(R.id.main_contDis).isShown());
		tap(main.findViewById(R.id.main_contBut));
		GameScreen game = next(main, GameScreen.class).get();
		// Runs work posted to the main looper so the score view is filled before it is read.
		shadowOf(Looper.getMainLooper()).idle();

		Panel panel = game._panel;
		assertEquals(7, panel.levelNum);
		assertEquals(1230, panel.score);
		assertEquals(5, panel.lifeCount);
		assertEquals(1, panel.superWeapCount);
		assertEquals(4, panel._bulletLevel);
		assertEquals("1230", text(game, R.id.gameScoreTextView));
	}

	@Test
	public void optionsSaveWhatTheGameReadsAndBackDropsChanges() {
		ActivityController<Main> main = Robolectric.buildActivity(Main.class).setup();
		tap(main.get().findViewById(R.id.main_optionsBut));
		OptionsScreen options = next(main.get(), OptionsScreen.class).get();
		tap(options.findViewById(R.id.opt_hard_cbx));
		tap(options.findViewById(R.id.opt_sound_off));
		tap(options.findViewById(R.id.opt_vibro_off));
		tap(options.findViewById(R.id.options_but_save));
		assertTrue(options.isFinishing());

		tap(main.get().findViewById(R.id.main_optionsBut));
		options = next(main.get(), OptionsScreen.class).get();
		// Changes the difficulty and then leaves with back; diffLevel is still 3 further down, so
		// back stored nothing.
		tap(options.findViewById(R.id.opt_easy_cbx));
		tap(options.findViewById(R.id.options_but_back));
		assertTrue(options.isFinishing());

		// Pausing and resuming makes Main read the sound setting again, which is what sets
		// SoundManager.isSoundEnabled here.
		main.pause().resume();
		assertFalse(SoundManager.isSoundEnabled);
		GameScreen game = Robolectric.buildActivity(GameScreen.class).setup().get();
		assertEquals(3, game._panel.diffLevel);
		assertFalse(game.isSound);
		assertFalse(game.isVibro);
	}

	@Test
	public void scoresShowTheFirstFiveEntriesAndResetAsksFirst() {
		// Six entries in the stored "|name_score_level|" form; only five rows exist, so row five
		// shows e, 20 and 2 and entry f is never drawn.
		prefs.edit().putString("mScore", "|a_60_6|b_50_5|c_40_4|d_30_3|e_20_2|f_10_1|").commit();
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		tap(main.findViewById(R.id.main_scoreBut));
		ScoreScreen scores = next(main, ScoreScreen.class).get();
		assertEquals("a", text(scores, R.id.score_name1));
		assertEquals("20", text(scores, R.id.score_score5));
		assertEquals("2", text(scores, R.id.score_level5));

		// Reset first shows a confirmation; answering no hides it and leaves every row as it was.
		tap(scores.findViewById(R.id.score_bur_reset));
		assertTrue(scores.findViewById(R.id.resetDialogBg).isShown());
		tap(scores.findViewById(R.id.reset_quit_no));
		assertFalse(scores.findViewById(R.id.resetDialogBg).isShown());
		assertEquals("e", text(scores, R.id.score_name5));

		tap(scores.findViewById(R.id.score_bur_reset));
		tap(scores.findViewById(R.id.reset_quit_yes));
		// Yes empties the stored list to "|" and the rows fall back to "---".
		assertEquals("---", text(scores, R.id.score_name1));
		assertEquals("|", prefs.getString("mScore", null));
	}

	@Test
	public void quitAsksNoGoesBackYesCloses() {
		ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
		Main main = controller.get();
		// Quit swaps the menu layout for a confirmation layout, and no swaps them back.
		tap(main.findViewById(R.id.main_quitBut));
		assertTrue(main.findViewById(R.id.home_quitRL).isShown());
		assertFalse(main.findViewById(R.id.home_menuLL).isShown());
		tap(main.findViewById(R.id.main_quit_no));
		assertTrue(main.findViewById(R.id.home_menuLL).isShown());
		assertFalse(main.findViewById(R.id.home_quitRL).isShown());
		tap(main.findViewById(R.id.main_quitBut));
		tap(main.findViewById(R.id.main_quit_yes));
		assertTrue(main.isFinishing());
		// After destroy no receiver for SCREEN_OFF may remain registered, so Main must unregister
		// the one it added.
		controller.destroy();
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(Intent.ACTION_SCREEN_OFF)));
	}

	@Test
	public void playShowsTheCaptionThenTheSheepAndAClearedLevelStartsTheNext() throws Exception {
		Panel panel = newGame().get()._panel;
		List<?> sheep = (List<?>) get(panel, "_whitesheeps");
		// Ten frames in, the level caption is at alpha 100 and no sheep exist yet; the bounded
		// loop below waits up to 200 frames for the first one.
		tick(panel, 10);
		assertEquals(100, panel.levelPaint.getAlpha());
		assertTrue(sheep.isEmpty());
		for (int i = 0; i < 200 && sheep.isEmpty(); i++) tick(panel, 1);
		assertEquals(1, sheep.size());

		GraySheep gray = gray(panel);
		// Down on the gray sheep and then a move to x = 160; after 13 frames its left edge is 160
		// minus half its width, so it is centred under the finger, and one bullet is out although
		// no fire control was touched.
		AppHost.touch(panel, MotionEvent.ACTION_DOWN, gray.getX() + 5, gray.getY() + 5);
		AppHost.touch(panel, MotionEvent.ACTION_MOVE, 160, 400);
		tick(panel, 13);
		assertEquals(160 - gray.getBitmap().getWidth() / 2, gray.getX());
		assertEquals(1, ((List<?>) get(panel, "_bullets")).size());

		// Up to 3000 frames for bullets to clear level 1; the bound keeps a stuck game from
		// looping forever.
		for (int i = 0; i < 3000 && panel.levelNum == 1; i++) tick(panel, 1);
		assertEquals(2, panel.levelNum);
		assertTrue(panel.score >= 5);
	}

	@Test
	public void superWeaponSpendsOneAndKillsEverySheepThatIsHit() throws Exception {
		GameScreen game = newGame().get();
		Panel panel = game._panel;
		// Spends one of three, so the counter drops to two icons: the second is shown, the third
		// hidden.
		tap(game.findViewById(R.id.gameSuperBut));
		assertEquals(2, panel.superWeapCount);
		assertTrue(game.findViewById(R.id.gameSuperBg2).isShown());
		assertFalse(game.findViewById(R.id.gameSuperBg3).isShown());

		// After the tap, one type-1 bullet removes a three-life sheep at once and stays in the
		// list; in GameRulesTest the same bullet only takes one life and is used up.
		List<WhiteSheep> sheep = putSheep(panel, 100, 100, 3, 0);
		List<Bullet> bullets = putBullet(panel, 105, 105, 1);
		panel.checkForCollisions();
		assertTrue(sheep.isEmpty());
		assertEquals(1, bullets.size());
	}

	@Test
	public void pauseShowsTheDialogResumeGoesOnHomeLeavesAndSaves() {
		ActivityController<GameScreen> controller = newGame();
		GameScreen game = controller.get();
		tap(game.findViewById(R.id.gameCornerPauseBg));
		assertTrue(game._panel.isPaused());
		assertTrue(game.findViewById(R.id.gameLayoutPause).isShown());
		tap(game.findViewById(R.id.gameDialogPauseBut));
		assertFalse(game._panel.isPaused());
		assertFalse(game.findViewById(R.id.gameLayoutPause).isShown());

		// Set past level one because progress is only saved beyond it, as GameRulesTest checks.
		game._panel.levelNum = 4;
		tap(game.findViewById(R.id.gameDialogHomeBut));
		assertTrue(game.isFinishing());
		// The save happens when the activity pauses, not on the Home tap, so pause must come
		// before the preferences are read.
		controller.pause();
		assertTrue(prefs.getBoolean("isCont", false));
		assertEquals(4, prefs.getInt("levelNum", 0));
	}

	@Test
	public void gameOverAsksTheNameAndSubmitOpensTheScores() throws Exception {
		GameScreen game = newGame().get();
		Panel panel = game._panel;
		// With no lives left, a sheep on top of the gray sheep ends the game; the name form is
		// shown through the main looper, hence the idle.
		panel.lifeCount = 0;
		putSheep(panel, gray(panel).getX(), gray(panel).getY(), 1, 0);
		panel.checkForCollisions();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.findViewById(R.id.submitRL).isShown());

		// An empty name is refused: the screen stays open and nothing is stored.
		tap(game.findViewById(R.id.submitButton));
		assertFalse(game.isFinishing());
		((EditText) game.findViewById(R.id.sublitedit)).setText("Ann");
		tap(game.findViewById(R.id.submitButton));
		assertTrue(game.isFinishing());
		// A new game ends with score 0 on level 1, stored as "Ann_0_1".
		assertEquals("|Ann_0_1|", prefs.getString("mScore", null));
		assertEquals("Ann", text(next(game, ScoreScreen.class).get(), R.id.score_name1));
	}

	@Test
	public void soundAndVibrationFollowTheOptionsAndScreenOffStopsMusic() throws Exception {
		prefs.edit().putBoolean("isSoundEnabled", false).putBoolean("isVibro", false).commit();
		GameScreen game = newGame().get();
		assertEquals(null, SoundManager.music1);
		// The pool is a private field of the SoundManager singleton, read by reflection to see
		// which sounds were played.
		ShadowSoundPool pool = shadowOf((SoundPool) get(SoundManager.getInstance(), "mSoundPool"));
		putSheep(game._panel, gray(game._panel).getX(), gray(game._panel).getY(), 1, 0);
		game._panel.checkForCollisions();
		// With sound and vibration off, the explosion sound is not played and the vibrator gets 0
		// ms.
		assertFalse(pool.wasResourcePlayed(R.raw.vzriv));
		assertEquals(0, shadowOf(game.vibr).getMilliseconds());

		prefs.edit().putBoolean("isSoundEnabled", true).putBoolean("isVibro", true).commit();
		game = newGame().get();
		// Fetched again for the new game rather than reusing the earlier shadow.
		pool = shadowOf((SoundPool) get(SoundManager.getInstance(), "mSoundPool"));
		putSheep(game._panel, gray(game._panel).getX(), gray(game._panel).getY(), 1, 0);
		game._panel.checkForCollisions();
		assertTrue(pool.wasResourcePlayed(R.raw.vzriv));
		assertEquals(1000, shadowOf(game.vibr).getMilliseconds());

		// A new Main starts the music; the SCREEN_OFF broadcast, once the looper runs, leaves
		// music1 null.
		Robolectric.buildActivity(Main.class).setup();
		assertTrue(SoundManager.music1.isPlaying());
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(null, SoundManager.music1);
	}
}
