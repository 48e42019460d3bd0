package com.huawei.kbz.chat.event;

/**
 * Event carrying a video recorded in the chat camera, its file path and its length in seconds.
 */
public class VideoEvent {

    public VideoEvent(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    private final String path;

    private final int duration;

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }
}
