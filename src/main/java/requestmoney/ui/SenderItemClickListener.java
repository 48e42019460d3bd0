/*
 * Handles taps in the request-money list only when the fragment's type is "sender". It opens the
 * edit screen with the tapped RequestMoneyResp in the bundle. Taps for any other type do nothing.
 */
package requestmoney.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.requestmoney.bean.RequestMoneyResp;
import com.huawei.requestmoney.fragment.RequestMoneyFragment;

import app.router.Router;

public final class SenderItemClickListener implements OnItemClickListener {
    public final RequestMoneyFragment fragment;

    public SenderItemClickListener(RequestMoneyFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        RequestMoneyFragment fragment = this.fragment;
        // TextUtils.equals also accepts null, so a null type skips navigation instead of throwing.
        if (TextUtils.equals(fragment.type, "sender")) {
            // Each adapter item must be a RequestMoneyResp here, and position must be in range for
            // the data list.
            RequestMoneyResp resp = (RequestMoneyResp) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("requestMoneyResp", resp);
            // Router.navigate receives null as its first argument rather than the fragment's
            // activity.
            Router.navigate(null, "/requestMoneyModule/editRequestMoney", bundle, null);
        }
    }
}
