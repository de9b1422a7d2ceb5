// Stand-in for AChartEngine (org.achartengine.chart.PointStyle); not the vendor's code.
package org.achartengine.chart;

/**
 * How the points of a line are drawn.
 */
public enum PointStyle {
    /**
     * Only CIRCLE exists here; AChartEngine also has X, TRIANGLE, SQUARE, DIAMOND and POINT.
     */
    CIRCLE
}
