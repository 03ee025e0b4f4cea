// Stand-in for Weex's WXReflectionUtils: how the engine calls a @JSMethod by name and sets a @WXComponentProp,
// turning the script's values into the declared parameter types.
package org.apache.weex.utils;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.bridge.JSCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class WXReflectionUtils {

    /** A script hands its values over as JSON (maps as JSONObject, lists as JSONArray); callbacks stay as they are. */
    public static Object parseArgument(Type type, Object value) {
        if (value == null || value instanceof JSCallback) {
            return value;
        }
        Object json = JSON.toJSON(value);
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        if (raw instanceof Class && ((Class<?>) raw).isInstance(json)) {
            return json;
        }
        if (type == String.class) {
            return json.toString();
        }
        return TypeUtils.cast(json, type, ParserConfig.getGlobalInstance());
    }

    /**
     * Calls target's @JSMethod of that name. A method marked uiThread runs on the main thread: called from another
     * thread, it is posted there and null is returned.
     */
    public static Object invokeJSMethod(Object target, String name, Object... args) {
        for (Method method : target.getClass().getMethods()) {
            JSMethod jsMethod = method.getAnnotation(JSMethod.class);
            if (jsMethod != null && method.getName().equals(name)
                    && method.getParameterTypes().length == args.length) {
                Object[] params = parseArguments(method, args);
                if (jsMethod.uiThread() && Looper.myLooper() != Looper.getMainLooper()) {
                    new Handler(Looper.getMainLooper()).post(() -> invoke(target, method, params));
                    return null;
                }
                return invoke(target, method, params);
            }
        }
        throw new IllegalArgumentException("no @JSMethod " + name + " with " + args.length + " arguments on "
                + target.getClass().getName());
    }

    public static Object[] parseArguments(Method method, Object[] args) {
        Type[] types = method.getGenericParameterTypes();
        Object[] params = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            params[i] = parseArgument(types[i], args[i]);
        }
        return params;
    }

    public static Object invoke(Object target, Method method, Object[] params) {
        try {
            return method.invoke(target, params);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
