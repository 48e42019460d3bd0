/*
 * Opens the saving transaction route for a withdrawal when a product row on the locked saving
 * product detail screen is tapped. The bundle is filled from the tapped FinanceProductInfo and the
 * activity's bankCode. The clicked view and position are not used.
 */
package app.dispatch;

import android.os.Bundle;
import android.view.View;

import app.router.Router;

import com.huawei.ethiopia.finance.constants.TransactionType;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingProductDetailActivity;
import com.huawei.payment.mvvm.DataBindingAdapter;

public final class WithdrawItemClickListener implements DataBindingAdapter.OnItemClickListener2 {
    /**
     * Held as Object and cast on each click, so it must be a LockedSavingProductDetailActivity.
     */
    public final Object activity;

    public WithdrawItemClickListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        FinanceProductInfo productInfo = (FinanceProductInfo) item;
        int i = LockedSavingProductDetailActivity.DEFAULT_CODE;
        LockedSavingProductDetailActivity activity = (LockedSavingProductDetailActivity) this.activity;
        TransactionType transactionType = TransactionType.WITHDRAW;
        Bundle bundle = new Bundle(5);
        bundle.putSerializable("transactionType", transactionType);
        // The product's balance string is sent as limitAmountValue.
        bundle.putString("limitAmountValue", productInfo.getBalance());
        bundle.putString("productId", productInfo.getProductId());
        bundle.putString("accountNo", productInfo.getAccountNo());
        bundle.putString("productUnquieID", productInfo.getProductUnquieID());
        bundle.putString("bankCode", activity.bankCode);
        // isLocked is sent as the string "true", not as a boolean extra.
        bundle.putString("isLocked", "true");
        Router.navigate(null, "/finance/savingTransaction", bundle, null);
    }
}
