// Stand-in for AChartEngine (org.achartengine.ChartFactory); not the vendor's code.
package org.achartengine;

import android.content.Context;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * Makes chart views.
 */
public class ChartFactory {

    /** A line chart view of the data set drawn with the renderer. */
    public static GraphicalView getLineChartView(Context context, XYMultipleSeriesDataset dataset,
                                                 XYMultipleSeriesRenderer renderer) {
        // Nothing is checked here, unlike AChartEngine, which throws IllegalArgumentException when
        // the dataset or renderer is null or their series counts differ.
        return new GraphicalView(context, dataset, renderer);
    }
}
