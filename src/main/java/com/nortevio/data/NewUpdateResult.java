/*
 * Update information; forceUpdate is false unless explicitly set.
 */
package com.nortevio.data;

public class NewUpdateResult {
    public String version;
    public String title;
    public String content;
    public String url;
    public boolean forceUpdate;
}
