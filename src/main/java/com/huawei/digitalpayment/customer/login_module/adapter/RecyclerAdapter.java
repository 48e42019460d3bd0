/*
 * Shows a string array as a single-choice list, with a check icon on the chosen row. A click
 * stores the row's adapter position in selectedPosition, clears highlightPosition and redraws
 * every row. Binding the selected row shows its check, calls the dialog listener with that
 * position and posts a DelayedSelectTask 200 ms later. highlightPosition shows a check on a
 * preselected row until the first click. recyclerView is kept from attach to detach so that
 * onClick can map a clicked view to its position.
 */
package com.huawei.digitalpayment.customer.login_module.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.widget.DelayedSelectTask;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;

public class RecyclerAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public String[] items;
    public RecyclerView recyclerView;
    /**
     * An unset int field is 0, so row 0 counts as selected and fires the listener on its first
     * bind unless a caller sets a value first, for example -1.
     */
    public int selectedPosition;
    public int highlightPosition;
    public NormalDataSelectDialog.ItemSelectHandler selectDialog;

    @Override
    public final int getItemCount() {
        // items must be set before the list is shown, because a null array throws here.
        return items.length;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.nameText.setText(String.valueOf(items[position]));
        if (position == selectedPosition) {
            itemViewHolder.checkIcon.setVisibility(View.VISIBLE);
            // This runs every time the selected row is bound, including rebinds from scrolling or
            // notifyDataSetChanged, not only when the row is clicked.
            if (selectDialog != null && selectedPosition != -1) {
                selectDialog.dialog.listener.onItemSelected(selectedPosition);
                ThreadUtils.runOnUiThreadDelayed(new DelayedSelectTask(selectDialog), 200L);
            }
        } else {
            // The icon is hidden first and then shown again only for the highlight row; with
            // highlightPosition 2 and selectedPosition 0, row 2 still shows a check.
            itemViewHolder.checkIcon.setVisibility(View.GONE);
            if (position == highlightPosition)
                itemViewHolder.checkIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onClick(View v) {
        // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view with no current
        // position, which leaves no row selected after the redraw.
        selectedPosition = recyclerView.getChildAdapterPosition(v);
        highlightPosition = -1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.datapick_item, parent,false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        itemViewHolder.nameText = view.findViewById(R.id.dataname);
        itemViewHolder.checkIcon = view.findViewById(R.id.imageView7);
        // The adapter itself handles clicks for every row it inflates, which is why onClick looks
        // up the position instead of capturing it.
        view.setOnClickListener(this);
        return itemViewHolder;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView checkIcon;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
