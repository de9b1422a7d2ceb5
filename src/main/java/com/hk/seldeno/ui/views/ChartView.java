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

/**
 * Line chart of ordered labels and values. Each entry's index is its x value, and its key is the x
 * label.
 */
public class ChartView extends LinearLayout{

    public LinkedHashMap<String,Double> values = new LinkedHashMap<String,Double>();

    public XYMultipleSeriesDataset dataset;
    public XYMultipleSeriesRenderer renderer;
    public XYSeriesRenderer seriesRenderer;
    public XYSeries series;
    public GraphicalView chart;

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
     * The incoming map is used as is, not copied. The old map is cleared first, which also empties
     * it for anyone still holding it.
     */
    public void setValues(LinkedHashMap<String,Double> values){
        this.values.clear();
        this.values = values;
    }

    /**
     * Rebuilds the series from values and refreshes the existing chart. createChart must have run
     * first, or chart is null. An empty map leaves the axis range and chart unchanged.
     */
    public void populateSeries() {
        Iterator<Map.Entry<String, Double>> iter = values.entrySet().iterator();
        ArrayList<Double> computeList = new ArrayList<Double>();

        int i = 0;
        this.series.d();
        while(iter.hasNext()) {
            Map.Entry<String, Double> entry = iter.next();
            this.renderer.b(i, entry.getKey());
            this.series.a(i, entry.getValue());
            computeList.add(entry.getValue());
            i++;
        }

        double[] range = computeRange(computeList);
        if (range != null) {
            this.renderer.c(range[1]);
            this.renderer.d(range[0]);
            this.chart.h();
        }
    }

    /**
     * Each call adds the series to the dataset and a new chart view to this layout, so repeated
     * calls, including rebuildChart, stack up.
     */
    public void createChart(int pointSize, int distanceToShow) {
        renderer.a(XYMultipleSeriesRenderer.Orientation.HORIZONTAL);
        renderer.j(false);
        renderer.a(30f);
        renderer.b(25f);
        renderer.d(Color.parseColor("#666666"));
        renderer.k(10f);
        renderer.u(7);
        renderer.b(Paint.Align.RIGHT);
        renderer.n(15f);
        renderer.a(Paint.Align.CENTER);
        renderer.f(true);
        renderer.x(Color.parseColor("#cccccc"));
        renderer.a(false,false);

        Iterator<Map.Entry<String, Double>> iter = values.entrySet().iterator();
        ArrayList<Double> computeList = new ArrayList<Double>();
        int i = 0;

        while(iter.hasNext()) {
            Map.Entry<String, Double> entry = iter.next();
            this.renderer.b(i, entry.getKey());
            this.series.a(i, entry.getValue());
            computeList.add(entry.getValue());
            i++;
        }

        //设置曲线图的最大值和最小值
        double[] range = computeRange(computeList);
        if (range != null) {
            this.renderer.c(range[1]);
            this.renderer.d(range[0]);
        }
        this.renderer.r(0);
        this.dataset.a(this.series);

        this.renderer.a(new int[] {70, 70, 30, 40});
        this.renderer.v(Color.argb(0x00, 0xff, 0x00, 0x00));
        //XYMultipleSeriesRenderer 是整个曲线图的样式
        //XYSeriesRenderer 是每条折线的样式

        this.seriesRenderer.a(pointSize);
        this.seriesRenderer.a(PointStyle.CIRCLE);    // 数据点样式
        this.seriesRenderer.f(true);
        this.seriesRenderer.g(true);
        this.seriesRenderer.d(15f);
        this.seriesRenderer.c(25f);
        this.seriesRenderer.b(Paint.Align.RIGHT);

        //FillOutsideLine是折线的填充效果
        XYSeriesRenderer.FillOutsideLine pFillRange = new XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL);
        pFillRange.a(distanceToShow);
        this.seriesRenderer.a(pFillRange);
        this.seriesRenderer.b(3f);
        this.renderer.a(this.seriesRenderer);

        this.chart = ChartFactory.a(getContext(), this.dataset, renderer);
        this.chart.h();
        this.addView(this.chart, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Returns {max, min}, or null for a null or empty list. When all values are equal, max is
     * raised by 40, so {5, 5} becomes {45, 5} and the axis range is never zero.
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
