// Stand-in for Weex's BasicComponentData: what a component is created from; this engine keeps its ref.
package org.apache.weex.ui.action;

public class BasicComponentData {
    private final String mRef;

    public BasicComponentData(String ref, String componentType, String parentRef) {
        this.mRef = ref;
    }

    public String getRef() {
        return mRef;
    }
}
