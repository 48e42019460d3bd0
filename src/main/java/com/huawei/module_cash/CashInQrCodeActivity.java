/*
 * A step whose message is the amount from the intent; with no input hint given, the shared step
 * hides its input. initView requests the receive codes on an IO thread, delivers the reply to
 * showCode on the main thread, and keeps the subscription so that onDestroy can dispose it. The
 * next button only closes the page.
 */
package com.huawei.module_cash;

import android.view.View;
import android.widget.ImageView;

import app.api.ApiClient;
import app.device2.DensityUtils;
import app.util3.QrCodeUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.httplib.response.GetQrCodeResp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import toast.ToastUtils2;

/**
 * Cash in at an agent, step two: the customer's receive code for the amount ("amount", from
 * v1/getQrCodeList) for the agent to scan; done closes it.
 */
@Route(path = "/cashModule/cashInQrCode")
public class CashInQrCodeActivity extends CashStepActivity {
    public ImageView codeView;

    public Disposable disposable;

    @Override
    public int getTitleId() {
        return R.string.cash_in_via_agent_scan_qr;
    }

    @Override
    public CharSequence getMessage() {
        return getIntent().getStringExtra("amount");
    }

    @Override
    public void initView() {
        super.initView();
        // Looked up after super.initView has set up the shared step's views.
        codeView = findViewById(R.id.cash_step_code);
        HashMap<String, String> params = new HashMap<>();
        // The amount is sent as the string the previous step passed, unparsed; a missing extra
        // puts null here.
        params.put("amount", getIntent().getStringExtra("amount"));
        disposable = ApiClient.createService().getQrCodeList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCode, error -> ToastUtils2.show(1, error.getMessage()));
    }

    /** Shows the first code, the one the agent scans. */
    public void showCode(GetQrCodeResp resp) {
        // A missing or empty list leaves the view untouched.
        if (resp.getQrCodes() == null || resp.getQrCodes().isEmpty()) {
            return;
        }
        // 213 dp is converted to pixels for this device, about 639 px at density 3, and used for
        // both sides so the code is square.
        int side = DensityUtils.INSTANCE.dpToPx(this, 213.0f);
        // Only the first entry's code string is drawn.
        codeView.setImageBitmap(QrCodeUtils.createQrCode(side, side, resp.getQrCodes().get(0).getQrCode()));
        codeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNext(String input) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels a request still in flight, so showCode is not called after the
        // activity is destroyed.
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
