package com.cydelio.se.utils;

import android.content.Context;
import android.widget.TextView;

import com.cydelio.se.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.Locale;

/**
 * Shows the value of the touched chart entry above it, centred.
 */
public class ChartMarkerView extends MarkerView {

    private final TextView contentView;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentView = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        contentView.setText(String.format(Locale.ENGLISH, "%.2f", e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
