/*
 * Holds a voice message registered under type 22. decode parses JSON with Gson but copies only
 * duration and url, while encode serializes the whole object, including path, fileName, fileSize
 * and update. getFileName ignores the fileName field and derives a name from url instead, through
 * getFileRealName and isUrlFromService.
 */
package com.huawei.kbz.chat.message.customize;

import app.annotation2.TypeAnnotation;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

@TypeAnnotation(type = 22)
public class AudioMessageContent extends MessageContent {

    /**
     * Audio length
     */
    private int duration;

    /**
     * URL
     */
    private String url;

    /**
     * Local path
     */
    private String path;

    /**
     * Set only through setters and written by encode; getFileName does not read fileName.
     */
    private String fileName;
    private long fileSize;

    /**
     * Defaults to false, is changed only through setUpdate, and is included in encode output.
     */
    private boolean update = false;

    /**
     * Get the real file name
     *
     * @param url url
     * @return the real file name
     */
    private String getFileRealName(String url) {
        // A URL containing "digest" yields its text after the last '=', URL-decoded:
        // "a?digest=x&name=voice%20a.amr" gives "voice a.amr". Any other URL yields the part after
        // the last '/': "/d/rec.amr" gives "rec.amr".
        if (isUrlFromService(url)) {
            if (TextUtils.isEmpty(url)) {
                return url;
            }
            String[] split = url.split("=");
            try {
                return URLDecoder.decode(split[split.length - 1], "utf-8");
            } catch (UnsupportedEncodingException e) {
                // If the UTF-8 decoding step fails, an empty name is returned.
                return "";
            }
        } else {
            int index = url == null ? -1 : url.lastIndexOf('/');
            // A null URL, or one with no '/', gives an empty name.
            if (index == -1) {
                return "";
            }
            return url.substring(index + 1);
        }
    }

    /**
     * True only for a non-empty url that contains "digest".
     */
    private boolean isUrlFromService(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.contains("digest");
    }

    @Override
    public void decode(String content) throws MessageParseException {
        // Gson returns null for empty input and throws on malformed JSON; both become
        // MessageParseException.
        AudioMessageContent now = null;
        try {
            now = new Gson().fromJson(content, new AudioMessageContentTypeToken().getType());
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (now == null) {
            throw new MessageParseException();
        }
        // Decide which elements need to be set
        duration = now.getDuration();
        // Only duration and url are replaced; path, fileName, fileSize and update in the JSON are
        // discarded.
        url = now.getUrl();
    }

    @Override
    public String digest() {
        return "[" + Utils.getApp().getString(R.string.voice) + "]";
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    public int getDuration() {
        return duration;
    }

    public String getFileName() {
        return getFileRealName(url);
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void updateFromClient(CYMessage message) {
        super.updateFromClient(message);
    }

    @Override
    public String notifyExecute() {
        // Returns null, where the other message types here return an empty string.
        return null;
    }
}
