// Stand-in for AChartEngine (org.achartengine.GraphicalView); not the vendor's code.
package org.achartengine;

import android.content.Context;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * The view of a chart. The stand-in draws no chart: it is a plain view that keeps the data set
 * and renderer it was made with.
 */
public class GraphicalView extends View {
    final XYMultipleSeriesDataset dataset;
    final XYMultipleSeriesRenderer renderer;

    GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
    }

    /** Asks for the chart to be drawn again from the current data. */
    public void repaint() {
        postInvalidate();
    }
}
