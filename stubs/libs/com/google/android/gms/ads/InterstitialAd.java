// Stand-in for Google Mobile Ads' InterstitialAd: it never has an ad loaded, so show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        // no ad service here: nothing is loaded
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
