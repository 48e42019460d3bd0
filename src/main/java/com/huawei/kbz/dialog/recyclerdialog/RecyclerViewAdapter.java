/*
 * Binds a list of share items to grid cells, each with an icon and a text label. The owner assigns
 * items and context directly before the adapter is attached. Each holder's views are found once at
 * creation and reset on every bind, so recycled cells never keep an earlier item's content or
 * touch handler.
 */
package com.huawei.kbz.dialog.recyclerdialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.base.R;

import java.util.ArrayList;

import app.share.ShareItem;

public class RecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null before the RecyclerView queries getItemCount; every element must be a
     * ShareItem.
     */
    public ArrayList items;
    /**
     * Used to inflate item views, so it must be set before the first onCreateViewHolder call.
     */
    public Context context;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder)holder;
        ShareItem item = (ShareItem)this.items.get(position);
        // An item without an icon or label leaves the recycled holder's views empty.
        myHolder.text.setText(null);
        myHolder.icon.setImageDrawable(null);
        myHolder.icon.setOnTouchListener(null);
        // A cell is filled only when the item has both an icon and a non-empty label. Otherwise it
        // stays blank but still takes up a grid slot.
        if (item.icon != null) {
            String label = item.label;
            if (!TextUtils.isEmpty(label)) {
                myHolder.text.setText(item.label);
                myHolder.icon.setImageDrawable(item.icon);
                // The touch listener gives press feedback and runs the item's action on release.
                myHolder.icon.setOnTouchListener(new ColorFilterTouchListener(item));
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_ attributes from the XML are not
        // applied.
        View view = View.inflate(this.context, R.layout.dialog_image_item, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        myViewHolder.icon = (ImageView)view.findViewById(R.id.dialog_image);
        myViewHolder.text = (TextView)view.findViewById(R.id.dialog_text);
        return myViewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView text;

        public MyViewHolder(View iv) {
            super(iv);
        }
    }
}
