package app.chat.media;

import android.media.MediaPlayer;
import android.view.View;

import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;

public final class PreviewInfoListener implements MediaPlayer.OnInfoListener {
    public final ChatVideoPreviewPlayActivity activity;

    public PreviewInfoListener(ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity) {
        this.activity = chatVideoPreviewPlayActivity;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity = activity;
        // 701: buffering started, 702: buffering ended
        if (i == 701) {
            chatVideoPreviewPlayActivity.binding.loadingProgress.setVisibility(View.VISIBLE);
        } else if (i != 702) {
            int i3 = ChatVideoPreviewPlayActivity.DEFAULT_POSITION;
            chatVideoPreviewPlayActivity.getClass();
        } else {
            chatVideoPreviewPlayActivity.binding.loadingProgress.setVisibility(View.GONE);
            chatVideoPreviewPlayActivity.binding.moreImage.setVisibility(View.GONE);
        }
        return false;
    }
}
