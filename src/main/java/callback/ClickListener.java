/*
 * Sends one update request per confirm tap. It reads the trimmed number and the customer or
 * merchant choice from the screen, sets saveLiveData to loading, and posts through an anonymous
 * repository to its fixed path. The reply lands back in saveLiveData.
 */
package callback;

import android.text.TextUtils;
import android.view.View;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;
import com.huawei.requestmoney.AddBlackOrFavorActivity;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import app.mapper.Resource;

/**
 * Click listener whose kind picks the branch. Kind 9: confirm on the add blocked-or-favourite
 * screen adds the entered customer ("1000", with the country code) or merchant ("5000") to the
 * screen's list; the outcome goes to saveLiveData.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        AddBlackOrFavorActivity activity = (AddBlackOrFavorActivity) target;
        // Trimming first makes an input of only spaces count as empty.
        String number = activity.binding.phoneInput.getText().trim();
        if (TextUtils.isEmpty(number)) {
            // Nothing is posted on empty input, so the screen keeps its previous state and no
            // request goes out.
            return;
        }
        boolean customer = activity.binding.rbCustomer.isChecked();
        RequestMoneyViewModel viewModel = activity.viewModel;
        viewModel.saveLiveData.setValue(Resource.loading());
        BaseRepository<BaseResp, BaseResp> repository = new BaseRepository<BaseResp, BaseResp>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/updateConsumerRelateIdentity";
            }
        };
        repository.addParams("relateType", activity.listType);
        repository.addParams("relateIdentityType", customer ? "1000" : "5000");
        // Example: a customer number 912345678 is sent as 251912345678, while a merchant number
        // 912345678 is sent as typed.
        repository.addParams("relateIdentity", customer ? "251" + number : number);
        repository.sendRequest(new RequestMoneyViewModel.LiveDataCallback<>(viewModel.saveLiveData));
    }
}
