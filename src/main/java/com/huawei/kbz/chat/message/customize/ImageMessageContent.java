/*
 * Holds an image message under type 16. decode copies width, height and url from JSON.
 * compressPath, originPath and path change only through setters but are all written by encode.
 * digest uses the album string resource.
 */
package com.huawei.kbz.chat.message.customize;

import app.annotation2.TypeAnnotation;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

@TypeAnnotation(type = 16)
public class ImageMessageContent extends MessageContent {

    /**
     * compressPath and originPath are never read by decode; they change only through setters.
     */
    private String compressPath; // Compressed picture path
    private String originPath;

    /**
     * URL of the image
     */
    private String url;

    /**
     * Local path of image
     */
    private String path;

    /**
     * The width of the picture
     */
    private int width;

    /**
     * The height of the picture
     */
    private int height;

    @Override
    public void decode(String content) throws MessageParseException {
        // Parse failures and empty input become MessageParseException. Only width, height and url
        // are then taken from the result.
        ImageMessageContent now = null;
        try {
            now = new Gson().fromJson(content, new ImageMessageContentTypeToken().getType());
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (now == null) {
            throw new MessageParseException();
        }
        // Decide which elements need to be set
        width = now.getWidth();
        height = now.getHeight();
        url = now.getUrl();
    }

    @Override
    public String digest() {
        return "[" + Utils.getApp().getString(R.string.album) + "]";
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    public String getCompressPath() {
        return compressPath;
    }

    public int getHeight() {
        return height;
    }

    public String getOriginPath() {
        return originPath;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public String notifyExecute() {
        return "";
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void updateFromClient(CYMessage message) {
        super.updateFromClient(message);
    }
}
