/*
 * Turns the JS params into photo options and shows the picture-source dialog. Crop defaults to on.
 * The aspect ratio is set only when both aspect keys are present, while output width and height
 * are read separately. The dialog's selection listener is a PicSelectCallback that holds the
 * options, the dialog and an ImagePickCallback, which turns a picked Uri into a Base64ImageTask.
 */
package app.bridge2;

import androidx.fragment.app.FragmentActivity;

import app.host.JsCallback;
import logging.Logger;
import app.photo.PhotoOptions;

import com.huawei.digitalpayment.customer.viewlib.view.dialog.PicSelectDialog;

import org.json.JSONObject;

public final class SelectImageRunnable implements Runnable {

    public final SelectImageHandler handler;
    public final FragmentActivity activity;
    public final JsCallback callback;
    public final JSONObject params;

    public SelectImageRunnable(SelectImageHandler handler, FragmentActivity activity, JsCallback callback, JSONObject params) {
        this.handler = handler;
        this.activity = activity;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        handler.getClass();
        Logger.log();
        // 保存输出参数
        PhotoOptions.PhotoOptionsBuilder builder = new PhotoOptions.PhotoOptionsBuilder();
        JSONObject paramCopy = params;
        // The has() check keeps the default true for a missing key. A present value that is not a
        // boolean also falls back to true through optBoolean.
        if (paramCopy.has("crop")) {
            builder.enabled = paramCopy.optBoolean("crop", true);
        } else {
            builder.enabled = true;
        }
        // Both keys are required; a single one is ignored, so no half-set ratio reaches the
        // builder.
        if (paramCopy.has("aspectX") && paramCopy.has("aspectY")) {
            builder.aspectX = paramCopy.optInt("aspectX");
            builder.aspectY = paramCopy.optInt("aspectY");
        }
        // These keys are read with a capital O ("OutputX", "OutputY"), unlike the aspect keys.
        if (paramCopy.has("OutputX")) {
            builder.outputWidth = paramCopy.optInt("OutputX");
        }
        if (paramCopy.has("OutputY")) {
            builder.outputHeight = paramCopy.optInt("OutputY");
        }

        ImagePickCallback resultCallback = new ImagePickCallback(handler, activity, callback);
        // 打开选图界面
        PhotoOptions option = new PhotoOptions(builder);
        PicSelectDialog selectDialog = new PicSelectDialog(Boolean.TRUE);
        selectDialog.show(activity.getSupportFragmentManager(), "");
        PicSelectCallback picSelectCallback = new PicSelectCallback(handler, activity, option, resultCallback, selectDialog, callback);
        // Selections arrive through selectListener, which is assigned here after show has been
        // called.
        selectDialog.selectListener = picSelectCallback;
    }
}
