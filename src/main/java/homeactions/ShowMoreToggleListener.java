package homeactions;

import android.view.View;

import com.huawei.digitalpayment.customer.homev6.adapter.HomeRecyclerAdapter;

/**
 * The popular-services row's detail button opens or closes the row: the rows are bound again with
 * the other state.
 */
public final class ShowMoreToggleListener implements View.OnClickListener {

    public final HomeRecyclerAdapter adapter;

    public ShowMoreToggleListener(HomeRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.isExpanded = !adapter.isExpanded;
        adapter.notifyDataSetChanged();
    }
}
