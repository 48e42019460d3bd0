/*
 * Shows one operator read from the launching intent: its name as the title and label, one radio
 * button per package tab, and a DataPackFragment in the package container. inflateBinding must run
 * before initView, which reads the binding field. A tab click passes that tab's groups through
 * tabSelectionListener into groupsLiveData, and initView attaches the observer of that LiveData.
 */
package com.huawei.digitalpayment.topup.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import app.listeners2.CashResultObserver;

import com.google.android.material.textfield.TextInputLayout;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.bean.DataPackGroupsBean;
import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.bean.TopUpBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Data packages of one operator ("operator"): its package tabs, and the groups of the checked tab
 * listed by DataPackFragment under the phone number.
 */
public class SingleOperatorActivity extends BaseTitleActivity {
    public static final int CLASS_INIT = 0;

    public Binding binding;

    public TopUpBean.OperatorsBean operator;

    public DataPackFragment dataPackFragment;

    public final ArrayList<PackageTabsBean> packageTabs = new ArrayList<>();

    public final ArrayList<DataPackGroupsBean> packageGroups = new ArrayList<>();

    /** The groups of the tab checked last. */
    public final MutableLiveData<List<DataPackGroupsBean>> groupsLiveData = new MutableLiveData<>();

    /**
     * Each call sets the given list, which may be null, as the LiveData value. setValue must run
     * on the main thread, which is where the click listeners run.
     */
    public final TabSelectionListener tabSelectionListener = groupsLiveData::setValue;

    /** Told the package groups of a checked tab. */
    public interface TabSelectionListener {
        void onTabSelected(List<DataPackGroupsBean> groups);
    }

    /** The views of activity_single_operator. */
    public static final class Binding implements ViewBinding {
        public final View root;

        public final InputLayout inputLayout;

        public final RadioGroup tabGroup;

        public final FrameLayout packageContainer;

        public Binding(View root) {
            this.root = root;
            inputLayout = new InputLayout(root);
            tabGroup = root.findViewById(R.id.tab_group);
            packageContainer = root.findViewById(R.id.package_container);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** The phone number input and the operator it belongs to. */
    public static final class InputLayout {
        public final TextView operatorName;

        public final TextInputLayout phoneInputLayout;

        public InputLayout(View root) {
            operatorName = root.findViewById(R.id.operator_name);
            phoneInputLayout = root.findViewById(R.id.phone_input_layout);
        }
    }

    @Override
    public ViewBinding inflateBinding() {
        // The binding is stored in the field before it is returned, because initView reads the
        // field, not this return value.
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_single_operator, null, false));
        return binding;
    }

    @Override
    public void initView() {
        // A missing extra gives null. initView then stops once the fragment and observer are set
        // up, so the title, label and tabs stay empty.
        operator = (TopUpBean.OperatorsBean) getIntent().getSerializableExtra("operator");
        dataPackFragment = new DataPackFragment();
        dataPackFragment.selectedOperator = operator;
        getSupportFragmentManager().beginTransaction().replace(R.id.package_container, dataPackFragment).commit();
        // The observer is registered before the click below, so the first tab's groups reach it
        // once the activity is started.
        groupsLiveData.observe(this, new CashResultObserver(this, 0));
        if (operator == null) {
            return;
        }
        setToolbarTitle(operator.getOperatorName());
        binding.inputLayout.operatorName.setText(operator.getOperatorName());
        if (operator.getPackageTabs() != null) {
            packageTabs.addAll(operator.getPackageTabs());
        }
        for (PackageTabsBean tab : packageTabs) {
            RadioButton button = new RadioButton(this);
            // Gives each button a unique id, which is the value the RadioGroup reports as checked.
            button.setId(View.generateViewId());
            button.setText(tab.getTabName());
            // The lambda captures this loop's tab, so each button posts its own tab's groups.
            button.setOnClickListener(v -> tabSelectionListener.onTabSelected(tab.getPackageGroups()));
            binding.tabGroup.addView(button);
        }
        if (binding.tabGroup.getChildCount() > 0) {
            // Clicking the first button checks it and runs its listener, so the first tab's groups
            // are posted without a tap. With no tabs, nothing is posted.
            binding.tabGroup.getChildAt(0).performClick();
        }
    }

    /** Lists the package groups again. */
    public final void refreshPackages() {
        // Needs initView to have run first, because the fragment is created there. The fragment
        // copies the list, so later edits to packageGroups show only after another call.
        dataPackFragment.setPackageGroups(packageGroups);
    }
}
