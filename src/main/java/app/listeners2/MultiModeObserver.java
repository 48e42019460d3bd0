/*
 * Dispatches LiveData updates by mode. Mode 0 loads the top-up item list into the top-up screen,
 * and mode 1 handles the Resource of a QR code request on the deposit screen. Every other mode
 * stores an unread count on the home screen. Mode 1 shows or hides a loading dialog and shows an
 * error toast. On success it stores the codes, redraws the QR and reschedules its own refresh on
 * the main thread handler. The activity is cast to the screen its mode names.
 */
package app.listeners2;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.homev6.activity.HomeActivity;
import com.huawei.digitalpayment.customer.httplib.response.GetQrCodeResp;
import com.huawei.digitalpayment.topup.ui.TopUpActivity;
import com.huawei.module_cash.deposit.activity.DepositCashAgentActivity;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;
import app.resource.Resource;
import toast.ToastUtils2;
import app.util3.DateUtils;

/**
 * Observer shared by several screens; the mode selects which screen handles the data.
 */
public final class MultiModeObserver implements Observer {

    public final int mode;
    public final AppCompatActivity activity;

    public MultiModeObserver(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (mode) {
            case 0:
                List itemList = (List) data;
                // A null list leaves the current items and layouts unchanged.
                if (itemList == null) {
                    return;
                }
                TopUpActivity topUpActivity = (TopUpActivity) activity;
                ArrayList list = topUpActivity.topUpItems;
                list.clear();
                list.addAll(itemList);
                // A non-null list swaps the placeholder for the content layout before updateViews
                // redraws from topUpItems.
                topUpActivity.binding.placeholderLayout.setVisibility(View.GONE);
                topUpActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                topUpActivity.updateViews();
                break;
            case 1:
                Resource resp = (Resource) data;
                DepositCashAgentActivity agentActivity = (DepositCashAgentActivity) activity;
                // 页面是否显示loading
                if (resp.isLoading()) {
                    DialogManager.showLoading(agentActivity.getSupportFragmentManager(), true);
                } else {
                    DialogManager.dismissLoading(agentActivity.getSupportFragmentManager());
                }
                // 请求失败时提示错误信息
                if (resp.isError()) {
                    ToastUtils2.showMessage(1, resp.exception.getMessage());
                }
                // The loading, error and success checks are independent, so a Resource that
                // reports several states runs each matching branch.
                if (resp.isSuccess()) {
                    // 暂存请求到的数据
                    agentActivity.qrCodes = ((GetQrCodeResp) resp.data).getQrCodes();
                    // 刷新二维码
                    agentActivity.refreshQrCode();

                    // 先取消上次的任务，然后在用新的刷新时间刷新
                    ThreadUtils.getMainHandler().removeCallbacks(agentActivity.refreshRunnable);
                    // The delay is the refresh time string, read as a millisecond timestamp, minus
                    // the current server time. With refreshTime "1060000" and a server time of
                    // 1000000, the delay is 60000 ms. A time already past gives a negative delay,
                    // which the Handler runs without waiting.
                    long refreshTime = Long.parseLong(agentActivity.refreshTime)
                        - DateUtils.getServerTime().getTime();
                    Logger.flush();
                    // Because the earlier callback was removed first, at most one refresh of this
                    // runnable is pending at a time.
                    ThreadUtils.getMainHandler().postDelayed(
                        agentActivity.refreshRunnable, refreshTime
                    );
                }
                break;
            default:
                Integer total = (Integer) data;
                HomeActivity homeActivity = (HomeActivity) activity;
                // A null count is stored as 0, so updateUnreadBadge always reads a number.
                homeActivity.unreadCount = total != null ? total : 0;
                homeActivity.updateUnreadBadge();
        }
    }
}
