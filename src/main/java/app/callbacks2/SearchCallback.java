/*
 * Acts as both a CYCallback and a RequestCallback, with the target's role picked by type. Type 0
 * treats the target as a ChatHistorySearchViewModel and passes a List result to updateMessages.
 * Any other type treats it as a ResetPinOtpActivity, fills its OTP input with the String result
 * and submits. trimSearchHistory separately casts the target to SearchActivity.
 */
package app.callbacks2;

import app.net.RequestCallback;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.search.SearchActivity;
import com.huawei.digitalpayment.customer.homev6.search.SearchEntity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinOtpActivity;
import com.huawei.kbz.chat.contact.view_model.ChatHistorySearchViewModel;
import com.belrebex.chat.CYCallback;

import java.util.List;

public final class SearchCallback implements CYCallback, RequestCallback {
    public final int type;

    public final Object target;

    public SearchCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Keeps only the 10 most recent search entries.
    public void trimSearchHistory() {
        SearchActivity searchActivity = (SearchActivity) this.target;
        if (searchActivity.historyList.size() > 10) {
            List<SearchEntity> historyList = searchActivity.historyList;
            // Example: 13 entries give subList(3, 13), the last 10. The result is a view backed by
            // the old list, which must not be structurally changed afterwards.
            searchActivity.historyList = historyList.subList(historyList.size() - 10, searchActivity.historyList.size());
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(BaseException baseException) {
    }

    @Override
    public void onFail(int code, String message) {
    }

    @Override
    public void onLoading(Object data) {
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.type) {
            case 0:
                ChatHistorySearchViewModel.updateMessages((ChatHistorySearchViewModel) this.target, (List) result);
                return;
            default:
                String otp = (String) result;
                ResetPinOtpActivity resetPinOtpActivity = (ResetPinOtpActivity) this.target;
                // The text is set before performClick so the next-button handler reads the filled
                // OTP.
                resetPinOtpActivity.binding.inputView.getEditText().setText(otp);
                resetPinOtpActivity.binding.nextButton.performClick();
                return;
        }
    }
}
