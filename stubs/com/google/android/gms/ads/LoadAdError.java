package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's load error (see MobileAds). */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
