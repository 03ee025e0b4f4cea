package com.nortevio.base.base;

/**
 * AtyEmpty locked to portrait by its manifest entry; NavHelper opens it for portrait fragments.
 */
public class AtyEmptyPort extends AtyEmpty {
}
