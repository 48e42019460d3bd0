package listener;

import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;

/**
 * Told which saving product was picked.
 */
public interface ProductSelectCallback {
    void onSelectProduct(SavingActivatableProduct selectProduct);
}
