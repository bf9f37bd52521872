// Stand-in for the Audience Network SDK, which cannot serve ads here (see README).
package com.facebook.ads;

public interface InterstitialAdExtendedListener extends AdListener {

	void onInterstitialDisplayed(Ad ad);

	void onInterstitialDismissed(Ad ad);

	void onRewardedAdCompleted();

	void onRewardedAdServerSucceeded();

	void onRewardedAdServerFailed();

	void onInterstitialActivityDestroyed();
}
