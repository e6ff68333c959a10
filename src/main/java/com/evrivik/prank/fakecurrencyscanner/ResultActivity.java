/*
 * Shows a scan result picked at random and drawn from no input: a coin flip gives "Real" on a
 * green background or "Fake" on a red one, with the text set in a font from assets. It loads a
 * banner and a Facebook interstitial the same way the home screen does, showing the interstitial
 * once loaded and falling back to MobileCore on error. The scan button reopens the camera screen
 * suited to the API level and finishes this activity, so each new scan replaces the old result
 * instead of stacking on top of it.
 */
package com.evrivik.prank.fakecurrencyscanner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ironsource.mobilcore.MobileCore;

public class ResultActivity extends Activity implements InterstitialAdListener {

    String TAG = "ResultActivity";

    TextView tvResult;
    RelativeLayout resultrelativelayout;
    Button btnStartScanning;
    int currentversion;
    AdRequest adRequest;
    AdView adView;
    InterstitialAd interAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        // The typeface comes from fonts/AHRONBD.TTF in the assets and is applied only to tvResult.
        Typeface face1 = Typeface.createFromAsset(getAssets(),
                "fonts/AHRONBD.TTF");

        tvResult = (TextView) findViewById(R.id.tvResult);
        tvResult.setTypeface(face1);
        resultrelativelayout = (RelativeLayout) findViewById(R.id.resultrelativelayout);

        // The outcome is drawn once per onCreate, so a recreated activity, for example after
        // rotation, can show a different result.
        boolean result = getRandomBoolean();
        adView = (AdView) this.findViewById(R.id.am_3_fakecurrency);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        interAd.setAdListener(this);
        interAd.loadAd();

        // true gives "Real" on the greenreal drawable; false gives "Fake" on redfake.
        if (result) {
            Log.e(TAG, "if executed: ");

            tvResult.setText("Real");

            // Set background Drawable
            resultrelativelayout.setBackgroundResource(R.drawable.greenreal);
        } else {
            Log.e(TAG, "else executed: ");
            tvResult.setText("Fake");

            // Set background Drawable
            resultrelativelayout.setBackgroundResource(R.drawable.redfake);

        }

        Log.e(TAG, " " + result);

        btnStartScanning = (Button) findViewById(R.id.btnStartScanningResult);
        currentversion = Build.VERSION.SDK_INT;
        Log.d(TAG, "onCreate: " + currentversion);

        btnStartScanning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: " + currentversion);
                // Same API split as on the home screen: 21 or higher opens
                // Camera2ScanningActivity, and anything lower opens CameraActivity.
                if (currentversion >= Build.VERSION_CODES.LOLLIPOP) {
                    Log.d(TAG, "onClick: if");
                    Intent Camera2intent = new Intent(ResultActivity.this, Camera2ScanningActivity.class);
                    startActivity(Camera2intent);
                    // finish drops this result from the back stack, so Back from the new scan does
                    // not return to it.
                    finish();
                } else {
                    Log.d(TAG, "onClick: else");
                    Intent Cameraintent = new Intent(ResultActivity.this, CameraActivity.class);
                    startActivity(Cameraintent);
                    finish();
                }

            }
        });
    }


    /**
     * Math.random returns a value in [0, 1), and the lower half of that range gives true: 0.31
     * gives true, while 0.5 or 0.87 give false.
     */
    public static boolean getRandomBoolean() {
        return Math.random() < 0.5;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Reached only when the Facebook interstitial reports an error.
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
        // Releases both ad objects created in onCreate before the activity is destroyed.
        if (interAd != null) {
            interAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }
}
