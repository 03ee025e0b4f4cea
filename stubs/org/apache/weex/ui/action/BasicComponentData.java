// Stand-in for Weex's BasicComponentData: what a component is created from (its ref, tag and parent).
package org.apache.weex.ui.action;

public class BasicComponentData {
    private final String mRef;
    private final String mComponentType;
    private final String mParentRef;

    public BasicComponentData(String ref, String componentType, String parentRef) {
        this.mRef = ref;
        this.mComponentType = componentType;
        this.mParentRef = parentRef;
    }

    public String getRef() {
        return mRef;
    }

    public String getComponentType() {
        return mComponentType;
    }

    public String getParentRef() {
        return mParentRef;
    }
}
