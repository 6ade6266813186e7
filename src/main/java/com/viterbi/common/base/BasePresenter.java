package com.viterbi.common.base;

/**
 * Marker for a screen's presenter; the screen keeps it in its presenter field.
 */
public interface BasePresenter {
}
