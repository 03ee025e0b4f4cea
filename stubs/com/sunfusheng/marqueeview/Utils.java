// Stand-in for MarqueeView's Utils: the collection check the project uses.
package com.sunfusheng.marqueeview;

import java.util.Collection;

public class Utils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
