/*
 * Loads the stored merchant history on a background thread. It reads the history JSON from
 * preferences and parses it as a list of MerchantInfo, then onSuccess hands the list to the view
 * model's history LiveData.
 */
package data.callbacks;

import app.util3.PreferenceStore;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.digitalpayment.payformerchant.viewmodel.PayForMerchantViewModel;

import java.util.List;

public final class MerchantListTask extends ThreadUtils.SimpleTask {
    public final PayForMerchantViewModel viewModel;

    public MerchantListTask(PayForMerchantViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        String designator = PayForMerchantViewModel.getHistoryKey();
        String json = PreferenceStore.getInstance("").getString2(designator);
        // Uses the same key and type token as SaveMerchantTask, so it reads back what that task
        // writes.
        return (List) GsonUtils.fromJson(json, new MerchantListType().getType());
    }

    @Override
    public final void onSuccess(Object result) {
        viewModel.historyLiveData.setValue((List) result);
    }
}
