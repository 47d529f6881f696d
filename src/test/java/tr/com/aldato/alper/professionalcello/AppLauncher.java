package tr.com.aldato.alper.professionalcello;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app on Robolectric, its host here (run with: mvn test -Dtest=AppLauncher). AppHarness
 * installs the lifecycle provider the manifest declares, which Robolectric does not create, and
 * launches MainActivity; this runs about a second of engine frames and prints what came up.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher extends AppHarness {

    @Test
    public void launch() {
        // A second of frames, so loading done through the engine has run before anything is
        // counted.
        idle(1000);

        Entity scene = GameResources.engine.getScene();
        int sounds = 0;
        for (Sound[] group : new Sound[][] { ResourceManager.getInstance().mNoteSound,
                ResourceManager.getInstance().mDiesNoteSound }) {
            // Null slots are skipped rather than failing, so a partly loaded set still prints.
            for (Sound sound : group) sounds += sound != null ? 1 : 0;
        }
        // Only prints; this test asserts nothing and fails only on an exception.
        System.out.println("Started " + activity.getClass().getSimpleName()
                + ": scene entities " + scene.getChildCount()
                + ", keys " + GameResources.notaSprites.length + " natural + "
                + GameResources.diesNotaSprite.length + " sharp, sounds loaded " + sounds
                + ", background " + ResourceManager.getInstance().mBackgroundTextureRegion.getWidth()
                + "x" + ResourceManager.getInstance().mBackgroundTextureRegion.getHeight()
                + ", banner " + AdManager.adView.getAdUnitId() + " " + AdManager.adView.getAdSize().getWidth()
                + "x" + AdManager.adView.getAdSize().getHeight() + " dp"
                + ", interstitial loaded " + (ResourceManager.getInstance().mInterstitialAd != null));
    }
}
