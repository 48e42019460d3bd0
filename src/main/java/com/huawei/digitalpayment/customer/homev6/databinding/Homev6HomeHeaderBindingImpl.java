/*
 * Concrete data binding that maps thirty-two view ids to indices and forwards twenty-seven views
 * to the parent constructor. It has no variables, expressions or observed fields, so beyond
 * construction it only keeps a dirty flag. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.viewlib.pagerMarquee.MarqueeTextView;

public class Homev6HomeHeaderBindingImpl extends Homev6HomeHeaderBinding  {

    /**
     * Indices run from 1 to 32 with no gaps or repeats. Five mapped ids are not passed to the
     * parent constructor: guideline, ivHomeSearch, ivHomeNotification, tv_red_dot and
     * view_notification.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackgroundVein, 1);
        sViewsWithIds.put(R.id.baseline, 2);
        sViewsWithIds.put(R.id.tvBalance, 3);
        sViewsWithIds.put(R.id.tvBalanceUnit, 4);
        sViewsWithIds.put(R.id.ivBalanceEye, 5);
        sViewsWithIds.put(R.id.llLanguage, 6);
        sViewsWithIds.put(R.id.tvLanguage, 7);
        sViewsWithIds.put(R.id.ivDown, 8);
        sViewsWithIds.put(R.id.tvBalanceValue, 9);
        sViewsWithIds.put(R.id.tvBalanceValuePlaceHolder, 10);
        sViewsWithIds.put(R.id.tvNewBalance, 11);
        sViewsWithIds.put(R.id.tvNewBalanceUnit, 12);
        sViewsWithIds.put(R.id.ivNewBalanceEye, 13);
        sViewsWithIds.put(R.id.tvNewBalanceValue, 14);
        sViewsWithIds.put(R.id.tvNewMaskValue, 15);
        sViewsWithIds.put(R.id.tvUSDBalance, 16);
        sViewsWithIds.put(R.id.ivUSDBalanceEye, 17);
        sViewsWithIds.put(R.id.tvUSDBalanceValue, 18);
        sViewsWithIds.put(R.id.tvUSDMaskValue, 19);
        sViewsWithIds.put(R.id.tvEndekise, 20);
        sViewsWithIds.put(R.id.tvEndekiseValue, 21);
        sViewsWithIds.put(R.id.ivEndekiseEye, 22);
        sViewsWithIds.put(R.id.tvRewardBalance, 23);
        sViewsWithIds.put(R.id.tvRewardBalanceValue, 24);
        sViewsWithIds.put(R.id.ivRewardBalanceEye, 25);
        sViewsWithIds.put(R.id.ivUserHead, 26);
        sViewsWithIds.put(R.id.guideline, 27);
        sViewsWithIds.put(R.id.tvTips, 28);
        sViewsWithIds.put(R.id.ivHomeSearch, 29);
        sViewsWithIds.put(R.id.ivHomeNotification, 30);
        sViewsWithIds.put(R.id.tv_red_dot, 31);
        sViewsWithIds.put(R.id.view_notification, 32);
    }

    /**
     * Single-bit mask in which 0x1 means a full rebind is pending and 0 means none; every read and
     * write happens under this object's monitor.
     */
    public long mDirtyFlags;

    /**
     * Views do not arrive in id-map order. For example, ivBalanceEye has index 5 but is the third
     * view argument. They are forwarded unchanged in position, so their order must match the
     * parent constructor exactly. Several are specialised widgets: ivUserHead is a RoundImageView,
     * tvUSDBalance is a RoundTextView, and tvEndekise and tvEndekiseValue are MarqueeTextView.
     */
    public Homev6HomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
        ImageView ivBackgroundVein,  ImageView baseline, ImageView ivBalanceEye,
        ImageView ivDown, ImageView ivNewBalanceEye, ImageView ivUSDBalanceEye,
        ImageView ivEndekiseEye, ImageView ivRewardBalanceEye, RoundImageView ivUserHead,
        LinearLayout llLanguage, TextView tvBalance, TextView tvBalanceUnit,
        TextView tvLanguage, TextView tvBalanceValue, TextView tvBalanceValuePlaceHolder,
        MarqueeTextView tvEndekise, TextView tvNewBalance, TextView tvNewBalanceUnit,
        TextView tvNewBalanceValue, TextView tvNewMaskValue, RoundTextView tvUSDBalance,
        TextView tvUSDBalanceValue, TextView tvUSDMaskValue, MarqueeTextView tvEndekiseValue,
        TextView tvRewardBalance, TextView tvRewardBalanceValue, TextView tvTips) {
        super(bindingComponent, root, ivBackgroundVein, baseline, ivBalanceEye, ivDown, ivNewBalanceEye,
            ivUSDBalanceEye, ivEndekiseEye, ivRewardBalanceEye, ivUserHead, llLanguage, tvBalance, tvBalanceUnit,
            tvLanguage, tvBalanceValue, tvBalanceValuePlaceHolder, tvEndekise, tvNewBalance, tvNewBalanceUnit,
            tvNewBalanceValue, tvNewMaskValue, tvUSDBalance, tvUSDBalanceValue, tvUSDMaskValue, tvEndekiseValue,
            tvRewardBalance, tvRewardBalanceValue, tvTips);
    }

    @Override
    public final void invalidateAll() {
        // Setting the flag inside the lock before requestRebind means the rebind that follows sees
        // pending work.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observed fields, a change notification never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing happens under the lock, so a concurrent invalidateAll either lands first and is
     * consumed here, or lands after and stays pending.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
