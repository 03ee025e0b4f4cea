/*
 * Shows a flat list of typed column rows as a grid and moves labels between the "my columns"
 * section and the recommended section. Label rows of type 1 and 2 share one view, type 3 uses
 * another, and types 4 and 5 use a title view. Tapping remove turns a label into type 3 and moves
 * it to the end of the list; tapping an other label replaces it with a type 2 row after the last
 * selected or default label. When the target cell is on screen, a bitmap copy of the tapped cell
 * flies there inside the RecyclerView's parent while the real cell is hidden. Drags are only
 * reported to the OnItemDragListener, which edits the list it gets from getData.
 */
package com.dx168.efsmobile.column.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.column.editcolumn.ColumnSelectionItem;
import com.dx168.efsmobile.column.listener.OnItemDragListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ColumnEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Milliseconds a finger must stay down before a move starts a drag.
     */
    private static final long TOUCH_SPACE_TIME = 100;
    /**
     * Duration in milliseconds of the fly-to-target animation.
     */
    private static final long ANIM_TIME = 400;

    private final LayoutInflater mLayoutInflater;
    /**
     * Live list shared with whoever calls getData; the edit fragment reorders it directly during
     * drags.
     */
    private final List<ColumnSelectionItem> mData;
    private Context context;
    private OnItemDragListener onChannelDragListener;
    /**
     * Time of the last ACTION_DOWN on a label, or 0 after up or cancel; one field serves all
     * holders.
     */
    private long touchStartTime;
    /**
     * Taken from the first parent passed to onCreateViewHolder; the click handlers need it for the
     * layout manager and to place the flying copy.
     */
    private RecyclerView mRecyclerView;

    public ColumnEditAdapter(Context context, List<ColumnSelectionItem> mData) {
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        // A null list becomes an empty one, so getItemCount and getData never see null.
        if (mData == null) {
            this.mData = new ArrayList<>();
        } else {
            this.mData = mData;
        }
    }

    /**
     * 设置拖拽监听
     */
    public void setOnChannelDragListener(OnItemDragListener onChannelDragListener) {
        this.onChannelDragListener = onChannelDragListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mRecyclerView == null) {
            mRecyclerView = (RecyclerView) parent;
        }
        switch (viewType) {
            // selected / default labels
            case 2:
            case 1:
                return new ColumnSelectedViewHolder(mLayoutInflater.inflate(R.layout.item_column_selected, parent, false));
            // other labels
            case 3:
                return new ColumnOtherViewHolder(mLayoutInflater.inflate(R.layout.item_column_other, parent, false));
            // section titles
            case 4:
            case 5:
                return new ColumnTitleViewHolder(mLayoutInflater.inflate(R.layout.item_column_title, parent, false));

        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ColumnSelectionItem item = mData.get(position);


        // Dispatch follows the holder's type, which getItemViewType takes from the row's current
        // item type.
        switch (holder.getItemViewType()) {
            case 2:
            case 1:
                bindLabelSelectedViewHolder((ColumnSelectedViewHolder) holder, item);
                break;
            case 3:
                bindColumnOtherViewHolder((ColumnOtherViewHolder) holder, item);
                break;
            case 4:
                ColumnTitleViewHolder myColumnTitleViewHolder = (ColumnTitleViewHolder) holder;
                DataHelper.setText(myColumnTitleViewHolder.tvTitle, item.getTitle());
                DataHelper.setText(myColumnTitleViewHolder.tvDesc, "长按拖动排序");
                break;
            case 5:
                ColumnTitleViewHolder recommendTitleViewHolder = (ColumnTitleViewHolder) holder;
                DataHelper.setText(recommendTitleViewHolder.tvTitle, item.getTitle());
                DataHelper.setText(recommendTitleViewHolder.tvDesc, "点击添加栏目");
                break;
        }
    }

    private void bindLabelSelectedViewHolder(final ColumnSelectedViewHolder holder, final ColumnSelectionItem item) {
        DataHelper.setText(holder.tvName, item.getLabel().getTitle());

        // Default labels get no remove button and lighter text; only type 2 labels show the remove
        // button.
        if (item.getItemType() == 1) {
            holder.ivRemove.setVisibility(View.GONE);
            DataHelper.setTextColorValue(holder.tvName, context.getResources().getColor(R.color.common_text_light));
        } else {
            holder.ivRemove.setVisibility(View.VISIBLE);
            DataHelper.setTextColorValue(holder.tvName, context.getResources().getColor(R.color.common_text_dark));
        }

        View.OnClickListener onClickListener = view -> {
            deleteLabelClick(holder, item);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        };

        ViewUtils.setOnClickListener(holder.ivRemove, onClickListener);

        // Returning false lets the long-click listener below still see the press. A move more than
        // 100 ms after the down starts the drag without waiting for the long press; ACTION_MOVE
        // repeats, so onStarDrag can be called several times in one gesture.
        ViewUtils.setOnTouchListener(holder.tvName, (view, event) -> {
            // default labels can't be dragged
            if (item.getItemType() == 1) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchStartTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    touchStartTime = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (System.currentTimeMillis() - touchStartTime > TOUCH_SPACE_TIME) {
                        if (onChannelDragListener != null) {
                            onChannelDragListener.onStarDrag(holder);
                        }
                    }
                    break;
                default:
                    break;

            }
            return false;
        });


        // Returning true consumes the long press so it does not also count as a click.
        ViewUtils.setOnLongClickListener(holder.tvName, view -> {
            if (onChannelDragListener != null)
                onChannelDragListener.onStarDrag(holder);
            return true;
        });
    }

    private void bindColumnOtherViewHolder(final ColumnOtherViewHolder holder, final ColumnSelectionItem item) {
        View.OnClickListener onClickListener = view -> {
            addLabelClick(holder, item);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        };

        DataHelper.setText(holder.tvName, item.getLabel().getTitle());
        ViewUtils.setOnClickListener(holder.tvName, onClickListener);
        ViewUtils.setOnClickListener(holder.ivAdd, onClickListener);
    }

    /**
     * The fly target is the cell after the current last row, since the removed label is appended
     * at the end of the list. Example with three spans: with 4 other labels the last row holds one
     * cell, so the copy flies to the right of it; with 3 the row is full, so it flies to x 0 one
     * row lower. The type is set to 3 before the move so the rebind shows the other-label view.
     */
    private void deleteLabelClick(ColumnSelectedViewHolder holder, ColumnSelectionItem item) {
        int allFirstPosition = getAllFirstPosition();
        int removedPosition = holder.getAdapterPosition();
        int myColumTitlePosition = mData.size() - 1;
        View targetView = mRecyclerView.getLayoutManager().findViewByPosition(myColumTitlePosition);
        View itemView = mRecyclerView.getLayoutManager().findViewByPosition(removedPosition);

        // Animates only when the last row is attached and at least one other label exists to land
        // next to; otherwise the same data change happens without animation.
        if (mRecyclerView.indexOfChild(targetView) >= 0 && allFirstPosition != -1) {
            int virtualSize = getOtherSize();
            int spanCount = ((GridLayoutManager) mRecyclerView.getLayoutManager()).getSpanCount();
            int targetX = targetView.getLeft() + targetView.getWidth();
            int targetY = targetView.getTop();
            if (virtualSize % spanCount == 0) {
                targetX = 0;
                targetY = targetView.getTop() + targetView.getHeight();
            }
            item.setItemType(3);
            startAnimation(itemView, targetX, targetY);
            // Passing the last index as the target appends the row, because after the removal the
            // list is one shorter.
            deleteLabel(removedPosition, myColumTitlePosition, myColumTitlePosition);
        } else {
            item.setItemType(3);
            deleteLabel(removedPosition, myColumTitlePosition, myColumTitlePosition);
        }
    }

    /**
     * The added label goes right after the last type 2 row, or after the last default when there
     * is none. Example: title 0, defaults 1 and 2, selected 3, title 4, others 5 and 6; tapping
     * row 6 inserts at 4 and pushes the recommend title to 5. Whether the last row is full is
     * judged from the count of types 1 and 2.
     */
    private void addLabelClick(ColumnOtherViewHolder holder, ColumnSelectionItem item) {
        int allLastPosition = getSelectedLastPosition();
        int remainPosition = holder.getAdapterPosition();
        View targetView = mRecyclerView.getLayoutManager().findViewByPosition(allLastPosition);
        View itemView = mRecyclerView.getLayoutManager().findViewByPosition(remainPosition);

        if (mRecyclerView.indexOfChild(targetView) >= 0 && allLastPosition != -1) {
            int spanCount = ((GridLayoutManager) mRecyclerView.getLayoutManager()).getSpanCount();
            int targetX = targetView.getLeft() + targetView.getWidth();
            int targetY = targetView.getTop();
            if (getSelectedSize() % spanCount == 0) {
                targetX = 0;
                targetY = targetView.getTop() + targetView.getHeight();
            }
            startAnimation(itemView, targetX, targetY);
            addLabel(remainPosition, allLastPosition + 1);
        } else {
            // With no labels of type 1 or 2, the new row is inserted at index 1.
            if (allLastPosition == -1) {
                allLastPosition = 0;
            }
            addLabel(remainPosition, allLastPosition + 1);
        }
    }

    /**
     * 删除标签
     */
    private void deleteLabel(int remove, int smoothTo, int scrollTo) {
        // notifyItemChanged on the target rebinds the moved row, so the view and listeners for its
        // new type apply.
        mData.add(scrollTo, mData.remove(remove));
        notifyItemMoved(remove, scrollTo);
        notifyItemChanged(smoothTo);
    }

    /**
     * 添加标签
     */
    private void addLabel(int remove, int scrollTo) {
        ColumnSelectionItem channel = mData.get(remove);
        mData.remove(remove);
        // A new type 2 row is built around the same label object instead of changing the old row's
        // type.
        ColumnSelectionItem item = new ColumnSelectionItem(2,
                channel.getLabel());
        mData.add(scrollTo, item);
        notifyItemMoved(remove, scrollTo);
        notifyItemChanged(scrollTo);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    private static class ColumnSelectedViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final ImageView ivRemove;

        private ColumnSelectedViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivRemove = (ImageView) itemView.findViewById(R.id.iv_remove);
        }
    }

    private static class ColumnOtherViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final ImageView ivAdd;

        private ColumnOtherViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivAdd = (ImageView) itemView.findViewById(R.id.iv_add);
        }
    }

    private static class ColumnTitleViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final TextView tvDesc;

        private ColumnTitleViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
        }
    }

    /**
     * Snapshots the view through its drawing cache, which is destroyed first so the bitmap is
     * fresh, and places the copy in parent at the view's screen x and at its y measured from the
     * RecyclerView's top, so it covers the original cell.
     */
    private ImageView addMirrorView(ViewGroup parent, View view) {
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        ImageView mirrorView = new ImageView(view.getContext());
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        mirrorView.setImageBitmap(bitmap);
        view.setDrawingCacheEnabled(false);
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        int[] parentLocations = new int[2];
        mRecyclerView.getLocationOnScreen(parentLocations);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(bitmap.getWidth(),
                bitmap.getHeight());
        layoutParams.setMargins(locations[0], locations[1] - parentLocations[1], 0, 0);
        parent.addView(mirrorView, layoutParams);
        return mirrorView;
    }

    private void startAnimation(final View currentView, int targetX, int targetY) {
        final ViewGroup parent = (ViewGroup) mRecyclerView.getParent();
        final ImageView mirrorView = addMirrorView(parent, currentView);
        // The deltas are target minus current position, both in RecyclerView child coordinates, so
        // the copy that starts over the cell ends over the target.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0, Animation.ABSOLUTE, targetX - currentView.getLeft(), Animation.RELATIVE_TO_SELF, 0,
                Animation.ABSOLUTE,
                targetY - currentView.getTop());
        translateAnimation.setDuration(ANIM_TIME);
        // fillAfter holds the copy at its end position until onAnimationEnd removes it and shows
        // the real view again.
        translateAnimation.setFillAfter(true);
        currentView.setVisibility(View.INVISIBLE);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                parent.removeView(mirrorView);
                if (currentView.getVisibility() != View.VISIBLE) {
                    currentView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mirrorView.startAnimation(translateAnimation);
    }

    /**
     * Counts default and selected labels; addLabelClick uses the count to tell whether that
     * section's last row is full.
     */
    public int getSelectedSize() {
        int selectSize = 0;
        for (int i = 0; i < mData.size(); i++) {
            ColumnSelectionItem item = mData.get(i);
            if (item.getItemType() == 2
                    || item.getItemType() == 1) {
                selectSize++;
            }
        }
        return selectSize;
    }

    /**
     * Counts other labels; deleteLabelClick uses the count the same way for the last row of the
     * list.
     */
    private int getOtherSize() {
        int otherSize = 0;
        for (int i = 0; i < mData.size(); i++) {
            ColumnSelectionItem item = mData.get(i);
            if (item.getItemType() == 3) {
                otherSize++;
            }
        }
        return otherSize;
    }

    /**
     * Index of the first other label, or -1 when there is none; callers only check whether it is
     * -1.
     */
    private int getAllFirstPosition() {
        for (int index = 0; index < mData.size(); index++) {
            ColumnSelectionItem item = mData.get(index);
            if (item.getItemType() == 3) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Returns the last type 2 row, else the last default row, else -1.
     */
    private int getSelectedLastPosition() {
        for (int index = mData.size() - 1; index >= 0; index--) {
            ColumnSelectionItem item = mData.get(index);
            if (item.getItemType() == 2) {
                return index;
            }
        }
        for (int index = mData.size() - 1; index >= 0; index--) {
            ColumnSelectionItem item = mData.get(index);
            if (item.getItemType() == 1) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller are what the adapter shows.
     */
    public List<ColumnSelectionItem> getData() {
        return this.mData;
    }
}
