package com.nortevio.data.information;

public class H5Article {
    public String id;
    public int position;
}
