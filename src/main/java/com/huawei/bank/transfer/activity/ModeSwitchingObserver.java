/*
 * Routes LiveData updates for three hosts, picked by mode. After a request in
 * TransferToWalletActivity it drops the cached accounts and redraws the list. For MyFragment it
 * rebuilds the function-group section from a list of FunctionGroup. For PayFuelActivity it handles
 * the payment response. Each branch casts the stored host and the value to its mode's types, so a
 * wrong pairing throws ClassCastException.
 */
package com.huawei.bank.transfer.activity;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.digitalpayment.customer.bean.homeconfig.Customer;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.adapter.MyFunctionAdapter;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemMyFunctionBinding;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5MyLoginOutBinding;
import com.huawei.digitalpayment.customer.homev6.fragment.MyFragment;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.fuel.activity.PayFuelActivity;
import com.huawei.module_checkout.requestpin.BaseRequestPinActivity;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ActionClickListener2;
import app.mapper.Resource;
import app.mapper.DialogHelper;
import app.security.UserCache;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ModeSwitchingObserver implements Observer {
    public final int mode;
    /**
     * Typed as Object because mode 1 receives a fragment while the other modes receive activities.
     */
    public final Object activity;

    public ModeSwitchingObserver(Object activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                Resource response = (Resource) value;
                TransferToWalletActivity transferActivity = (TransferToWalletActivity) activity;
                DialogHelper.updateActivityDialog(transferActivity, response);
                // Here showErrorToast is called for every state, unlike the fuel branch, which
                // calls it only on error.
                DialogHelper.showErrorToast(response);
                if (response.isSuccess()) {
                    // Nulling accounts before refreshAccountList drops the cached list once the
                    // request succeeds.
                    transferActivity.accounts = null;
                    transferActivity.refreshAccountList();
                }
                return;
            }
            case 1: {
                List groups = (List) value;
                MyFragment fragment = (MyFragment) activity;
                // Removing all children first keeps repeated updates from stacking duplicate
                // groups; the logout row is added again at the end.
                fragment.binding.llFunctionGroup.removeAllViews();
                for (FunctionGroup group : (List<FunctionGroup>) groups) {
                    // Inflating with attach set to true appends each group's view to
                    // llFunctionGroup in list order.
                    Homev5ItemMyFunctionBinding homev5ItemMyFunctionBinding = Homev5ItemMyFunctionBinding.inflate(
                            fragment.getLayoutInflater(),
                            fragment.binding.llFunctionGroup, true);
                    // 布局中包含RecyclerView，需设置ScrollingEnabled为false
                    homev5ItemMyFunctionBinding.recycler.setNestedScrollingEnabled(false);
                    // The customer is read from UserCache once per group, inside the loop.
                    Customer customer = UserCache.getCustomer();
                    List<HomeFunction> functionList = group.getList();
                    ArrayList<HomeFunction> visibleList = new ArrayList<>();
                    // Only a non-empty level equal to "3" filters the list; a null customer, an
                    // empty level or any other level shows every function. For example, level "3"
                    // with functions A and Upgrade_Level shows only A.
                    if (customer != null && !TextUtils.isEmpty(customer.getCustomerLevel())) {
                        // Level 3 customers do not see the upgrade entry
                        if (StringUtils.equals(customer.getCustomerLevel(), "3")) {
                            for (HomeFunction function : functionList) {
                                if (!function.getFuncId().equals("Upgrade_Level")) {
                                    visibleList.add(function);
                                }
                            }
                        } else {
                            visibleList.addAll(functionList);
                        }
                    } else {
                        visibleList.addAll(functionList);
                    }
                    // Each group gets its own adapter and its own divider decoration.
                    MyFunctionAdapter adapter = new MyFunctionAdapter(0);
                    adapter.functions = visibleList;
                    homev5ItemMyFunctionBinding.recycler.setAdapter(adapter);
                    // The divider uses colorDividerDark with 1 as its second argument, and its
                    // 16dp left margin is converted to pixels for the screen density.
                    RecycleViewDivider dividerItemDecoration = new RecycleViewDivider(
                            ContextCompat.getColor(fragment.hostActivity, R.color.colorDividerDark), 1);
                    dividerItemDecoration.leftMargin = SizeUtils.dp2px(16.0F);
                    homev5ItemMyFunctionBinding.recycler.addItemDecoration(dividerItemDecoration);
                }
                // The logout row is inflated after the loop, so it sits below every group, and it
                // still appears for an empty list.
                Homev5MyLoginOutBinding homev5MyLoginOutBinding = Homev5MyLoginOutBinding.inflate(
                        fragment.getLayoutInflater(),
                        fragment.binding.llFunctionGroup, true);
                homev5MyLoginOutBinding.getRoot().setOnClickListener(new ActionClickListener2(fragment, 8));
                return;
            }
            default: {
                Resource response = (Resource) value;
                // Held through the BaseRequestPinActivity type to reach the binding that holds
                // pinInput.
                BaseRequestPinActivity payFuelActivity = (PayFuelActivity) activity;
                DialogHelper.updateActivityDialog(payFuelActivity, response);
                if (response.isError()) {
                    DialogHelper.showErrorToast(response);
                    // Clearing the PIN after an error leaves the field empty for re-entry.
                    payFuelActivity.binding.pinInput.setText("");
                } else if (response.isSuccess()) {
                    TransferResp data = (TransferResp) response.data;
                    // Success opens the common success page with the display amount, the currency
                    // and the whole TransferResp, then finishes the fuel screen so back does not
                    // return to it.
                    ARouter.getInstance().build("/basicUiModule/commonSuccess")
                            .withString("amount", data.getActualAmountDisplay())
                            .withString("currency", data.getCurrency())
                            .withSerializable("TransferResp", data)
                            .navigation();
                    payFuelActivity.finish();
                }
                return;
            }
        }
    }
}
