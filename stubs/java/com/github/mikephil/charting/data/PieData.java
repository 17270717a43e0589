// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the one data set
// of a pie chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieData extends ChartData<IPieDataSet> {
    public PieData(IPieDataSet dataSet) {
        super(listOf(new IPieDataSet[]{dataSet}));
    }

    public IPieDataSet getDataSet() {
        return dataSets.get(0);
    }

    public float getYValueSum() {
        float sum = 0;
        for (PieEntry entry : getDataSet().getValues()) {
            sum += entry.getY();
        }
        return sum;
    }
}
