/*
 * Stand-in for Google Mobile Ads' load callback of a full-screen ad (the ads library is not
 * served here): told when the ad has arrived.
 */
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
