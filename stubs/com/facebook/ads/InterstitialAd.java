// Stand-in for the Facebook Audience Network SDK, which can't be had here. No ad server is
// reachable, so loadAd reports onError to the listener on the main thread, as a failed load would.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(InterstitialAd.this, new AdError("No ad server reachable for " + placementId));
                }
            }
        });
    }

    /** Nothing ever loads here, so there is nothing to show. */
    public boolean show() {
        Log.d("InterstitialAd", "show: no ad loaded");
        return false;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
