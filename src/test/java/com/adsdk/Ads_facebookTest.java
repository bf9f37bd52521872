/*
 * Drives Ads_facebook through a launched GameActivity, where the Audience Network stubs post every
 * load, show and close callback to the main looper, so advance decides when each one runs. The
 * tests cover banner visibility, the banner retry delays after a failed load, destroy stopping a
 * pending retry, the walk through the interstitial ids, and the rewarded result reported to
 * AdsManager.
 */
package com.adsdk;

import static com.tanke.game.GameActivityTest.advance;
import static com.tanke.game.GameActivityTest.logged;
import static com.tanke.game.GameActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Ads_facebookTest {

	/**
	 * The failure tests blank this static id, so it is put back for the tests that run after them.
	 */
	@After
	public void restoreBannerId() {
		Ads_adConfig.bannerID_facebook = "FACEBOOK_BANNER_ID";
	}

	@Test
	public void bannerLoadsAndShowsAndHides() {
		start();
		assertTrue(Ads_facebook.getBannerAdReady());
		assertEquals(View.GONE, Ads_facebook.adView.getVisibility());
		Ads_facebook.showBanner();
		assertEquals(View.VISIBLE, Ads_facebook.adView.getVisibility());
		Ads_facebook.hideBanner();
		assertEquals(View.GONE, Ads_facebook.adView.getVisibility());
	}

	@Test
	public void failedBannerRetriesAt30And45And60SecondsThenStops() {
		// With the SDK initialized, an empty id makes the stub's load report onError.
		Ads_adConfig.bannerID_facebook = "";
		start();
		assertFalse(Ads_facebook.getBannerAdReady());
		for (int wait : new int[] {30, 45, 60}) {
			int failedTimes = Ads_facebook.bannerLoadFailedTimes;
			// Each retry adds one to bannerLoadFailedTimes exactly at its delay and not a second
			// before.
			advance(wait - 1);
			assertEquals(failedTimes, Ads_facebook.bannerLoadFailedTimes);
			advance(1);
			assertEquals(failedTimes + 1, Ads_facebook.bannerLoadFailedTimes);
		}
		// start leaves the count at 2 (see the next test), and the three retries bring it to 5;
		// 600 more seconds add none.
		advance(600);
		assertEquals(5, Ads_facebook.bannerLoadFailedTimes);
	}

	@Test
	public void destroyStopsAPendingBannerRetry() {
		Ads_adConfig.bannerID_facebook = "";
		start();
		assertEquals(2, Ads_facebook.bannerLoadFailedTimes);
		Ads_facebook.destroy();
		advance(600);
		assertEquals(2, Ads_facebook.bannerLoadFailedTimes);
	}

	@Test
	public void interstitialDismissalLoadsTheNextUnitUpToTheLast() {
		start();
		// Both full-screen units become ready at 10 s after launch, not at 9.
		advance(9);
		assertFalse(Ads_facebook.getIntertistAdReady());
		advance(1);
		assertTrue(Ads_facebook.getIntertistAdReady());
		assertEquals(1, Ads_facebook.interAdIndex);
		assertTrue(Ads_facebook.showInterstitial());
		// The stub's show uses up the loaded ad, so a second show before the dismissal callback
		// has run returns false.
		assertFalse(Ads_facebook.showInterstitial());
		// advance(0) runs the posted displayed and dismissed callbacks, and the dismissal moves
		// interAdIndex from 1 to 2.
		advance(0);
		assertEquals(2, Ads_facebook.interAdIndex);
		assertTrue(Ads_facebook.showInterstitial());
		advance(0);
		// 2 is the last of the three ids, so a dismissal here keeps the index and loads that unit
		// again.
		assertEquals(2, Ads_facebook.interAdIndex);
		assertTrue(Ads_facebook.getIntertistAdReady());
	}

	@Test
	public void rewardedVideoEndsInSuccessAndACloseWithoutCompletionInFail() {
		start();
		advance(9);
		assertFalse(Ads_facebook.getRewardAdReady());
		advance(1);
		assertTrue(Ads_facebook.getRewardAdReady());
		Ads_facebook.VideoAdShow();
		advance(0);
		assertEquals(1, logged(AdsManager.TAG, "onADSuccess: reward earned"));
		// The stub posts completion and then close; a close sent to a fresh FBRewardListener
		// yields the fail log.
		new Ads_facebook.FBRewardListener().onRewardedVideoClosed();
		assertEquals(1, logged(AdsManager.TAG, "onADFail: no reward"));
	}

	@Test
	public void curAdUnitFollowsTheType() {
		start();
		// Type 0 reads the interstitial list, type 1 the rewarded list, and type 2 gives an empty
		// string.
		assertEquals("FACEBOOK_INTERSTITIAL_ID_1", Ads_facebook.getCurAdUnit(0));
		assertEquals("FACEBOOK_REWARDED_ID_1", Ads_facebook.getCurAdUnit(1));
		assertEquals("", Ads_facebook.getCurAdUnit(2));
	}
}
