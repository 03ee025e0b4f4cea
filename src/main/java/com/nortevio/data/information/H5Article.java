/*
 * A web article's id and its position.
 */
package com.nortevio.data.information;

public class H5Article {
    public long id;
    public int position;
}
