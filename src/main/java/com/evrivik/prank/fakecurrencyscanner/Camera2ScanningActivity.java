/*
 * Shows the scanning layout, puts a new Camera2BasicFragment into R.id.container, and loads a
 * Facebook interstitial that is displayed as soon as it arrives. If loading fails, onError falls
 * back to a MobileCore interstitial. The ad is created in onCreate and released in onDestroy.
 */
package com.evrivik.prank.fakecurrencyscanner;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mobilcore.MobileCore;

public class Camera2ScanningActivity extends Activity implements InterstitialAdListener {
    static String TAG = "Camera2ScanningActivity";

    //For displaying fb interstital ad
    InterstitialAd interAd;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scanning_activity);

        //For showing interstitial ad from facebook
        interAd = new InterstitialAd(Camera2ScanningActivity.this, "YOUR_FACEBOOK_PLACEMENT_ID");
        // The listener is set before loadAd so the load result reaches onAdLoaded or onError.
        interAd.setAdListener(this);
        interAd.loadAd();

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and replacing it again would start a new camera
        // fragment.
        if (savedInstanceState == null) {
            Log.d(TAG, "onCreate:if condition ");
            getFragmentManager().beginTransaction()
                    .replace(R.id.container, Camera2BasicFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // MobileCore is initialized on each load failure, and its interstitial is shown in place
        // of the Facebook one.
        MobileCore.init(Camera2ScanningActivity.this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL);
        MobileCore.showInterstitial(Camera2ScanningActivity.this, null);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown as soon as it loads, with no user action.
        interAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    protected void onDestroy() {
        if (interAd != null) {
            interAd.destroy();
        }
        super.onDestroy();
    }
}
