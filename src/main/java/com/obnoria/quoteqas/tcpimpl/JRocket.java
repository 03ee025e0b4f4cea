/*
 * Builds dynamic proxies for service interfaces. Each call on a proxy reads the method's JSocket
 * annotation and, when there is one, passes its message id, sub type and request class with the
 * method to a new ApiMethod, returning whatever invoke gives. Methods without JSocket, including
 * Object methods such as toString, return null.
 */
package com.obnoria.quoteqas.tcpimpl;

import com.alvelor.quote.Service;
import com.yrytrade.tradecommon.proto.YryMsgIDProto;

import java.lang.annotation.Annotation;
import java.lang.reflect.Proxy;

public class JRocket {
    private static final String TAG = "QAS_JRocket";

    public static long timeout = 30000;

    public static <T> T create(Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("service must be interfaces");
        }
        return create(service, null);
    }

    public static <T> T create(Class<T> service, Object object) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("service must be interfaces");
        }

        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, (p, method, args) -> {

            Annotation[] annotations = method.getAnnotations();

            YryMsgIDProto.EnumMsgID msgID = null;
            Service.SubType subType = null;
            Class realType = null;
            for (Annotation annotation : annotations) {
                if (annotation instanceof JSocket) {
                    JSocket jSocket = (JSocket) annotation;
                    msgID = jSocket.msgID();
                    subType = jSocket.subType();
                    realType = jSocket.reqClass();
                }
            }

            // msgID is non-null only when a JSocket annotation was found on the method.
            if (msgID != null) {
                // A new ApiMethod per call, so its market and logConverter fields start fresh each
                // time.
                ApiMethod apiMethod = new ApiMethod(msgID, subType, realType, method);
                return apiMethod.invoke(args);
            } else {
                return null;
            }

        });
    }

}
