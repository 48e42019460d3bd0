/*
 * Handles the Enter key from an amount popup on the bank account detail screen. A blank amount
 * shows a toast; otherwise checkout starts for a bank trade with the given pay scene and a
 * callback for the result. The popup is dismissed after Enter in both cases. The three constructor
 * objects are cast to the activity, the popup and the pay scene.
 */
package app.bank.callback;

import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.huawei.bank.R;
import com.huawei.bank.link.BankAccountDetailActivity;
import com.huawei.common.widget.dialog.SetAmountPop;
import com.huawei.digitalpayment.customer.httplib.response.BankCardsResp;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import java.util.HashMap;

import checkout.CheckoutManager;
import toast.ToastUtils2;
import widget.keyboard.KeyEventDispatcher;

public final class DialogKeyListener
        implements KeyEventDispatcher, CallbackToFutureAdapter.Resolver {
    public final Object activity;
    public final Object dialogView;
    public final Object payScene;

    public DialogKeyListener(Object activity, Object dialogView, Object payScene) {
        this.activity = activity;
        this.dialogView = dialogView;
        this.payScene = payScene;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // resolver role: DefaultSurfaceProcessor.i's own internal resolver, merged here; nothing in the app builds this role
        return null;
    }

    @Override
    public void dispatchKeyEvent(KeyEvent keyEvent) {
        int n = BankAccountDetailActivity.DEFAULT_INT;
        BankAccountDetailActivity bankAccountDetailActivity = (BankAccountDetailActivity) this.activity;
        // Other keys are ignored and leave the popup open.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            SetAmountPop setAmountPop = (SetAmountPop) this.dialogView;
            String amount = setAmountPop.getAmount();
            if (TextUtils.isEmpty(amount)) {
                ToastUtils2.show(1, bankAccountDetailActivity.getString(R.string.please_enter_amount));
            } else {
                // Params always hold amount and tradeType; for example, an amount of 500 gives
                // amount=500 and tradeType=BankTrade, and bankCardId is added below only when a
                // card is set.
                HashMap params = kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("amount", amount), kotlin.TuplesKt.to("tradeType", "BankTrade"));
                BankCardsResp.BankCardBean bankCardBean = bankAccountDetailActivity.bankCardBean;
                if (bankCardBean != null) {
                    params.put("bankCardId", bankCardBean.getBankCardId());
                }
                // TransferResultCallback opens the success page and finishes this activity once
                // checkout succeeds.
                CheckoutManager.Holder.INSTANCE.startCheckout(bankAccountDetailActivity, bankAccountDetailActivity.getString(R.string.designstandard_transfer), (PaySceneEnum) this.payScene, params, new TransferResultCallback(bankAccountDetailActivity));
            }
            setAmountPop.dismiss();
        }
    }
}
