/*
 * Functional interface taking four typed arguments and returning one result.
 */
package com.nortevio.chart.util;

public interface FourParamFunctional<F1, F2, F3, F4, T> {

    T apply(F1 t1, F2 f2, F3 f3, F4 f4);

}
