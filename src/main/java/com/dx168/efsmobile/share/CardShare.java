package com.dx168.efsmobile.share;

/**
 * The param of a card-share navigation message.
 */
public class CardShare {
}
