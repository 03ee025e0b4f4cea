/*
 * Turns swipe gestures on a card stack into a rotation of the backing list, so swiped cards come
 * back at the end of the stack instead of vanishing. ItemTouchHelper calls isItemViewSwipeEnabled
 * before each gesture, uses getSwipeThreshold to decide when a swipe completes, then calls
 * onSwiped. onSwiped moves the item and notifies the adapter, which triggers a new layout pass. It
 * then blocks further swipes for a short cooldown using the canSwipe flag.
 */
package com.dx168.efsmobile.widgets.swipecards;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.tools.UIHandler;

import java.util.List;

public class SwipeCardCallBack extends ItemTouchHelper.SimpleCallback {
    private SwipeCardConfig cardConfig;
    private ISwipeCardAdapter adapterImpl;
    private boolean canSwipe;
    /**
     * Cooldown in milliseconds after a completed swipe before another swipe may start.
     */
    private static final int SWIPE_INTERVAL = 250;

    double preFraction;
    int preActionState;
    boolean preIsCurrentlyActive;
    int preChildCount;

    public SwipeCardCallBack(SwipeCardConfig cardConfig, ISwipeCardAdapter adapterImpl) {
        // Drag flags are 0, so cards can't be reordered and onMove is never used; swipes in all
        // four directions are accepted.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        this.cardConfig = cardConfig;
        this.canSwipe = true;
        this.adapterImpl = adapterImpl;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

        return false;
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // ItemTouchHelper treats this as a fraction of the card's size, so 0.3 means the card must
        // travel 30% of its width or height to count as swiped.
        return this.cardConfig.getThresholdRatio();
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        if (adapterImpl == null) return;
        RecyclerView.Adapter adapter = adapterImpl.getAdapter();
        if (adapter == null) return;
        List mData = adapterImpl.getDatas();
        if (mData == null || mData.size() < 1) return;
        int position = viewHolder.getAdapterPosition();

        // The swiped card is removed and then re-added at the opposite end, so the item count
        // stays the same.
        Object remove = mData.remove(position);
        adapter.notifyItemRemoved(position);

        // Without reserve order the top card is index 0, so it goes to the tail; with reserve
        // order the top card is the last index, so it goes to the head.
        if (!this.cardConfig.isDataReserve()) {
            mData.add(remove);
            adapter.notifyItemInserted(mData.size() - 1);
        }else {
            mData.add(0,remove);
            adapter.notifyItemInserted(0);
        }

        // Blocks swiping until the delayed task sets the flag back, so rapid gestures can't swipe
        // cards during the remove and insert animations.
        canSwipe = false;
        UIHandler.get().postDelayed(() -> canSwipe = true,SWIPE_INTERVAL);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        if (!canSwipe) return false;
        // A single card can't be swiped, because rotating it would bring back the same card.
        return adapterImpl != null && adapterImpl.getDatas() != null && adapterImpl.getDatas().size() > 1;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

}
