/*
 * Binds each recent-transfer entry to a list row: the name and display number fill two text views,
 * and the avatar, passed through Base64Mode.getConsumerMode, is loaded with Glide as a
 * circle-cropped image over a placeholder.
 */
package com.huawei.module_transfer.ui.transfer.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.httplib.response.RecentTransfersResp;
import com.huawei.image.glide.Base64Mode;
import com.huawei.module_transfer.R;

public class RecentTransferInfoAdapter extends BaseQuickAdapter<RecentTransfersResp.RecentTransferInfo, BaseViewHolder> {
    @Override
    public final void convert(@NonNull BaseViewHolder holder, RecentTransfersResp.RecentTransferInfo recentTransferInfo) {
        holder.setText(R.id.tv_name, recentTransferInfo.getName());
        holder.setText(R.id.tv_phone_display, recentTransferInfo.getMsisdnDisplay());

        ImageView head = holder.getView(R.id.iv_head);

        GlideApp.with(head).load(Base64Mode.getConsumerMode(recentTransferInfo.getAvatar())).optionalCircleCrop().placeholder(R.mipmap.icon_drawer_head).into(head);
    }

    /**
     * Passes 0 as the layout resource to the base adapter; being protected, it can only be called
     * from a subclass or from this package.
     */
    protected RecentTransferInfoAdapter() {
        super(0);
    }
}
