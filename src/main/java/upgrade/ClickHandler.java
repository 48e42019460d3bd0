/*
 * Click listener whose type selects between two actions, with target and data cast to match. Type
 * 0 removes a TransactionInfo from the answer-question screen's list and refreshes its adapter.
 * Any other type handles a user-confirmed mini app upgrade. It starts startup timing, refreshes
 * the activity with the app info and reopens the app on the same activity.
 */
package upgrade;

import android.util.Log;
import android.view.View;

import com.huawei.astp.garsarex.model.RsMiniAppInfo;
import com.huawei.astp.garsarex.model.log.AppStartupTime;
import com.huawei.astp.garsarex.ui.MaBaseActivity;
import com.huawei.astp.garsarex.update.ForceUpgradePresenter;
import com.huawei.digitalpayment.customer.login_module.resetpin.AnswerOtherQuestionActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.adapter.TransactionAdapter;
import com.huawei.digitalpayment.customer.login_module.resetpin.resp.TransactionInfo;

import app.navigation2.BasePresenter;
import login.resetpin.AnswerQuestionActivityHolder;
import report.upload.PerformanceDataRecord;

import java.util.concurrent.ConcurrentHashMap;

public final class ClickHandler implements View.OnClickListener {
  public final int type;

  public final Object target;

  public final Object data;

  public ClickHandler(int type, Object target, Object data) {
    this.type = type;
    this.target = target;
    this.data = data;
  }

  @Override
  public final void onClick(View view) {
    switch (type) {
      default:
        ConcurrentHashMap<String, AppStartupTime> startupTimes = PerformanceDataRecord.INSTANCE.getStartupTimes();
        RsMiniAppInfo appInfo = (RsMiniAppInfo) target;
        String appId = appInfo.getAppId();
        String version = appInfo.getVersion();
        // Timing starts before the refresh, with a null version recorded as the empty string.
        PerformanceDataRecord.INSTANCE.startAppletTiming(appId, version == null ? "" : version);
        Log.i("ForceUpgradePresenter", "afterTreatmentSuccess user upgrade");
        // data must be a ForceUpgradePresenter whose activity is a MaBaseActivity, or these casts
        // throw ClassCastException.
        BasePresenter presenter = (ForceUpgradePresenter) data;
        ((MaBaseActivity) presenter.activity).refreshData(appInfo, true);

        MaBaseActivity activity = (MaBaseActivity) presenter.activity;
        // The app opens again on the same activity, as after a prompt upgrade's download.
        activity.changeToOpenView();
        activity.getMaApp().prepareUi(activity);
        return;
      case 0:
        // target must be a TransactionAdapter. With no listener attached the click does nothing.
        AnswerQuestionActivityHolder holder = ((TransactionAdapter) target).listener;
        if (holder != null) {
          AnswerOtherQuestionActivity answerOtherQuestionActivity = holder.activity;
          // The item is removed by equality, and notifyDataSetChanged then redraws the whole list.
          answerOtherQuestionActivity.transactionList.remove((TransactionInfo) data);
          answerOtherQuestionActivity.transactionAdapter.notifyDataSetChanged();
        }
        return;
    }
  }
}
