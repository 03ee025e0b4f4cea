/*
 * Identifies one stock news item by its string id.
 */
package com.nortevio.data.gp;

public class QuoteNews {
    public String id;
}
