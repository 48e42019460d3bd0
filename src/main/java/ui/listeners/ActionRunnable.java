package ui.listeners;

import android.net.Uri;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterNrcVerifyOldKycActivity;

import app.util3.PreferenceStore;
import app.image.codec.BitmapCodec;

/**
 * Type 0 stores an NRC image read from a Uri. Any other type sent a chat message (no caller).
 */
public final class ActionRunnable implements Runnable {
    private final int type;
    private final Object field1;
    private final Object field2;

    public ActionRunnable(int type, Object field1, Object field2) {
        this.type = type;
        this.field1 = field1;
        this.field2 = field2;
    }

    @Override
    public final void run() {
        final Object field2 = this.field2;
        final Object field1 = this.field1;
        switch (type) {
            case 0:
                int defaultValue = RegisterNrcVerifyOldKycActivity.DEFAULT_VALUE;
                RegisterNrcVerifyOldKycActivity activity = (RegisterNrcVerifyOldKycActivity) field1;
                Uri uri = (Uri) field2;
                // Builds a data URI from a JPEG prefix followed by the image's Base64 text.
                String filePath = "data:image/jpg;base64," + BitmapCodec.readBase64FromUri(activity, uri);
                activity.nrcFrontPath = filePath;
                PreferenceStore.getInstance("").putString2("nrcBack", activity.nrcFrontPath, false);
                // The picked back of the ID shows in its slot.
                ThreadUtils.runOnUiThread(() -> GlideApp.with(activity).load(uri).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(activity.binding.ivBack));
                break;
            default:
                // A chat message's send (ConversationImpl.b, no such member): nothing in the app
                // builds this kind.
                break;
        }
    }
}
