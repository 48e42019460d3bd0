/*
 * Shows package groups, each as a name over a nested vertical list of its packages; the nested
 * list and its adapter are built again each time a group row is bound. A package row shows its
 * description and price, and its check mark comes from the bean's checked flag. A tap on a package
 * goes to a PackageGroupClickListener that holds this outer adapter and the group, so all groups
 * work on the same listener and selectedItem.
 */
package com.huawei.digitalpayment.topup.adapter;

import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.ViewModelListCallback;
import app.topup.ui.PackageGroupClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.bean.DataPackGroupsBean;
import com.huawei.digitalpayment.topup.bean.DataPackItemBean;

import java.util.List;

/**
 * The package groups of a tab, each with its packages; a tap checks one package across all groups
 * (PackageGroupClickListener) and tells the screen held by listener.
 */
public class BuyPackageGroupAdapter extends BaseQuickAdapter<DataPackGroupsBean, BaseViewHolder> {
    /** Holds the screen that a picked package is handed to. */
    public ViewModelListCallback listener;

    /** The package checked last. */
    public DataPackItemBean selectedItem;

    public BuyPackageGroupAdapter(int layoutResId, List<DataPackGroupsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Because a fresh inner adapter is set on every bind, a recycled row always shows the packages
     * of the group now bound to it.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataPackGroupsBean group) {
        holder.setText(R.id.tv_group_name, group.getGroupName());
        RecyclerView packages = holder.getView(R.id.rv_packages);
        packages.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<DataPackItemBean, BaseViewHolder> items =
                new BaseQuickAdapter<DataPackItemBean, BaseViewHolder>(R.layout.item_buy_package, group.getDataPackList()) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder itemHolder, DataPackItemBean item) {
                        CheckedTextView text = itemHolder.getView(R.id.tv_package);
                        // The check mark is read from the bean each time the row is bound, so
                        // changing a bean's checked flag shows on screen only after the inner list
                        // is bound again.
                        text.setText(item.getItemDesc() + "  " + item.getPriceDisplay());
                        text.setChecked(item.isChecked());
                    }
                };
        // The click listener receives this outer adapter, not the inner one, so it can reach the
        // shared fields that hold the selection.
        items.setOnItemClickListener(new PackageGroupClickListener(this, group));
        packages.setAdapter(items);
    }
}
