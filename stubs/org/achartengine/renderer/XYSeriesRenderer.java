// Stand-in for AChartEngine (org.achartengine.renderer.XYSeriesRenderer); not the vendor's code.
package org.achartengine.renderer;

import org.achartengine.chart.PointStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The look of one line: point style, line width and the fills under or over it. Only kept.
 */
public class XYSeriesRenderer extends SimpleSeriesRenderer {
    PointStyle pointStyle;
    boolean fillPoints;
    float lineWidth;
    final List<FillOutsideLine> fills = new ArrayList<FillOutsideLine>();

    /** A colour filled between the line and a bound of the chart. */
    public static class FillOutsideLine {
        public enum Type {
            /**
             * Only BOUNDS_ALL exists here; AChartEngine also has NONE, BOUNDS_BELOW, BOUNDS_ABOVE,
             * BELOW and ABOVE.
             */
            BOUNDS_ALL
        }

        private final Type type;
        private int color;

        public FillOutsideLine(Type type) {
            this.type = type;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }

    public void setPointStyle(PointStyle style) {
        this.pointStyle = style;
    }

    public void setFillPoints(boolean fill) {
        this.fillPoints = fill;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public void addFillOutsideLine(FillOutsideLine fill) {
        fills.add(fill);
    }
}
