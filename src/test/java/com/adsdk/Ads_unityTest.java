/*
 * Checks Ads_unity against the UnityAds stub, whose init, load and show callbacks all run on the
 * main looper. The tests check that the interstitial loads again 2 s after a show, that a rewarded
 * show reports success to AdsManager, and that a failed show reports fail and loads again 15 s
 * later.
 */
package com.adsdk;

import static com.tanke.game.GameActivityTest.advance;
import static com.tanke.game.GameActivityTest.logged;
import static com.tanke.game.GameActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Ads_unityTest {

	@Test
	public void interstitialIsLoadedAgain2SecondsAfterItsShow() {
		start();
		assertTrue(Ads_unity.getIntertistAdReady());
		assertTrue(Ads_unity.getRewardAdReady());
		// The stub removes a placement when it is shown, so the second show works only because of
		// the reload 2 s later.
		assertTrue(Ads_unity.showInterstitial());
		advance(2);
		assertTrue(Ads_unity.showInterstitial());
		advance(0);
		assertEquals(2, logged("UnityAdsExample", "onUnityAdsShowComplete: video"));
	}

	@Test
	public void rewardedVideoEndsInSuccess() {
		start();
		assertTrue(Ads_unity.VideoAdShow());
		advance(0);
		assertEquals(1, logged(AdsManager.TAG, "onADSuccess: reward earned"));
	}

	@Test
	public void rewardedShowWithoutALoadedAdFailsAndLoadsAgain15SecondsLater() {
		start();
		Ads_unity.VideoAdShow();
		// Both shows are posted; the first uses the placement up, so the second gets NOT_READY and
		// gives the single fail log.
		Ads_unity.VideoAdShow();
		advance(14);
		assertEquals(1, logged(AdsManager.TAG, "onADFail: no reward"));
		// The 2 s reload after the first show has run: the flag now comes back only through the 15 s one.
		Ads_unity.isUnityRewardReady = false;
		advance(1);
		assertTrue(Ads_unity.getRewardAdReady());
	}
}
