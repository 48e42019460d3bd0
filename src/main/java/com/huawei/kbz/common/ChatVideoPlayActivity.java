/*
 * Plays a chat video message full screen. initLayout binds the views and reads the
 * VideoMessageContent and sender id from the intent. It then chooses between a local file and a
 * network source before wiring the controls. A local path that exists on disk is played directly,
 * with its local cover image. Otherwise startPlayback resolves the remote URL through a disk cache
 * and a local proxy, loads the cover with auth headers, and passes the same headers to the
 * VideoView. setupPlayer, given a MediaPlayer, sizes the seek bar to the clip length and attaches
 * seek, error and info listeners.
 */
package com.huawei.kbz.common;

import com.bumptech.glide.load.model.LazyHeaders;

import com.bumptech.glide.load.model.GlideUrl;

import app.ui.callback.ActionClickListener;
import app.ui.callback.ActionClickListener2;
import app.ui.callback.ButtonClickListener;
import app.ui.callback.SwitchClickListener;

import app.report.SharedPrefs;
import app.report.TimeUtils;

import app.storage2.StorageLog;
import app.storage2.CacheConfig;
import app.storage2.ProxyServer;

import app.logging.TagLogger;

import app.ui.callbacks.CallbackHandler;

import app.chat3.ChatUtils;

import app.crypto2.KeyStoreCrypto;

import app.crypto4.Gf2Math;

import app.chat.media.VideoCompletionListener;
import app.chat.media.VideoControlsClickListener;
import app.chat.media.VideoErrorListener;
import app.chat.media.VideoPlayInfoListener;
import app.chat.media.VideoProgressTask;
import app.chat.media.VideoSeekCompleteListener;



import diskcache.SizeLimit;
import diskcache.NameGenerator;
import diskcache.FileTouchTracker;

import cachedb.VideoCacheDbHelper;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.VideoPreparedListener;
import com.huawei.kbz.chat.databinding.ActivityChatVideoPlayBinding;
import com.huawei.kbz.chat.message.customize.VideoMessageContent;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;

public class ChatVideoPlayActivity extends BaseActivity {
    /**
     * Deserialized from the intent; supplies the local paths, the remote URLs and the duration
     * string.
     */
    public VideoMessageContent videoMessage;
    public ActivityChatVideoPlayBinding binding;
    /**
     * videoUrl starts as the built remote URL. startPlayback replaces it with a cached file URI or
     * a proxy URL when either applies.
     */
    public String videoUrl, picUrl, localVideoPath, sendId;
    public String picPath;
    /**
     * Cancelled through ThreadUtils when the activity is destroyed.
     */
    public VideoProgressTask pendingTask;
    /**
     * Clip length in milliseconds from MediaPlayer.getDuration. It is also the seek bar maximum,
     * so progress values can go straight to seekTo.
     */
    public int duration;
    public static final int NO_REQUEST = 0;

    @Override
    public final int initLayout() {
        // Each lookup sets id before searching, so the exception thrown at the end names the first
        // view that is missing.
        View view = getLayoutInflater().inflate(R.layout.activity_chat_video_play, null, false);
        int id = R.id.iv_close_page;
        ImageView closePage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (closePage != null) {
            id = R.id.iv_download;
            ImageView download = (ImageView) ViewBindings.findChildViewById(view, id);
            if (download != null) {
                id = R.id.iv_frame;
                ImageView frame = (ImageView) ViewBindings.findChildViewById(view, id);
                if (frame != null) {
                    id = R.id.iv_play;
                    ImageView play = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (play != null) {
                        id = R.id.iv_seek_bar;
                        AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, id);
                        if (seekBar != null) {
                            id = R.id.iv_share;
                            ImageView share = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (share != null) {
                                id = R.id.pb_progress;
                                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                if (progress != null) {
                                    id = R.id.play_background;
                                    View playBackground = ViewBindings.findChildViewById(view, id);
                                    if (playBackground != null) {
                                        id = R.id.status_bar;
                                        View statusBar = ViewBindings.findChildViewById(view, id);
                                        if (statusBar != null) {
                                            id = R.id.tv_played_time;
                                            TextView playedTime = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (playedTime != null) {
                                                id = R.id.tv_total_time;
                                                TextView totalTime = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (totalTime != null) {
                                                    id = R.id.vv_video;
                                                    VideoView videoView = (VideoView) ViewBindings.findChildViewById(view, id);
                                                    if (videoView != null) {
                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                        this.binding = new ActivityChatVideoPlayBinding(rootLayout, closePage,
                                                                download, frame, play, seekBar, share, progress,
                                                                playBackground, statusBar, playedTime, totalTime, videoView);
                                                        setContentView(rootLayout);
                                                        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.black), false);
                                                        this.videoMessage = (VideoMessageContent) getIntent().getSerializableExtra("videoMessage");
                                                        String stringExtra = getIntent().getStringExtra("sendid");
                                                        this.sendId = stringExtra;
                                                        VideoMessageContent videoMessageContent = this.videoMessage;
                                                        if (videoMessageContent != null) {
                                                            String path = videoMessageContent.getPath();
                                                            this.localVideoPath = path;
                                                            // An empty path means there is no local copy, so the
                                                            // clip streams. A stored path that no longer exists
                                                            // on disk also falls back to streaming.
                                                            if (TextUtils.isEmpty(path)) {
                                                                startPlayback();
                                                            } else if (new File(this.localVideoPath).exists()) {
                                                                this.localVideoPath = this.videoMessage.getPath();
                                                                this.picPath = this.videoMessage.getPicPath();
                                                                if (!TextUtils.isEmpty(this.picPath)) {
                                                                    // The local thumbnail fills the cover view; this is
                                                                    // skipped when no thumbnail path is stored.
                                                                    this.binding.coverView.setImageURI(Uri.parse(this.picPath));
                                                                }
                                                                if (!TextUtils.isEmpty(this.localVideoPath)) {
                                                                    this.binding.videoView.setVideoURI(Uri.parse(this.localVideoPath));
                                                                    // The local branch uses the app.chat.media prepared
                                                                    // listener; streaming uses the chat_room one created
                                                                    // in startPlayback.
                                                                    this.binding.videoView.setOnPreparedListener(new app.chat.media.VideoPreparedListener(this));
                                                                    this.binding.videoView.requestFocus();
                                                                }
                                                            } else {
                                                                startPlayback();
                                                            }
                                                        }
                                                        this.binding.currentTimeText.setText("00:00");
                                                        // Shows the duration stored in the message;
                                                        // setupPlayer later overwrites it with the player's
                                                        // own value. Long.parseLong throws if the string is
                                                        // not a plain number.
                                                        this.binding.durationText.setText(TimeUtils.formatDate(Long.parseLong(this.videoMessage.getDuration()), "mm:ss"));
                                                        this.binding.ivClosePage.setOnClickListener(new SwitchClickListener(this, 5));
                                                        this.binding.ivDownload.setOnClickListener(new ButtonClickListener(this, 5));
                                                        this.binding.ivShare.setOnClickListener(new ActionClickListener(this, 5));
                                                        this.binding.playButton.setOnClickListener(new ActionClickListener2(this, 3));
                                                        // The play button starts disabled and not clickable;
                                                        // nothing in this method enables it again.
                                                        this.binding.playButton.setEnabled(false);
                                                        this.binding.playButton.setClickable(false);
                                                        this.binding.videoView.setOnCompletionListener(new VideoCompletionListener(this));
                                                        // Taps anywhere on the root view go to
                                                        // VideoControlsClickListener.
                                                        this.binding.rootView.setOnClickListener(new VideoControlsClickListener(this));
                                                        return -1;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initView() {
        ChatUtils.setStatusBarTransparent(this, true);
        // Gives the status bar view full width and the system status bar height, after the bar has
        // been made transparent.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, ChatUtils.getStatusBarHeight(this));
        this.binding.statusBar.setLayoutParams(layoutParams);
    }

    /**
     * Returns the "video" folder under the external cache. getExternalCacheDir returns null when
     * shared storage is unavailable, in which case the internal cache is used. A failed mkdir is ignored, so the
     * returned folder may not exist.
     */
    public final File getVideoCacheDir() {
        File baseDir = getExternalCacheDir();
        if (baseDir == null) {
            baseDir = getCacheDir();
        }
        // For example, an external cache at /x/cache yields /x/cache/video.
        String str = baseDir.getAbsolutePath() + "/video";
        File file = new File(str);
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    public final void setupPlayer(MediaPlayer player) {
        // The length comes from the player rather than the message, so the label and seek bar
        // match the media actually loaded.
        this.duration = player.getDuration();
        String formatDate = TimeUtils.formatDate((long) this.duration, "mm:ss");
        this.binding.durationText.setText(formatDate);
        this.binding.seekBar.setMax(this.duration);
        this.binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ChatVideoPlayActivity.this.binding.videoView.isPlaying()) {
                    ChatVideoPlayActivity.this.binding.videoView.seekTo(seekBar.getProgress());
                    return;
                }
                ChatVideoPlayActivity.this.binding.videoView.seekTo(seekBar.getProgress());
                ChatVideoPlayActivity.this.binding.videoView.start();
            }
        });
        // The error and info listeners receive this activity; the seek-complete listener takes no
        // arguments.
        player.setOnSeekCompleteListener(new VideoSeekCompleteListener());
        player.setOnErrorListener(new VideoErrorListener(this));
        player.setOnInfoListener(new VideoPlayInfoListener(this));
    }

    public final void startPlayback() {
        // The message URL passes through ChatUtils.buildAvatarUrl. The result is both the cache
        // key and the fallback stream URL.
        this.videoUrl = ChatUtils.buildAvatarUrl(this.videoMessage.getUrl());
        CallbackHandler callbackHandler = new CallbackHandler(this);
        Context applicationContext = getApplicationContext();
        File storageDir = null;
        // Database AndroidVideoCache.db, schema version 1, passed into the cache config below.
        VideoCacheDbHelper videoCacheDbHelper = new VideoCacheDbHelper(applicationContext, "AndroidVideoCache.db", null, 1);
        // Default cache root: the app's external cache when storage is mounted, else the internal cache
        String storageState = "";
        try {
            storageState = Environment.getExternalStorageState();
        } catch (NullPointerException e1) {
            // treated as not mounted
        }
        boolean mounted = "mounted".equals(storageState);
        TagLogger logger = StorageLog.LOG;
        if (mounted) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            File androidDir = new File(externalStorageDirectory, "Android");
            File dataDir = new File(androidDir, "data");
            File packageDir = new File(dataDir, applicationContext.getPackageName());
            File externalCacheDir = new File(packageDir, "cache");
            // If the directory is missing and mkdirs fails, only a warning is logged. storageDir
            // then stays null, so the internal cache is tried next.
            if (!externalCacheDir.exists() && !externalCacheDir.mkdirs()) {
                logger.warn("Unable to create external cache directory");
            } else {
                storageDir = externalCacheDir;
            }
        }
        if (storageDir == null) {
            storageDir = applicationContext.getCacheDir();
        }
        // Last resort when getCacheDir also returns null: a path built from the package name.
        if (storageDir == null) {
            String fallbackPath = "/data/data/" + applicationContext.getPackageName() + "/cache/";
            logger.warn("Can't define system cache directory! '" + fallbackPath + "%s' will be used.");
            storageDir = new File(fallbackPath);
        }
        new File(storageDir, "video-cache");
        new SizeLimit(536870912L);
        // Cached videos are looked up in getVideoCacheDir's folder. File names come from
        // NameGenerator, and the size limit is 1073741824 bytes, which is 1024^3 or 1 GiB.
        File cacheRoot = getVideoCacheDir();
        NameGenerator fileNameGenerator = new NameGenerator();
        SizeLimit diskUsage = new SizeLimit(1073741824L);
        CacheConfig config = new CacheConfig(cacheRoot, fileNameGenerator, diskUsage, videoCacheDbHelper, callbackHandler);
        // The proxy is built from this config; its isAlive state and port decide the proxy URL
        // below.
        ProxyServer proxyServer = new ProxyServer(config);
        String str = this.videoUrl;
        // A null URL skips all loading and throws at the end of this method.
        if (str != null) {
            CacheConfig cacheConfig = proxyServer.config;
            File file = cacheConfig.cacheRoot;
            // Cache hit test: the file that the generator names for this exact URL, under the
            // cache root.
            if (new File(file, cacheConfig.nameGenerator.generate(str)).exists()) {
                // Already cached: play the local file and mark it as recently used
                File file2 = proxyServer.config.cacheRoot;
                File file3 = new File(file2, proxyServer.config.nameGenerator.generate(str));
                FileTouchTracker fileTouchTracker = proxyServer.config.diskUsage;
                // Recording the access is submitted to the tracker's executor rather than run
                // inline on this thread.
                fileTouchTracker.executor.submit(fileTouchTracker.new TouchTask(file3));
                str = Uri.fromFile(file3).toString();
            } else if (proxyServer.isAlive()) {
                Locale locale = Locale.US;
                try {
                    str = "http://127.0.0.1:" + proxyServer.port + "/" + URLEncoder.encode(str, "utf-8");
                } catch (UnsupportedEncodingException e3) {
                    // Every Java platform must support UTF-8, so this branch is not expected to
                    // run.
                    throw new RuntimeException("Error encoding url", e3);
                }
            }
            this.videoUrl = str;
            this.picUrl = ChatUtils.buildAvatarUrl(this.videoMessage.getPicUrl());
            // The cover is fetched only when both the sender id and the cover URL are present,
            // using the same sendid, access-token and appid headers as the image preview.
            if (!TextUtils.isEmpty(this.sendId) && !TextUtils.isEmpty(this.picUrl)) {
                RequestManager requestManager = Glide.with(this.activity);
                LazyHeaders.Builder headers = new LazyHeaders.Builder();
                headers.addHeader("sendid", this.sendId);
                headers.addHeader("access-token", KeyStoreCrypto.INSTANCE.decrypt((String) SharedPrefs.getPreference("", "accessToken")));
                headers.addHeader("appid", Gf2Math.appId);
                requestManager.load(new GlideUrl(this.picUrl, headers.build())).into(this.binding.coverView);
            }
            if (!TextUtils.isEmpty(this.videoUrl)) {
                // The same headers go to the VideoView whether videoUrl is a file URI, a proxy URL
                // or the remote URL.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("sendid", this.sendId);
                hashMap.put("access-token", KeyStoreCrypto.INSTANCE.decrypt((String) SharedPrefs.getPreference("", "accessToken")));
                hashMap.put("appid", Gf2Math.appId);
                this.binding.videoView.setVideoURI(Uri.parse(this.videoUrl), hashMap);
                this.binding.videoView.setOnPreparedListener(new VideoPreparedListener(this, 1));
                this.binding.videoView.requestFocus();
            }
        } else {
            throw new NullPointerException("Url can't be null!");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // suspend releases the VideoView's playback resources; this relies on the binding set in
        // initLayout.
        this.binding.videoView.suspend();
        // Cancels the pending progress task as the screen is torn down.
        ThreadUtils.cancel(this.pendingTask);
    }
}
