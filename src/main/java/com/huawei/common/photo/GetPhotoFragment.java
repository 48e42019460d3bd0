/*
 * Gets one image from the camera or the gallery, may crop it, and passes the resulting Uri to a
 * RequestCallback. The public fields pickSource, cropOptions, callback and activity configure a
 * run, and proceed starts it. proceed walks step through three stages: storage permission, camera
 * permission, then launching the picker or the camera. Permission replies re-enter proceed through
 * onRequestPermissionsResult. Activity results go through startCrop, which either opens the crop
 * screen or hands the Uri straight to the callback. Failures reach the callback as a BaseException
 * whose code is the number given to notifyError.
 */
package com.huawei.common.photo;

import app.net.RequestCallback;

import app.photo.PhotoOptions;

import logging.Logger;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.huawei.common.R;
import com.huawei.common.exception.BaseException;
import com.huawei.payment.lib.image.crop.CropActivity;

import java.io.File;

public class GetPhotoFragment extends Fragment {

    /**
     * Both files have fixed names in the app's internal files directory: the camera writes to
     * photoFile and the crop screen writes to cropFile. Each run therefore overwrites the previous
     * images.
     */
    public final File photoFile;
    public final File cropFile;
    public FragmentActivity activity;
    public PhotoOptions cropOptions;
    /**
     * Selects the case in proceed's switch. proceed itself advances it, and so does a granted
     * permission reply. A value above 2 matches no case and does nothing.
     */
    public int step = 0;
    /**
     * A value of 1 makes step 1 check camera permission, and 2 makes step 2 open the gallery. Any
     * value other than 2 takes the camera path in step 2, even without the camera check.
     */
    public int pickSource;
    public RequestCallback<Uri> callback;
    /**
     * cameraUri is stored before the camera launches and read back when its result arrives.
     * cropUri works the same way for the crop screen.
     */
    public Uri cameraUri;
    public Uri cropUri;

    public GetPhotoFragment() {
        photoFile = new File(Utils.getApp().getFilesDir().getAbsolutePath()
                + File.separator
                + "photo.jpg");
        cropFile = new File(Utils.getApp().getFilesDir().getAbsolutePath()
                + File.separator
                + "crop_photo.jpg");
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance across configuration changes keeps step, the Uris and the
        // callback in place while the camera, gallery or crop activity is in front.
        setRetainInstance(true);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug();

        // A cancelled or failed result from any of the three request codes is reported as error 7,
        // which carries an empty message.
        if (resultCode != Activity.RESULT_OK) {
            notifyError(7);
            return;
        }

        // 103: camera, 102: album, 104: crop
        if (requestCode == 103) {
            // The capture was written to cameraUri, so that Uri is cropped and the data intent is
            // not read.
            startCrop(cameraUri);
        } else if (requestCode == 102) {
            // The gallery result is accepted only while external storage is mounted; otherwise
            // error 1 is sent. A null data intent ends the run with no callback at all.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                if (data != null) {
                    startCrop(data.getData());
                }
            } else {
                notifyError(1);
            }
        } else if (requestCode == 104) {
            if (callback != null) {
                // cropUri points at cropFile, which the crop screen was asked to write.
                callback.onSuccess(cropUri);
            }
        }
    }

    /**
     * Maps a code to a message. Code 1 gives the no-SD-card string, 5 and 6 give the
     * permission-denied string, and anything else gives an empty string. The code becomes the
     * BaseException response code, so the receiver's getCode returns it, for example 6 for a
     * refused camera permission.
     */
    public final void notifyError(int code) {
        String message = "";
        switch (code) {
            case 1:
                message = Utils.getApp().getString(R.string.no_sd_card);
                break;
            case 5:
            case 6:
                message = Utils.getApp().getString(R.string.common_permission_deny);
                break;
            default:
                break;
        }

        if (callback != null) {
            callback.onError(new BaseException(String.valueOf(code), message));
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 @NonNull String[] permissions,
                                                 @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 100: storage permission, 101: camera permission
        if (requestCode != 100
                && requestCode != 101) {
            return;
        }

        // A single refused entry stops the run without advancing step: request 100 reports error 5
        // and request 101 reports error 6. An empty grantResults array passes the loop and counts
        // as granted.
        for (final int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                if (requestCode == 100) {
                    notifyError(5);
                } else {
                    notifyError(6);
                }
                return;
            }
        }

        // Moving past the stage that asked lets proceed go on to the next check or to the launch.
        step++;
        proceed();
    }

    public final void startCrop(Uri sourceUri) {
        Logger.debug();
        // With no cropOptions, or with cropping disabled, the source Uri goes to the callback as
        // the final result and no crop screen opens.
        if (cropOptions == null || !cropOptions.enabled) {
            if (callback != null) {
                callback.onSuccess(sourceUri);
            }
            return;
        }

        Uri targetUri;
        // From Android N on, file Uris can't be handed to other apps, so a content Uri is built
        // instead. Its authority is the package name plus ".common.fileProvider", which must match
        // a registered FileProvider or getUriForFile throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            targetUri = FileProvider.getUriForFile(
                    activity,
                    activity.getPackageName() + ".common.fileProvider",
                    cropFile);
        } else {
            targetUri = Uri.fromFile(cropFile);
        }
        // Kept so the result for request 104 can report where the crop was written.
        cropUri = targetUri;

        // These appearance options for the crop screen are merged into the extras below.
        Bundle bundle = new Bundle();
        bundle.putInt("com.huawei.payment.lib.image.ToolbarColor", 0xFFFFFFFF);
        bundle.putInt("com.huawei.payment.lib.image.StatusBarColor", 0xFFFFFFFF);
        bundle.putInt("com.huawei.payment.lib.image.UcropToolbarWidgetColor", 0xFF000000);
        bundle.putBoolean("com.huawei.payment.lib.image.CircleDimmedLayer", true);
        bundle.putBoolean("com.huawei.payment.lib.image.HideBottomControls", true);
        int[] stateList = new int[]{1, 0, 0};
        bundle.putIntArray("com.huawei.payment.lib.image.AllowedGestures", stateList);

        Intent cropIntent = new Intent();
        Bundle extras = new Bundle();
        extras.putParcelable("com.huawei.payment.lib.image.InputUri", sourceUri);
        extras.putParcelable("com.huawei.payment.lib.image.OutputUri", targetUri);
        extras.putAll(bundle);
        extras.putFloat("com.huawei.payment.lib.image.AspectRatioX", cropOptions.aspectX);
        extras.putFloat("com.huawei.payment.lib.image.AspectRatioY", cropOptions.aspectY);
        // the maximum output size is never below 10
        extras.putInt("com.huawei.payment.lib.image.MaxSizeX", Math.max(cropOptions.outputWidth, 10));
        extras.putInt("com.huawei.payment.lib.image.MaxSizeY", Math.max(cropOptions.outputHeight, 10));
        cropIntent.setClass(requireContext(), CropActivity.class);
        cropIntent.putExtras(extras);
        // The result comes back to onActivityResult with request code 104.
        startActivityForResult(cropIntent, 104);
    }

    public final void proceed() {
        Logger.debug();

        // Each case either stops to wait on a permission dialog, or advances step and calls
        // proceed again. When permissions are already held, a single call therefore runs from step
        // 0 through to the launch.
        switch (step) {
            case 0:
                // Storage permission is checked only below Android Q, and only from M on, where
                // runtime permissions exist. On Q and later, and below M, this stage always
                // passes.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    FragmentActivity activity = getActivity();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                            ContextCompat.checkSelfPermission(activity,
                                    Manifest.permission.READ_EXTERNAL_STORAGE) !=
                                    PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            requestPermissions(new String[]{
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE},
                                    100);
                        }
                        // Returning leaves step at 0; onRequestPermissionsResult advances it once
                        // the user grants.
                        return;
                    }
                }

                step++;
                proceed();
                break;

            case 1:
                // Camera permission is checked only for pickSource 1; the gallery path needs none
                // at this stage.
                if (pickSource == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                            ContextCompat.checkSelfPermission(this.activity,
                                    Manifest.permission.CAMERA) !=
                                    PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]
                                            {Manifest.permission.CAMERA},
                                    101);
                        }
                        return;
                    }
                }

                step++;
                proceed();
                break;

            case 2:
                if (pickSource == 2) {
                    Logger.debug();

                    if (Environment.getExternalStorageState()
                            .equals(Environment.MEDIA_MOUNTED)) {
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                        photoPickerIntent.setDataAndType(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                "image/*");

                        try {
                            // Any exception from the launch, such as no app to handle the pick
                            // intent, becomes error 7.
                            startActivityForResult(photoPickerIntent, 102);
                        } catch (Exception e) {
                            notifyError(7);
                        }
                    } else {
                        notifyError(1);
                    }
                } else {
                    Logger.debug();

                    if (Environment.getExternalStorageState()
                            .equals(Environment.MEDIA_MOUNTED)) {
                        // Needed to accommodate for different android versions when using the FileProvider
                        Uri cameraFileUri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            cameraFileUri = FileProvider
                                    .getUriForFile(
                                            this.activity,
                                            this.activity.getPackageName() + ".common.fileProvider",
                                            photoFile);
                        } else {
                            cameraFileUri = Uri.fromFile(photoFile);
                        }
                        // Must be stored before launching, because onActivityResult crops this Uri
                        // rather than reading the returned intent.
                        cameraUri = cameraFileUri;

                        Intent getPicIntent = new Intent();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            getPicIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        getPicIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                        getPicIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraFileUri);
                        try {
                            // The result comes back to onActivityResult with request code 103, and
                            // launch failures become error 7.
                            startActivityForResult(getPicIntent, 103);
                        } catch (Exception e) {
                            notifyError(7);
                        }
                    } else {
                        notifyError(1);
                    }
                }
                break;
        }
    }
}
