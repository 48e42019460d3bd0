/*
 * Handles the response to the report configuration request. When the response has a non-empty ak,
 * siteId and signature, it stores those three and the timestamp as the view model's token request
 * parameters. It then adds siteId to the pending report parameters and sends the report again
 * through the view model. ReportResponseCallback and TokenCallback create this callback after
 * certain error codes. Errors and completion are only logged.
 */
package report2;

import android.text.TextUtils;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.csm.requet.ReportConfigResp;
import com.huawei.csm.viewmodel.ReportViewModel;

import logging.Logger;

import report.ReportCallback;

import java.util.HashMap;
import java.util.Objects;

public final class ReportConfigCallback implements RequestCallback {
    public final ReportCallback callback;
    public final HashMap params;
    public final ReportViewModel viewModel;

    public ReportConfigCallback(ReportViewModel viewModel, ReportCallback callback, HashMap params) {
        this.viewModel = viewModel;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onLoading(Object result) {
    }

    @Override
    public void onSuccess(Object result) {
        ReportConfigResp response = (ReportConfigResp) result;
        Objects.toString(response);
        Logger.log();
        // A null response or any of the three fields being empty ends the call here without any
        // effect; nothing is stored and no report is sent. timeStamp is not checked.
        if (response != null && !TextUtils.isEmpty(response.getAk()) && !TextUtils.isEmpty(response.getSiteId()) && !TextUtils.isEmpty(response.getSignature())) {
            // store the parameters used later to request a token
            HashMap tokenParams = new HashMap<>();
            ReportViewModel viewModel = this.viewModel;
            // A new map replaces any earlier token parameters, so values from a previous
            // configuration never mix with the new ones.
            viewModel.tokenParams = tokenParams;
            tokenParams.put("ak", response.getAk());
            viewModel.tokenParams.put("timeStamp", response.getTimeStamp());
            viewModel.tokenParams.put("siteId", response.getSiteId());
            viewModel.tokenParams.put("signature", response.getSignature());
            String siteId = response.getSiteId();
            HashMap reportParams = this.params;
            // This puts siteId into the map passed in by the creating callback, so the same map
            // now carries siteId wherever it is shared.
            reportParams.put("siteId", siteId);
            viewModel.sendReport(reportParams, this.callback);
        }
    }

    @Override
    public void onError(BaseException err) {
        err.getMessage();
        Logger.log();
    }

    @Override
    public void onComplete() {
        Logger.log();
    }
}
