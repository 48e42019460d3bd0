/*
 * Adds a merchant to the front of the stored merchant history on a background thread. It reads and
 * parses the saved JSON list, removes entries with no id or the same id, inserts the new merchant
 * first and writes the list back under the same key. onSuccess does nothing, so this task
 * refreshes no LiveData.
 */
package data.callbacks;

import app.util3.PreferenceStore;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.digitalpayment.payformerchant.bean.MerchantInfo;
import com.huawei.digitalpayment.payformerchant.viewmodel.PayForMerchantViewModel;

import java.util.ArrayList;
import java.util.List;

public final class SaveMerchantTask extends ThreadUtils.SimpleTask {
    public final PayForMerchantViewModel viewModel;
    public final MerchantInfo merchant;

    public SaveMerchantTask(PayForMerchantViewModel viewModel, MerchantInfo merchant) {
        this.viewModel = viewModel;
        this.merchant = merchant;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        String designator = PayForMerchantViewModel.getHistoryKey();
        String json = PreferenceStore.getInstance("").getString2(designator);
        List<MerchantInfo> list = (List) GsonUtils.fromJson(json, new MerchantListType().getType());
        String targetId = this.merchant.getMerchantId();
        if (list != null) {
            // drop entries without an id or with the same id, so the merchant is stored once
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getMerchantId() == null || list.get(i).getMerchantId().equals(targetId)) {
                    list.remove(i);
                }
            }
        } else {
            // When parsing yields null, a new empty list is started.
            list = new ArrayList();
        }
        list.add(0, merchant);
        PreferenceStore store = PreferenceStore.getInstance("");
        String designator2 = PayForMerchantViewModel.getHistoryKey();
        String merchantsJson = GsonUtils.toJson(list);
        store.putString2(designator2, merchantsJson, false);
        return null;
    }

    @Override
    public final void onSuccess(Object result) {
    }
}
