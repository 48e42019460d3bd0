/*
 * Dispatches Resource emissions to four finance screens chosen by kind: the service fragment's
 * balance row, the loan category market activity, the market category fragment, and the locked
 * saving product detail activity. The two market branches share one flow. They first report the
 * state, then on success either send an inactive user to the activation agreement or open the
 * products list for the chosen category. Each branch casts target to its own screen type, so
 * target and kind must match.
 */
package app.dispatch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.analytics.AnalyticsLogger;
import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.router.Router;
import app.util3.TextFormatUtils;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingProductDetailBinding;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentServiceBinding;
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment;
import com.huawei.ethiopia.finance.market.LoanCategoryMarketActivity;
import com.huawei.ethiopia.finance.market.fragment.FinanceMarketCategoryFragment;
import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.ethiopia.finance.resp.FinanceMenuListResp;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingProductDetailActivity;
import com.drarivo.contact.protocol.friendcenter.BannerClickHandler;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.HashMap;
import java.util.List;

public final class ServiceStateObserver implements Observer {
    // Selects which screen this observer serves
    public final int kind;
    /**
     * Must be a FinanceServiceFragment for kind 0, a LoanCategoryMarketActivity for 1, a
     * FinanceMarketCategoryFragment for 2, and a LockedSavingProductDetailActivity otherwise.
     */
    public final Object target;

    public ServiceStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object owner = target;
        switch (kind) {
            case 0: {
                // The resource is cast but its state is never checked, so every emission redraws
                // the saving balance row.
                Resource resource = (Resource) value;
                int sanduq_balance = R.string.sanduq_balance;
                FinanceServiceFragment fragment = (FinanceServiceFragment) owner;
                String s = fragment.getString(sanduq_balance);
                FinanceMenuListResp menuResp = fragment.menuResp;
                // Uses the configured balance title only when the menu response, its UI config and
                // a non-empty title all exist. Otherwise it falls back to the string resource read
                // above.
                String title = menuResp != null && menuResp.getFinanceServiceUIConfig() != null
                        && !TextUtils.isEmpty(fragment.menuResp.getFinanceServiceUIConfig().getBalanceTitle())
                        ? fragment.menuResp.getFinanceServiceUIConfig().getBalanceTitle() : s;
                FinanceFragmentServiceBinding binding = fragment.binding;
                // This is the same fragment call that HideBalanceClickListener makes after
                // toggling a balance.
                fragment.updateBalanceViews("KEY_SAVING_BALANCE", title, binding.titleView, binding.valueView);
                return;
            }

            case 1: {
                Resource resource = (Resource) value;
                int i = LoanCategoryMarketActivity.DEFAULT_INDEX;
                LoanCategoryMarketActivity activity = (LoanCategoryMarketActivity) owner;
                // The bannerController goes to state 1 while loading, 3 on error, and 2 on
                // success, before the activation check runs.
                if (resource.isLoading()) {
                    activity.bannerController.setState(1);
                } else if (resource.isError()) {
                    activity.bannerController.setState(3);
                    DialogHelper.showErrorToast(resource);
                } else if (resource.isSuccess()) {
                    activity.bannerController.setState(2);
                    // An inactive account goes to the agreement screen and returns early, so the
                    // products list opens only for an active one.
                    if (!((ActiveState) resource.data).isActive()) {
                        AnalyticsLogger.logEvent("mela_Active Finance Market_applyloan_v1");
                        Bundle bundle = new Bundle();
                        bundle.putString("id", "finance_loan");
                        bundle.putString("agreementTitle", activity.getString(R.string.active_finance_market));
                        HashMap hashMap = new HashMap();
                        hashMap.put("bankCode", "financeMarket");
                        // The protocol URL is the view model's url with a bankCode parameter of
                        // financeMarket appended by TextFormatUtils.
                        bundle.putString("protocolUrl", TextFormatUtils.appendParams(activity.viewModel.url, hashMap));
                        Router.navigate(null, "/finance/financeAgreement", bundle, null);
                        return;
                    }
                    // With no current menu, a success only updates the banner state and navigates
                    // nowhere.
                    if (activity.currentMenu != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("categoryMenuInfo", activity.currentMenu);
                        Router.navigate(null, "/finance/loanProductsMarket", bundle, null);
                    }
                }
                return;
            }

            case 2: {
                Resource resource = (Resource) value;
                FinanceMarketCategoryFragment fragment = (FinanceMarketCategoryFragment) owner;
                if (resource.isLoading()) {
                    fragment.requestHandle.setState(1);
                } else if (resource.isError()) {
                    fragment.requestHandle.setState(3);
                    DialogHelper.showErrorToast(resource);
                } else if (resource.isSuccess()) {
                    fragment.requestHandle.setState(2);
                    // Same flow as kind 1, but using the fragment's requestHandle,
                    // productModel.url and selectedCategory in place of the activity's fields. The
                    // agreement bundle here also carries bankCode as its own entry.
                    if (!((ActiveState) resource.data).isActive()) {
                        AnalyticsLogger.logEvent("mela_Active Finance Market_applyloan_v1");
                        Bundle bundle = new Bundle();
                        bundle.putString("id", "finance_loan");
                        bundle.putString("agreementTitle", fragment.getString(R.string.active_finance_market));
                        HashMap hashMap = new HashMap();
                        hashMap.put("bankCode", "financeMarket");
                        bundle.putString("protocolUrl", TextFormatUtils.appendParams(fragment.productModel.url, hashMap));
                        bundle.putString("bankCode", "financeMarket");
                        Router.navigate(null, "/finance/financeAgreement", bundle, null);
                        return;
                    }
                    if (fragment.selectedCategory != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("categoryMenuInfo", fragment.selectedCategory);
                        Router.navigate(null, "/finance/loanProductsMarket", bundle, null);
                    }
                }
                return;
            }

            default: {
                Resource resource = (Resource) value;
                int i = LockedSavingProductDetailActivity.DEFAULT_CODE;
                DataBindingActivity activity = (LockedSavingProductDetailActivity) owner;
                activity.getClass();
                if (resource.isSuccess()) {
                    List items = (List) resource.data;
                    // Only a successful, non-empty list touches the view: the recycler is made
                    // visible and filled. Loading, errors and empty or null lists leave it as it
                    // was.
                    if (items != null && !items.isEmpty()) {
                        ((FinanceActivityLockedSavingProductDetailBinding) activity.binding).listBinding.recyclerView.setVisibility(View.VISIBLE);
                        ((FinanceActivityLockedSavingProductDetailBinding) activity.binding).listBinding.recyclerView.setItems(items, new BannerClickHandler(), 0);
                    }
                }
            }
        }
    }
}
