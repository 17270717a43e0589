/*
 * Generic result callback with a variable number of untyped values.
 */
package com.cydelio.se.api;

public interface ResultCallback{
    void onResult(Object ... object);
}
