// Stand-in for the MobileCore ad SDK, which can't be had here. No ad server is reachable, so it
// shows nothing and logs what it was asked to do.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class MobileCore {
    public enum LOG_TYPE { DEBUG }

    public enum AD_UNITS { INTERSTITIAL }

    public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
        Log.d("MobileCore", "init " + Arrays.toString(adUnits) + " for " + activity.getClass().getSimpleName());
    }

    public static void showInterstitial(Activity activity, Object callback) {
        Log.d("MobileCore", "showInterstitial: no ad server reachable, nothing shown");
    }
}
