/*
 * Forwards a tap on a view bound to one BlackOrFavAdapter row, passing the tapped view and that
 * row's bean to the adapter's listener.
 */
package app.requestmoney;

import android.view.View;

import com.huawei.requestmoney.adapter.BlackOrFavAdapter;
import com.huawei.requestmoney.bean.BlackOrFavResp;
import com.huawei.requestmoney.ItemActionListener;

public final class ListItemTapListener implements View.OnClickListener {
    public final BlackOrFavAdapter adapter;
    public final BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean item;

    public ListItemTapListener(BlackOrFavAdapter blackOrFavAdapter, BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean paymentConsumerRelateIdentityModelListBean) {
        this.adapter = blackOrFavAdapter;
        this.item = paymentConsumerRelateIdentityModelListBean;
    }

    public final void onClick(View view) {
        // The listener is fetched on each tap rather than stored here, so a later replacement on
        // the adapter takes effect. When it is null, the tap is ignored.
        ItemActionListener itemActionListener = this.adapter.listener;
        if (itemActionListener != null) {
            itemActionListener.onItemAction(view, this.item);
        }
    }
}
