/*
 * Draws date headers for a transaction list. getItemOffsets reserves headerHeight above the first
 * item of each date group, onDraw paints the background band behind those headers, and onDrawOver
 * paints the label on top as a sticky header that the next group pushes upward. Groups come from
 * labelProvider.getDateKey, where the key "-1" means the position has no header. The dates list
 * limits which positions are decorated. All public fields must be assigned before the list lays
 * out or draws.
 */
package com.huawei.module_history.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.module_history.RecordActivity.DateLabelProvider;

import java.util.ArrayList;

public class TransactionDateDecoration extends RecyclerView.ItemDecoration {
    /**
     * Its size caps the positions that get any decoration. getItemOffsets also reads it directly,
     * and an empty entry there suppresses the header space.
     */
    public ArrayList<String> dates;
    public TextPaint textPaint;
    public Paint backgroundPaint;
    /**
     * Height in pixels of the header band. It is also the lowest position the sticky header's
     * bottom edge can take.
     */
    public int headerHeight;
    public int textPaddingLeft;
    /**
     * Distance from the header's bottom edge up to the text baseline.
     */
    public int textBaseline;

    public DateLabelProvider labelProvider;

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int parentRight = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        int paddingLeft = parent.getPaddingLeft();
        for (int i = 0; i < count; ++i) {
            View view = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(view);
            // The break ends the loop, so children after the first one past the end of dates get no
            // background.
            if (adapterPosition >= dates.size()) {
                break;
            }
            // A "-1" key marks a row that belongs to no date group, so it gets neither a separator
            // nor a band.
            if (labelProvider.getDateKey(adapterPosition).equals("-1")) {
                continue;
            }
            // An empty label gives the row this single rect instead of the header band and skips
            // the group check below.
            if ("".equals(labelProvider.getDateLabel(adapterPosition))) {
                //绘制分割线
                c.drawRect(paddingLeft, view.getTop(), parentRight, view.getTop(), backgroundPaint);
                continue;
            }
            // The band covers two header heights above the view. For example, with headerHeight 40
            // and a view top of 200 it spans from 120 to 200.
            if (adapterPosition == 0 || isFirstInGroup(adapterPosition)) {
                c.drawRect(
                    paddingLeft,
                    view.getTop() - headerHeight - headerHeight,
                    parentRight,
                    view.getTop(),
                    backgroundPaint);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int itemCount = state.getItemCount();
        int itemChildCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Starting at "-1" means the topmost visible child with a real key always draws its label,
        // which makes it sticky. After that, a child draws only when its key differs from the
        // previous child's key.
        String lastSeriesDate = "-1";
        for (int i = 0; i < itemChildCount; ++i) {
            View view = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(view);
            // Here it is continue rather than onDraw's break, so later children are still checked.
            if (adapterPosition >= dates.size()) {
                continue;
            }
            String date = labelProvider.getDateKey(adapterPosition);
            if (date.equals("-1") || date.equals(lastSeriesDate)) {
                lastSeriesDate = date;
                continue;
            }
            lastSeriesDate = date;
            String dateLabel = labelProvider.getDateLabel(adapterPosition);
            if (TextUtils.isEmpty(dateLabel)) {
                continue;
            }
            float viewBottom = view.getBottom();
            // Keeps the header from scrolling past the top. For example, a view with top -15 and
            // headerHeight 40 still gets a band from 0 to 40.
            float topY = Math.max(headerHeight, view.getTop());
            int next = adapterPosition + 1;
            //找到下一个不同日期的位置，推动顶部日期离开
            if (next < itemCount && !labelProvider.getDateKey(next).equals(date) && viewBottom < topY) {
                topY = viewBottom;
            }
            c.drawRect(left, topY - headerHeight, right, topY, backgroundPaint);
            // The text starts textPaddingLeft past the left padding, with its baseline
            // textBaseline above the band's bottom.
            c.drawText(dateLabel, textPaddingLeft + left, topY - textBaseline, textPaint);
        }
    }

    @Override
    public void getItemOffsets(
        @NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        // Positions past the dates list keep the offsets set by the superclass.
        if (position >= dates.size()) {
            return;
        }
        if (labelProvider.getDateKey(position).equals("-1")) {
            return;
        }
        if (position == 0 || isFirstInGroup(position)) {
            //设置date区域
            outRect.top = headerHeight;
            // This test reads the dates list itself, while onDraw tests the provider's label for
            // the same position.
            if ("".equals(dates.get(position))) {
                outRect.top = 0; //当为数据为空的时候，不用设置头
            }
        } else {
            outRect.top = 0;
        }
    }

    /**
     * A position starts a group when its key differs from the previous position's key.
     * TextUtils.equals treats two nulls as equal and a single null as different.
     */
    private boolean isFirstInGroup(int position) {
        if (position == 0) {
            return true;
        }
        return !TextUtils.equals(labelProvider.getDateKey(position - 1), labelProvider.getDateKey(position));
    }

    public TransactionDateDecoration() {
        super();
    }

    /**
     * The int is not used; as with the other constructor, every field keeps its default until
     * assigned.
     */
    public TransactionDateDecoration(int ignored) {}
}
