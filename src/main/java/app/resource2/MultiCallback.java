/*
 * A single RequestCallback whose target is cast to a different type in each method. By default the
 * target is an ApiService. updateVolume expects a ChatFragment, and onError and onSuccess expect a
 * FinanceMarketProductModel. Any method that casts fails with ClassCastException when the target
 * has another type.
 */
package app.resource2;

import android.os.Message;

import app.api.ApiClient;
import logging.Logger;
import app.mapper.Resource;
import app.net.RequestCallback;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketProductModel;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.widget.VoiceRecordView;

public final class MultiCallback implements RequestCallback {

    public final Object target;

    public MultiCallback(Object target) {
        this.target=target;
    }

    public MultiCallback() {
        target = ApiClient.createService();
    }

    @Override
    public void onLoading(Object o) {

    }

    public void updateVolume(int value) {
        Logger.log();
        long currentTime = System.currentTimeMillis();
        ChatFragment targetChecked = (ChatFragment)target;
        // Volume updates are throttled to one per 300 ms. For example, after an update at 1000 ms,
        // one at 1200 ms is dropped and one at 1350 ms goes through.
        if (currentTime - targetChecked.lastActionTime > 300) {
            VoiceRecordView voiceRecorderView = targetChecked.chatBinding.microphoneBinding.recordView;
            Message message=Message.obtain();
            // The level is scaled by 18 and sent to the record view's handler with message code 3,
            // so a level of 5 becomes 90.
            message.obj=(value*18);
            message.what=3;
            voiceRecorderView.handler.sendMessage(message);

            voiceRecorderView.stopped=false;
            ((ChatFragment)target).lastActionTime = currentTime;
        }
    }

    @Override
    public void onError(BaseException e) {
        FinanceMarketProductModel targetChecked = (FinanceMarketProductModel)target;
        targetChecked.loanData.setValue(Resource.failure(e));
    }

    @Override
    public void onSuccess(Object o) {
        // The response must be a FinanceLoanResp; its products are loaded into the model.
        FinanceLoanResp response=(FinanceLoanResp)o;
        FinanceMarketProductModel targetChecked = (FinanceMarketProductModel)target;
        targetChecked.loadProducts(response);
    }

    @Override
    public void onComplete() {

    }

}
