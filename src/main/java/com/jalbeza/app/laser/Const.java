package com.jalbeza.app.laser;

/**
 * Shared constants of the app's classes.
 */
public interface Const {
}
