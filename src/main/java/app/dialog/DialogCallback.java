package app.dialog;

import android.net.Uri;

import androidx.window.embedding.IdFrontPhotoTask;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterNrcVerifyOldKycActivity;

import app.image.codec.BitmapCodec;
import app.net.RequestCallback;
import app.util3.PreferenceStore;
import toast.ToastUtils2;
import ui.listeners.ActionRunnable;

/**
 * Result of the photo picker of the KYC ID screen. A picked Uri is read on the IO pool by
 * IdFrontPhotoTask of the same kind (kind 1: RegisterNrcVerifyOldKycActivity keeps and shows the photo).
 */
public final class DialogCallback implements RequestCallback<Uri> {
    public final Object target;

    public final int kind;

    public DialogCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The photo goes to the slot the user tapped: the front of the ID (IdFrontPhotoTask), its back
     * (ActionRunnable kind 0) or the personal photo ("prersonalPhoto", which the form sends).
     */
    @Override
    public void onSuccess(Uri uri) {
        RegisterNrcVerifyOldKycActivity activity = (RegisterNrcVerifyOldKycActivity) target;
        if (activity.backImageSelected) {
            ThreadUtils.getIoPool().execute(new ActionRunnable(0, activity, uri));
        } else if (activity.photoSelected) {
            ThreadUtils.getIoPool().execute(() -> {
                activity.nrcBackPath = "data:image/jpg;base64," + BitmapCodec.readBase64FromUri(activity, uri);
                PreferenceStore.getInstance("").putString2("prersonalPhoto", activity.nrcBackPath, false);
                ThreadUtils.runOnUiThread(() -> GlideApp.with(activity).load(uri).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(activity.binding.ivPhoto));
            });
        } else {
            ThreadUtils.getIoPool().execute(new IdFrontPhotoTask(kind, target, uri));
        }
    }

    @Override
    public void onError(BaseException e) {
        ToastUtils2.show(1, e.getResponseDesc());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onLoading(Uri uri) {
    }
}
