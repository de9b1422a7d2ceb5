// Stand-in for AChartEngine (org.achartengine.renderer.XYMultipleSeriesRenderer); not the vendor's code.
package org.achartengine.renderer;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The look of a whole XY chart: axes, labels, margins, grid, and the renderer of each series.
 * The stand-in draws nothing, so the settings are only kept.
 */
public class XYMultipleSeriesRenderer {

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    Orientation orientation = Orientation.HORIZONTAL;
    boolean showLegend = true;
    float axisTitleTextSize;
    float chartTitleTextSize;
    int labelsColor;
    float pointSize;
    /**
     * The label counts start at 0 here, while AChartEngine defaults to 5 labels on each axis.
     */
    int xLabels;
    int yLabels;
    Paint.Align xLabelsAlign;
    Paint.Align yLabelsAlign;
    float labelsTextSize;
    boolean showGrid;
    int gridColor;
    boolean panX = true;
    boolean panY = true;
    int[] margins;
    int marginsColor;
    /**
     * The Y bounds are 0 until set in this stub, while in AChartEngine an unset bound is worked
     * out from the data.
     */
    double yAxisMin;
    double yAxisMax;
    final Map<Double, String> xTextLabels = new TreeMap<Double, String>();
    final List<SimpleSeriesRenderer> seriesRenderers = new ArrayList<SimpleSeriesRenderer>();

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public void setShowLegend(boolean show) {
        this.showLegend = show;
    }

    public void setAxisTitleTextSize(float size) {
        this.axisTitleTextSize = size;
    }

    public void setChartTitleTextSize(float size) {
        this.chartTitleTextSize = size;
    }

    public void setLabelsColor(int color) {
        this.labelsColor = color;
    }

    public void setPointSize(float size) {
        this.pointSize = size;
    }

    /** How many number labels the X axis shows; 0 leaves only the text labels. */
    public void setXLabels(int count) {
        this.xLabels = count;
    }

    public void setYLabels(int count) {
        this.yLabels = count;
    }

    public void setXLabelsAlign(Paint.Align align) {
        this.xLabelsAlign = align;
    }

    public void setYLabelsAlign(Paint.Align align) {
        this.yLabelsAlign = align;
    }

    public void setLabelsTextSize(float size) {
        this.labelsTextSize = size;
    }

    public void setShowGrid(boolean show) {
        this.showGrid = show;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public void setPanEnabled(boolean x, boolean y) {
        this.panX = x;
        this.panY = y;
    }

    /** Top, left, bottom and right margins in pixels. */
    public void setMargins(int[] margins) {
        this.margins = margins;
    }

    public void setMarginsColor(int color) {
        this.marginsColor = color;
    }

    public void setYAxisMin(double min) {
        this.yAxisMin = min;
    }

    public void setYAxisMax(double max) {
        this.yAxisMax = max;
    }

    /** Writes text at the x value on the X axis (replacing any text there). */
    public void addXTextLabel(double x, String text) {
        xTextLabels.put(x, text);
    }

    public void addSeriesRenderer(SimpleSeriesRenderer renderer) {
        seriesRenderers.add(renderer);
    }
}
