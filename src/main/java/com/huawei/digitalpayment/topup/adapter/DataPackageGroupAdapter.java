/*
 * Shows data-pack groups, each as a name over its own vertical list of packs; the inner adapter
 * and layout manager are made again on every bind, so a recycled row shows only its new group. A
 * pack row shows its description and price separated by two spaces. Pack taps go to a
 * TopUpItemClickListener built from this adapter and the group.
 */
package com.huawei.digitalpayment.topup.adapter;

import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.bean.DataPackGroupsBean;
import com.huawei.digitalpayment.topup.bean.DataPackItemBean;

import java.util.List;

import app.listeners2.DataPackHolder;
import app.topup.ui.TopUpItemClickListener;

/**
 * The top-up screen's data-pack groups: a title and the group's packs. A tapped pack goes to
 * TopUpItemClickListener, which reads the fragment through listener.
 */
public class DataPackageGroupAdapter extends BaseQuickAdapter<DataPackGroupsBean, BaseViewHolder> {

    /**
     * Set from outside; the click listener reaches it through the adapter it is given.
     */
    public DataPackHolder listener;

    public DataPackageGroupAdapter(int layoutResId, List<DataPackGroupsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataPackGroupsBean group) {
        holder.setText(R.id.tv_group_name, group.getGroupName());
        RecyclerView packages = holder.getView(R.id.rv_packages);
        packages.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<DataPackItemBean, BaseViewHolder> items =
                new BaseQuickAdapter<DataPackItemBean, BaseViewHolder>(R.layout.item_buy_package, group.getDataPackList()) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder itemHolder, DataPackItemBean item) {
                        // The row is a CheckedTextView, but its checked state is never set here,
                        // so it stays as the layout leaves it.
                        CheckedTextView text = itemHolder.getView(R.id.tv_package);
                        text.setText(item.getItemDesc() + "  " + item.getPriceDisplay());
                    }
                };
        // Each group gets its own click listener, so a tap is resolved against that group's pack
        // list.
        items.setOnItemClickListener(new TopUpItemClickListener(this, group));
        packages.setAdapter(items);
    }
}
