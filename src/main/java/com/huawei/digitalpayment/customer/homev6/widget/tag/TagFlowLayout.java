/*
 * Turns each adapter item into a checkable tag and places the tags left to right in rows with 8dp
 * gaps, starting a new row when the next tag would pass the width. setAdapter links the adapter
 * back to this layout and rebuilds the tags. refreshTags wraps each item's text in a TagView and
 * takes its checked look from selectedPositions. Each tag's click and long click go to
 * TagClickListener and TagLongClickListener with the tag's position. onMeasure and onLayout walk
 * the tags with the same row-breaking rule, so a change to one must be made in the other or tags
 * will fall outside the measured height.
 */
package com.huawei.digitalpayment.customer.homev6.widget.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashSet;

import tag.TagAdapterBase;
import tag.TagClickListener;
import tag.TagLongClickListener;

/**
 * Lays the adapter's items out as tags in rows, starting a new row where the next tag does not
 * fit. A click checks or unchecks a tag (at most maxSelectCount checked when it is above 0) and
 * is reported to tagSelectListener.
 */
public class TagFlowLayout extends ViewGroup {
    public static final int DEFAULT_VALUE = 0;

    private static final int SPACING_DP = 8;

    public TagAdapterBase<?> adapter;

    /**
     * Positions drawn as checked whenever refreshTags rebuilds the tags; nothing here clears it,
     * so checks survive a rebuild.
     */
    public final HashSet<Integer> selectedPositions = new HashSet<>();

    public int maxSelectCount = -1;

    public TagSelectListener tagSelectListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapterBase<?> adapter) {
        this.adapter = adapter;
        // The back-reference is set before refreshTags, so the adapter already points at this
        // layout while its tags are built.
        adapter.flowLayout = this;
        refreshTags();
    }

    public void setOnTagClickListener(TagSelectListener listener) {
        tagSelectListener = listener;
    }

    /**
     * Builds one TagView per item again, keeping the checked positions.
     */
    public void refreshTags() {
        // Old tags go first so repeated calls don't stack duplicates; a null adapter or item list
        // leaves the layout empty.
        removeAllViews();
        if (adapter == null || adapter.items == null) {
            return;
        }
        int padding = dp(SPACING_DP);
        for (int position = 0; position < adapter.items.size(); position++) {
            TagView tagView = new TagView(getContext());
            TextView text = new TextView(getContext());
            // At density 2 this gives 16px on the sides and 8px above and below the text.
            text.setPadding(padding, padding / 2, padding, padding / 2);
            text.setText(String.valueOf(adapter.items.get(position)));
            tagView.addView(text);
            // This must follow addView(text), because TagView.setChecked marks its first child as
            // selected and there is none before this point.
            tagView.setChecked(selectedPositions.contains(position));
            tagView.setOnClickListener(new TagClickListener(this, tagView, position));
            tagView.setOnLongClickListener(new TagLongClickListener(this, tagView, position));
            addView(tagView);
        }
    }

    public void checkChild(TagView tagView) {
        tagView.setChecked(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width no tag wraps and all of them share one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int spacing = dp(SPACING_DP);
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test puts a tag wider than the row alone on its own row instead of leaving
            // an empty row before it.
            if (bounded && x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            // x includes a gap after every tag, so the gap is taken off: with tags of 100 and 60px
            // and a 16px gap, x becomes 192 and width 176.
            width = Math.max(width, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row adds its height with no gap after it.
        height += rowHeight;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int maxWidth = right - left;
        int spacing = dp(SPACING_DP);
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // This is the same break test as in onMeasure, applied to the width this view was
            // given.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                y += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, so 8dp at density 2.75 gives 22px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Told of tag clicks.
     */
    public interface TagSelectListener {
    }
}
