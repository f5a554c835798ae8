/*
 * Checks the finer rules under the game's jobs: where a high score goes in the stored list,
 * checkboxes that behave as radio groups, life and super-weapon counters, bullet damage, coins,
 * touches, bombs, the level sequence with the boss, and when progress is saved. It shares
 * AppHost's setup and GameJobsTest's helpers. Most tests set panel fields directly and call
 * checkForCollisions or tick, so each rule is tested in one step. The showSubmit and showStats
 * handlers are fed empty messages, and the main looper is idled before the screen is read.
 */
package com.zaldaren.sheepinvaders_lite;

import static com.zaldaren.sheepinvaders_lite.AppHost.get;
import static com.zaldaren.sheepinvaders_lite.AppHost.newGame;
import static com.zaldaren.sheepinvaders_lite.AppHost.next;
import static com.zaldaren.sheepinvaders_lite.AppHost.tap;
import static com.zaldaren.sheepinvaders_lite.AppHost.tick;
import static com.zaldaren.sheepinvaders_lite.GameJobsTest.gray;
import static com.zaldaren.sheepinvaders_lite.GameJobsTest.putBullet;
import static com.zaldaren.sheepinvaders_lite.GameJobsTest.putSheep;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CheckBox;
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
import org.robolectric.annotation.Config;

import java.util.List;

/** The rules that the game's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
	/**
	 * The app's "SSData" preferences; scores and options are checked here after each action.
	 */
	private SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		AppHost.start(AppHost.NO_ADS);
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SSData", 0);
	}

	@After
	public void tearDown() {
		AppHost.stop();
	}

	/**
	 * Starts a fresh game on every call, forces score and level 4, opens the name form through
	 * showSubmit and submits; preferences survive between calls, so a second call inserts into the
	 * list the first one left.
	 */
	private String submit(int score, String name) {
		GameScreen game = newGame().get();
		game._panel.score = score;
		game._panel.levelNum = 4;
		game.showSubmit.sendEmptyMessage(1);
		shadowOf(Looper.getMainLooper()).idle();
		((EditText) game.findViewById(R.id.sublitedit)).setText(name);
		tap(game.findViewById(R.id.submitButton));
		return prefs.getString("mScore", null);
	}

	@Test
	public void scoreGoesBeforeTheFirstLowerOneEqualScoresStayAheadElseItIsAppended() {
		// Trace: 500 ties with aa's 500 and goes after it, before bb's 200; then 100 is below
		// every entry and is appended, with the underscore in "m_e" stored as a space so "_" still
		// only separates fields.
		prefs.edit().putString("mScore", "|aa_500_3|bb_200_2|").commit();
		assertEquals("|aa_500_3|me_500_4|bb_200_2|", submit(500, "me"));
		assertEquals("|aa_500_3|me_500_4|bb_200_2|m e_100_4|", submit(100, "m_e"));
	}

	@Test
	public void optionCheckBoxesActAsRadioGroups() {
		// mLevel 3 opens with hard checked; tapping a checked box keeps it checked, tapping mid
		// clears the other two, and save stores 2 for mid.
		prefs.edit().putInt("mLevel", 3).putBoolean("isSoundEnabled", false).commit();
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		tap(main.findViewById(R.id.main_optionsBut));
		OptionsScreen options = next(main, OptionsScreen.class).get();
		CheckBox easy = (CheckBox) options.findViewById(R.id.opt_easy_cbx);
		CheckBox mid = (CheckBox) options.findViewById(R.id.opt_mid_cbx);
		CheckBox hard = (CheckBox) options.findViewById(R.id.opt_hard_cbx);
		CheckBox soundOn = (CheckBox) options.findViewById(R.id.opt_sound_on);
		CheckBox soundOff = (CheckBox) options.findViewById(R.id.opt_sound_off);
		assertTrue(hard.isChecked() && !easy.isChecked() && !mid.isChecked());
		assertTrue(soundOff.isChecked() && !soundOn.isChecked());

		tap(hard);
		assertTrue(hard.isChecked());
		tap(mid);
		assertTrue(mid.isChecked() && !easy.isChecked() && !hard.isChecked());
		tap(soundOn);
		assertTrue(soundOn.isChecked() && !soundOff.isChecked());
		tap(options.findViewById(R.id.options_but_save));
		assertEquals(2, prefs.getInt("mLevel", 0));
		assertTrue(prefs.getBoolean("isSoundEnabled", false));
	}

	@Test
	public void countersShowUpToThreeIconsThenOneIconAndTheNumber() {
		GameScreen game = newGame().get();
		int[] lives = {R.id.gameLiveBg1, R.id.gameLiveBg2, R.id.gameLiveBg3, R.id.gameLiveTxt};
		int[] supers = {R.id.gameSuperBg1, R.id.gameSuperBg2, R.id.gameSuperBg3, R.id.gameSuperTxt};
		// Each row is the count, then whether icon 1, icon 2, icon 3 and the number text show: 0
		// shows nothing, 2 shows two icons, 5 shows one icon and "5".
		int[][] cases = {{0, 0, 0, 0, 0}, {2, 1, 1, 0, 0}, {5, 1, 0, 0, 1}};
		for (int[] c : cases) {
			game._panel.lifeCount = c[0];
			game._panel.superWeapCount = c[0];
			game.showStats.sendEmptyMessage(1);
			shadowOf(Looper.getMainLooper()).idle();
			for (int i = 0; i < 4; i++) {
				assertEquals("count " + c[0] + " view " + i, c[i + 1] == 1, game.findViewById(lives[i]).isShown());
				assertEquals("count " + c[0] + " view " + i, c[i + 1] == 1, game.findViewById(supers[i]).isShown());
			}
		}
		assertEquals("5", ((TextView) game.findViewById(R.id.gameLiveTxt)).getText().toString());
		assertEquals("5", ((TextView) game.findViewById(R.id.gameSuperTxt)).getText().toString());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void aBulletTakesASheepsLivesByItsTypeAndAKillDropsACoinAndScores() throws Exception {
		Panel panel = newGame().get()._panel;
		List<WhiteSheep> sheep = putSheep(panel, 100, 100, 3, 0);
		// The type-2 bullet takes two of three lives, leaving 1, and the type-1 bullet takes the
		// last; each bullet is used up, and the kill adds 5 and drops a coin of type 2.
		for (int type : new int[] {2, 1}) {
			List<Bullet> bullets = putBullet(panel, 105, 105, type);
			panel.checkForCollisions();
			assertTrue(bullets.isEmpty());
			if (type == 2) assertEquals(1, sheep.get(0).getSheepLive());
		}
		assertTrue(sheep.isEmpty());
		assertEquals(5, panel.score);
		List<Present> presents = (List<Present>) get(panel, "_presents");
		assertEquals(2, presents.get(0).getType());
	}

	@Test
	public void aSheepDiesOnceAFrameAndATouchedSheepShieldsNoSheepAfterIt() throws Exception {
		Panel panel = newGame().get()._panel;
		// One sheep touches the gray sheep and another sits under two bullets; after one check
		// both are gone, only the shot one scores 5 and drops a coin, and one bullet is left
		// because a dead sheep is not hit again.
		List<WhiteSheep> sheep = putSheep(panel, gray(panel).getX(), gray(panel).getY(), 1, 0);
		putSheep(panel, 100, 100, 1, 0);
		putBullet(panel, 105, 105, 1);
		List<Bullet> bullets = putBullet(panel, 105, 105, 1);
		panel.checkForCollisions();
		assertTrue(sheep.isEmpty());
		assertEquals(5, panel.score);
		assertEquals(1, bullets.size());
		assertEquals(1, ((List<?>) get(panel, "_presents")).size());
	}

	@Test
	public void aCoinThatPassesAThresholdStillGivesTheLifeAndTheSuperWeapon() throws Exception {
		Panel panel = newGame().get()._panel;
		// A type-2 coin caught by the gray sheep takes the score from 5995 to 6005, and that
		// single step still gives one life (3 to 4) and one super weapon (3 to 4).
		panel.score = 5995;
		AppHost.call(panel, "putPresent", 2, 0, (float) gray(panel).getX(), (float) gray(panel).getY());
		panel.checkForCollisions();
		assertEquals(6005, panel.score);
		assertEquals(4, panel.lifeCount);
		assertEquals(4, panel.superWeapCount);
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp")
	public void aScreenNeither320Nor480WideStillDrawsTheCaptionAndTheSuperTimer() {
		// A 360dp-wide screen still runs the caption fade and the super-weapon drawing: one frame
		// after the tap, alpha is 10 and nothing has thrown.
		GameScreen game = newGame().get();
		tap(game.findViewById(R.id.gameSuperBut));
		tick(game._panel, 1);
		assertEquals(10, game._panel.levelPaint.getAlpha());
	}

	@Test
	public void aTouchOrABombCostsALifeAndAWeaponLevelTheBossSurvivesTouching() throws Exception {
		Panel panel = newGame().get()._panel;
		panel._bulletLevel = 3;
		// A sheep tagged 201 on the gray sheep costs a life (3 to 2) and a weapon level (3 to 2)
		// but is itself not removed.
		List<WhiteSheep> sheep = putSheep(panel, gray(panel).getX(), gray(panel).getY(), 1, 201);
		panel.checkForCollisions();
		assertEquals(2, panel.lifeCount);
		assertEquals(2, panel._bulletLevel);
		assertEquals(1, sheep.size());
		panel.checkForCollisions();
		assertEquals("no second loss while the gray sheep flickers", 2, panel.lifeCount);

		panel = newGame().get()._panel;
		panel._bulletLevel = 3;
		// A type-1 present caught by the gray sheep costs the same life and weapon level as a
		// touch.
		AppHost.call(panel, "putPresent", 1, 0, (float) gray(panel).getX(), (float) gray(panel).getY());
		panel.checkForCollisions();
		assertEquals(2, panel.lifeCount);
		assertEquals(2, panel._bulletLevel);
	}

	@Test
	public void aClearedLevelFadesInTheNextTheLastEndsTheGameAndTheBossCallsWaves() throws Exception {
		GameScreen game = newGame().get();
		Panel panel = game._panel;
		List<?> sheep = (List<?>) get(panel, "_whitesheeps");
		// Emptying level 5's sheep moves to level 6 on the next frame with no sheep yet, and the
		// frame after starts the caption again at alpha 10.
		panel.levelNum = 5;
		for (int i = 0; i < 200 && sheep.isEmpty(); i++) tick(panel, 1);
		sheep.clear();
		tick(panel, 1);
		assertEquals(6, panel.levelNum);
		assertTrue(sheep.isEmpty());
		tick(panel, 1);
		assertEquals(10, panel.levelPaint.getAlpha());

		panel.levelNum = 101;
		for (int i = 0; i < 200 && sheep.isEmpty(); i++) tick(panel, 1);
		WhiteSheep boss = (WhiteSheep) sheep.get(0);
		assertEquals(4, boss.getType());
		// A type-2 hit on the type-4 boss of level 101 brings more sheep in at once.
		boss.setSheepLive(901);
		putBullet(panel, boss.getX() + 1, boss.getY() + 1, 2);
		panel.checkForCollisions();
		assertTrue("the first wave joins the boss", sheep.size() > 1);

		sheep.clear();
		((List<?>) get(panel, "_presents")).clear();
		// With sheep and coins cleared on level 101, the level number stays 101 and the name form
		// opens instead.
		tick(panel, 2);
		assertEquals(101, panel.levelNum);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.findViewById(R.id.submitRL).isShown());
	}

	@Test
	public void progressIsSavedOnPauseOnlyPastLevelOneAndWithoutTheNameForm() {
		ActivityController<GameScreen> game = newGame();
		// Pausing on level 1 saves nothing.
		game.pause();
		assertFalse(prefs.getBoolean("isCont", true));

		game = newGame();
		game.get()._panel.levelNum = 3;
		// Past level one, pausing still saves nothing while the name form is up.
		game.get().showSubmit.sendEmptyMessage(1);
		shadowOf(Looper.getMainLooper()).idle();
		game.pause();
		assertFalse(prefs.getBoolean("isCont", true));
	}
}
