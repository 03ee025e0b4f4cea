/*
 * Generic function shape taking six arguments and returning one result.
 */
package com.nortevio.chart.util;

public interface SixParamFunctional<F1, F2, F3, F4, F5, F6, T> {
    T apply(F1 f1, F2 f2, F3 f3, F4 f4, F5 f5, F6 f6);
}
