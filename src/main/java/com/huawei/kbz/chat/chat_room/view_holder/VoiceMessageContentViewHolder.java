/*
 * Binds a voice message onto the inherited audio-player layout and drives playback through the
 * shared VoicePlayer singleton. onBind shows the duration, sizes the seek bar to it, and builds
 * the sendid, access-token and appid headers used for each request. While playback runs, the seek
 * bar updates the time label; on release it seeks, starting the player if it was idle. The play
 * button stops any running playback. Then on Samsung devices it downloads the file before playing,
 * and on others it streams the URI directly.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import chat.annotation.ChatRoute;
import chat.annotation.MessageTypes;

import app.report.SharedPrefs;
import app.report.TimeUtils;
import app.crypto2.KeyStoreCrypto;
import app.crypto4.Gf2Math;
import app.chat3.ChatUtils;

import app.voice.VoicePlayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.VoiceMessageContent;

import java.util.HashMap;

@ChatRoute
@MessageTypes(value = {VoiceMessageContent.class})
public class VoiceMessageContentViewHolder extends AudioMessageContentViewHolder {

    private Context mContext;

    private View mView;//供下载入口引用

    public VoiceMessageContentViewHolder(ChatFragment conversationFragment, RecyclerView.Adapter adapter, @NonNull View itemView) {
        super(conversationFragment, adapter, itemView);
        mContext = conversationFragment.getContext();
        this.mView = itemView;
        this.mItemView = itemView;
    }

    @Override
    public void onBind(UiMessage message) {
        VoiceMessageContent voiceMessageContent;
        if (message.getContent() instanceof VoiceMessageContent) {
            voiceMessageContent = (VoiceMessageContent) message.getContent();
        } else {
            voiceMessageContent = null;
        }

        if (voiceMessageContent == null || mView == null) {

            return;
        }

        // The streaming URI comes from the parent's getFullUrl, while the Samsung and download
        // paths build their URL with ChatUtils.buildAvatarUrl.
        Uri uri = Uri.parse(super.getFullUrl(voiceMessageContent.getUrl()));
        HashMap<String, String> header = new HashMap<>();
        header.put("sendid", message.getMessage().getSender());
        // Here the stored token goes through KeyStoreCrypto.decrypt before it is sent.
        header.put("access-token", KeyStoreCrypto.INSTANCE.decrypt((String) SharedPrefs.getPreference("", "accessToken")));
        header.put("appid", Gf2Math.appId);
        // duration, mDurationView and seekBar belong to the parent holder. The same duration value
        // is both the seek bar's maximum and the source of the mm:ss label.
        duration = voiceMessageContent.getDuration();
        String seconds = TimeUtils.formatDate(duration, "mm:ss");
        mDurationView.setText(seconds);
        seekBar.setMax(duration);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress changes rewrite the label only while the shared player is playing, so
                // dragging an idle bar leaves the label showing the full duration.
                if (VoicePlayer.Holder.instance.isPlaying()) {
                    seekBar.setProgress(progress);
                    String seconds = TimeUtils.formatDate(progress, "mm:ss");
                    mDurationView.setText(seconds);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Release always seeks to the chosen position. When nothing was playing, it also
                // starts the shared MediaPlayer directly, if one exists.
                VoicePlayer instance = VoicePlayer.Holder.instance;
                if (instance.isPlaying()) {
                    instance.seekTo(seekBar.getProgress());
                } else {
                    instance.seekTo(seekBar.getProgress());
                    MediaPlayer mediaPlayer = instance.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                }
            }
        });

        ivAudioPlay.setOnClickListener(v -> {
            VoicePlayer instance = VoicePlayer.Holder.instance;
            if (instance.isPlaying()) {
                // Any running playback on the shared player is stopped first, and playback of this
                // message then starts in either branch below.
                stopPayVoice();
            }
            if ("samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
                // downloadCount is reset to zero before each download-then-play attempt.
                downloadCount = 0;
                downLoadFileAndPlay(ChatUtils.buildAvatarUrl(voiceMessageContent.getUrl()), header);
            } else {
                // This holder is passed to the player as its callback.
                instance.playUri(mContext, uri, header, this);
            }
        });
    }


    @Override
    public void download(View view, UiMessage message) {
        VoiceMessageContent audioMessageContent;
        if (message.getContent() instanceof VoiceMessageContent) {
            audioMessageContent = (VoiceMessageContent) message.getContent();
        } else {
            audioMessageContent = null;
        }
        // Download requires the content to be a VoiceMessageContent, and the request carries the
        // same three headers as playback.
        if (audioMessageContent == null || mView == null) {
            return;
        }
        HashMap<String, String> header = new HashMap<>();
        header.put("sendid", message.getMessage().getSender());
        header.put("access-token", KeyStoreCrypto.INSTANCE.decrypt((String) SharedPrefs.getPreference("", "accessToken")));
        header.put("appid", Gf2Math.appId);
        downLoadFile(ChatUtils.buildAvatarUrl(audioMessageContent.getUrl()), header, true);

    }
}
