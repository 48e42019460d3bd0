/*
 * Single click handler shared by several screens: the action code chosen at construction decides
 * what the held target is cast to and what the click does. Action 0 requests storage permission to
 * share the receipt QR code, 1 switches a pager, 2 opens an amount filter, 3 toggles video
 * playback, and 4 opens the biometric PIN route. Any other code navigates from a reward balance
 * screen to a fixed URI. The target must be of the type its action expects, or the cast throws
 * ClassCastException.
 */
package app.receipt;

import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.digitalpayment.customer.homev6.balance.MyRewardBalanceActivity;
import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.ethiopia.finance.loan.fragment.MyTelebirrTelaFragment;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingFragment;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;
import com.huawei.module_basic_ui.successpage.qrcode.ResultQrCodeActivity;

import java.util.concurrent.TimeUnit;

import app.chat.media.PreviewProgressTask;

import app.router.Router;

import finance.ui.FinanceHelper;

import app.permission.LoadingDialog2;

public final class ClickActionListener implements View.OnClickListener {

    public final int action;

    //单参对象持有
    public final Object target;

    public ClickActionListener(Object host, int action) {
        this.action = action;
        this.target = host;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                ResultQrCodeActivity activity = (ResultQrCodeActivity) target;
                // The permission answer goes to QrCodeShareListener, which saves the receipt image
                // and opens a share chooser.
                new LoadingDialog2(activity).requestStoragePermission(
                        new QrCodeShareListener(activity)
                );
                break;
            }
            // Moves the pager to page index 1 at once, since smooth scrolling is off.
            case 1: {
                ((MyTelebirrTelaFragment) target).binding.viewPager.setCurrentItem(1, false);
                break;
            }
            case 2: {
                LoanProductsMarketActivity activity = (LoanProductsMarketActivity) target;
                FinanceMarketBankConfig bankConfig = FinanceHelper.loadBankConfig();
                // Without a loaded bank config there is no amount limit to offer, so the click
                // does nothing.
                if (bankConfig != null) {
                    activity.showAmountFilter(bankConfig.getFilterAmountLimit(), view);
                }
                break;
            }
            case 3: {
                ChatVideoPreviewPlayActivity activity = (ChatVideoPreviewPlayActivity) target;
                // Pausing shows the pause-play icon. Starting shows the play icon and creates a
                // new PreviewProgressTask, stores it in closeable and runs it every 500 ms on a
                // cached thread pool.
                if (activity.binding.videoView.isPlaying()) {
                    activity.binding.videoView.pause();
                    activity.binding.playImage.setImageResource(R.mipmap.icon_media_pause_play);
                } else {
                    activity.binding.videoView.start();
                    activity.binding.playImage.setImageResource(R.mipmap.icon_media_play);
                    activity.closeable = new PreviewProgressTask(activity);
                    ThreadUtils.executeByCachedAtFixRate(activity.closeable, 500, TimeUnit.MILLISECONDS);
                }
                break;
            }
            case 4: {
                SavingFragment fragment = (SavingFragment) target;
                // Opens the internal biometric PIN route from the fragment's host activity, with
                // the extra arguments 0 and 102.
                Router.navigateInternal(fragment.requireActivity(), "/loginModule/openBiometricIdentifyPin", null, null, 0, 102);
                break;
            }
            default: {
                Router.navigate((MyRewardBalanceActivity) target, "garsarex://MINI_APP_ID_PLACEHOLDER", null, null);
            }
        }
    }
}
