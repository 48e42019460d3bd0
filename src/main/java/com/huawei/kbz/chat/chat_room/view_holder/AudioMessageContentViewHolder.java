/*
 * Binds an audio chat message to a list row and drives its playback. Binding shows the duration
 * and file name and sets up the seek bar, then attaches a click handler. On Samsung devices the
 * click downloads the file into the local audio folder and plays it from there; on other devices
 * it streams the URI with auth headers through the shared VoicePlayer. As the PlaybackListener,
 * the holder receives the player's callbacks and uses them to switch the icon, run or end the
 * rotating loading spinner, and move the seek bar and time text. Downloads run on their own thread
 * and are retried up to a fixed number of attempts.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import logging.Logger;

import chat.annotation.ChatRoute;
import chat.annotation.MessageTypes;

import app.report.SharedPrefs;
import app.report.TimeUtils;
import app.report.ViewUtils;

import app.crypto2.KeyStoreCrypto;
import app.crypto4.Gf2Math;

import app.chat3.ChatUtils;
import app.chat3.HeaderFileLoader;

import app.voice.PlaybackListener;
import app.voice.VoicePlayer;

import toast.ToastUtils2;

import tools.FileLocator;

import app.miniapp.DownloadTask;
import app.download.MiniAppDownloader;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.AudioMessageContent;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

@ChatRoute
@MessageTypes(value = {AudioMessageContent.class})
public class AudioMessageContentViewHolder extends NormalMessageContentViewHolder implements PlaybackListener {
    private static final String TAG = AudioMessageContentViewHolder.class.getCanonicalName();
    protected Context mContext;
    protected View mView;
    protected View mItemView;
    protected TextView mDurationView;
    protected ImageView ivAudioPlay;
    protected RoundConstraintLayout rclAudioBg;
    protected AppCompatSeekBar seekBar;
    // Taken from the message content in onBind; it sets the seek bar maximum and is the text
    // restored when playback stops.
    protected int duration;
    // Counts download attempts since the last reset to 0; onFail stops retrying once this reaches
    // MAX_DOWNLOAD_COUNT.
    protected int downloadCount;
    // The spinning loading animation on the play icon; it is kept so startLoading can skip making
    // a second one while it runs.
    private ObjectAnimator objectAnimator;

    private static final int ANIMATOR_DURATION = 3000;

    private int direction;
    private ThreadUtils.SimpleTask<Integer> simpleTask;
    // Starting from 0, each attempt adds one before it starts, so failures at counts 1 and 2 retry
    // and a failure at count 3 stops: three attempts in all.
    public static final int MAX_DOWNLOAD_COUNT = 3;

    private TextView fileName;
    private UiMessage preMessage;

    public AudioMessageContentViewHolder(ChatFragment chatFragment, RecyclerView.Adapter adapter, View mView) {
        super(chatFragment, adapter, mView);
        this.mContext = chatFragment.getContext();
        this.mView = mView;
        this.mItemView = mView;
        this.mDurationView = mView.findViewById(R.id.tv_duration);
        this.ivAudioPlay = mView.findViewById(R.id.iv_audio_play);
        this.rclAudioBg = mView.findViewById(R.id.rcl_audio_bg);
        this.seekBar = mView.findViewById(R.id.iv_seek_bar);
        this.fileName = mView.findViewById(R.id.tv_file_name);
    }

    // Compares names case-insensitively against the audio folder listing. A null fileName matches
    // nothing, because equalsIgnoreCase(null) is false.
    private boolean checkExist(String fileName){

       String[] files = getParentDir().list();
       for(String file:files){
           if(file.equalsIgnoreCase(fileName)) return true;
       }
       return false;
    }
    // isDownLoad picks the outcome: true shows a "downloaded" toast on success, and false plays
    // the file at once. The counter goes up before each attempt, and onFail calls this method
    // again with the same arguments until the limit is reached.
    private void downLoadVoiceFile(String fileName, String wholeUrl, HashMap<String, String> mHeaders, boolean isDownLoad) {
        downloadCount++;
        HeaderFileLoader headerFileLoader = new HeaderFileLoader();
        headerFileLoader.headers = mHeaders;
        String savePath = getParentDir().getAbsolutePath();

        MiniAppDownloader.DownloadCallback downloadCallback = new MiniAppDownloader.DownloadCallback() {
            @Override
            public void onProgress(long progress) {

            }

            @Override
            public void onStatusChange(int fileSize) {

            }

            @Override
            public void onSuccess() {
                Logger.log();
                // In save mode the file is only stored; in play mode it is played from the local
                // folder.
                if (isDownLoad) {
                    ToastUtils2.show(1, mContext.getString(R.string.download_success));
                } else {
                    playLocalVoiceFile(fileName);
                }
            }

            @Override
            public void onFail() {
                if (downloadCount >= MAX_DOWNLOAD_COUNT) {
                    Logger.log();
                    if (!isDownLoad) {
                        // finishLoading changes views, so it is posted to the UI thread because
                        // this callback may run on the download thread. It only runs in play mode,
                        // the one that started the spinner.
                        ThreadUtils.runOnUiThread(() -> finishLoading());
                    }
                    return;
                }
                downLoadVoiceFile(fileName, wholeUrl, mHeaders, isDownLoad);
            }
        };
        // The download runs on a new plain thread so the caller returns at once; the result
        // arrives only through the callback.
        Thread downloadThread = new Thread(new DownloadTask(headerFileLoader, wholeUrl, savePath, downloadCallback));
        downloadThread.start();
    }

    private File getParentDir() {
        return FileLocator.getDownloadPath("/telebirr/audio/");
    }

    // Ends the spinner before playing, and shows the stopped icon first if something else is
    // already playing.
    private void playLocalVoiceFile(String fileName) {
        VoicePlayer voicePlayer = VoicePlayer.Holder.instance;
        if (voicePlayer.isPlaying()){
            stopPayVoice();
        }
        finishLoading();
        File savePath = getParentDir();
        String path = savePath.getAbsolutePath() + File.separator + fileName;
        // Refuses any name that resolves outside the audio folder. For example, "../x" resolves to
        // the folder's parent and is rejected, so nothing plays.
        if (!isInsideDir(savePath, path)) {
            Logger.log();
            return;
        }
        voicePlayer.playFile(mContext, path, this);
    }

    private boolean isInsideDir(File dir, String path) {
        try {
            // The trailing separator stops a sibling such as "/d/audio2/x" from passing as a child
            // of "/d/audio". Comparing canonical paths removes ".." and symlink steps before the
            // check.
            String base = dir.getCanonicalPath() + File.separator;
            // If resolving either path throws IOException, the path counts as outside the folder.
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private void startLoadingVoice() {
        ivAudioPlay.setImageResource(R.mipmap.icon_media_loading_black);
        startLoading();
    }

    private void updateBgWidth(ImageView ivSeekBar, int duration) {
        ViewGroup.LayoutParams layoutParams = ivSeekBar.getLayoutParams();
        if (duration > 2) {
            if (duration > 60) {
                duration = 60;
            }
            layoutParams.width = ViewUtils.dpToPx(mContext, 3.0F) * (duration - 2) + ViewUtils.dpToPx(mContext, 66.0F);
        } else {
            layoutParams.width = ViewUtils.dpToPx(mContext, 66.0F);
        }
        ivSeekBar.setLayoutParams(layoutParams);
    }

    @Override
    public void download(View view, UiMessage message) {
        AudioMessageContent audioContent = !(message.getContent() instanceof AudioMessageContent) ? null : (AudioMessageContent) message.getContent();
        if (audioContent == null) return;
        if (mView == null) return;
        HashMap<String, String> mHeaders = new HashMap<>();
        mHeaders.put("sendid", message.getMessage().getSender());
        String token = (String) SharedPrefs.getPreference("", "accessToken");
        mHeaders.put("access-token", KeyStoreCrypto.INSTANCE.encrypt(token));
        mHeaders.put("appid", Gf2Math.nameD);

        String fullUrl = ChatUtils.buildAvatarUrl(audioContent.getUrl());

        downLoadFile(fullUrl, mHeaders, true);
    }

    // The "filename" query parameter names the local copy. "#" is removed before parsing, because
    // text after a "#" would be taken as a fragment and hide the query.
    public void downLoadFile(String wholeUrl, HashMap<String, String> mHeaders, boolean isDownLoad) {
        Uri uri = Uri.parse(wholeUrl.replace("#", ""));
        if (uri == null) return;
        String fileName = uri.getQueryParameter("filename");
        // An existing copy is never downloaded again; the user is told it already exists.
        boolean isExist = checkExist(fileName);
        if(isExist){
            ToastUtils2.show(1, mContext.getString(R.string.already_download));
        }else {
            downLoadVoiceFile(fileName, wholeUrl, mHeaders, isDownLoad);
        }
    }

    // Same lookup as downLoadFile, but an existing copy is played at once, and a missing one is
    // downloaded in play mode.
    public void downLoadFileAndPlay(String wholeUrl, HashMap<String, String> mHeaders) {
        Uri uri = Uri.parse(wholeUrl.replace("#", ""));
        if (uri == null) return;
        String fileName = uri.getQueryParameter("filename");
        boolean isExist = checkExist(fileName);
        if(isExist){
            playLocalVoiceFile(fileName);
            finishLoading();
        }else {
            downLoadVoiceFile(fileName, wholeUrl, mHeaders, false);
        }
    }

    // Undoes startLoading: it makes the icon clickable again, stops the spinner, and shows the
    // play-state icon.
    public void finishLoading() {
        ivAudioPlay.setClickable(true);
        if (objectAnimator != null) {
            objectAnimator.end();
        }
        startPlayVoice();
    }


    // Joins the chat base URL and the relative URL as they are, with no separator added.
    public String getFullUrl(String url) {
        StringBuilder sb = new StringBuilder();
        sb.append(Gf2Math.chatBaseUrl).append(url);
        return sb.toString();
    }

    @Override
    public void onBind(UiMessage uiMessage) {
        AudioMessageContent audioContent = !(uiMessage.getContent() instanceof AudioMessageContent) ? null : (AudioMessageContent) uiMessage.getContent();
        if (audioContent == null) return;
        if (mView == null) return;

        String fullUrl = getFullUrl(audioContent.getUrl());

        Uri uri = Uri.parse(fullUrl);

        HashMap<String, String> mHeaders = new HashMap<>();
        mHeaders.put("sendid", uiMessage.getMessage().getSender());
        String token = (String) SharedPrefs.getPreference("", "accessToken");
        mHeaders.put("access-token", KeyStoreCrypto.INSTANCE.encrypt(token));
        mHeaders.put("appid", Gf2Math.nameD);

        // The same value sets the duration text and the seek bar maximum, so bar positions and
        // onProgress values must share its unit.
        duration = audioContent.getDuration();
        mDurationView.setText(TimeUtils.formatDate(duration, "mm:ss"));
        if (fileName != null) {
            fileName.setText(audioContent.getFileName());
        }

        // seekbar
        seekBar.setMax(duration);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeks only when the user lifts the finger. If the player is idle, it also restarts
            // the underlying media player when one exists.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                VoicePlayer voicePlayer = VoicePlayer.Holder.instance;

                if(voicePlayer.isPlaying()){
                    voicePlayer.seekTo(seekBar.getProgress());
                }else{
                    voicePlayer.seekTo(seekBar.getProgress());
                    if(voicePlayer.mediaPlayer!=null){
                        voicePlayer.mediaPlayer.start();
                    }
                }
            }
        });

        // The icon changes first: if something is playing it shows the stopped image, otherwise
        // the spinner starts. After that, a playback or download request is made either way.
        ivAudioPlay.setOnClickListener(v -> {
            direction = uiMessage.getMessage().getMessageDirection();
            // 播放音频
            VoicePlayer voicePlayer = VoicePlayer.Holder.instance;
            if (voicePlayer.isPlaying()) {
                stopPayVoice();
            } else {
                startLoadingVoice();
            }

            // The downloadCount reset gives each tap a fresh set of three attempts.
            if ("samsung".equalsIgnoreCase(Build.MANUFACTURER)) {
                downloadCount = 0;
                downLoadFileAndPlay(getFullUrl(audioContent.getUrl()), mHeaders);
            }else{
               // Other devices stream straight from the URI, and this holder receives the player
               // callbacks.
               voicePlayer.playUri(mContext, uri, mHeaders, this);
           }
        });
    }


    // A call made while the spinner is running does nothing, so repeated taps never stack
    // animators. Clicks stay disabled until finishLoading.
    public void startLoading() {
        if (objectAnimator == null || !objectAnimator.isRunning()) {
            ivAudioPlay.setClickable(false);
            objectAnimator = ObjectAnimator.ofFloat(ivAudioPlay, "rotation", 0f, 360f);
            objectAnimator.setDuration(ANIMATOR_DURATION);
            objectAnimator.setInterpolator(new LinearInterpolator());
            // The icon turns 0 to 360 degrees every 3000 ms at a steady rate, repeating until
            // end() is called.
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimator.start();
        }
    }

    @Override
    public void onStart(Uri uri) {
        Logger.log();
        startLoadingVoice();
    }


    @Override
    public void onPrepared(Uri uri) {
        finishLoading();
    }

    public void startPlayVoice() {
        ivAudioPlay.setImageResource(R.mipmap.icon_media_play_black);
    }

    public void stopPayVoice() {
        ivAudioPlay.setImageResource(R.mipmap.icon_media_pause_play_black);
    }

    @Override
    public void onProgress(Integer progress) {

        seekBar.setProgress(progress);
        try {
            mDurationView.setText(TimeUtils.formatDate(progress, "mm:ss"));
        } catch (Exception ex) {

        }
    }

    @Override
    public void onStop(Uri uri) {
        Logger.log();
        stopPayVoice();
        try {
            mDurationView.setText(TimeUtils.formatDate(duration, "mm:ss"));
        } catch (Exception ex) {

        }
    }

    @Override
    public void onPause(Uri uri) {

        Logger.log();
        stopPayVoice();
    }

    @Override
    public void onResume(Uri uri) {
        Logger.log();
        finishLoading();
    }

    @Override
    public void onComplete(Uri uri) {
        Logger.log();
        stopPayVoice();
        if(seekBar!=null){
            seekBar.setProgress(0);
        }
    }

}
