/*
 * Runs a camera2 preview behind the scanning sweep. The button's click feeds the screen's density
 * and height into CameraActivity's static sweep settings, starts the sweep on Scannerview, and
 * only then calls openCamera, which works asynchronously. stateCallback receives the opened
 * device, builds a single-surface capture session on the SurfaceView and streams preview frames
 * into it. cameraDevice and captureSession are shared between these callbacks and onPause: the
 * callbacks set them, and onPause, onDisconnected and onError close them and set them back to
 * null.
 */
package com.evrivik.prank.fakecurrencyscanner;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Point;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.Collections;

/**
 * CameraActivity's scan through camera2, hosted by Camera2ScanningActivity. On button press it
 * opens the first camera and previews it while Scannerview sweeps down the screen; the sweep ends
 * in the progress dialog and ResultActivity. With no camera the sweep and result still run.
 */
public class Camera2BasicFragment extends Fragment {
    /**
     * Tag for every Log call in this fragment, including those in the camera callbacks.
     */
    static String TAG = "Camera2BasicFragment";

    Button buttonStartscanning;
    View Scannerview;
    SurfaceView surfaceView;

    /**
     * Set in onOpened and cleared to null whenever the device is closed; onConfigured reads a null
     * here as a sign that the camera went away mid-setup.
     */
    CameraDevice cameraDevice;
    /**
     * Assigned only once a session is configured, so it stays null if configuration fails or the
     * camera never opens; onPause closes it before the device.
     */
    CameraCaptureSession captureSession;

    public static Camera2BasicFragment newInstance() {
        return new Camera2BasicFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.activity_camera, container, false);
        buttonStartscanning = (Button) v.findViewById(R.id.startcamerapreview);
        Scannerview = v.findViewById(R.id.Scannerview);
        //hiding scannerview until the preview starts
        Scannerview.setVisibility(View.INVISIBLE);
        surfaceView = (SurfaceView) v.findViewById(R.id.surfaceview);

        buttonStartscanning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: ");
                // A GONE view takes no clicks, so the sweep and the camera open can start only
                // once per view.
                buttonStartscanning.setVisibility(View.GONE);

                //CameraActivity's sweep, for this screen's density and height
                CameraActivity.density = getResources().getDisplayMetrics().densityDpi;
                Point size = new Point();
                // getSize fills the Point with the usable display size in pixels; only the height
                // (y) is used by the sweep.
                getActivity().getWindowManager().getDefaultDisplay().getSize(size);
                CameraActivity.height = size.y;
                CameraActivity.showAnimationbasedondensitys();
                CameraActivity.startSweep(getActivity(), Scannerview);

                // The sweep is already running before this call, so a missing or failing camera
                // leaves the sweep and its result unaffected.
                openCamera();
            }
        });
        return v;
    }

    //opening the first camera; with none, or one that won't open, the sweep goes on without a preview
    void openCamera() {
        CameraManager manager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        try {
            // An empty id list means no camera is opened and no callback ever fires, so
            // cameraDevice stays null.
            String[] cameraIds = manager.getCameraIdList();
            if (cameraIds.length > 0) {
                // A null handler delivers stateCallback on the calling thread's looper, here the
                // main thread.
                manager.openCamera(cameraIds[0], stateCallback, null);
            }
        } catch (CameraAccessException | SecurityException e) {
            Log.e(TAG, "openCamera: ", e);
        }
    }

    final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            cameraDevice = camera;
            // The one output surface is captured here so that the same surface is both registered
            // with the session and targeted by the request.
            final Surface surface = surfaceView.getHolder().getSurface();
            try {
                // new Handler() binds the session callbacks to the looper of the thread running
                // onOpened.
                camera.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                    @Override
                    public void onConfigured(CameraCaptureSession session) {
                        //the camera may have been closed while the session was configured
                        if (cameraDevice == null) {
                            return;
                        }
                        captureSession = session;
                        try {
                            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                            builder.addTarget(surface);
                            // The repeating request keeps frames flowing to the surface until the
                            // session is closed; the null listener means per-frame results are
                            // ignored.
                            session.setRepeatingRequest(builder.build(), null, null);
                            // Scannerview is made visible here only after the preview request has
                            // been accepted.
                            Scannerview.setVisibility(View.VISIBLE);
                        } catch (CameraAccessException e) {
                            Log.e(TAG, "onConfigured: ", e);
                        }
                    }

                    @Override
                    public void onConfigureFailed(CameraCaptureSession session) {
                        // Only logged: the device stays open until onPause or a disconnect closes
                        // it.
                        Log.e(TAG, "onConfigureFailed: ");
                    }
                }, new Handler());
            } catch (CameraAccessException e) {
                Log.e(TAG, "onOpened: ", e);
            }
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            // Closing and nulling here means onPause skips the device and any later onConfigured
            // returns early.
            camera.close();
            cameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            Log.e(TAG, "onError: " + error);
            // The error code is logged and the device is released the same way as on a disconnect.
            camera.close();
            cameraDevice = null;
        }
    };

    //closing the camera when the screen pauses, so other apps can use it
    @Override
    public void onPause() {
        super.onPause();
        // The session is closed before the device that owns it; each is nulled so a repeated pause
        // closes nothing twice.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }
}
