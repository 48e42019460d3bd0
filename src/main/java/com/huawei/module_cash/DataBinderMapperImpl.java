/*
 * Turns inflated views of this module's two data-bound layouts into their binding objects for the
 * data-binding runtime. A layout resource id is first mapped to a local id through
 * sLocalLayoutIds. getDataBinder then checks the root view's tag, collects the child views that
 * have ids with BindingAccess.mapBindings, builds the matching BindingImpl and schedules its first
 * bind. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString names binding variable ids. Layouts this mapper does not know fall through
 * to the mappers returned by collectDependencies.
 */
package com.huawei.module_cash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.module_cash.databinding.ActivityApplyDepositVoucherSuccessBindingImpl;
import com.huawei.module_cash.databinding.ActivityDepositCashAgentBindingImpl;
import com.huawei.payment.mvvm.BindingAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of this module: the agent deposit and the voucher success layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
     * layout belongs to another module.
     */
    public static final SparseIntArray sLocalLayoutIds = new SparseIntArray(2);

    static {
        sLocalLayoutIds.put(R.layout.activity_deposit_cash_agent, 1);
        sLocalLayoutIds.put(R.layout.activity_apply_deposit_voucher_success, 2);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper is listed so the runtime also consults it for ids this module
        // does not map.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localId = sLocalLayoutIds.get(layoutId);
        // A foreign layout gets null rather than an exception, which lets the runtime try the next
        // mapper.
        if (localId == 0) {
            return null;
        }
        Object tag = view.getTag();
        // The tag names the layout and its variant, for example
        // layout/activity_deposit_cash_agent_0. Without a tag the variant cannot be checked.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (localId == 2) {
            if ("layout/activity_apply_deposit_voucher_success_0".equals(tag)) {
                // Three slots: index 0 is the root, and indices 1 and 2 come from the view ids in
                // sViewsWithIds. So bindings[1] is the text and bindings[2] is the button.
                Object[] bindings = BindingAccess.mapBindings(component, view, 3, null,
                        ActivityApplyDepositVoucherSuccessBindingImpl.sViewsWithIds);
                ActivityApplyDepositVoucherSuccessBindingImpl binding = new ActivityApplyDepositVoucherSuccessBindingImpl(
                        component, view, (TextView) bindings[1], (Button) bindings[2]);
                binding.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                // Links the root view back to this binding so a later lookup on the view can find
                // it.
                BindingAccess.setRootTag(binding, view);
                // Sets the dirty flag to 1 and asks for a rebind, which schedules the first bind.
                binding.invalidateAll();
                return binding;
            }
            throw new IllegalArgumentException(
                    "The tag for activity_apply_deposit_voucher_success is invalid. Received: " + tag);
        }
        // Any other local id is 1, the deposit-at-agent layout.
        if ("layout/activity_deposit_cash_agent_0".equals(tag)) {
            // Ten slots: the root at 0 and the nine views with ids at 1 through 9, in the order
            // the constructor takes them.
            Object[] bindings = BindingAccess.mapBindings(component, view, 10, null,
                    ActivityDepositCashAgentBindingImpl.sViewsWithIds);
            ActivityDepositCashAgentBindingImpl binding = new ActivityDepositCashAgentBindingImpl(component, view,
                    (TextView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3], (ImageView) bindings[4],
                    (LinearLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                    (TextView) bindings[9]);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
        }
        throw new IllegalArgumentException("The tag for activity_deposit_cash_agent is invalid. Received: " + tag);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for any layout, since no layout here is bound from several root views.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A null or unknown tag yields 0, the same no-match value the layout lookup uses.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Only id 0 maps to _all; SparseArray.get gives null for any other id.
        return InnerBrLookup.sKeys.get(id);
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/activity_deposit_cash_agent_0", R.layout.activity_deposit_cash_agent);
            sKeys.put("layout/activity_apply_deposit_voucher_success_0", R.layout.activity_apply_deposit_voucher_success);
        }
    }

    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
