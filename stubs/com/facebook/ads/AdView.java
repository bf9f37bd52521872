// Stand-in for the Audience Network SDK, which cannot serve ads here (see README).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {

	private final AdLoad load;

	/**
	 * The ad size is ignored in this stub; the real AdView sizes its banner by it.
	 */
	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
		load = new AdLoad(this, placementId);
	}

	public AdViewLoadConfig buildLoadAdConfig() {
		return new AdViewLoadConfig();
	}

	public void loadAd() {
		load.load(null);
	}

	public void loadAd(AdViewLoadConfig config) {
		load.load(config.listener);
	}

	public void destroy() {
		load.destroy();
	}

	public static class AdViewLoadConfig {

		private AdListener listener;

		public AdViewLoadConfig withAdListener(AdListener listener) {
			this.listener = listener;
			return this;
		}

		public AdViewLoadConfig build() {
			return this;
		}
	}
}
