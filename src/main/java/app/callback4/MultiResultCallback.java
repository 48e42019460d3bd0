/*
 * Turns the results of a loan trial request, a chat group member query and an account search into
 * updates on the matching view model or screen. In each callback method the kind field decides
 * which type the target is cast to and how the result is read. onComplete and onLoading do
 * nothing, so all the work happens in onSuccess, onFail and onError.
 */
package app.callback4;

import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.ethiopia.finance.loan.viewmodel.ApplyLoanProductViewModel;
import com.huawei.ethiopia.finance.resp.LoanTrialResp;
import com.huawei.kbz.official_account_search.AccountSearchActivity;
import com.huawei.kbz.pocket_money.IxmeZoSendActivity;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYGroupMember;

import app.mapper.Resource;
import app.net.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * One callback serving three targets, chosen by kind: 0 is ApplyLoanProductViewModel, 1 is
 * IxmeZoSendActivity, any other value is AccountSearchActivity. The target must match the
 * kind or the cast fails.
 */
public final class MultiResultCallback implements RequestCallback, CYCallback {

    public final int kind;
    public final Object target;

    public MultiResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete() {
    }

    /**
     * Errors are published on loanTrialData as a failure Resource, with the target cast to the
     * loan view model.
     */
    @Override
    public void onError(BaseException baseException) {
        ((ApplyLoanProductViewModel) target).loanTrialData.setValue(Resource.failure(baseException));
    }

    @Override
    public void onFail(int code, String msg) {
        // Kind 1 only hides the loading dialog and keeps the old member list. Every other kind
        // empties accountResults, so the next success starts a new list.
        switch (kind) {
            case 1:
                DialogManager.dismissLoading((IxmeZoSendActivity) target);
                break;
            default:
                ((AccountSearchActivity) target).accountResults.clear();
                break;
        }
    }

    @Override
    public void onLoading(Object data) {
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0:
                LoanTrialResp loanTrialResp = (LoanTrialResp) result;
                ((ApplyLoanProductViewModel) target).loanTrialData.setValue(Resource.success(loanTrialResp));
                break;
            case 1:
                List list = (List) result;
                ArrayList<String> arrayList = new ArrayList<>();
                for (CYGroupMember cYGroupMember : (List<CYGroupMember>) list) {
                    arrayList.add(cYGroupMember.getUid());
                }
                // The loading dialog is closed before the list is stored, as on the failure path,
                // so it closes on both outcomes.
                IxmeZoSendActivity ixmeZoSendActivity = (IxmeZoSendActivity) target;
                DialogManager.dismissLoading(ixmeZoSendActivity);
                ixmeZoSendActivity.groupMembers = list;
                break;
            default:
                AccountSearchActivity accountSearchActivity = (AccountSearchActivity) target;
                // Results are appended rather than replacing the list, so they build up until
                // onFail clears them. postValue lets this run off the main thread, and the same
                // list object is posted each time.
                accountSearchActivity.accountResults.addAll((List) result);
                accountSearchActivity.searchResultViewModel.officialAccountResults.postValue(accountSearchActivity.accountResults);
                break;
        }
    }
}
