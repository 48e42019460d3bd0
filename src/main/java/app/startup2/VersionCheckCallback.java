/*
 * Handles the version check reply: a non-null response has its update mode, description, download
 * URL and latest version copied into an UpdateBean, which is posted on the default EventBus.
 */
package app.startup2;

import org.greenrobot.eventbus.EventBus;

import androidx.annotation.Nullable;

import http.HttpCallback;
import logging.Logger;
import app.login.callback.LoginCallback;

import com.huawei.digitalpayment.customer.baselib.utils.upgrade.UpdateBean;
import com.huawei.digitalpayment.customer.httplib.response.VersionVerifyResp;

/**
 * Publishes an update notice when the version check returns.
 */
public final class VersionCheckCallback extends HttpCallback {
    public VersionCheckCallback(@Nullable LoginCallback baseView, boolean showErrorTip) {
        super(baseView, showErrorTip);
    }

    @Override
    public void onSuccess(@Nullable Object response) {
        // The response is cast to VersionVerifyResp, so any other type throws ClassCastException.
        VersionVerifyResp versionVerifyResp = (VersionVerifyResp) response;
        if (versionVerifyResp == null) {
            return;
        }
        UpdateBean updateBean = new UpdateBean();
        updateBean.setUpdateMode(versionVerifyResp.getUpdateMode());
        updateBean.setDescription(versionVerifyResp.getDescription());
        updateBean.setDownloadUrl(versionVerifyResp.getDownloadUrl());
        updateBean.setLatestVersion(versionVerifyResp.getLatestVersion());
        EventBus.getDefault().post(updateBean);
    }

    @Override
    public void onFailure(@Nullable String failMsg) {
        // A failure only logs; failMsg is not used and no update event is posted.
        Logger.log();
    }
}
