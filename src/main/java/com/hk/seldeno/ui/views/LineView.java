/*
 * Redraws the chart from scratch on each onDraw. It finds the largest value and maps each point
 * into the padded area, with that value at the top. It then strokes the path and draws a dot at
 * every point.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A line chart of the values in order, scaled to the view, with a dot on each point.
 */
public class LineView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private List<Float> data = new ArrayList<>();

    public LineView(Context context) {
        super(context);
        // The stroke width is 2 dp converted to pixels; the dots later use 1.5 times that as their
        // radius.
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(Color.parseColor("#ff8600"));
        dotPaint.setColor(Color.parseColor("#ff8600"));
    }

    public void setData(ArrayList<Float> data) {
        // Null becomes an empty list, which onDraw skips; a list passed in is kept as it is, not
        // copied.
        this.data = data == null ? new ArrayList<Float>() : data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        // Starting at 0 keeps the baseline at zero, and null entries count as 0.
        float max = 0;
        for (Float v : data) {
            max = Math.max(max, v == null ? 0 : v);
        }
        float pad = 8 * getResources().getDisplayMetrics().density;
        float w = getWidth() - 2 * pad, h = getHeight() - 2 * pad;
        // Points are spread evenly; a single value gets a step of 0 and sits at the left padding.
        float step = data.size() > 1 ? w / (data.size() - 1) : 0;
        path.reset();
        for (int i = 0; i < data.size(); i++) {
            float v = data.get(i) == null ? 0 : data.get(i);
            float x = pad + i * step;
            // Example at density 1 in a 216 x 108 view: pad is 8, w is 200 and h is 92. With data
            // 1, 2, 4 the step is 100, so value 2 lands at x 108 and y 8 + 92 - 46 = 54.
            float y = pad + h - (max > 0 ? v / max * h : 0);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            canvas.drawCircle(x, y, linePaint.getStrokeWidth() * 1.5f, dotPaint);
        }
        canvas.drawPath(path, linePaint);
    }
}
