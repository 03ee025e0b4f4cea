/*
 * A single enum constant carries a merchant code and the server id that PrivacyHelper sends with
 * its privacy requests.
 */
package com.dx168.efsmobile.utils;

public enum Server{
    VARIANT("1009",10091001);
    // 商户编码
    public String merchantCode;
    //服务器id
    public int serverId;

    Server(String merchantCode, int serverId) {
        this.merchantCode = merchantCode;
        this.serverId = serverId;
    }
}
