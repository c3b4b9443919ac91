/*
 * The camera opens only once the preview surface exists and the CAMERA permission is granted.
 * surfaceCreated and the permission callback both call openCamera, and whichever runs second
 * succeeds. The shutter takes a JPEG through a callback that writes it under a time-stamped name,
 * returns its path and finishes; a failed write restarts the preview for another try.
 * surfaceDestroyed and onDestroy both release the camera, and the second release does nothing
 * because camera is null by then.
 */
package table.net.hjf.View.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import hbw.net.com.work.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import table.net.hjf.View.UiView.Camera.CameraParaUtil;

/**
 * Takes the holder's photo with the device camera (the front one when there is one): a preview
 * and a shutter button. The JPEG is written to the app's picture folder and its path returned as
 * the result extra CameraParaUtil.picturePath (RESULT_OK); back or no camera returns
 * RESULT_CANCELED.
 */
public class TbCamearRenActivity extends Activity implements SurfaceHolder.Callback {
    /**
     * Matched in onRequestPermissionsResult so that results for other requests are ignored.
     */
    private static final int REQUEST_CAMERA = 1;
    private Camera camera;
    /**
     * Stays -1 until openCamera picks a camera and is kept afterwards, so a reopen after the
     * surface returns lands on the same camera.
     */
    private int cameraId = -1;
    private SurfaceHolder holder;
    /**
     * Set while a capture is in flight so that a second shutter tap is ignored; cleared by a
     * failed save or by releaseCamera.
     */
    private boolean capturing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tb_camear_ren);
        SurfaceView surface = (SurfaceView) findViewById(R.id.camera_surface);
        surface.getHolder().addCallback(this);
        findViewById(R.id.camera_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.camera_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
        // While the permission is missing, openCamera from surfaceCreated returns early and the
        // grant callback opens the camera instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) return;
        // An empty result array, as after an interrupted request, counts as a denial and closes
        // the screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            Toast.makeText(this, R.string.camera_denied, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        holder = null;
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCamera();
    }

    /** Opens the camera into the preview once the surface exists and the permission is granted. */
    private void openCamera() {
        if (camera != null || holder == null
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            // Takes the first camera, but replaces it with the first front-facing one and stops
            // there: with back 0 and front 1, i=0 sets 0, then i=1 sets 1 and breaks; with only a
            // back camera the id stays 0.
            if (cameraId < 0 || info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) break;
            }
        }
        // Reached only when the device reports no cameras at all.
        if (cameraId < 0) {
            Toast.makeText(this, R.string.camera_none, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        try {
            camera = Camera.open(cameraId);
            // Re-read for the chosen id, since without a break the loop leaves info holding the
            // last camera it inspected, e.g. id 0 chosen but info of camera 1.
            Camera.getCameraInfo(cameraId, info);
            // Portrait: turn the preview (mirrored for the front camera) and the JPEG upright.
            camera.setDisplayOrientation(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? (360 - info.orientation) % 360 : info.orientation);
            Camera.Parameters parameters = camera.getParameters();
            // The JPEG carries the sensor orientation itself: a front camera with orientation 270
            // gets a preview turn of (360 - 270) % 360 = 90, while the picture is rotated 270.
            parameters.setRotation(info.orientation);
            camera.setParameters(parameters);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            releaseCamera();
            Toast.makeText(this, R.string.camera_none, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void takePicture() {
        // No camera yet, or a capture already running: the tap does nothing.
        if (camera == null || capturing) return;
        capturing = true;
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera c) {
                // Null when external storage is unavailable, and then the internal files directory
                // is used.
                File dir = getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
                if (dir == null) dir = getFilesDir();
                dir.mkdirs();
                // The millisecond time stamp gives each capture a new file name.
                File file = new File(dir, "ren_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(TbCamearRenActivity.this, R.string.camera_save_failed, Toast.LENGTH_SHORT).show();
                    // The preview stops when a picture is taken, so it is restarted here so that
                    // the user can shoot again.
                    if (camera != null) camera.startPreview();
                    capturing = false;
                    return;
                }
                Intent result = new Intent();
                result.putExtra(CameraParaUtil.picturePath, file.getAbsolutePath());
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }

    private void releaseCamera() {
        if (camera != null) {
            // The preview is stopped before release, and the fields are reset so that openCamera
            // can run again once a surface returns.
            camera.stopPreview();
            camera.release();
            camera = null;
            capturing = false;
        }
    }
}
