/*
 * A click listener that does nothing, used as a default placeholder.
 */
package com.huawei.kbz.dialog.recyclerdialog;

import android.view.View;

/**
 * 空的点击事件
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
    }
}
