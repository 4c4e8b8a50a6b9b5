package com.galvitor.pregnancy.utilities;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads the full-screen (interstitial) ad and shows it once it has arrived.
 */
public class AdsUtilities {
    // Google's published sample unit for interstitial ads.
    private static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    private static AdsUtilities instance;
    private InterstitialAd mInterstitialAd;

    public static AdsUtilities getInstance() {
        if (instance == null) {
            instance = new AdsUtilities();
        }
        return instance;
    }

    public void loadFullScreenAd(Activity activity, Context context) {
        InterstitialAd.load(context, INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }
                });
    }

    /**
     * Shows the kept ad on the activity, if one has arrived. An ad is shown once only.
     */
    public void showInterstitialAd(Activity activity) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
            mInterstitialAd = null;
        }
    }
}
