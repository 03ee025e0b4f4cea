/*
 * Values at one Time: LimitUp and SsciUp, both floats.
 */
package com.nortevio.data.quote;

public class MakeMoneyEffectData {
    public long Time;
    public float LimitUp;
    public float SsciUp;
}
