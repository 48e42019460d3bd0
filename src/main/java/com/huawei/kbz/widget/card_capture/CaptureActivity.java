/*
 * Full-screen camera preview for capturing a card. initView hands this activity to listener
 * objects for the preview surface, clicks and layout changes, and either marks the camera usable
 * or requests permission. openCamera applies the largest picture and preview sizes, starts the
 * preview and autofocus, and schedules a repeating PhotoCaptureTask; releaseCamera undoes all of
 * this. The captured bitmap is held in a static field that CaptureConfirmActivity also reads. A
 * result for request 334 with code 1 sends that bitmap back to the caller as a Base64 JPEG and
 * finishes.
 */
package com.huawei.kbz.widget.card_capture;

import capture.ActionClickListener;
import app.ui.clicks.AutoFocusCallbackListener;
import app.ui.clicks.LayoutChangeListener;
import app.ui.clicks.MixedActionClickListener;
import app.ui.clicks.PermissionRequester;
import app.ui.clicks.PhotoCaptureTask;
import app.ui.clicks.SurfaceCallbackListener;

import toast.ToastUtils2;

import logging.Logger;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.base.R;
import com.huawei.kbz.base.databinding.ActivityBaseWidgetCardCaptureBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Timer;

/**
 * This class obtains access to the camera and shows its preview for card capture.
 */
public class CaptureActivity extends BaseActivity {

    /**
     * Null whenever no camera is held; openCamera returns early while it is set, so it opens at
     * most once until releaseCamera.
     */
    public Camera camera = null;
    /**
     * openCamera does nothing until this is true; it is set when permission is already granted,
     * when the API level is below M, or when a request is granted.
     */
    public boolean cameraReady = false;
    // 是否正在对焦
    public boolean focusing = false;
    /**
     * 来自Intent的NeedRotateFlag，为true时显示标题
     */
    public Boolean needRotate = false;

    /**
     * 是否已经是等待返回结果状态
     */
    public boolean waitingResult = false;

    /**
     * Static, so it outlives any single activity instance and is shared with
     * CaptureConfirmActivity; onDestroy recycles it and clears it to null.
     */
    public static Bitmap capturedImage;

    public ActivityBaseWidgetCardCaptureBinding binding;

    /**
     * At most one timer is held: openCamera cancels any old one before making a new one, and
     * releaseCamera cancels it.
     */
    public Timer timer;

    @Override
    public final int initLayout() {
        // binding is assigned here and is used by initView and openCamera.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_widget_card_capture);
        return -1;
    }

    @Override
    public final void initView() {
        // True only when the extra is exactly "true"; a missing extra is null, which is not equal,
        // so the title stays invisible.
        needRotate = TextUtils.equals(getIntent().getStringExtra("NeedRotateFlag"), "true");

        BarUtils.transparentStatusBar(getWindow());
        binding.cameraPreview.getHolder().addCallback(new SurfaceCallbackListener(this));
        binding.captureRect.setOnClickListener(new ActionClickListener(this, 0));
        binding.maskView.setOnClickListener(new MixedActionClickListener(this, 0));
        binding.captureTitle.setVisibility(needRotate ? View.VISIBLE : View.INVISIBLE);
        binding.container.addOnLayoutChangeListener(new LayoutChangeListener(this));

        // 检查相机权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            //如果没有授权，则请求授权
            if (ContextCompat.checkSelfPermission(
                    this, "android.permission.CAMERA")
                    != PackageManager.PERMISSION_GRANTED) {

                // The outcome comes back through onRequestPermissionsResult, which acts only on
                // request code 76.
                PermissionRequester.request(this, new String[]{"android.permission.CAMERA"});
            } else {
                // This only marks the camera as usable; opening happens in openCamera.
                cameraReady = true;
            }
        } else {
            cameraReady = true;
        }

    }

    /**
     * 启动自动对焦
     */
    public final void startAutoFocus() {
        if (camera == null) {
            return;
        }
        focusing = true;
        // Cancelling any focus still in progress before starting a new one keeps two focus
        // callbacks from overlapping.
        camera.cancelAutoFocus();
        camera.autoFocus(new AutoFocusCallbackListener(this));
    }

    /**
     * Open the camera.
     */
    public final void openCamera() {
        if (!cameraReady) {
            return;
        }

        // 已经打开了摄像头
        if (camera != null) {
            return;
        }

        // Camera.open() returns null when there is no back-facing camera; the first call below
        // then throws and the catch releases state, as it does when the camera is busy.
        try {
            // Get the back-facing camera (if available).
            camera = Camera.open();
            // 获取相机参数信息
            Camera.Parameters parameters = camera.getParameters();
            // 获取支持的最大图片像素

            List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
            Camera.Size maxSize = null;

            // Picks the largest width and ignores height; ties keep the first entry. Example:
            // 1920x1080, 4000x3000, 3264x2448 selects 4000x3000.
            for (Camera.Size item : supportedPictureSizes) {
                if (maxSize == null || maxSize.width < item.width) {
                    maxSize = item;
                }
            }
            if (maxSize != null) {
                parameters.setPictureSize(maxSize.width, maxSize.height);
            }

            // 获取支持的最大预览像素
            List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
            Camera.Size maxPreviewSize = null;
            for (Camera.Size previewSize : supportedPreviewSizes) {
                if (maxPreviewSize == null || maxPreviewSize.width < previewSize.width) {
                    maxPreviewSize = previewSize;
                }
            }
            if (maxPreviewSize != null) {
                parameters.setPreviewSize(maxPreviewSize.width, maxPreviewSize.height);
            }

            // Both sizes are applied in one call; if the device rejects them, the exception goes
            // to the catch, which releases the camera.
            camera.setParameters(parameters);
            camera.setPreviewDisplay(binding.cameraPreview.getHolder());
            // Rotates the preview by 90 degrees for portrait display.
            camera.setDisplayOrientation(90);
            camera.startPreview();
            camera.cancelAutoFocus();
            // 启动自动聚焦
            startAutoFocus();

            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            // 启动定时任务
            timer.schedule(new PhotoCaptureTask(this), 1000, 500);

        } catch (Exception exception) {
            // Any failure during opening, including a null from Camera.open, leaves camera null,
            // so a later openCamera can try again.
            releaseCamera();
        }
    }

    /**
     * Release the camera.
     */
    public final void releaseCamera() {
        // Flags and the timer are reset even when no camera is held, so calling this twice is
        // harmless.
        focusing = false;
        waitingResult = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (camera == null) {
            return;
        }
        // camera is nulled on both paths, so a failed stopPreview or release never leaves a stale
        // reference.
        try {
            camera.stopPreview();
            camera.release();
            camera = null;
        } catch (Exception e) {
            camera = null;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // 确认返回
        if (requestCode == 334) {
            waitingResult = false;
            // 把结果返回给之前的页面
            if (resultCode == 1) {
                Intent result = new Intent();
                // Without a captured image, the result still carries code 1 but has no
                // "imageBase64" extra.
                if (capturedImage != null) {
                    // 转换为base64
                    ByteArrayOutputStream outputStream = null;
                    try {
                        outputStream = new ByteArrayOutputStream();
                        capturedImage.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                        outputStream.close();
                        // Reading the bytes after close works, since closing a
                        // ByteArrayOutputStream has no effect on its contents; NO_WRAP keeps the
                        // Base64 text on one line.
                        String imageBase64 = Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
                        result.putExtra("imageBase64", imageBase64);
                    } catch (IOException ioException) {
                        ioException.getMessage();
                        Logger.log();
                    } finally {
                        // The second flush and close have no effect on a ByteArrayOutputStream.
                        if (outputStream != null) {
                            try {
                                outputStream.flush();
                                outputStream.close();
                            } catch (IOException ioException) {
                                ioException.getMessage();
                                Logger.log();
                            }
                        }
                    }
                }
                // Result code 1 carries the confirmed image as a Base64 JPEG in "imageBase64".
                setResult(1, result);
                finish();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Reports cancellation to the caller.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Because the field is static, this also clears the image for CaptureConfirmActivity.
        if (capturedImage != null) {
            capturedImage.recycle();
        }
        capturedImage = null;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 76) {
            // On denial the caller gets RESULT_OK with no data after the toast is shown.
            if (permissions.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraReady = true;
                openCamera();
            } else {
                ToastUtils2.show(1, "please grant camera permission");
                setResult(RESULT_OK);
                finish();
            }
        }
    }

}
