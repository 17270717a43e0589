// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the chart a
// line data set's fill formatter is asked about.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();
}
