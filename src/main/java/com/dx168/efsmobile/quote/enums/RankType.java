package com.dx168.efsmobile.quote.enums;

/**
 * The field a ranking list is sorted by; the name is sent as the sort field of the instrument
 * list request.
 */
public enum RankType {
    UPDOWN,
    TURNRATE,
    UPDOWNSPEED,
    AMPLITUDE,
    VOLUMERATIO
}
