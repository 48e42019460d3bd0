package app.chat.media;

import android.view.View;

import androidx.camera.video.internal.encoder.B_2;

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
        if (chatVideoPlayActivity.binding.controlsLayout.getVisibility() == 8) {
            chatVideoPlayActivity.binding.controlsLayout.setVisibility(0);
            ThreadUtils.runOnUiThreadDelayed(new B_2(this, 2), 3000);
        }
    }
}
