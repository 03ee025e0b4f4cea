/*
 * Lists the four login methods that a login callback can switch to or fail for.
 */
package com.dx168.efsmobile.utils.validator.componet;

public enum LoginType {
    SmsLogin,
    PwdLogin,
    FlashLogin,
    WechatLogin
}
