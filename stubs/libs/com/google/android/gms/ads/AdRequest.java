// Stand-in for Google Mobile Ads' AdRequest: the ad service is not rebuilt here, so a request
// carries nothing and no ad is ever served for it.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
