/*
 * Wraps Unity Ads with two fixed placements: "video" serves as the interstitial and
 * "rewardedVideo" as the rewarded ad, each tracked by a static readiness flag. init passes the SDK
 * the application context and an initialization listener, and on success that listener loads both
 * placements. The load listener raises a placement's flag. The show listener reports rewarded
 * results to AdsManager and schedules a reload, 2 s after a completed show or 15 s after a failed
 * one.
 */
package com.adsdk;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.tanke.game.GameActivity;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public class Ads_unity {

	/**
	 * Set by init and passed to every show call, so showing requires init to have run.
	 */
	private static GameActivity activity = null;
	public static boolean isUnityInterReady = false;
	public static boolean isUnityRewardReady = false;
	public static boolean debugMode = false;
	public static String deviceID = "9F8061416D7D6592F4FB2A0019D234B2";
	public static View adView = null;
	public static boolean isAdEnabled = true;
	public static String TAG = AdsManager.TAG;

	public static boolean getIntertistAdReady() {
		return isUnityInterReady && isAdEnabled;
	}

	public static boolean getRewardAdReady() {
		return isUnityRewardReady && isAdEnabled;
	}

	public static void init() {
		if (!isAdEnabled) {
			return;
		}
		activity = GameActivity.activity;
		UnityAds.initialize(activity.getApplicationContext(), "UNITY_GAME_ID", false, new UnityAdsInitListener());
	}

	private static IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
		@Override
		public void onUnityAdsAdLoaded(String placementId) {
			// Placements are matched by exact string; any other ID is ignored. A load failure is
			// only logged, so its flag stays false and no retry follows.
			if (placementId.equals("video")) {
				isUnityInterReady = true;
			} else if (placementId.equals("rewardedVideo")) {
				isUnityRewardReady = true;
			}
		}

		@Override
		public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
			Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
		}
	};

	private static IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
		@Override
		public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
			Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
			// A failed "video" show only schedules a reload, while a failed "rewardedVideo" show
			// also reports failure to AdsManager first.
			if (placementId.equals("video")) {
				new Handler().postDelayed(new Runnable() {
					public void run() {
						loadInterAd();
					}
				}, 15000);
			} else if (placementId.equals("rewardedVideo")) {
				AdsManager.onADFail();
				new Handler().postDelayed(new Runnable() {
					public void run() {
						loadRewardAd();
					}
				}, 15000);
			}
		}

		@Override
		public void onUnityAdsShowStart(String placementId) {
			Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);
		}

		@Override
		public void onUnityAdsShowClick(String placementId) {
			Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
		}

		@Override
		public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
			Log.v("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);
			// The completion state is not examined, so any completion of "rewardedVideo" reports
			// success.
			if (placementId.equals("video")) {
				new Handler().postDelayed(new Runnable() {
					public void run() {
						loadInterAd();
					}
				}, 2000);
			} else if (placementId.equals("rewardedVideo")) {
				AdsManager.onADSuccess();
				new Handler().postDelayed(new Runnable() {
					public void run() {
						loadRewardAd();
					}
				}, 2000);
			}
		}
	};

	public static class UnityAdsInitListener implements IUnityAdsInitializationListener {
		@Override
		public void onInitializationComplete() {
			loadInterAd();
			loadRewardAd();
		}

		@Override
		public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
			Log.d(AdsManager.TAG, "init failed = " + message);
		}
	}


	/**
	 * Returns true whenever the switch is on, without checking isUnityInterReady; the actual
	 * outcome arrives through showListener.
	 */
	public static boolean showInterstitial() {
		if (!isAdEnabled) {
			return false;
		}
		UnityAds.show(activity, "video", new UnityAdsShowOptions(), showListener);
		return true;
	}

	public static boolean VideoAdShow() {
		if (!isAdEnabled) {
			return false;
		}
		UnityAds.show(activity, "rewardedVideo", showListener);
		return true;
	}

	public static void loadInterAd() {
		// Clearing the flag before each load makes the getters report false until
		// onUnityAdsAdLoaded fires for that placement.
		isUnityInterReady = false;
		UnityAds.load("video", loadListener);
	}

	public static void loadRewardAd() {
		isUnityRewardReady = false;
		UnityAds.load("rewardedVideo", loadListener);
	}
}
