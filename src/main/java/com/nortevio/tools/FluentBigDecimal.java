package com.nortevio.tools;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Chained decimal arithmetic on doubles. Divisions keep the scale and rounding set by with
 * (default 2, HALF_UP); sub is exact.
 */
public class FluentBigDecimal {
    private BigDecimal value;
    private int scale = 2;
    private RoundingMode roundingMode = RoundingMode.HALF_UP;

    public FluentBigDecimal(double value) {
        this.value = BigDecimal.valueOf(value);
    }

    public FluentBigDecimal with(int scale, RoundingMode roundingMode) {
        this.scale = scale;
        this.roundingMode = roundingMode;
        return this;
    }

    public FluentBigDecimal sub(double subtrahend) {
        value = value.subtract(BigDecimal.valueOf(subtrahend));
        return this;
    }

    public FluentBigDecimal div(double divisor) {
        value = value.divide(BigDecimal.valueOf(divisor), scale, roundingMode);
        return this;
    }

    public double value() {
        return value.doubleValue();
    }
}
