package com.huawei.common.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView whose adapter is wrapped in a WrapAdapter, which places header rows before the
 * adapter's own rows.
 */
public class HFRecyclerView extends RecyclerView {
    public final List<View> headerViews = new ArrayList<>();

    public HFRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter == null ? null : new WrapAdapter(adapter, headerViews));
    }

    /** Puts a header row at index, or after the other headers when index is -1. */
    public void addHeaderView(int index, View header) {
        if (index < 0 || index > headerViews.size()) {
            headerViews.add(header);
        } else {
            headerViews.add(index, header);
        }
        Adapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The header rows, then the rows of the wrapped adapter.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static class WrapAdapter extends RecyclerView.Adapter<ViewHolder> {
        private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE;

        public final Adapter adapter;

        public final List<View> headerViews;

        public WrapAdapter(Adapter adapter, List<View> headerViews) {
            this.adapter = adapter;
            this.headerViews = headerViews;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition + getHeaderCount(), toPosition + getHeaderCount());
                }
            });
        }

        public int getHeaderCount() {
            return headerViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < getHeaderCount()) {
                return headerType(headerViews.get(position));
            }
            return adapter.getItemViewType(position - getHeaderCount());
        }

        /**
         * A header's row type follows the view, not its place: a header put before it (the recent
         * apps over the list's title) leaves it its holder, which holds the one view it has.
         */
        private static int headerType(View header) {
            return TYPE_HEADER_BASE + (System.identityHashCode(header) & 0xFFFFFF);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            for (View header : headerViews) {
                if (headerType(header) == viewType) {
                    return new ViewHolder(header) {
                    };
                }
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position >= getHeaderCount()) {
                // Bound through the wrapped adapter, whose rows then tell their position in it.
                adapter.bindViewHolder(holder, position - getHeaderCount());
            }
        }

        /** A wrapped row's position in the wrapped adapter: the header rows come off. */
        @Override
        public int findRelativeAdapterPositionIn(@NonNull Adapter bindingAdapter, @NonNull ViewHolder holder, int localPosition) {
            return bindingAdapter == adapter ? localPosition - getHeaderCount()
                    : super.findRelativeAdapterPositionIn(bindingAdapter, holder, localPosition);
        }

        @Override
        public int getItemCount() {
            return getHeaderCount() + adapter.getItemCount();
        }
    }
}
