/*
 * Runs one of four deferred actions on target, chosen by kind, in the same way as
 * DispatchRunnable. Kind 0 reports a web socket connect success. Kind 1 stops a camera video
 * encoder. Kind 2 shows a preview item's play icon. Any other kind reloads a locked savings
 * screen's data. The target's class must match kind, or the cast throws.
 */
package app.runner;

import androidx.camera.video.internal.encoder.EncoderImpl;

import album.preview.PreviewItemWrapper;
import album.preview.PreviewItemHolder.ItemViewHolder;
import app.ui.handlers.SessionCallbackHandler;

import com.huawei.album.R;
import com.huawei.ethiopia.finance.saving.activity.LockedClosedSavingActivity;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        // kind selects which deferred action is run on target
        switch (this.kind) {
            case 0:
                WebSocketInitState state = (WebSocketInitState) target;
                if (state.callback != null) {
                    SessionCallbackHandler.sendSuccess("errMsg", state.callback, "client connect success");
                }
                // As in DispatchRunnable's failure case, clearing the callback means only the
                // first run on this state delivers a result.
                state.callback = null;
                return;
            case 1:
                ((EncoderImpl) target).stop();
                return;
            case 2:
                ItemViewHolder holder = ((PreviewItemWrapper) target).holder;
                holder.playPauseIcon.setImageResource(R.drawable.album_play);
                // Alpha 1 makes the play icon fully visible again after DispatchRunnable's pause
                // case set it to 0.
                holder.playPauseIcon.setAlpha(1.0f);
                return;
            default:
                LockedClosedSavingActivity activity = (LockedClosedSavingActivity) target;
                int i = LockedClosedSavingActivity.requestCode;
                // Reloads with the activity's current request params, passing false as the second
                // argument.
                activity.viewModel.loadData(activity.requestParams, false);
                return;
        }
    }
}
