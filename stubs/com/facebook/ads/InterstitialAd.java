// Stand-in for the Audience Network SDK, which cannot serve ads here (see README).
package com.facebook.ads;

import android.content.Context;

import java.util.EnumSet;

public class InterstitialAd implements Ad {

	private final AdLoad load;
	private InterstitialAdExtendedListener listener;

	public InterstitialAd(Context context, String placementId) {
		load = new AdLoad(this, placementId);
	}

	public InterstitialLoadAdConfig buildLoadAdConfig() {
		return new InterstitialLoadAdConfig();
	}

	public void loadAd(InterstitialLoadAdConfig config) {
		listener = config.listener;
		load.load(listener);
	}

	public boolean isAdLoaded() {
		return load.loaded;
	}

	public boolean isAdInvalidated() {
		return load.destroyed;
	}

	public boolean show() {
		return load.show(() -> listener.onInterstitialDisplayed(this), () -> listener.onInterstitialDismissed(this));
	}

	public void destroy() {
		load.destroy();
	}

	public static class InterstitialLoadAdConfig {

		private InterstitialAdExtendedListener listener;

		public InterstitialLoadAdConfig withAdListener(InterstitialAdExtendedListener listener) {
			this.listener = listener;
			return this;
		}

		/**
		 * Cache flags and reward data are ignored in this stub, while the real SDK applies them to
		 * the load.
		 */
		public InterstitialLoadAdConfig withCacheFlags(EnumSet<CacheFlag> cacheFlags) {
			return this;
		}

		public InterstitialLoadAdConfig withRewardData(RewardData rewardData) {
			return this;
		}

		public InterstitialLoadAdConfig build() {
			return this;
		}
	}
}
