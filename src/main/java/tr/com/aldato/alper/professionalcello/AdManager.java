/*
 * Shows the app's ads: a banner inside the activity's adView_container layout and a full-screen
 * interstitial. showAds is the entry point. It starts the Mobile Ads SDK, begins the interstitial
 * load, and then builds and loads the banner. The banner view and its container are kept in static
 * fields. A loaded interstitial is handed to the ResourceManager singleton, where
 * showInterstitialAd later reads it.
 */
package tr.com.aldato.alper.professionalcello;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdManager {
    private static final String BANNER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static final String INTERSTITIAL_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

    public static FrameLayout adContainerView;
    public static AdView adView;
    public static AdRequest adRequest;

    /**
     * Must run after the activity's content view is set, because it looks up adView_container;
     * adView is created here before loadBanner, which reads the static field.
     */
    public static void showAds(Activity mActivity) {
        //ads
        MobileAds.initialize(mActivity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadInterstitial(mActivity);

        adContainerView = mActivity.findViewById(R.id.adView_container);
        // Create an AdView and set the ad unit ID on it.
        adView = new AdView(mActivity);
        adContainerView.addView(adView);
        // The unit ID is set here and the size in loadBanner, so the view has both before loadAd
        // is called.
        adView.setAdUnitId(BANNER_ID);


        loadBanner(mActivity);

    }

    /**
     * Computes an anchored adaptive banner size for the current orientation, whose width is the
     * display width in density-independent pixels.
     */
    private static AdSize getAdSize(Activity mActivity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp and truncates; for example, 1080 px at density 2.625 gives 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                mActivity, adWidth);
    }

    private static void loadBanner(Activity mActivity) {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The size is applied just before the first load, since an AdView needs its size set
        // before loadAd.
        AdSize adSize = getAdSize( mActivity);
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * The loaded ad is stored in ResourceManager, not here.
     */
    public static void loadInterstitial(Activity mActivity) {
        adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(mActivity, INTERSTITIAL_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        ResourceManager.getInstance().mInterstitialAd = interstitialAd;
                        Log.i("Reklam", "Yeni Interstitial reklam yuklendi");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("Reklam", loadAdError.toString());
                        ResourceManager.getInstance().mInterstitialAd = null;
                    }
                });

    }

    /**
     * Shows the stored interstitial if one has loaded and otherwise only logs; it neither clears
     * the stored reference nor starts a new load.
     */
    public static void showInterstitialAd(Activity mActivity) {
        if (ResourceManager.getInstance().mInterstitialAd != null) {
            ResourceManager.getInstance().mInterstitialAd.show(mActivity);
        } else {
            Log.d("Reklam", "Interstitial reklam henuz hazir degil.");
        }

    }

}
