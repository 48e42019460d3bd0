/*
 * Handles LiveData changes with the branch chosen by the type code given at construction; that
 * code decides both the target cast and the value cast. Type 0 passes a Boolean into the pay-bill
 * query trigger. Type 1 stores the finance-market bank config and builds the banner, bank list and
 * amount limit. Type 2 shows a locked saving account's transactions. Type 3 shows location search
 * results or an error toast. Any other code shows recently used mini apps, building that header
 * section the first time a non-empty list arrives.
 */
package app.paybill.ui;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.garsarex.ui.MiniAppItemClickListener;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huawei.customer.digitalpayment.miniapp.macle.R;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexRecentUseMiniAppBinding;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.adapter.RecentUseMiniAppAdapter;
import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.digitalpayment.paybill.viewmodel.PayBillViewModel;
import com.huawei.ethiopia.finance.market.FinanceMarketGuideActivity;
import com.huawei.ethiopia.finance.resp.SavingProductInfo;
import com.huawei.ethiopia.finance.resp.TransactionInfo;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountDetailActivity;
import com.huawei.ethiopia.maplib.register.LocationSearchActivity;

import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

public final class GarsarexObserver implements Observer {
    public final Object target;
    public final int type;

    public GarsarexObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object target = this.target;
        switch (type) {
            case 0:
                PayBillViewModel payBillViewModel = (PayBillViewModel) target;
                Boolean bool = (Boolean) value;
                payBillViewModel.queryTrigger.setValue(bool);
                break;
            case 1: {
                Resource resource = (Resource) value;
                FinanceMarketGuideActivity activity = (FinanceMarketGuideActivity) target;
                // The config is stored even when the data is null, and setupBanner runs before the
                // null check, so the banner setup can see a null config.
                activity.bankConfig = (FinanceMarketBankConfig) resource.data;
                activity.setupBanner();
                FinanceMarketBankConfig bankConfig = activity.bankConfig;
                if (bankConfig != null) {
                    // The bank items, bank list and amount limit are refreshed only for a non-null
                    // config; otherwise their earlier values stay.
                    activity.bankItems = bankConfig.getFinanceMarketBankItems();
                    activity.setupBankList();
                    activity.setupAmountLimit();
                }
                break;
            }
            case 2: {
                Resource resource = (Resource) value;
                LockedSavingAccountDetailActivity activity = (LockedSavingAccountDetailActivity) target;
                if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                    activity.stateView.setState(3);
                } else if (resource.isSuccess()) {
                    SavingProductInfo info = (SavingProductInfo) resource.data;
                    // The empty state is shown in two cases: the product info is null, or its
                    // transaction list is null or empty. The success state is shown only when at
                    // least one transaction exists.
                    if (info == null) {
                        activity.stateView.setState(4);
                    } else {
                        List<TransactionInfo> transactionList = info.getTransactionList();
                        // The list goes to the adapter before the emptiness check, so a null or
                        // empty list still clears rows shown earlier.
                        activity.transactionAdapter.submitList(transactionList);
                        if (CollectionUtils.isEmpty(transactionList)) {
                            activity.stateView.setState(4);
                        } else {
                            activity.stateView.setState(2);
                        }
                    }
                }
                break;
            }
            case 3: {
                Resource resource = (Resource) value;
                LocationSearchActivity locationSearchActivity = (LocationSearchActivity) target;
                if (resource.isError()) {
                    String message = resource.exception.getMessage();
                    // The text falls back to a fixed string when the message is null or empty, so
                    // the toast always has something to show.
                    if (message == null) {
                        message = "toast null";
                    } else if (message.length() == 0) {
                        message = "toast nothing";
                    }
                    ToastUtils.showShort(message);
                }
                // This is a separate check, not an else branch, so the error and success checks
                // run independently of each other.
                if (resource.isSuccess()) {
                    List list = (List) resource.data;
                    // An empty success list leaves the adapter's previous results in place instead
                    // of clearing them.
                    if (list.size() != 0) {
                        locationSearchActivity.searchAdapter.setList(list);
                    }
                }
                break;
            }
            default: {
                List list = (List) value;
                GarsarexMiniAppActivity activity = (GarsarexMiniAppActivity) target;
                // A null or empty list changes nothing, so the header is never added just to show
                // no items.
                if (list != null && !list.isEmpty()) {
                    // The recent-use section is created lazily on the first non-empty result
                    if (activity.recentUseBinding == null) {
                        // The layout is inflated without attaching it to the RecyclerView; it is
                        // then added as the header at index 0, which places it above the other
                        // rows.
                        GarsarexRecentUseMiniAppBinding binding = activity.recentUseBinding = (GarsarexRecentUseMiniAppBinding) DataBindingUtil.inflate(
                                activity.getLayoutInflater(),
                                R.layout.garsarex_recent_use_mini_app,
                                activity.binding.recyclerView, false);
                        activity.binding.recyclerView.addHeaderView(0, binding.getRoot());
                        // Recent mini apps are laid out in a grid four columns wide.
                        activity.recentUseBinding.recentUseList.setLayoutManager(new GridLayoutManager(activity, 4));
                        (activity.recentUseAdapter = new RecentUseMiniAppAdapter())
                                .setOnItemClickListener(new MiniAppItemClickListener(activity));
                        activity.recentUseBinding.recentUseList.setAdapter(activity.recentUseAdapter);
                    }
                    // Later emissions reuse the binding and adapter created the first time and
                    // only swap in the new data.
                    activity.recentUseAdapter.setNewData(list);
                }
                break;
            }
        }
    }
}
