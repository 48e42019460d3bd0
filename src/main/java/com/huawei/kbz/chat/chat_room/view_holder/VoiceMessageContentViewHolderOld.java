/*
 * Binds a voice chat message to its row: it shows the duration, widens the bubble with the clip
 * length, and plays the audio when the bubble is tapped. Playback goes through the shared
 * AudioPlayer, which reports back through the listener callbacks here to start and stop the play
 * animation. On devices matching one manufacturer string, the clip is instead downloaded into a
 * local audio folder and played from file, with up to MAX_DOWNLOAD_COUNT attempts. The direction
 * field, set on each tap, picks left or right icons for the animation.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import logging.Logger;

import chat.annotation.ChatRoute;

import app.report.SharedPrefs;

import app.crypto2.KeyStoreCrypto;

import app.audio.AudioPlayer;
import app.audio.AudioPlayerListener;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.report.ViewUtils;
import app.crypto4.Gf2Math;
import app.chat3.HeaderFileLoader;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.VoiceMessageContent;

import app.download.DownloadTask;
import app.download.MiniAppDownloader;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * 语音消息内容，只管布局怎么展示具体的内容，
 */
@ChatRoute
@Deprecated
public class VoiceMessageContentViewHolderOld
        extends NormalMessageContentViewHolder implements AudioPlayerListener {

    private static final String TAG = VoiceMessageContentViewHolderOld.class.getCanonicalName();


    private View mView;
    private TextView mDurationView;
    private ImageView mBgView;
    private ImageView ivVoicePlay;

    /**
     * The animation last started, kept so a later stop can find it; null until the first start.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Message direction captured on the latest tap; 0 uses the right-side icons, anything else the
     * left-side ones.
     */
    private int direction;
    private Context mContext;
    private View mItemView;
    /**
     * Download attempts for the current tap; reset to zero before each manufacturer-path play and
     * checked in onFail.
     */
    private int downloadCount;
    /**
     * Because the count is incremented before each attempt, a clip is tried at most three times:
     * attempts 1 and 2 fail and retry, and a failure at count 3 stops.
     */
    public static final int MAX_DOWNLOAD_COUNT = 3;

    public VoiceMessageContentViewHolderOld(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        mView = itemView;
        mItemView = itemView;
        mDurationView = itemView.findViewById(R.id.tv_duration);
        mBgView = itemView.findViewById(R.id.iv_voice_bg);
        ivVoicePlay = itemView.findViewById(R.id.iv_voice_left);
    }

    private void downLoadFileAndPlay(String url, HashMap<String, String> headers) {
        // Every '#' is removed before parsing, so text after it is not split off as a fragment and
        // stays in the query that holds the file name.
        Uri uri = Uri.parse(url.replace("#", ""));
        if (uri == null) {
            return;
        }
        String filename = uri.getQueryParameter("filename");
        // A file name that resolves outside the audio folder ends the call without playing or
        // downloading anything.
        if (filename != null && !isInParentDir(filename)) {
            return;
        }
        // If a file of the same name (compared ignoring case) is already in the folder, it is
        // played directly; otherwise it is downloaded first and played on success.
        boolean checkExist = checkExist(filename);
        if (checkExist) {
            //播放
            playLocalVoiceFile(filename);
        } else {
            //下载
            downLoadVoiceFile(filename, url, headers);
        }
    }

    /**
     * Both paths are made canonical so ".." segments and links are resolved before comparison. The
     * appended separator means the folder itself, or a sibling such as "../AUDIOx", does not
     * match. Any IOException counts as outside.
     */
    private boolean isInParentDir(String filename) {
        try {
            File parentDir = getParentDir().getCanonicalFile();
            File target = new File(parentDir, filename).getCanonicalFile();
            return target.getPath().startsWith(parentDir.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private boolean checkExist(String filename) {
        File voiceFile = getParentDir();
        // list() returns null when the folder is missing or unreadable, and that is treated as not
        // found.
        String[] files = voiceFile.list();
        if (files == null) {
            return false;
        }
        for (String file : files) {
            if (file.equalsIgnoreCase(filename)) {
                return true;
            }
        }
        return false;
    }

    private void downLoadVoiceFile(String filename, String originUrl, HashMap<String, String> headers) {
        downloadCount++;
        HeaderFileLoader headerFileLoader = new HeaderFileLoader();
        headerFileLoader.headers = headers;
        File parentDir = getParentDir();
        String path = parentDir.getAbsolutePath();

        // onFail retries with the same arguments, and each retry increments downloadCount again
        // until it reaches the limit. onSuccess plays the saved file by name from the same folder.
        MiniAppDownloader.DownloadCallback downloadCallback = new MiniAppDownloader.DownloadCallback() {

            @Override
            public void onStatusChange(int status) {

            }

            @Override
            public void onFail() {
                if (downloadCount >= MAX_DOWNLOAD_COUNT) {
                    Logger.d();
                    return;
                }
                downLoadVoiceFile(filename, originUrl, headers);
            }

            @Override
            public void onProgress(long percent) {

            }

            @Override
            public void onSuccess() {
                Logger.d();
                //播放
                playLocalVoiceFile(filename);
            }
        };

        DownloadTask downloadTask = new DownloadTask(headerFileLoader, originUrl, path, downloadCallback);
        // The download runs on a new thread, so the tap handler returns at once.
        new Thread(downloadTask).start();
    }

    private File getParentDir() {
        File parentDir;
        // Below Android 10 the clip goes into an AUDIO folder at the external storage root. From
        // Android 10 on, it goes into a folder named after the app under the first app-specific
        // media directory.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            parentDir = new File(Environment.getExternalStorageDirectory(), "AUDIO");
        } else {
            File[] parentPaths = mContext.getExternalMediaDirs();
            File parentPath = parentPaths.length > 0 ? parentPaths[0] : null;
            parentDir = new File(parentPath, mContext.getString(R.string.app_name));
        }
        return parentDir;
    }

    private String getFullUrl(String url) {
        // The message URL is appended to the base URL as is, with no separator added.
        return Gf2Math.baseUrl + url;
    }


    @Override
    public void onBind(UiMessage message) {
        // Content of any other type, or a missing root view, leaves the row unbound.
        VoiceMessageContent voiceMessageContent = message.getContent() instanceof VoiceMessageContent
                ? (VoiceMessageContent) message.getContent() : null;
        if (voiceMessageContent == null || mView == null) {
            return;
        }
        Uri uri = Uri.parse(getFullUrl(voiceMessageContent.getUrl()));
        // Headers are built once per bind and reused by every tap: the sender id, the decrypted
        // access token and the app id.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("sendid", message.getMessage().getSender());
        String encryptAccessToken = KeyStoreCrypto.INSTANCE
                .decrypt((String) SharedPrefs.getPreference("", "accessToken"));
        headers.put("access-token", encryptAccessToken);
        headers.put("appid", Gf2Math.appId);
        int duration = voiceMessageContent.getDuration();
        // For example, a duration of 12 shows as 12''.
        mDurationView.setText(duration + "''");
        updateBgWidth(mBgView, duration);
        // Each tap first stops a running animation if the player is busy. It then either takes the
        // download path or streams the uri with the headers, passing this holder as the listener
        // so playback events drive the animation.
        mBgView.setOnClickListener(view -> {
            direction = message.getMessage().getMessageDirection();
            AudioPlayer audioPlayer = AudioPlayer.SingletonHolder.INSTANCE;
            boolean isPlaying = audioPlayer.isPlaying();
            if (isPlaying) {
                stopPayVoiceAnim(direction);
            }
            String manufacturer = Build.MANUFACTURER;
            if ("samsung".equalsIgnoreCase(manufacturer)) {
                // Resetting the counter gives each tap a fresh set of download attempts.
                downloadCount = 0;
                downLoadFileAndPlay(getFullUrl(voiceMessageContent.getUrl()), headers);
            } else {
                audioPlayer.playUri(mContext, uri, headers, this);
            }
        });
    }

    private void playLocalVoiceFile(String filename) {
        AudioPlayer audioPlayer = AudioPlayer.SingletonHolder.INSTANCE;
        if (audioPlayer.isPlaying()) {
            stopPayVoiceAnim(direction);
        }
        File filePath = getParentDir();
        // The path is built from the same folder that checkExist searches and the download writes
        // into.
        String path = filePath.getAbsolutePath() + File.separator + filename;
        audioPlayer.playFile(mContext, path, this);
    }


    private void updateBgWidth(ImageView ivVoiceBg, int duration) {
        ViewGroup.LayoutParams layoutParams = ivVoiceBg.getLayoutParams();
        // The width is 66dp for up to 2 seconds, then grows 3dp for each extra second, capped at
        // 60. For example, 10 gives 66 + 3*8 = 90dp, and 60 or more gives 66 + 3*58 = 240dp.
        if (duration > 2) {
            if (duration > 60) {
                duration = 60;
            }
            int defaultWidth = ViewUtils.dpToPx(mContext, 66);
            int padding = ViewUtils.dpToPx(mContext, 3);
            layoutParams.width = defaultWidth + padding * (duration - 2);
        } else {
            layoutParams.width = ViewUtils.dpToPx(mContext, 66);
        }
        ivVoiceBg.setLayoutParams(layoutParams);
    }

    private void startPlayVoiceAnim(int direction) {
        if (direction == 0) {
            ivVoicePlay.setImageResource(R.drawable.voide_play_right);
        } else {
            ivVoicePlay.setImageResource(R.drawable.voide_play_left);
        }
        // The icon drawable is cast to AnimationDrawable and set to loop until it is stopped.
        animationDrawable = (AnimationDrawable) ivVoicePlay.getDrawable();
        animationDrawable.setOneShot(false);
        animationDrawable.start();
    }

    /**
     * 停止播放声音动画
     *
     * @param direction direction 方向 0 正 1 反
     */
    private void stopPayVoiceAnim(int direction) {
        // Only a running animation is stopped; the icon is then reset to the still frame for that
        // side.
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
            if (direction == 0) {
                ivVoicePlay.setImageResource(R.mipmap.icon_right_play_3);
            } else {
                ivVoicePlay.setImageResource(R.mipmap.icon_left_play_3);
            }
        }
    }

    @Override
    public void onPrepared(Uri uri) {

    }

    /**
     * Resume and start both restart the play animation for the last tapped direction.
     */
    @Override
    public void onResume(Uri uri) {
        Logger.d();
        startPlayVoiceAnim(direction);
    }

    /**
     * Pause, stop and complete all reset the icon through the same stop routine.
     */
    @Override
    public void onPause(Uri uri) {
        Logger.d();
        stopPayVoiceAnim(direction);
    }

    @Override
    public void onProgress(Integer progress) {

    }

    @Override
    public void onStart(Uri uri) {
        Logger.d();
        startPlayVoiceAnim(direction);
    }

    @Override
    public void onStop(Uri uri) {
        Logger.d();
        stopPayVoiceAnim(direction);
    }

    @Override
    public void onComplete(Uri uri) {
        Logger.d();
        stopPayVoiceAnim(direction);
    }
}
