// The app's start: Robolectric hosts it as a device would, from the manifest's launcher to Back.
// Run: mvn -q test -Dtest=Start -Drobolectric.logging=stdout
package com.zalbetra.katakata;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Start {

	/**
	 * Resolves the activity the manifest marks as launcher; getLaunchIntentForPackage returns null
	 * if there is none.
	 */
	static Intent launcher() {
		Context context = RuntimeEnvironment.getApplication();
		return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
	}

	static Activity open(Intent intent) throws Exception {
		// asSubclass throws ClassCastException if the named component is not an Activity.
		Class<?> type = Class.forName(intent.getComponent().getClassName());
		// setup drives the activity through create, start and resume, so its views exist on
		// return.
		return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
	}

	@Test
	public void run() throws Exception {
		Activity splash = open(launcher());
		// Reads splash_screen as a number of seconds and idles that long, which must reach the
		// splash's handoff or getNextStartedActivity returns null.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(splash.getResources().getInteger(R.integer.splash_screen)));
		Activity main = open(shadowOf(splash).getNextStartedActivity());
		WebView web = main.findViewById(R.id.web_view);
		LinearLayout banner = main.findViewById(R.id.banner);
		// The cast assumes the banner's first child is a TextView.
		System.out.println(splash.getLocalClassName() + " finishing: " + splash.isFinishing() + "; " + main.getLocalClassName()
				+ " loaded " + shadowOf(web).getLastLoadedUrl() + ", banner: " + ((TextView) banner.getChildAt(0)).getText());
		main.onBackPressed();
		System.out.println(main.getLocalClassName() + " finishing: " + main.isFinishing());
	}
}
