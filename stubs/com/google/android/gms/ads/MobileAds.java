package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. There is no ad network
 * here: initialising does nothing and every load reports that no ad could be loaded.
 */
public class MobileAds {
    public static void initialize(Context context) {
    }
}
