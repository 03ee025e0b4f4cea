// Stand-in for MPAndroidChart's Easing: the named easing curves the project picks.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public enum EasingOption {
        /**
         * Only four of the library's many easing options are defined here.
         */
        Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad
    }

    public interface EasingFunction extends TimeInterpolator {
    }

    public static EasingFunction getEasingFunctionFromOption(EasingOption option) {
        switch (option) {
            case EaseInQuad:
                return t -> t * t;
            case EaseOutQuad:
                return t -> -t * (t - 2f);
            case EaseInOutQuad:
                return t -> t < 0.5f ? 2f * t * t : -1f + (4f - 2f * t) * t;
            default:
                return t -> t;
        }
    }
}
