/*
 * Binds one row per vehicle and wires three click targets on that row. Each target gets a listener
 * object that holds this adapter, and through it the listener field, along with the row's vehicle.
 * The edit and delete listeners also take the item's position.
 */
package com.huawei.digitalpayment.topup.adapter;

import androidx.annotation.NonNull;

import app.fuel.VehicleManageCallback;
import app.topup.ui.VehicleAmountClickListener;
import app.topup.ui.VehicleEditClickListener;
import app.topup.ui.VehicleOrMenuClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.httplib.response.VehicleBean;
import com.huawei.digitalpayment.topup.R;

/** The customer's vehicles, one row each: plate number and fuel type; a row opens its amount, edit its edit page, delete removes it. */
public class VehicleManageAdapter extends BaseQuickAdapter<VehicleBean, BaseViewHolder> {
    /**
     * Set by the owning screen; the three click listener classes reach it through this adapter.
     */
    public VehicleManageCallback listener;

    public VehicleManageAdapter() {
        super(R.layout.item_vehicle_manage);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VehicleBean item) {
        holder.setText(R.id.tv_plate_number, item.getPlateNumber());
        holder.setText(R.id.tv_fuel_type, item.getFuelType());
        holder.itemView.setOnClickListener(new VehicleAmountClickListener(this, item));
        // The position is looked up in the data list when the row is bound. A row that is not
        // bound again after the list changes keeps the index it had at its last bind.
        holder.getView(R.id.iv_edit).setOnClickListener(new VehicleEditClickListener(this, item, getItemPosition(item)));
        holder.getView(R.id.iv_delete).setOnClickListener(new VehicleOrMenuClickListener(this, item, getItemPosition(item)));
    }
}
