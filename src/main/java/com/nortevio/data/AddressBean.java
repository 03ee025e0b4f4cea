/*
 * Address record with public fields, each null until assigned.
 */
package com.nortevio.data;

public class AddressBean {
    public String userId;
    public String name;
    public String mobileAes;
    public String area;
    public String address;
}
