package com.nortevio.data;

/**
 * A message pushed over the hot-refresh socket: a command name and its payload.
 */
public class WsResult<T> {
    public String cmd;
    public T data;
}
