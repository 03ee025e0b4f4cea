/*
 * Global route interceptor that gates navigation on the appAction query parameter of the route
 * URI. The value is split on underscores into action names, and each name registered in init
 * (login, bindPhone) adds its validator to a VerifyInterceptor. The route continues when the
 * checks pass and is interrupted with the validator's message otherwise. Routes with no URI,
 * opaque URIs and URIs without the parameter pass straight through. init must run before process,
 * because it creates the validator map.
 */
package com.dx168.efsmobile.arouter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.nortevio.tools.verify.Validator;
import com.nortevio.tools.verify.VerifyInterceptor;
import com.dx168.efsmobile.utils.validator.BindPhoneValidator;
import com.dx168.efsmobile.utils.validator.LoginValidator;

/**
 * 针对路由中appAction的全局拦截器
 */
public class ARouterAppActionInterceptor implements IInterceptor {

    public static final String APP_ACTION = "appAction";
    public static final String REGEX = "_";

    /**
     * 拦截的校验器存储map
     */
    private ArrayMap<String, Validator> validatorArrayMap;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Uri uri = postcard.getUri();
        // Opaque URIs do not support query parameter lookup, so they are passed on unchanged
        // before getQueryParameter is reached.
        if (uri == null || uri.isOpaque()){
            callback.onContinue(postcard);
            return;
        }

        String appAction = uri.getQueryParameter(APP_ACTION);
        if (TextUtils.isEmpty(appAction)) {
            // 不存在appAction时，不拦截
            callback.onContinue(postcard);
            return;
        }

        VerifyInterceptor verifyInterceptor = buildVerifyInterceptor(appAction);
        if (verifyInterceptor != null) {
            verifyInterceptor.start(() -> {
                // 无异常，不拦截
                callback.onContinue(postcard);
            }, msg -> {
                // 有异常，拦截并且返回异常信息
                callback.onInterrupt(new HandlerException(msg));
            });
        } else {
            // 异常，返回拦截 及 错误信息
            callback.onInterrupt(new HandlerException("verifyInterceptor is null"));
        }
    }

    /**
     * 根据appAction获取校验器
     */
    private VerifyInterceptor buildVerifyInterceptor(String appAction) {
        // For example "login_bindPhone" adds both validators, and names not in the map are
        // skipped.
        String[] actions = appAction.split(REGEX);
        // A value made only of underscores splits into an empty array, and process then interrupts
        // the route.
        if (actions.length == 0) {
            return null;
        }
        VerifyInterceptor verifyInterceptor = VerifyInterceptor.create();
        for (String action : actions) {
            if (validatorArrayMap.containsKey(action)) {
                verifyInterceptor.addValidator(validatorArrayMap.get(action));
            }
        }
        return verifyInterceptor;
    }

    @Override
    public void init(Context context) {
        // 初始化校验器
        validatorArrayMap = new ArrayMap<>();
        validatorArrayMap.put("login", LoginValidator.create());
        validatorArrayMap.put("bindPhone", BindPhoneValidator.create());
    }

}
