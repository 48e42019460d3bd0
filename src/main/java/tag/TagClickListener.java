/*
 * Toggles one tag's selection in a TagFlowLayout, then, if the layout has a select listener,
 * navigates to the search history entry at the same position. Selected positions live in the
 * layout's own set, which this listener edits directly. A maxSelectCount of 1 moves the selection
 * to the tapped tag, 0 or less means no limit, and otherwise taps past the limit leave the tag
 * unchecked.
 */
package tag;

import android.view.View;

import app.router.Router;
import app.search.SearchTagListener;

import com.huawei.digitalpayment.customer.homev6.search.SearchActivity;
import com.huawei.digitalpayment.customer.homev6.widget.tag.TagFlowLayout;
import com.huawei.digitalpayment.customer.homev6.widget.tag.TagView;

import java.util.HashSet;

public final class TagClickListener implements View.OnClickListener {
    public final int position;
    public final TagView tagView;
    public final TagFlowLayout flowLayout;

    public TagClickListener(TagFlowLayout tagFlowLayout, TagView tagView, int tagPosition) {
        this.flowLayout = tagFlowLayout;
        this.tagView = tagView;
        this.position = tagPosition;
    }

    @Override
    public final void onClick(View v) {
        int defaultValue = TagFlowLayout.DEFAULT_VALUE;
        HashSet<Integer> selectedTagPositions = this.flowLayout.selectedPositions;

        if (!this.tagView.checked) {
            // Single selection: uncheck the previously selected tag
            if (this.flowLayout.maxSelectCount == 1 && selectedTagPositions.size() == 1) {
                int lastIndex = selectedTagPositions.iterator().next();
                TagView lastTagView = (TagView) this.flowLayout.getChildAt(lastIndex);
                lastTagView.setChecked(false);
                lastTagView.getTagView();
                this.flowLayout.adapter.getClass();
                this.flowLayout.checkChild(this.tagView);
                selectedTagPositions.remove(lastIndex);
                selectedTagPositions.add(this.position);
            } else if (this.flowLayout.maxSelectCount <= 0 || selectedTagPositions.size() < this.flowLayout.maxSelectCount) {
                this.flowLayout.checkChild(this.tagView);
                selectedTagPositions.add(this.position);
            }
        } else {
            // Deselect
            this.tagView.setChecked(false);
            this.tagView.getTagView();
            this.flowLayout.adapter.getClass();
            selectedTagPositions.remove(this.position);
        }

        TagFlowLayout.TagSelectListener selectListener = this.flowLayout.tagSelectListener;
        // This runs on every click, whether the tag was checked, unchecked or refused, and
        // position must also be a valid index into the activity's historyList.
        if (selectListener != null) {
            SearchActivity activity = ((SearchTagListener) selectListener).activity;
            Router.navigate(activity, activity.historyList.get(this.position).getExecute(), null, null);
        }
    }
}
