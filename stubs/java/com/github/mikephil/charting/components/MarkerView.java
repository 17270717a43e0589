// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): a marker made
// from a layout. Subclasses fill it in refreshContent; it is drawn at the tapped point plus
// getOffset(), kept inside the chart.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

/**
 * Inflates the layout into itself and measures it unconstrained, measures it again on each
 * refreshContent, then draws it translated to the tapped point plus getOffset(), clamped inside
 * the chart when one was given to setChartView.
 */
public class MarkerView extends RelativeLayout implements IMarker {
    private WeakReference<Chart> chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setChartView(Chart chart) {
        chartView = new WeakReference<>(chart);
    }

    public Chart getChartView() {
        return chartView == null ? null : chartView.get();
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker above the point in this stub, whereas MPAndroidChart's MarkerView
        // returns a (0, 0) offset unless one is set.
        return new MPPointF(-getWidth() / 2f, -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        float x = posX + offset.x;
        float y = posY + offset.y;
        Chart chart = getChartView();
        if (chart != null) {
            x = Math.max(0, Math.min(chart.getWidth() - getWidth(), x));
            y = Math.max(0, Math.min(chart.getHeight() - getHeight(), y));
        }
        int saveId = canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
