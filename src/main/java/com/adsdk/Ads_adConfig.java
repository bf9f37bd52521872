package com.adsdk;

/**
 * Ad unit ids and reward data for Ads_facebook. The values are placeholders for the real ids.
 * Each unit list is tried in order.
 */
public class Ads_adConfig {

	public static String bannerID_facebook = "FACEBOOK_BANNER_ID";

	public static String[] interstitialID_facebook = {
			"FACEBOOK_INTERSTITIAL_ID_1",
			"FACEBOOK_INTERSTITIAL_ID_2",
			"FACEBOOK_INTERSTITIAL_ID_3"
	};

	public static String[] rewardedID_facebook = {
			"FACEBOOK_REWARDED_ID_1",
			"FACEBOOK_REWARDED_ID_2",
			"FACEBOOK_REWARDED_ID_3"
	};

	public static String your_user_id = "YOUR_USER_ID";
	public static String your_reward = "YOUR_REWARD";
}
