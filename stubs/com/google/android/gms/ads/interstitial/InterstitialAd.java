// Stand-in for the Google Mobile Ads SDK (no usable SDK is served here): serves no ad and calls no
// network; a load answers on the main looper with an ad that only marks itself shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
	private boolean mShown;

	private InterstitialAd() {
	}

	public static void load(Context context, String adUnitId, AdRequest adRequest,
			InterstitialAdLoadCallback loadCallback) {
		new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
	}

	public void show(Activity activity) {
		mShown = true;
	}

	public boolean isShown() {
		return mShown;
	}
}
