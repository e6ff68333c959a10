/*
 * Builds the home screen: buttons start the scanning flow or the thousand-note identification
 * screen, text links open this app's store page or a share chooser, and three tiles open other
 * store listings. On creation it loads a banner ad and a Facebook interstitial. The activity is
 * its own interstitial listener, so the interstitial shows as soon as it loads, and a MobileCore
 * interstitial is shown instead when loading fails. onDestroy releases both ad objects, and the
 * back key opens RecommendedAppsActivity instead of simply leaving.
 */
package com.evrivik.prank.fakecurrencyscanner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ironsource.mobilcore.MobileCore;

public class HomeActivity extends Activity implements InterstitialAdListener {

    String TAG = "HomeActivity";

    Button btnStartScanning, btnIdentification;
    LinearLayout app1_namewallpaper_rfa, app2_nightvisioncamera_rfa, app3_roseframes2_rfa;
    TextView rate_app, share_app;
    Button recommapps;
    Animation zoomin;
    /**
     * SDK level, read once in onCreate; the scan button compares it with Lollipop to choose the
     * camera screen.
     */
    int currentversion;
    /**
     * Facebook interstitial, created and loaded in onCreate and released in onDestroy; onAdLoaded
     * shows it through this field.
     */
    InterstitialAd interAd;

    /**
     * Click feedback that fades a view from full opacity to 0.2; the one instance is started on
     * the rate, share and more-apps views.
     */
    private AlphaAnimation buttonClickeffect;

    AdRequest adRequest;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        btnStartScanning = (Button) findViewById(R.id.btnStartScanning);
        btnIdentification = (Button) findViewById(R.id.btnIdentification);

        currentversion = Build.VERSION.SDK_INT;
        Log.d(TAG, "onCreate: " + currentversion);
        app1_namewallpaper_rfa = (LinearLayout) findViewById(R.id.layot_s1);
        app2_nightvisioncamera_rfa = (LinearLayout) findViewById(R.id.layot_s2);
        app3_roseframes2_rfa = (LinearLayout) findViewById(R.id.layot_s3);
        rate_app = (TextView) findViewById(R.id.rate_app_id);
        share_app = (TextView) findViewById(R.id.share_app_id);
        recommapps = (Button) findViewById(R.id.btnmoreapps_id);

        buttonClickeffect = new AlphaAnimation(1F, 0.2F);

        // One zoom-in animation is loaded from resources and attached to all five views, so they
        // share its timing.
        zoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);
        app1_namewallpaper_rfa.setAnimation(zoomin);
        app2_nightvisioncamera_rfa.setAnimation(zoomin);
        app3_roseframes2_rfa.setAnimation(zoomin);
        rate_app.setAnimation(zoomin);
        share_app.setAnimation(zoomin);

        // The banner request carries no extra targeting and is loaded into the layout's AdView at
        // once.
        adView = (AdView) this.findViewById(R.id.am_1_fakecurrency);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Passing this activity as listener makes onAdLoaded, onError and the other callbacks
        // below run here; loadAd starts the fetch and returns before the ad arrives.
        interAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        interAd.setAdListener(this);
        interAd.loadAd();

        btnStartScanning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: " + currentversion);
                // API 21 (Lollipop) or higher opens Camera2ScanningActivity; a device reporting
                // 19, for example, takes the else branch to CameraActivity.
                if (currentversion >= Build.VERSION_CODES.LOLLIPOP) {
                    Log.d(TAG, "onClick: if");
                    Intent Camera2intent = new Intent(HomeActivity.this, Camera2ScanningActivity.class);
                    startActivity(Camera2intent);
                } else {
                    Log.d(TAG, "onClick: else");
                    Intent Cameraintent = new Intent(HomeActivity.this, CameraActivity.class);
                    startActivity(Cameraintent);
                }

            }
        });

        btnIdentification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Identificationintent = new Intent(HomeActivity.this, ThousandIdentificationActivity.class);
                startActivity(Identificationintent);
            }
        });


        rate_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(buttonClickeffect);
                // The store page is built from this app's own package name, so the link follows
                // the installed package without a hard-coded id.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(i);
            }
        });


        share_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(buttonClickeffect);
                // Plain-text send intent with title and text extras; createChooser makes the user
                // pick a target app each time.
                Intent shareintent = new Intent(android.content.Intent.ACTION_SEND);
                shareintent.setType("text/*");
                shareintent.putExtra(android.content.Intent.EXTRA_TITLE, "Fake Currency Scanner Fun");
                shareintent.putExtra(android.content.Intent.EXTRA_TEXT, "Fake Currency Scanner Fun" + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(shareintent, "share"));
            }
        });


        recommapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(buttonClickeffect);
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(i);
            }
        });

        app1_namewallpaper_rfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tile opens a fixed listing by package id through the market: scheme, unlike
                // the https links used above.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evrivik.namelivewallpaper")));
            }
        });

        app2_nightvisioncamera_rfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evrivik.nightvisioncamera.fun")));
            }
        });

        app3_roseframes2_rfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evrivik.lovely.rosephotoframes")));
            }
        });
    }


    /**
     * The displayed, dismissed and clicked callbacks are empty and exist only to satisfy
     * InterstitialAdListener.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Fallback when the Facebook interstitial fails: MobileCore is set up for interstitial
        // units with debug logging and then asked to show one with no callback.
        MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL);
        MobileCore.showInterstitial(this, null);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the interstitial the moment it is ready, so it covers the home screen without any
        // user action.
        interAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    protected void onDestroy() {
        // Both fields are set in onCreate; destroy releases their ad resources before the activity
        // goes away.
        if (interAd != null) {
            interAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back starts RecommendedAppsActivity and finishes this activity, so it is removed from
        // the back stack.
        startActivity(new Intent(getApplicationContext(), RecommendedAppsActivity.class));
        finish();
        super.onBackPressed();
    }
}
