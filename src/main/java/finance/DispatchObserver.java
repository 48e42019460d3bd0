/*
 * Routes LiveData updates to one of four screens, chosen by the dispatch type given at
 * construction. The owner is cast to that screen's class, so type and owner must match or the cast
 * throws. Type 0 handles a credit-pay deactivation result and type 1 a coupon chosen on the
 * checkout screen. Type 2 handles saving product transactions, and any other value replaces the
 * apps fragment's group list.
 */
package finance;

import android.view.View;

import toast.ToastUtils2;

import androidx.lifecycle.Observer;

import app.mapper.DialogHelper;
import app.mapper.Resource;

import com.huawei.digitalpayment.customer.homev6.adapter.AppsRecyclerAdapter;
import com.huawei.digitalpayment.customer.homev6.fragment.AppsFragment;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.drarivo.contact.protocol.friendcenter.BannerClickHandler;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingProductDetailActivity;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel;

import java.util.List;

public final class DispatchObserver implements Observer {

    /**
     * Selects the branch in onChanged; values other than 0, 1 and 2 fall through to the apps-list
     * branch.
     */
    public final int dispatchType;

    public final Object owner;

    public DispatchObserver(Object owner, int dispatchType) {
        this.dispatchType = dispatchType;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.dispatchType) {
            case 0: {
                Resource resource = (Resource) value;
                int flag = CreditPayHomeActivity.sFlag;
                CreditPayHomeActivity creditPayHomeActivity = (CreditPayHomeActivity) this.owner;
                // The dialog is updated for every state before branching. On error the exception
                // message is toasted. On success a toast confirms the deactivation and the
                // activity closes. Loading states only touch the dialog.
                DialogHelper.updateActivityDialog(creditPayHomeActivity, resource);
                if (resource.isError()) {
                    ToastUtils2.show(1, resource.exception.getMessage());
                    return;
                } else if (resource.isSuccess()) {
                    ToastUtils2.show(1, creditPayHomeActivity.getString(R.string.deactivate_successful));
                    creditPayHomeActivity.finish();
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                CouponBean couponBean = (CouponBean) value;
                CheckStandFragment checkStandFragment = (CheckStandFragment) this.owner;
                // The selection is stored even when null, so clearing the coupon also clears the
                // fragment's selectedCoupon.
                checkStandFragment.selectedCoupon = couponBean;
                CheckStandViewModel checkStandViewModel;
                if (couponBean != null) {
                    String couponNameDisplay = couponBean.getCouponNameDisplay();
                    // Only in the fuel payment scene is the coupon id passed to the view model;
                    // other scenes just show the coupon name.
                    if (PaySceneEnum.FUEL_PAYMENT == ((checkStandViewModel = checkStandFragment.viewModel).paySceneEnum)) {
                        checkStandViewModel.onMessage(couponBean.getCouponId());
                    }
                    checkStandFragment.binding.tvCouponName.setText(couponNameDisplay);
                    return;
                }
                // A null coupon blanks the coupon name label.
                checkStandFragment.binding.tvCouponName.setText("");
                return;
            }
            case 2: {
                Resource resource = (Resource) value;
                int flag = SavingProductDetailActivity.sFlag;
                SavingProductDetailActivity activity = (SavingProductDetailActivity) this.owner;
                // Non-success states are ignored. A successful but null or empty list leaves the
                // transaction view with its current visibility and data.
                if (resource.isSuccess()) {
                    List list = (List) resource.data;
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    activity.binding.transactionLayout.transactionView.setVisibility(View.VISIBLE);
                    activity.binding.transactionLayout.transactionView
                            .setData(list, new BannerClickHandler(), 0);
                    return;
                }
                return;
            }
            default: {
                List groups = (List) value;
                AppsFragment appsFragment = (AppsFragment) this.owner;
                AppsRecyclerAdapter appsRecyclerAdapter = appsFragment.adapter;
                // The adapter's group list is replaced as a whole and every row is redrawn, since
                // no changed positions are computed.
                appsRecyclerAdapter.groups = groups;
                appsRecyclerAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
