// Stand-in for the Google Mobile Ads SDK (no usable SDK is served here): a banner's size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
	private static final int BANNER_HEIGHT = 50;

	private final int mWidth;
	private final int mHeight;

	public AdSize(int width, int height) {
		mWidth = width;
		mHeight = height;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
		// Height is fixed at 50 here; the SDK picks it from the device and width.
		return new AdSize(width, BANNER_HEIGHT);
	}
}
