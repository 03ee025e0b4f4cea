/*
 * Produces placeholder drawables made of a background colour with a logo bitmap centred on it and
 * scaled to a fraction of the target's width or height. The singleton needs init first, which
 * stores the colour, the logo and the default mode and ratio. Before init, every drawable is
 * transparent. The View-based get waits until the view has a size, using a global-layout listener,
 * a layout-change listener and a posted runnable, then passes a drawable of that size to the
 * listener. The size-based get returns synchronously, and both paths go through a WeakHashMap
 * cache keyed by size, mode and ratio.
 */
package com.dx168.efsmobile.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

public class DefaultDrawableCreator {

    private static final String TAG = "DefaultDrawableCreator";

    /**
     * volatile makes double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile DefaultDrawableCreator creator;
    private Context context;
    /**
     * Decoded once in init; create reads its width and height to keep the logo's aspect ratio.
     */
    private Bitmap logoBitmap;

    /**
     * Set by init and used as defaults by the shorter get overloads; before init, ratio is 0 and
     * baseOnWidth is false.
     */
    private int bgColorId;
    private int drawableId;
    private float ratio;
    private boolean baseOnWidth;

    /**
     * Keys are weakly held, and each lookup builds a fresh Key that nothing else references, so
     * entries can be dropped on any garbage collection. The cache is therefore best-effort.
     */
    private Map<Key, Drawable> cache = new WeakHashMap<>();
    /**
     * false while a view waits for a size, true once a drawable has been delivered; missing means
     * no request is pending.
     */
    private Map<View, Boolean> viewStatusMap = new WeakHashMap<>();//view是否已加载完size
    /**
     * Filtering and anti-aliasing smooth the logo when it is scaled into dstRect.
     */
    private Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    private DefaultDrawableCreator() {
    }

    public static DefaultDrawableCreator getInstance() {
        if (creator == null) {
            synchronized (DefaultDrawableCreator.class) {
                if (creator == null) {
                    creator = new DefaultDrawableCreator();
                }
            }
        }
        return creator;
    }

    /**
     * 初始化
     *
     * @param context    上下文
     * @param bgColorId  背景色
     * @param drawableId logo
     */
    public void init(Context context, int bgColorId, int drawableId) {
        init(context, bgColorId, drawableId, 1.0f);
    }

    public void init(Context context, int bgColorId, int drawableId, float ratio) {
        init(context, bgColorId, drawableId, true, ratio);
    }

    public void init(Context context, int bgColorId, int drawableId, boolean baseOnWidth, float ratio) {
        // The application context is kept so the long-lived singleton does not hold an Activity.
        this.context = context.getApplicationContext();
        this.bgColorId = bgColorId;
        this.drawableId = drawableId;
        this.baseOnWidth = baseOnWidth;
        this.ratio = ratio;
        long decodeResourceStartTime = System.currentTimeMillis();
        logoBitmap = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), drawableId);
        Log.d(TAG, "init: ");
        Log.d(TAG, "  |- decode cost: " + (System.currentTimeMillis() - decodeResourceStartTime) + ", logo size: " + logoBitmap.getByteCount());
    }

    /**
     * 获取bg drawable
     */
    public void get(final View view, final OnBgCreateListener listener) {
        get(view, ratio, listener);
    }

    public void get(final View view, final float ratio, final OnBgCreateListener listener) {
        get(view, baseOnWidth, ratio, listener);
    }

    /**
     * A null view is logged and the listener is never called. Deferral happens only when both
     * sides are 0 or less, so a view that is 300 wide and 0 high is served at once with a plain
     * background ColorDrawable, because create rejects any side of 0 or less.
     */
    public void get(final View view, final boolean baseOnWidth, final float ratio, final OnBgCreateListener listener) {
        if (view == null) {
            Log.w(TAG, "Target ImageView Is Null!");
            return;
        }
        Log.d(TAG, "get: " + String.format("%d_%d_%b_%f", view.getWidth(), view.getHeight(), baseOnWidth, ratio));
        if (view.getWidth() <= 0 && view.getHeight() <= 0) {
            viewStatusMap.put(view, false);
            // A one-element array lets the anonymous listeners and the lambda share one mutable
            // flag.
            final boolean[] served = {false};
            // Three triggers race: global layout, layout change and a posted runnable.
            // The per-call served flag lets only the first one that sees a size deliver, so the
            // listener fires once per call.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Log.d(TAG, "    |- onGlobalLayout: " + String.format("%d_%d_%b_%f", view.getWidth(), view.getHeight(), baseOnWidth, ratio));
                    if (view.getWidth() > 0 || view.getHeight() > 0) {
                        feedOnce(served, view, baseOnWidth, ratio, listener);
                        // Removal happens only after a size appears, so the listener stays
                        // registered through layout passes that still report zero size.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    Log.d(TAG, "    |- onLayoutChange: " + String.format("%d_%d_%b_%f", view.getWidth(), view.getHeight(), baseOnWidth, ratio));
                    if (view.getWidth() > 0 || view.getHeight() > 0) {
                        feedOnce(served, view, baseOnWidth, ratio, listener);
                        view.removeOnLayoutChangeListener(this);
                    }
                }
            });

            // The runnable runs once; if the view still has no size then, the layout listeners
            // remain responsible for delivery.
            view.post(() -> {
                Log.d(TAG, "    |- Runnable: " + String.format("%d_%d_%b_%f", view.getWidth(), view.getHeight(), baseOnWidth, ratio));
                if (view.getWidth() > 0 || view.getHeight() > 0) {
                    feedOnce(served, view, baseOnWidth, ratio, listener);
                }
            });
        } else {
            feedDrawable(view, baseOnWidth, ratio, listener);
        }
    }

    /**
     * Delivers only when the view is marked pending (false); a missing entry or true returns
     * without calling the listener, and success marks the view true.
     */
    protected void judgeAndFeedDrawable(View view, boolean baseOnWidth, float ratio, OnBgCreateListener listener) {
        if (viewStatusMap.get(view) == null || viewStatusMap.get(view)) {
            return;
        }
        feedDrawable(view, baseOnWidth, ratio, listener);
        viewStatusMap.put(view, true);
    }

    /**
     * Guards a single get call: whichever trigger arrives first delivers, later ones return, and
     * the view is marked delivered.
     */
    private void feedOnce(boolean[] served, View view, boolean baseOnWidth, float ratio, OnBgCreateListener listener) {
        if (served[0]) {
            return;
        }
        served[0] = true;
        feedDrawable(view, baseOnWidth, ratio, listener);
        viewStatusMap.put(view, true);
    }

    /**
     * The listener must be non-null and is called synchronously with a cached or new drawable for
     * the view's current size.
     */
    protected void feedDrawable(View view, boolean baseOnWidth, float ratio, OnBgCreateListener listener) {
        listener.onDrawableCreated(get(view.getWidth(), view.getHeight(), baseOnWidth, ratio));
        Log.v(TAG, "    |< feed drawable");
    }

    /**
     * 获取bg drawable
     *
     * @param width  目标宽度
     * @param height 目标高度
     */
    public Drawable get(int width, int height) {
        return get(width, height, baseOnWidth, ratio);
    }

    /**
     * 获取bg drawable
     *
     * @param w     目标宽度
     * @param h     目标高度
     * @param ratio logo宽 / 目标宽
     */
    public Drawable get(int w, int h, float ratio) {
        return get(w, h, baseOnWidth, ratio);
    }

    /**
     * 获取bg drawable
     *
     * @param w          目标宽度
     * @param h          目标高度
     * @param baseOnWidth
     *   true表示logo宽是目标宽的ratio，false表示logo高是目标高的ratio
     * @param ratio logo宽 / 目标宽
     */
    public Drawable get(int w, int h, boolean baseOnWidth, float ratio) {
        // Ratios are stored before create clamps them, so 1.5 and 2.0 occupy separate entries even
        // though they draw the same image.
        Key key = new Key(w, h, baseOnWidth, ratio);
        Drawable cacheDrawable = cache.get(key);
        if (cacheDrawable == null) {
            cacheDrawable = create(w, h, baseOnWidth, ratio);
            cache.put(key, cacheDrawable);
        }
        return cacheDrawable;
    }

    /**
     * Fallback order matters: a missing context gives transparent, a non-positive size or ratio
     * gives the plain background colour, and only after those checks is logoBitmap touched.
     */
    private Drawable create(int w, int h, boolean baseOnWidth, float ratio) {
        if (context == null) {
            return new ColorDrawable(Color.TRANSPARENT);
        }
        if (w <= 0 || h <= 0 || ratio <= 0) {
            return new ColorDrawable(ContextCompat.getColor(context, bgColorId));
        }
        long createStartTime = System.currentTimeMillis();
        // Capping at 1 keeps the logo no larger than the target side it is scaled against.
        if (ratio > 1) ratio = 1;

        //构造目标图
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(ContextCompat.getColor(context, bgColorId));

        //计算logo图在目标图内的位置（居中）
        Rect dstRect = null;
        int left, top, right, bottom;
        // Worked example: w=1000, h=500, ratio 0.4 and a 200×100 logo. left=300, right=700,
        // logoHeight=100/200·0.4·1000=200, top=150, bottom=350. A tall logo can make top negative,
        // and the canvas clips the overflow.
        if (baseOnWidth) {
            left = (int) ((1 - ratio) * w / 2);
            right = (int) (left + ratio * w);
            int logoHeight = (int) ((float) logoBitmap.getHeight() / logoBitmap.getWidth() * ratio * w);
            top = (h - logoHeight) / 2;
            bottom = top + logoHeight;
        } else {
            // Height mode mirrors the width case: the logo height is ratio·h and the width follows
            // the logo's aspect ratio, centred horizontally.
            top = (int) ((1 - ratio) * h / 2);
            int logoWidth = (int) ((float) logoBitmap.getWidth() / logoBitmap.getHeight() * ratio * h);
            left = (w - logoWidth) / 2;
            bottom = (int) (top + ratio * h);
            right = left + logoWidth;
        }
        dstRect = new Rect(left, top, right, bottom);

        // A null source rect draws the whole logo scaled into dstRect.
        canvas.drawBitmap(logoBitmap, null, dstRect, paint);
        Log.v(TAG, "        |- create cost: " + (System.currentTimeMillis() - createStartTime));
        // Passing Resources gives the drawable the display density when it is drawn.
        return new BitmapDrawable(context.getResources(), result);
    }


    /**
     * Value key for the cache; equals and hashCode use the same four fields, with Float.compare
     * and the boxed Float hash agreeing on which ratios are equal.
     */
    private static class Key {
        int width;
        int height;
        boolean baseOnWidth;
        float ratio;

        Key(int width, int height, boolean baseOnWidth, float ratio) {
            this.width = width;
            this.height = height;
            this.baseOnWidth = baseOnWidth;
            this.ratio = ratio;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Key key = (Key) o;
            return (width == key.width && height == key.height && baseOnWidth == key.baseOnWidth && Float.compare(key.ratio, ratio) == 0);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[]{width, height, baseOnWidth, ratio});
        }
    }

    public interface OnBgCreateListener {
        void onDrawableCreated(Drawable createDrawable);
    }
   
}
