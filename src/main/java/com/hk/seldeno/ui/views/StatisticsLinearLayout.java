/*
 * Builds its whole view tree in code at construction: title, number row, tab row and chart, in
 * that order. Text setters write straight into their views. The chart series waits in data and
 * only reaches the chart when drawChart runs. Several setters have a second name that only
 * delegates.
 */
package com.hk.seldeno.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hk.seldeno.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A statistics card: a title, the amount added today (or this month) and the total, two tabs
 * (R.id.left_button: by day, R.id.right_button: by month) and a line chart of a series. The tabs
 * tell the {@link OnModeChangeListener}, which refills the card. Setters return the card so calls
 * can be chained.
 */
public class StatisticsLinearLayout extends LinearLayout {

    public interface OnModeChangeListener {
        void showTodayChart();

        void showMonthChart();
    }

    private TextView titleView;
    private TextView addLabelView;
    private TextView addValueView;
    private TextView totalLabelView;
    private TextView totalValueView;
    private TextView leftButton;
    private TextView rightButton;
    private ChartView chartView;
    /**
     * The series last passed to setChartData, never null. Its insertion order decides the order of
     * the chart points.
     */
    private LinkedHashMap<String, Double> data = new LinkedHashMap<>();
    private OnModeChangeListener listener;

    public StatisticsLinearLayout(Context context) {
        super(context);
        build(context);
    }

    public StatisticsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        build(context);
    }

    private void build(Context context) {
        setOrientation(VERTICAL);
        // 12dp, used for the card padding, the spacing after each number and the tab padding.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        addView(titleView);
        LinearLayout numbers = new LinearLayout(context);
        addLabelView = new TextView(context);
        addValueView = new TextView(context);
        totalLabelView = new TextView(context);
        totalValueView = new TextView(context);
        // Labels and values share one row, ordered add label, add value, total label, total value,
        // each followed by padding.
        for (TextView v : new TextView[]{addLabelView, addValueView, totalLabelView, totalValueView}) {
            v.setPadding(0, 0, pad, 0);
            numbers.addView(v);
        }
        addView(numbers);
        LinearLayout tabs = new LinearLayout(context);
        // The day and month tabs sit at the right end of their row.
        tabs.setGravity(Gravity.END);
        leftButton = new TextView(context);
        // The ids let callers address each tab through button(), used by the tab colour and
        // background setters.
        leftButton.setId(R.id.left_button);
        leftButton.setText("日");
        rightButton = new TextView(context);
        rightButton.setId(R.id.right_button);
        rightButton.setText("月");
        for (TextView v : new TextView[]{leftButton, rightButton}) {
            v.setGravity(Gravity.CENTER);
            v.setPadding(pad, pad / 3, pad, pad / 3);
            tabs.addView(v);
        }
        // Taps do nothing until a listener is set. The card never restyles the tabs itself; the
        // listener must do that through the setters.
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.showTodayChart();
                }
            }
        });
        rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.showMonthChart();
                }
            }
        });
        addView(tabs);
        chartView = new ChartView(context);
        // The chart fills the width at a fixed height of 160dp.
        addView(chartView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (160 * getResources().getDisplayMetrics().density)));
    }

    private TextView button(int id) {
        // The two tab ids map to their fields. Any other id is looked up among the card's
        // descendants.
        return id == R.id.left_button ? leftButton : id == R.id.right_button ? rightButton : (TextView) findViewById(id);
    }

    public StatisticsLinearLayout setTitle(int resId) {
        titleView.setText(resId);
        return this;
    }

    public StatisticsLinearLayout setTodayLabel(int resId) {
        addLabelView.setText(resId);
        return this;
    }

    public StatisticsLinearLayout setAddLabel(int resId) {
        return setTodayLabel(resId);
    }

    public StatisticsLinearLayout setTodayValue(String value) {
        addValueView.setText(value);
        return this;
    }

    public StatisticsLinearLayout setAddValue(String value) {
        return setTodayValue(value);
    }

    public StatisticsLinearLayout setTotalLabel(int resId) {
        totalLabelView.setText(resId);
        return this;
    }

    public StatisticsLinearLayout setTotalValue(String value) {
        totalValueView.setText(value);
        return this;
    }

    public StatisticsLinearLayout setTabTextColor(int id, int color) {
        button(id).setTextColor(color);
        return this;
    }

    public StatisticsLinearLayout setButtonTextColor(int id, int color) {
        return setTabTextColor(id, color);
    }

    public StatisticsLinearLayout setTabBackground(int id, int resId) {
        button(id).setBackgroundResource(resId);
        return this;
    }

    public StatisticsLinearLayout setButtonBackground(int id, int resId) {
        return setTabBackground(id, resId);
    }

    /** Sets the series (label to value, in order) and draws it. */
    public StatisticsLinearLayout setData(LinkedHashMap<String, Double> data) {
        setChartData(data);
        // Stores the series and pushes it to the chart in one call.
        return drawChart();
    }

    public StatisticsLinearLayout setChartData(LinkedHashMap<String, Double> data) {
        // Null becomes an empty map, so drawChart and the chart never receive null. Nothing is
        // drawn until drawChart runs.
        this.data = data == null ? new LinkedHashMap<String, Double>() : data;
        return this;
    }

    public StatisticsLinearLayout drawChart() {
        // The chart copies the values, so later changes to the map show only after another
        // drawChart.
        chartView.setSeries(data);
        return this;
    }

    /** The line colour and the fill colour under it. */
    public StatisticsLinearLayout setChartColors(int lineColor, int fillColor) {
        chartView.lineColor = lineColor;
        chartView.fillColor = fillColor;
        // The colours are read on the next draw, which invalidate schedules.
        chartView.invalidate();
        return this;
    }

    public StatisticsLinearLayout setChartListener(OnModeChangeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Scales the series to its height and draws a filled area with a line on top. Labels are not
     * drawn.
     */
    static class ChartView extends View {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path path = new Path();
        final List<Double> values = new ArrayList<>();
        int lineColor = 0xffff8600;
        int fillColor = 0x19ff8600;

        ChartView(Context context) {
            super(context);
        }

        void setSeries(Map<String, Double> series) {
            values.clear();
            for (Double v : series.values()) {
                // Null entries are plotted as 0.
                values.add(v == null ? 0.0 : v);
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (values.isEmpty()) {
                return;
            }
            // max starts at 0, so all-zero or all-negative data leaves it at 0 and puts every
            // point on the bottom edge.
            double max = 0;
            for (double v : values) {
                max = Math.max(max, v);
            }
            float w = getWidth(), h = getHeight();
            // Points are spread evenly from edge to edge. A single point gets step 0 and sits at x
            // = 0.
            float step = values.size() > 1 ? w / (values.size() - 1) : 0;
            path.reset();
            for (int i = 0; i < values.size(); i++) {
                float x = i * step;
                // The largest value reaches 90% of the height. With h = 200 and values 2 and 4,
                // max is 4 and the points sit at y = 110 and y = 20.
                float y = (float) (h - (max > 0 ? values.get(i) / max * h * 0.9 : 0));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            // The fill copies the line and closes it down to the bottom below the last and first
            // points. It is drawn before the line so the line stays on top.
            Path fill = new Path(path);
            fill.lineTo((values.size() - 1) * step, h);
            fill.lineTo(0, h);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawPath(fill, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            paint.setColor(lineColor);
            canvas.drawPath(path, paint);
        }
    }
}
