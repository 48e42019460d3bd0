/*
 * Turns an inflated layout of this module into its binding object. getDataBinder first maps the
 * framework layout id to a local index from 1 to 9 through sLocalLayoutIds. It then checks that
 * the root view's tag names that same layout before it builds the binding. getLayoutId goes the
 * other way, from a tag string to the layout id. Layouts with *Impl bindings are built from the
 * array that mapBindings fills, then marked fully dirty and invalidated. The add, create and
 * confirm screens get their views through findViewById instead and skip the dirty-flag step.
 */
package com.huawei.requestmoney;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.payment.mvvm.BindingAccess;
import com.huawei.requestmoney.databinding.ActivityBlackOrFavorListBindingImpl;
import com.huawei.requestmoney.databinding.ActivityEditRequestMoneyBindingImpl;
import com.huawei.requestmoney.databinding.ActivityAddBlackOrFavorBinding;
import com.huawei.requestmoney.databinding.ActivityCreateRequestMoneyBinding;
import com.huawei.requestmoney.databinding.ActivityRequestMoneyConfirmBinding;
import com.huawei.requestmoney.databinding.ActivityRequestMoneyDetailBindingImpl;
import com.huawei.requestmoney.databinding.ActivityRequestMoneyPartialAmountBindingImpl;
import com.huawei.requestmoney.databinding.CreateRequestMoneyFragmentLayoutBindingImpl;
import com.huawei.requestmoney.databinding.RequestMoneyFragmentLayoutBindingImpl;
import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;
import com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView;
import android.widget.Button;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of this module: the blocked or favourite list and adding to it, the create,
 * edit, confirm and detail screens of a request, the create form's page, the partial amount and
 * a list of requests. Layouts it does not own give null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can
     * mean "not ours". The capacity of 9 matches the nine layouts.
     */
    public static final SparseIntArray sLocalLayoutIds = new SparseIntArray(9);

    static {
        // The index order only has to agree with the case labels in getDataBinder. For example,
        // activity_request_money_detail is 7, so case 7 builds it.
        sLocalLayoutIds.put(R.layout.activity_black_or_favor_list, 1);
        sLocalLayoutIds.put(R.layout.activity_edit_request_money, 2);
        sLocalLayoutIds.put(R.layout.activity_add_black_or_favor, 3);
        sLocalLayoutIds.put(R.layout.activity_create_request_money, 4);
        sLocalLayoutIds.put(R.layout.create_request_money_fragment_layout, 5);
        sLocalLayoutIds.put(R.layout.activity_request_money_confirm, 6);
        sLocalLayoutIds.put(R.layout.activity_request_money_detail, 7);
        sLocalLayoutIds.put(R.layout.activity_request_money_partial_amount, 8);
        sLocalLayoutIds.put(R.layout.request_money_fragment_layout, 9);
    }

    /**
     * Lists the data-binding library's base-adapters mapper as a dependency, so that mapper is
     * consulted alongside this one.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id from outside this module gives 0 here and therefore null, leaving another
        // mapper to answer.
        int localizedLayoutId = sLocalLayoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // Without a tag the view cannot be matched to a layout, so the method throws rather than
        // return a binding for the wrong views.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case follows one pattern: compare the tag, build the binding, clear the root's tag,
        // then pass the binding and view to setRootTag. If the tag names another layout under one
        // of our ids, the view and the id disagree, and the case throws IllegalArgumentException.
        switch (localizedLayoutId) {
            case 1: {
                if ("layout/activity_black_or_favor_list_0".equals(tag)) {
                    // Fills a 6-slot array. Slot 0 holds the LinearLayout whose tag is cleared
                    // below, and slots 1 to 5 hold the views that sViewsWithIds keys. The casts
                    // must match what sits at each index.
                    Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
                            ActivityBlackOrFavorListBindingImpl.sViewsWithIds);
                    ActivityBlackOrFavorListBindingImpl binding = new ActivityBlackOrFavorListBindingImpl(component, view,
                            (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                            (RecyclerView) bindings[4], (TextView) bindings[5]);
                    // -1L sets every bit of mDirtyFlags before the first bind.
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    // Runs last, once the binding is fully wired to its root.
                    binding.invalidateAll();
                    return binding;
                }
                // Reached when the layout id is ours but the tag is any other string.
                throw new IllegalArgumentException("The tag for activity_black_or_favor_list is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_edit_request_money_0".equals(tag)) {
                    // Five slots: the LinearLayout at 0, then the input, two edit texts and the
                    // button at 1 to 4, as sViewsWithIds places them.
                    Object[] bindings = BindingAccess.mapBindings(component, view, 5, null,
                            ActivityEditRequestMoneyBindingImpl.sViewsWithIds);
                    ActivityEditRequestMoneyBindingImpl binding = new ActivityEditRequestMoneyBindingImpl(component, view,
                            (CommonInputView) bindings[1], (EditText) bindings[2], (EditText) bindings[3],
                            (LoadingButton) bindings[4]);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_edit_request_money is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_add_black_or_favor_0".equals(tag)) {
                    // No mapBindings here: each view is found by id, so an id missing from the
                    // layout passes null into the binding instead of failing. No dirty flags are
                    // set and invalidateAll is not called.
                    ActivityAddBlackOrFavorBinding binding = new ActivityAddBlackOrFavorBinding(component, view,
                            view.findViewById(R.id.rb_customer), view.findViewById(R.id.rb_merchant),
                            view.findViewById(R.id.phone_input), view.findViewById(R.id.tv_block_tip),
                            view.findViewById(R.id.layout_block_tip), view.findViewById(R.id.btn_confirm));
                    // With no bindings array, the tag is cleared on view itself.
                    view.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_add_black_or_favor is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_create_request_money_0".equals(tag)) {
                    // Takes the same findViewById path as case 3 for the seven views of the create
                    // screen: the for-self and for-merchant buttons, the pager, the favourites
                    // title, list and divider, and the next button.
                    ActivityCreateRequestMoneyBinding binding = new ActivityCreateRequestMoneyBinding(component, view,
                            view.findViewById(R.id.rb_for_self), view.findViewById(R.id.rb_for_merchant),
                            view.findViewById(R.id.view_pager), view.findViewById(R.id.tv_favorites_title),
                            view.findViewById(R.id.rv_favorites), view.findViewById(R.id.v_favorites_divider),
                            view.findViewById(R.id.btn_next));
                    view.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_create_request_money is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/create_request_money_fragment_layout_0".equals(tag)) {
                    // Seven slots, but only 0 and 2 to 6 are read. The constructor takes the
                    // inputs from slots 4, 3, 6 and 5 in that order, so each index must match what
                    // viewIdMap assigns.
                    Object[] bindings = BindingAccess.mapBindings(component, view, 7, null,
                            CreateRequestMoneyFragmentLayoutBindingImpl.viewIdMap);
                    CreateRequestMoneyFragmentLayoutBindingImpl binding = new CreateRequestMoneyFragmentLayoutBindingImpl(component, view,
                            (CommonInputView) bindings[4], (CommonInputView) bindings[3], (CommonInputView) bindings[6],
                            (CommonInputView) bindings[5], (TypeSelectView) bindings[2]);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for create_request_money_fragment_layout is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_request_money_confirm_0".equals(tag)) {
                    // The confirm screen, found by id like case 3: receiver, amount, note and
                    // confirm button.
                    ActivityRequestMoneyConfirmBinding binding = new ActivityRequestMoneyConfirmBinding(component, view,
                            view.findViewById(R.id.tv_receiver), view.findViewById(R.id.tv_amount),
                            view.findViewById(R.id.tv_note), view.findViewById(R.id.btn_confirm));
                    view.setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_request_money_confirm is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_request_money_detail_0".equals(tag)) {
                    // Sixteen slots. Besides slot 0, only nine reach the constructor, taken in the
                    // order 14, 15, 13, 2, 11, 6, 4, 3, 8; the other slots are not read here.
                    Object[] bindings = BindingAccess.mapBindings(component, view, 16, null,
                            ActivityRequestMoneyDetailBindingImpl.viewIdMap);
                    ActivityRequestMoneyDetailBindingImpl binding = new ActivityRequestMoneyDetailBindingImpl(component, view,
                            (Button) bindings[14], (Button) bindings[15], (Button) bindings[13], (RoundImageView) bindings[2],
                            (HFRecyclerView) bindings[11], (TextView) bindings[6], (TextView) bindings[4],
                            (TextView) bindings[3], (TextView) bindings[8]);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_request_money_detail is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_request_money_partial_amount_0".equals(tag)) {
                    // Nineteen slots, eleven of them passed on. Each cast must agree with what
                    // viewIdMap puts at that index, or binding fails with a ClassCastException.
                    Object[] bindings = BindingAccess.mapBindings(component, view, 19, null,
                            ActivityRequestMoneyPartialAmountBindingImpl.viewIdMap);
                    ActivityRequestMoneyPartialAmountBindingImpl binding = new ActivityRequestMoneyPartialAmountBindingImpl(component, view,
                            (LoadingButton) bindings[18], (InputItemEditText) bindings[16], (RoundImageView) bindings[3],
                            (ImageView) bindings[10], (ImageView) bindings[14], (RecyclerView) bindings[8],
                            (RoundConstraintLayout) bindings[9], (RoundConstraintLayout) bindings[13],
                            (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[12]);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_request_money_partial_amount is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/request_money_fragment_layout_0".equals(tag)) {
                    // Three slots. Slot 0 is the SmartRefreshLayout, which is passed to the
                    // constructor and is also the view whose tag is cleared, so the root is itself
                    // a bound view.
                    Object[] bindings = BindingAccess.mapBindings(component, view, 3, null,
                            RequestMoneyFragmentLayoutBindingImpl.viewIdMap);
                    RequestMoneyFragmentLayoutBindingImpl binding = new RequestMoneyFragmentLayoutBindingImpl(component, view,
                            (LinearLayout) bindings[2], (RoundRecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
                    binding.mDirtyFlags = -1L;
                    ((SmartRefreshLayout) bindings[0]).setTag(null);
                    BindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for request_money_fragment_layout is invalid. Received: " + tag);
            }
            default:
                // Not reached while sLocalLayoutIds holds only 1 to 9; an index added without a
                // matching case would return null here.
                return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts bound across several root views get no binding from this mapper; this overload
        // always returns null.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // 0 is the "no layout" answer, the same value an unknown tag gets below.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/activity_request_money_confirm_0" gives
        // R.layout.activity_request_money_confirm, while the same tag without the _0 ending is not
        // a key and gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Only id 0 has a name, "_all"; the SparseArray gives null for any other id.
        return InnerBrLookup.sKeys.get(id);
    }

    /**
     * The inverse of the tag checks in getDataBinder: the same nine tag strings, each mapped to
     * its layout id.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/activity_black_or_favor_list_0", R.layout.activity_black_or_favor_list);
            sKeys.put("layout/activity_edit_request_money_0", R.layout.activity_edit_request_money);
            sKeys.put("layout/activity_add_black_or_favor_0", R.layout.activity_add_black_or_favor);
            sKeys.put("layout/activity_create_request_money_0", R.layout.activity_create_request_money);
            sKeys.put("layout/create_request_money_fragment_layout_0", R.layout.create_request_money_fragment_layout);
            sKeys.put("layout/activity_request_money_confirm_0", R.layout.activity_request_money_confirm);
            sKeys.put("layout/activity_request_money_detail_0", R.layout.activity_request_money_detail);
            sKeys.put("layout/activity_request_money_partial_amount_0", R.layout.activity_request_money_partial_amount);
            sKeys.put("layout/request_money_fragment_layout_0", R.layout.request_money_fragment_layout);
        }
    }

    public static final class InnerBrLookup {
        /**
         * Holds the single BR entry that convertBrIdToString can name.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
