/*
 * Forwards a product selection to a SavingFragment held as a plain Object.
 */
package ui.callback;

import listener.ProductSelectCallback;

import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.ethiopia.finance.saving.activity.SavingFragment;

public final class SavingProductCallback implements ProductSelectCallback {
    public final Object target;

    public SavingProductCallback(Object target) {
        this.target = target;
    }

    /**
     * target must be a SavingFragment; any other type throws ClassCastException on selection.
     */
    public void onSelectProduct(SavingActivatableProduct selectProduct) {
        ((SavingFragment) this.target).handleSelectedProduct(selectProduct);
    }
}
