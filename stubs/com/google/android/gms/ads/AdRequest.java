/*
 * Stand-in for Google Mobile Ads' ad request (the ads library is not served here and the ad
 * service is not rebuilt): a request carries nothing.
 */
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
