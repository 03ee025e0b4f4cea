/*
 * Command codes carried in the packet header, each with a readable description; fromValue maps an
 * int back to its constant and returns UNKNOWN for any code not listed, e.g. 5.
 */
package com.obnoria.quoteqas.tcpimpl;

public enum QuoteCmd {
    UNKNOWN(-1, ""),
    AUTH(1, "Token 校验"),
    HEARTBEAT(9, "心跳");

    private int value;
    private String desc;

    private QuoteCmd(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public static QuoteCmd fromValue(int v) {
        for (QuoteCmd e : values()) {
            if (e.getValue() == v) {
                return e;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
