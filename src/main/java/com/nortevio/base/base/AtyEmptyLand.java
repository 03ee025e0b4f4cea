package com.nortevio.base.base;

/**
 * AtyEmpty locked to landscape by its manifest entry; NavHelper opens it when the arguments ask
 * for another orientation than portrait.
 */
public class AtyEmptyLand extends AtyEmpty {
}
