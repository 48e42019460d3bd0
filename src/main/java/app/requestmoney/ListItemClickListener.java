/*
 * Forwards a click on a view bound to one BlackOrFavAdapter row, passing that row's bean and the
 * clicked view to the adapter's listener.
 */
package app.requestmoney;

import android.view.View;

import com.huawei.requestmoney.adapter.BlackOrFavAdapter;
import com.huawei.requestmoney.bean.BlackOrFavResp;
import com.huawei.requestmoney.ItemActionListener;

public final class ListItemClickListener implements View.OnClickListener {
    public final BlackOrFavAdapter adapter;
    public final BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean item;

    public ListItemClickListener(BlackOrFavAdapter blackOrFavAdapter, BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean paymentConsumerRelateIdentityModelListBean) {
        this.adapter = blackOrFavAdapter;
        this.item = paymentConsumerRelateIdentityModelListBean;
    }

    public final void onClick(View view) {
        // The listener is read at click time, not at construction, so a listener set after binding
        // is still used. A null listener makes the click do nothing.
        ItemActionListener itemActionListener = this.adapter.listener;
        if (itemActionListener != null) {
            itemActionListener.onItemAction(view, this.item);
        }
    }
}
