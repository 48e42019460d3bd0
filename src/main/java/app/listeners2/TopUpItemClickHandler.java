/*
 * Implements four callbacks in one class over a single target. They pass a folder list to the
 * album screen, act as a future resolver that returns null, run an event store cleanup as a
 * critical section, and handle price item clicks on the top-up screen. The click path checks the
 * phone number and the selected operator, then starts an air top-up payment with a request map.
 * For items whose mode is not "0", it opens a custom amount dialog instead.
 */
package app.listeners2;

import android.text.TextUtils;
import android.view.View;

import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.huawei.album.ui.AlbumActivity;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.bean.TopUpBean;
import com.huawei.digitalpayment.topup.bean.TopUpPricesBean;
import com.huawei.module_transfer.ui.transfer.bean.PayTradeTypeEnum;
import com.huawei.digitalpayment.topup.ui.TopUpActivity;
import com.huawei.digitalpayment.topup.view.CustomizeAmountDialog;
import com.huawei.module_checkout.checkout.TradeTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;

import app.checkout.PaymentRequest;
import logging.Logger;
import recharge.RechargeInfo;
import toast.ToastUtils2;
import app.util3.InputValidator;
import gallery.media.ResultListener;

/**
 * Callback shared by several components; the type of the target decides which one is served.
 */
public final class TopUpItemClickHandler implements OnItemClickListener,
    CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection, ResultListener {

    /**
     * Cast per callback to the album screen, the event store or the top-up screen; a mismatch
     * throws ClassCastException.
     */
    public final Object target;

    public TopUpItemClickHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onResult(ArrayList folders) {
        AlbumActivity activity = (AlbumActivity) target;
        Logger.flush();
        activity.onFolderListLoaded(folders, false);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // resolver role: RequestWithCallback.b's own internal resolver, merged here; nothing in the app builds this role
        return null;
    }

    @Override
    public Object execute() {
        // The value returned by the store's cleanup becomes the result of the critical section.
        return ((EventStore) target).cleanUp();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TopUpActivity activity = (TopUpActivity) target;
        ArrayList<TopUpPricesBean> list = activity.prices;
        // A null price list, or a null entry at the clicked position, makes the click do nothing.
        if (list != null) {
            TopUpPricesBean item = list.get(position);
            if (item != null) {
                // Mode "0" buys the listed price directly. Any other mode, including null, opens
                // the custom amount dialog.
                if (TextUtils.equals(item.getMode(), "0")) {
                    String number = activity.binding.etPhoneNumber.getEditableText().toString();
                    // The checks run in order: empty number, invalid number, then missing
                    // operator. Each one stops with its own toast, so only a number that passes
                    // isValidPhoneNumber reaches the operator check.
                    if (TextUtils.isEmpty(number)) {
                        ToastUtils2.showToast(R.string.topup_please_enter_phone_number);
                    } else {
                        boolean numberValidate = InputValidator.isValidPhoneNumber(number);
                        if (numberValidate == false) {
                            ToastUtils2.showToast(R.string.topup_enter_a_correct_phone_number);
                        } else {
                            // 发起请求
                            RechargeInfo info = new RechargeInfo();
                            // The price id is sent as the product id, alongside the typed number
                            // and, once an operator is selected, its short code.
                            info.setProductId(item.getPriceId());
                            info.setRechargedMsisdn(number);
                            TopUpBean.OperatorsBean operator = activity.selectedOperator;
                            if (operator == null) {
                                ToastUtils2.showToast(R.string.topup_invalid_operator);
                            } else {
                                info.setTelOperatorCode(operator.getShortCode());
                                // These three keys form the map that startPayment receives for the
                                // AIR_TOP_UP trade type; amount is taken from the item's final
                                // price.
                                HashMap<String, Object> requestMap = new HashMap<>();
                                requestMap.put("rechargeInfo", info);
                                requestMap.put("amount", item.getFinalPrice());
                                requestMap.put("tradeType", PayTradeTypeEnum.NATIVE_APP.getTradeType());
                                PaymentRequest request = new PaymentRequest<>(activity);
                                request.startPayment(activity, TradeTypeEnum.AIR_TOP_UP, requestMap);
                            }
                        }
                    }
                } else {
                    CustomizeAmountDialog dialog = new CustomizeAmountDialog();
                    // The tag registers the dialog in the fragment manager under that name, so it
                    // can be found there later.
                    dialog.show(activity.getSupportFragmentManager(), "CustomizeAmountDialog");
                }
            }
        }
    }
}
