/*
 * Shows an image from the assets for a configured number of seconds, then opens MainActivity and
 * finishes itself. If the resource is zero or less, the splash is skipped and the main screen
 * starts at once. A Handler field posts the delayed start, and onDestroy clears its queue so a
 * splash destroyed early does not launch the main screen later.
 */
package com.zalbetra.katakata;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class SplashScreen extends Activity {
	private final Handler handler = new Handler();
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The resource is in seconds, so a value of 3 gives 3000 ms.
		int viewTime = this.getResources().getInteger(R.integer.splash_screen) * 1000;
		if(viewTime > 0)
		{
			setContentView(R.layout.splash_screen);
			ImageView display = findViewById(R.id.splash);
			
			// Find our image
			InputStream input = null;
			try {
				// Only the first root-level asset ending in .jpg, .png or .gif,
				// case-insensitively, is shown.
				for (String filename : getAssets().list("")) {
					String lowerName = filename.toLowerCase(Locale.US);
					if ((lowerName.endsWith(".jpg") || lowerName.endsWith(".png") || lowerName.endsWith(".gif"))) {
						input = getAssets().open(filename);
						Log.i("SplashImage", filename);
						display.setImageBitmap(BitmapFactory.decodeStream(input));
						break;
					}
				}
				
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (input != null) {
					try {
						input.close();
					} catch (IOException e) { }
				}
			}
			
			// Start main view
			handler.postDelayed(new Runnable(){
	
				@Override
				public void run() {
					startMain();
				}}, viewTime);
		}
		else
		{
			startMain();
		}
    }

	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	private void startMain() {
		Intent intent = new Intent (SplashScreen.this, MainActivity.class);
		startActivity(intent);
		// Finishing removes the splash from the back stack, so back from MainActivity does not
		// return here.
		finish();
	}
}
