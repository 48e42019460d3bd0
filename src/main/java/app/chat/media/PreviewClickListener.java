package app.chat.media;

import android.view.View;

import androidx.camera.core.processing.g;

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
        if (chatVideoPreviewPlayActivity.binding.controlsLayout.getVisibility() == 8) {
            chatVideoPreviewPlayActivity.binding.controlsLayout.setVisibility(0);
            ThreadUtils.runOnUiThreadDelayed(new g(this, 1), 3000);
        }
    }
}
