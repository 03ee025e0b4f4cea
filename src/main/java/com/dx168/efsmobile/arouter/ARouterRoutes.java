package com.dx168.efsmobile.arouter;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * Registers ARouter's route tables by class name, as its build plugin does, since ARouter finds
 * none by scanning the dex files here. Must run before ARouter.init, so that the interceptors
 * and ARouter's own services (interceptor, autowired) are known when it starts.
 */
public class ARouterRoutes {
    private static final String PACKAGE = "com.alibaba.android.arouter.routes.";
    static final String[] TABLES = {
            PACKAGE + "ARouter$$Root$$arouterapi",
            PACKAGE + "ARouter$$Providers$$arouterapi",
            PACKAGE + "ARouter$$Root$$app",
            PACKAGE + "ARouter$$Providers$$app",
            PACKAGE + "ARouter$$Interceptors$$app",
    };

    public static void register() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route tables not registered", e);
        }
    }
}
