/*
 * Shows a file message as a name, a readable size and an icon picked by matching suffix text in
 * the file name. The file data comes from the message content, or from the custom extra JSON when
 * the content is of another type. onBind stores it in the fileMessageContent field, which download
 * and openFile read later, so both rely on a prior bind. download either reports that a local copy
 * exists or starts a download into a documents folder with request headers and a progress bar.
 * openFile opens an existing local copy with an ACTION_VIEW intent whose MIME type comes from
 * FileTypeEnum.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import logging.Logger;

import chat.annotation.ChatRoute;
import chat.annotation.MessageTypes;

import app.crypto2.KeyStoreCrypto;

import app.handlers2.ClickListener;

import toast.ToastUtils2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.UriUtils;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.FileMessageContent;
import com.huawei.kbz.constant.FileTypeEnum;

import app.chat3.ChatUtils;
import app.chat3.DownloadManager;

import app.crypto4.Gf2Math;

import app.download.MiniAppDownloader;

import tools.FileLocator;

import app.report.SharedPrefs;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

@ChatRoute
@MessageTypes(FileMessageContent.class)
public class FileMessageContentViewHolder extends NormalMessageContentViewHolder {

    /**
     * File size in bytes from the most recent bind.
     */
    private long size;
    TextView tvFileName;
    TextView tvFileSize;
    ImageView imageView;
    ProgressBar ivProgress;

    /**
     * mView and mItemView both hold the same itemView.
     */
    private View mView;

    private View mItemView;

    /**
     * Taken from the fragment when the holder is built.
     */
    private Context mContext;

    ConstraintLayout clFileLayout;

    public FileMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        mView = itemView;
        mItemView = itemView;
        imageView = itemView.findViewById(R.id.iv_file);
        tvFileName = itemView.findViewById(R.id.tv_file_name);
        tvFileSize = itemView.findViewById(R.id.tv_file_size);
        clFileLayout = itemView.findViewById(R.id.cl_file_layout);
        ivProgress = itemView.findViewById(R.id.iv_progress);
    }

    @Override
    public boolean contextMenuItemFilter(UiMessage message, String tag) {

        return super.contextMenuItemFilter(message, tag);
    }

    /**
     * No confirmation prompt for any menu tag.
     */
    @Override
    public String contextConfirmPrompt(Context context, String tag) {

        return null;
    }

    @Override
    public String contextMenuTitle(Context context, String tag) {

        return super.contextMenuTitle(context, tag);

    }

    @Override
    public void onBind(UiMessage message) {
        // When the content is not a FileMessageContent, the holder falls back to parsing
        // customExtra. If that fails too, it clears the views and returns early.
        if (message.getContent() instanceof FileMessageContent) {
            fileMessageContent = (FileMessageContent) message.getContent();
        } else {
            fileMessageContent = null;
        }
        try {
            if (fileMessageContent == null || mView == null) {
                fileMessageContent = GsonUtils.fromJson(message.getMessage().getCustomExtra(), FileMessageContent.class);
            }
        } catch (Exception e) {
            // A parse failure is only logged; the null check below then clears the views.
            Logger.logError();
        }

        if (fileMessageContent == null || mView == null) {
            tvFileName.setText("");
            tvFileSize.setText("");
            imageView.setImageResource(R.mipmap.file_unknow);
            return;
        }
        size = fileMessageContent.getFileSize();
        tvFileName.setText(fileMessageContent.getFileName());
        // The icon is chosen from the file name, not from the URL.
        updateImageByFileSuffix(fileMessageContent.getFileName());
        // A size of 0 shows "0B". Thresholds are powers of 1024 with the
        // "#.00" pattern: 1536 gives "1.50KB", 2621440 gives "2.50MB", and a value under 1 prints
        // without a leading zero, such as ".50".
        NumberFormat format = new DecimalFormat("#.00");
        String sizeText;
        if (size == 0) {
            sizeText = "0B";
        } else if (size < 1024) {
            sizeText = format.format((double) size) + "B";
        } else if (size < 1048576) {
            sizeText = format.format(size / 1024.0) + "KB";
        } else if (size < 1073741824) {
            sizeText = format.format(size / 1048576.0) + "MB";
        } else {
            sizeText = format.format(size / 1073741824.0) + "GB";
        }
        tvFileSize.setText(sizeText);
        // The click handler receives this holder and the code 6.
        clFileLayout.setOnClickListener(new ClickListener(this, 6));
    }

    /**
     * Checks run in the order txt, audio, wav, pdf, ppt, excel, and the first match wins; no match
     * keeps the unknown-file icon.
     */
    private void updateImageByFileSuffix(String url) {
        int imageResource = R.mipmap.file_unknow;
        if (isContain(url, FileTypeEnum.DATA_TYPE_TXT)) {
            imageResource = R.mipmap.chat_file_txt;
        } else if (isContain(url, FileTypeEnum.DATA_TYPE_AUDIO)) {
            imageResource = R.mipmap.chat_file_mp3;
        } else if (isContain(url, FileTypeEnum.DATA_TYPE_WAV)) {
            imageResource = R.mipmap.chat_file_wav;
        } else if (isContain(url, FileTypeEnum.DATA_TYPE_PDF)) {
            imageResource = R.mipmap.chat_file_pdf;
        } else if (isContain(url, FileTypeEnum.DATA_TYPE_PPT)) {
            imageResource = R.mipmap.chat_file_ppt;
        } else if (isContain(url, FileTypeEnum.DATA_TYPE_EXCEL)) {
            imageResource = R.mipmap.chat_file_xlsx;
        }
        imageView.setImageResource(imageResource);
    }


    /**
     * Splits the enum's suffix list on commas and matches each entry as a substring anywhere in
     * the string, not only at its end; a null or empty string returns false.
     */
    public boolean isContain(String url, FileTypeEnum fileTypeEnum) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String[] arrays = fileTypeEnum.getSuffix().split(",");
        for (String str : arrays) {
            if (url.contains(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取网络上文件大小
     */
    public long getFileLength(String uri, Map<String, String> head) {
        // An empty address returns 0 without opening a connection.
        if (TextUtils.isEmpty(uri)) {
            return 0;
        }
        long result = 0;
        HttpURLConnection httpUrlConnection = null;
        try {
            httpUrlConnection = (HttpURLConnection) new URL(uri).openConnection();
            // HEAD asks only for headers, so the size is read without downloading the body.
            httpUrlConnection.setRequestMethod("HEAD");
            //设置请求头
            for (Map.Entry<String, String> entry : head.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                httpUrlConnection.addRequestProperty(key, value);
            }
            httpUrlConnection.connect();
            // getContentLength is an int and gives -1 when the server sends no length; an
            // IOException leaves the result at 0.
            result = httpUrlConnection.getContentLength();
        } catch (IOException e) {
            Logger.logError();
        } finally {
            // The connection is closed whether or not the request succeeded.
            if (null != httpUrlConnection) {
                httpUrlConnection.disconnect();
            }
        }
        return result;
    }

    /**
     * Set by onBind and read by download and openFile.
     */
    private FileMessageContent fileMessageContent;

    @Override
    public void download(View view, UiMessage message) {
        // Nothing is downloaded when no file data was bound.
        if (this.fileMessageContent == null) {
            return;
        }
        downloadFile(message, this.fileMessageContent);
    }

    @Nullable
    private String downloadFile(UiMessage message, FileMessageContent quartzMessageContent) {
        long fileSize = quartzMessageContent.getFileSize();
        // The local path is derived from the full URL; whether that file exists decides between
        // downloading and a toast.
        String localUrl = ChatUtils.buildAvatarUrl(quartzMessageContent.getUrl());
        String localPath = FileLocator.getLocalPath(localUrl);
        if (!new File(localPath).exists()) {
            // The bar's maximum is the file size in bytes, and onProgress writes the callback
            // value straight into it.
            ivProgress.setMax((int) fileSize);
            ivProgress.setVisibility(View.VISIBLE);
            String sender = message.getMessage().getSender();
            // Each outcome hides the progress bar except onProgress and onStatusChange, which is
            // ignored.
            MiniAppDownloader.DownloadCallback callback = new MiniAppDownloader.DownloadCallback() {
                @Override
                public void onFail() {
                    Logger.logError();
                    ivProgress.setVisibility(View.GONE);
                }

                @Override
                public void onProgress(long progress) {
                    ivProgress.setProgress((int) progress);
                }

                @Override
                public void onSuccess() {
                    // The success toast names the folder the file went to.
                    ToastUtils2.showText(1, ivProgress.getContext().getString(R.string.download_success) + " : "
                            + FileLocator.getDownloadPath("/payapp/document/").getPath());
                    ivProgress.setVisibility(View.GONE);
                }

                @Override
                public void onStatusChange(int progress) {
                }
            };

            // The same three headers used for the reply thumbnails: sender id, decrypted access
            // token and app id.
            HashMap<String, String> headers = new HashMap<>();
            headers.put("sendid", sender);
            headers.put("access-token", KeyStoreCrypto.INSTANCE.decrypt((String) SharedPrefs.getPreference("", "accessToken")));
            headers.put("appid", Gf2Math.appId);
            new DownloadManager(headers).download(localUrl, FileLocator.getDownloadPath("/payapp/document/").getPath(), callback);
        } else {
            ToastUtils2.showResource(R.string.already_download);
            // Returns localUrl when the file already exists and null when a download was started.
            return localUrl;
        }
        return null;
    }

    /**
     * Static entry point that forwards to the private openFile.
     */
    public static void handleFileClick(FileMessageContentViewHolder holder, View view) {
        holder.openFile(view);
    }

    //打开文件
    private void openFile(View view) {
        // Reads fileMessageContent from the last bind; a holder never bound with a file throws
        // here.
        String localUrl = ChatUtils.buildAvatarUrl(fileMessageContent.getUrl());
        String localPath = FileLocator.getLocalPath(localUrl);
        if (!new File(localPath).exists()) {
            ToastUtils2.showResource(R.string.please_download_and_then_open_it);
            return;
        }
        String filePath = FileLocator.getLocalPath(localUrl);
        // TXT's data type is the default when the path is empty or no enum matches.
        String type = FileTypeEnum.DATA_TYPE_TXT.getDataType();
        Context context = clFileLayout.getContext();
        File file = new File(FileLocator.getLocalPath(localUrl));
        if (!TextUtils.isEmpty(filePath)) {
            // For "/docs/report.pdf" the suffix is ".pdf". Without a dot the suffix is empty, and
            // every suffix list contains the empty string, so the first enum constant's type is
            // used.
            int pointIndex = filePath.lastIndexOf('.');
            String suffix = "";
            if (pointIndex != -1) {
                suffix = "." + filePath.substring(pointIndex + 1);
            }
            for (FileTypeEnum fileTypeEnum : FileTypeEnum.values()) {
                if (fileTypeEnum.getSuffix().contains(suffix)) {
                    type = fileTypeEnum.getDataType();
                    break;
                }
            }
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = UriUtils.file2Uri(file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, type);
        // If no app can handle the intent, the failure is only logged and the user sees nothing.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.logError();
        }

    }
}
