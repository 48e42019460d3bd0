/*
 * Result page for a Visa card number application that is still pending: it reuses the shared
 * success screen, swaps in a processing icon, shows the response's subtitle and closes on a view
 * click.
 */
package com.huawei.digitalpayment.customer.homev6.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.model.ApplyVisaPanResp;
import com.huawei.module_basic_ui.successpage.CommonSuccessActivity;

@Route(path = "/mainModule/VisaPanResult")
public class VisaPanResultActivity extends CommonSuccessActivity {

    @Override
    public final void initView() {
        super.initView();
        Intent intent = getIntent();
        ApplyVisaPanResp applyVisaPanResp = (ApplyVisaPanResp) intent.getSerializableExtra("applyVisaPanResp");
        binding.ivResult.setBackgroundResource(R.mipmap.basic_icon_result_processing);
        // Without the extra, the subtitle keeps whatever the base screen set.
        if (applyVisaPanResp != null) {
            binding.tvSubTitle.setText(applyVisaPanResp.getSubTitle());
        }
        binding.btnFinish.setText(getString(R.string.baselib_finished));
    }

    @Override
    public final void initData() {

    }

    @Override
    public void onViewClick(View v) {
        // Any click routed to onViewClick closes the page, whichever view it came from.
        finish();
    }
}
