/*
 * Turns a layout resource id, plus the tag on the inflated root, into the matching binding for
 * this module's finance screens and items. getDataBinder maps the resource id to a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP, switches on that number, checks the root tag and
 * builds the binding. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup. Both tables list the same 31 layouts and must change together. Unlisted
 * layouts give null or 0, and collectDependencies names the one further mapper that data binding
 * can ask.
 */
package com.huawei.ethiopia.finance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView;
import com.huawei.ethiopia.finance.databinding.ActivityFinanceMarketBindingImpl;
import com.huawei.ethiopia.finance.databinding.ActivityFinanceMarketGuideBindingImpl;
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
import com.huawei.ethiopia.finance.databinding.ActivityContractDetailBindingImpl;
import com.huawei.ethiopia.finance.databinding.ActivityFinanceRepaymentConfirmationBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityApplyLoanProductBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityCreditContractDetailBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityCreditPayHomeBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityFinanceAgreementBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLoanContractDetailBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedClosedSavingBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingAccountBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingAccountDetailBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingProductDetailBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityMyTelebirrMelaBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivitySavingProductDetailBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityTransactionResultBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemLoanMarketProductBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemTimeSavingAllBalanceBindingImpl;

import com.huawei.payment.mvvm.BindingAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of this module, with the entries of its data-bound layouts that are in the
 * build; getDataBinder gives null for the others.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers run from 1 to 31 with no gaps. None may be 0, because SparseIntArray.get
     * returns 0 for a missing key and getDataBinder reads 0 as a layout this mapper does not know.
     * Each number needs a put in the static block and a case in getDataBinder.
     */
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

    private static final int LAYOUT_FINANCEACTIVITYSAVINGPRODUCTDETAIL = 16;

    private static final int LAYOUT_FINANCEACTIVITYLOCKEDSAVINGACCOUNTDETAIL = 17;

    private static final int LAYOUT_FINANCEACTIVITYLOCKEDSAVINGPRODUCTDETAIL = 18;

    private static final int LAYOUT_FINANCEACTIVITYAPPLYLOANPRODUCT = 19;

    private static final int LAYOUT_FINANCEACTIVITYCREDITCONTRACTDETAIL = 20;

    private static final int LAYOUT_FINANCEACTIVITYFINANCEAGREEMENT = 21;

    private static final int LAYOUT_FINANCEACTIVITYCREDITPAYHOME = 22;

    private static final int LAYOUT_ACTIVITYCONTRACTDETAIL = 23;

    private static final int LAYOUT_FINANCEACTIVITYLOCKEDSAVINGACCOUNT = 24;

    private static final int LAYOUT_FINANCEACTIVITYLOCKEDCLOSEDSAVING = 25;

    private static final int LAYOUT_FINANCEACTIVITYLOANCONTRACTDETAIL = 26;

    private static final int LAYOUT_FINANCEACTIVITYMYTELEBIRRMELA = 27;

    private static final int LAYOUT_FINANCEACTIVITYTRANSACTIONRESULT = 28;

    private static final int LAYOUT_FINANCEITEMLOANMARKETPRODUCT = 29;

    private static final int LAYOUT_ACTIVITYFINANCEREPAYMENTCONFIRMATION = 30;

    /**
     * Number order differs from put order: 30 is put between 15 and 16, and 31 comes last. The
     * switch matches by value, so the order of the puts and cases does not matter.
     */
    private static final int LAYOUT_ACTIVITYFINANCEMARKETGUIDE = 31;

    /**
     * Maps resource id to local number. The 31 is only the starting capacity, and it matches the
     * 31 puts below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

    static {
        // This table is filled once, when the class loads. A layout left out of it makes
        // getDataBinder return null even though its case exists.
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finance_repayment_confirmation, LAYOUT_ACTIVITYFINANCEREPAYMENTCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_saving_product_detail, LAYOUT_FINANCEACTIVITYSAVINGPRODUCTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_locked_saving_account_detail, LAYOUT_FINANCEACTIVITYLOCKEDSAVINGACCOUNTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_locked_saving_product_detail, LAYOUT_FINANCEACTIVITYLOCKEDSAVINGPRODUCTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_apply_loan_product, LAYOUT_FINANCEACTIVITYAPPLYLOANPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_credit_contract_detail, LAYOUT_FINANCEACTIVITYCREDITCONTRACTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_finance_agreement, LAYOUT_FINANCEACTIVITYFINANCEAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_credit_pay_home, LAYOUT_FINANCEACTIVITYCREDITPAYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_detail, LAYOUT_ACTIVITYCONTRACTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_locked_saving_account, LAYOUT_FINANCEACTIVITYLOCKEDSAVINGACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_locked_closed_saving, LAYOUT_FINANCEACTIVITYLOCKEDCLOSEDSAVING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_loan_contract_detail, LAYOUT_FINANCEACTIVITYLOANCONTRACTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_my_telebirr_mela, LAYOUT_FINANCEACTIVITYMYTELEBIRRMELA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_activity_transaction_result, LAYOUT_FINANCEACTIVITYTRANSACTIONRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finance_item_loan_market_product, LAYOUT_FINANCEITEMLOANMARKETPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finance_market_guide, LAYOUT_ACTIVITYFINANCEMARKETGUIDE);
    }

    /**
     * Names one dependency, the library's base adapters mapper, so data binding also consults it
     * for layouts and ids not handled here.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance is created on each call, and the list holds only this entry.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single-root layout. An unknown layout id returns null. A known id
     * whose root has a null tag throws RuntimeException, and a known id with any other unexpected
     * tag throws IllegalArgumentException naming that tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_finance_repayment gives 6, LAYOUT_ACTIVITYFINANCEREPAYMENT,
        // which selects the case that builds ActivityFinanceRepaymentBindingImpl from a view
        // array.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means the id is not in the lookup. Such views fall straight through to the null at
        // the end, even if they have no tag.
        if (localizedLayoutId > 0) {
            // Only the root's plain tag is compared. The expected values have the form
            // layout/<name>_0, which are the same strings InnerLayoutIdLookup maps back to ids.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each of the 31 local numbers has a case, and each case returns a binding or throws,
            // so a known layout never reaches the null at the end.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYLOANMARKET: {
                    if ("layout/activity_loan_market_0".equals(tag)) {
                        // This constructor takes the view before the component. Most cases here
                        // pass the component first, so keep each class's own argument order when
                        // adding or changing a case.
                        return new ActivityLoanMarketBindingImpl(view, component);
                    }
                    // A known layout with any other tag, including one with a different suffix,
                    // throws rather than falling back.
                    throw new IllegalArgumentException("The tag for activity_loan_market is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEFRAGMENTAPPLYLOAN: {
                    if ("layout/finance_fragment_apply_loan_0".equals(tag)) {
                        // Simple cases pass only the component and the root. Any view lookup and
                        // tag handling happens in the binding class's own constructor.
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
                        // Collects the layout's bound views into an array indexed by position.
                        // Position 0 is the root, 1 and 2 are the two type selectors, 3 is the
                        // input view and 4 is the loading button, so the size 5 covers positions 0
                        // to 4.
                        Object[] bindings = BindingAccess.mapBindings(component, view, 5, null,
                                ActivityFinanceRepaymentBindingImpl.sViewsWithIds);
                        // Each cast must match the view type in the layout, or a
                        // ClassCastException is thrown here.
                        ActivityFinanceRepaymentBindingImpl binding = new ActivityFinanceRepaymentBindingImpl(component,
                                view, (CommonInputView) bindings[3], (TypeSelectView) bindings[1],
                                (TypeSelectView) bindings[2], (LoadingButton) bindings[4]);
                        // All bits are set, so every expression of this binding counts as changed
                        // and the first rebind writes all of them.
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // Runs after the root's layout tag is cleared on the line above; that tag
                        // was only needed to pick this case.
                        BindingAccess.setRootTag(binding, view);
                        // Requests a full rebind, so the views get the binding's values before
                        // first use.
                        binding.invalidateAll();
                        // The returned binding has a rebind pending but not yet executed. The
                        // views fill in on the next frame or on executePendingBindings.
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_finance_repayment is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFINANCEMARKET: {
                    if ("layout/activity_finance_market_0".equals(tag)) {
                        // This class also takes the component second, like activity_loan_market.
                        // The repayment confirmation, market guide and contract detail layouts do
                        // the same.
                        return new ActivityFinanceMarketBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_finance_market is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOANCATEGORYMARKET: {
                    if ("layout/activity_loan_category_market_0".equals(tag)) {
                        // Two positions: the root at 0, which is itself a field of this binding,
                        // and the recycler list at 1.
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
                        // Here the position table is viewIndexMap and the dirty field is
                        // dirtyFlags. These names differ between binding classes, so check the
                        // target class's fields before copying a case.
                        Object[] bindings = BindingAccess.mapBindings(component, view, 2, null,
                                FinanceItemSavingProductTransactionTitleBindingImpl.viewIndexMap);
                        // Only position 1, the rounded text, becomes a field. Position 0 is the
                        // root LinearLayout, whose tag is cleared below.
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
                case LAYOUT_ACTIVITYFINANCEREPAYMENTCONFIRMATION: {
                    if ("layout/activity_finance_repayment_confirmation_0".equals(tag)) {
                        return new ActivityFinanceRepaymentConfirmationBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_finance_repayment_confirmation is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFINANCEMARKETGUIDE: {
                    if ("layout/activity_finance_market_guide_0".equals(tag)) {
                        return new ActivityFinanceMarketGuideBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_finance_market_guide is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEACTIVITYSAVINGPRODUCTDETAIL: {
                    if ("layout/finance_activity_saving_product_detail_0".equals(tag)) {
                        return new FinanceActivitySavingProductDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_saving_product_detail is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEACTIVITYLOCKEDSAVINGACCOUNTDETAIL: {
                    if ("layout/finance_activity_locked_saving_account_detail_0".equals(tag)) {
                        return new FinanceActivityLockedSavingAccountDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_locked_saving_account_detail is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEACTIVITYLOCKEDSAVINGPRODUCTDETAIL: {
                    if ("layout/finance_activity_locked_saving_product_detail_0".equals(tag)) {
                        return new FinanceActivityLockedSavingProductDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_locked_saving_product_detail is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEACTIVITYAPPLYLOANPRODUCT: {
                    if ("layout/finance_activity_apply_loan_product_0".equals(tag)) {
                        return new FinanceActivityApplyLoanProductBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_apply_loan_product is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEACTIVITYCREDITCONTRACTDETAIL: {
                    if ("layout/finance_activity_credit_contract_detail_0".equals(tag)) {
                        return new FinanceActivityCreditContractDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_credit_contract_detail is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEACTIVITYFINANCEAGREEMENT: {
                    if ("layout/finance_activity_finance_agreement_0".equals(tag)) {
                        return new FinanceActivityFinanceAgreementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_finance_agreement is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEACTIVITYCREDITPAYHOME: {
                    if ("layout/finance_activity_credit_pay_home_0".equals(tag)) {
                        return new FinanceActivityCreditPayHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_credit_pay_home is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCONTRACTDETAIL: {
                    if ("layout/activity_contract_detail_0".equals(tag)) {
                        return new ActivityContractDetailBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_contract_detail is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEACTIVITYLOCKEDSAVINGACCOUNT: {
                    if ("layout/finance_activity_locked_saving_account_0".equals(tag)) {
                        // Built from findViewById instead of a position array. The nested binding
                        // for the all-balance part is made first, over three views found in the
                        // same tree, and passed in as one argument. A missing id gives null for
                        // that view.
                        ViewDataBinding binding = new FinanceActivityLockedSavingAccountBindingImpl(component, view,
                                new FinanceItemTimeSavingAllBalanceBindingImpl(component, view.findViewById(R.id.allBalance),
                                        view.findViewById(R.id.ivEye), view.findViewById(R.id.tvDepositAmountValue)),
                                view.findViewById(R.id.recycler_view));
                        // Clears the tag on the root itself, which is the view that each
                        // findViewById case both searches and binds.
                        view.setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_locked_saving_account is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEACTIVITYLOCKEDCLOSEDSAVING: {
                    if ("layout/finance_activity_locked_closed_saving_0".equals(tag)) {
                        // Only the recycler list is passed, so a layout without that id gives the
                        // binding a null list view.
                        ViewDataBinding binding = new FinanceActivityLockedClosedSavingBindingImpl(component, view, view.findViewById(R.id.recycler_view));
                        view.setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_locked_closed_saving is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEACTIVITYLOANCONTRACTDETAIL: {
                    if ("layout/finance_activity_loan_contract_detail_0".equals(tag)) {
                        // Two views, the content list and the repay-in-advance view, are looked up
                        // by id and passed in this order.
                        ViewDataBinding binding = new FinanceActivityLoanContractDetailBindingImpl(component, view, view.findViewById(R.id.contentList),
                                view.findViewById(R.id.repayInAdvance));
                        view.setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_loan_contract_detail is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEACTIVITYMYTELEBIRRMELA: {
                    if ("layout/finance_activity_my_telebirr_mela_0".equals(tag)) {
                        // The root itself is passed as the only view field, so the layout's root
                        // must be a FrameLayout or the cast throws.
                        ViewDataBinding binding = new FinanceActivityMyTelebirrMelaBindingImpl(component, view, (FrameLayout) view);
                        view.setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_my_telebirr_mela is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEACTIVITYTRANSACTIONRESULT: {
                    if ("layout/finance_activity_transaction_result_0".equals(tag)) {
                        // Seven views by id, in the order the constructor expects: finish button,
                        // line, list, result text, title, amount and unit.
                        ViewDataBinding binding = new FinanceActivityTransactionResultBindingImpl(component, view, view.findViewById(R.id.btn_finish),
                                view.findViewById(R.id.line), view.findViewById(R.id.recycler_view), view.findViewById(R.id.tv_result),
                                view.findViewById(R.id.tv_title), view.findViewById(R.id.tvAmount), view.findViewById(R.id.tvUnit));
                        view.setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for finance_activity_transaction_result is invalid. Received: " + tag);
                }
                case LAYOUT_FINANCEITEMLOANMARKETPRODUCT: {
                    if ("layout/finance_item_loan_market_product_0".equals(tag)) {
                        // Twenty-one views by id, each cast to its layout type. A wrong type
                        // throws ClassCastException while the item is created, and a missing id
                        // passes null.
                        ViewDataBinding binding = new FinanceItemLoanMarketProductBindingImpl(component, view, (RoundTextView) view.findViewById(R.id.btnApply), (HorizontalScrollView) view.findViewById(R.id.scrollDetail), (RoundConstraintLayout) view.findViewById(R.id.roundLayout), (ImageView) view.findViewById(R.id.ivArrow), (ImageView) view.findViewById(R.id.ivLogo), (LinearLayout) view.findViewById(R.id.layoutDetail), (RoundRecyclerView) view.findViewById(R.id.rvLoans), (RoundLinearLayout) view.findViewById(R.id.layoutMore), (TextView) view.findViewById(R.id.tvAdvancedRepaymentFee), (TextView) view.findViewById(R.id.tvAdvancedRepaymentFeeTitle), (TextView) view.findViewById(R.id.tvAvailableLimit), (TextView) view.findViewById(R.id.tvAvailableLimitTitle), (TextView) view.findViewById(R.id.tvCreditLimit), (TextView) view.findViewById(R.id.tvFacilitationFee), (TextView) view.findViewById(R.id.tvFacilitationFeeTitle), (TextView) view.findViewById(R.id.tvMaintenanceFee), (TextView) view.findViewById(R.id.tvMaintenanceFeeTitle), (TextView) view.findViewById(R.id.tvMore), (TextView) view.findViewById(R.id.tvPenaltyFee), (TextView) view.findViewById(R.id.tvPenaltyFeeTitle), (TextView) view.findViewById(R.id.tvProductName));
                        view.setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for finance_item_loan_market_product is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids this mapper does not list. Null tells the caller to try
        // another mapper, such as the one from collectDependencies.
        return null;
    }

    /**
     * No layout with several root views is handled here: the result is null for every id.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Maps a tag back to its resource id, the reverse of the check in getDataBinder. For example,
     * layout/activity_loan_market_0 gives R.layout.activity_loan_market, while null or any
     * unlisted tag gives 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only after the null check, so a missing key cannot throw.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names a BR id: only 0 has a name, _all. Any other id gives null, which is what
     * SparseArray.get returns for a missing key.
     */
    @Override
    public final String convertBrIdToString(int id) {
        return InnerBrLookup.sKeys.get(id);
    }

    /**
     * The tag-to-id table behind getLayoutId. Its keys are the tag strings getDataBinder accepts,
     * one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

        static {
            // Each key ends in _0, the only suffix getDataBinder accepts. The values are the same
            // resource ids that key INTERNAL_LAYOUT_ID_LOOKUP.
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
            sKeys.put("layout/activity_finance_repayment_confirmation_0", R.layout.activity_finance_repayment_confirmation);
            sKeys.put("layout/finance_activity_saving_product_detail_0", R.layout.finance_activity_saving_product_detail);
            sKeys.put("layout/finance_activity_locked_saving_account_detail_0", R.layout.finance_activity_locked_saving_account_detail);
            sKeys.put("layout/finance_activity_locked_saving_product_detail_0", R.layout.finance_activity_locked_saving_product_detail);
            sKeys.put("layout/finance_activity_apply_loan_product_0", R.layout.finance_activity_apply_loan_product);
            sKeys.put("layout/finance_activity_credit_contract_detail_0", R.layout.finance_activity_credit_contract_detail);
            sKeys.put("layout/finance_activity_finance_agreement_0", R.layout.finance_activity_finance_agreement);
            sKeys.put("layout/finance_activity_credit_pay_home_0", R.layout.finance_activity_credit_pay_home);
            sKeys.put("layout/activity_contract_detail_0", R.layout.activity_contract_detail);
            sKeys.put("layout/finance_activity_locked_saving_account_0", R.layout.finance_activity_locked_saving_account);
            sKeys.put("layout/finance_activity_locked_closed_saving_0", R.layout.finance_activity_locked_closed_saving);
            sKeys.put("layout/finance_activity_loan_contract_detail_0", R.layout.finance_activity_loan_contract_detail);
            sKeys.put("layout/finance_activity_my_telebirr_mela_0", R.layout.finance_activity_my_telebirr_mela);
            sKeys.put("layout/finance_activity_transaction_result_0", R.layout.finance_activity_transaction_result);
            sKeys.put("layout/finance_item_loan_market_product_0", R.layout.finance_item_loan_market_product);
            sKeys.put("layout/activity_finance_market_guide_0", R.layout.activity_finance_market_guide);
        }
    }

    /**
     * The table behind convertBrIdToString, holding the single entry 0 mapped to _all.
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the one data binding reserves for _all, which stands for every property.
            sKeys.put(0, "_all");
        }
    }
}
