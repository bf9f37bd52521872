// Stand-in for the Audience Network SDK, which cannot serve ads here (see README).
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd implements Ad {

	private final AdLoad load;
	private RewardedVideoAdListener listener;

	public RewardedVideoAd(Context context, String placementId) {
		load = new AdLoad(this, placementId);
	}

	public RewardedVideoLoadAdConfig buildLoadAdConfig() {
		return new RewardedVideoLoadAdConfig();
	}

	public void loadAd(RewardedVideoLoadAdConfig config) {
		listener = config.listener;
		load.load(listener);
	}

	public boolean isAdLoaded() {
		return load.loaded;
	}

	public boolean show() {
		return load.show(() -> listener.onRewardedVideoCompleted(), () -> listener.onRewardedVideoClosed());
	}

	public void destroy() {
		load.destroy();
	}

	public static class RewardedVideoLoadAdConfig {

		private RewardedVideoAdListener listener;

		public RewardedVideoLoadAdConfig withAdListener(RewardedVideoAdListener listener) {
			this.listener = listener;
			return this;
		}

		/**
		 * These options are ignored in this stub; the real SDK uses them for caching, server-side
		 * rewards and the ad experience.
		 */
		public RewardedVideoLoadAdConfig withFailOnCacheFailureEnabled(boolean failOnCacheFailure) {
			return this;
		}

		public RewardedVideoLoadAdConfig withRewardData(RewardData rewardData) {
			return this;
		}

		public RewardedVideoLoadAdConfig withAdExperience(AdExperienceType adExperienceType) {
			return this;
		}

		public RewardedVideoLoadAdConfig build() {
			return this;
		}
	}
}
