/*
 * Robolectric tests that run the game's Main activity against ad configurations written as JSON
 * strings, then check what the ad library builds from them. Most tests go through startMain, which
 * starts the host with a configuration and waits for AdBanner.banner. They then inspect the shared
 * AdHandlerData.admanager, the banner's children and background, toasts and started intents.
 * tearDown stops the host after each test. One test answers the configuration request from a local
 * HTTP server on loopback port 80, holding the reply until a game has started.
 */
package com.zaldaren.adhandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldaren.adhandler.adapters.AdHandlerAdapter;
import com.zaldaren.adhandler.obj.Adnetwork;
import com.zaldaren.sheepinvaders_lite.AdBanner;
import com.zaldaren.sheepinvaders_lite.AppHost;
import com.zaldaren.sheepinvaders_lite.GameScreen;
import com.zaldaren.sheepinvaders_lite.Main;
import com.zaldaren.sheepinvaders_lite.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The ad library's jobs as the game uses it: configuration, banner and startup interstitial. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

	/**
	 * JSON is written with single quotes and turned into double quotes at the end. For example,
	 * config("", "{'id':1}", "") gives {"networks":[{"id":1}],"inetworks":[]}. An extra part must
	 * end with a comma, and an empty one leaves the extra key out entirely.
	 */
	private static String config(String extra, String networks, String inetworks) {
		return ("{" + extra + "'networks':[" + networks + "],'inetworks':[" + inetworks + "]}").replace('\'', '"');
	}

	/**
	 * Always sets test_mode to true. The trailing comma lets the result sit directly before
	 * 'networks' in config.
	 */
	private static String extra(boolean fullscreen, int refresh) {
		return "'extra':{'fullscreen_ad':" + fullscreen + ",'refresh_rate':" + refresh + ",'test_mode':true},";
	}

	@After
	public void tearDown() {
		AppHost.stop();
	}

	private static Main startMain(String config) throws Exception {
		AppHost.start(config);
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// Returns only once AdBanner.banner is set, so callers can use it straight away.
		AppHost.idleUntil(() -> AdBanner.banner != null);
		return main;
	}

	/** The words that a view shows, its own and its children's. */
	private static String shown(View view) {
		// A TextView gives its text and nothing below it. Groups join their children's words depth
		// first with no separator, and any other view gives "".
		if (view instanceof TextView) return ((TextView) view).getText().toString();
		String words = "";
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) words += shown(((ViewGroup) view).getChildAt(i));
		}
		return words;
	}

	@Test
	@SuppressWarnings("unchecked")
	public void theConfigurationIsFetchedSortedByPriorityAndReachesMain() throws Exception {
		// 999 has no param1 and is expected to be missing from the list. The rest sort by
		// ascending priority: 104(1), 107(2), 102(3). Among the interstitials, 101 (priority 1)
		// comes before 105 (priority 2).
		Main main = startMain(config(extra(false, 3600),
				"{'id':102,'priority':3,'keywords':'k','param1':'mm-1'},{'id':999,'priority':1,'keywords':'k'},"
				+ "{'id':107,'priority':2,'keywords':'k','param1':'z-1'},{'id':104,'priority':1,'keywords':'k','param1':'p','param2':'a'}",
				"{'id':105,'priority':2},{'id':101,'priority':1,'param1':'adm-1'}"));
		AdHandlerManager manager = AdHandlerData.admanager;
		List<Integer> ids = new ArrayList<Integer>();
		for (Adnetwork network : (List<Adnetwork>) AppHost.get(manager, "networks")) ids.add(network.id);
		assertEquals("[104, 107, 102]", ids.toString());
		assertEquals(101, ((List<Adnetwork>) AppHost.get(manager, "interNetworks")).get(0).id);
		assertEquals(3600, manager.extra.refreshRate);
		assertTrue(manager.extra.testMode);

		// A second manager on the same activity must also end up with the fetched refresh rate
		// after init.
		manager = new AdHandlerManager(main, "Sheep Invaders & co", "1.0 lite");
		manager.init();
		assertEquals(3600, manager.extra.refreshRate);
	}

	@Test
	public void aGameStartedWhileTheConfigurationIsOnItsWayStillGetsItsBanner() throws Exception {
		final String config = config(extra(false, 3600), "{'id':102,'priority':1,'keywords':'k','param1':'mm-5'}", "");
		AppHost.start(config);
		AppHost.stop();
		// asked signals that the request has arrived, and answer holds back the reply until the
		// test releases it.
		final CountDownLatch asked = new CountDownLatch(1);
		final CountDownLatch answer = new CountDownLatch(1);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
		server.createContext("/", exchange -> {
			asked.countDown();
			try {
				answer.await();
			} catch (InterruptedException e) {
				throw new IOException(e);
			}
			byte[] body = config.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		try {
			Main main = Robolectric.buildActivity(Main.class).setup().get();
			// Main must ask for its configuration within 10 seconds.
			assertTrue(asked.await(10, TimeUnit.SECONDS));
			// The game and its banner exist before the reply is released, so the banner has to
			// pick up a configuration that arrives after it was created.
			AppHost.newGame(main);
			AdHandlerLayout banner = AdBanner.banner;
			answer.countDown();
			AppHost.idleUntil(() -> shown(banner).contains("mm-5"));
		} finally {
			server.stop(0);
			AppHost.start(config);
		}
	}

	@Test
	public void eachNetworkIdGetsItsOwnAdapter() throws Exception {
		startMain(config(extra(false, 3600), "", ""));
		// Each row pairs a network id with the simple class name of the adapter expected for it.
		String[][] cases = {{"101", "AdMobAdapter"}, {"102", "MMediaAdapter"}, {"103", "InmobiAdapter"},
				{"104", "SmaatoAdapter"}, {"105", "PontiflexAdapter"}, {"107", "ZaldarenAdapter"}};
		for (String[] c : cases) {
			Adnetwork network = new Adnetwork();
			network.id = Integer.parseInt(c[0]);
			assertEquals(c[1], AdHandlerAdapter.getAdapter(AdBanner.banner, network).getClass().getSimpleName());
		}
	}

	@Test
	public void aConfigurationWithoutExtraStillGivesAnExtra() throws Exception {
		startMain(config("", "{'id':102,'priority':1,'keywords':'k','param1':'mm-1'}", ""));
		assertNotNull(AdHandlerData.admanager.extra);
		assertFalse(AdHandlerData.admanager.extra.fullscreenAd);
	}

	@Test
	public void theBannerRollsOverPastAnEmptyIdShowsTheNextAdAndRefreshes() throws Exception {
		// 107 has an empty param1, so the banner should roll over to 102 (mm-7), and 101 is never
		// reached. A refresh rate of 1 makes the ad change within the test.
		Main main = startMain(config(extra(false, 1),
				"{'id':107,'priority':1,'keywords':'k','param1':''},{'id':102,'priority':2,'keywords':'k','param1':'mm-7'},"
				+ "{'id':101,'priority':3,'keywords':'k','param1':'adm-3'}", ""));
		AdHandlerLayout banner = AdBanner.banner;
		GameScreen game = AppHost.newGame(main).get();
		assertEquals(R.id.Ad, ((View) banner.getParent()).getId());
		// Robolectric leaves the window's visibility GONE: the host tells the views it is shown.
		game.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
		AppHost.idleUntil(() -> banner.getChildCount() == 1 && shown(banner).contains("mm-7"));
		// No background means the default banner was not used.
		assertNull(banner.getBackground());
		View first = banner.getChildAt(0);
		AppHost.idleUntil(() -> banner.getChildCount() == 1 && banner.getChildAt(0) != first);
		assertTrue(shown(banner).contains("mm-7"));
	}

	@Test
	public void withNoNetworkLeftTheDefaultBannerShowsAndATapOpensTheMarket() throws Exception {
		// Both networks have an empty param1, so the rollover runs out and ends as null.
		Main main = startMain(config(extra(false, 3600),
				"{'id':107,'priority':1,'keywords':'k','param1':''},{'id':103,'priority':2,'keywords':'k','param1':''}", ""));
		AdHandlerLayout banner = AdBanner.banner;
		AppHost.newGame(main);
		AppHost.idleUntil(() -> AdHandlerData.admanager.getRollover() == null);
		AppHost.idleUntil(() -> banner.getBackground() != null);
		// With nothing left to show, the background is the default_banner drawable and the banner
		// shows no words.
		assertEquals(R.drawable.default_banner, shadowOf(banner.getBackground()).getCreatedFromResId());
		assertEquals("", shown(banner));

		long now = SystemClock.uptimeMillis();
		// A press at (5,5) is taken by the banner itself and should open the market search.
		banner.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://search?q=pub:Publisher", market.getDataString());
	}

	@Test
	public void theStartupInterstitialShowsOnceWhenFullscreenAdIsOnAndNotWhenOff() throws Exception {
		// fullscreen_ad is on, with one interstitial, 101 (adm-9).
		startMain(config(extra(true, 3600), "", "{'id':101,'priority':1,'param1':'adm-9'}"));
		// The startup flag clears once the interstitial has had its turn, which here means exactly
		// one toast naming adm-9.
		AppHost.idleUntil(() -> !AdBanner.showInterstitialOnStartup);
		assertEquals(1, ShadowToast.shownToastCount());
		assertTrue(ShadowToast.getTextOfLatestToast().contains("adm-9"));
		// A second Main must not show the startup interstitial again, so the toast count stays at
		// 1.
		Robolectric.buildActivity(Main.class).setup();
		AppHost.idleUntil(() -> AdHandlerData.admanager.extra != null);
		assertEquals(1, ShadowToast.shownToastCount());

		AppHost.stop();
		// With fullscreen_ad off, the flag still clears but no new toast appears.
		startMain(config(extra(false, 3600), "", "{'id':105,'priority':1}"));
		AppHost.idleUntil(() -> !AdBanner.showInterstitialOnStartup);
		assertEquals(1, ShadowToast.shownToastCount());
	}
}
