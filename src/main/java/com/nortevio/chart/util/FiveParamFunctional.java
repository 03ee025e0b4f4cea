/*
 * Functional interface taking five typed arguments and returning one result.
 */
package com.nortevio.chart.util;

public interface FiveParamFunctional<F1, F2, F3, F4, F5, T> {

    T apply(F1 f1, F2 f2, F3 f3, F4 f4, F5 f5);

}
