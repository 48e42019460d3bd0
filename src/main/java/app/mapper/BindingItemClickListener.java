/*
 * Forwards a click on one list row to the adapter's item click listener. It passes the view, the
 * row position fixed at construction, and the item at that position.
 */
package app.mapper;

import android.view.View;

import com.huawei.payment.mvvm.DataBindingAdapter;

import java.util.List;

public final class BindingItemClickListener implements View.OnClickListener {
    public final DataBindingAdapter adapter;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener is read at click time, so one set after binding still gets clicks; with
        // none set, the click is ignored.
        DataBindingAdapter.OnItemClickListener2 onItemClickListener2 = this.adapter.onItemClickListener;
        if (onItemClickListener2 != null) {
            DataBindingAdapter dataBindingAdapter = this.adapter;
            int i = this.position;
            List list = dataBindingAdapter.items;
            // With no item list, the item argument is null.
            onItemClickListener2.onItemClick(view, i, list == null ? null : list.get(i));
        }
    }

    public BindingItemClickListener(DataBindingAdapter dataBindingAdapter, int i) {
        this.adapter = dataBindingAdapter;
        this.position = i;
    }
}
