/*
 * Connects the network RequestCallback to GarsarexAppListCallback for mini-app searches. On
 * success it unwraps the result list; on error it passes on only the message.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.appserver;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import java.util.List;

import app.garsarex.GarsarexAppListCallback;

/**
 * Adapts the repository callback to GarsarexAppListCallback. Only success and error are forwarded;
 * loading and completion are ignored.
 */
public final class ResultCallback implements RequestCallback {

    public final GarsarexAppListCallback callback;

    public ResultCallback(GarsarexAppListCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object data) {
        // This cast is unchecked and depends on the search repository delivering the List built by
        // its convert method.
        List<GarsarexAppInfo> results = (List<GarsarexAppInfo>) data;
        this.callback.onSuccess2(results);
    }

    @Override
    public final void onLoading(Object data) {

    }

    @Override
    public final void onError(final BaseException error) {
        // Only the message is forwarded, so the exception's type and any other details are lost.
        this.callback.onError2(error.getMessage());
    }

    @Override
    public final void onComplete() {
    }
}
