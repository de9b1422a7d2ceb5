/*
 * Orders PointF objects by ascending x alone, so points with equal x compare as 0 and their y
 * values play no part in the order.
 */
package imagefilter;

import android.graphics.PointF;

import java.util.Comparator;

class PointXComparator implements Comparator {
    final CurveMapFilter filter;

    PointXComparator(CurveMapFilter curveMapFilter) {
        this.filter = curveMapFilter;
    }

    public int compare(Object obj, Object obj2) {
        return compareX((PointF) obj, (PointF) obj2);
    }

    public int compareX(PointF pointF, PointF pointF2) {
        return pointF.x < pointF2.x ? -1 : pointF.x > pointF2.x ? 1 : 0;
    }
}
