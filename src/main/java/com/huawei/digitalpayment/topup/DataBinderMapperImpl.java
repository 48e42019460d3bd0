/*
 * Turns this module's layout resources into binding objects for the Android data-binding library,
 * and turns layout tag strings back into resource ids. getDataBinder first maps a layout resource
 * id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then switches on that number. Each
 * case checks that the root view's tag names the expected layout variant, collects the layout's
 * views with BindingAccess.mapBindings, builds the matching binding class and sets all of its
 * dirty flags so that its first pass writes every bound value. getLayoutId reads
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup; all three tables are static
 * and filled once, when the class loads.
 */
package com.huawei.digitalpayment.topup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.topup.databinding.ActivityAutomaticSelectPageBindingImpl;
import com.huawei.digitalpayment.topup.databinding.ActivityBuyAirTimeBindingImpl;
import com.huawei.digitalpayment.topup.databinding.ActivityFuelPaymentBindingImpl;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;
import com.huawei.digitalpayment.topup.databinding.ActivityPayBillBindingImpl;
import com.huawei.digitalpayment.topup.databinding.ActivityPayCnetBindingImpl;
import com.huawei.digitalpayment.topup.databinding.ActivityPayForMerchantBindingImpl;
import com.huawei.digitalpayment.topup.databinding.ActivityPayForMerchantConfirmBindingImpl;
import com.huawei.digitalpayment.topup.databinding.ItemPayBillHistoryBindingImpl;
import com.huawei.digitalpayment.topup.databinding.TopupItemBuyAirtimeAmountListBindingImpl;
import com.huawei.digitalpayment.topup.databinding.TopupItemRecentPayForMerchantBindingImpl;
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
     * Local numbers for the layouts, used as the switch cases in getDataBinder. They start at 1
     * because SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not a layout of
     * this module". The numbers only need to be distinct and greater than zero.
     */
    private static final int LAYOUT_ACTIVITYAUTOMATICSELECTPAGE = 1;

    private static final int LAYOUT_ACTIVITYPAYFORMERCHANT = 2;

    private static final int LAYOUT_ACTIVITYBUYAIRTIME = 3;

    private static final int LAYOUT_ACTIVITYPAYBILL = 4;

    private static final int LAYOUT_TOPUPITEMBUYAIRTIMEAMOUNTLIST = 5;

    private static final int LAYOUT_ACTIVITYPAYCNET = 6;

    private static final int LAYOUT_ACTIVITYFUELPAYMENT = 7;

    private static final int LAYOUT_ITEMPAYBILLHISTORY = 8;

    private static final int LAYOUT_ACTIVITYPAYFORMERCHANTCONFIRM = 9;

    private static final int LAYOUT_TOPUPITEMRECENTPAYFORMERCHANT = 10;

    /**
     * Maps an R.layout id to a local number. A new data-bound layout needs an entry here, a
     * matching tag in InnerLayoutIdLookup and a case in getDataBinder, or it will not be bound.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        // Keys are resource ids and values are local numbers. For example,
        // R.layout.activity_pay_bill maps to 4, and 4 selects the LAYOUT_ACTIVITYPAYBILL case
        // below.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_select_page, LAYOUT_ACTIVITYAUTOMATICSELECTPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_for_merchant, LAYOUT_ACTIVITYPAYFORMERCHANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_air_time, LAYOUT_ACTIVITYBUYAIRTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_bill, LAYOUT_ACTIVITYPAYBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topup_item_buy_airtime_amount_list, LAYOUT_TOPUPITEMBUYAIRTIMEAMOUNTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_cnet, LAYOUT_ACTIVITYPAYCNET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fuel_payment, LAYOUT_ACTIVITYFUELPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_bill_history, LAYOUT_ITEMPAYBILLHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_for_merchant_confirm, LAYOUT_ACTIVITYPAYFORMERCHANTCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topup_item_recent_pay_for_merchant, LAYOUT_TOPUPITEMRECENTPAYFORMERCHANT);
    }

    /**
     * Returns the other mappers the library should consult alongside this one. The list holds one
     * mapper, from the base adapters module, which gives the library that module's layouts and BR
     * ids as well.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * For an id in INTERNAL_LAYOUT_ID_LOOKUP, returns a new binding whose root is the given view.
     * It returns null for any other id. For a known id, it throws if the view has no tag or if the
     * tag names a different layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that is not in the table gives 0. That fails the > 0 test below and falls through
        // to the null return at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A view inflated from a data-bound layout carries its layout name as a tag, so a null
            // tag means this view did not come from such a layout. Failing here stops the casts
            // below from running on unrelated views.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case takes the same steps in the same order: compare the tag, map the views,
            // construct, set the dirty flags, clear the root tag, attach the binding, invalidate.
            // Any tag string other than the expected one ends in IllegalArgumentException instead
            // of null.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYAUTOMATICSELECTPAGE: {
                    if ("layout/activity_automatic_select_page_0".equals(tag)) {
                        // mapBindings fills an array with 6 slots; slot 0 is the root, and the
                        // other positions come from the class's view map. The slot count must
                        // exceed every index read below; here the highest is 5, and slot 0 is only
                        // used to clear the root tag.
                        Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
                                ActivityAutomaticSelectPageBindingImpl.viewIdMap);
                        // Each argument is cast from a fixed slot. If the layout changes a view's
                        // type or its place, the cast for that slot throws ClassCastException.
                        ActivityAutomaticSelectPageBindingImpl binding = new ActivityAutomaticSelectPageBindingImpl(component,
                                view, (Button) bindings[5], (RadioGroup) bindings[2], (RecyclerView) bindings[4],
                                (EditText) bindings[1], (LinearLayout) bindings[3]);
                        // -1L sets every bit of the 64-bit mask, so the first binding pass treats
                        // every bound expression as changed.
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // The root's own tag held only the layout name and was cleared just before
                        // this call. This call attaches the binding to the view so the library can
                        // find it from the view later.
                        BindingAccess.setRootTag(binding, view);
                        // Schedules the first binding pass. It must come after the dirty flags are
                        // set, or that pass would see no changes.
                        binding.invalidateAll();
                        return binding;
                    }
                    // Reached when the layout id and the view's tag name different layouts.
                    throw new IllegalArgumentException("The tag for activity_automatic_select_page is invalid. Received: " + tag);
                }
                // 22 slots, with 21 the highest index read. Slots 2, 3, 6, 10, 15 and 20 are
                // filled by mapBindings but are not passed to the constructor.
                case LAYOUT_ACTIVITYPAYFORMERCHANT: {
                    if ("layout/activity_pay_for_merchant_0".equals(tag)) {
                        Object[] bindings = BindingAccess.mapBindings(component, view, 22, null,
                                ActivityPayForMerchantBindingImpl.viewIndexMap);
                        ActivityPayForMerchantBindingImpl binding = new ActivityPayForMerchantBindingImpl(component,
                                view, (RoundTextView) bindings[8], (LoadingButton) bindings[21], (CycleViewPager) bindings[1],
                                (CommonInputView) bindings[14], (CommonInputView) bindings[11], (CommonInputView) bindings[12],
                                (CommonInputView) bindings[13], (ImageView) bindings[16], (LinearLayout) bindings[18],
                                (NestedScrollView) bindings[9], (RoundTextView) bindings[5], (RoundLinearLayout) bindings[19],
                                (RoundRecyclerView) bindings[17], (TextView) bindings[7], (TextView) bindings[4]);
                        // In this binding class the mask field is named dirtyFlags rather than
                        // mDirtyFlags, but it takes the same all-bits value.
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_for_merchant is invalid. Received: " + tag);
                }
                // 12 slots, with 11 the highest index read. Slot 9 is cast only to View, so any
                // view type in that position passes.
                case LAYOUT_ACTIVITYBUYAIRTIME: {
                    if ("layout/activity_buy_air_time_0".equals(tag)) {
                        Object[] bindings = BindingAccess.mapBindings(component, view, 12, null,
                                ActivityBuyAirTimeBindingImpl.viewIdMap);
                        ActivityBuyAirTimeBindingImpl binding = new ActivityBuyAirTimeBindingImpl(component,
                                view, (LoadingButton) bindings[10], (CommonInputView) bindings[8],
                                (CommonInputView) bindings[5], (CommonInputView) bindings[6], (ImageView) bindings[2],
                                (ImageView) bindings[4], (View) bindings[9], (LinearLayout) bindings[1],
                                (LinearLayout) bindings[3], (RecyclerView) bindings[7], (CycleViewPager) bindings[11]);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_buy_air_time is invalid. Received: " + tag);
                }
                // 22 slots, with 21 the highest index read. Slot 15 must be an InputItemEditText
                // from the customer view library, and several slots, such as 12, 14 and 16, are
                // not passed to the constructor.
                case LAYOUT_ACTIVITYPAYBILL: {
                    if ("layout/activity_pay_bill_0".equals(tag)) {
                        Object[] bindings = BindingAccess.mapBindings(component, view, 22, null,
                                ActivityPayBillBindingImpl.viewIndexMap);
                        ActivityPayBillBindingImpl binding = new ActivityPayBillBindingImpl(component,
                                view, (LoadingButton) bindings[21], (CycleViewPager) bindings[2],
                                (InputItemEditText) bindings[15], (CommonInputView) bindings[13],
                                (CommonInputView) bindings[11], (CommonInputView) bindings[10], (ImageView) bindings[8],
                                (ImageView) bindings[6], (LinearLayout) bindings[4], (LinearLayout) bindings[3],
                                (RecyclerView) bindings[17], (TabLayout) bindings[5], (TextView) bindings[9],
                                (TextView) bindings[20], (TextView) bindings[7]);
                        // The same all-bits mask as the other cases, set before invalidateAll.
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_bill is invalid. Received: " + tag);
                }
                // This row layout's root is itself a field: slot 0 is passed to the constructor as
                // a RoundConstraintLayout, and it is also the view whose tag is cleared.
                case LAYOUT_TOPUPITEMBUYAIRTIMEAMOUNTLIST: {
                    if ("layout/topup_item_buy_airtime_amount_list_0".equals(tag)) {
                        Object[] bindings = BindingAccess.mapBindings(component, view, 4, null,
                                TopupItemBuyAirtimeAmountListBindingImpl.viewIdIndex);
                        TopupItemBuyAirtimeAmountListBindingImpl binding = new TopupItemBuyAirtimeAmountListBindingImpl(
                                component, view, (RoundConstraintLayout) bindings[0], (TextView) bindings[1],
                                (TextView) bindings[3], (TextView) bindings[2]);
                        // Set on mDirtyFlags, which this binding class uses as its mask field.
                        binding.mDirtyFlags = -1L;
                        ((RoundConstraintLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for topup_item_buy_airtime_amount_list is invalid. Received: " + tag);
                }
                // 6 slots, but only slots 2, 4 and 5 are passed to the constructor.
                case LAYOUT_ACTIVITYPAYCNET: {
                    if ("layout/activity_pay_cnet_0".equals(tag)) {
                        Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
                                ActivityPayCnetBindingImpl.viewIndexMap);
                        ActivityPayCnetBindingImpl binding = new ActivityPayCnetBindingImpl(component,
                                view, (LoadingButton) bindings[5], (ImageView) bindings[2], (RoundLinearLayout) bindings[4]);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_cnet is invalid. Received: " + tag);
                }
                // 7 slots, and the constructor takes slots 6, 4, 3 and 2, in that order.
                case LAYOUT_ACTIVITYFUELPAYMENT: {
                    if ("layout/activity_fuel_payment_0".equals(tag)) {
                        Object[] bindings = BindingAccess.mapBindings(component, view, 7, null,
                                ActivityFuelPaymentBindingImpl.viewIndexMap);
                        ActivityFuelPaymentBindingImpl binding = new ActivityFuelPaymentBindingImpl(component,
                                view, (LoadingButton) bindings[6], (RecyclerView) bindings[4], (TextView) bindings[3],
                                (TextView) bindings[2]);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_fuel_payment is invalid. Received: " + tag);
                }
                // 4 slots. Slots 1 to 3 go to the constructor, and the root in slot 0 is cast to
                // LinearLayout only to clear its tag.
                case LAYOUT_ITEMPAYBILLHISTORY: {
                    if ("layout/item_pay_bill_history_0".equals(tag)) {
                        Object[] bindings = BindingAccess.mapBindings(component, view, 4, null,
                                ItemPayBillHistoryBindingImpl.viewIdIndex);
                        ItemPayBillHistoryBindingImpl binding = new ItemPayBillHistoryBindingImpl(component,
                                view, (RoundTextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_pay_bill_history is invalid. Received: " + tag);
                }
                // 14 slots are mapped, but only slot 13 is passed to the constructor.
                case LAYOUT_ACTIVITYPAYFORMERCHANTCONFIRM: {
                    if ("layout/activity_pay_for_merchant_confirm_0".equals(tag)) {
                        Object[] bindings = BindingAccess.mapBindings(component, view, 14, null,
                                ActivityPayForMerchantConfirmBindingImpl.viewIndexMap);
                        ActivityPayForMerchantConfirmBindingImpl binding = new ActivityPayForMerchantConfirmBindingImpl(
                                component, view, (RoundTextView) bindings[13]);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_for_merchant_confirm is invalid. Received: " + tag);
                }
                // 3 slots; the two TextViews in slots 1 and 2 are the binding's only fields.
                case LAYOUT_TOPUPITEMRECENTPAYFORMERCHANT: {
                    if ("layout/topup_item_recent_pay_for_merchant_0".equals(tag)) {
                        Object[] bindings = BindingAccess.mapBindings(component, view, 3, null,
                                TopupItemRecentPayForMerchantBindingImpl.viewIdIndex);
                        TopupItemRecentPayForMerchantBindingImpl binding = new TopupItemRecentPayForMerchantBindingImpl(
                                component, view, (TextView) bindings[1], (TextView) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        BindingAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for topup_item_recent_pay_for_merchant is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids outside INTERNAL_LAYOUT_ID_LOOKUP. The null lets the library
        // try its other mappers.
        return null;
    }

    /**
     * The multi-root form, for layouts whose root is spread over several views. None of this
     * module's layouts are listed for it, so it returns null for any input.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * The reverse of the tag check in getDataBinder: it maps a tag string to an R.layout id. For
     * example, "layout/activity_pay_cnet_0" gives R.layout.activity_pay_cnet, while a null tag or
     * a tag that is not in the table gives 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The result is kept as an Integer and checked on the next line because a missing key
        // gives null, and unboxing null directly would throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a BR id to its property name. Only id 0 is listed, so any other id gives null from
     * SparseArray.get.
     */
    @Override
    public final String convertBrIdToString(int id) {
        return InnerBrLookup.sKeys.get(id);
    }

    /**
     * Maps a tag string to a layout id. Each key must equal the string that the matching
     * getDataBinder case compares against, or getLayoutId and getDataBinder will disagree about
     * that layout.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            // Keys follow the form "layout/<name>_0", the same form as the strings tested in
            // getDataBinder.
            sKeys.put("layout/activity_automatic_select_page_0", R.layout.activity_automatic_select_page);
            sKeys.put("layout/activity_pay_for_merchant_0", R.layout.activity_pay_for_merchant);
            sKeys.put("layout/activity_buy_air_time_0", R.layout.activity_buy_air_time);
            sKeys.put("layout/activity_pay_bill_0", R.layout.activity_pay_bill);
            sKeys.put("layout/topup_item_buy_airtime_amount_list_0", R.layout.topup_item_buy_airtime_amount_list);
            sKeys.put("layout/activity_pay_cnet_0", R.layout.activity_pay_cnet);
            sKeys.put("layout/activity_fuel_payment_0", R.layout.activity_fuel_payment);
            sKeys.put("layout/item_pay_bill_history_0", R.layout.item_pay_bill_history);
            sKeys.put("layout/activity_pay_for_merchant_confirm_0", R.layout.activity_pay_for_merchant_confirm);
            sKeys.put("layout/topup_item_recent_pay_for_merchant_0", R.layout.topup_item_recent_pay_for_merchant);
        }
    }

    /**
     * Property names for BR ids. Id 0 is named "_all", the entry under the library's id 0.
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
