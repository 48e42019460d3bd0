package com.huawei.common.widget.keyboard;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One key of a keypad. type picks the key's layout (0 text, 1 image whose value is a drawable id
 * written as a number, 2 text on a coloured key, 4 empty); keyCode is the Android KeyEvent code it
 * types (-1 for none); columnSpan is how many grid columns it takes (grid rows are one key high,
 * so the row span is not laid out); the colours, when not 0, paint the key's background and text.
 */
public class KeyBroadItemEntry implements MultiItemEntity {
    private final int type;
    private final String value;
    private final int keyCode;
    private final int columnSpan;
    private final int backgroundColor;
    private final int textColor;

    public KeyBroadItemEntry(int type, String value, int keyCode) {
        this(type, value, keyCode, 1, 1);
    }

    public KeyBroadItemEntry(int type, String value, int keyCode, int columnSpan, int rowSpan) {
        this(type, value, keyCode, columnSpan, rowSpan, 0, 0);
    }

    public KeyBroadItemEntry(int type, String value, int keyCode, int columnSpan, int rowSpan,
            int backgroundColor, int textColor) {
        this.type = type;
        this.value = value;
        this.keyCode = keyCode;
        this.columnSpan = columnSpan;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public int getColumnSpan() {
        return columnSpan;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
