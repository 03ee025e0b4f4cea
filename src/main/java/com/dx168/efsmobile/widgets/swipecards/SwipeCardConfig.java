package com.dx168.efsmobile.widgets.swipecards;

/**
 * How a stack of swipe cards is laid out: how many cards show, how much each card below the top
 * one shrinks and shifts, around which point, and how far a card must be swiped to go.
 */
public class SwipeCardConfig {
    private int maxCardCount = 3;
    private float cardScale = 0.9f;
    private float transX;
    private float transY;
    private float pivotXRatio = 0.5f;
    private float pivotYRatio = 1f;
    private float thresholdRatio = 0.3f;
    private boolean dataReserve;

    /**
     * The watchlist scene cards: three cards, each lower one 10% smaller and 30 px lower, pivoting
     * on the bottom centre; a swipe of 30% of the card sends it to the back.
     */
    public static SwipeCardConfig buildCustomSceneCardConfig() {
        SwipeCardConfig config = new SwipeCardConfig();
        config.transY = 30f;
        return config;
    }

    public int getMaxCardCount() {
        return maxCardCount;
    }

    public float getCardScale() {
        return cardScale;
    }

    public float getTransX() {
        return transX;
    }

    public float getTransY() {
        return transY;
    }

    public float getPivotXRatio() {
        return pivotXRatio;
    }

    public float getPivotYRatio() {
        return pivotYRatio;
    }

    public float getThresholdRatio() {
        return thresholdRatio;
    }

    public boolean isDataReserve() {
        return dataReserve;
    }
}
