// Stand-in for the ad library app.builder.simple: a plain banner view and a logged interstitial
// request; no ad network is called.
package app.builder.simple;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public class AdSelector {
	private final Activity activity;
	private AdInfo info;

	public AdSelector(Activity activity) {
		this.activity = activity;
	}

	public void init(AdInfo info) {
		this.info = info;
	}

	public View loadBanner() {
		TextView banner = new TextView(activity);
		banner.setText("Ad " + info.banner);
		banner.setTextColor(Color.BLACK);
		banner.setBackgroundColor(Color.YELLOW);
		return banner;
	}

	public void loadInter() {
		Log.i("AdSelector", "interstitial requested: " + info.interstitial);
	}
}
