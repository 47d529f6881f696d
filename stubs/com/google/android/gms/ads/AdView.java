// Stand-in for the Google Mobile Ads SDK (no usable SDK is served here): a banner view that keeps its
// unit id, size and request and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private String mAdUnitId;
	private AdSize mAdSize;
	private AdRequest mAdRequest;

	public AdView(Context context) {
		super(context);
	}

	public String getAdUnitId() {
		return mAdUnitId;
	}

	/**
	 * Can be set again here; the SDK throws on a second set.
	 */
	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public AdSize getAdSize() {
		return mAdSize;
	}

	public void setAdSize(AdSize adSize) {
		mAdSize = adSize;
	}

	public void loadAd(AdRequest adRequest) {
		mAdRequest = adRequest;
	}
}
