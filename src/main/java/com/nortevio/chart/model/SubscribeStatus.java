/*
 * Three-state enum whose ordinals run UNSUBSCRIBE, SUBSCRIBING, SUBSCRIBE.
 */
package com.nortevio.chart.model;

public enum SubscribeStatus {
    UNSUBSCRIBE, SUBSCRIBING, SUBSCRIBE
}
