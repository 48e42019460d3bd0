/*
 * Lets the user reorder items by dragging; swiping is never enabled. isLongPressDragEnabled
 * returns longPressDragEnabled, and dragDisabled turns off all movement. Each move swaps two
 * entries in favoriteFunctions on the EditFunctionActivity held in contextHolder.target and
 * notifies its favAdapter, so contextHolder must point to that activity before any drag. A dragged
 * item is dimmed to 0.8 alpha, then restored when the drag ends, followed by a full adapter
 * refresh.
 */
package com.huawei.digitalpayment.customer.homev6.widget;

import app.ixmezo.ViewModelCallback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.huawei.digitalpayment.customer.homev6.activity.EditFunctionActivity;

import java.util.Collections;

public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    public boolean longPressDragEnabled;
    public boolean dragDisabled;
    public ViewModelCallback contextHolder;

    // Always throws; instances are created through the int constructor
    public ItemDragHelperCallback() {
        throw null;
    }

    /**
     * Leaves every field at its default: both flags false and contextHolder null, so callers set
     * them before use.
     */
    public ItemDragHelperCallback(int unused) {
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public final boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current,
                               RecyclerView.ViewHolder target) {
        return true;
    }

    @Override
    public final int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {

        viewHolder.getItemViewType();

        if (dragDisabled) {
            // With no drag or swipe flags, ItemTouchHelper never starts a drag.
            return makeMovementFlags(0, 0);
        }

        // Set movement flags based on the layout manager
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        final int dragFlags;

        // Support drag & drop in GridLayouts also
        final boolean isGridLayout = layoutManager instanceof GridLayoutManager
                || layoutManager instanceof StaggeredGridLayoutManager;

        if (isGridLayout) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }

        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public final boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {

        // When dragDisabled is set, a move between different view types is refused; a move between
        // items of the same type still goes ahead.
        if (dragDisabled) {
            if (source.getItemViewType() != target.getItemViewType()) {
                return false;
            }
        }

        // Notify the adapter of the move
        int sourcePos = source.getAdapterPosition();
        int targetPos = target.getAdapterPosition();

        EditFunctionActivity context = (EditFunctionActivity) contextHolder.target;

        // The list is swapped before the adapter is notified, so rebinding reads the updated
        // order. Returning true tells ItemTouchHelper the move was applied.
        Collections.swap(context.favoriteFunctions, sourcePos, targetPos);
        context.favAdapter.notifyItemMoved(sourcePos, targetPos);

        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    public final void clearView(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder) {

        super.clearView(recyclerView, viewHolder);

        // Restore the item alpha after dragging
        viewHolder.itemView.setAlpha(1.0f);

        EditFunctionActivity context = (EditFunctionActivity) contextHolder.target;
        // Rebinds every item once the drag has finished.
        context.favAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

        super.onSelectedChanged(viewHolder, actionState);

        // ItemTouchHelper reports the idle state with a null holder, so this check also keeps
        // setAlpha off a null view.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {

            // Change item alpha when start dragging
            viewHolder.itemView.setAlpha(0.8f);
        }
    }

    @Override
    public final float getMoveThreshold(RecyclerView.ViewHolder viewHolder) {

        // The dragged item must cover 70% of a target's size before onMove is called for it.
        return 0.7f;
    }

    @Override
    public final int getBoundingBoxMargin() {

        // Widens the area searched for drop targets around the dragged item by 8 pixels.
        return 8;
    }
}
