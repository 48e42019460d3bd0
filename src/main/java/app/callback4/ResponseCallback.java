/*
 * Routes one request result to one of three targets chosen by kind: 0 is the contract detail view
 * model, 1 is the biometric login screen, and any other value is the account search screen. Kind 0
 * wraps both outcomes in a Resource on advancedRepayData. Kind 1 logs in with the returned Cipher
 * on success, and moves to PIN login on an error with code 7. The remaining kinds merge the
 * returned chat users into the search screen's contacts and publish the filtered friend list, show
 * the response description when the code does not match, and only call Logger.logError on errors.
 */
package app.callback4;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.login_module.login.BiometricLoginActivity;
import com.huawei.ethiopia.finance.loan.viewmodel.ContractDetailViewModel;
import com.huawei.ethiopia.finance.resp.AdvancedRepayResp;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.official_account_search.AccountSearchActivity;

import logging.Logger;
import app.mapper.Resource;
import app.net.RequestCallback;
import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

public final class ResponseCallback implements RequestCallback {

    /**
     * Kind selects both the target's type and how the response is cast. A target of any other type
     * throws ClassCastException at the cast.
     */
    public final int kind;
    public final Object target;

    public ResponseCallback(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    private void handleFailure(Object response) {}
    private void handleResult(Object result) {}
    private void handleData(Object data) {}
    private void reset() {}
    private void release() {}
    private void clearState() {}

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
        Object target;
        switch (kind) {
            case 0:
                target = this.target;
                ((ContractDetailViewModel) target).advancedRepayData.setValue(Resource.failure(baseException));
                break;
            case 1:
                target = this.target;
                // Only error code 7 leads to PIN login. Any other error code for this kind is
                // ignored.
                if (baseException.getCode() == 7) {
                    int initialValue = BiometricLoginActivity.INITIAL_VALUE;
                    ((BiometricLoginActivity) target).navigateToPinLogin();
                    break;
                } else {
                    break;
                }
            default:
                baseException.getMessage();
                Logger.logError();
                break;
        }
    }

    @Override
    public final void onLoading(Object data) {
    }

    @Override
    public final void onSuccess(Object response) {
        Object target = this.target;
        switch (kind) {
            case 0:
                AdvancedRepayResp advancedRepayResp = (AdvancedRepayResp) response;
                ((ContractDetailViewModel) target).advancedRepayData.setValue(Resource.success(advancedRepayResp));
                break;
            case 1:
                // The response must be the Cipher this request produces. It is passed on together
                // with two fixed string arguments.
                BiometricLoginActivity.loginWithCipher((BiometricLoginActivity) target, (Cipher) response, "permanent_face_token_key", "00");
                break;
            default:
                QueryChatUserInfoResponse queryChatUserInfoResponse = (QueryChatUserInfoResponse) response;
                // Comparing from the literal means a null response code takes the toast branch
                // instead of throwing.
                if ("SYS00000".equals(queryChatUserInfoResponse.getResponseCode())) {
                    List<ContactFriendInfo> chatUserInfos = queryChatUserInfoResponse.getChatUserInfos();
                    String searchKeyword = AccountSearchActivity.searchKeyword;
                    AccountSearchActivity accountSearchActivity = (AccountSearchActivity) target;
                    // Each user is marked as a friend with the string "true", put and then cached
                    // in the contact view model, and appended to contactList. contactList is not
                    // cleared here, so repeated responses add more entries.
                    for (ContactFriendInfo contactFriendInfo : chatUserInfos) {
                        contactFriendInfo.setIsFriend("true");
                        accountSearchActivity.contactViewModel.putContact(contactFriendInfo);
                        accountSearchActivity.contactViewModel.cacheContact(contactFriendInfo);
                        accountSearchActivity.contactList.add(contactFriendInfo);
                    }
                    // The whole accumulated contactList is filtered by the keyword and published.
                    // setValue must be called on the main thread.
                    ArrayList list = AccountSearchActivity.filterContacts(accountSearchActivity.contactList);
                    accountSearchActivity.searchResultViewModel.friendResults.setValue(list);
                    break;
                } else {
                    ToastUtils2.showText(1, queryChatUserInfoResponse.getResponseDesc());
                    break;
                }
        }
    }
}
