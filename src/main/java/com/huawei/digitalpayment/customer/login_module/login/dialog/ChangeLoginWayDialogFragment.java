/*
 * A selection dialog that lists login ways. Each row shows the way's display text in black and its
 * icon, using the biometric-way item layout, and every row can be picked. The no-argument
 * constructor passes null for the title, the items and the listener, and onCreate closes any
 * instance restored from saved state.
 */
package com.huawei.digitalpayment.customer.login_module.login.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.login.LoginWay;
import com.huawei.digitalpayment.customer.viewlib.view.dialog.SelectDialog;

import java.util.List;

public class ChangeLoginWayDialogFragment extends SelectDialog {
    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        // Each item is cast to LoginWay, so the list given to the constructor must hold only
        // LoginWay values; any other type throws ClassCastException. super.convert runs first, so
        // the text, colour and icon set below are applied after whatever the base class binds.
        LoginWay way = (LoginWay) item;
        super.convert(holder, way);
        holder.setText(R.id.tv_content, way.getSelectWayDisplayText());
        holder.setTextColor(R.id.tv_content, ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
        // The way's icon goes into the iv_selected image view of the row.
        holder.setImageResource(R.id.iv_selected, way.getIcon());
    }

    @Override
    public final int getItemLayoutId() {
        return R.layout.item_select_biometric_way;
    }

    @Override
    public final boolean isSelectable(Object item) {
        // Every item is selectable, whatever it is.
        return true;
    }

    public ChangeLoginWayDialogFragment() {
        // Fragments need a no-argument constructor, and this one leaves the title, the items and
        // the listener all null.
        super(null, null, null);
    }

    public ChangeLoginWayDialogFragment(String title, List list, SelectDialog.OnSelectListener listener) {
        super(title, list, listener);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Re-created by the fragment manager without the caller's ways and listener: close.
            dismissAllowingStateLoss();
        }
    }
}
