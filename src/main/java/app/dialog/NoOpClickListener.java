/*
 * Click listener whose onClick ignores both the click and the view.
 */
package app.dialog;

import android.view.View;

/**
 * 空操作点击监听器
 */
public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // 空操作
    }
}
