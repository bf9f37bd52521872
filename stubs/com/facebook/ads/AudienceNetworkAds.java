// Stand-in for the Audience Network SDK, which cannot serve ads here (see README).
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

	static boolean initialized = false;

	public static void initialize(Context context) {
		initialized = true;
	}
}
