package com.huawei.module_checkout.checkstand.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.chat.task.ImageTaskRunnable;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

/**
 * Ends the checkout's result animation: the paid transfer is handed on (ImageTaskRunnable kind 2,
 * which calls back CheckStandActivity.handleTransferResult).
 */
public final class CheckStandActivity$ResultAnimationListener extends AnimatorListenerAdapter {
    public final CheckStandActivity this$0;

    public final TransferResp transferResp;

    public CheckStandActivity$ResultAnimationListener(CheckStandActivity activity, TransferResp transferResp) {
        this.this$0 = activity;
        this.transferResp = transferResp;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        new ImageTaskRunnable(2, transferResp, this).run();
    }
}
