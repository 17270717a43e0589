// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): turns a value
// drawn on the chart into its text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex);
}
