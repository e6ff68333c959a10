/*
 * Robolectric tests of the scan flow. startScanningFromHome taps home's Start scanning and runs
 * the scanner it started. assertSweepThenDialogThenResult then moves the main looper's clock
 * forward to check the sweep, the three-second dialog and the handoff to ResultActivity. The
 * camera2 tests add a camera to the shadow CameraManager, or leave it empty, before the fragment
 * opens one. Other tests cover the older CameraActivity, the sweep's end position on an unlisted
 * density, and the result screen.
 */
package com.evrivik.prank.fakecurrencyscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.View;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /** Home's Start scanning tap: the scanner it starts, running. */
    static ActivityController<Camera2ScanningActivity> startScanningFromHome() {
        HomeActivity home = HomeActivityTest.launch();
        home.btnStartScanning.performClick();
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(Camera2ScanningActivity.class.getName(), scan.getComponent().getClassName());
        return Robolectric.buildActivity(Camera2ScanningActivity.class, scan).setup();
    }

    /** The sweep runs, then the progress dialog for 3 s, then ResultActivity, and the scanner closes. */
    static void assertSweepThenDialogThenResult(Activity scanner) {
        // Advances the clock in 100 ms steps, for up to 9000 ms (1500 × 6), and stops at the first
        // step after which a dialog exists; if none appears, pd is null and the next line throws.
        for (int ms = 0; ms < 1500 * 6 && ShadowDialog.getLatestDialog() == null; ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        ProgressDialog pd = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(pd.isShowing());
        assertEquals(View.GONE, scanner.findViewById(R.id.Scannerview).getVisibility());
        assertEquals("Scanning", shadowOf(pd).getTitle().toString());
        assertNull(shadowOf(scanner).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        // After 2900 ms more there is still no start, and after 100 ms more (3000 in all) the
        // dialog is dismissed and ResultActivity started, so the handoff lands in that last 100 ms
        // window.
        assertNull(shadowOf(scanner).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(pd.isShowing());
        assertEquals(ResultActivity.class.getName(),
                shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void camera2ScanPreviewsTheFirstCameraThenShowsResultAndClosesItOnPause() {
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        // The camera must be registered before the tap, so getCameraIdList returns "0" and
        // openCamera opens it.
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        ActivityController<Camera2ScanningActivity> controller = startScanningFromHome();
        Camera2BasicFragment fragment = (Camera2BasicFragment) controller.get().getFragmentManager().findFragmentById(R.id.container);

        fragment.buttonStartscanning.performClick();
        // Idling delivers onOpened and then onConfigured, both posted to the main looper, so the
        // device and the session exist by the next asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", fragment.cameraDevice.getId());
        assertNotNull(fragment.captureSession);

        assertSweepThenDialogThenResult(controller.get());
        // Pausing runs onPause, which must close and null the device.
        controller.pause();
        assertNull(fragment.cameraDevice);
    }

    @Test
    public void camera2ScanWithoutCameraStillSweepsToResult() {
        ActivityController<Camera2ScanningActivity> controller = startScanningFromHome();
        Camera2BasicFragment fragment = (Camera2BasicFragment) controller.get().getFragmentManager().findFragmentById(R.id.container);
        fragment.buttonStartscanning.performClick();
        // No camera was added, so the id list is empty and no device is ever set.
        assertNull(fragment.cameraDevice);
        assertSweepThenDialogThenResult(controller.get());
    }

    @Test
    public void olderCameraScanPreviewsThenShowsResult() {
        CameraActivity scanner = Robolectric.buildActivity(CameraActivity.class).setup().get();
        scanner.buttonStartscanning.performClick();
        Camera camera = scanner.camera;
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(scanner.surfaceHolder, shadowOf(camera).getPreviewDisplay());
        assertSweepThenDialogThenResult(scanner);
    }

    @Test
    @Config(qualifiers = "420dpi")
    public void sweepOnAnUnlistedDensityStopsAboveTheBottomEdge() {
        Robolectric.buildActivity(CameraActivity.class).setup();
        Transformation end = new Transformation();
        // initialize with zero sizes is needed before getTransformation; the translation then
        // comes from the absolute pixel values the animation was built with.
        CameraActivity.animation.initialize(0, 0, 0, 0);
        CameraActivity.animation.getTransformation(0, end);
        float[] values = new float[9];
        end.getMatrix().getValues(values);
        // On 420dpi the sweep's Y offset must equal the screen height less 120 pixels; for a
        // 1920-pixel height that is 1800.
        assertEquals(CameraActivity.height - 120, values[Matrix.MTRANS_Y], 0f);
    }

    @Test
    public void resultShowsVerdictOnItsColourInTheFontAndScansAgain() {
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        String verdict = result.tvResult.getText().toString();
        int background = shadowOf(result.resultrelativelayout.getBackground()).getCreatedFromResId();
        // The background resource must match the verdict: greenreal for "Real", redfake for
        // anything else; the next line restricts the verdict to those two words.
        assertEquals(verdict.equals("Real") ? R.drawable.greenreal : R.drawable.redfake, background);
        assertTrue(verdict.equals("Real") || verdict.equals("Fake"));
        // A typeface other than the default shows that a custom font was applied.
        assertTrue(result.tvResult.getTypeface() != Typeface.DEFAULT);

        // Scanning again must start Camera2ScanningActivity and finish the result screen.
        result.btnStartScanning.performClick();
        assertEquals(Camera2ScanningActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }
}
