/*
 * Abstract RecyclerView decoration that splits a list into runs of neighbouring items with the
 * same title and paints a header band with dividers above the first item of each run. Subclasses
 * supply getItemCount and getTitle. getItemOffsets reserves the header space and onDraw paints
 * headers for on-screen rows. onDrawOver paints a sticky header for the first visible item, which
 * is pushed up as the next run's header arrives. All three compare an item's title with its
 * neighbour's, so titles must not change between these calls, and the list must use a
 * LinearLayoutManager.
 */
package com.huawei.kbz.chat.contact.widget;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.base.BaseActivity;

public abstract class TitleItemDecoration extends RecyclerView.ItemDecoration {
    public static final int lightGrayColor = Color.parseColor("#F2F2F2");
    public static final int textColor = Color.parseColor("#777777");
    public static final int dividerColor = Color.parseColor("#D8D8D8");

    public final int titleHeight;
    public final int dividerHeight;
    /**
     * Static, so every instance shares it and each new instance's constructor overwrites it.
     */
    public static int titleTextSize;
    public final Paint paint;
    public final Rect textBounds = new Rect();

    public TitleItemDecoration(BaseActivity baseActivity) {

        paint = new Paint();

        // Without an activity (OfficialAccountItemDecoration's no-argument constructor) the system's
        // display metrics are used.
        DisplayMetrics metrics = (baseActivity != null ? baseActivity.getResources() : Resources.getSystem())
                .getDisplayMetrics();
        // At display density 3 these give a 90 px header, 36 px text and 3 px dividers.
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                metrics);
        titleTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                metrics);
        dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                metrics);

        paint.setTextSize(titleTextSize);
        paint.setAntiAlias(true);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        int currentItem = lp.getViewLayoutPosition();
        // -1 means the view has no layout position; such views keep the empty offset the
        // superclass set.
        if (currentItem > -1) {
            // A header item reserves divider + header + divider above itself, for example 3+90+3 =
            // 96 px. A null or empty title never reserves space.
            if (currentItem == 0) {
                outRect.set(0, dividerHeight * 2 + titleHeight, 0, 0);
            } else if (TextUtils.isEmpty(getTitle(currentItem)) || getTitle(currentItem).equals(getTitle(currentItem - 1))) {
                // 与上一个实体同组，不需要留出标题的位置
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, dividerHeight * 2 + titleHeight, 0, 0);
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        // Header bands span the parent's width inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        RecyclerView.LayoutParams lp;
        View child;
        // Only attached children are visited, and the test matches getItemOffsets, so paint falls
        // exactly into the space reserved there.
        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int currentItem = lp.getViewLayoutPosition();
            if (currentItem > -1) {
                if (currentItem == 0) {
                    drawTitle(canvas, left, right, child, lp, currentItem);
                } else if (!TextUtils.isEmpty(getTitle(currentItem)) && !getTitle(currentItem).equals(getTitle(currentItem - 1))) {
                    // 上一个实体和当前的不相同，说明当前实体是新组，需要画头布局
                    drawTitle(canvas, left, right, child, lp, currentItem);
                }
            }
        }
    }

    /**
     * Paints upward from the child's top less its top margin: with top 200, titleHeight 90 and
     * dividerHeight 3, a divider covers 104-107, the band 107-197 and a second divider 197-200.
     */
    public final void drawTitle(Canvas c, int left, int right, View child, RecyclerView.LayoutParams lp, int position) {
        paint.setColor(dividerColor);
        c.drawRect(left, child.getTop() - lp.topMargin - titleHeight - dividerHeight * 2, right, child.getTop() - lp.topMargin - titleHeight - dividerHeight, paint);
        c.drawRect(left, child.getTop() - lp.topMargin - dividerHeight, right, child.getTop() - lp.topMargin, paint);
        paint.setColor(lightGrayColor);
        c.drawRect(left, child.getTop() - lp.topMargin - titleHeight - dividerHeight, right, child.getTop() - lp.topMargin - dividerHeight, paint);

        paint.setColor(textColor);
        String title = getTitle(position);
        int length = getTitle(position).length();
        paint.getTextBounds(title, 0, length, textBounds);
        // Baseline is the band's middle plus half the text height: 200 - 96 / 2 + h / 2, so a
        // title 26 px tall sits at 165.
        c.drawText(getTitle(position), child.getPaddingLeft(), child.getTop() - lp.topMargin - (titleHeight + dividerHeight * 2) / 2 + textBounds.height() / 2, paint);
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        boolean hasHeader, translatedHeadTop = false;
        int currentPosition;
        View child;
        // The cast requires a LinearLayoutManager; any other manager throws ClassCastException
        // here.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        currentPosition = linearLayoutManager.findFirstVisibleItemPosition();
        // NO_POSITION means nothing is laid out, so no sticky header is drawn.
        if (currentPosition == RecyclerView.NO_POSITION) {
            return;
        }

        String currentTitle = getTitle(currentPosition);
        // The first visible position must have a view holder, and currentTitle must be non-null
        // because its length is read below.
        child = parent.findViewHolderForLayoutPosition(currentPosition).itemView;
        // 下一项属于新的分组
        hasHeader = currentPosition + 1 < getItemCount() && currentTitle != null && !currentTitle.equals(getTitle(currentPosition + 1));
        if (hasHeader) {
            // The next run's header is about to overlap: with height 100 and top -20 the bottom is
            // 80 < 96, so the canvas shifts by 80 - 90 - 3 = -13.
            if (child.getHeight() + child.getTop() < titleHeight + dividerHeight * 2) {
                c.save();
                translatedHeadTop = true;
                // 下一组的标题顶上来时，悬浮标题随当前项底部上移
                c.translate(0, child.getHeight() + child.getTop() - titleHeight - dividerHeight);
            }
        }

        // The sticky header sits at the parent's top padding as a divider and then the band;
        // unlike drawTitle, it has no lower divider.
        paint.setColor(dividerColor);
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + dividerHeight, paint);
        paint.setColor(lightGrayColor);
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop() + dividerHeight, parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + titleHeight + dividerHeight, paint);

        paint.setColor(textColor);
        paint.getTextBounds(currentTitle, 0, currentTitle.length(), textBounds);
        // With the sizes above, the baseline is paddingTop + 48 + h / 2, which puts the text's
        // middle on the band's middle.
        c.drawText(currentTitle, child.getPaddingLeft(), parent.getPaddingTop() + titleHeight + dividerHeight - titleHeight / 2 + textBounds.height() / 2, paint);

        // Restores only when save was called, so save and restore stay paired.
        if (translatedHeadTop) {
            c.restore();
        }
    }

    /**
     * Must match the adapter's count; onDrawOver uses it to tell whether a next item exists.
     */
    public abstract int getItemCount();

    /**
     * Equal titles at neighbouring positions form one run; a null or empty title starts no header
     * except at position 0.
     */
    public abstract String getTitle(int currentItem);
}
