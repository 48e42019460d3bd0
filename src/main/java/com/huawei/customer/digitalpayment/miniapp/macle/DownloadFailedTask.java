/*
 * Runnable that shows the mini app download-failed string resource through ToastUtils2 whenever it
 * runs.
 */
package com.huawei.customer.digitalpayment.miniapp.macle;

import toast.ToastUtils2;

public final class DownloadFailedTask implements Runnable {
    @Override
    public void run() {
        ToastUtils2.showRes(R.string.maclelib_the_mini_app_download_failed);
    }
}
