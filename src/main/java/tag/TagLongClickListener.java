/*
 * Long-click listener for a tag that keeps only its layout; onLongClick returns false, so the
 * press is reported as not consumed and other handling may continue.
 */
package tag;

import android.view.View;

import com.huawei.digitalpayment.customer.homev6.widget.tag.TagFlowLayout;
import com.huawei.digitalpayment.customer.homev6.widget.tag.TagView;

public final class TagLongClickListener implements View.OnLongClickListener {
    public final TagFlowLayout flowLayout;

    public TagLongClickListener(TagFlowLayout tagFlowLayout, TagView tagHistoryView, int position) {
        this.flowLayout = tagFlowLayout;
    }

    @Override
    public final boolean onLongClick(View v) {
        int historyCount = TagFlowLayout.DEFAULT_VALUE;
        this.flowLayout.getClass();
        return false;
    }
}
