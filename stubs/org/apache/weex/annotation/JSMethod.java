// Stand-in for Weex's @JSMethod: marks a module or component method that a page's script calls by name.
package org.apache.weex.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JSMethod {
    /** Whether the engine calls it on the main thread. */
    boolean uiThread() default true;
}
