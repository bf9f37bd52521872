/*
 * Wraps the Audience Network SDK in static calls for banner, interstitial and rewarded-video ads.
 * All state lives in static fields that the game's calls and the SDK listener callbacks share.
 * init must run first: it captures the game activity, builds the unit lists from Ads_adConfig and
 * initializes the SDK, and ten seconds later it starts the first interstitial and rewarded loads.
 * Listeners raise a readiness flag on load, and closing an interstitial or a rewarded video at
 * once loads the next one, stepping through the configured unit IDs. The getters combine each flag
 * with the isAdEnabled switch.
 */
package com.adsdk;

import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdExperienceType;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.facebook.ads.RewardData;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.tanke.game.GameActivity;

import java.util.ArrayList;
import java.util.EnumSet;

public class Ads_facebook {

	/**
	 * Set only by init; loadBanner and both loaders use it, and showBanner and hideBanner return
	 * early while it is still null.
	 */
	private static GameActivity activity = null;
	/**
	 * Readiness flags are raised by the listeners or the getters, and cleared by the listeners on
	 * error, dismissal or close.
	 */
	public static boolean isIntertistReady_facebook = false;
	public static boolean isNativeAdReady_facebook = false;
	public static boolean isRewardReady_facebook = false;

	public static boolean isAdEnabled = true; // 总广告开关
	public static boolean isBannerLoaded = false;
	public static AdView adView = null;
	/**
	 * The banner retry counter starts at 1 and goes back to 1 on every successful load.
	 * FBAdListener.onError increments it before it computes the retry delay.
	 */
	public static int bannerLoadFailedTimes = 1;
	public static boolean isAdRewarded = false;
	public static int interLoadFailedTimes = 1;
	public static int videoLoadFailedTimes = 1;
	public static int bannerDTimes = 1;
	public static int interDTimes = 1;
	public static int videoDtimes = 1;
	public static boolean isGameDestroyed = false;

	/**
	 * Filled by initAdUnit from Ads_adConfig; each index points at the unit the next load will
	 * request.
	 */
	public static ArrayList<String> interAd = null;
	public static ArrayList<String> videoAd = null;
	public static int interAdIndex = 0;
	public static int videoAdIndex = 0;

	private static InterstitialAd interstitial = null;
	private static RewardedVideoAd rewardedVideoAd = null;
	public static String TAG = AdsManager.TAG;

	/*
	 * Banner
	 */
	public static boolean getBannerAdReady() {
		// True only after FBAdListener.onAdLoaded has fired and while the master switch is on.
		return isBannerLoaded && isAdEnabled;
	}


	/*
	 * Interstitial
	 */
	public static boolean getIntertistAdReady() {
		// Polls the SDK object directly. This check only ever raises the flag, so lowering it is
		// left to InterListener's onError and onInterstitialDismissed.
		if (interstitial != null && interstitial.isAdLoaded() && !interstitial.isAdInvalidated()) {
			isIntertistReady_facebook = true;
		}

		return isIntertistReady_facebook && isAdEnabled;
	}


	/*
	 * Rewarded Video
	 */
	public static boolean getRewardAdReady() {
		// Same polling as the interstitial getter, but it does not check for invalidation.
		if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
			isRewardReady_facebook = true;
		}
		return isRewardReady_facebook && isAdEnabled;
	}


	/*
	 * Native Adaptive
	 */
	public static boolean getNativeAdReady() {
		return isNativeAdReady_facebook && isAdEnabled;
	}

	public static void pause() {

	}

	public static void resume() {

	}

	public static void destroy() {
		if(adView != null){
			adView.destroy();
		}
		if(interstitial != null){
			interstitial.destroy();
			interstitial = null;
		}
		if(rewardedVideoAd != null){
			rewardedVideoAd.destroy();
			rewardedVideoAd = null;
		}
		// Blocks any further banner retry scheduled from FBAdListener.onError.
		isGameDestroyed = true;
	}

	public static void init(){
		// With the switch off nothing is set up, so activity stays null and the banner show and
		// hide calls do nothing.
		if(!isAdEnabled){
			return;
		}
		activity = GameActivity.activity;
		// Must come before any load, because getCurAdUnit reads the lists built here.
		initAdUnit();
		AudienceNetworkAds.initialize(activity);
		// new Handler() binds to the calling thread's Looper, so init needs a thread that has one,
		// such as the UI thread. The first loads run 10000 ms (10 s) later.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				Log.i(TAG, "facebook init start");
				loadInterstitialAd();
				VideoAdInit();
			}

		}, 10000);
	}

	/*
	 * 初始化Banner广告
	 */
	public static void initBanner() {
		loadBanner();
	}

	public static void loadBanner() {
		// The view is created only once, as a 50-high banner anchored bottom-center over the
		// activity's content; later calls just reload it.
		if (adView == null) {
			try {
				FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.WRAP_CONTENT,
						FrameLayout.LayoutParams.WRAP_CONTENT);
				adParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
				adView = new AdView(
						activity,
						Ads_adConfig.bannerID_facebook,
						AdSize.BANNER_HEIGHT_50);
				activity.addContentView(adView,
						adParams);
			} catch (Exception e) {
				Log.e(TAG, e.toString());
			}
		}
		adView.loadAd();
		// This load carries FBAdListener, which sets isBannerLoaded and drives the retry schedule.
		AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(new FBAdListener()).build();
		adView.loadAd(loadAdConfig);
		// 0xffffff has a zero alpha byte, so this sets a fully transparent background.
		adView.setBackgroundColor(0xffffff);
		adView.setAlpha(1);
		// The banner stays hidden after loading until showBanner makes it visible.
		adView.setVisibility(View.GONE);
	}

	public static void showBanner() {
		if(activity == null){
			return;
		}
		// View changes must happen on the UI thread, so they are posted there, and the null check
		// runs when the task executes.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if(adView != null){
					adView.setBackgroundColor(0xffffff);
					adView.setAlpha(1);
					adView.setVisibility(View.VISIBLE);
					Log.i(TAG, "facebook.banner is showing");
				}
			}
		});
	}

	public static void hideBanner() {
		if(activity == null){
			return;
		}
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if(adView != null){
					adView.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * Resets both indexes to 0 and copies the configured ID arrays into fresh lists. An empty
	 * array gives an empty list, and getCurAdUnit would then throw IndexOutOfBoundsException.
	 */
	public static void initAdUnit(){
		interAdIndex = 0;
		videoAdIndex = 0;
		interAd = new ArrayList<String>();
		videoAd = new ArrayList<String>();
		interAd.clear();
		videoAd.clear();
		for(int i = 0; i < Ads_adConfig.interstitialID_facebook.length; i++){
			interAd.add(Ads_adConfig.interstitialID_facebook[i]);
		}
		for(int i = 0; i < Ads_adConfig.rewardedID_facebook.length; i++){
			videoAd.add(Ads_adConfig.rewardedID_facebook[i]);
		}
	}

	/**
	 * Type 0 reads the interstitial list and type 1 the rewarded list; any other type returns the
	 * initial empty value.
	 */
	public static String getCurAdUnit(int type){
		String unit = "";
		if(type == 0){
			unit = interAd.get(interAdIndex);
		}
		else if(type == 1){
			unit = videoAd.get(videoAdIndex);
		}
		return unit;
	}

	public static void loadInterstitialAd(){
		// The previous ad object is destroyed before it is replaced, so at most one interstitial
		// is held.
		if(interstitial != null){
			interstitial.destroy();
		}
		interstitial = new InterstitialAd(activity, getCurAdUnit(0));
		InterstitialAd.InterstitialLoadAdConfig loadAdConfig =
				interstitial.buildLoadAdConfig()
						.withAdListener(new InterListener())
						.withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
						.withRewardData(new RewardData(Ads_adConfig.your_user_id, Ads_adConfig.your_reward, 10))
						.build();
		interstitial.loadAd(loadAdConfig);
		// The index advances after each load and is clamped to the last entry. With three IDs,
		// loads use indexes 0, 1, 2, 2, 2…, so once the list runs out the last unit keeps being
		// reused.
		interAdIndex ++;
		if(interAdIndex >= Ads_adConfig.interstitialID_facebook.length){
			interAdIndex = Ads_adConfig.interstitialID_facebook.length - 1;
		}
	}

	public static boolean showInterstitial() {
		if (!isAdEnabled) {
			return false;
		}
		// Returns true only when show() was called. The readiness flag stays set until
		// InterListener sees the dismissal.
		if (interstitial != null && interstitial.isAdLoaded() && !interstitial.isAdInvalidated()) {
			Log.e(TAG, "facebook Interstitial is showing");
			interstitial.show();
			return true;
		}
		return false;
	}

	public static class InterListener implements InterstitialAdExtendedListener {
		@Override
		public void onError(Ad ad, AdError adError) {
			// No retry is scheduled here; the next interstitial load happens only after a
			// dismissal or another explicit call.
			isIntertistReady_facebook = false;
			Log.e(TAG, "facebook Interstitial load failed adError = " + adError.getErrorMessage());
		}

		@Override
		public void onAdLoaded(Ad ad) {
			isIntertistReady_facebook = true;
			Log.e(TAG, "facebook Interstitial onAdLoaded");
			interLoadFailedTimes = 1;
		}

		@Override
		public void onAdClicked(Ad ad) {
			Log.e(TAG, "facebook Interstitial onAdClicked");
		}

		@Override
		public void onLoggingImpression(Ad ad) {

		}

		@Override
		public void onInterstitialDisplayed(Ad ad) {

		}

		@Override
		public void onInterstitialDismissed(Ad ad) {
			// Each dismissal immediately requests the next interstitial unit.
			isIntertistReady_facebook = false;
			loadInterstitialAd();
		}

		@Override
		public void onRewardedAdCompleted() {

		}

		@Override
		public void onRewardedAdServerSucceeded() {

		}

		@Override
		public void onRewardedAdServerFailed() {

		}

		@Override
		public void onInterstitialActivityDestroyed() {

		}
	}

	public static void VideoAdInit(){
		VideoAdLoad();
	}

	/**
	 * Follows the same destroy, create, load and advance pattern as loadInterstitialAd. With
	 * fail-on-cache-failure enabled, a video that cannot be cached is reported through onError
	 * instead of as loaded.
	 */
	public static void VideoAdLoad(){
		if(rewardedVideoAd != null){
			rewardedVideoAd.destroy();
			rewardedVideoAd = null;
		}
		rewardedVideoAd = new RewardedVideoAd(activity, getCurAdUnit(1));
		RewardedVideoAd.RewardedVideoLoadAdConfig loadAdConfig = rewardedVideoAd
				.buildLoadAdConfig()
				.withAdListener(new FBRewardListener())
				.withFailOnCacheFailureEnabled(true)
				.withRewardData(new RewardData(Ads_adConfig.your_user_id, Ads_adConfig.your_reward, 10))
				.withAdExperience(AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED)
				.build();
		rewardedVideoAd.loadAd(loadAdConfig);
		videoAdIndex ++;
		if(videoAdIndex >= Ads_adConfig.rewardedID_facebook.length){
			videoAdIndex = Ads_adConfig.rewardedID_facebook.length - 1;
		}
	}

	public static void VideoAdShow(){
		if(!isAdEnabled){
			return;
		}
		// Relies on VideoAdLoad having created rewardedVideoAd; no readiness check is made here.
		rewardedVideoAd.show();
	}

	public static class FBRewardListener implements RewardedVideoAdListener{

		@Override
		public void onRewardedVideoCompleted() {
			// Completion only records the reward; it is reported to AdsManager when the video
			// closes.
			isAdRewarded = true;
		}

		@Override
		public void onLoggingImpression(Ad ad) {

		}

		@Override
		public void onError(Ad ad, AdError adError) {
			// Only logs the error; no reload is scheduled on a rewarded failure.
			Log.e(TAG, "facebook reward adError = " + adError.getErrorMessage());
		}

		@Override
		public void onAdLoaded(Ad ad) {
			isRewardReady_facebook = true;
			videoLoadFailedTimes = 1;
		}

		@Override
		public void onAdClicked(Ad ad) {

		}

		@Override
		public void onRewardedVideoClosed() {
			// Reports success or failure to AdsManager depending on whether
			// onRewardedVideoCompleted fired during this view. The flag is then cleared so the
			// next view starts unrewarded, and the next rewarded unit is loaded.
			if(isAdRewarded){
				AdsManager.onADSuccess();
			}
			else{
				AdsManager.onADFail();
			}
			isAdRewarded = false;
			VideoAdLoad();
			isRewardReady_facebook = false;
		}
	}

	public static class FBAdListener implements AdListener {

		@Override
		public void onError(Ad ad, AdError adError) {
			Log.i(TAG, "facebook.banner loadfailed :" + adError.getErrorMessage());
			// The counter is incremented before the check. The first failure makes it 2 and
			// retries after 30 s, then 45 s and 60 s. The fourth failure makes it 5, which stops
			// the retries.
			bannerLoadFailedTimes ++;
			if(bannerLoadFailedTimes <= 4 && !isGameDestroyed){
				new Handler().postDelayed(new Runnable() {
					public void run() {
						loadBanner();
					}
				}, 15000 * bannerLoadFailedTimes);
			}
		}

		@Override
		public void onAdLoaded(Ad ad) {
			isBannerLoaded = true;
			// Resetting the counter gives later failures a fresh set of three retries.
			bannerLoadFailedTimes = 1;
			Log.i(TAG, "facebook.banner loaded ok");
		}

		@Override
		public void onAdClicked(Ad ad) {

		}

		@Override
		public void onLoggingImpression(Ad ad) {

		}

	}
}
