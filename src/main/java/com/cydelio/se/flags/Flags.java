/*
 * Holds one mutable, app-wide static switch that starts out false.
 */
package com.cydelio.se.flags;

public class Flags {
    public static boolean enabled = false;
}
