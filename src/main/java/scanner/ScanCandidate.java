/*
 * Pairs an index with a v_2 point and a replaceable distance strategy, which starts as a
 * DefaultPointDistanceCalculator.
 */
package scanner;

import com.huawei.astp.garsarex.scan.journeyapps.barcodescanner.v_2;

public final class ScanCandidate {
    public final int index;

    public PointDistanceCalculator calculator;

    public final v_2 point;

    public ScanCandidate(int index, v_2 point) {
        this.index = index;
        this.point = point;
        this.calculator = new DefaultPointDistanceCalculator();
    }
}
