/*
 * Dispatches a click to one of nine actions picked by the which code given at construction,
 * casting the stored target to the type that action needs. The actions include retrying a
 * load-more row, logging a finance tap and switching pages, toggling video playback with its
 * progress polling, routing a locked-saving deposit, and publishing a picked map location. No
 * state is shared between cases. Each case reads and changes fields of its own target only. A
 * target whose type does not match the code fails with ClassCastException at the first cast.
 */
package app.handlers3;

import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.android.gms.maps.model.LatLng;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.digitalpayment.customer.login_module.register.RegisterSelectActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterInputInfoOldKycActivity;
import com.huawei.ethiopia.finance.constants.TransactionType;
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingProductDetailActivity;
import com.huawei.ethiopia.maplib.model.AddressInfo;
import com.huawei.ethiopia.maplib.register.MapLocationFragment;
import com.huawei.kbz.chat.chat_room.VideoPreviewFragment;
import com.huawei.kbz.chat.chat_room.VideoProgressTask;
import com.huawei.kbz.chat.contact.ContactFriendActivity;
import com.huawei.kbz.chat.contact.PhoneNumberCallback;
import com.huawei.kbz.chat.databinding.FragmentVideoPreviewBinding;
import com.huawei.kbz.pocket_money.IxmeZoDetailActivity;

import app.analytics.AnalyticsLogger;
import app.contacts2.ContactHelper;
import app.router.Router;
import finance.ui.FinanceHelper;
import report.ReportTracker;
import toast.ToastUtils2;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Click listener that performs one of several actions on its target,
 * selected by {@link #which}.
 */
public final class SwitchClickListener implements View.OnClickListener {

    /**
     * Action code: values 0 to 7 select a specific case, and any other value falls through to the
     * map-location default.
     */
    public final int which;
    /**
     * Held as Object so one listener class serves every case; its runtime type must match which.
     */
    public final Object target;

    public SwitchClickListener(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // The target type must match which: 0 BaseLoadMoreModule, 1 FinanceServiceFragment, 2
        // RegisterSelectActivity, 3 RegisterInputInfoOldKycActivity, 4 VideoPreviewFragment, 5
        // ContactFriendActivity, 6 IxmeZoDetailActivity, 7 LockedSavingProductDetailActivity,
        // otherwise MapLocationFragment.
        switch (this.which) {

            case 0: {
                // The load-more row retries after a failure or a completed page, and after the end
                // only when end clicks are on.
                BaseLoadMoreModule module = (BaseLoadMoreModule) target;
                // Any other status, Loading included, is ignored, so repeated taps while a load
                // runs do not start a second one.
                LoadMoreStatus status = module.getLoadMoreStatus();
                if (status == LoadMoreStatus.Fail || status == LoadMoreStatus.Complete
                        || (module.getEnableLoadMoreEndClick() && status == LoadMoreStatus.End)) {
                    module.loadMoreToLoading();
                }
                break;
            }

            case 1: {
                // Two report columns: the fragment's service type and a fixed saving label.
                String[] params = new String[2];
                FinanceServiceFragment fragment = (FinanceServiceFragment) target;
                // The event name wraps the mapped bank code, so a mapped code X is logged as
                // MS_X_v1.
                AnalyticsLogger.logEvent("MS_" + FinanceHelper.mapBankCode(fragment.serviceType) + "_v1");
                ReportViewModel reportViewModel = ReportTracker.viewModel;
                ReportTracker tracker = ReportTracker.Holder.INSTANCE;
                params[0] = fragment.serviceType;
                params[1] = "finance_saving";
                tracker.reportColumnsVarargs("click_Lv2FinancePg_finance_Lv1Prod", params);
                // Logging and reporting happen before the page switch, so the tap is recorded even
                // if showing page 1 throws.
                fragment.showPage(1);
                break;
            }

            case 2: {
                ((RegisterSelectActivity) target).binding.cbTermsOfService.setChecked(false);
                break;
            }

            case 3: {
                ((RegisterInputInfoOldKycActivity) target).addressPicker.showZonePicker();
                break;
            }

            case 4: {
                VideoPreviewFragment fragment = (VideoPreviewFragment) target;
                FragmentVideoPreviewBinding binding = fragment.binding;
                // A null binding takes the start branch, where every binding use is guarded, so
                // only the polling task gets scheduled.
                if (binding != null && binding.videoPlayer.isPlaying()) {
                    if (fragment.binding != null) {
                        fragment.binding.videoPlayer.pause();
                    }
                    if (fragment.binding != null) {
                        // The pause branch does not cancel simpleTask, so progress polling keeps
                        // running while playback is paused.
                        fragment.binding.btnPlay2.setImageResource(com.huawei.kbz.chat.R.mipmap.icon_media_pause_play);
                    }
                } else {
                    if (fragment.binding != null) {
                        fragment.binding.videoPlayer.start();
                    }
                    if (fragment.binding != null) {
                        fragment.binding.btnPlay2.setImageResource(com.huawei.kbz.chat.R.mipmap.icon_media_play);
                    }
                    // Poll playback progress every 500 ms on the cached pool
                    if (fragment.simpleTask != null) {
                        // Cancelling first keeps at most one poller per fragment; without it each
                        // play tap would add another 500 ms task.
                        ThreadUtils.cancel(fragment.simpleTask);
                    }
                    VideoProgressTask task = fragment.simpleTask = new VideoProgressTask(fragment);
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // Every start schedules a freshly created task and stores it in
                    // fragment.simpleTask, replacing the previous reference.
                    ThreadUtils.executeByCachedAtFixRate(task, 500L, unit);
                }
                break;
            }

            case 5: {
                ContactFriendActivity activity = (ContactFriendActivity) target;
                activity.getClass();
                // The numbers come back through a PhoneNumberCallback bound to this activity, not
                // through this listener.
                ContactHelper.requestAllContacts(activity, new PhoneNumberCallback(activity));
                break;
            }

            case 6: {
                int classInit = IxmeZoDetailActivity.defaultValue;
                ((IxmeZoDetailActivity) target).finish();
                break;
            }

            case 7: {
                int classInit = LockedSavingProductDetailActivity.CLASS_INIT;
                LockedSavingProductDetailActivity activity = (LockedSavingProductDetailActivity) target;
                TransactionType type = TransactionType.DEPOSIT;
                // The home balance is sent as the limit amount for the deposit.
                String limitAmount = FinanceHelper.getHomeBalance();
                // The bundle carries the transaction type, the limit, the product's minimum
                // opening balance and its three identifiers to the saving transaction route.
                Bundle bundle = new Bundle(5);
                bundle.putSerializable("transactionType", type);
                bundle.putString("limitAmountValue", limitAmount);
                bundle.putString("miniOpeningBalance", activity.productDetail.getMinOpeningBalance());
                bundle.putString("productId", activity.productId);
                bundle.putString("bankCode", activity.bankCode);
                // The key string must match what the destination reads, so it cannot be changed on
                // this side alone.
                bundle.putString("productUnquieID", activity.productUniqueId);
                // Context and callback are null, so only the route path and bundle decide where
                // this goes.
                Router.navigate(null, "/finance/savingTransaction", bundle, null);
                break;
            }

            default: {
                MapLocationFragment fragment = (MapLocationFragment) target;
                AddressInfo addressInfo = fragment.addressInfo;
                // With no chosen address the screen stays open and a toast asks the user to pick a
                // location.
                if (addressInfo != null) {
                    // Round the coordinates to six decimal places
                    LatLng latLng = addressInfo.getLatLng();
                    Locale locale = Locale.ENGLISH;
                    // Locale.ENGLISH keeps a dot as the decimal mark so parseDouble can read the
                    // text back; for example 9.0054321 formats to 9.005432 and parses to 9.005432.
                    String latitude = String.format(locale, "%.6f", Double.valueOf(latLng.latitude));
                    String longitude = String.format(locale, "%.6f", Double.valueOf(latLng.longitude));
                    LatLng rounded = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                    // The rounded point replaces the original inside the same AddressInfo object
                    // before it is posted.
                    fragment.addressInfo.setLatLng(rounded);
                    // Posted as a sticky event, so a subscriber that registers after this activity
                    // finishes still receives the address.
                    EventBus.getDefault().postSticky(fragment.addressInfo);
                    // Finishes the hosting activity, not just the fragment.
                    fragment.requireActivity().finish();
                } else {
                    ToastUtils2.show(1, fragment.getString(com.huawei.ethiopia.maplib.R.string.maplib_please_choose_location));
                }
                break;
            }

        }
    }
}
