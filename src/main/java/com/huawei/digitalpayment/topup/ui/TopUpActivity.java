package com.huawei.digitalpayment.topup.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.schedule.resp.TopUpPageDataResp;
import com.huawei.digitalpayment.schedule.viewmodel.AutomaticBuyPackageSelectPageViewModel;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.adapter.TopUpAdapter;
import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.bean.TopUpBean;
import com.huawei.digitalpayment.topup.bean.TopUpPricesBean;
import com.huawei.digitalpayment.topup.databinding.ActivityTopUpBinding;

import java.util.ArrayList;
import java.util.List;

import app.listeners2.ModeSwitchObserver;
import app.listeners2.PackageTabCheckListener;
import app.listeners2.TopUpAmountWatcher;
import app.listeners2.TopUpPricesObserver;
import app.listeners2.TopUpResponseObserver;
import topup.tabs.OperatorMatcher;

/**
 * Top-up screen: a phone number, the operator its prefix matches, and that operator's package
 * tabs, whose groups DataPackFragment lists, and its prices (TopUpPricesObserver). Written from the listeners and observers in
 * app.listeners2 that read and call it; the page data comes from v1/rechargePriceList through the
 * view model the package-select page uses.
 */
@Route(path = "/topUpModule/topUp")
public class TopUpActivity extends BaseTitleActivity {

    public static final int CLASS_INIT = 0;

    public ActivityTopUpBinding binding;

    public AutomaticBuyPackageSelectPageViewModel viewModel;

    /** The loaded page: currency and operators. Null until the first success. */
    public TopUpBean topUpInfo;

    public List<TopUpBean.OperatorsBean> operators;

    /** The operator the typed number matches, or null. */
    public TopUpBean.OperatorsBean selectedOperator;

    public final ArrayList<PackageTabsBean> packageTabs = new ArrayList<>();

    public final ArrayList<TopUpPricesBean> prices = new ArrayList<>();

    /** The prices under the name the list observer fills them by. */
    public final ArrayList<TopUpPricesBean> topUpItems = prices;

    public DataPackFragment dataPackFragment;

    /** The price grid's adapter, built by TopUpPricesObserver once the page is loaded. */
    public TopUpAdapter topUpAdapter;

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_top_up, null, false);
        binding = new ActivityTopUpBinding((LinearLayout) view,
                (EditText) view.findViewById(R.id.et_phone_number),
                view.findViewById(R.id.placeholder_layout),
                (LinearLayout) view.findViewById(R.id.content_layout),
                (RecyclerView) view.findViewById(R.id.rv_prices),
                (RadioGroup) view.findViewById(R.id.rg_package_tabs),
                (FrameLayout) view.findViewById(R.id.fl_data_pack));
        return binding;
    }

    @Override
    public final void initView() {
        dataPackFragment = new DataPackFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_data_pack, dataPackFragment).commit();
        binding.etPhoneNumber.addTextChangedListener(new TopUpAmountWatcher(this));
    }

    @Override
    public final void initData() {
        viewModel = new ViewModelProvider(this).get(AutomaticBuyPackageSelectPageViewModel.class);
        viewModel.topUpPageLiveData.observe(this, resource -> {
            if (resource.isSuccess() && resource.data instanceof TopUpPageDataResp) {
                binding.placeholderLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                new TopUpResponseObserver(this, 0).onChanged(((TopUpPageDataResp) resource.data).getTopUpPageData());
            }
        });
        viewModel.queryTopUpPage();
    }

    public final void onPhoneNumberChanged(String phoneNumber) {
        updateOperator(phoneNumber);
    }

    /**
     * Matches the number against the loaded operators. When the match changes, the fragment gets
     * the new operator and the tabs are rebuilt from that operator's package tabs.
     */
    public final void updateOperator(String phoneNumber) {
        TopUpBean.OperatorsBean operator = OperatorMatcher.findOperator(phoneNumber, topUpInfo);
        if (operator == selectedOperator) {
            return;
        }
        selectedOperator = operator;
        if (dataPackFragment != null) {
            dataPackFragment.selectedOperator = operator;
            if (operator == null) {
                dataPackFragment.setPackageGroups(null);
            }
        }
        if (operator == null) {
            binding.rgPackageTabs.removeAllViews();
            prices.clear();
            updateViews();
        } else {
            new TopUpPricesObserver(this).onChanged(operator.getPrices());
            new ModeSwitchObserver(this, 0).onChanged(operator.getPackageTabs());
            // The first tab is checked before the observer attaches its listener: its groups show now.
            new PackageTabCheckListener(this).onCheckedChanged(binding.rgPackageTabs, binding.rgPackageTabs.getCheckedRadioButtonId());
        }
    }

    /** Shows the prices again. */
    public final void updateViews() {
        RecyclerView.Adapter<?> adapter = binding.rvPrices.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
