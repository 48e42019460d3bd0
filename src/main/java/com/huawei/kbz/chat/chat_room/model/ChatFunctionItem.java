/*
 * Holder for one entry of a chat function panel: its icon, its title and the click listener to
 * run, all set once by the constructor and read back through getters, with no setters.
 */
package com.huawei.kbz.chat.chat_room.model;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.Serializable;

public class ChatFunctionItem implements Serializable {
    private Drawable functionIcon;
    private String functionTitle;
    private View.OnClickListener functionListener;

    public ChatFunctionItem(Drawable functionIcon, String functionTitle, View.OnClickListener functionListener) {
        this.functionIcon = functionIcon;
        this.functionTitle = functionTitle;
        this.functionListener = functionListener;
    }

    public Drawable getFunctionIcon() {
        return functionIcon;
    }

    public View.OnClickListener getFunctionListener() {
        return functionListener;
    }

    public String getFunctionTitle() {
        return functionTitle;
    }
}
