// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the data sets of
// a chart; value styling set here applies to every data set.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the data sets and scans every entry of every set for the overall x and y minima and
 * maxima, on construction and on each notifyDataChanged call; the value styling setters copy each
 * setting onto all sets.
 */
public class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> dataSets;
    private float yMin;
    private float yMax;
    private float xMin;
    private float xMax;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
        notifyDataChanged();
    }

    /** Recomputes the value ranges after entries changed. */
    public void notifyDataChanged() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (T set : dataSets) {
            for (Entry entry : set.getValues()) {
                yMin = Math.min(yMin, entry.getY());
                yMax = Math.max(yMax, entry.getY());
                xMin = Math.min(xMin, entry.getX());
                xMax = Math.max(xMax, entry.getX());
            }
        }
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.getValues().size();
        }
        return count;
    }

    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) {
            set.setDrawValues(enabled);
        }
    }

    public void setValueFormatter(IValueFormatter formatter) {
        for (T set : dataSets) {
            set.setValueFormatter(formatter);
        }
    }

    public void setValueTextColor(int color) {
        for (T set : dataSets) {
            set.setValueTextColor(color);
        }
    }

    public void setValueTextSize(float size) {
        for (T set : dataSets) {
            set.setValueTextSize(size);
        }
    }

    public void setValueTypeface(Typeface typeface) {
        for (T set : dataSets) {
            set.setValueTypeface(typeface);
        }
    }

    static <S> List<S> listOf(S[] items) {
        List<S> list = new ArrayList<>();
        for (S item : items) {
            list.add(item);
        }
        return list;
    }
}
