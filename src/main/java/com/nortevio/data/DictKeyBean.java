/*
 * indexQuestionMarkEnabled is held as a String, not a boolean.
 */
package com.nortevio.data;

public class DictKeyBean {
    public String dictKey;
    public String indexQuestionMarkEnabled;
    public String indexQuestionMarkContent;
}
