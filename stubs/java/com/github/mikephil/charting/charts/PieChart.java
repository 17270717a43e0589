// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): a pie chart. The
// slices are drawn from the rotation angle over the max angle (360, or 180 for a half pie), sized
// by value, with the hole, the transparent circle, the centre text, entry labels and values (as
// percentages when asked). A tap highlights the slice under it, which then stands out. Rotation by
// touch is not rebuilt.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Works out each slice's sweep from its share of the y sum times maxAngle, on every draw and again
 * on a tap. The centre and radius from the last draw are kept for the touch test.
 */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private CharSequence centerText = "";
    private Typeface centerTextTypeface;
    private boolean drawCenterText = true;
    private float centerTextOffsetX;
    private float centerTextOffsetY;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;
    private float maxAngle = 360f;
    private int entryLabelColor = Color.WHITE;
    private Typeface entryLabelTypeface;
    private float entryLabelTextSize = 13f;
    private float centerX;
    private float centerY;
    private float radius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterTextOffset(float x, float y) {
        centerTextOffsetX = x;
        centerTextOffsetY = y;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /**
     * A negative angle stays negative here, because % keeps the sign, whereas the library
     * normalises the angle into the range 0 to 360.
     */
    public void setRotationAngle(float angle) {
        rotationAngle = angle % 360f;
    }

    public void setMaxAngle(float angle) {
        maxAngle = Math.max(90f, Math.min(360f, angle));
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSize = sizeDp;
    }

    @Override
    protected void calcMinMax() {
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        IPieDataSet set = data.getDataSet();
        float shift = set instanceof com.github.mikephil.charting.data.PieDataSet
                ? dp(((com.github.mikephil.charting.data.PieDataSet) set).getSelectionShift()) : 0f;
        float space = set instanceof com.github.mikephil.charting.data.PieDataSet
                ? ((com.github.mikephil.charting.data.PieDataSet) set).getSliceSpace() : 0f;
        centerX = content.centerX();
        centerY = content.centerY();
        radius = Math.max(0f, Math.min(content.width(), content.height()) / 2f - shift);
        float total = data.getYValueSum();
        List<PieEntry> entries = set.getValues();
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = total == 0f ? 0f : entries.get(i).getY() / total * maxAngle;
            float out = highlighted != null && (int) highlighted.getX() == i ? shift : 0f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float dx = (float) Math.cos(mid) * out;
            float dy = (float) Math.sin(mid) * out;
            RectF oval = new RectF(centerX - radius + dx, centerY - radius + dy, centerX + radius + dx, centerY + radius + dy);
            paint.setColor(set.getColor(i));
            // Takes the slice space as degrees of arc and cuts half of it from each side of a
            // slice wider than it, whereas the library reads the space as a width in dp.
            float gap = sweep > space ? space / 2f : 0f;
            canvas.drawArc(oval, angle + gap, sweep - 2 * gap, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(centerX, centerY, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, radius * holeRadius / 100f, paint);
        }
        drawLabels(canvas, set, entries, total);
        if (drawCenterText && centerText.length() > 0) {
            TextPaint centerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            centerPaint.setTextSize(dp(12));
            centerPaint.setColor(Color.BLACK);
            centerPaint.setTypeface(centerTextTypeface);
            int width = (int) Math.max(1f, (drawHole ? radius * holeRadius / 100f : radius) * 2f);
            StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), centerPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            int save = canvas.save();
            canvas.translate(centerX - width / 2f + dp(centerTextOffsetX), centerY - layout.getHeight() / 2f + dp(centerTextOffsetY));
            layout.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    private void drawLabels(Canvas canvas, IPieDataSet set, List<PieEntry> entries, float total) {
        float angle = rotationAngle;
        float labelRadius = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.7f;
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = total == 0f ? 0f : entry.getY() / total * maxAngle;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = centerX + (float) Math.cos(mid) * labelRadius;
            float y = centerY + (float) Math.sin(mid) * labelRadius;
            angle += sweep;
            if (entry.getLabel() != null) {
                textPaint.setColor(entryLabelColor);
                textPaint.setTypeface(entryLabelTypeface);
                textPaint.setTextSize(dp(entryLabelTextSize));
                // Puts the entry label on the slice's label point and the value one line below it,
                // whereas the library draws the value there and the label beneath it.
                canvas.drawText(entry.getLabel(), x, y, textPaint);
                y += textPaint.getTextSize() * 1.2f;
            }
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues && total != 0f ? entry.getY() / total * 100f : entry.getY();
                textPaint.setColor(set.getValueTextColor());
                textPaint.setTypeface(set.getValueTypeface());
                textPaint.setTextSize(dp(set.getValueTextSize()));
                String text = set.getValueFormatter() != null
                        ? set.getValueFormatter().getFormattedValue(value, entry, 0) : new DecimalFormat("###,###,##0.0").format(value);
                canvas.drawText(text, x, y, textPaint);
            }
        }
        textPaint.setTypeface(null);
    }

    /** The slice under the point: its index as x and its value as y. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float dx = x - centerX;
        float dy = y - centerY;
        if (Math.sqrt(dx * dx + dy * dy) > radius) {
            return null;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float relative = ((touchAngle - rotationAngle) % 360f + 360f) % 360f;
        float total = data.getYValueSum();
        float start = 0f;
        List<PieEntry> entries = data.getDataSet().getValues();
        for (int i = 0; i < entries.size(); i++) {
            float sweep = total == 0f ? 0f : entries.get(i).getY() / total * maxAngle;
            if (relative >= start && relative < start + sweep) {
                return new Highlight(i, entries.get(i).getY(), 0);
            }
            start += sweep;
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        return new float[]{centerX, centerY};
    }

    @Override
    protected List<Object[]> getLegendEntries() {
        List<Object[]> entries = new ArrayList<>();
        IPieDataSet set = data.getDataSet();
        for (int i = 0; i < set.getValues().size(); i++) {
            entries.add(new Object[]{set.getColor(i), set.getValues().get(i).getLabel()});
        }
        return entries;
    }
}
