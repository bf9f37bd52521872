/*
 * Holds the helpers the other tests share. start resets the wrappers' static fields and launches
 * GameActivity, advance runs main-looper tasks due within the given time, and logged counts
 * matching log lines. Its own test checks what the launch hands to the wrappers.
 */
package com.tanke.game;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.adsdk.Ads_facebook;
import com.adsdk.Ads_unity;
import com.adsdk.GoogleCharg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	/** Launches GameActivity with the wrappers' static state as a new process has it. */
	public static GameActivity start() {
		// destroy stops retries still pending from an earlier test, so they cannot run into this
		// one.
		Ads_facebook.destroy();
		Ads_facebook.adView = null;
		Ads_facebook.isGameDestroyed = false;
		Ads_facebook.isBannerLoaded = false;
		// A failed first load raises this to 2.
		Ads_facebook.bannerLoadFailedTimes = 1;
		Ads_facebook.isIntertistReady_facebook = false;
		Ads_facebook.isRewardReady_facebook = false;
		Ads_unity.isUnityInterReady = false;
		Ads_unity.isUnityRewardReady = false;
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// Runs the init and load callbacks posted at launch, so results that need no delay are in
		// place when start returns.
		advance(0);
		return activity;
	}

	public static void advance(int seconds) {
		// Runs every task due within the time and moves the looper clock; 0 runs only tasks
		// already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	public static long logged(String tag, String msg) {
		return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(msg)).count();
	}

	@Test
	public void launchHandsTheActivityOnAndAddsTheBanner() {
		GameActivity activity = start();
		assertSame(activity, GameActivity.activity);
		assertSame(activity, GoogleCharg.context);
		// The banner view is added to the activity's content frame.
		assertSame(activity.findViewById(android.R.id.content), Ads_facebook.adView.getParent());
	}
}
