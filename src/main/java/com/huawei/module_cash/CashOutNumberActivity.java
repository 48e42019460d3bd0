/*
 * The step's input is the agent short code. onNext sends it as "receiverShortCode" through a
 * RequestHandler tied to this view, with a VerifyNumberCallback, and the ScanVerifyView methods
 * here handle the outcomes. A verified agent's short code and name go on to the amount step. A
 * scanned code enters the same path through onNext. Failures and plain messages show nothing,
 * while a response and a failed scan each toast their text.
 */
package com.huawei.module_cash;

import android.os.Bundle;
import android.text.TextUtils;

import app.api.ApiClient;
import app.router.Router;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.response.ScanQrResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;

import java.util.HashMap;

import toast.ToastUtils2;
import verify.RequestHandler;
import verify.VerifyNumberCallback;
import verifyview.ScanVerifyView;

/**
 * Cash out at an agent, step one: the agent's short code, checked with the gateway
 * (v1/verifyCashOut); the agent found goes on to the amount with its name.
 */
@Route(path = "/cashModule/cashOutNumber")
public class CashOutNumberActivity extends CashStepActivity implements ScanVerifyView {
    /**
     * One handler per screen, built with this screen as its view.
     */
    public final RequestHandler handler = new RequestHandler(this);

    @Override
    public int getTitleId() {
        return R.string.sched_cash_out;
    }

    @Override
    public int getInputHintId() {
        return R.string.sched_agent_short_code;
    }

    @Override
    public void onNext(String input) {
        HashMap<String, String> params = new HashMap<>();
        params.put("receiverShortCode", input);
        // Typed and scanned codes both end here, so each one goes through the same verification.
        handler.request(ApiClient.createService().verifyCashOut(params), new VerifyNumberCallback(handler, this));
    }

    @Override
    public void onVerifyNumberResult(VerifyNumberResp resp) {
        // A null result is dropped silently, and the user stays on this step.
        if (resp == null) {
            return;
        }
        Bundle bundle = new Bundle(2);
        // Passes on the short code and name the gateway returned, not the typed input.
        bundle.putString("shortCode", resp.getShortCode());
        bundle.putString("publicName", resp.getPublicName());
        Router.navigate(this, "/cashModule/cashOutAmount", bundle, null);
    }

    /** A scanned agent code carries its short code, which is checked as a typed one. */
    @Override
    public void onScanResult(ScanQrResp resp) {
        // getParams must not be null here; a code whose "shortCode" is missing or empty is
        // ignored.
        String shortCode = resp.getParams().get("shortCode");
        if (!TextUtils.isEmpty(shortCode)) {
            onNext(shortCode);
        }
    }

    @Override
    public void onScanFailed(String message) {
        // Shows the scanner's message as a toast and leaves the step open.
        ToastUtils2.show(1, message);
    }

    /**
     * Failures and plain messages show nothing on this screen; only onResponse and onScanFailed
     * toast.
     */
    @Override
    public void onFailure(String str) {
    }

    @Override
    public void onMessage(String str) {
    }

    @Override
    public void onResponse(BaseResp baseResp) {
        // Toasts the response's own description as it was returned.
        ToastUtils2.show(1, baseResp.getResponseDesc());
    }
}
