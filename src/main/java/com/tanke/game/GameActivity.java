package com.tanke.game;

import android.app.Activity;
import android.os.Bundle;

import com.adsdk.Ads_facebook;
import com.adsdk.Ads_unity;
import com.adsdk.FirebaseStatisticsNew;
import com.adsdk.GoogleCharg;

/**
 * The app's start. It hands itself to the ad, billing and statistics wrappers through activity
 * and starts them; the game's own view belongs to its engine.
 */
public class GameActivity extends Activity {

	public static GameActivity activity = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		GoogleCharg.init();
		FirebaseStatisticsNew.FirebaseInit();
		Ads_facebook.init();
		Ads_facebook.initBanner();
		Ads_unity.init();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Ads_facebook.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Ads_facebook.resume();
	}

	@Override
	protected void onDestroy() {
		Ads_facebook.destroy();
		super.onDestroy();
	}
}
