/*
 * Lists the four states a Resource can carry.
 */
package com.cydelio.se.resource;

public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING,
    EMPTY
}
