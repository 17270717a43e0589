package com.cydelio.se.adapters;

/**
 * Reloads a list shown on screen.
 */
public interface ListRefresher {

    void refresh();
}
