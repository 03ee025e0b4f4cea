/*
 * Lays out adapter items as a centered stack of cards, each deeper card scaled down and offset by
 * a fixed step per level. onLayoutChildren rebuilds the stack only when the size or padding
 * changed, the data structure changed, animations are pending, or nothing is cached. Otherwise it
 * re-adds the cached views. The SwipeCardConfig decides how many cards to build and which end of
 * the list is the top card. Views are added deepest first, so the top card is added last and drawn
 * above the others.
 */
package com.dx168.efsmobile.widgets.swipecards;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SwipeCardLayoutManger extends RecyclerView.LayoutManager {
    private int paddingRight;
    private int paddingLeft;
    private int paddingTop;
    private int paddingBottom;
    private SwipeCardConfig cardConfig;
    private int height;
    private int width;
    /**
     * Views of the current stack in add order, deepest card first; reused on passes that don't
     * need a reload.
     */
    private List<View> childCache;
    private long preLayoutChildenTime;

    public SwipeCardLayoutManger(SwipeCardConfig cardConfig) {
        this.cardConfig = cardConfig;
        this.childCache = new ArrayList<>();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Log.d("SwipeCard","SwipeCardLayoutManger_onLayoutChildren: state " + " = " + state);
        // Every pass detaches all views first; the loop below then re-adds either fresh or cached
        // views.
        detachAndScrapAttachedViews(recycler);
        // isRecyclerViewLayoutChanged runs first in this expression, so it is evaluated on every
        // pass and keeps the stored size and padding current.
        boolean reload =  isRecyclerViewLayoutChanged() || state.didStructureChange() || state.willRunSimpleAnimations() || childCache.isEmpty();
        if (reload) {
            int itemCount = getItemCount();
            if (itemCount < 1) return;
            int startIndex;
            // 数据量小于最大展示卡片数量 :显示全部 还是显示到最上面的一个数据
            if (itemCount < this.cardConfig.getMaxCardCount()){
                // Example with 3 items and a maximum of 5: reserve order builds from index 0 up to
                // 2, normal order builds from index 2 down to 0.
                startIndex = this.cardConfig.isDataReserve() ? 0 : itemCount -1;
            }else{
                // Example with 10 items and a maximum of 4: reserve order builds indexes 6 to 9,
                // normal order builds 3 down to 0; in both cases 4 cards are built.
                startIndex = this.cardConfig.isDataReserve()  ? itemCount -this.cardConfig.getMaxCardCount() : this.cardConfig.getMaxCardCount() - 1;
            }
            childCache.clear();
            if (this.cardConfig.isDataReserve()){
                for (int i = startIndex; i < itemCount; i++) {
                    childCache.add(generateChild(recycler, i));
                }
            }else {
                for (int i = startIndex; i >=0; i--) {
                    childCache.add(generateChild(recycler, i));
                }
            }
        }
        for (View view:childCache){
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int l = getPaddingLeft();
            int t = getPaddingTop();
            int r = getPaddingRight();
            int b = getPaddingBottom();

            // Centers the card inside the padded area: a width of 1000 with 20 padding on each
            // side and an 800 card leaves 160, giving left 100 and right 900.
            int remainWidth = getWidth() - getDecoratedMeasuredWidth(view) - l - r;
            int remainHeight = getHeight() - getDecoratedMeasuredHeight(view) - t - b;
            layoutDecoratedWithMargins(view, remainWidth / 2 + l, remainHeight / 2 + t,
                    l + remainWidth / 2 + getDecoratedMeasuredWidth(view),
                    remainHeight / 2 + getDecoratedMeasuredHeight(view) + t);
            // Pivots are set again here because the view now has its laid-out width and height.
            view.setPivotX(view.getWidth() * this.cardConfig.getPivotXRatio());
            view.setPivotY(view.getHeight() * this.cardConfig.getPivotYRatio());
        }

    }

    private View generateChild(RecyclerView.Recycler recycler, int position) {
        View child = recycler.getViewForPosition(position);
        // Level 0 is the top card; in reserve order the last item is on top, otherwise the first
        // item is.
        int level = this.cardConfig !=null && this.cardConfig.isDataReserve() ?  getItemCount() - position - 1 : position;
        child.setPivotX(child.getWidth() * this.cardConfig.getPivotXRatio());
        child.setPivotY(child.getHeight() * this.cardConfig.getPivotYRatio());
        // Scale shrinks geometrically with depth: a card scale of 0.9 at level 2 gives 0.81.
        float pow = (float) Math.pow(this.cardConfig.getCardScale(), level);
        child.setScaleX(pow);
        child.setScaleY(pow);
        child.setTranslationX(this.cardConfig.getTransX() * level);
        child.setTranslationY(this.cardConfig.getTransY() * level);
        //显示
        child.setVisibility(level >= this.cardConfig.getMaxCardCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        Log.v("SwipeCard","SwipeCardLayoutManger_generateChild: position = " + position + ", level = " + level);
        return child;
    }

    /**
     * Compares the current size and padding with the stored values and saves the new ones when
     * they differ, so it reports true only once per change.
     */
    private boolean isRecyclerViewLayoutChanged() {
        int newPaddingBottom = getPaddingBottom();
        int newPaddingTop = getPaddingTop();
        int newPaddingLeft = getPaddingLeft();
        int newPaddingRight = getPaddingRight();
        int newHeight = getHeight();
        int newWidth = getWidth();
        if (paddingBottom == newPaddingBottom && paddingTop == newPaddingTop && paddingLeft == newPaddingLeft && paddingRight == newPaddingRight && height == newHeight && width == newWidth) {
            return false;
        } else {
            paddingBottom = newPaddingBottom;
            paddingTop = newPaddingTop;
            paddingLeft = newPaddingLeft;
            paddingRight = newPaddingRight;
            height = newHeight;
            width = newWidth;
            return true;
        }
    }
}
