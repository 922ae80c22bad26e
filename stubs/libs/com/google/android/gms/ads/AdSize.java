// Stand-in for Google Mobile Ads' AdSize: only the named size that the app asks for.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
}
