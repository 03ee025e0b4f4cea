/*
 * Target app id and url, plus a source; goBack defaults to false.
 */
package com.nortevio.data;

public class MiniProgramNavigagte {
    public String appId;
    public String appUrl;
    public String source;
    public boolean goBack;
}
