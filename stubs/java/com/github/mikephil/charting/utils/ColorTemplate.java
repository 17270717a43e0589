// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): ready-made colour sets.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] MATERIAL_COLORS = {
            Color.rgb(0x2e, 0xcc, 0x71), Color.rgb(0xf1, 0xc4, 0x0f), Color.rgb(0xe7, 0x4c, 0x3c), Color.rgb(0x34, 0x98, 0xdb)
    };

    private ColorTemplate() {
    }
}
