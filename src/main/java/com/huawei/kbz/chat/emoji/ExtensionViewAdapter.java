/*
 * Builds each page on demand as a four-column GridLayout holding that page's slice of items, and
 * removes it again when the pager releases it. The page view itself is the object the pager
 * tracks, and isViewFromObject compares it by identity. getCount returns pageCount as set from
 * outside; it is not derived from items here.
 */
package com.huawei.kbz.chat.emoji;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import emotion.ExtensionMenuItem;

/**
 * Pages of the chat input's "more" panel: eight items a page, four a row, each its icon over its
 * label; a tap runs the item's listener.
 */
public final class ExtensionViewAdapter extends PagerAdapter {
    public static final int ITEMS_PER_PAGE = 8;

    public final int kind;
    /**
     * The caller must keep this in step with items; e.g. 9 items need 2 pages. A count too high
     * gives empty pages, and a count too low hides the last items.
     */
    public int pageCount;
    public ArrayList<ExtensionMenuItem> items = new ArrayList<>();

    public ExtensionViewAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        GridLayout page = new GridLayout(context);
        page.setColumnCount(4);
        // These are the slice bounds for this page. For example, with 10 items, page 1 runs from
        // index 8 up to min(10, 16) = 10, giving two cells.
        int end = Math.min(items.size(), (position + 1) * ITEMS_PER_PAGE);
        for (int i = position * ITEMS_PER_PAGE; i < end; i++) {
            ExtensionMenuItem item = items.get(i);
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(item.icon);
            TextView title = new TextView(context);
            title.setText(item.title);
            title.setGravity(Gravity.CENTER);
            cell.addView(icon);
            cell.addView(title);
            cell.setOnClickListener(item.listener);
            // Weight 1 on row and column, together with width 0, makes the four cells in a row
            // share the page width equally.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            page.addView(cell, params);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
