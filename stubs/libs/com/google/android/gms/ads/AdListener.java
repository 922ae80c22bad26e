// Stand-in for Google Mobile Ads' AdListener: callbacks of an ad's life; this stand-in never calls them.
package com.google.android.gms.ads;

/**
 * Google's AdListener also has onAdFailedToLoad, onAdClosed and others.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
