/*
 * Carries a single phone string, null until assigned.
 */
package com.nortevio.data;

public class ChangePhoneNavigate {
    public String phone;
}
