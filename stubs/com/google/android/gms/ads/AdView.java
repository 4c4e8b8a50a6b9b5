/*
 * Stand-in for Google Mobile Ads' banner view (the ads library is not served here and the ad
 * service is not rebuilt): an empty view that a layout can inflate; loadAd only writes the
 * request to the log, under the tag AdView.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("AdView", "loadAd " + adRequest);
    }
}
