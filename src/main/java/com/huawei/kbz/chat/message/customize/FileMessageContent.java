/*
 * Holds a file message under type 17. decode copies url, fileName and fileSize from JSON, and
 * updateFromClient then replaces fileSize from the client's file info. The local File is set only
 * through setFile. digest returns a fixed literal rather than a string resource.
 */
package com.huawei.kbz.chat.message.customize;

import app.annotation2.TypeAnnotation;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;
import com.belrebex.chat.message.CYFileVo;

import java.io.File;

@TypeAnnotation(type = 17)
public class FileMessageContent extends MessageContent {

    /**
     * URL
     */
    private String url;

    /**
     * File name
     */
    private String fileName;

    /**
     * Local file
     */
    private File file;

    /**
     * File size
     */
    private long fileSize;

    @Override
    public void decode(String content) throws MessageParseException {
        FileMessageContent now = null;
        try {
            now = new Gson().fromJson(content, new FileMessageContentTypeToken().getType());
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (now == null) {
            throw new MessageParseException();
        }
        // Only these three fields are replaced; file keeps its current value.
        url = now.getUrl();
        fileName = now.getFileName();
        fileSize = now.getFileSize();
    }

    @Override
    public String digest() {
        // A fixed literal, not a localized resource.
        return "[File]";
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String notifyExecute() {
        return "";
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void updateFromClient(CYMessage message) {
        super.updateFromClient(message);
        CYFileVo cyFileVo = message.getFile();
        // Without file info, the size from decode is kept.
        if (cyFileVo == null) {
            return;
        }
        this.fileSize = cyFileVo.getFileSize();
    }
}
