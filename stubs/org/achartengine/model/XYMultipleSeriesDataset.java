// Stand-in for AChartEngine (org.achartengine.model.XYMultipleSeriesDataset); not the vendor's code.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The series one chart shows.
 */
public class XYMultipleSeriesDataset {
    private final List<XYSeries> series = new ArrayList<XYSeries>();

    public synchronized void addSeries(XYSeries xySeries) {
        series.add(xySeries);
    }

    @Override
    public synchronized String toString() {
        return series.toString();
    }
}
