package androidx.window.embedding;

import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterNrcVerifyOldKycActivity;

import app.image.codec.BitmapCodec;

import java.util.ArrayList;

import app.util3.PreferenceStore;

/**
 * Reads a picked image Uri for the KYC ID screen (target the activity, payload the Uri) and shows it.
 */
public final class IdFrontPhotoTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    
    public IdFrontPhotoTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    
    @Override
    public final void run() {
        Object target = this.target;
        Object payload = this.payload;
        
        switch (kind) {
            case 0: {
                // The activity's splits go to the wrapped callback.
                ((ExtensionEmbeddingBackend.SplitListenerWrapper) target).getCallback().accept((ArrayList) payload);
                break;
            }
            default: {
                int defaultValue = RegisterNrcVerifyOldKycActivity.DEFAULT_VALUE;
                RegisterNrcVerifyOldKycActivity activity = (RegisterNrcVerifyOldKycActivity)target;
                Uri uri = (Uri)payload;
                String encodeStr = BitmapCodec.readBase64FromUri(activity, uri);
                // The prefix turns the Base64 text into a data URI. It is assigned before the
                // preference write, which reads it back from the field.
                activity.idNumber = "data:image/jpg;base64," + encodeStr;
                PreferenceStore.getInstance("").putString("nrcFront", activity.idNumber, false);
                // Runs last, after idNumber has been set and persisted.
                // The picked front of the ID replaces the slot's placeholder icon.
                ThreadUtils.runOnUiThread(() -> {
                    activity.binding.ivFrontright.setVisibility(View.INVISIBLE);
                    GlideApp.with(activity)
                            .load(uri)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(activity.binding.ivFront);
                });
                break;
            }
        }
    }
}
