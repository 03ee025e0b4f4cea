/*
 * Generic function shape taking three arguments and returning one result.
 */
package com.nortevio.chart.util;

public interface ThreeParamFunctional<F1, F2, F3, T> {
    T apply(F1 f1, F2 f2, F3 f3);
}
