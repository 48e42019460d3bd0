/*
 * Handles the result of a product apply request on the loan page. The dialog follows every
 * emission and an error shows a toast. Success records a click report and opens the apply product
 * page with the product and the bank code.
 */
package app.dispatch;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.router.Router;

import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import report.ReportTracker;

/**
 * Reports the product apply click and opens the apply page of the loan product.
 */
public final class ProductApplyObserver implements Observer {

    public final ApplyLoanFragment fragment;

    public ProductApplyObserver(ApplyLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Resource resource = (Resource) value;
        ApplyLoanFragment fragment = this.fragment;
        DialogHelper.updateFragmentDialog(fragment, resource);
        if (resource.isError()) {
            DialogHelper.showErrorToast(resource);
        } else if (resource.isSuccess()) {
            ProductInfo result = (ProductInfo) resource.data;
            // Report columns are bank code, product id and product name, in this order.
            String[] params = {fragment.bankCode,
                    result.getProductId(), result.getProductName()};
            ReportTracker.Holder.INSTANCE.reportColumnsVarargs("click_Lv2FinancePg_Lv2Prod_apply", params);
            Bundle bundle = new Bundle(1);
            // ProductInfo goes into the bundle as a Serializable under productInfo for the apply
            // page.
            bundle.putSerializable("productInfo", result);
            bundle.putString("bankCode", fragment.bankCode);
            Router.navigate(null, "/finance/applyLoanProduct", bundle, null);
        }
    }
}
