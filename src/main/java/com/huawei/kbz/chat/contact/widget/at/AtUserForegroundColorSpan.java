/*
 * A foreground colour span that also carries the mention's name, uid and full original markup,
 * filled in by AtTextHelper.highlightAtUsers.
 */
package com.huawei.kbz.chat.contact.widget.at;

import android.text.style.ForegroundColorSpan;

public class AtUserForegroundColorSpan extends ForegroundColorSpan {
    public String name;
    public String uid;
    // 这里需要的是文本中 @(name:xxx,id:xxx:xxx) 的格式
    public String atContent;

    public AtUserForegroundColorSpan(int color) {
        super(color);
    }
}
