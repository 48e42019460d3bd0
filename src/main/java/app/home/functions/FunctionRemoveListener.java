/*
 * Handles the remove action in the favorites section of the edit screen. It deletes the tapped
 * entry from the activity's favoriteFunctions and notifies favAdapter, but it refuses to remove
 * the last remaining entry.
 */
package app.home.functions;

import toast.ToastUtils2;

import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.activity.EditFunctionActivity;
import com.huawei.digitalpayment.customer.homev6.adapter.EditFavoriteFunctionAdapter;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

/**
 * 监听“我的功能”区域的删除操作
 */
public final class FunctionRemoveListener implements EditFavoriteFunctionAdapter.OnFunctionActionListener {

    public final EditFunctionActivity activity;

    public FunctionRemoveListener(EditFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction(HomeFunction function, int position) {
        // 至少保留一个常用功能
        if (activity.favoriteFunctions.size() <= 1) {
            ToastUtils2.show(R.string.can_not_remove_all);
            return;
        }

        // Removal is by position; the function argument is not used to find the entry.
        activity.favoriteFunctions.remove(position);
        activity.favAdapter.notifyItemRemoved(position);
        // Marks the items from position onward as changed, so the items after the removed one are
        // rebound with their new indexes.
        activity.favAdapter.notifyItemRangeChanged(position, activity.favoriteFunctions.size());
    }
}
