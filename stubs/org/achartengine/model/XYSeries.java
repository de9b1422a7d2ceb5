// Stand-in for AChartEngine (org.achartengine.model.XYSeries); not the vendor's code.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list of (x, y) points.
 */
public class XYSeries {
    private final String title;
    private final List<double[]> points = new ArrayList<double[]>();

    public XYSeries(String title) {
        this.title = title;
    }

    public synchronized void add(double x, double y) {
        // Points stay in the order they were added, and duplicate x values are kept, whereas
        // AChartEngine's XYSeries keeps its points sorted by x.
        points.add(new double[]{x, y});
    }

    public synchronized void clear() {
        points.clear();
    }

    @Override
    public synchronized String toString() {
        StringBuilder sb = new StringBuilder(title).append(':');
        for (double[] p : points) {
            sb.append(" (").append(p[0]).append(',').append(p[1]).append(')');
        }
        return sb.toString();
    }
}
