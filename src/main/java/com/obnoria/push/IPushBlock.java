package com.obnoria.push;

/**
 * 实现此接口的 Activty 不会做推送监听
 */
public interface IPushBlock {
}
