/*
 * onCreate reads the payment kind from the intent and binds three view-model streams to observers:
 * the top-up page, the operator's tabs and the tab's groups. It then wires the search box and the
 * confirm button, and asks the view model for the top-up page. refreshPackageGroups takes the
 * checked tab from its radio button's tag, sorts that tab's groups and posts them to
 * groupsLiveData, so the groups observer gets them. The fields hold what those observers and
 * listeners read and set.
 */
package com.huawei.digitalpayment.schedule.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.callback2.DataPackGroupsOrderComparator;
import app.splash.ActionClickListener;
import app.splash.DispatchClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.digitalpayment.schedule.constants.CreateAutomaticEnum;
import com.huawei.digitalpayment.schedule.viewmodel.AutomaticBuyPackageSelectPageViewModel;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.bean.DataPackGroupsBean;
import com.huawei.digitalpayment.topup.bean.DataPackItemBean;
import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.bean.TopUpBean;
import com.huawei.digitalpayment.topup.databinding.ActivityAutomaticSelectPageBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks the data package of a new automatic payment: the operator's package tabs, the groups of the
 * checked tab (or those matching the search), and a package; confirm hands it to the payment form.
 */
@Route(path = "/topUpModule/automaticBuyPackageSelectPage")
public class AutomaticBuyPackageSelectPageActivity
        extends DataBindingActivity<ActivityAutomaticSelectPageBinding, AutomaticBuyPackageSelectPageViewModel> {
    public static final int DEFAULT_TYPE = 0;

    /**
     * This is null when the intent carries no "createAutomaticEnum" extra.
     */
    public CreateAutomaticEnum createAutomaticEnum;

    public TopUpBean topUpBean;

    public List<TopUpBean.OperatorsBean> operators;

    public TopUpBean.OperatorsBean selectedOperator;

    /**
     * These lists are final, so they are refilled in place rather than replaced.
     */
    public final ArrayList<PackageTabsBean> packageTabs = new ArrayList<>();

    public final ArrayList<DataPackGroupsBean> packageGroups = new ArrayList<>();

    public BaseQuickAdapter adapter;

    public DataPackItemBean selectedPackage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_automatic_select_page;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createAutomaticEnum = (CreateAutomaticEnum) getIntent().getSerializableExtra("createAutomaticEnum");
        // The activity is the lifecycle owner, so updates arrive only while it is started, and the
        // observers are removed when it is destroyed.
        viewModel.topUpPageLiveData.observe(this, new PackageOrSpendObserver(this, 0));
        viewModel.tabsLiveData.observe(this, new SelectPageStateObserver(this, 0));
        viewModel.groupsLiveData.observe(this, new ScheduleStateObserver(this, 0));
        binding.searchInput.addTextChangedListener(new InputTextWatcher(this, 0));
        View.OnClickListener search = new ActionClickListener(this, 2);
        // Returning true consumes every editor action, whatever its actionId, and each one runs
        // the same search listener as kind 2.
        binding.searchInput.setOnEditorActionListener((view, actionId, event) -> {
            search.onClick(view);
            return true;
        });
        binding.confirmButton.setOnClickListener(new DispatchClickListener(this, 3));
        // The request starts the chain that fills the tabs and then the groups.
        viewModel.queryTopUpPage();
    }

    /** Shows the groups of the checked tab again, in their order. */
    public final void refreshPackageGroups() {
        View checked = binding.rgTabs.findViewById(binding.rgTabs.getCheckedRadioButtonId());
        // No tab is checked when getCheckedRadioButtonId gives -1, and findViewById then returns
        // null. In that case, or when the tag is not a tab, the groups shown stay as they are.
        if (checked == null || !(checked.getTag() instanceof PackageTabsBean)) {
            return;
        }
        List<DataPackGroupsBean> groups = ((PackageTabsBean) checked.getTag()).getPackageGroups();
        if (groups != null) {
            // The sort works in place on the tab's own list, so the order stays in the tab bean
            // for later calls.
            Collections.sort(groups, new DataPackGroupsOrderComparator());
        }
        // A null list is posted as it is, so observers must handle null. setValue must run on the
        // main thread.
        viewModel.groupsLiveData.setValue(groups);
    }
}
