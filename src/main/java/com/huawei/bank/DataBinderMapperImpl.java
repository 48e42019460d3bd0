/*
 * Resolves ten layouts of this module to their generated binding classes. A layout resource id is
 * first turned into a local index 1 to 10 through sLocalLayoutIds. getDataBinder then checks the
 * root view's tag against the expected layout/<name>_0 string, collects child views with
 * BindingAccess.mapBindings, casts them by slot, builds the binding, marks it fully dirty, clears
 * the root tag, hands binding and root to setRootTag and invalidates it. getLayoutId and
 * convertBrIdToString answer reverse lookups from the LayoutIds and BrIdNames tables, and
 * collectDependencies returns seven further mappers.
 */
package com.huawei.bank;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.bank.databinding.ActivityTransferToBankBindingImpl;
import com.huawei.bank.databinding.ActivityTransferToBankInputAmountBindingImpl;
import com.huawei.bank.databinding.ActivityTransferToWalletBindingImpl;
import com.huawei.bank.databinding.BankaccountDialogSelectBankBindingImpl;
import com.huawei.bank.databinding.BankaccountItemBankBindingImpl;
import com.huawei.bank.databinding.BankaccountItemRecentTransferBankAccountBindingImpl;
import com.huawei.bank.databinding.BankaccountItemSearchRecentTransferBankAccountBindingImpl;
import com.huawei.bank.databinding.DialogLinkBankAccountTipsBindingImpl;
import com.huawei.bank.databinding.DialogUnlinkBankAccountBindingImpl;
import com.huawei.bank.databinding.TransferRecentTransferBankLayoutBindingImpl;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundEditText;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.payment.mvvm.BindingAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each layout resource id handled here to the local index used by the switch in
     * getDataBinder. SparseIntArray.get returns 0 for an absent key, which is why 0 is never an
     * index and callers test for a value above 0. Adding a layout needs an entry here, a matching
     * case in the switch and an entry in LayoutIds.
     */
    public static final SparseIntArray sLocalLayoutIds = new SparseIntArray(10);

    static{
        sLocalLayoutIds.put(R.layout.activity_transfer_to_bank, 1);
        sLocalLayoutIds.put(R.layout.activity_transfer_to_bank_input_amount, 2);
        sLocalLayoutIds.put(R.layout.activity_transfer_to_wallet, 3);
        sLocalLayoutIds.put(R.layout.bankaccount_dialog_select_bank, 4);
        sLocalLayoutIds.put(R.layout.bankaccount_item_bank, 5);
        sLocalLayoutIds.put(R.layout.bankaccount_item_recent_transfer_bank_account, 6);
        sLocalLayoutIds.put(R.layout.bankaccount_item_search_recent_transfer_bank_account, 7);
        sLocalLayoutIds.put(R.layout.dialog_link_bank_account_tips, 8);
        sLocalLayoutIds.put(R.layout.dialog_unlink_bank_account, 9);
        sLocalLayoutIds.put(R.layout.transfer_recent_transfer_bank_layout, 10);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 8 is one more than the seven mappers added below; the list is built anew on
        // every call, so a caller may keep or change it without affecting later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.huawei.biometric.DataBinderMapperImpl());
        result.add(new com.huawei.common.DataBinderMapperImpl());
        result.add(new com.huawei.digitalpayment.customer.baselib.DataBinderMapperImpl());
        result.add(new com.huawei.ethiopia.ethiopialib.DataBinderMapperImpl());
        result.add(new com.huawei.module_checkout.DataBinderMapperImpl());
        result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: a layout id missing from the table yields 0, the whole block is skipped and the
        // method returns null at its end.
        int localizedLayoutId = sLocalLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once here and reused by every case; a null tag fails before the
            // switch with a RuntimeException instead of reaching a case and being reported as a
            // mismatch.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows the same order: check the tag, map child views into an array
            // indexed by slot, cast each slot to its view type, construct the binding, set
            // mDirtyFlags to -1L, clear the tag on the root slot, call BindingAccess.setRootTag
            // and then invalidateAll before returning.
            switch(localizedLayoutId) {
                case  1: {
                    // Only the exact _0 string is accepted; any other value, including the tag of
                    // another layout, falls through to the IllegalArgumentException after the if.
                    if ("layout/activity_transfer_to_bank_0".equals(tag)) {
                        Object viewsWithIds = ActivityTransferToBankBindingImpl.viewIdMap;
                        // Count 11 must exceed the highest slot read below, index 10, or those
                        // reads would go past the end of the returned array.
                        Object[] bindings = BindingAccess.mapBindings(component, view, 11, null,
                                ActivityTransferToBankBindingImpl.viewIdMap);
                        // Each cast pins the view type expected at that slot; a layout whose view
                        // at that position has another type throws ClassCastException here, before
                        // any binding is built.
                        LoadingButton loadingButton = (LoadingButton) bindings[5];
                        RoundLinearLayout roundLinearLayout = (RoundLinearLayout) bindings[2];
                        CycleViewPager cycleViewPager = (CycleViewPager) bindings[1];
                        FrameLayout frameLayout = (FrameLayout) bindings[8];
                        CommonInputView inputView4 = (CommonInputView) bindings[4];
                        ImageView imageView = (ImageView) bindings[7];
                        LinearLayout linearLayout = (LinearLayout) bindings[10];
                        RoundRecyclerView recyclerView = (RoundRecyclerView) bindings[9];
                        CommonInputView inputView3 = (CommonInputView) bindings[3];
                        TextView textView = (TextView) bindings[6];
                        // The constructor takes seven views in its own parameter order, not slot
                        // order: slots 5, 1, 4, 7, 10, 9 and then 3.
                        ActivityTransferToBankBindingImpl binding = new ActivityTransferToBankBindingImpl(component, view,
                                loadingButton, cycleViewPager, inputView4, imageView, linearLayout, recyclerView, inputView3);
                        // -1L sets all 64 flag bits, so every tracked field of the new binding
                        // starts out marked dirty.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // The root's layout tag was already copied into tag before it was cleared
                        // on bindings[0], so clearing it does not affect the check made above.
                        BindingAccess.setRootTag(binding, view);
                        // ViewDataBinding.invalidateAll requests a rebind of all expressions;
                        // calling it last means the binding is fully constructed and attached when
                        // that happens.
                        binding.invalidateAll();
                        return binding;
                    }
                    // Reached only when the tag is non-null but not this layout's string; the
                    // received tag is appended so the mismatched view can be identified.
                    throw new IllegalArgumentException("The tag for activity_transfer_to_bank is invalid. Received: " + tag);
                }
                case  2: {
                    // Same steps as case 1, with 12 slots, 0 to 11, and a RoundConstraintLayout in
                    // slot 0 as the root.
                    if ("layout/activity_transfer_to_bank_input_amount_0".equals(tag)) {
                        Object viewsWithIds = ActivityTransferToBankInputAmountBindingImpl.viewIdMap;
                        Object[] bindings = BindingAccess.mapBindings(component, view, 12, null,
                                ActivityTransferToBankInputAmountBindingImpl.viewIdMap);
                        RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) bindings[1];
                        InputItemEditText editText = (InputItemEditText) bindings[7];
                        ImageView imageView = (ImageView) bindings[2];
                        RoundImageView roundImageView = (RoundImageView) bindings[3];
                        View divider = (View) bindings[8];
                        TextView textView11 = (TextView) bindings[11];
                        TextView textView6 = (TextView) bindings[6];
                        TextView textView9 = (TextView) bindings[9];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView10 = (TextView) bindings[10];
                        // Constructor arguments come from slots 7, 2, 3, 11, 9, 5, 4 and 10, in
                        // that order.
                        ActivityTransferToBankInputAmountBindingImpl binding = new ActivityTransferToBankInputAmountBindingImpl(component,
                                view, editText, imageView, roundImageView, textView11, textView9, textView5, textView4, textView10);
                        binding.mDirtyFlags = -1L;
                        ((RoundConstraintLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_transfer_to_bank_input_amount is invalid. Received: " + tag);
                }
                case  3: {
                    // Same slot use as case 1: 11 slots, a ConstraintLayout root and the same
                    // seven views passed in the same order; only the binding class, its view-id
                    // map and the expected tag differ.
                    if ("layout/activity_transfer_to_wallet_0".equals(tag)) {
                        Object viewsWithIds = ActivityTransferToWalletBindingImpl.viewIdMap;
                        Object[] bindings = BindingAccess.mapBindings(component, view, 11, null,
                                ActivityTransferToWalletBindingImpl.viewIdMap);
                        LoadingButton loadingButton = (LoadingButton) bindings[5];
                        RoundLinearLayout roundLinearLayout = (RoundLinearLayout) bindings[2];
                        CycleViewPager cycleViewPager = (CycleViewPager) bindings[1];
                        FrameLayout frameLayout = (FrameLayout) bindings[8];
                        CommonInputView inputView4 = (CommonInputView) bindings[4];
                        ImageView imageView = (ImageView) bindings[7];
                        LinearLayout linearLayout = (LinearLayout) bindings[10];
                        RoundRecyclerView recyclerView = (RoundRecyclerView) bindings[9];
                        CommonInputView inputView3 = (CommonInputView) bindings[3];
                        TextView textView = (TextView) bindings[6];
                        ActivityTransferToWalletBindingImpl binding = new ActivityTransferToWalletBindingImpl(component, view,
                                loadingButton, cycleViewPager, inputView4, imageView, linearLayout, recyclerView, inputView3);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_transfer_to_wallet is invalid. Received: " + tag);
                }
                case  4: {
                    // Five slots, 0 to 4, with a RoundLinearLayout root; the constructor receives
                    // slots 3, 4 and 2 in that order.
                    if ("layout/bankaccount_dialog_select_bank_0".equals(tag)) {
                        Object viewsWithIds = BankaccountDialogSelectBankBindingImpl.viewIdMap;
                        Object[] bindings = BindingAccess.mapBindings(component, view, 5, null,
                                BankaccountDialogSelectBankBindingImpl.viewIdMap);
                        RoundEditText editText = (RoundEditText) bindings[3];
                        RoundTextView roundTextView = (RoundTextView) bindings[1];
                        HFRecyclerView recyclerView = (HFRecyclerView) bindings[4];
                        TextView textView = (TextView) bindings[2];
                        BankaccountDialogSelectBankBindingImpl binding = new BankaccountDialogSelectBankBindingImpl(component,
                                view, editText, recyclerView, textView);
                        binding.mDirtyFlags = -1L;
                        ((RoundLinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for bankaccount_dialog_select_bank is invalid. Received: " + tag);
                }
                case  5: {
                    // Three slots with a RoundConstraintLayout root; slot 1 goes to the
                    // constructor as the image and slot 2 as the text.
                    if ("layout/bankaccount_item_bank_0".equals(tag)) {
                        Object viewsWithIds = BankaccountItemBankBindingImpl.viewIdMap;
                        Object[] bindings = BindingAccess.mapBindings(component, view, 3, null,
                                BankaccountItemBankBindingImpl.viewIdMap);
                        ImageView imageView = (ImageView) bindings[1];
                        TextView textView = (TextView) bindings[2];
                        BankaccountItemBankBindingImpl binding = new BankaccountItemBankBindingImpl(component, view,
                                imageView, textView);
                        binding.mDirtyFlags = -1L;
                        ((RoundConstraintLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for bankaccount_item_bank is invalid. Received: " + tag);
                }
                case  6: {
                    // Four slots with a ConstraintLayout root; the constructor takes slot 1, then
                    // slot 3 before slot 2.
                    if ("layout/bankaccount_item_recent_transfer_bank_account_0".equals(tag)) {
                        Object viewsWithIds = BankaccountItemRecentTransferBankAccountBindingImpl.viewIdMap;
                        Object[] bindings = BindingAccess.mapBindings(component, view, 4, null,
                                BankaccountItemRecentTransferBankAccountBindingImpl.viewIdMap);
                        ImageView imageView = (ImageView) bindings[1];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView2 = (TextView) bindings[2];
                        BankaccountItemRecentTransferBankAccountBindingImpl binding = new BankaccountItemRecentTransferBankAccountBindingImpl(component,
                                view, imageView, textView3, textView2);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for bankaccount_item_recent_transfer_bank_account is invalid. Received: " + tag);
                }
                case  7: {
                    // Identical slot use to case 6, differing only in binding class, view-id map
                    // and expected tag.
                    if ("layout/bankaccount_item_search_recent_transfer_bank_account_0".equals(tag)) {
                        Object viewsWithIds = BankaccountItemSearchRecentTransferBankAccountBindingImpl.viewIdMap;
                        Object[] bindings = BindingAccess.mapBindings(component, view, 4, null,
                                BankaccountItemSearchRecentTransferBankAccountBindingImpl.viewIdMap);
                        ImageView imageView = (ImageView) bindings[1];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView2 = (TextView) bindings[2];
                        BankaccountItemSearchRecentTransferBankAccountBindingImpl binding = new BankaccountItemSearchRecentTransferBankAccountBindingImpl(component,
                                view, imageView, textView3, textView2);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for bankaccount_item_search_recent_transfer_bank_account is invalid. Received: " + tag);
                }
                case  8: {
                    // This binding class supplies its id map as sViewsWithIds rather than
                    // viewIdMap; three slots with a RoundLinearLayout root, and only the
                    // LoadingButton in slot 2 is passed to the constructor.
                    if ("layout/dialog_link_bank_account_tips_0".equals(tag)) {
                        Object viewsWithIds = DialogLinkBankAccountTipsBindingImpl.sViewsWithIds;
                        Object[] bindings = BindingAccess.mapBindings(component, view, 3, null,
                                DialogLinkBankAccountTipsBindingImpl.sViewsWithIds);
                        LoadingButton loadingButton = (LoadingButton) bindings[2];
                        TextView textView = (TextView) bindings[1];
                        DialogLinkBankAccountTipsBindingImpl binding = new DialogLinkBankAccountTipsBindingImpl(component,
                                view, loadingButton);
                        binding.mDirtyFlags = -1L;
                        ((RoundLinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_link_bank_account_tips is invalid. Received: " + tag);
                }
                case  9: {
                    // Four slots with a RoundLinearLayout root; the constructor takes the two
                    // TextViews, slot 3 first and then slot 2.
                    if ("layout/dialog_unlink_bank_account_0".equals(tag)) {
                        Object viewsWithIds = DialogUnlinkBankAccountBindingImpl.sViewsWithIds;
                        Object[] bindings = BindingAccess.mapBindings(component, view, 4, null,
                                DialogUnlinkBankAccountBindingImpl.sViewsWithIds);
                        RoundTextView roundTextView = (RoundTextView) bindings[1];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView2 = (TextView) bindings[2];
                        DialogUnlinkBankAccountBindingImpl binding = new DialogUnlinkBankAccountBindingImpl(component,
                                view, textView3, textView2);
                        binding.mDirtyFlags = -1L;
                        ((RoundLinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_unlink_bank_account is invalid. Received: " + tag);
                }
                case  10: {
                    // Smallest mapping: two slots, a RoundConstraintLayout root in slot 0 and the
                    // RoundRecyclerView in slot 1 passed to the constructor.
                    if ("layout/transfer_recent_transfer_bank_layout_0".equals(tag)) {
                        Object viewsWithIds = TransferRecentTransferBankLayoutBindingImpl.sViewsWithIds;
                        Object[] bindings = BindingAccess.mapBindings(component, view, 2, null,
                                TransferRecentTransferBankLayoutBindingImpl.sViewsWithIds);
                        RoundRecyclerView recyclerView = (RoundRecyclerView) bindings[1];
                        TransferRecentTransferBankLayoutBindingImpl binding = new TransferRecentTransferBankLayoutBindingImpl(component,
                                view, recyclerView);
                        binding.mDirtyFlags = -1L;
                        ((RoundConstraintLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for transfer_recent_transfer_bank_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids absent from sLocalLayoutIds, since each of the ten local indexes
        // either returns a binding or throws inside its case.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = sLocalLayoutIds.get(layoutId);
        // For a layout of this module the first view must carry a tag or a RuntimeException is
        // thrown; past that check the method returns null for every layout id, local or not.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same value sLocalLayoutIds yields for an absent
        // key.
        if (tag == null) {
            return 0;
        }
        // Example: layout/bankaccount_item_bank_0 returns R.layout.bankaccount_item_bank, while
        // layout/bankaccount_item_bank_1 is not a key, so tmpVal is null and 0 is returned.
        Integer tmpVal = LayoutIds.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an absent key, so any id other than 0 yields null.
        String tmpVal = BrIdNames.sKeys.get(localId);
        return tmpVal;
    }

    public static final class BrIdNames {
        /**
         * Holds the single entry mapping id 0 to _all; its capacity of 1 matches that one entry.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    public static final class LayoutIds {
        /**
         * Reverse table for the tag strings checked in getDataBinder: each key is the exact tag a
         * root view must carry and each value the layout id that sLocalLayoutIds maps to a local
         * index, so the tables must list the same ten layouts.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

        static {
            sKeys.put("layout/activity_transfer_to_bank_0", R.layout.activity_transfer_to_bank);
            sKeys.put("layout/activity_transfer_to_bank_input_amount_0", R.layout.activity_transfer_to_bank_input_amount);
            sKeys.put("layout/activity_transfer_to_wallet_0", R.layout.activity_transfer_to_wallet);
            sKeys.put("layout/bankaccount_dialog_select_bank_0", R.layout.bankaccount_dialog_select_bank);
            sKeys.put("layout/bankaccount_item_bank_0", R.layout.bankaccount_item_bank);
            sKeys.put("layout/bankaccount_item_recent_transfer_bank_account_0", R.layout.bankaccount_item_recent_transfer_bank_account);
            sKeys.put("layout/bankaccount_item_search_recent_transfer_bank_account_0", R.layout.bankaccount_item_search_recent_transfer_bank_account);
            sKeys.put("layout/dialog_link_bank_account_tips_0", R.layout.dialog_link_bank_account_tips);
            sKeys.put("layout/dialog_unlink_bank_account_0", R.layout.dialog_unlink_bank_account);
            sKeys.put("layout/transfer_recent_transfer_bank_layout_0", R.layout.transfer_recent_transfer_bank_layout);
        }
    }
}
