package com.nortevio.data;

/**
 * Beans that write themselves out as JSON.
 */
public interface Jsonable {
    String toJson();
}
