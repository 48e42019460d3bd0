/*
 * Observer that sends each LiveData update to one of five screens, chosen by the type code: 0 is
 * the quick-register verification-code request, 1 a bank picked on the transfer-to-bank screen, 2
 * a change to the black or favourite list, 3 the credit-pay activation state, and any other value
 * the checkout payment-method label. The target is cast to the class of the chosen branch, so a
 * mismatched pair throws ClassCastException. The type-0 branch stores the transaction id on
 * QuickRegisterActivity, and EventObserver's type-0 branch later sends that field on as
 * transactionID.
 */
package app.listeners5;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.bank.callback.TagClickListener;

import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.activity.TransferToBankActivity;
import com.huawei.digitalpayment.customer.httplib.response.QuickRegisterResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.registerverify.QuickRegisterActivity;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.adapter.SimpleFragmentStateAdapter;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment;
import com.huawei.ethiopia.finance.od.fragment.CreditPayContractsFragment;
import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import com.huawei.requestmoney.BlackOrFavorListActivity;

import finance.TabPageChangeListener;

import java.util.ArrayList;

import app.util3.PreferenceStore;

import app.mapper.DialogHelper;
import app.mapper.Resource;


import toast.ToastUtils2;

public final class ResultObserver implements Observer {
    public final int type;
    public final Object target;
    
    public ResultObserver(Object object, int type) {
        this.type = type;
        this.target = object;
    }
    
    @Override
    public final void onChanged(Object data) {
        int type = this.type;
        Object target = this.target;
        
        switch (type) {
            case 0: {
                Resource resource = (Resource)data;
                int actionByIntentExtra = QuickRegisterActivity.DEFAULT_VALUE;
                QuickRegisterActivity quickRegisterActivity = (QuickRegisterActivity)target;
                // The dialog is updated for every state before the error check, so loading states
                // still reach the activity's dialog.
                DialogHelper.updateActivityDialog(quickRegisterActivity, resource);
                if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                } else {
                    data = resource.data;
                    if (data != null) {
                        // The transaction id is stored before the submit button is refreshed, so
                        // the refresh sees the new id.
                        quickRegisterActivity.transactionId = ((QuickRegisterResp)data).getTransactionID();
                        quickRegisterActivity.updateSubmitButton();
                        String text = quickRegisterActivity.getString(R.string.login_verification_code_sent_to_your_phone, new Object[] {
                            ""
                        });
                        ToastUtils2.show(1, text);
                        // The countdown starts only on a non-error response with data. An error or
                        // empty data leaves it untouched.
                        quickRegisterActivity.countDownTimer.start();
                    }
                }
                break;
                
                
            }
            case 1: {
                TransferBankAccount bankData = (TransferBankAccount)data;
                int requestCode = TransferToBankActivity.DEFAULT_VALUE;
                TransferToBankActivity transferToBankActivity = (TransferToBankActivity)target;
                // The bank's localized name is shown first. Then the account number already typed
                // is checked again, and only after that is the confirm button refreshed, so the
                // button state comes after the new check.
                transferToBankActivity.binding.selectBank.getEditText().setText(bankData.getBankNameI18n());
                transferToBankActivity.checkAccountNumber(transferToBankActivity.binding.inputBankAccount.getText());
                transferToBankActivity.updateConfirmButton();
                break;
            }
            case 2: {
                Resource resource = (Resource)data;
                int requestCode = BlackOrFavorListActivity.DEFAULT_VALUE;
                BlackOrFavorListActivity blackOrFavorListActivity = (BlackOrFavorListActivity)target;
                DialogHelper.updateActivityDialog(blackOrFavorListActivity, resource);
                // A loading resource only updates the dialog. Otherwise an error gives a toast and
                // a success reloads the list, and any other state does nothing.
                if (!resource.isLoading()) {
                    if (resource.isError()) {
                        DialogHelper.showErrorToast(resource);
                    } else if (resource.isSuccess()) {
                        blackOrFavorListActivity.refreshList();
                    }
                }
                break;
            }
            case 3: {
                Resource resource = (Resource)data;
                CreditPayHomeFragment creditPayHomeFragment = (CreditPayHomeFragment)target;
                // The state view shows 1 while loading, 3 on error and 2 on success. These numbers
                // are the view's own state codes.
                if (resource.isLoading()) {
                    creditPayHomeFragment.stateView.setState(1);
                } else if (resource.isError()) {
                    creditPayHomeFragment.stateView.setState(3);
                    DialogHelper.showErrorToast(resource);
                } else if (resource.isSuccess()) {
                    creditPayHomeFragment.stateView.setState(2);
                    // data must be an ActiveState. If it is null on success, this throws
                    // NullPointerException.
                    boolean isActive = ((ActiveState)resource.data).isActive();
                    if (!isActive) {
                        // An inactive state shows only the
                        // empty layout; an active one shows only the pager and tabs.
                        creditPayHomeFragment.binding.viewPager.setVisibility(View.GONE);
                        creditPayHomeFragment.binding.tabLayout.setVisibility(View.GONE);
                        creditPayHomeFragment.binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        creditPayHomeFragment.binding.viewPager.setVisibility(View.VISIBLE);
                        creditPayHomeFragment.binding.tabLayout.setVisibility(View.VISIBLE);
                        creditPayHomeFragment.binding.emptyLayout.getRoot().setVisibility(View.GONE);
                        // Each active success builds a new adapter with two contracts pages. Both
                        // use the same creditParams and differ only by the flag, true for the
                        // first page and false for the second.
                        SimpleFragmentStateAdapter fragmentStateAdapter = new SimpleFragmentStateAdapter<>(creditPayHomeFragment.requireActivity());
                        ArrayList<CreditPayContractsFragment> fragmentArrayList = new ArrayList<>();
                        fragmentArrayList.add(CreditPayContractsFragment.newInstance(creditPayHomeFragment.creditParams, true));
                        fragmentArrayList.add(CreditPayContractsFragment.newInstance(creditPayHomeFragment.creditParams, false));
                        fragmentStateAdapter.setFragments(fragmentArrayList);
                        creditPayHomeFragment.binding.viewPager.setAdapter(fragmentStateAdapter);
                        creditPayHomeFragment.binding.viewPager.registerOnPageChangeCallback(new TabPageChangeListener(creditPayHomeFragment));
                        
                        // Both buttons get listeners built with this fragment and codes 7 and 5,
                        // and the pager is in place before refreshData(true) runs.
                        creditPayHomeFragment.binding.leftButton.setOnClickListener(new TagClickListener(creditPayHomeFragment, 7));
                        creditPayHomeFragment.binding.rightButton.setOnClickListener(new MultiActionClickListener(creditPayHomeFragment, 5));
                        creditPayHomeFragment.refreshData(true);
                    }
                }
                break;
            }
            default: {
                // Unboxing a null value would throw NullPointerException.
                boolean isSet = (boolean)data;
                CheckStandFragment checkStandFragment = (CheckStandFragment)target;
                if (isSet) {
                    String mobileNo = PreferenceStore.getInstance("").getString("recent_login_phone_number");
                    PreferenceStore localIdScan = PreferenceStore.getInstance("Biometric");
                    // The biometric choice is stored per phone number. For example, a recent login
                    // number of 123 gives the key key_biometric_pay_id_123.
                    String key = "key_biometric_pay_id_" + mobileNo;
                    // A missing key reads as 0. Only the value 2 picks the fingerprint label, and
                    // every other value, 0 included, shows the face-ID label.
                    int faceId = localIdScan.prefs.getInt(key, 0);
                    TextView biometricType = checkStandFragment.binding.biometricSwitch;
                    int textId = faceId == 2 ? com.huawei.module_checkout.R.string.baselib_fingerprint : com.huawei.module_checkout.R.string.baselib_use_face_id;
                    String text = checkStandFragment.getString(textId);
                    biometricType.setText(text);
                } else {
                    TextView biometricType = checkStandFragment.binding.biometricSwitch;
                    String text = checkStandFragment.getString(com.huawei.module_checkout.R.string.checkout_use_pin);
                    biometricType.setText(text);
                }
                break;
            }
        }
    }
}
