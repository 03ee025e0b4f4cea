/*
 * Three string fields, each null until assigned.
 */
package com.nortevio.data;

public class H5LoginSource {
    public String loginSource;
    public String loginBtnTitle;
    public String location;
}
