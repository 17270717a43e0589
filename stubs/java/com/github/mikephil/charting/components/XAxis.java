// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the x axis and
// where its labels go.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /** x values are not widened: the first and last points sit on the chart's edges. */
    @Override
    public void calculate(float dataMin, float dataMax) {
        axisMinimum = dataMin;
        axisMaximum = dataMax == dataMin ? dataMax + 1f : dataMax;
    }
}
