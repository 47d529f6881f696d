package tr.com.aldato.alper.professionalcello;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Shows the loaded interstitial each time the app comes to the foreground; ON_START reaches
 * onMoveToForeground through MyApplication_LifecycleAdapter.
 */
public class MyApplication extends Application implements LifecycleObserver {

    @Override
    public void onCreate() {
        super.onCreate();
        // Observes the whole process rather than one activity, so ON_START fires only when the app
        // as a whole comes back to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        if (GameResources.activity != null) {
            AdManager.showInterstitialAd(GameResources.activity);
        }
    }
}
