/*
 * Checks that AdsUtilities shows a full-screen ad only after a load and only once per load, by
 * counting the show lines logged under InterstitialAd. The singleton can still hold an ad from an
 * earlier test, so the test first spends it and clears the log before counting.
 */
package com.galvitor.pregnancy.utilities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.galvitor.pregnancy.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsUtilitiesTest {
    @Test
    public void showsTheFullScreenAdOnlyOnceAfterItHasLoaded() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdsUtilities ads = AdsUtilities.getInstance();
        ads.showInterstitialAd(activity); // spends any ad an earlier test left
        ShadowLog.clear();
        ads.showInterstitialAd(activity);
        assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
        // load hands over the ad at once, so the next show logs it and clears the kept ad, and the
        // second show logs nothing.
        ads.loadFullScreenAd(activity, activity);
        ads.showInterstitialAd(activity);
        ads.showInterstitialAd(activity);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
