package com.huawei.digitalpayment.customer.login_module.upgrade;

import android.net.Uri;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.exception.BaseException;

import app.devtools.session.WebViewTaskRunnable;
import app.net.RequestCallback;
import toast.ToastUtils2;

/**
 * Result of the upgrade screen's photo picker (kind 0). A picked Uri is read on the IO pool by
 * WebViewTaskRunnable's upgrade branch, which keeps the photo and shows it.
 */
public final class AlertDismissListener implements RequestCallback<Uri> {
    public final UpgradeActivity activity;

    public final int kind;

    public AlertDismissListener(UpgradeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Uri uri) {
        // Kinds 0 to 3 of WebViewTaskRunnable belong to other screens; any other kind is this one.
        ThreadUtils.getIoPool().execute(new WebViewTaskRunnable(4, activity, uri));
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
