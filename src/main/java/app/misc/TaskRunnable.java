package app.misc;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.camera.video.internal.encoder.EncoderImpl;

import ambientlight.AmbientLightManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.astp.macle.R;
import com.journeyapps.barcodescanner.camera.CameraManager;
import com.journeyapps.barcodescanner.camera.CameraSettings;
import com.huawei.digitalpayment.paybill.activity.ObjectPair;
import com.huawei.module_basic_ui.share.ShareAppMessageDialogFragment;

import app.viewmodel3.RequestRepository;

import scanner.AutoFocusManager;
import scanner.CameraInstance;

import java.util.ArrayList;

/**
 * 任务处理
 */
public final class TaskRunnable implements Runnable {

    public final Object task;

    public final int type;

    /**
     * type selects how task is cast: 0 is the share dialog, 1 an EncoderImpl, 2 a CameraInstance,
     * and any other value a phone number String. A mismatched pair throws ClassCastException.
     */
    public TaskRunnable(Object task, int type) {
        this.type = type;
        this.task = task;
    }

    @Override
    public final void run() {
        final Object task = this.task;
        switch (type) {
            case 0: {
                ShareAppMessageDialogFragment fragment = (ShareAppMessageDialogFragment) task;
                // The field is clicked and focused before the keyboard is requested.
                fragment.binding.inputView.getEditText().performClick();
                fragment.binding.inputView.getEditText().requestFocus();
                fragment.binding.inputView.getEditText().setFocusableInTouchMode(true);
                KeyboardUtils.showSoftInput(fragment.binding.inputView.getEditText());
                break;
            }
            case 1: {
                EncoderImpl encoder = (EncoderImpl) task;
                EncoderImpl.h(encoder);
                break;
            }
            case 2: {
                CameraInstance previewTask = (CameraInstance) task;

                try {
                    Log.d("f", "Starting preview");
                    // attach the preview surface: holder if present, otherwise the texture
                    CameraManager cameraManager = previewTask.cameraManager;
                    ObjectPair surface = previewTask.surface;
                    // With no surface nothing is attached. Otherwise a holder in surface.first
                    // takes priority over the texture in surface.second.
                    if (surface != null) {
                        Camera camera = cameraManager.camera;
                        SurfaceHolder surfaceHolder = (SurfaceHolder) surface.first;
                        if (surfaceHolder != null) {
                            if (camera != null) {
                                camera.setPreviewDisplay(surfaceHolder);
                            }
                        } else if (camera != null) {
                            camera.setPreviewTexture((SurfaceTexture) surface.second);
                        }
                    }
                    // start the preview once and set up focus and light helpers
                    CameraManager manager = previewTask.cameraManager;
                    Camera camera = manager.camera;
                    // previewing stops a second startPreview. The focus and light helpers are
                    // created only on that first start, with the same settings.
                    if (camera != null && !manager.previewing) {
                        camera.startPreview();
                        manager.previewing = true;
                        manager.autoFocusManager = new AutoFocusManager(manager.camera, manager.settings);
                        CameraSettings settings = manager.settings;
                        Context context = manager.context;
                        manager.ambientLightManager = new AmbientLightManager(context, manager, settings);
                    }
                } catch (Exception e) {
                    // A failure is sent to readyHandler as garsarex_camera_error with the exception
                    // as obj. With no handler attached it is only logged.
                    Handler readyHandler = previewTask.readyHandler;
                    if (readyHandler != null) {
                        readyHandler.obtainMessage(R.id.garsarex_camera_error, e).sendToTarget();
                    }

                    Log.e("f", "Failed to start preview", e);
                }
                break;
            }
            default: {
                // The query runs blocking on whatever thread runs this task, and its result then
                // replaces any cached entry for the number.
                RequestRepository repository = RequestRepository.Holder.instance;
                String phoneNumber = (String) task;
                ArrayList queryList = repository.api.queryByPhoneNumber(phoneNumber);
                repository.cache.remove(phoneNumber);
                repository.cache.put(phoneNumber, queryList);
            }
        }
    }
}
