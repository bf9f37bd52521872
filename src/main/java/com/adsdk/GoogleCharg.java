/*
 * Holds parallel price and product-ID tables in which the same index pairs a price with a product;
 * for example, index 1 pairs "2.99" with "diamond_12000". init keeps the game activity as the
 * context.
 */
package com.adsdk;

import android.content.Context;

import com.tanke.game.GameActivity;

public class GoogleCharg{
    
    public static final String S_money[] = {
		"0.99",
		"2.99",
		"5.99",
		"9.99",
		"19.99",
		"29.99",
		"0.0",
		"1.99",
		"2.99",
    };

	/**
	 * Nine entries, matching S_money index for index; the two arrays must keep the same length and
	 * order.
	 */
	public static String SmsCodeA[] = {"diamond_3000",
			"diamond_12000",
			"diamond_30000",
			"diamond_60000",
			"diamond_150000",
			"diamond_300000",
			"",
			"diamond_gift",
			"props_gift"
	};

	public static boolean googleserviceFlag = true;
	public static Context context = null;

	public static void init(){
		context = GameActivity.activity;
	}

	public static void charging(){

	}

	public static void chargecencl()
	{

	}

	public static void chargefail()
	{

	}

	public static void chargesuccess()
	{

	}

	public static void chargeinit()
	{

	}

}
