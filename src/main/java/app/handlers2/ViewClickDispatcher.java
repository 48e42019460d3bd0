/*
 * Routes a click to one of several screen actions picked by the integer action code. The target is
 * cast to the type that code expects, so pairing a code with the wrong object throws
 * ClassCastException when clicked. Most codes finish a screen, open a dialog, or navigate by
 * route; code 1 toggles fingerprint login, code 2 opens an ID-type picker, and code 7 builds the
 * date-range popup for the records screen from its query parameters. Any code not matched opens
 * the withdraw-cash guide.
 */
package app.handlers2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.huawei.astp.garsarex.manager.GarsarexCacheResourceManager;
import com.huawei.astp.garsarex.ui.ScanCodeActivity;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.homev6.balance.MyBalanceActivity;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricSwitchActivity;
import com.huawei.digitalpayment.customer.login_module.biometric.viewmodel.BiometricSwitchViewModel;
import com.huawei.digitalpayment.customer.login_module.login.CodeOfLoginActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterNrcVerifyOldKycActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.AnswerOtherQuestionActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.dialog.AddTransactionsDialog;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingActivity;
import com.huawei.kbz.chat.contact.MyQrCodeActivity;
import com.huawei.module_history.RecordQueryParams;
import com.huawei.module_history.R;
import com.huawei.module_history.RecordActivity;
import com.huawei.module_history.databinding.PopupDatePickerBinding;

import app.ui.actions.DateRangePopup;
import app.ui.actions.ActionClickListener;
import biometric.BiometricLoginHelper;
import app.bank.callback.ActionClickListener2;
import app.bank.callback.ResendClickListener;
import biometricauth.FingerprintHelper;
import guard.ClickGuard;
import ui.listeners.IdTypePickListener;
import app.login.LoginClickDispatcher;
import app.router.Router;
import login.resetpin.AnswerQuestionActivityHolder;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Calendar;
import java.util.Date;

public final class ViewClickDispatcher implements View.OnClickListener {

  public final int action;
  public final Object target;

  public ViewClickDispatcher(Object target, int action) {
    this.action= action;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: {
        GarsarexCacheResourceManager manager = (GarsarexCacheResourceManager) target;
        // This is the same close as the filter dispatcher's code 0: the manager's own activity is
        // passed back to it.
        manager.closeMiniProgram(manager.getActivity());
        break;
      }
      case 1: {
        BiometricSwitchActivity activity = (BiometricSwitchActivity) target;
        // An activated checkbox means the tap turns fingerprint login off: stored data is cleared
        // and the switch state is set to false, with no dialog or navigation.
        if (activity.binding.cbFingerprintLogin.isActivated()) {
          BiometricSwitchViewModel biometricSwitchViewModel = activity.viewModel;
          BiometricLoginHelper.clearFingerprintLoginData();
          biometricSwitchViewModel.biometricSwitchState.setValue(false);
          return;
        }
        // 为 true 时提示用户先在手机上设置指纹
        if (FingerprintHelper.isFingerprintEnrolled(activity)){
          String content = activity.getString(com.huawei.digitalpayment.customer.login_module.R.string.no_fingerprint_set_in_phone_please_set_fingerprint_to_your_phone_first);
          String negativeText = activity.getString(com.huawei.digitalpayment.customer.login_module.R.string.login_cancel);
          String positiveText = activity.getString(com.huawei.digitalpayment.customer.login_module.R.string.login_set_now);
          LoginClickDispatcher tipsDialogClickListener = new LoginClickDispatcher(activity,0);

          TipsDialog tipsDialog = new TipsDialog(0);
          tipsDialog.title = null;
          tipsDialog.content = content;
          tipsDialog.negativeText = negativeText;
          tipsDialog.positiveText = positiveText;
          tipsDialog.negativeListener = null;
          tipsDialog.positiveListener = tipsDialogClickListener;
          tipsDialog.show(activity.getSupportFragmentManager(), "tipsDialog");
          return;
        }
        ARouter instance = ARouter.getInstance();
        instance.getClass();
        // Otherwise the pin screen opens through ARouter for a result, with request code 256
        // returned to this activity.
        ARouter.getInstance().build("/loginModule/openBiometricIdentifyPin").navigation(activity, 256);
        return;
      }
      case 2: {
        int defaultValue = RegisterNrcVerifyOldKycActivity.DEFAULT_VALUE;
        int clickId = -1;
        RegisterNrcVerifyOldKycActivity activity = (RegisterNrcVerifyOldKycActivity) target;
        // clickId is always -1 here, so whether the picker opens depends only on what isFastClick returns
        // for -1.
        if (ClickGuard.isFastClick(clickId)) {
          return;
        }
        String[] options = activity.idTypeOptions;
        String string = activity.getString(com.huawei.digitalpayment.customer.login_module.R.string.login_id_type);
        int selectedIndex = activity.selectedIdTypeIndex;

        // The picker lists the activity's idTypeOptions under the ID-type title and starts at its
        // current selectedIdTypeIndex; the IdTypePickListener wrapping the activity is attached
        // only after show.
        NormalDataSelectDialog normalDataSelectDialog = new NormalDataSelectDialog(options, string, activity, selectedIndex);
        normalDataSelectDialog.show(activity.getSupportFragmentManager(), "");
        normalDataSelectDialog.listener = new IdTypePickListener(activity);
        return;
      }

      case 3: {
        ((ScanCodeActivity) target).finish();
        break;
      }
      case 4:
        int defaultFlag = CodeOfLoginActivity.DEFAULT_FLAG ;
        ((CodeOfLoginActivity) target).loadImageCaptcha();
        break;
      case 5: {
        LoanProductsMarketActivity activity = (LoanProductsMarketActivity) target;
        // The clicked view is passed on to the activity's handler.
        activity.onMyLoanClick(view);
        break;
      }
      case 6: {  // MyQrCodeActivity
        ((MyQrCodeActivity) target).finish();
        break;
      }

      case 7: { // RecordActivity.java
        RecordActivity activity = (RecordActivity) target;

        // 选中日期按钮
        activity.binding.dateButton.setSelected(true);

        // params must be non-null here, since its dates are read without a check.
        RecordQueryParams params = activity.queryParams;

        // filter 的时间参数
        Calendar fromTime = params.startDate;
        Calendar endTime = params.endDate;

        DateRangePopup dateRangePopup = new DateRangePopup(activity);
        dateRangePopup.context = activity;

        // A missing start falls back to three months before now; Calendar.add clamps the day, so a
        // tap on a 31st whose month three back has 30 days starts on the 30th.
        if (fromTime == null) {
          Calendar calendar = Calendar.getInstance();
          calendar.setTime(new Date());
          // 默认从 3 个月前开始
          calendar.add(Calendar.MONTH, -3);

          dateRangePopup.startCalendar = calendar;
        } else {
          dateRangePopup.startCalendar = fromTime;
        }

        // The defaults are stored only on the popup, so params.startDate and endDate stay null.
        if (endTime == null) {
          endTime = Calendar.getInstance();
        }
        dateRangePopup.endCalendar = endTime;

        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = layoutInflater.inflate(R.layout.popup_date_picker, null, false);

        // btn_ok is reused as the current lookup ID, so after a failed check it names the missing
        // view for the error below.
        int btn_ok = R.id.btn_ok;
        TextView sureBtn = (TextView) ViewBindings.findChildViewById(inflate, btn_ok);
        if (sureBtn != null) {
          btn_ok = R.id.cl_date_picker;
          ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, btn_ok);
          if (rootLayout != null) {
            btn_ok = R.id.end_time;
            TextView endTimeLabel = (TextView) ViewBindings.findChildViewById(inflate, btn_ok);
            if (endTimeLabel != null) {
              btn_ok = R.id.end_time_string;
              TextView endTimeShow = (TextView) ViewBindings.findChildViewById(inflate, btn_ok);
              if (endTimeShow != null) {
                btn_ok = R.id.from_time;
                TextView fromTimeLabel = (TextView) ViewBindings.findChildViewById(inflate, btn_ok);
                if (fromTimeLabel != null) {
                  btn_ok = R.id.from_time_string;
                  TextView fromTimeShow = (TextView) ViewBindings.findChildViewById(inflate, btn_ok);
                  if (fromTimeShow != null) {
                    btn_ok = R.id.icon_delete_history;
                    ImageView clearTimeBtn = (ImageView) ViewBindings.findChildViewById(inflate, btn_ok);
                    if (clearTimeBtn != null) {
                      btn_ok = R.id.line;
                      View line = ViewBindings.findChildViewById(inflate, btn_ok);
                      if (line != null) {

                        // The root is cast to LinearLayout and passed twice to the binding, as the
                        // root and as the last view.
                        LinearLayout rootView = (LinearLayout) inflate;

                        dateRangePopup.binding = new PopupDatePickerBinding(rootView, sureBtn, rootLayout,
                            endTimeShow, fromTimeShow, clearTimeBtn, rootView);

                        // Taps on the outer root go to ResendClickListener with action 1.
                        rootView.setOnClickListener(new ResendClickListener(dateRangePopup,1));

                        // 初始化起始日期
                        String ymd1 = "MM/dd/yyyy";
                        // The format is MM/dd/yyyy, so day 5 of month 3 shows as 03/05 followed by
                        // the four-digit year.
                        String startStr = com.blankj.utilcode.util.TimeUtils.date2String(dateRangePopup.startCalendar.getTime(), ymd1);

                        fromTimeShow.setText(startStr);
                        // A null listener still makes the inner layout clickable, so taps inside
                        // it are consumed and never reach the root's listener.
                        rootLayout.setOnClickListener(null); // 拦截事件
                        // The popup itself is the listener for both the confirm and clear buttons.
                        sureBtn.setOnClickListener(dateRangePopup);
                        clearTimeBtn.setOnClickListener(dateRangePopup);
                        // The two date fields use different listener classes, each holding the
                        // popup and an action code.
                        fromTimeShow.setOnClickListener(new ActionClickListener2(dateRangePopup,1));

                        // 初始化结束日期
                        String ymd = "MM/dd/yyyy";
                        String endStr = com.blankj.utilcode.util.TimeUtils.date2String(dateRangePopup.endCalendar.getTime(), ymd);
                        endTimeShow.setText(endStr);
                        endTimeShow.setOnClickListener(new ActionClickListener(dateRangePopup,0));

                        dateRangePopup.setContentView(rootView);

                        // The popup gets the activity's own RecordQueryParams object, not a copy.
                        dateRangePopup.filterResult = activity.queryParams;
                        // The popup drops below the activity's anchor view, and the activity, as
                        // dismiss listener, is told when it closes.
                        dateRangePopup.showAsDropDown(activity.binding.anchorView);
                        dateRangePopup.setOnDismissListener(activity);
                        return ;
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // 缺少布局中必需的控件
        String resourceName = inflate.getResources().getResourceName(btn_ok);
        String s = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(s);
      }

      case 8: {
        AnswerOtherQuestionActivity activity = (AnswerOtherQuestionActivity) target;
        // The dialog opens only while fewer than five transactions are listed; at five or more, a
        // tap does nothing.
        if (activity.transactionList.size() < 5) {
          // The dialog reaches the activity through this holder.
          AnswerQuestionActivityHolder answerQuestionActivityHolder = new AnswerQuestionActivityHolder(activity);
          AddTransactionsDialog addTransactionsDialog = new AddTransactionsDialog();
          addTransactionsDialog.activityHolder = answerQuestionActivityHolder;
          addTransactionsDialog.show(activity.getSupportFragmentManager(), "");
        }
        break;

      }
      case 9: {
        SavingActivity savingActivity = (SavingActivity) target;
        final int defaultValue = SavingActivity.DEFAULT_VALUE;
        // This is the same pin route as code 1, but through navigateInternal, with the saving
        // activity as context and the extra arguments 0 and 100.
        Router.navigateInternal(savingActivity,"/loginModule/openBiometricIdentifyPin",null,null,0,100);
        break;
      }
      default: {
        final int defaultInt = MyBalanceActivity.DEFAULT_INT;
        // Every code not matched above, negatives included, ends here, so target must be a
        // MyBalanceActivity, which is passed as the router's context.
        Router.navigate(
            (MyBalanceActivity) target,
            "/cashModule/withdrawcashguide",
            null,
            null
        );
        break;
      }
    }
  }
}
