package com.nortevio.chart.util;

/**
 * Generic function shape taking two arguments and returning one result.
 */
public interface TwoParamFunctional<F1, F2, T> {

    T apply(F1 f1, F2 f2);
}
