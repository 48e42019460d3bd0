/*
 * Global-layout listener that detects the soft keyboard by comparing the window's visible height
 * with the root view's height. It scrolls the activity's frame layout so that a focused input or
 * text area stays visible. The last visible height is kept in the host's lastHeight, so work runs
 * only when that height changes. The activity must be a MaBaseActivity, and the top child of its
 * frame layout a BasePage that holds both edit fields.
 */
package app.device2;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.chat3.ChatUtils;

import com.huawei.astp.garsarex.R;
import com.huawei.astp.garsarex.engine.BasePage;
import com.huawei.astp.garsarex.ui.MaBaseActivity;
import com.huawei.astp.garsarex.ui.input.BaseInput;

public final class AdjustResizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseWebChromeClient host;
    public final Activity activity;

    public AdjustResizeLayoutListener(BaseWebChromeClient host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        BaseWebChromeClient host = this.host;
        Rect rect = new Rect();
        Activity activity = this.activity;
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int top = rect.top;
        Rect rect2 = new Rect();
        View contentView = host.contentView;
        contentView.getWindowVisibleDisplayFrame(rect2);
        // The decor frame's top is added to the content frame's height so the height is measured
        // from the window top; for example, top 80 and a frame spanning 80 to 1400 give 1400.
        int visibleHeight = rect2.bottom - rect2.top + top;
        if (visibleHeight != host.lastHeight) {
            int usableHeight = contentView.getRootView().getHeight() - ChatUtils.getStatusBarHeight(activity);
            // Example: root 2400, status bar 80 and visible 1400 give usable 2320 and keyboard
            // 920; the threshold is 580, so the keyboard counts as shown.
            int keyboardHeight = usableHeight - visibleHeight;
            FrameLayout frameLayout = ((MaBaseActivity) activity).getFrameLayout();

            // Treat the change as a shown keyboard only when it covers more than a quarter of the screen
            if (keyboardHeight > (usableHeight / 4)) {
                View topLayer = frameLayout.getChildAt(frameLayout.getChildCount() - 1);
                // An empty frame layout gives a null child. Returning here also skips
                // requestLayout and leaves lastHeight unchanged, so the next layout pass checks
                // again.
                if (topLayer == null) return;
                EditText textAreaEdit = (EditText) topLayer.findViewById(R.id.inputEditTextArea);
                EditText inputEdit = (EditText) topLayer.findViewById(R.id.inputEditText);
                int[] pos = new int[2];
                boolean adjustPosition;
                // The single-line input wins when both fields have focus. With neither focused,
                // pos stays {0, 0} and adjustPosition is false, so no scroll follows.
                if (inputEdit.hasFocus()) {
                    inputEdit.getLocationInWindow(pos);
                    BaseInput input = ((BasePage) topLayer).getInput();
                    adjustPosition = input.getComponentParams().getAdjustPosition();
                } else if (!textAreaEdit.hasFocus()) {
                    adjustPosition = false;
                } else {
                    textAreaEdit.getLocationInWindow(pos);
                    BaseInput input = ((BasePage) topLayer).getTextArea();
                    adjustPosition = input.getComponentParams().getAdjustPosition();
                }

                int editTop = pos[1];
                Log.i("DslAdjustResizeTool", "possiblyResizeChildOfContent " + editTop);

                // The scroll happens only when the focused field's top lies below the visible
                // height and its component allows adjustment; the layout is then shifted up by the
                // whole keyboard height.
                if (editTop > visibleHeight && adjustPosition) {
                    frameLayout.scrollTo(0, keyboardHeight);
                }
            } else {
                // A keyboard under the threshold, or none at all, resets the scroll to the top.
                frameLayout.scrollTo(0, 0);
            }

            contentView.requestLayout();
            // The height is stored last, so a later callback reporting the same height does
            // nothing.
            host.lastHeight = visibleHeight;
        }
    }
}
