package com.evrivik.prank.fakecurrencyscanner;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mobilcore.MobileCore;

import java.io.IOException;

/**
 * Scanning screen. On button press it starts the camera preview and sweeps Scannerview down the
 * screen. When the sweep ends it shows a progress dialog for 3 seconds, then opens ResultActivity
 * and finishes.
 */
public class CameraActivity extends AppCompatActivity implements SurfaceHolder.Callback, InterstitialAdListener {
    //creating object for all layout components
    Button buttonStartscanning;
    View Scannerview;
    SurfaceView surfaceView;
    SurfaceHolder surfaceHolder;

    //counting density for calculating translate animation for scannerview
    static int density, height, newheight = 0;
    /**
     * Rebuilt on every onCreate by showAnimationbasedondensitys. The switch has a default, so it
     * is set for every density, and onClick relies on that.
     */
    static TranslateAnimation animation;
    //creating camera object for preview and creating previewing toggle to start preview or stop a preview
    Camera camera;
    /**
     * Stops repeated clicks from opening the camera a second time while a preview is running.
     */
    boolean previewing = false;

    //for logds
    static String TAG = "CameraActivity";

    //For displaying fb interstital ad
    InterstitialAd interAd;
    AdRequest adRequest;

    //Oncreate method for initializing layout components  ,saveisntancestate
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        Log.d(TAG, "onCreate: ");

        //initalizing above object to particular layout components
        buttonStartscanning = (Button) findViewById(R.id.startcamerapreview);
        Scannerview = findViewById(R.id.Scannerview);
        //hiding scannerview until the preview starts
        Scannerview.setVisibility(View.INVISIBLE);

        //setting the window pixel format to the default
        getWindow().setFormat(PixelFormat.UNKNOWN);
        surfaceView = (SurfaceView) findViewById(R.id.surfaceview);
        surfaceHolder = surfaceView.getHolder();
        //adding callback to current context
        surfaceHolder.addCallback(this);
        //setting type for surfaceholder
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        //counting current screen density
        density = getResources().getDisplayMetrics().densityDpi;
        Log.d(TAG, "onCreate: " + density);

        //getting display size to count height of mobile
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Display height in pixels, which is the basis of the sweep distance.
        height = size.y;

        //calling method to give animation to scannerview
        showAnimationbasedondensitys();
        Log.d(TAG, "height: " + height);

        //For showing interstitial ad from facebook
        interAd = new InterstitialAd(CameraActivity.this, "YOUR_FACEBOOK_PLACEMENT_ID");
        interAd.setAdListener(this);
        interAd.loadAd();

        //setting onclick method to open camera on button click
        buttonStartscanning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: ");
                //making button gone after click
                buttonStartscanning.setVisibility(View.GONE);
                Log.d(TAG, "onClick: ");

                startSweep(CameraActivity.this, Scannerview);

                //true means camera is previewing
                //if no previewiing means
                if (!previewing) {
                    //opening camera
                    camera = Camera.open();
                    if (camera != null) {
                        try {
                            //setting display for preview to surface holder
                            camera.setPreviewDisplay(surfaceHolder);
                            //starting preview
                            camera.startPreview();
                            previewing = true;
                            Scannerview.setVisibility(View.VISIBLE);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    //releasing the camera when the activity pauses
    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause lets other apps use the camera. Nulling the field means a second
        // pause does not release it again.
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.d(TAG, "surfaceChanged: ");
    }

    //callback method for suraface not used here
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d(TAG, "surfaceCreated: ");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d(TAG, "surfaceDestroyed: ");
    }

    //method for showing animation based on 6 different density type(LDPI,MDPI,HDPI,XHDPI,XXHDPI,XXXHDPI)
    static void showAnimationbasedondensitys() {
        Log.d(TAG, "showAnimationbasedondensitys: ");
        switch (density) {
            case DisplayMetrics.DENSITY_LOW:
                //calculating height for showing animation in full screen sized based on each density(LDPI)
                newheight = height - 25;
                Log.d(TAG, "showAnimationbasedondensitys: ldpi");
                animation = new TranslateAnimation(0, 0, 0, newheight);
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                //calculating height for showing animation in full screen sized based on each density(MDPI)
                newheight = height - 40;
                Log.d(TAG, "showAnimationbasedondensitys: mdpi");
                animation = new TranslateAnimation(0, 0, 0, newheight);
                break;
            case DisplayMetrics.DENSITY_HIGH:
                //calculating height for showing animation in full screen sized based on each density(HDPI)
                newheight = height - 55;
                Log.d(TAG, "showAnimationbasedondensitys: hdpi");
                animation = new TranslateAnimation(0, 0, 0, newheight);
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                //calculating height for showing animation in full screen sized based on each density(XHDPI)
                newheight = height - 70;
                Log.d(TAG, "showAnimationbasedondensitys: xhdpi");
                animation = new TranslateAnimation(0, 0, 0, newheight);
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                //calculating height for showing animation in full screen sized based on each density(XXHDPI)
                newheight = height - 85;
                Log.d(TAG, "showAnimationbasedondensitys: xxhdpi");
                animation = new TranslateAnimation(0, 0, 0, newheight);
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                //calculating height for showing animation in full screen sized based on each density(XXXHDPI)
                newheight = height - 100;
                Log.d(TAG, "showAnimationbasedondensitys: xxxhdpi");
                animation = new TranslateAnimation(0, 0, 0, newheight);
                break;
            default:
                //if density doesnt match any default value dimension is given to scannerview to move all from top to bottom in the screen
                newheight = height - 120;
                animation = new TranslateAnimation(0, 0, 0, newheight);
                break;
        }
    }

    //sweeping scannerview with the animation set by showAnimationbasedondensitys, then the progress dialog;
    //Camera2BasicFragment sweeps through it too
    static void startSweep(final Activity activity, final View Scannerview) {
        //setting animation to scanner view and adding animation listener to notify when animation start and stop
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.e("Animation", "Started");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //begin showprogressdialog when animation ends
                showProgressDialog(activity, Scannerview);
                Log.e("Animation", "End");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        //setting duration to animation
        animation.setDuration(1500);
        //countring repeat count for preview
        animation.setRepeatCount(5);
        //reversing direction on each repeat
        animation.setRepeatMode(Animation.REVERSE);
        //keeping the final position after animation ends
        animation.setFillAfter(true);
        //starting animation on scannerview
        Scannerview.startAnimation(animation);
    }

    //method for showing progress dialog
    static void showProgressDialog(final Activity activity, View Scannerview) {
        Log.d(TAG, "showProgressDialog: ");
        //hiding scanner view and clearing animation
        Scannerview.clearAnimation();
        Scannerview.setVisibility(View.GONE);
        //creating objectto progressdoalog
        Log.d(TAG, "showProgressDialog: ");
        final ProgressDialog pd = new ProgressDialog(activity);
        //setting title and message for progress dialog from string resources
        pd.setTitle(activity.getResources().getString(R.string.CameraProgressDialogTitle));
        pd.setMessage(activity.getResources().getString(R.string.CameraProgressDialogMessage));
        pd.show();
        //setting cancelable to false so that we cant cancel dilog by pressing back button
        pd.setCancelable(false);

        //creating handler to cancel dialog after delay(3000 without this our photo processing progress dialog will gone within split section using this method)
        Handler pdCanceller = new Handler();
        // The runnable holds the activity until it fires. It finishes the activity after starting
        // ResultActivity, so back does not return to the scan.
        pdCanceller.postDelayed(new Runnable() {
            @Override
            public void run() {
                //If delay gets over dialog will be cancel
                pd.cancel();
                Log.e(TAG, "run: ");
                //opening Resultactivity on cancel
                Intent intent = new Intent(activity, ResultActivity.class);
                activity.startActivity(intent);
                //finishing cameraactiviyy
                activity.finish();
            }
        }, 3000);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * MobileCore is initialised only on this failure path.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        MobileCore.init(CameraActivity.this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL);
        MobileCore.showInterstitial(CameraActivity.this, null);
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
