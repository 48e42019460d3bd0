/*
 * Concrete binding for the My fragment layout. A static table places the included title bar and
 * eleven plain views in slots. One long holds the dirty bits: 0x1 for a title bar change and 0x2
 * for a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the title bar binding, so the two stay consistent.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.R;

public class Homev5FragmentMyBindingImpl extends Homev5FragmentMyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        // Thirteen slots cover indices 0 to 12; the title bar include sits under the root at index
        // 0 and takes slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(0, new String[]{"homev6_home_title_bar"}, new int[]{1}, new int[]{ R.layout.homev6_home_title_bar});
        viewIdToIndex = new SparseIntArray();
        // Plain views fill slots 2 to 12 in layout order; some of them, such as clHeader and
        // iv_level, have no field in the binding.
        viewIdToIndex.put(R.id.viewStatusBar, 2);
        viewIdToIndex.put(R.id.clHeader, 3);
        viewIdToIndex.put(R.id.iv_profile_line, 4);
        viewIdToIndex.put(R.id.iv_profile, 5);
        viewIdToIndex.put(R.id.tv_name, 6);
        viewIdToIndex.put(R.id.iv_level, 7);
        viewIdToIndex.put(R.id.tv_phone, 8);
        viewIdToIndex.put(R.id.iv_arrow_right, 9);
        viewIdToIndex.put(R.id.view_profile, 10);
        viewIdToIndex.put(R.id.iv_qrcode, 11);
        viewIdToIndex.put(R.id.ll_function_group, 12);
    }

    public long mDirtyFlags;

    public Homev5FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull RoundTextView tvName, @NonNull RoundImageView ivProfile, @NonNull RoundImageView ivQrcode, @NonNull LinearLayoutCompat llFunctionGroup, @NonNull Homev6HomeTitleBarBinding titleBar, @NonNull TextView tvPhone,
            @NonNull TextView tvSubtitle, @NonNull View viewProfile, @NonNull View ivArrowRight) {
        super(bindingComponent, root, tvName, ivProfile, ivQrcode, llFunctionGroup, titleBar, tvPhone, tvSubtitle, viewProfile, ivArrowRight
        );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 instead of OR-ing it discards any pending 0x1.
            mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated before the rebind request, so the next pass covers both
        // layouts.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts as pending work here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one handled, matching the count of 1 given to the superclass;
        // other ids return false.
        switch (localFieldId) {
            case 0 :
                return onTitleBarChange((Homev6HomeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Worked case: with flags at 0x2, a field id 0 change makes them 0x3 and returns true; other
     * field ids return false and leave the flags alone.
     */
    private boolean onTitleBarChange(Homev6HomeTitleBarBinding HomeTitleBar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar receives the same owner after this binding, so both observe one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags drop to 0 before the nested pass, so hasPendingBindings afterwards depends
            // only on the title bar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
