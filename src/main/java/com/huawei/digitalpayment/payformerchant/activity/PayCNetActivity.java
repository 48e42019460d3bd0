package com.huawei.digitalpayment.payformerchant.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.httplib.response.ScanQrResp;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ActivityPayCnetBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.Map;

import app.listeners.ActionClickListener;
import app.listeners.MultiClickListener;

/**
 * Pays a merchant from a scanned CNET or merchant QR code: the code's fields are shown, confirm
 * asks for the location and then starts the checkout with them, close leaves.
 */
@Route(path = "/topUpModule/cNet")
public class PayCNetActivity extends DataBindingActivity<ActivityPayCnetBinding, ViewModel> {
    /** The scanned code as the scan reply gave it, under the "qrCodeInfo" extra. */
    public ScanQrResp qrCodeInfo;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pay_cnet;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qrCodeInfo = (ScanQrResp) getIntent().getSerializableExtra("qrCodeInfo");
        if (qrCodeInfo == null) {
            finish();
            return;
        }
        LinearLayout fieldList = findViewById(R.id.ll_field_list);
        for (Map.Entry<String, String> field : qrCodeInfo.getParams().entrySet()) {
            TextView row = new TextView(this);
            row.setText(field.getKey() + ": " + field.getValue());
            fieldList.addView(row);
        }
        binding.ivClose.setOnClickListener(new MultiClickListener(this, 0));
        binding.btnConfirm.setOnClickListener(new ActionClickListener(this, 0));
    }
}
