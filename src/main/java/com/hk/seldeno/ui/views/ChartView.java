/*
 * Draws a line chart with AChartEngine from a map of label to value, one point per entry in the
 * map's order. createChart styles the renderers, fills the series from values, sets the Y range,
 * and adds the resulting GraphicalView to this layout. populateSeries later refills the same
 * series from the current values and repaints, and setValues swaps the map that both read.
 * computeRange gives the Y axis bounds for both.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class ChartView extends LinearLayout{

    /**
     * Insertion order matters: the n-th entry becomes x = n, with its key as that point's x-axis
     * label.
     */
    public LinkedHashMap<String,Double> values = new LinkedHashMap<String,Double>();

    public XYMultipleSeriesDataset dataset;
    public XYMultipleSeriesRenderer renderer;
    public XYSeriesRenderer seriesRenderer;
    public XYSeries series;
    public GraphicalView chart;

    /**
     * All three constructors create the same empty dataset, renderers and series; the chart view
     * itself is created only by createChart.
     */
    public ChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dataset = new XYMultipleSeriesDataset();

        this.renderer = new XYMultipleSeriesRenderer();
        this.seriesRenderer = new XYSeriesRenderer();
        this.series = new XYSeries("the first line");
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dataset = new XYMultipleSeriesDataset();

        this.renderer = new XYMultipleSeriesRenderer();
        this.seriesRenderer = new XYSeriesRenderer();
        this.series = new XYSeries("the first line");
    }

    public ChartView(Context context) {
        super(context);
        dataset = new XYMultipleSeriesDataset();

        this.renderer = new XYMultipleSeriesRenderer();
        this.seriesRenderer = new XYSeriesRenderer();
        this.series = new XYSeries("the first line");
    }

    /**
     * The incoming map is used as is, not copied. An old map that differs from it is cleared first,
     * which also empties it for anyone still holding it.
     */
    public void setValues(LinkedHashMap<String,Double> values){
        if (this.values != values) this.values.clear();
        this.values = values;
    }

    public void populateSeries() {
        Iterator<Map.Entry<String, Double>> iter = values.entrySet().iterator();
        ArrayList<Double> computeList = new ArrayList<Double>();

        int i = 0;
        // The series is cleared first so the previous points do not stay on the line.
        this.series.clear();
        while(iter.hasNext()) {
            Map.Entry<String, Double> entry = iter.next();
            this.renderer.addXTextLabel(i, entry.getKey());
            this.series.add(i, entry.getValue());
            computeList.add(entry.getValue());
            i++;
        }

        double[] range = computeRange(computeList);
        // An empty map leaves the Y range unchanged and skips the repaint. chart is set only by
        // createChart, so that method must have run before this one is called with data.
        if (range != null) {
            this.renderer.setYAxisMax(range[0]);
            this.renderer.setYAxisMin(range[1]);
            this.chart.repaint();
        }
    }

    public void createChart(int pointSize, int distanceToShow) {
        renderer.setOrientation(XYMultipleSeriesRenderer.Orientation.HORIZONTAL);
        renderer.setShowLegend(false);
        renderer.setAxisTitleTextSize(30f);
        renderer.setChartTitleTextSize(25f);
        renderer.setLabelsColor(Color.parseColor("#666666"));
        renderer.setPointSize(10f);
        renderer.setYLabels(7);
        renderer.setYLabelsAlign(Paint.Align.RIGHT);
        renderer.setLabelsTextSize(15f);
        renderer.setXLabelsAlign(Paint.Align.CENTER);
        renderer.setShowGrid(true);
        renderer.setGridColor(Color.parseColor("#cccccc"));
        // Turns off panning on both axes, so the view stays on the computed range.
        renderer.setPanEnabled(false,false);

        Iterator<Map.Entry<String, Double>> iter = values.entrySet().iterator();
        ArrayList<Double> computeList = new ArrayList<Double>();
        int i = 0;

        while(iter.hasNext()) {
            Map.Entry<String, Double> entry = iter.next();
            this.renderer.addXTextLabel(i, entry.getKey());
            this.series.add(i, entry.getValue());
            computeList.add(entry.getValue());
            i++;
        }

        //设置曲线图的最大值和最小值
        double[] range = computeRange(computeList);
        if (range != null) {
            this.renderer.setYAxisMax(range[0]);
            this.renderer.setYAxisMin(range[1]);
        }
        // With zero numeric x labels, only the text labels added above appear along the axis.
        this.renderer.setXLabels(0);
        this.dataset.addSeries(this.series);

        // AChartEngine takes margins as top, left, bottom, right in pixels; the margin colour has
        // alpha 0, so the background shows through.
        this.renderer.setMargins(new int[] {70, 70, 30, 40});
        this.renderer.setMarginsColor(Color.argb(0x00, 0xff, 0x00, 0x00));
        //XYMultipleSeriesRenderer 是整个曲线图的样式
        //XYSeriesRenderer 是每条折线的样式

        this.seriesRenderer.setColor(pointSize);
        this.seriesRenderer.setPointStyle(PointStyle.CIRCLE);    // 数据点样式
        this.seriesRenderer.setFillPoints(true);
        this.seriesRenderer.setDisplayChartValues(true);
        this.seriesRenderer.setChartValuesTextSize(15f);
        this.seriesRenderer.setChartValuesSpacing(25f);
        this.seriesRenderer.setChartValuesTextAlign(Paint.Align.RIGHT);

        //FillOutsideLine是折线的填充效果
        XYSeriesRenderer.FillOutsideLine pFillRange = new XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL);
        pFillRange.setColor(distanceToShow);
        this.seriesRenderer.addFillOutsideLine(pFillRange);
        this.seriesRenderer.setLineWidth(3f);
        // The series and seriesRenderer are added to their containers at matching positions, which
        // is how AChartEngine pairs a series with its style.
        this.renderer.addSeriesRenderer(this.seriesRenderer);

        // The view is built on this dataset and renderer, so populateSeries can later change the
        // series and repaint without building a new view.
        this.chart = ChartFactory.getLineChartView(getContext(), this.dataset, renderer);
        this.chart.repaint();
        this.addView(this.chart, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Returns {max, min} of the list, or null for a null or empty list. Example: [3, 9, 1] gives
     * {9, 1}. When all values are equal, the max is raised by 40, so [5, 5] gives {45, 5} and the
     * axis never has zero height.
     */
    public double[] computeRange(ArrayList<Double> list) {
        if (list == null || list.size() == 0){
            return null;
        }

        int count = list.size();
        double[] value = new double[count];
        double[] range = new double[2];
        range[0] = list.get(0);
        range[1] = range[0];
        for (int i = 0; i < count; i++) {
            value[i] = list.get(i);
            if (value[i] > range[0]) {
                range[0] = value[i];
            }

            if (value[i] < range[1]) {
                range[1] = value[i];
            }
        }

        if (range[0] == range[1])  // 最大值等于最小值时，抬高最大值
            range[0] +=40;

        return range;
    }

    public void rebuildChart(int pointSize, int distanceToShow) {
        this.createChart(pointSize, distanceToShow);
    }
}
