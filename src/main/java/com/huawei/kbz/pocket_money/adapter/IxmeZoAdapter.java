/*
 * Binds each receiver record of a pocket to one row of the item_pocket_money_detail layout,
 * showing the receiver's name, time and amount. The status passed at construction stays fixed for
 * the adapter's life. It decides whether the per-row luckiest marker is touched at all.
 */
package com.huawei.kbz.pocket_money.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.pocket_money.constant.PocketStatus;
import com.huawei.kbz.pocket_money.resp.IxmeZoReceivers;

import java.util.List;

import app.router.Router;

/**
 * 红包
 */
public class IxmeZoAdapter extends BaseQuickAdapter<IxmeZoReceivers, BaseViewHolder> {
    /**
     * Pocket status string, matched against PocketStatus values with TextUtils.equals, so a null
     * status never matches.
     */
    public final String status;

    public IxmeZoAdapter(@Nullable List<IxmeZoReceivers> dataList, String status) {
        super(R.layout.item_pocket_money_detail, dataList);
        this.status = status;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, IxmeZoReceivers ixmeZoReceivers) {
        baseViewHolder.setText(R.id.tv_name, ixmeZoReceivers.getConsumerName());
        baseViewHolder.setText(R.id.tv_time, ixmeZoReceivers.getCreateTime());
        AppService appService = Router.getProvider(AppService.class);
        baseViewHolder.setText(R.id.tv_money, ixmeZoReceivers.getAmount() + " " + appService.getAppVersion());
        // Only for a claimed pocket is the luckiest view's visibility set from isLucky. For any
        // other status this view is left untouched.
        if (TextUtils.equals(PocketStatus.CLAIMED.getStatus(), status)) {
            baseViewHolder.setVisible(R.id.tv_luckiest, ixmeZoReceivers.isLucky());
        }
    }
}
