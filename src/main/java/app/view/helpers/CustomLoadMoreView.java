/*
 * Supplies the load-more footer for the adapter library. One layout is inflated, and each state
 * getter returns the child view for loading, complete, end or failed, so the base class can switch
 * between them.
 */
package app.view.helpers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.baselib.R;

public final class CustomLoadMoreView extends BaseLoadMoreView {

    @Override
    @NonNull
    public final View getRootView(@NonNull ViewGroup parent) {
        // attachToRoot is false so the library adds the view itself, while parent still supplies
        // the layout params.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.customer_view_load_more, parent, false);
    }

    @Override
    @NonNull
    public final View getLoadingView(@NonNull BaseViewHolder holder) {
        // Each getter looks up its view by id in the same inflated footer, so these ids must exist
        // in customer_view_load_more.
        return holder.getView(R.id.load_more_loading_view);
    }

    @Override
    @NonNull
    public final View getLoadComplete(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @Override
    @NonNull
    public final View getLoadEndView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_end_view);
    }

    @Override
    @NonNull
    public final View getLoadFailView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }

}
