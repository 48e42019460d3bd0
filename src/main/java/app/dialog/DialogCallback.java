package app.dialog;

import android.net.Uri;

import androidx.window.embedding.f_2;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.exception.BaseException;

import app.net.RequestCallback;
import toast.ToastUtils2;

/**
 * Result of the photo picker of the KYC ID screen. A picked Uri is read on the IO pool by
 * f_2 of the same kind (kind 1: RegisterNrcVerifyOldKycActivity keeps and shows the photo).
 */
public final class DialogCallback implements RequestCallback<Uri> {
    public final Object target;

    public final int kind;

    public DialogCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Uri uri) {
        ThreadUtils.getIoPool().execute(new f_2(kind, target, uri));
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
