/*
 * Stores an event index and five integer parameters given to init, and Statistics turns them into
 * a Bundle that is only written to the log. Only index 1003 adds a field: firebase_P1 selects an
 * entry of ad_result, so P1 = 2 gives "intertistial_ok".
 */
package com.adsdk;

import android.os.Bundle;
import android.util.Log;

public class FirebaseStatisticsNew {

	public static int firebase_index = 0;

	public static int firebase_P1 = 0;
	public static int firebase_P2 = 0;
	public static int firebase_P3 = 0;
	public static int firebase_P4 = 0;
	public static int firebase_P5 = 0;

	public static String[] mode_name = {
			"mode0",
			"mode1",
			"mode2",
			"mode3",
			"mode4",
			"mode5",
			"mode6",
			"mode7",
			"mode8",
			"mode9",
			"mode10",
			"mode11",
			"mode12",
			"mode13"
	};

	public static String[] billing_result = {
			"billing_success",
			"billing_failed",
			"init_failed"
	};

	public static String[] ad_result = {
			"banner_ok",
			"banner_failed",
			"intertistial_ok",
			"intertistial_failed",
			"rewardVideo_ok",
			"rewardVideo_failed"
	};

	public static void init(int f_index, int f_p1, int f_p2, int f_p3, int f_p4, int f_p5){
		firebase_index = f_index;
		firebase_P1 = f_p1;
		firebase_P2 = f_p2;
		firebase_P3 = f_p3;
		firebase_P4 = f_p4;
		firebase_P5 = f_p5;
	}

	public static void FirebaseInit(){
	}

	public static void Statistics(){
		Bundle data = new Bundle();
		if(firebase_index == 1003){
			// firebase_P1 must be 0 to 5, or this array access throws
			// ArrayIndexOutOfBoundsException.
			data.putString("adresult", ad_result[firebase_P1]);
		}
		Log.i(AdsManager.TAG, "Statistics " + firebase_index + " " + data);
	}
}
