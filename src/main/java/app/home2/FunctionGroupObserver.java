/*
 * Receives an updated list of function groups, makes sure one group is marked shown when none is,
 * then hands the list to the fragment's PayRecyclerAdapter and redraws it in full. The shown flags
 * live on the group objects, so the adapter sees them through the same list.
 */
package app.home2;

import androidx.lifecycle.Observer;

import com.huawei.digitalpayment.customer.homev6.adapter.PayRecyclerAdapter;
import com.huawei.digitalpayment.customer.homev6.fragment.LifeFragment;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;

import java.util.List;

public final class FunctionGroupObserver implements Observer {
    public final LifeFragment fragment;

    public FunctionGroupObserver(LifeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        LifeFragment fragment = this.fragment;
        List<FunctionGroup> functionGroup = (List<FunctionGroup>) value;
        // A null value is ignored, and the adapter keeps its current groups.
        if (functionGroup == null) {
            return;
        }
        boolean isHasShow = false;
        for (FunctionGroup tab : functionGroup) {
            if (tab.isShow()) {
                isHasShow = true;
                break;
            }
        }
        // Without a shown group, the first one is shown
        if (!isHasShow) {
            // An empty list skips the reset but is still handed to the adapter below.
            if (functionGroup.size() > 0) {
                // When no group is shown, all flags are cleared first, so after the next step
                // index 0 is the only shown group.
                for (FunctionGroup group : functionGroup) {
                    group.setShow(false);
                }
                functionGroup.get(0).setShow(true);
            }
        }
        PayRecyclerAdapter adapter = fragment.adapter;
        // The adapter gets a reference to this same list, so the flag changes made above are what
        // it draws.
        adapter.functionGroups = functionGroup;
        adapter.notifyDataSetChanged();
    }
}
