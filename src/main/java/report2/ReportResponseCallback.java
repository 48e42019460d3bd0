/*
 * Handles the result of sending a report. On success it resets the attempt counter and publishes
 * the response through reportResult. On error it counts the attempt and, while below maxRetries,
 * takes one of two paths. If no token is held, it requests one with the stored token parameters
 * and TokenCallback. For codes 403, 1001, 405, 400 and 9005 it clears the token and reloads the
 * configuration through ReportConfigCallback. Both paths can lead back to sendReport, so the view
 * model's attemptCount is what bounds the repeats.
 */
package report2;

import android.text.TextUtils;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.csm.repository.GetReportTokenRepository;
import com.huawei.csm.repository.ReportConfigRepository;
import com.huawei.csm.requet.Response;
import com.huawei.csm.requet.TokenResp;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.http.BaseRepository;

import logging.Logger;

import report.ReportCallback;

import java.util.HashMap;
import java.util.Objects;

public final class ReportResponseCallback implements RequestCallback {
    public final ReportCallback callback;
    public final HashMap params;
    public final ReportViewModel viewModel;

    public ReportResponseCallback(ReportViewModel viewModel, ReportCallback callback, HashMap params) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onLoading(Object result) {
    }

    @Override
    public void onSuccess(Object result) {
        Response response = (Response) result;
        ReportViewModel viewModel = this.viewModel;
        // Resetting on success lets the next failure start counting again from zero.
        viewModel.attemptCount = 0;
        Objects.toString(response);
        Logger.log();
        viewModel.reportResult.setValue(response);
        Logger.log();
    }

    @Override
    public void onError(BaseException err) {
        err.getMessage();
        Logger.log();
        ReportViewModel viewModel = this.viewModel;
        int i = viewModel.attemptCount + 1;
        viewModel.attemptCount = i;
        // The counter is raised before the check. With maxRetries 3, the first two failures retry
        // and the third (count 3) stops; with maxRetries 1 or less, no retry happens.
        if (i >= viewModel.maxRetries) {
            return;
        }
        boolean isEmpty = TextUtils.isEmpty(this.viewModel.token);
        HashMap requestParams = this.params;
        ReportCallback reportCallback = this.callback;
        if (isEmpty) {
            // no token yet: request one with the stored config parameters
            ReportViewModel model = this.viewModel;
            // Without stored configuration parameters no token can be requested, so the failure
            // ends here with only the attempt counted.
            if (model.tokenParams == null) {
                return;
            }
            HashMap tokenParams = model.tokenParams;
            BaseRepository<TokenResp, TokenResp> repository = new GetReportTokenRepository(0);
            if (tokenParams != null) {
                repository.addParams(tokenParams);
            }
            repository.sendRequest(new TokenCallback(model, reportCallback, requestParams));
            return;
        }
        // Codes are compared as text, so the numeric error code is first turned into its decimal
        // string, for example 403 becomes "403".
        String code = String.valueOf(err.getCode());
        if (TextUtils.equals("403", code) || TextUtils.equals("1001", code) || TextUtils.equals("405", code) || TextUtils.equals("400", code) || TextUtils.equals("9005", code)) {
            // drop the token and load the report config again
            this.viewModel.token = null;
            // Because the token is now cleared, a further failure of the resent report takes the
            // token request path above.
            new ReportConfigRepository().sendRequest(new ReportConfigCallback(viewModel, reportCallback, requestParams));
            return;
        }
        // Errors that arrive while a token is held and carry an unlisted code are logged without a
        // retry, though the attempt has still been counted.
        Logger.log();
    }

    @Override
    public void onComplete() {
        Logger.log();
    }
}
