package com.cydelio.se.utils;

import android.animation.TimeInterpolator;

/**
 * Easing curves for chart animations.
 */
public class Interpolators {

    /**
     * Quadratic ease-in for the first half, ease-out for the second.
     */
    public static final TimeInterpolator EASE_IN_OUT_QUAD = new TimeInterpolator() {
        @Override
        public float getInterpolation(float input) {
            input *= 2f;
            if (input < 1f) {
                return 0.5f * input * input;
            }
            input -= 1f;
            return -0.5f * (input * (input - 2f) - 1f);
        }
    };
}
