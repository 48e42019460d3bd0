/*
 * On a tap in the request-money order list, opens the request-money detail screen for the tapped
 * order. The fragment's list type and the order id are passed in a bundle.
 */
package requestmoney.ui;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.requestmoney.bean.RequestMoneyResp;
import com.huawei.requestmoney.fragment.RequestMoneyFragment;

import java.util.List;

import app.router.Router;

public final class OrderItemClickListener implements OnItemClickListener {
    public final RequestMoneyFragment fragment;

    public OrderItemClickListener(RequestMoneyFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RequestMoneyFragment fragment = this.fragment;
        List data = adapter.getData();
        // Null adapter data ends the click without navigating.
        if (data == null) {
            return;
        }

        // position indexes the adapter data directly, so it must be within that list's bounds, or
        // get throws.
        RequestMoneyResp.RequestMoneyOrderInfosBean bean = (RequestMoneyResp.RequestMoneyOrderInfosBean) data.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", fragment.type);
        bundle.putSerializable("requestMoneyOrderId", bean.getRequestMoneyOrderId());
        // The detail screen is opened from the fragment's activity, so the fragment must be
        // attached when the tap arrives; requireActivity throws otherwise.
        Router.navigateInternal(fragment.requireActivity(), "/requestMoneyModule/requestMoneyDetail", bundle, null, 0, 3);
    }
}
