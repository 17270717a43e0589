package com.cydelio.se.utils;

import android.graphics.Path;

/**
 * One stroke of a PaintView drawing with the colour and width it was started with.
 */
public class PathStyle {

    public final int color;
    public final int width;
    public final Path path;

    public PathStyle(int color, int width, Path path) {
        this.color = color;
        this.width = width;
        this.path = path;
    }
}
