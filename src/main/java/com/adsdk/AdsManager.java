package com.adsdk;

import android.util.Log;

/**
 * Holds the log tag the ad wrappers share and takes the rewarded-ad result they report.
 */
public class AdsManager {

	public static String TAG = "AdsManager";

	public static void onADSuccess() {
		Log.i(TAG, "onADSuccess: reward earned");
	}

	public static void onADFail() {
		Log.i(TAG, "onADFail: no reward");
	}
}
