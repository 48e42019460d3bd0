/*
 * One click listener serves several screens: the int given at construction picks the action and
 * the type the stored target is cast to. Actions include starting a merchant-payment QR scan,
 * switching the chat panel between voice recording and text input, confirming a chat history
 * clear, toggling video preview playback and activating a saving product. Each click runs one
 * branch against the target and returns. No state is kept between clicks beyond the fixed
 * target/type pair.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import album.preview.PreviewItemHolder;
import album.preview.VideoPlayer;
import app.analytics.AnalyticsLogger;
import app.navigation.AppNavigationUtils;
import app.report.MyanmarStringResolver;
import app.router.Router;
import app.util3.ClickUtils;
import chatpanel.InputPanelPermissionCallback;
import chatpanel.SmsCountDownTimer;
import crypto.aes.ResultCallback;
import finance.ui.FinanceHelper;
import scan.qr.QrCodeHandler;

import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.ethiopia.finance.saving.activity.ActiveSavingActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.contact.ContactDetailSettingActivity;
import com.huawei.kbz.chat.widget.ConversationInputPanel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The target must match the type: each case casts it to its own class, so a mismatched pair throws
 * ClassCastException on the first click, not at construction.
 */
public final class ActionClickListener4 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ActionClickListener4(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any type other than 0 to 4 falls to default, which expects an ActiveSavingActivity.
        switch (this.type) {
            case 0:
                PayForMerchantActivity payForMerchantActivity = (PayForMerchantActivity) this.target;
                // Repeated taps on this view inside the 1000 ms window are dropped, so the scanner
                // is not opened twice from one double tap.
                if (ClickUtils.isFastClick(1000L, view)) {
                    return;
                }
                // The callback is installed on the shared QrCodeHandler before navigating, so the
                // scan result reaches ScanQrCallback and fills this activity's form; it replaces
                // whatever callback was there before.
                QrCodeHandler.INSTANCE.callback = new ScanQrCallback(payForMerchantActivity);
                Bundle bundle = new Bundle(1);
                bundle.putString("scanPurpose", "PayForMerchant");
                Router.navigate(null, "/qrCodeModule/scan", bundle, null);
                return;
            case 1:
                ChatFragment chatFragment = (ChatFragment) this.target;
                chatFragment.showVoiceRecordingUi();
                chatFragment.hideMicrophone();
                // A running countdown is ended by calling onFinish directly; when no timer exists
                // the recording UI is shown without one.
                SmsCountDownTimer smsCountDownTimer = chatFragment.countdownTimer;
                if (smsCountDownTimer != null) {
                    smsCountDownTimer.onFinish();
                    return;
                }
                return;
            case 2:
                ContactDetailSettingActivity contactDetailSettingActivity = (ContactDetailSettingActivity) this.target;
                // The conversation name fills the placeholder in the clear-history message.
                String format = String.format(MyanmarStringResolver.getStringResource(R.string.clear_history_info), contactDetailSettingActivity.conversation.getName());
                ResultCallback resultCallback = new ResultCallback(contactDetailSettingActivity, 1);
                // Only the Clear button gets a handler, ResultCallback in mode 1; Cancel gets
                // null.
                AppNavigationUtils.showInfoDialog(contactDetailSettingActivity, format, MyanmarStringResolver.getStringResource(R.string.cancel), null, MyanmarStringResolver.getStringResource(R.string.clear), resultCallback);
                return;
            case 3:
                PreviewItemHolder.ItemViewHolder itemViewHolder = (PreviewItemHolder.ItemViewHolder) this.target;
                // Taps are ignored unless the item is READY, and also when no player is attached.
                if (itemViewHolder.state == PreviewItemHolder.PlayState.READY) {
                    VideoPlayer videoPlayer = itemViewHolder.player;
                    if (videoPlayer == null) {
                        return;
                    }
                    MediaPlayer mediaPlayer = videoPlayer.mediaPlayer;
                    // what 3 starts playback, what 4 pauses it
                    if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                        Message obtain = Message.obtain(itemViewHolder.player.handler);
                        obtain.what = 3;
                        obtain.sendToTarget();
                        return;
                    } else {
                        Message obtain2 = Message.obtain(itemViewHolder.player.handler);
                        obtain2.what = 4;
                        obtain2.sendToTarget();
                        return;
                    }
                }
                return;
            case 4:
                ConversationInputPanel conversationInputPanel = (ConversationInputPanel) this.target;
                // In voice mode a tap returns to text input. It shows the edit text, hides the
                // hint, opens the keyboard and flips the flag.
                if (conversationInputPanel.isVoiceMode) {
                    conversationInputPanel.voiceButton.setImageResource(R.mipmap.ic_voice);
                    conversationInputPanel.inputEditText.setVisibility(View.VISIBLE);
                    conversationInputPanel.recordHint.setVisibility(View.GONE);
                    conversationInputPanel.inputAwareLayout.hideKeyboardAndRun(conversationInputPanel.inputEditText);
                    conversationInputPanel.isVoiceMode = !conversationInputPanel.isVoiceMode;
                    return;
                }
                // On Android 13 (TIRAMISU) and later the two storage permissions are left out;
                // older versions request them along with wake lock and audio.
                String[] strArr = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[0] : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                // The array is copied into an ArrayList because the list from Arrays.asList is
                // fixed-size and would reject add().
                ArrayList arrayList = new ArrayList(Arrays.asList(strArr));
                arrayList.add("android.permission.WAKE_LOCK");
                arrayList.add("android.permission.RECORD_AUDIO");
                // toArray gets a new array here: strArr has 0 or 2 slots, while the list holds 2
                // or 4 entries.
                com.blankj.utilcode.util.PermissionUtils permissionRequest = com.blankj.utilcode.util.PermissionUtils.permission((String[]) arrayList.toArray(strArr));
                // The callback is registered before request() so the permission result reaches the
                // input panel.
                permissionRequest.callback(new InputPanelPermissionCallback(conversationInputPanel));
                permissionRequest.request();
                return;
            default:
                ActiveSavingActivity activeSavingActivity = (ActiveSavingActivity) this.target;
                // The event name embeds the mapped bank code, e.g. "MS_" + code +
                // "_active_productID_v1".
                AnalyticsLogger.logEvent("MS_" + FinanceHelper.mapBankCode(activeSavingActivity.productCode) + "_active_productID_v1");
                Router.navigateInternal(activeSavingActivity, "/loginModule/openBiometricIdentifyPin", null, null, 0, 100);
                return;
        }
    }
}
