package com.huawei.ethiopia.finance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView;
import com.huawei.ethiopia.finance.databinding.ActivityFinanceMarketBindingImpl;
import com.huawei.ethiopia.finance.databinding.ActivityFinanceRepaymentBindingImpl;
import com.huawei.ethiopia.finance.databinding.ActivityLoanCategoryMarketBindingImpl;
import com.huawei.ethiopia.finance.databinding.ActivityLoanMarketBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentApplyLoanBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentCreditPayHomeBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentServiceBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceLayoutLoanInactiveBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceBankaccountItemBankBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemFilterProductBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceFilterProductSelectBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceBankaccountDialogSelectBankBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentFinanceMarketBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductTransactionTitleBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceBottomDisplayDialogLayoutBindingImpl;

import com.huawei.payment.mvvm.BindingAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of this module, with the entries of its data-bound layouts that are in the
 * build; getDataBinder gives null for the others.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYLOANMARKET = 1;

    private static final int LAYOUT_FINANCEFRAGMENTAPPLYLOAN = 2;

    private static final int LAYOUT_FINANCELAYOUTLOANINACTIVE = 3;

    private static final int LAYOUT_FINANCEFRAGMENTSERVICE = 4;

    private static final int LAYOUT_FINANCEFRAGMENTCREDITPAYHOME = 5;

    private static final int LAYOUT_ACTIVITYFINANCEREPAYMENT = 6;

    private static final int LAYOUT_ACTIVITYFINANCEMARKET = 7;

    private static final int LAYOUT_ACTIVITYLOANCATEGORYMARKET = 8;

    private static final int LAYOUT_FINANCEBANKACCOUNTITEMBANK = 9;

    private static final int LAYOUT_FINANCEITEMFILTERPRODUCT = 10;

    private static final int LAYOUT_FINANCEFILTERPRODUCTSELECT = 11;

    private static final int LAYOUT_FINANCEBANKACCOUNTDIALOGSELECTBANK = 12;

    private static final int LAYOUT_FINANCEFRAGMENTFINANCEMARKET = 13;

    private static final int LAYOUT_FINANCEITEMSAVINGPRODUCTTRANSACTIONTITLE = 14;

    private static final int LAYOUT_FINANCEBOTTOMDISPLAYDIALOGLAYOUT = 15;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_market, LAYOUT_ACTIVITYLOANMARKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_fragment_apply_loan, LAYOUT_FINANCEFRAGMENTAPPLYLOAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_layout_loan_inactive, LAYOUT_FINANCELAYOUTLOANINACTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_fragment_service, LAYOUT_FINANCEFRAGMENTSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_fragment_credit_pay_home, LAYOUT_FINANCEFRAGMENTCREDITPAYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finance_repayment, LAYOUT_ACTIVITYFINANCEREPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finance_market, LAYOUT_ACTIVITYFINANCEMARKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_category_market, LAYOUT_ACTIVITYLOANCATEGORYMARKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_bankaccount_item_bank, LAYOUT_FINANCEBANKACCOUNTITEMBANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item_filter_product, LAYOUT_FINANCEITEMFILTERPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_filter_product_select, LAYOUT_FINANCEFILTERPRODUCTSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_bankaccount_dialog_select_bank, LAYOUT_FINANCEBANKACCOUNTDIALOGSELECTBANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_fragment_finance_market, LAYOUT_FINANCEFRAGMENTFINANCEMARKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item_saving_product_transaction_title, LAYOUT_FINANCEITEMSAVINGPRODUCTTRANSACTIONTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_bottom_display_dialog_layout, LAYOUT_FINANCEBOTTOMDISPLAYDIALOGLAYOUT);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYLOANMARKET: {
                    if ("layout/activity_loan_market_0".equals(tag)) {
                        return new ActivityLoanMarketBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_loan_market is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEFRAGMENTAPPLYLOAN: {
                    if ("layout/finance_fragment_apply_loan_0".equals(tag)) {
                        return new FinanceFragmentApplyLoanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for finance_fragment_apply_loan is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCELAYOUTLOANINACTIVE: {
                    if ("layout/finance_layout_loan_inactive_0".equals(tag)) {
                        return new FinanceLayoutLoanInactiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for finance_layout_loan_inactive is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEFRAGMENTSERVICE: {
                    if ("layout/finance_fragment_service_0".equals(tag)) {
                        return new FinanceFragmentServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for finance_fragment_service is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEFRAGMENTCREDITPAYHOME: {
                    if ("layout/finance_fragment_credit_pay_home_0".equals(tag)) {
                        return new FinanceFragmentCreditPayHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for finance_fragment_credit_pay_home is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFINANCEREPAYMENT: {
                    if ("layout/activity_finance_repayment_0".equals(tag)) {
                        Object[] bindings = BindingAccess.mapBindings(component, view, 5, null,
                                ActivityFinanceRepaymentBindingImpl.sViewsWithIds);
                        ActivityFinanceRepaymentBindingImpl binding = new ActivityFinanceRepaymentBindingImpl(component,
                                view, (CommonInputView) bindings[3], (TypeSelectView) bindings[1],
                                (TypeSelectView) bindings[2], (LoadingButton) bindings[4]);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_finance_repayment is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFINANCEMARKET: {
                    if ("layout/activity_finance_market_0".equals(tag)) {
                        return new ActivityFinanceMarketBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_finance_market is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOANCATEGORYMARKET: {
                    if ("layout/activity_loan_category_market_0".equals(tag)) {
                        Object[] bindings = BindingAccess.mapBindings(component, view, 2, null,
                                ActivityLoanCategoryMarketBindingImpl.sViewsWithIds);
                        ActivityLoanCategoryMarketBindingImpl binding = new ActivityLoanCategoryMarketBindingImpl(component,
                                view, (RoundConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        ((RoundConstraintLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_loan_category_market is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEBANKACCOUNTITEMBANK: {
                    if ("layout/finance_bankaccount_item_bank_0".equals(tag)) {
                        return new FinanceBankaccountItemBankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for finance_bankaccount_item_bank is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEITEMFILTERPRODUCT: {
                    if ("layout/finance_item_filter_product_0".equals(tag)) {
                        return new FinanceItemFilterProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for finance_item_filter_product is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEFILTERPRODUCTSELECT: {
                    if ("layout/finance_filter_product_select_0".equals(tag)) {
                        return new FinanceFilterProductSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for finance_filter_product_select is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEBANKACCOUNTDIALOGSELECTBANK: {
                    if ("layout/finance_bankaccount_dialog_select_bank_0".equals(tag)) {
                        return new FinanceBankaccountDialogSelectBankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for finance_bankaccount_dialog_select_bank is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEFRAGMENTFINANCEMARKET: {
                    if ("layout/finance_fragment_finance_market_0".equals(tag)) {
                        return new FinanceFragmentFinanceMarketBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for finance_fragment_finance_market is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEITEMSAVINGPRODUCTTRANSACTIONTITLE: {
                    if ("layout/finance_item_saving_product_transaction_title_0".equals(tag)) {
                        Object[] bindings = BindingAccess.mapBindings(component, view, 2, null,
                                FinanceItemSavingProductTransactionTitleBindingImpl.viewIndexMap);
                        FinanceItemSavingProductTransactionTitleBindingImpl binding =
                                new FinanceItemSavingProductTransactionTitleBindingImpl(component, view, (RoundTextView) bindings[1]);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for finance_item_saving_product_transaction_title is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEBOTTOMDISPLAYDIALOGLAYOUT: {
                    if ("layout/finance_bottom_display_dialog_layout_0".equals(tag)) {
                        return new FinanceBottomDisplayDialogLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for finance_bottom_display_dialog_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int id) {
        return InnerBrLookup.sKeys.get(id);
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

        static {
            sKeys.put("layout/activity_loan_market_0", R.layout.activity_loan_market);
            sKeys.put("layout/finance_fragment_apply_loan_0", R.layout.finance_fragment_apply_loan);
            sKeys.put("layout/finance_layout_loan_inactive_0", R.layout.finance_layout_loan_inactive);
            sKeys.put("layout/finance_fragment_service_0", R.layout.finance_fragment_service);
            sKeys.put("layout/finance_fragment_credit_pay_home_0", R.layout.finance_fragment_credit_pay_home);
            sKeys.put("layout/activity_finance_repayment_0", R.layout.activity_finance_repayment);
            sKeys.put("layout/activity_finance_market_0", R.layout.activity_finance_market);
            sKeys.put("layout/activity_loan_category_market_0", R.layout.activity_loan_category_market);
            sKeys.put("layout/finance_bankaccount_item_bank_0", R.layout.finance_bankaccount_item_bank);
            sKeys.put("layout/finance_item_filter_product_0", R.layout.finance_item_filter_product);
            sKeys.put("layout/finance_filter_product_select_0", R.layout.finance_filter_product_select);
            sKeys.put("layout/finance_bankaccount_dialog_select_bank_0", R.layout.finance_bankaccount_dialog_select_bank);
            sKeys.put("layout/finance_fragment_finance_market_0", R.layout.finance_fragment_finance_market);
            sKeys.put("layout/finance_item_saving_product_transaction_title_0", R.layout.finance_item_saving_product_transaction_title);
            sKeys.put("layout/finance_bottom_display_dialog_layout_0", R.layout.finance_bottom_display_dialog_layout);
        }
    }

    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
