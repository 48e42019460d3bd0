/*
 * Holds fixed references to the views of one detail layout, so code reaches them as typed fields
 * instead of repeated lookups. Nothing here inflates a layout or searches for views. The caller
 * finds each view and passes all fourteen to the constructor, and the final fields never change
 * after that.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundImageView;

/**
 * The views of the pocket-money detail layout (activity_pocket_money_detail), which
 * IxmeZoDetailActivity looks up itself. getRoot returns root, the LinearLayout that wraps the
 * rest.
 */
public final class ActivityIxmeZoDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final TextView pockerMoneySenderDes;
    @NonNull
    public final TextView ixmeZoAllAmount;
    @NonNull
    public final ImageView ixmeZoBack;
    @NonNull
    public final TextView ixmeZoMount;
    @NonNull
    public final TextView ixmeZoSender;
    @NonNull
    public final RoundImageView ixmeZoSenderIcon;
    @NonNull
    public final TextView ixmeZoTitle;
    @NonNull
    public final RecyclerView rvRecyclerView;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView tvClaimedTime;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView tvSendTime;

    public ActivityIxmeZoDetailsBinding(@NonNull LinearLayout root, @NonNull Button btnConfirm, @NonNull TextView pockerMoneySenderDes,
                                        @NonNull TextView ixmeZoAllAmount, @NonNull ImageView ixmeZoBack, @NonNull TextView ixmeZoMount,
                                        @NonNull TextView ixmeZoSender, @NonNull RoundImageView ixmeZoSenderIcon, @NonNull TextView ixmeZoTitle,
                                        @NonNull RecyclerView rvRecyclerView, @NonNull View statusBar, @NonNull TextView tvClaimedTime,
                                        @NonNull TextView tvCurrency, @NonNull TextView tvSendTime) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.pockerMoneySenderDes = pockerMoneySenderDes;
        this.ixmeZoAllAmount = ixmeZoAllAmount;
        this.ixmeZoBack = ixmeZoBack;
        this.ixmeZoMount = ixmeZoMount;
        this.ixmeZoSender = ixmeZoSender;
        this.ixmeZoSenderIcon = ixmeZoSenderIcon;
        this.ixmeZoTitle = ixmeZoTitle;
        this.rvRecyclerView = rvRecyclerView;
        this.statusBar = statusBar;
        this.tvClaimedTime = tvClaimedTime;
        this.tvCurrency = tvCurrency;
        this.tvSendTime = tvSendTime;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the same LinearLayout that was passed as the first constructor argument, on
        // every call.
        return root;
    }
}
