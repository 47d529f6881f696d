/*
 * Checks the banner's set-up and that the interstitial appears when the activity is stopped and
 * started again, which raises ON_START.
 */
package tr.com.aldato.alper.professionalcello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppHarness {

    @Test
    public void bannerLoadsAndInterstitialShowsWhenTheAppComesBack() {
        // The banner keeps its configured ad unit and a width of 800.
        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", AdManager.adView.getAdUnitId());
        assertEquals(800, AdManager.adView.getAdSize().getWidth());
        InterstitialAd interstitial = ResourceManager.getInstance().mInterstitialAd;
        assertNotNull(interstitial);

        // Pausing and stopping sends the app to the background, and one second of idling lets the
        // lifecycle events settle.
        controller.pause().stop();
        idle(1000);
        // No interstitial is shown while the app is in the background.
        assertFalse(interstitial.isShown());
        // Starting again raises ON_START, which MyApplication answers by showing the interstitial.
        controller.start().resume();
        assertTrue(interstitial.isShown());
    }
}
