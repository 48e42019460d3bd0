/*
 * Routes taps from several unrelated screens through one listener object. The constructor stores a
 * target and a kind, and each click casts the target to the type for that kind and works on its
 * fields and methods directly. The listener keeps no state between clicks beyond what the handlers
 * write back into the target, such as the image-selection flags or the video progress task
 * reference.
 */
package app.ui.callback;

import app.report.CommonUtils;
import app.report.MyanmarStringResolver;

import app.handlers2.ViewClickDispatcher;

import app.navigation.AppNavigationUtils;

import app.router.Router;

import app.chat.media.VideoProgressTask;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterNrcVerifyOldKycActivity;
import com.huawei.digitalpayment.paybill.activity.CallbackWrapper;
import com.huawei.ethiopia.finance.market.RecordLoadMoreHandler;
import com.huawei.ethiopia.finance.saving.activity.SavingActivity;
import com.huawei.ethiopia.maplib.choose.ChooseLocationActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.EditNoteNameActivity;
import com.huawei.kbz.common.ChatVideoPlayActivity;
import com.huawei.kbz.pocket_money.dialog.IxmeZoDialog;
import com.huawei.kbz.pocket_money.resp.IxmeZoInfoResp;

import java.util.concurrent.TimeUnit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

/**
 * One click listener shared by several screens. The kind chosen at construction fixes the type the
 * target must have: 0 IxmeZoDialog, 1 RegisterNrcVerifyOldKycActivity, 2
 * EditNoteNameActivity, 3 ChatVideoPlayActivity, 4 SavingActivity, any other
 * ChooseLocationActivity. A mismatch throws ClassCastException on click.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    // Selects which click action runs on the target.
    public final int kind;
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order. Neither value is
     * checked here.
     */
    public ActionClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                IxmeZoDialog ixmeZoDialog = (IxmeZoDialog) target;
                // Nothing happens while the dialog has no pocket info. Otherwise the response is
                // put serialized into a Bundle under the key ixmeZoInfoResp and sent to the detail
                // route, with no context or callback supplied.
                IxmeZoInfoResp ixmeZoInfoResp = ixmeZoDialog.pocketInfo;
                if (ixmeZoInfoResp != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ixmeZoInfoResp", ixmeZoInfoResp);
                    Router.navigate(null, "/chat/ixmeZoDetail", bundle, null);
                    return;
                }
                return;
            case 1:
                RegisterNrcVerifyOldKycActivity registerNrcVerifyOldKycActivity = (RegisterNrcVerifyOldKycActivity) target;
                // The front flag is set and the back and photo flags are cleared before the picker
                // is shown, so only one of the three flags is true while it is open.
                registerNrcVerifyOldKycActivity.frontImageSelected = true;
                registerNrcVerifyOldKycActivity.backImageSelected = false;
                registerNrcVerifyOldKycActivity.photoSelected = false;
                registerNrcVerifyOldKycActivity.showPicSelectDialog();
                return;
            case 2:
                EditNoteNameActivity editNoteNameActivity = (EditNoteNameActivity) target;
                // There are three outcomes. A blank entry closes the screen, and text of only
                // whitespace counts as blank. Text that differs from the stored note name asks
                // whether to save. Unchanged text closes the screen. The blank test trims the text
                // but the change test does not, so with noteName Bob an entry of "Bob " is not
                // blank, differs from the stored name, and brings up the prompt.
                if (TextUtils.isEmpty(editNoteNameActivity.binding.hintEditText.getText().toString().trim())) {
                    editNoteNameActivity.finish();
                    return;
                } else if (!TextUtils.equals(editNoteNameActivity.noteName, editNoteNameActivity.binding.hintEditText.getText().toString())) {
                    // Don't save is paired with a RecordLoadMoreHandler and Save with a
                    // CallbackWrapper of kind 2, and both are built on this activity.
                    AppNavigationUtils.showInfoDialog(editNoteNameActivity, MyanmarStringResolver.getStringResource(R.string.chang_not_saved), MyanmarStringResolver.getStringResource(R.string.dont_save), new RecordLoadMoreHandler(editNoteNameActivity), MyanmarStringResolver.getStringResource(R.string.save), new CallbackWrapper(editNoteNameActivity, 2));
                    return;
                } else {
                    editNoteNameActivity.finish();
                    return;
                }
            case 3:
                ChatVideoPlayActivity chatVideoPlayActivity = (ChatVideoPlayActivity) target;
                // Pausing leaves the stored progress task in place. Starting cancels it, creates a
                // new task and replaces the activity's reference.
                if (chatVideoPlayActivity.binding.videoView.isPlaying()) {
                    chatVideoPlayActivity.binding.videoView.pause();
                    chatVideoPlayActivity.binding.playButton.setImageResource(R.mipmap.icon_media_pause_play);
                    return;
                }
                chatVideoPlayActivity.binding.videoView.start();
                chatVideoPlayActivity.binding.playButton.setImageResource(R.mipmap.icon_media_play);
                // Cancelling the earlier task first stops repeated start taps from leaving it
                // scheduled alongside the new one. The replacement repeats at a fixed rate every
                // 500 ms.
                ThreadUtils.cancel(chatVideoPlayActivity.pendingTask);
                VideoProgressTask videoProgressTask = new VideoProgressTask(chatVideoPlayActivity);
                chatVideoPlayActivity.pendingTask = videoProgressTask;
                ThreadUtils.executeByCachedAtFixRate(videoProgressTask, 500L, TimeUnit.MILLISECONDS);
                return;
            case 4:
                SavingActivity savingActivity = (SavingActivity) target;
                String message = savingActivity.getString(com.huawei.ethiopia.finance.R.string.after_you_deactivated_the_telebirr_sanduq_service_you_will_be_not_able_to_view_your_history_records_and_use_telebirr_sanduq_service);
                String cancelText = savingActivity.getString(com.huawei.ethiopia.finance.R.string.designstandard_cancel);
                String confirmText = savingActivity.getString(com.huawei.ethiopia.finance.R.string.designstandard_confirm);
                // Only the confirm button gets a listener, a ViewClickDispatcher of kind 9 bound
                // to this activity. Cancel has no listener, and the dialog has no title.
                ViewClickDispatcher viewClickDispatcher = new ViewClickDispatcher(savingActivity, 9);
                TipsDialog tipsDialog = new TipsDialog(0);
                tipsDialog.title = null;
                tipsDialog.content = message;
                tipsDialog.negativeText = cancelText;
                tipsDialog.positiveText = confirmText;
                tipsDialog.negativeListener = null;
                tipsDialog.positiveListener = viewClickDispatcher;
                tipsDialog.show(savingActivity.getSupportFragmentManager(), "tipsDialog");
                return;
            default:
                ChooseLocationActivity chooseLocationActivity = (ChooseLocationActivity) target;
                // Opens the system location settings screen. The result comes back to this
                // activity's onActivityResult under request code 110.
                chooseLocationActivity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 110);
                return;
        }
    }
}
