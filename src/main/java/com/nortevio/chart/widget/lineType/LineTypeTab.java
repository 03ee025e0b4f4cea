/*
 * A horizontal tab for one chart line type, built from a LineType and an optional icon. A negative
 * minutesOfAdjacentData adds a drop-down arrow and a help icon after the usual icon and text.
 * setSelected swaps the text's typeface, size and colour from ThemeConfig and replaces the
 * background. The selected background is a MyShape drawing a short rounded bar centred at the
 * bottom, so a global-layout listener redraws it whenever the tab's size changes. Icons are cached
 * per resource id through weak references.
 */
package com.nortevio.chart.widget.lineType;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.base.utils.SysUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.model.LineType;

import java.lang.ref.WeakReference;

public class LineTypeTab extends LinearLayout {

    private int positionType;

    private Drawable background;
    /**
     * Half the width of the selection bar, 10dp in pixels; the bar spans centre minus offset to
     * centre plus offset.
     */
    private final float offset;

    /**
     * These four margins are in dp and are converted to pixels where they are used.
     */
    private final int dropMarginTop = 4;
    private final int dropMarginLeft = 4;
    private final int iconMarginLeft = 3;
    private final int dropPadding = 4;

    /**
     * Can be replaced through setLineTypeValue, while typeName stays fixed and is what resetText
     * restores.
     */
    private String lineTypeValue;
    private final String typeName;
    /**
     * A negative value selects the special layout in initView.
     */
    private final int originalType;
    /**
     * Zero means no icon: it hides the left icon and, in the special layout, the help icon too.
     */
    private final int iconRes;

    private AppCompatImageView ivLeftLineType;
    private AppCompatImageView ivRightLineType;
    private AppCompatImageView iconDrop;
    private AppCompatTextView tvLineType;

    private final Context context;

    /**
     * Weak references let a cached drawable be collected once no view holds it, after which
     * getIcon loads it again.
     */
    private final SparseArray<WeakReference<Drawable>> drawableCache = new SparseArray<>();

    public LineTypeTab(Context context, LineType lineType, int iconRes, int positionType) {
        super(context);
        this.context = context;
        this.lineTypeValue = lineType.value;
        this.typeName = lineType.name;
        this.iconRes = iconRes;
        this.positionType = positionType;
        this.originalType = lineType.minutesOfAdjacentData;
        this.offset = SysUtils.dp2px(context, 10);
        initView();
    }

    public LineTypeTab(Context context, LineType lineType, int iconRes) {
        this(context, lineType, iconRes, 0);
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        if (originalType < 0) {
            initSpecial();
        } else {
            initNormal();
        }
        // width and height start at 0, so the first layout with a non-zero size triggers
        // switchBackground, and later layouts redraw only on a size change; the listener is never
        // removed.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            int width;
            int height;

            @Override
            public void onGlobalLayout() {
                if (getWidth() != width || getHeight() != height) {
                    width = getWidth();
                    height = getHeight();
                    switchBackground();
                }
            }
        });
    }

    private void initNormal() {
        // Clearing first lets initNormal rebuild the children; initSpecial relies on it running
        // first so the order is left icon, text, arrow, help icon.
        removeAllViews();
        final LayoutParams ivLeftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0f);
        ivLeftParams.setMargins((int) SysUtils.dp2px(context, iconMarginLeft), 0, 0, 0);
        ivLeftParams.gravity = Gravity.CENTER;
        ivLeftLineType = new AppCompatImageView(context);
        ivLeftLineType.setLayoutParams(ivLeftParams);
        if (iconRes != 0) {
            ivLeftLineType.setImageDrawable(getIcon(iconRes));
        } else {
            ivLeftLineType.setVisibility(GONE);
        }
        tvLineType = new AppCompatTextView(context);
        tvLineType.setTextSize(ThemeConfig.themeConfig.lineType.unselect_text_size);
        tvLineType.setTextColor(ThemeConfig.themeConfig.lineType.unselect_text_color);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0f);
        params.gravity = Gravity.CENTER;
        // The 4dp gap before the text is added only when an icon is shown.
        params.leftMargin = iconRes != 0 ? (int) SysUtils.dp2px(context, 4) : 0;
        tvLineType.setLayoutParams(params);
        tvLineType.setMaxLines(1);
        tvLineType.setGravity(Gravity.CENTER);
        tvLineType.setText(typeName);
        addView(ivLeftLineType);
        addView(tvLineType);
    }

    private void initSpecial() {
        initNormal();
        final LayoutParams dropParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dropParams.setMargins((int) SysUtils.dp2px(context, dropMarginLeft),
                (int) SysUtils.dp2px(context, dropMarginTop), 0, 0);
        dropParams.gravity = Gravity.CENTER;
        iconDrop = new AppCompatImageView(context);
        iconDrop.setLayoutParams(dropParams);
        iconDrop.setImageDrawable(getIcon(R.drawable.popup_more_selector));

        ivRightLineType = new AppCompatImageView(context);
        ivRightLineType.setPadding((int) SysUtils.dp2px(context, dropPadding),
                (int) SysUtils.dp2px(context, dropPadding),
                (int) SysUtils.dp2px(context, dropPadding),
                (int) SysUtils.dp2px(context, dropPadding)
        );
        final LayoutParams ivRightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ivRightParams.gravity = Gravity.CENTER;
        ivRightLineType.setLayoutParams(ivRightParams);
        if (iconRes != 0) {
            // The help icon depends on iconRes, not on a separate flag, so a special tab without a
            // left icon also has no help icon.
            ivRightLineType.setImageDrawable(getIcon(R.drawable.ic_mini_help));
        } else {
            ivRightLineType.setVisibility(GONE);
        }
        addView(iconDrop);
        addView(ivRightLineType);
    }

    public String getLineTypeValue() {
        return lineTypeValue;
    }

    public void setLineTypeValue(String lineType) {
        this.lineTypeValue = lineType;
    }


    /**
     * Returns the displayed text, which differs from typeName after setLineTypeShowText until
     * resetText is called.
     */
    public String getShowTypeName() {
        return tvLineType.getText().toString();
    }


    public void setLineTypeShowText(String lineTypeShow) {
        tvLineType.setText(lineTypeShow);
    }


    public int getOriginalType() {
        return originalType;
    }

    public void resetText() {
        tvLineType.setText(typeName);
    }

    private Drawable getIcon(int iconId) {
        // A cache hit needs both the entry and its referent to be alive; otherwise the drawable is
        // loaded and the entry replaced, so repeated calls return the same instance while it is
        // still referenced.
        if (drawableCache.get(iconId) != null && drawableCache.get(iconId).get() != null) {
            return drawableCache.get(iconId).get();
        } else {
            Drawable drawable = getResources().getDrawable(iconId);
            drawableCache.put(iconId, new WeakReference<>(drawable));
            return drawable;
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // The superclass is called first so isSelected already reports the new state when colours
        // and background are switched.
        super.setSelected(selected);
        switchTextColor();
        switchBackground();
    }

    private void switchTextColor() {
        if (isSelected()) {
            tvLineType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvLineType.setTextSize(ThemeConfig.themeConfig.lineType.selected_text_size);
            tvLineType.setTextColor(ThemeConfig.themeConfig.lineType.selected_text_color);
        } else {
            tvLineType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvLineType.setTextSize(ThemeConfig.themeConfig.lineType.unselect_text_size);
            tvLineType.setTextColor(ThemeConfig.themeConfig.lineType.unselect_text_color);
        }
    }


    private void switchBackground() {
        if (isSelected()) {
            // For example, a 120px-wide tab with offset 30px has its centre at 60, so the bar runs
            // from 30 to 90; the bar height is 2dp.
            float centerOfWidth = getWidth() / 2f;
            MyShape myShape = new MyShape(centerOfWidth - offset, getTop(),
                    centerOfWidth + offset, getBottom(), SysUtils.dp2px(context, 2));
            myShape.setBackgroundColor(ThemeConfig.themeConfig.lineType.background);
            myShape.setSelectBackgroundColor(ThemeConfig.themeConfig.lineType.selected_background);
            ShapeDrawable shapeDrawable = new ShapeDrawable(myShape);
            setBackground(shapeDrawable);
        } else {
            // The unselected background is created once and reused; it reads getRight and
            // getBottom at draw time, so it follows later size changes.
            if (background == null) {
                background = new ShapeDrawable(new Shape() {
                    @Override
                    public void draw(Canvas canvas, Paint paint) {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setAntiAlias(true);
                        paint.setColor(ThemeConfig.themeConfig.lineType.background);
                        canvas.drawRect(0, 0, getRight(), getBottom(), paint);
                    }
                });
            }
            setBackground(background);
        }
    }

    /**
     * Fills the whole area with the theme background, then draws a rounded bar selectOffset high
     * along the bottom edge between left and right.
     */
    static class MyShape extends Shape {

        float left;
        float right;
        float top;
        float bottom;

        float selectOffset;

        int backgroundColor;
        int selectBackgroundColor;

        public MyShape(float left, float top, float right, float bottom, float selectOffset) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.selectOffset = selectOffset;
        }

        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public void setSelectBackgroundColor(int selectBackgroundColor) {
            this.selectBackgroundColor = selectBackgroundColor;
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            paint.setColor(ThemeConfig.themeConfig.lineType.background);
            canvas.drawRect(0, 0, right, bottom, paint);
            paint.setColor(ThemeConfig.themeConfig.lineType.selected_background);
            // The bar's top is taken from the bottom edge; for example, bottom 144 with
            // selectOffset 6 gives a bar from 138 to 144.
            float top = bottom - selectOffset;
            // This drawRoundRect overload with float bounds needs API 21, so older devices get
            // only the plain background and no bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                canvas.drawRoundRect(left, top, right, bottom, 4f, 4f, paint);
            }
        }

    }


}
