// Stand-in for Weex's NestedContainer: a component that hosts another instance.
package org.apache.weex.ui.component;

public interface NestedContainer {
}
