// Stand-in for the Audience Network SDK, which cannot serve ads here (see README).
package com.facebook.ads;

public class RewardData {

	public RewardData(String userId, String currency, int amount) {
	}
}
