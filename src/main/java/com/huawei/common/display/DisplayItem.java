package com.huawei.common.display;

/**
 * One row of a display list: a title and its content.
 */
public class DisplayItem {
    private final String title;
    private final String content;

    public DisplayItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
