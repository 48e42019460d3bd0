/*
 * Routes network results and pull-to-refresh events to a target chosen by kind. For onSuccess and
 * onError, kind 0 treats the target as a TransactionReportViewModel and posts the data-dictionary
 * result, while any other kind treats it as a BalanceViewModel and posts the balance list or the
 * error. onRefresh ignores kind and always casts the target to BasePage. onComplete and onLoading
 * do nothing for any kind.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import app.devtools.session.RefreshRunnable;
import app.net.RequestCallback;

import com.huawei.astp.garsarex.engine.BasePage;
import com.huawei.astp.garsarex.ui.refreshcomponent.GarsarexOnRefreshListener;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.viewmodel.TransactionReportViewModel;
import com.huawei.digitalpayment.customer.homev6.viewmodel.BalanceViewModel;
import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;
import logging.Logger;
import app.mapper.Resource;

import java.util.List;

public final class RefreshCallback implements RequestCallback, GarsarexOnRefreshListener {
    // Selects which kind of target this callback serves
    public final int kind;
    /**
     * Cast on each call to the type that kind selects, so a target of the wrong type throws
     * ClassCastException.
     */
    public final Object target;

    public RefreshCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void showLoading() {
    }

    private final void hideLoading() {
    }

    private final void handleResult(Object data) {
    }

    private final void handleList(Object data) {
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
        }
    }

    @Override
    public void onError(BaseException baseException) {
        switch (this.kind) {
            case 0:
                ((TransactionReportViewModel) this.target).dataDictResult.setValue(Resource.failure(baseException));
                return;
            default:
                baseException.getResponseDesc();
                Logger.flush();
                ((BalanceViewModel) this.target).balanceError.setValue(baseException);
                return;
        }
    }

    @Override
    public void onLoading(Object data) {
        switch (this.kind) {
        }
    }

    @Override
    public void onRefresh() {
        // The refresh only runs on a thread that has a Looper; without one, not even the
        // refreshing indicator is shown.
        Looper myLooper = Looper.myLooper();
        if (myLooper != null) {
            BasePage basePage = (BasePage) this.target;
            basePage.getRefreshLayout().setRefreshing(true);
            basePage.getViewNative().notifyPullDownRefresh();
            // The runnable is posted on the same looper 5000 ms later, so it runs on this thread
            // about five seconds after the pull.
            new Handler(myLooper).postDelayed(new RefreshRunnable(basePage, 0), 5000L);
        }
    }

    @Override
    public void onSuccess(Object data) {
        switch (this.kind) {
            case 0:
                DataDictResp dataDictResp = (DataDictResp) data;
                ((TransactionReportViewModel) this.target).dataDictResult.setValue(Resource.success(dataDictResp));
                return;
            default:
                List list = (List) data;
                ((BalanceViewModel) this.target).balanceList.setValue(list);
                return;
        }
    }
}
