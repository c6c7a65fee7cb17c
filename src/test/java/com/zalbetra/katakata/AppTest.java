/*
 * Drives the app on Robolectric with virtual time on the main looper: the splash is launched from
 * the manifest's launcher intent, time is advanced to check when it hands off to MainActivity, and
 * the main screen's web view, banner and interstitial requests are checked. Interstitial requests
 * are counted as log entries under the "AdSelector" tag.
 */
package com.zalbetra.katakata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Advances the main looper's virtual clock by millis, running every task posted to be due
	 * within that span.
	 */
	private void pass(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private Activity main() throws Exception {
		Activity splash = Start.open(Start.launcher());
		// 3100 ms is past the handoff, which splashShowsAppImageThenStartsMainAndFinishes pins
		// between 2999 and 3099 ms after launch.
		pass(3100);
		return Start.open(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void splashShowsAppImageThenStartsMainAndFinishes() throws Exception {
		long launched = SystemClock.uptimeMillis();
		Activity splash = Start.open(Start.launcher());
		ImageView image = splash.findViewById(R.id.splash);
		assertEquals(96, ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight());
		// Subtracts the time that already passed during setup, so the clock stands exactly 2999 ms
		// after launch when the next checks run.
		pass(launched + 2999 - SystemClock.uptimeMillis());
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
		pass(100);
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void mainLoadsAppUrlShowsBannerAndRequestsInterstitial() throws Exception {
		Activity main = main();
		WebView web = main.findViewById(R.id.web_view);
		assertEquals(main.getString(R.string.app_url), shadowOf(web).getLastLoadedUrl());
		assertEquals(1, ((LinearLayout) main.findViewById(R.id.banner)).getChildCount());
		// One entry means exactly one interstitial request was made while the main screen started.
		assertEquals(1, ShadowLog.getLogsForTag("AdSelector").size());
	}

	@Test
	public void backRequestsInterstitialAndCloses() throws Exception {
		Activity main = main();
		main.onBackPressed();
		// Back adds a second request on top of the one from startup.
		assertEquals(2, ShadowLog.getLogsForTag("AdSelector").size());
		assertTrue(main.isFinishing());
	}
}
