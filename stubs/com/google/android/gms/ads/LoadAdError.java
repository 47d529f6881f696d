// Stand-in for the Google Mobile Ads SDK (no usable SDK is served here): the stand-in's loads do not fail.
package com.google.android.gms.ads;

public class LoadAdError {
}
