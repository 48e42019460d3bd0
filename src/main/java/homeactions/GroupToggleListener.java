package homeactions;

import android.view.View;

import com.huawei.digitalpayment.customer.homev6.adapter.PayRecyclerAdapter;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;

/**
 * A tap on a pay-tab group's header opens or closes the group: the row is rebound through the
 * adapter's payload path, which animates the height and recolours the header.
 */
public final class GroupToggleListener implements View.OnClickListener {

    public final PayRecyclerAdapter adapter;

    public final FunctionGroup group;

    public final int position;

    public GroupToggleListener(PayRecyclerAdapter adapter, FunctionGroup group, int position) {
        this.adapter = adapter;
        this.group = group;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        group.setShow(!group.isShow());
        adapter.notifyItemChanged(position, "toggle");
    }
}
