// Stand-in for the Google Mobile Ads SDK (no usable SDK is served here): a request for an ad.
package com.google.android.gms.ads;

public class AdRequest {
	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
