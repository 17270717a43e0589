// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the base of all
// charts. A View that holds the data handed to it and draws it plainly in onDraw, with legend,
// description and, at a tapped entry, the marker. There is no animation: animate* only redraws.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/**
 * Keeps the data, the highlighted entry and the components. On each draw it sets aside a single
 * legend row above or below the content rectangle and hands the rest to the subclass's drawData.
 * Releasing a touch swaps the highlight and redraws.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T data;
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected final XAxis xAxis = new XAxis();
    protected IMarker marker;
    protected Highlight highlighted;
    protected boolean touchEnabled = true;
    protected boolean highlightPerTapEnabled = true;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressWarnings("unchecked")
    public void setData(ChartData<?> data) {
        this.data = (T) data;
        highlighted = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return data;
    }

    /** Re-reads the data's ranges after it changed, and redraws. */
    public void notifyDataSetChanged() {
        if (data != null) {
            calcMinMax();
        }
        invalidate();
    }

    protected abstract void calcMinMax();

    protected abstract void drawData(Canvas canvas, RectF content);

    /** The entry at a touch point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where the marker of a highlighted entry goes, in pixels. */
    protected abstract float[] getMarkerPosition(Highlight highlight);

    /** Colour and label of each legend entry. */
    protected abstract List<Object[]> getLegendEntries();

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis, TimeInterpolator easing) {
        invalidate();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(dp(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        float legendHeight = legend.isEnabled() ? dp(legend.getTextSize() + 2 * legend.getYOffset()) : 0;
        boolean legendTop = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        RectF content = new RectF(getPaddingLeft(), getPaddingTop() + (legendTop ? legendHeight : 0),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() - (legendTop ? 0 : legendHeight));
        drawData(canvas, content);
        if (legend.isEnabled()) {
            drawLegend(canvas, legendTop ? getPaddingTop() : content.bottom, legendHeight);
        }
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextSize(dp(description.getTextSize()));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(description.getXOffset()),
                    getHeight() - getPaddingBottom() - dp(description.getYOffset()), textPaint);
        }
        if (marker != null && highlighted != null) {
            float[] position = getMarkerPosition(highlighted);
            if (position != null) {
                marker.refreshContent(findEntry(highlighted), highlighted);
                marker.draw(canvas, position[0], position[1]);
            }
        }
    }

    /**
     * Lays the legend out as one horizontal row with no wrapping, whereas the library's Legend can
     * also stack its entries vertically and wrap them.
     */
    private void drawLegend(Canvas canvas, float top, float height) {
        List<Object[]> entries = getLegendEntries();
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setTextAlign(Paint.Align.LEFT);
        float formSize = dp(8);
        float space = dp(legend.getXEntrySpace());
        float total = 0;
        for (Object[] entry : entries) {
            total += formSize + dp(3) + textPaint.measureText(String.valueOf(entry[1])) + space;
        }
        float x = getPaddingLeft() + dp(legend.getXOffset());
        if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
            x = (getWidth() - total) / 2f;
        } else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
            x = getWidth() - getPaddingRight() - total;
        }
        float baseline = top + height / 2f + textPaint.getTextSize() / 3f;
        for (Object[] entry : entries) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor((Integer) entry[0]);
            if (legend.getForm() == Legend.LegendForm.LINE) {
                paint.setStrokeWidth(dp(3));
                canvas.drawLine(x, baseline - formSize / 2f, x + formSize, baseline - formSize / 2f, paint);
            } else if (legend.getForm() != Legend.LegendForm.NONE && legend.getForm() != Legend.LegendForm.EMPTY) {
                // A CIRCLE form falls into this branch and is drawn as a square, unlike the
                // library, which draws a circle for it.
                canvas.drawRect(x, baseline - formSize, x + formSize, baseline, paint);
            }
            x += formSize + dp(3);
            canvas.drawText(String.valueOf(entry[1]), x, baseline, textPaint);
            x += textPaint.measureText(String.valueOf(entry[1])) + space;
        }
    }

    private Entry findEntry(Highlight highlight) {
        IDataSet<? extends Entry> set = data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set != null) {
            for (Entry entry : set.getValues()) {
                if (entry.getX() == highlight.getX() && entry.getY() == highlight.getY()) {
                    return entry;
                }
            }
        }
        return null;
    }

    /**
     * Acts only on the release of a touch, with no drag, fling or pinch handling, whereas the
     * library routes touches through its gesture listeners and lets bar-line charts drag and
     * scale.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (highlightPerTapEnabled) {
                Highlight touched = getHighlightByTouchPoint(event.getX(), event.getY());
                boolean same = touched != null && highlighted != null && touched.getX() == highlighted.getX()
                        && touched.getY() == highlighted.getY() && touched.getDataSetIndex() == highlighted.getDataSetIndex();
                highlighted = same ? null : touched;
                invalidate();
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
