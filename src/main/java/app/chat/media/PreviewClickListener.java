/*
 * Shows the top mask on a tap when it is hidden, then schedules it to hide again on the UI thread.
 */
package app.chat.media;

import android.view.View;


import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;

public final class PreviewClickListener implements View.OnClickListener {
    public final ChatVideoPreviewPlayActivity activity;

    public PreviewClickListener(ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity) {
        this.activity = chatVideoPreviewPlayActivity;
    }

    @Override
    public final void onClick(View view) {
        ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity = activity;
        // 8 is View.GONE. A tap while the mask is showing does nothing: the mask is not hidden
        // early and no second hide is queued.
        if (chatVideoPreviewPlayActivity.binding.topMask.getVisibility() == 8) {
            chatVideoPreviewPlayActivity.binding.topMask.setVisibility(View.VISIBLE);
            // The controls hide again after three seconds.
            ThreadUtils.runOnUiThreadDelayed(() -> chatVideoPreviewPlayActivity.binding.topMask.setVisibility(View.GONE), 3000);
        }
    }
}
