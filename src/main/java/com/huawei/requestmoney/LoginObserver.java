/*
 * Puts the tapped favourite's identity into the phone field of the create-request page now shown
 * in the pager. Page 0 is the for-self page; any other index is the merchant page.
 */
package com.huawei.requestmoney;

import android.view.View;

import com.huawei.payment.mvvm.DataBindingAdapter;
import com.huawei.requestmoney.bean.BlackOrFavResp;
import com.huawei.requestmoney.fragment.CreateRequestMoneyFragment;

/** A tapped favourite fills the number of the shown create-request page. */
public final class LoginObserver implements DataBindingAdapter.OnItemClickListener2<Object> {
    public final CreateRequestMoneyActivity activity;

    public LoginObserver(CreateRequestMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        CreateRequestMoneyFragment fragment = activity.binding.viewPager.getCurrentItem() == 0
                ? activity.forSelfFragment : activity.forMerchantFragment;
        // The cast means the adapter this listens to must hold only favourite beans; an item of
        // another type throws ClassCastException.
        String number = ((BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean) item).getRelateIdentity();
        fragment.binding.phoneInput.getEditText().setText(number);
    }
}
