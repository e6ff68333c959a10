/*
 * Shows the activity_image_preview_hundred layout, the screen opened by tapping the image in
 * HundredIdentificationActivity, and loads a Facebook interstitial on entry. As its own listener,
 * the activity shows the ad once it loads, falls back to a MobileCore interstitial on error, and
 * destroys the Facebook ad in onDestroy.
 */
package com.evrivik.prank.fakecurrencyscanner;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mobilcore.MobileCore;

public class ImagePreviewHundredActivity extends AppCompatActivity implements InterstitialAdListener {

    InterstitialAd interAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview_hundred);

        interAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        interAd.setAdListener(this);
        interAd.loadAd();

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Runs only when the Facebook ad reports an error; MobileCore is set up for interstitials
        // and then shown with no callback.
        MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL);
        MobileCore.showInterstitial(this, null);
    }

    @Override
    public void onAdLoaded(Ad ad) {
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
