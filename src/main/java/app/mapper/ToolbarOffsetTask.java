/*
 * Shifts content views down below the toolbar. Walking the parent's children from index 0, it adds
 * the toolbar's laid-out height plus the status-bar offset to each child's top margin. It stops at
 * the first child tagged as toolbar or status bar. For example, a height of 56 and an offset of 24
 * add 80 to each shifted child.
 */
package app.mapper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ToolbarOffsetTask implements Runnable {
    public final View anchor;
    public final int offset;
    public final ViewGroup parent;

    @Override // java.lang.Runnable
    public final void run() {
        int i = 0;
        while (true) {
            ViewGroup viewGroup = this.parent;
            if (i < viewGroup.getChildCount()) {
                View childAt = viewGroup.getChildAt(i);
                if (!"tag_toolbar".equals(childAt.getTag()) && !"TAG_STATUS_BAR".equals(childAt.getTag())) {
                    // Children before the stop point must use FrameLayout layout params, or this
                    // cast fails.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childAt.getLayoutParams();
                    layoutParams.topMargin += this.anchor.getHeight() + this.offset;
                    childAt.setLayoutParams(layoutParams);
                    i++;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }

    public ToolbarOffsetTask(int i, View view, ViewGroup viewGroup) {
        this.parent = viewGroup;
        this.anchor = view;
        this.offset = i;
    }
}
