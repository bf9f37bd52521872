/*
 * Checks that event 1003 logs its ad result under AdsManager.TAG and that an ad result past 5
 * throws.
 */
package com.adsdk;

import static com.tanke.game.GameActivityTest.logged;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseStatisticsNewTest {

	@Test
	public void event1003LogsItsAdResult() {
		// An ad result of 4 is logged as rewardVideo_ok.
		FirebaseStatisticsNew.init(1003, 4, 0, 0, 0, 0);
		FirebaseStatisticsNew.Statistics();
		assertEquals(1, logged(AdsManager.TAG, "Statistics 1003 Bundle[{adresult=rewardVideo_ok}]"));
	}

	@Test(expected = ArrayIndexOutOfBoundsException.class)
	public void adResultOutside0To5Throws() {
		// The second argument indexes six results, so 6 is out of range.
		FirebaseStatisticsNew.init(1003, 6, 0, 0, 0, 0);
		FirebaseStatisticsNew.Statistics();
	}
}
