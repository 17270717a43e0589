package com.cydelio.se.callbacks;

/**
 * Answers whether the app currently treats itself as online.
 */
public interface OnlineStatusProvider {
    boolean isOnline();
}
