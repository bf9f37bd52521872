// Stand-in for the Audience Network SDK, which cannot serve ads here (see README).
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * The load, show and destroy logic that AdView, InterstitialAd and RewardedVideoAd share. Callbacks
 * are posted to the main looper and dropped once the ad is destroyed.
 */
class AdLoad {

	private final Ad ad;
	private final String placementId;
	boolean loaded = false;
	boolean destroyed = false;

	AdLoad(Ad ad, String placementId) {
		this.ad = ad;
		this.placementId = placementId;
	}

	/** Serves an ad when the SDK is initialized and the placement id isn't empty; a null listener hears nothing. */
	void load(AdListener listener) {
		post(() -> {
			loaded = AudienceNetworkAds.initialized && !placementId.isEmpty();
			if (listener == null) {
				return;
			}
			if (loaded) {
				listener.onAdLoaded(ad);
			} else {
				listener.onError(ad, new AdError(AudienceNetworkAds.initialized ? "empty placement id" : "SDK not initialized"));
			}
		});
	}

	/** Uses the loaded ad up: the player sees it, then closes it. False when no ad is loaded. */
	boolean show(Runnable shown, Runnable closed) {
		if (!loaded) {
			return false;
		}
		loaded = false;
		post(shown);
		post(closed);
		return true;
	}

	void destroy() {
		loaded = false;
		destroyed = true;
	}

	private void post(Runnable callback) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (!destroyed) {
				callback.run();
			}
		});
	}
}
