// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): a line chart.
// Each data set is drawn as a polyline (or a cubic curve) through its entries, with optional fill
// below it, circles on the points and the values over them. A tap highlights the nearest entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws each set in turn straight onto the plot, mapping entry values to pixels through the base's
 * toPixelX and toPixelY, and answers a tap with the nearest entry.
 */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            List<Entry> entries = set.getValues();
            if (entries.isEmpty()) {
                continue;
            }
            LineDataSet lineSet = set instanceof LineDataSet ? (LineDataSet) set : null;
            Path line = linePath(entries, lineSet);
            if (lineSet != null && lineSet.isDrawFilledEnabled()) {
                // Without a fill formatter the fill runs down to the left axis minimum, whereas
                // the library's default fill formatter picks the line from the data range, using
                // zero where the data spans it.
                float fillY = lineSet.getFillFormatter() != null
                        ? lineSet.getFillFormatter().getFillLinePosition(set, this) : axisLeft.getAxisMinimum();
                Path fill = new Path(line);
                fill.lineTo(toPixelX(entries.get(entries.size() - 1).getX()), toPixelY(fillY));
                fill.lineTo(toPixelX(entries.get(0).getX()), toPixelY(fillY));
                fill.close();
                Drawable drawable = lineSet.getFillDrawable();
                if (drawable != null) {
                    int save = canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) plot.left, (int) plot.top, (int) plot.right, (int) plot.bottom);
                    drawable.draw(canvas);
                    canvas.restoreToCount(save);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor(0));
                    paint.setAlpha(lineSet.getFillAlpha());
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            // Only the set's first colour is used for the whole line, whereas the library gives
            // each segment of a linear line its own colour when a set has several.
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(dp(lineSet != null ? lineSet.getLineWidth() : 1f));
            canvas.drawPath(line, paint);
            for (Entry entry : entries) {
                float px = toPixelX(entry.getX());
                float py = toPixelY(entry.getY());
                if (lineSet != null && lineSet.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(lineSet.getCircleColor());
                    canvas.drawCircle(px, py, dp(lineSet.getCircleRadius()), paint);
                    paint.setColor(lineSet.getCircleHoleColor());
                    canvas.drawCircle(px, py, dp(lineSet.getCircleRadius()) / 2f, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTextSize(dp(set.getValueTextSize()));
                    textPaint.setTypeface(set.getValueTypeface());
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    String text = set.getValueFormatter() != null
                            ? set.getValueFormatter().getFormattedValue(entry.getY(), entry, i) : new DecimalFormat("###,###,##0.0").format(entry.getY());
                    canvas.drawText(text, px, py - dp(6), textPaint);
                    textPaint.setTypeface(null);
                }
            }
            if (highlighted != null && highlighted.getDataSetIndex() == i && lineSet != null) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1));
                paint.setColor(lineSet.getHighLightColor());
                float px = toPixelX(highlighted.getX());
                float py = toPixelY(highlighted.getY());
                canvas.drawLine(px, plot.top, px, plot.bottom, paint);
                if (lineSet.isHorizontalHighlightIndicatorEnabled()) {
                    canvas.drawLine(plot.left, py, plot.right, py, paint);
                }
            }
        }
    }

    private Path linePath(List<Entry> entries, LineDataSet set) {
        Path path = new Path();
        path.moveTo(toPixelX(entries.get(0).getX()), toPixelY(entries.get(0).getY()));
        boolean cubic = set != null && set.getMode() == LineDataSet.Mode.CUBIC_BEZIER;
        float intensity = set != null ? set.getCubicIntensity() : 0f;
        for (int j = 1; j < entries.size(); j++) {
            float x = toPixelX(entries.get(j).getX());
            float y = toPixelY(entries.get(j).getY());
            if (cubic) {
                Entry prevPrev = entries.get(Math.max(j - 2, 0));
                Entry prev = entries.get(j - 1);
                Entry next = entries.get(Math.min(j + 1, entries.size() - 1));
                float c1x = toPixelX(prev.getX()) + (toPixelX(entries.get(j).getX()) - toPixelX(prevPrev.getX())) * intensity;
                float c1y = toPixelY(prev.getY()) + (toPixelY(entries.get(j).getY()) - toPixelY(prevPrev.getY())) * intensity;
                float c2x = x - (toPixelX(next.getX()) - toPixelX(prev.getX())) * intensity;
                float c2y = y - (toPixelY(next.getY()) - toPixelY(prev.getY())) * intensity;
                path.cubicTo(c1x, c1y, c2x, c2y, x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        return path;
    }

    /**
     * Picks the entry with the least straight-line pixel distance across every set, with no
     * distance limit, whereas the library first finds the entries closest in x and then the
     * nearest of those.
     */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            for (Entry entry : data.getDataSetByIndex(i).getValues()) {
                float dx = toPixelX(entry.getX()) - x;
                float dy = toPixelY(entry.getY()) - y;
                float distance = dx * dx + dy * dy;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(entry.getX(), entry.getY(), i);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        return new float[]{toPixelX(highlight.getX()), toPixelY(highlight.getY())};
    }

    @Override
    protected List<Object[]> getLegendEntries() {
        List<Object[]> entries = new ArrayList<>();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            entries.add(new Object[]{set.getColor(0), set.getLabel()});
        }
        return entries;
    }
}
