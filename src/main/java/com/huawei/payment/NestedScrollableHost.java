/*
 * Wraps one scrollable child placed inside a ViewPager2 and decides, gesture by gesture, whether
 * the pager or the child gets a drag. Each intercept call finds and caches the first child and the
 * nearest ViewPager2 ancestor. When the child can scroll along the pager's axis, the host blocks
 * parent interception on touch down. Once a move passes the touch slop, it lets the pager
 * intercept or keeps blocking, depending on the drag's main axis and on whether the child can
 * still scroll that way.
 */
package com.huawei.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

public final class NestedScrollableHost extends FrameLayout {
    /**
     * Distance in pixels a touch must move before it counts as a scroll, read once from
     * ViewConfiguration.
     */
    public final int touchSlop;
    /**
     * Coordinates of the last ACTION_DOWN, used as the origin for move deltas.
     */
    public float downY;
    public float downX;
    /**
     * Cached first child, filled lazily by getChild.
     */
    public View child;
    public ViewPager2 parentViewPager;

    /**
     * A null result is stored but not treated as cached, so an empty host looks again on the next
     * call.
     */
    private  View getChild() {
        View cachedChild = this.child;
        if (cachedChild != null) {
            return cachedChild;
        } else {
            View child;
            if (this.getChildCount() > 0) { child = getChildAt(0); }
            else { child = (View)null; }

            cachedChild = child;
            this.child = child;
            return cachedChild;
        }

    }

    /**
     * Walks up the parent chain until it finds a ViewPager2 or reaches a parent that is not a
     * View, such as the view root. The result is cached, but a null result is looked up again on
     * the next call.
     */
    private ViewPager2 getParentViewPager() {
        if (this.parentViewPager != null) {
            return this.parentViewPager;
        } else {
            Object parent = this.getParent();
            if (!(parent instanceof View)) {
                parent = null;
            }

            View v = (View)parent;

            while(v != null && !(v instanceof ViewPager2)) {
                parent = v.getParent();
                if (!(parent instanceof View)) {
                    parent = null;
                }

                v = (View)parent;

            }

            this.parentViewPager = (ViewPager2)v;
            return (ViewPager2)v;
        }
    }

    public NestedScrollableHost(Context context) {
        super(context);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }

    public NestedScrollableHost(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }

    /**
     * Any orientation other than horizontal or vertical gives false. The sign is
     * flipped because a positive finger delta scrolls content toward its start. For example, dir =
     * 12.5 checks canScroll...(-1).
     */
    public final boolean canScrollDirection(int orientation, float dir) {
        int direction = -(int) Math.signum(dir);
        boolean result = false;
        if (orientation != ViewPager2.ORIENTATION_HORIZONTAL) {
            if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
                View childView = this.getChild();
                if (childView != null) {
                    if (childView.canScrollVertically(direction)) {
                        result = true;
                    }
                }
            }
        } else {
            View childView = this.getChild();
            if (childView != null) {
                if (childView.canScrollHorizontally(direction)) {
                    result = true;
                }
            }
        }
        return result;
    }

    // Keeps the parent ViewPager2 from intercepting while the child can still scroll in the pager's direction.
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // When the child cannot scroll either way along the pager's axis, there is nothing to
            // share, so the pager keeps its default handling.
            if (!this.canScrollDirection(orientation, (float)-1) && !this.canScrollDirection(orientation, (float)1)) {
                return super.onInterceptTouchEvent(ev);
            }

            // Blocking interception on ACTION_DOWN stops the pager from taking the
            // gesture before its direction is known.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                downY = ev.getY();
                this.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                float value = ev.getX();
                float dx = value - downX;
                value = ev.getY();
                float dy = value - downY;
                boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                value = Math.abs(dx);
                // Movement along the pager's axis is weighted by half, so it needs twice the
                // travel to pass the slop or to win the axis comparison.
                float f = isVpHorizontal ? 0.5F : 1.0F;

                float scaledDx = value * f;
                value = Math.abs(dy);
                f = isVpHorizontal ? 1.0F : 0.5F;

                float scaledDy = value * f;
                int slop = touchSlop;
                int slopLimit = slop;
                if (!(scaledDx > (float)slop) && !(scaledDy > (float)slopLimit)) {
                    return super.onInterceptTouchEvent(ev);
                }

                // True when the drag runs mainly across the pager's axis, and the parent may then
                // intercept. For example, with a horizontal pager, slop 8, dx 20 and dy 6, scaled
                // dx 10 beats dy 6, so the else branch asks whether the child can scroll for dx
                // 20.
                if (isVpHorizontal == scaledDy > scaledDx) {
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    boolean disallow;
                    if (isVpHorizontal) {
                        value = dx;
                    } else {
                        value = dy;
                    }

                    // Along the pager's axis, the child keeps the drag only while it can still
                    // scroll that way; at its edge, the pager may take over.
                    disallow = this.canScrollDirection(orientation, value);
                    this.getParent().requestDisallowInterceptTouchEvent(disallow);
                }
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

}
