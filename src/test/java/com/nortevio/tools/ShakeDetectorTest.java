/*
 * Feeds ShakeDetector hand-made samples, each a nanosecond timestamp plus whether it was
 * accelerating, and counts how often its callback fires.
 */
package com.nortevio.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The shake that opens the Weex debug tools: most samples of half a second above the sensitivity. */
public class ShakeDetectorTest {

    /**
     * One millisecond in nanoseconds, so sample times read as milliseconds.
     */
    private static final long MS = 1_000_000L;

    @Test
    public void aShakeIsMostSamplesOfAWindowAcceleratingAndIsReportedOnce() {
        int[] shakes = {0};
        ShakeDetector detector = new ShakeDetector(() -> shakes[0]++);
        long t = 10_000 * MS;
        detector.onSample(t, true);
        detector.onSample(t + 100 * MS, true);
        // Two of three samples accelerating is not yet a shake. The fourth, at 300 ms, makes three
        // of four and fires once, and the sample at 350 ms does not fire again.
        detector.onSample(t + 200 * MS, false);
        assertEquals(0, shakes[0]);
        detector.onSample(t + 300 * MS, true);
        assertEquals(1, shakes[0]);
        detector.onSample(t + 350 * MS, true);
        assertEquals(1, shakes[0]);
    }

    @Test
    public void slowOrMostlyStillMovementIsNoShake() {
        int[] shakes = {0};
        ShakeDetector detector = new ShakeDetector(() -> shakes[0]++);
        long t = 10_000 * MS;
        // Samples 600 ms apart never share a half-second window; the later burst alternates, so
        // only half of its samples accelerate.
        for (int i = 0; i < 4; i++) {
            detector.onSample(t + i * 600 * MS, true);
        }
        for (int i = 0; i < 8; i++) {
            detector.onSample(t + 5_000 * MS + i * 50 * MS, i % 2 == 0);
        }
        assertEquals(0, shakes[0]);
    }
}
