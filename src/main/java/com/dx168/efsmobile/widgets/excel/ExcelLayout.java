/*
 * Frozen-header table container: a title view from XML sits at the top left, a horizontal header
 * RecyclerView sits beside it, and below them a vertical content RecyclerView holds rows that each
 * carry their own horizontal cell list. All horizontal lists are kept in one list, and whichever
 * was touched last becomes the driver whose scroll deltas are copied to the others, which keeps
 * the columns aligned. Styled attributes are read in the constructor and the child recyclers are
 * built in onFinishInflate, so an ExcelAdapter can only be built after inflation finishes.
 */
package com.dx168.efsmobile.widgets.excel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.nortevio.tools.DensityUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExcelLayout extends FrameLayout implements View.OnTouchListener {
    /**
     * Every horizontally scrolling list kept in step: the header, plus each row's cell list as the
     * row is created.
     */
    private List<RecyclerView> views = new ArrayList<>();
    private int titleWidth;
    private int cellWidth;
    private int cellHeight;
    private int titleId;
    private int topLayout;
    private int startLayout;
    private int cellLayout;
    private boolean dividerTopShow;
    private int dividerColor;
    private int dividerHeight;
    private int snapGravity;
    private int childPaddingRight;
    private RecyclerView topRecycler;
    private RecyclerView contentRecycler;
    private RecyclerView scrollView;
    /**
     * Only scrolls from a registered list are mirrored; scrollBy on the others fires their
     * onScrolled too, but no listener is attached to them, so the deltas don't echo back.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (views.contains(recyclerView)) {
                for (RecyclerView tmp : views) {
                    if (tmp != recyclerView) {
                        tmp.scrollBy(dx, dy);
                    }
                }
            }
        }
    };

    public ExcelLayout(@NonNull Context context) {
        this(context, null);
    }

    public ExcelLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExcelLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Missing layout resources default to -1; the other defaults are a shown top divider, a 1 px
     * divider height, snapping off at 0 and 12 dp of right padding.
     */
    public ExcelLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExcelLayout, defStyleAttr, defStyleRes);
        titleId = typedArray.getResourceId(9, -1);
        topLayout = typedArray.getResourceId(10, -1);
        cellLayout = typedArray.getResourceId(1, -1);
        startLayout = typedArray.getResourceId(8, -1);
        cellWidth = typedArray.getDimensionPixelSize(2, 0);
        cellHeight = typedArray.getDimensionPixelSize(0, 0);
        dividerTopShow = typedArray.getBoolean(6, true);
        dividerColor = typedArray.getColor(4, 0xffcccccc);
        dividerHeight = typedArray.getDimensionPixelSize(5, 1);
        snapGravity = typedArray.getInt(7, 0);
        childPaddingRight = typedArray.getDimensionPixelSize(3, DensityUtil.convertDpToPx(context, 12));
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Requires a child with titleId; its layout width becomes the title column width and its
        // layout height the header height, so both need fixed sizes.
        View titleView = findViewById(titleId);
        ViewGroup.LayoutParams titleParams = titleView.getLayoutParams();
        titleWidth = titleParams.width;
        Context context = getContext();
        topRecycler = new RecyclerView(context);
        if (snapGravity > 0) {
            GravitySnapHelper helper = new GravitySnapHelper(snapGravity);
            helper.attachToRecyclerView(topRecycler);
        }
        topRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        ((SimpleItemAnimator) topRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        topRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        LayoutParams topRecyclerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleParams.height);
        // Starts after the title column, so header columns line up with the cell lists, which each
        // sit after a title-wide start view.
        topRecyclerParams.setMarginStart(titleWidth);
        addView(topRecycler, topRecyclerParams);
        topRecycler.setOnTouchListener(this);
        views.add(topRecycler);

        contentRecycler = new RecyclerView(context);
        contentRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        ((SimpleItemAnimator) contentRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Vertical list of rows; horizontal scrolling happens inside each row.
        contentRecycler.setLayoutManager(new LinearLayoutManager(context));
        LayoutParams contentParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentParams.topMargin = titleParams.height;
        addView(contentRecycler, contentParams);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // ColorDrawable has no intrinsic height of its own, and DividerItemDecoration sizes each
        // divider from it, so the override supplies dividerHeight.
        Drawable drawable = new ColorDrawable(dividerColor) {
            @Override
            public int getIntrinsicHeight() {
                return dividerHeight;
            }
        };
        drawable.setBounds(0, 0, contentRecycler.getMeasuredWidth(), dividerHeight);
        dividerItemDecoration.setDrawable(drawable);
        contentRecycler.addItemDecoration(dividerItemDecoration);

        if (dividerTopShow) {
            View divider = new View(context);
            divider.setBackgroundColor(dividerColor);
            LayoutParams dividerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight);
            // Sits on the bottom edge of the header area, and is added last so it draws over the
            // header and the content.
            dividerParams.topMargin = titleParams.height - dividerHeight;
            addView(divider, dividerParams);
        }
        // Layout preview only: 10 header columns and 100 rows of sample text.
        if (isInEditMode()) {
            ExcelAdapter<BaseViewHolder, String, String, String> adapter = new ExcelAdapter<BaseViewHolder, String, String, String>(this) {
                @Override
                public BaseViewHolder createViewHolder(View itemView) {
                    return new BaseViewHolder(itemView);
                }

                @Override
                public String getCellItem(int start, int top) {
                    return "CELL" + start + "," + top;
                }
            };
            List<String> data = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                data.add("TOP" + i);
            }
            adapter.addTopData(data, true);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < 100; i++) {
                list.add("START" + i);
            }
            adapter.addData(list, true);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        RecyclerView scrollView = (RecyclerView) v;
        if (this.scrollView != v) {
            if (this.scrollView != null) {
                // The old driver's fling is stopped because, once its listener is removed, any
                // further movement would no longer be mirrored.
                this.scrollView.stopScroll();
                this.scrollView.removeOnScrollListener(scrollListener);
            }
            this.scrollView = scrollView;
            this.scrollView.addOnScrollListener(scrollListener);
        }
        return false;
    }

    int getTopLayout() {
        return topLayout;
    }

    int getStartLayout() {
        return startLayout;
    }

    public int getCellLayout() {
        return cellLayout;
    }

    public int getTitleWidth() {
        return titleWidth;
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public int getCellHeight() {
        return cellHeight;
    }

    public int getChildPaddingRight() {
        return childPaddingRight;
    }

    RecyclerView getTopRecycler() {
        return topRecycler;
    }

    List<RecyclerView> getViews() {
        return views;
    }

    public RecyclerView getContentRecycler() {
        return contentRecycler;
    }

    public int getSnapGravity() {
        return snapGravity;
    }

    /**
     * Read only when recyclers are created, in onFinishInflate for the header and for each new
     * row, so a change affects only rows created afterwards.
     */
    public void setSnapGravity(int snapGravity) {
        this.snapGravity = snapGravity;
    }
}
