package com.evrivik.prank.fakecurrencyscanner;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mobilcore.MobileCore;

/**
 * Shows the bundled descriptions1.html. An interstitial is shown as soon as it loads, with a
 * MobileCore interstitial as the fallback when loading fails.
 */
public class DescriptionWebviewActivity extends AppCompatActivity implements InterstitialAdListener {
    //creating webview object
    WebView descriptionwebview;

    //For displaying fb interstital ad
    InterstitialAd interAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description_webview);

        //For showing interstitial ad from facebook
        interAd = new InterstitialAd(DescriptionWebviewActivity.this, "YOUR_FACEBOOK_PLACEMENT_ID");
        interAd.setAdListener(this);
        interAd.loadAd();

        //connection webview object with webview layout components
        descriptionwebview = (WebView) findViewById(R.id.descriptionwebview);
        //Setting background color for webview to transparent
        descriptionwebview.setBackgroundColor(Color.parseColor("#00919191"));
        //on sdk 11 and above using software rendering for the webview so the transparent background shows
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            descriptionwebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        //loading url to webview from asset // loading <html> file from assets
        descriptionwebview.loadUrl("file:///android_asset/descriptions1.html");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * MobileCore is initialised here, so it is set up only when the Facebook ad fails.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        MobileCore.init(DescriptionWebviewActivity.this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL);
        MobileCore.showInterstitial(DescriptionWebviewActivity.this, null);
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
