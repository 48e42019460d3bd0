/*
 * Shows the controls layout on a tap when it is hidden, then queues a delayed hide on the UI
 * thread.
 */
package app.chat.media;

import android.view.View;


import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.kbz.common.ChatVideoPlayActivity;

public final class VideoControlsClickListener implements View.OnClickListener {
    public final ChatVideoPlayActivity activity;

    public VideoControlsClickListener(ChatVideoPlayActivity chatVideoPlayActivity) {
        this.activity = chatVideoPlayActivity;
    }

    @Override
    public final void onClick(View view) {
        ChatVideoPlayActivity chatVideoPlayActivity = activity;
        // 8 is View.GONE. Taps while the controls are showing are ignored, so only one hide is
        // queued per reveal.
        if (chatVideoPlayActivity.binding.controlsLayout.getVisibility() == 8) {
            chatVideoPlayActivity.binding.controlsLayout.setVisibility(View.VISIBLE);
            // The controls hide again after three seconds.
            ThreadUtils.runOnUiThreadDelayed(() -> chatVideoPlayActivity.binding.controlsLayout.setVisibility(View.GONE), 3000);
        }
    }
}
