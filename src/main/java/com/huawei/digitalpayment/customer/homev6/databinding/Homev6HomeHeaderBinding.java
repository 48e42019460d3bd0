/*
 * Gives callers typed references to the home header's views: balances with their masks and eyes,
 * the language switch, the user picture and the tips line. The concrete binding passes these views
 * in, and each is stored under the same name. After the base constructor has run, four more fields
 * are taken from the root by id, and one reuses the language layout. All fields are final and set
 * only in the constructor.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.viewlib.pagerMarquee.MarqueeTextView;

/**
 * Binding for the home header: the customer's balances (main, new, USD, endekise and reward, each
 * with its title, unit, value, mask and eye), the language switch, the user's picture and the tips
 * line. It observes no data. The entries the home tab wires (scheduled payments, notifications,
 * withdraw, the language menu and the unread badge) are the header's views with those ids.
 */
public abstract class Homev6HomeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackgroundVein;
    @NonNull
    public final ImageView baseline;
    @NonNull
    public final ImageView ivBalanceEye;
    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final ImageView ivNewBalanceEye;
    @NonNull
    public final ImageView ivUSDBalanceEye;
    @NonNull
    public final ImageView ivEndekiseEye;
    @NonNull
    public final ImageView ivRewardBalanceEye;
    @NonNull
    public final RoundImageView ivUserHead;
    @NonNull
    public final LinearLayout llLanguage;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBalanceUnit;
    @NonNull
    public final TextView tvLanguage;
    @NonNull
    public final TextView tvBalanceValue;
    @NonNull
    public final TextView tvBalanceValuePlaceHolder;
    @NonNull
    public final MarqueeTextView tvEndekise;
    @NonNull
    public final TextView tvNewBalance;
    @NonNull
    public final TextView tvNewBalanceUnit;
    @NonNull
    public final TextView tvNewBalanceValue;
    @NonNull
    public final TextView tvNewMaskValue;
    @NonNull
    public final RoundTextView tvUSDBalance;
    @NonNull
    public final TextView tvUSDBalanceValue;
    @NonNull
    public final TextView tvUSDMaskValue;
    @NonNull
    public final MarqueeTextView tvEndekiseValue;
    @NonNull
    public final TextView tvRewardBalance;
    @NonNull
    public final TextView tvRewardBalanceValue;
    @NonNull
    public final TextView tvTips;

    public final View scheduleEntry;

    /**
     * Despite its name, levelEntry holds the view with id ivHomeNotification.
     */
    public final View levelEntry;

    public final View withdrawEntry;

    /**
     * refreshEntry is not a separate view; it is the same LinearLayout as llLanguage.
     */
    public final View refreshEntry;

    public final TextView badgeText;

    /**
     * The arguments follow the Impl's order, and many neighbouring parameters share a type
     * (ImageView, TextView). Reordering one here without changing the Impl would still compile but
     * bind the wrong views.
     */
    public Homev6HomeHeaderBinding(DataBindingComponent dataBindingComponent, View root,
        ImageView ivBackgroundVein, ImageView baseline, ImageView ivBalanceEye,
        ImageView ivDown, ImageView ivNewBalanceEye, ImageView ivUSDBalanceEye,
        ImageView ivEndekiseEye, ImageView ivRewardBalanceEye, RoundImageView ivUserHead,
        LinearLayout llLanguage, TextView tvBalance, TextView tvBalanceUnit,
        TextView tvLanguage, TextView tvBalanceValue, TextView tvBalanceValuePlaceHolder,
        MarqueeTextView tvEndekise, TextView tvNewBalance, TextView tvNewBalanceUnit,
        TextView tvNewBalanceValue, TextView tvNewMaskValue, RoundTextView tvUSDBalance,
        TextView tvUSDBalanceValue, TextView tvUSDMaskValue, MarqueeTextView tvEndekiseValue,
        TextView tvRewardBalance, TextView tvRewardBalanceValue, TextView tvTips) {
        // The base constructor must run before any field is set; it keeps root, which getRoot
        // later returns.
        super((Object) dataBindingComponent, root, 0);
        this.ivBackgroundVein = ivBackgroundVein;
        this.baseline = baseline;
        this.ivBalanceEye = ivBalanceEye;
        this.ivDown = ivDown;
        this.ivNewBalanceEye = ivNewBalanceEye;
        this.ivUSDBalanceEye = ivUSDBalanceEye;
        this.ivEndekiseEye = ivEndekiseEye;
        this.ivRewardBalanceEye = ivRewardBalanceEye;
        this.ivUserHead = ivUserHead;
        this.llLanguage = llLanguage;
        this.tvBalance = tvBalance;
        this.tvBalanceUnit = tvBalanceUnit;
        this.tvLanguage = tvLanguage;
        this.tvBalanceValue = tvBalanceValue;
        this.tvBalanceValuePlaceHolder = tvBalanceValuePlaceHolder;
        this.tvEndekise = tvEndekise;
        this.tvNewBalance = tvNewBalance;
        this.tvNewBalanceUnit = tvNewBalanceUnit;
        this.tvNewBalanceValue = tvNewBalanceValue;
        this.tvNewMaskValue = tvNewMaskValue;
        this.tvUSDBalance = tvUSDBalance;
        this.tvUSDBalanceValue = tvUSDBalanceValue;
        this.tvUSDMaskValue = tvUSDMaskValue;
        this.tvEndekiseValue = tvEndekiseValue;
        this.tvRewardBalance = tvRewardBalance;
        this.tvRewardBalanceValue = tvRewardBalanceValue;
        this.tvTips = tvTips;
        // These need only root, so they are looked up after super. findViewById searches the whole
        // header tree and returns the first match, so an id repeated by a nested include resolves
        // to whichever view the search meets first.
        this.scheduleEntry = root.findViewById(R.id.scheduleEntry);
        this.levelEntry = root.findViewById(R.id.ivHomeNotification);
        this.withdrawEntry = root.findViewById(R.id.withdrawEntry);
        // Because of this aliasing, a click listener set through refreshEntry replaces one set
        // through llLanguage, and the reverse, since a View holds only one OnClickListener.
        this.refreshEntry = llLanguage;
        // badgeText reads tv_red_dot. If the view with that id is not a TextView, the cast fails
        // here with a ClassCastException while the binding is being built.
        this.badgeText = root.findViewById(R.id.tv_red_dot);
    }
}
