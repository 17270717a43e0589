// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the slices of a
// pie, with the space between them and how far a tapped slice moves out.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends BaseDataSet<PieEntry> implements IPieDataSet {
    private float sliceSpace;
    private float selectionShift = 18f;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSliceSpace(float spaceDp) {
        sliceSpace = Math.max(0f, Math.min(20f, spaceDp));
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    public void setSelectionShift(float shiftDp) {
        selectionShift = shiftDp;
    }
}
