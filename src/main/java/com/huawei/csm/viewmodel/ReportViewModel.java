/*
 * Sends a report in up to three asynchronous stages: load the report config, fetch a token, then
 * post the report. sendReport picks the stage from tokenParams and token. Each request gets a
 * callback that holds this view model, the caller's ReportCallback and the report params. The two
 * LiveData fields expose report and token results to observers.
 */
package com.huawei.csm.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.csm.repository.GetReportTokenRepository;
import com.huawei.csm.repository.ReportConfigRepository;
import com.huawei.csm.repository.ReportRepository;
import com.huawei.csm.requet.Response;
import com.huawei.csm.requet.TokenResp;

import report.ReportCallback;

import report2.ReportConfigCallback;
import report2.ReportResponseCallback;
import report2.TokenCallback;

import java.util.HashMap;

public class ReportViewModel extends ViewModel {

    public final int maxRetries = 3;
    public int retryCount;
    public int attemptCount;

    /**
     * While this is null, sendReport asks for the report config instead of sending anything.
     */
    public HashMap tokenParams;
    /**
     * If this is null or empty, sendReport first fetches a token using tokenParams.
     */
    public String token;

    public final MutableLiveData<Response> reportResult = new MutableLiveData();
    public final MutableLiveData<TokenResp> tokenResult = new MutableLiveData();

    /**
     * Each call runs exactly one stage. With tokenParams null it requests the config. With token
     * null or "" it requests a token. Otherwise it posts hashMap through ReportRepository, adding
     * no params when hashMap is null.
     */
    public final void sendReport(HashMap hashMap, ReportCallback audioFileSendCallback) {
        if (this.tokenParams == null) {
            new ReportConfigRepository().sendRequest(new ReportConfigCallback(this, audioFileSendCallback, hashMap));
            return;
        }
        if (TextUtils.isEmpty(this.token)) {
            HashMap params = this.tokenParams;
            if (params != null) {
                GetReportTokenRepository tokenRepository = new GetReportTokenRepository(0);
                if (params != null) {
                    tokenRepository.addParams(params);
                }
                tokenRepository.sendRequest(new TokenCallback(this, audioFileSendCallback, hashMap));
                return;
            }
            return;
        }

        ReportRepository reportRepository = new ReportRepository(0);
        if (hashMap != null) {
            reportRepository.addParams(hashMap);
        }
        reportRepository.sendRequest(new ReportResponseCallback(this, audioFileSendCallback, hashMap));
    }
}
