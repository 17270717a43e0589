// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): what a chart
// reads from a data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {
    String getLabel();

    List<T> getValues();

    int getColor(int index);

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    IValueFormatter getValueFormatter();

    void setValueFormatter(IValueFormatter formatter);

    int getValueTextColor();

    void setValueTextColor(int color);

    float getValueTextSize();

    void setValueTextSize(float size);

    Typeface getValueTypeface();

    void setValueTypeface(Typeface typeface);
}
