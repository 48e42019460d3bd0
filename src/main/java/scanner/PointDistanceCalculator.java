/*
 * Abstract strategy for the distance between two v_2 points and for a Rect derived from a pair of
 * them.
 */
package scanner;

import android.graphics.Rect;

import com.huawei.astp.garsarex.scan.journeyapps.barcodescanner.v_2;

public abstract class PointDistanceCalculator {
    public abstract float distance(v_2 start, v_2 end);

    public abstract Rect intersection(v_2 vectorA, v_2 vectorB);
}
