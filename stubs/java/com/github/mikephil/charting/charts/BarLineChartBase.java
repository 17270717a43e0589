// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the base of
// charts with x and y axes. The axes take their ranges from the data; the plot area is drawn with
// the x labels (top or bottom), the enabled y axes' labels, grid lines and axis lines. Dragging and
// zooming are not rebuilt: their settings are kept and the chart always shows all the data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    protected RectF plot = new RectF();
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * These flags are only stored, so touch dragging and scaling, which the library's chart
     * supports, never happen here.
     */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    @Override
    protected void calcMinMax() {
        xAxis.calculate(data.getXMin(), data.getXMax());
        // Both y axes get the range of all the data, whereas the library gives each axis the range
        // of the data sets that depend on it.
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
    }

    protected float toPixelX(float x) {
        return plot.left + (x - xAxis.getAxisMinimum()) / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) * plot.width();
    }

    protected float toPixelY(float y) {
        return plot.bottom - (y - axisLeft.getAxisMinimum()) / (axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum()) * plot.height();
    }

    /** Lays out the plot area inside content, draws axes and grid, then the data over them. */
    @Override
    protected void drawData(Canvas canvas, RectF content) {
        float label = dp(xAxis.getTextSize() + 2 * xAxis.getYOffset());
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        // The side margins for y labels are fixed, whereas the library sizes these offsets from
        // the measured label widths.
        float side = dp(40);
        plot = new RectF(content.left + (axisLeft.isEnabled() ? side : dp(15)), content.top + (xAxis.isEnabled() && top ? label : dp(15)),
                content.right - (axisRight.isEnabled() ? side : dp(15)), content.bottom - (xAxis.isEnabled() && bottom ? label : dp(15)));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        if (xAxis.isEnabled()) {
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (float x : labelPositions(xAxis)) {
                float px = toPixelX(x);
                if (xAxis.isDrawGridLinesEnabled()) {
                    gridLine(canvas, xAxis, px, plot.top, px, plot.bottom);
                }
                String text = xAxis.getFormattedLabel(x);
                if (top) {
                    canvas.drawText(text, px, plot.top - dp(xAxis.getYOffset()), textPaint);
                }
                if (bottom) {
                    canvas.drawText(text, px, plot.bottom + dp(xAxis.getYOffset()) + textPaint.getTextSize(), textPaint);
                }
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                paint.setPathEffect(null);
                paint.setColor(Color.GRAY);
                // With BOTH_SIDED the axis line is drawn only at the top, whereas the library
                // draws it on both sides.
                canvas.drawLine(plot.left, top ? plot.top : plot.bottom, plot.right, top ? plot.top : plot.bottom, paint);
            }
        }
        drawYAxis(canvas, axisLeft, plot.left, Paint.Align.RIGHT, -1);
        drawYAxis(canvas, axisRight, plot.right, Paint.Align.LEFT, 1);
        paint.setPathEffect(null);
        drawSeries(canvas);
    }

    protected abstract void drawSeries(Canvas canvas);

    private void drawYAxis(Canvas canvas, YAxis axis, float lineX, Paint.Align align, int direction) {
        if (!axis.isEnabled()) {
            return;
        }
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(align);
        for (float y : labelPositions(axis)) {
            float py = plot.bottom - (y - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum()) * plot.height();
            if (axis.isDrawGridLinesEnabled()) {
                gridLine(canvas, axis, plot.left, py, plot.right, py);
            }
            canvas.drawText(axis.getFormattedLabel(y), lineX + direction * dp(axis.getXOffset()), py + textPaint.getTextSize() / 3f, textPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setPathEffect(null);
            paint.setColor(Color.GRAY);
            canvas.drawLine(lineX, plot.top, lineX, plot.bottom, paint);
        }
    }

    private void gridLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        float[] dash = axis.getGridDash();
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, dash[2]));
        // Grid lines are always light gray here, whereas the library uses the axis's own grid
        // colour.
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    /** Forced label counts spread evenly over the range; otherwise steps of the granularity. */
    private float[] labelPositions(AxisBase axis) {
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            float[] positions = new float[count];
            for (int i = 0; i < count; i++) {
                positions[i] = min + (max - min) * i / (count - 1);
            }
            return positions;
        }
        // The step is not rounded to a round number as in the library, so labels can fall at
        // uneven values: min 0, max 10 and 4 labels give 0, 3.33, 6.67 and 10.
        float step = (max - min) / (count - 1);
        if (axis.isGranularityEnabled() && step < axis.getGranularity()) {
            step = axis.getGranularity();
        }
        float first = (float) Math.ceil(min / step) * step;
        int n = (int) Math.floor((max - first) / step) + 1;
        float[] positions = new float[Math.max(n, 0)];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = first + step * i;
        }
        return positions;
    }
}
