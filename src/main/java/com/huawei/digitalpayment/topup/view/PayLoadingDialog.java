/*
 * Shows the loading-circle layout inside the shared top-up dialog base, adding no other behaviour.
 */
package com.huawei.digitalpayment.topup.view;

import com.huawei.digitalpayment.topup.R;

public class PayLoadingDialog extends TopUpBaseDialog {

    @Override
    public int getLayoutResId() {
        return R.layout.layout_top_up_loading_circle;
    }

}
