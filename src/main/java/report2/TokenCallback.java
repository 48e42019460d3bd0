/*
 * Handles the token request made after a report fails with no token held. A non-empty token from
 * the response data is kept on the view model and persisted with SPUtils under CSM_TOKEN in the
 * csm_report_file store. The pending report is then sent again before tokenResult is updated.
 * Errors use retryCount, a counter separate from the report's attemptCount but bounded by the same
 * maxRetries. Codes 405, 400 and 9005 start a new configuration load.
 */
package report2;

import android.text.TextUtils;

import app.net.RequestCallback;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.csm.repository.ReportConfigRepository;
import com.huawei.csm.requet.TokenResp;
import com.huawei.csm.viewmodel.ReportViewModel;

import logging.Logger;

import report.ReportCallback;

import java.util.HashMap;
import java.util.Objects;

public final class TokenCallback implements RequestCallback {
    public final ReportCallback callback;
    public final HashMap params;
    public final ReportViewModel viewModel;

    public TokenCallback(ReportViewModel viewModel, ReportCallback callback, HashMap params) {
        this.viewModel = viewModel;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onLoading(Object result) {
    }

    @Override
    public void onSuccess(Object result) {
        TokenResp response = (TokenResp) result;
        Objects.toString(response);
        Logger.log();
        ReportViewModel viewModel = this.viewModel;
        // retryCount is reset on every success callback, even when the response carries no usable
        // token.
        viewModel.retryCount = 0;
        if (response != null) {
            TokenResp.DataBean data = response.getData();
            if (data != null) {
                String token = data.getToken();
                // A null response, null data or an empty token leaves the report unsent and
                // tokenResult unchanged.
                if (!TextUtils.isEmpty(token)) {
                    // keep the token, persist it and send the pending report
                    viewModel.token = token;
                    SPUtils.getInstance("csm_report_file").put("CSM_TOKEN", viewModel.token);
                    // sendReport runs before observers of tokenResult are told about the response.
                    viewModel.sendReport(this.params, this.callback);
                    viewModel.tokenResult.setValue(response);
                }
            }
        }
    }

    @Override
    public void onError(BaseException err) {
        ReportViewModel viewModel = this.viewModel;
        int i = viewModel.retryCount + 1;
        viewModel.retryCount = i;
        // The counter is raised before the check, and the method returns before logging. With
        // maxRetries 3, only the first two token failures can trigger a reload.
        if (i >= viewModel.maxRetries) {
            return;
        }
        err.getMessage();
        Logger.log();
        String code = String.valueOf(err.getCode());
        // Unlike ReportResponseCallback, this list leaves out 403 and 1001, so those token errors
        // end without a reload. The token field is not cleared here.
        if (TextUtils.equals("405", code) || TextUtils.equals("400", code) || TextUtils.equals("9005", code)) {
            new ReportConfigRepository().sendRequest(new ReportConfigCallback(viewModel, this.callback, this.params));
        }
    }

    @Override
    public void onComplete() {
        Logger.log();
    }
}
