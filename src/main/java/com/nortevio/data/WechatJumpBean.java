/*
 * Carries one wechatId as the target of a jump.
 */
package com.nortevio.data;

public class WechatJumpBean {
    public String wechatId;
}
