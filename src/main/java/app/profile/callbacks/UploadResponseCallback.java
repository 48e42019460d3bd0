/*
 * Routes an upload's outcome to the view of the paired request, which must implement
 * UploadResultView or the casts fail.
 */
package app.profile.callbacks;

import http.HttpCallback;
import app.login.callback.LoginCallback;

import com.huawei.digitalpayment.customer.httplib.response.UploadResp;

public final class UploadResponseCallback extends HttpCallback {

    public final UploadRequest task;

    public UploadResponseCallback(UploadRequest request, LoginCallback callback) {
        super(callback, true);
        this.task = request;
    }

    @Override
    public void onSuccess(Object object) {
        UploadResultView presenter = (UploadResultView) task.view;
        UploadResp uploadResp = (UploadResp) object;
        // Success hands the response, cast to UploadResp, to the view.
        presenter.onUploadResult(uploadResp);
    }

    @Override
    public void onFailure(String errorMessage) {
        UploadResultView presenter = (UploadResultView) task.view;
        // Failure discards the message and reports null, so implementers must treat null as a
        // failed upload.
        presenter.onUploadResult(null);
    }
}
