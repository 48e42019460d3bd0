/*
 * Observes the result of receiving group pocket money and tells one home pager fragment to reload
 * its data. The response's fragment flag is mapped to an item id through the pager adapter. The
 * fragment is then looked up by tag and refreshed if it exists.
 */
package app.home.functions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.home2.HomeRefreshable;
import app.mapper.Resource;
import com.huawei.digitalpayment.customer.homev6.activity.HomeActivity;
import com.huawei.digitalpayment.customer.homev6.model.GroupReceivePocketMoneyResp;

/**
 * 抢群红包 -》 刷新对应fragment中数据
 */
public final class GroupIxmeZoObserver implements Observer {
    public final HomeActivity activity;
    public final HomeActivity.HomePagerAdapter adapter;

    public GroupIxmeZoObserver(HomeActivity activity, HomeActivity.HomePagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onChanged(Object o) {
        // Unchecked cast: the observed LiveData must carry Resource<GroupReceivePocketMoneyResp>,
        // or this throws ClassCastException.
        Resource<GroupReceivePocketMoneyResp> resource = (Resource<GroupReceivePocketMoneyResp>) o;

        final int index = HomeActivity.initialPage;
        // Results that are not a success do nothing.
        if (resource.isSuccess()) {
            GroupReceivePocketMoneyResp data = resource.data;
            if (data != null) {
                long fragmentId;
                int fragmentFlag = data.getFragmentFlag();
                // A flag of -1 means no page needs refreshing.
                if (fragmentFlag != -1) {
                    fragmentId = adapter.getItemId(fragmentFlag);
                } else {
                    return;
                }
                // The tag is "f" plus the item id; for example, item id 3 gives "f3". A fragment
                // that has not been created yet is simply skipped.
                String name = "f" + fragmentId;
                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(name);
                if (fragment != null) {
                    // The cast requires the found fragment to implement HomeRefreshable, or it
                    // throws ClassCastException.
                    HomeRefreshable refreshable = (HomeRefreshable) fragment;
                    refreshable.refreshData(); // 刷新对应页面数据
                }
            }
        }
    }
}
