// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): a data set drawn
// as pie slices.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
}
