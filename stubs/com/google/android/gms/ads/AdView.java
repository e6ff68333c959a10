// Stand-in for Google Mobile Ads, which can't be had here: a banner view for layouts. No ad server
// is reachable, so it loads and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.d("AdView", "loadAd: no ad server reachable, the banner stays empty");
    }

    // Nothing was loaded, so there is nothing to release.
    public void destroy() {
    }
}
