/*
 * Static helpers for aligning an integer to a step grid and for finding the bounding box of a flat
 * x,y array.
 */
package app.geometry;

import android.graphics.RectF;

public final class GeometryUtils {
    // Last value reached when stepping from start towards end with the given step.
    public static final int alignToStep(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endRem = end % step;
                int startRem = start % step;
                // Both remainders are moved into 0..step-1 first, because Java's % keeps the sign
                // of the dividend; e.g. start 2, end 11, step 4 gives remainders 3 and 2, so diff
                // is 1 and 10 is returned.
                int diff = ((endRem < 0 ? endRem + step : endRem) - (startRem < 0 ? startRem + step : startRem)) % step;
                return end - (diff < 0 ? diff + step : diff);
            }
            return end;
        }
        if (step < 0) {
            if (start > end) {
                int size = -step;
                int startRem = start % size;
                int endRem = end % size;
                // This mirrors the upward case: start 10, end 1, step -4 gives size 4, remainders
                // 2 and 1, diff 1, so 2 is returned.
                int diff = ((startRem < 0 ? startRem + size : startRem) - (endRem < 0 ? endRem + size : endRem)) % size;
                return end + (diff < 0 ? diff + size : diff);
            }
            return end;
        }
        throw new IllegalArgumentException("Step is zero.");
    }

    public static RectF boundsOf(float[] points) {
        RectF bounds = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        // Coordinates are read as x,y pairs and rounded to one decimal, and a trailing odd element
        // is skipped.
        for (int i = 1; i < points.length; i += 2) {
            float x = Math.round(points[i - 1] * 10.0f) / 10.0f;
            float y = Math.round(points[i] * 10.0f) / 10.0f;
            bounds.left = Math.min(x, bounds.left);
            bounds.top = Math.min(y, bounds.top);
            bounds.right = Math.max(x, bounds.right);
            bounds.bottom = Math.max(y, bounds.bottom);
        }
        bounds.sort();
        return bounds;
    }
}
