// Stand-in for the Unity Ads SDK, which no registry here serves (see README).
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Initializes, loads placements and shows them; a shown placement is used up until it is loaded
 * again. Callbacks are posted to the main looper.
 */
public class UnityAds {

	public enum UnityAdsInitializationError { INVALID_ARGUMENT }

	public enum UnityAdsLoadError { INITIALIZE_FAILED }

	public enum UnityAdsShowError { NOT_READY }

	public enum UnityAdsShowCompletionState { COMPLETED }

	private static boolean initialized = false;
	private static final Set<String> loaded = new HashSet<>();

	public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
		post(() -> {
			if (gameId.isEmpty()) {
				listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "empty game id");
			} else {
				initialized = true;
				listener.onInitializationComplete();
			}
		});
	}

	public static void load(String placementId, IUnityAdsLoadListener listener) {
		post(() -> {
			if (!initialized) {
				listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "not initialized");
			} else {
				loaded.add(placementId);
				listener.onUnityAdsAdLoaded(placementId);
			}
		});
	}

	/**
	 * This stub ignores the activity and options and always ends a loaded placement COMPLETED at
	 * once, while the real SDK plays the ad in the activity and can report it skipped.
	 */
	public static void show(Activity activity, String placementId, UnityAdsShowOptions showOptions, IUnityAdsShowListener listener) {
		post(() -> {
			if (!loaded.remove(placementId)) {
				listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "placement not loaded");
			} else {
				listener.onUnityAdsShowStart(placementId);
				listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
			}
		});
	}

	public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
		show(activity, placementId, null, listener);
	}

	private static void post(Runnable callback) {
		new Handler(Looper.getMainLooper()).post(callback);
	}
}
