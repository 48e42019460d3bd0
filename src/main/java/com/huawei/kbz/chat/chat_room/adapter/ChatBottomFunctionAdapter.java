/*
 * RecyclerView adapter for function items. Each item view is inflated from
 * extension_function_item_layout and wrapped in a FunctionViewHolder that keeps its function_icon
 * image.
 */
package com.huawei.kbz.chat.chat_room.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.chat.R;

public class ChatBottomFunctionAdapter extends RecyclerView.Adapter {

    /**
     * Caches the icon view so binding does not search the layout again.
     */
    public final class FunctionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null until onCreateViewHolder assigns it right after building the holder.
         */
        public ImageView icon;

        public FunctionViewHolder(View view) {
            super(view);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Reports zero items, so RecyclerView shows no rows from this adapter.
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ImageView imageView = ((FunctionViewHolder) viewHolder).icon;
        throw null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(null).inflate(R.layout.extension_function_item_layout, viewGroup, false);
        // The holder is created first, and its icon field is filled from the same inflated view
        // straight after.
        FunctionViewHolder functionViewHolder = new FunctionViewHolder(inflate);
        functionViewHolder.icon = (ImageView) inflate.findViewById(R.id.function_icon);
        TextView titleView = (TextView) inflate.findViewById(R.id.function_title);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.function_container);
        return functionViewHolder;
    }

    // This constructor always fails
    public ChatBottomFunctionAdapter() {
        super();
        throw null;
    }
}
