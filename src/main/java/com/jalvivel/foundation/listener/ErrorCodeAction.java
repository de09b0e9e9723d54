/*
 * A single no-argument action, so any data it needs must be captured by the implementation.
 */
package com.jalvivel.foundation.listener;

/**
 * An action run once by the error dialog's negative choice.
 */
public interface ErrorCodeAction {
    void doAction();
}
