// Stand-in for AChartEngine (org.achartengine.renderer.SimpleSeriesRenderer); not the vendor's code.
package org.achartengine.renderer;

import android.graphics.Paint;

/**
 * The look of one series: its colour and how its values are written. Only kept.
 */
public class SimpleSeriesRenderer {
    /**
     * The colour starts at 0 here; AChartEngine's default series colour is blue.
     */
    int color;
    boolean displayChartValues;
    float chartValuesTextSize;
    float chartValuesSpacing;
    Paint.Align chartValuesTextAlign;

    public void setColor(int color) {
        this.color = color;
    }

    public void setDisplayChartValues(boolean display) {
        this.displayChartValues = display;
    }

    public void setChartValuesTextSize(float size) {
        this.chartValuesTextSize = size;
    }

    public void setChartValuesSpacing(float spacing) {
        this.chartValuesSpacing = spacing;
    }

    public void setChartValuesTextAlign(Paint.Align align) {
        this.chartValuesTextAlign = align;
    }
}
