/*
 * Global-layout listener that measures the soft keyboard and sends its height in dp to the
 * mini-app engine as a KeyboardHeightEvent, or 0 when no keyboard is judged shown. It uses the
 * same visible-height measure and quarter-of-screen threshold as the resize listener. It stores
 * the last visible height in the watcher, so only height changes produce events.
 */
package app.device2;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import app.chat3.ChatUtils;
import android.view.ViewTreeObserver;

import app.disk.MiniApp;
import app.event.KeyboardHeightEvent;

import java.math.BigDecimal;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ContentLayoutWatcher helper;
    public final Activity activity;

    public KeyboardHeightListener(ContentLayoutWatcher helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        ContentLayoutWatcher helper = this.helper;
        Rect rect = new Rect();
        Activity activity = this.activity;
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int top = rect.top;
        Rect visibleRect = new Rect();
        View contentView = helper.contentView;
        contentView.getWindowVisibleDisplayFrame(visibleRect);
        int visibleHeight = visibleRect.bottom - visibleRect.top + top;
        if (visibleHeight != helper.lastHeight) {
            int usableHeight = contentView.getRootView().getHeight() - ChatUtils.getStatusBarHeight(activity);
            int keyboardHeight = usableHeight - visibleHeight;
            int threshold = usableHeight / 4;
            MiniApp listener = helper.getListener();
            KeyboardHeightEvent event;
            if (keyboardHeight > threshold) {
                // Convert pixels to dp and round half up
                String heightDp = String.valueOf(keyboardHeight / activity.getResources().getDisplayMetrics().density);
                // Example: 920 px at density 2.75 is 334.545…; adding 0.5 gives 335.045…, and
                // intValue truncates that to 335.
                int roundedHeight = new BigDecimal(heightDp).add(new BigDecimal(0.5)).intValue();
                event = new KeyboardHeightEvent(roundedHeight);
            } else {
                // Below the threshold the event always carries 0, even if a small inset is
                // present.
                event = new KeyboardHeightEvent(0);
            }
            listener.dispatchToEngine(activity, event);

            // lastHeight is updated after dispatch, so if dispatch throws, the height is not
            // recorded and the next layout pass tries again.
            helper.lastHeight = visibleHeight;
        }
    }
}
