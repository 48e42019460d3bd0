/*
 * Adds a toolbar with a back button and title to the activity's content view, or reuses one added
 * earlier, found by its "tag_toolbar" tag, so repeat calls only change the title. A new toolbar
 * sits below any status-bar view tagged "TAG_STATUS_BAR". A posted ToolbarOffsetTask then pushes
 * the other content down by the toolbar's height once it has been laid out.
 */
package app.mapper;

import app.listeners.ActionClickListener3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

import com.huawei.payment.mvvm.R;

public final class ToolbarHelper {
    public static void setupToolbar(FragmentActivity fragmentActivity, String title, @LayoutRes int layoutId) {
        int topOffset;
        ViewGroup viewGroup = (ViewGroup) fragmentActivity.findViewById(android.R.id.content);
        View viewWithTag = viewGroup.findViewWithTag("TAG_STATUS_BAR");
        if (viewWithTag != null) {
            // When a status-bar view exists, the toolbar is pushed down by the status bar height;
            // otherwise by 0.
            topOffset = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        } else {
            topOffset = 0;
        }
        View findViewWithTag = viewGroup.findViewWithTag("tag_toolbar");
        if (findViewWithTag == null) {
            // Inflated with the content view as parent but not attached, so its margin layout
            // params exist before it is added.
            View inflate = LayoutInflater.from(fragmentActivity).inflate(layoutId, viewGroup, false);
            inflate.setTag("tag_toolbar");
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) inflate.getLayoutParams();
            marginLayoutParams.topMargin += topOffset;
            inflate.setLayoutParams(marginLayoutParams);
            inflate.findViewById(R.id.ivBack).setOnClickListener(new ActionClickListener3(fragmentActivity, 1));
            if (viewWithTag != null) {
                // Copies the status-bar view's background so the two bars match.
                inflate.setBackground(viewWithTag.getBackground());
            }
            viewGroup.addView(inflate);
            // Posted because the toolbar's height is known only after layout.
            inflate.post(new ToolbarOffsetTask(topOffset, inflate, viewGroup));
            findViewWithTag = inflate;
        }
        ((TextView) findViewWithTag.findViewById(R.id.tvTitle)).setText(title);
    }
}
