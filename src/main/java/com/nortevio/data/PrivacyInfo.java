/*
 * Privacy version starts empty, and privacyType defaults to 0.
 */
package com.nortevio.data;

public class PrivacyInfo {
    public String privacyVersion = "";
    public int privacyType; // 0-第一次弹窗 1-策略更新
}
