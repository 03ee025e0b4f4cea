/*
 * Shows short text toasts from any thread, always on the main looper, using one singleton whose
 * init must run before any show call. init stores the context, works out the default bottom offset
 * and may install a toast service proxy. On API 28 and below, the proxy is installed only when
 * notifications are disabled; below KitKat that check is skipped and it is always installed. Every
 * showToast overload ends in the five-argument version. That version posts to the main-thread
 * handler, which creates a Toast or reuses the one held in mToast. cancel shares that same field.
 */
package com.nortevio.tools;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ToastUtil {
    private static final String TAG = ToastUtil.class.getSimpleName();
    private Context context;
    /**
     * The single Toast shared by showToast and cancel; it is only read or written inside runnables
     * posted to the main looper.
     */
    private Toast mToast = null;
    //原始的INotificationManager，如果为null说明还未进行hook处理
    private static Object iNotificationManagerObj;
    //默认距离底部的高度
    private int defaultYOffset;

    /**
     * Bound to the main looper, so Toast creation, styling and show happen on the UI thread
     * whatever thread the caller is on.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The show methods depend on the context and offset set here, so this must run first.
     */
    public void init(Context context) {
        this.context = context;
        defaultYOffset = getDefaultYOffset(context);
        hookSystemToast();
    }

    private static volatile ToastUtil mToastUtil;

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static ToastUtil getInstance() {
        if (mToastUtil == null) {
            synchronized (ToastUtil.class) {
                if (mToastUtil == null) {
                    mToastUtil = new ToastUtil();
                }
            }
        }
        return (mToastUtil);
    }

    /**
     * 获取toast_y_offset的值
     *
     */
    private int getDefaultYOffset(Context context) {
        try {
            // Reads the platform's toast_y_offset resource id by reflection; a missing class or
            // field drops to the catch block and the 65 dp fallback.
            Class<?> aClass = Class.forName("com.android.internal.R$dimen");
            Object obj = aClass.newInstance();
            Field aField = aClass.getField("toast_y_offset");
            //获取id
            int resId = Integer.parseInt(aField.get(obj).toString());
            // A non-positive platform size also falls back to 65 dp.
            if (context.getResources().getDimensionPixelSize(resId) <= 0) {
                return (int) DensityUtil.dp2px(context.getResources(), 65);
            }
            return context.getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (int) DensityUtil.dp2px(context.getResources(), 65);
    }

    public void showToast(final Object tips) {
        showToast(tips, Toast.LENGTH_SHORT, false);
    }

    public void showToastOneByOne(final Object tips) {
        showToast(tips, Toast.LENGTH_SHORT, true);
    }

    public void showToast(final Object tips, final int duration) {
        showToast(tips, duration, false);
    }

    public void showToast(final Object tips, final int duration, boolean isInQueue) {
        showToast(tips, duration, isInQueue, Gravity.BOTTOM, defaultYOffset);
    }

    public void showToast(final Object tips, final int duration, boolean isInQueue, int gravity, int yOffSet) {
        // String.valueOf turns a null tips into "null", so the next check drops null, empty text
        // and the literal text "null" alike.
        String tipsToBeDisplayed = String.valueOf(tips);
        if (TextUtils.isEmpty(tipsToBeDisplayed) || "null".equals(tipsToBeDisplayed)) {
            return;
        }
        try {
            handler.post(() -> {
                // A new Toast is built in queued mode, on the first call, or above API 27.
                // Otherwise the existing Toast is updated in place, so rapid calls replace its
                // text instead of stacking.
                if (isInQueue || mToast == null || Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                    mToast = new Toast(context);
                    mToast.setView(View.inflate(context, R.layout.toast_custom, null));
                    try {
                        // Styles the android.R.id.message view from the custom layout with 15 dp
                        // side and 12 dp top and bottom padding; any failure is caught so the
                        // toast still shows unstyled.
                        TextView textView = mToast.getView().findViewById(android.R.id.message);
                        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
                        int paddingTB = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
                        textView.setPadding(padding, paddingTB, padding, paddingTB);
                        textView.setTextColor(context.getResources().getColor(R.color.toast_text_color));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.convertDpToPx(textView, 15));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                mToast.setText(tipsToBeDisplayed);
                mToast.setDuration(duration);
                // Gravity.BOTTOM is positive, so the default path positions the toast; passing 0
                // keeps the Toast's own placement.
                if (gravity > 0) {
                    mToast.setGravity(gravity, 0, yOffSet);
                }
                mToast.show();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posted to the same handler, so it runs after any show already posted before it.
     */
    public void cancel() {
        try {
            handler.post(() -> {
                if (mToast != null) {
                    mToast.cancel();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hookSystemToast() {
        // Above API 28 the method returns at once and the Toast service is left unchanged.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                return;
            }
        }
        try {
            Method getServiceMethod = Toast.class.getDeclaredMethod("getService");
            getServiceMethod.setAccessible(true);
            // The static original-service field makes the swap happen at most once per process.
            if (iNotificationManagerObj == null) {
                iNotificationManagerObj = getServiceMethod.invoke(null);
                Class<?> iNotificationManagerCls = Class.forName("android.app.INotificationManager");
                Object iNotificationManagerProxy = Proxy.newProxyInstance(Toast.class.getClassLoader(), new Class[]{iNotificationManagerCls}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // For enqueue calls, the first argument (the package name) is rewritten to
                        // "android"; every other call passes through unchanged to the original
                        // service.
                        if ("enqueueToast".equals(method.getName()) || "enqueueToastEx".equals(method.getName())) {
                            args[0] = "android";
                        }
                        Log.i(TAG, "invoke: ");
                        return method.invoke(iNotificationManagerObj, args);
                    }
                });
                // Writes the proxy into Toast's static sService, so later show calls go through
                // it.
                Field sServiceField = Toast.class.getDeclaredField("sService");
                sServiceField.setAccessible(true);
                sServiceField.set(null, iNotificationManagerProxy);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
