/*
 * Horizontal list of teacher items that can be reordered by dragging once edit mode is on. Outside
 * edit mode, a long press on an item switches the whole view into edit mode. Edit mode shows the
 * finish bar, hides the add row, enables long-press dragging in the ItemTouchHelper callback and
 * shows each item's delete icon. Drags swap entries in the adapter's data list, so the finish tap
 * hands EditCompleteListener that reordered list. A delete tap reports a copy of the item plus its
 * current position; the row is removed only when the host calls deleteItem.
 */
package com.dx168.efsmobile.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.nortevio.tools.GlideApp;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.List;

public class TeacherDragSortList extends FrameLayout {
    protected LayoutInflater mInflater;
    private RecyclerView mRvTeacherList;
    private TextView mTvFinish;
    private RelativeLayout mEditView;
    private RelativeLayout mRlAddLayout;
    private TeacherListAdapter mAdapter;
    private final Context context;
    private ItemTouchHelper touchHelper;
    private EditCompleteListener mEditCompleteListener;
    private HelperCallback helperCallback;

    public void setOnEditCompleteListener(EditCompleteListener mEditCompleteListener) {
        this.mEditCompleteListener = mEditCompleteListener;
    }

    public void setOnItemDeleteListener(TeacherListAdapter.OnItemDeleteListener mItemDeleteListener) {
        if (mAdapter != null)
            mAdapter.setOnItemDeleteListener(mItemDeleteListener);
    }

    public void deleteItem(int position) {
        if (mAdapter != null) {
            mAdapter.deleteItem(position);
        }
    }

    /**
     * Inflates into this view before initView looks up children. initView creates mAdapter, which
     * initListener then uses, so the order matters.
     */
    public TeacherDragSortList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.view_teacher_list, this);
        initView();
        initListener();
    }

    private void initView() {
        mEditView = findViewById(R.id.rl_edit);
        mTvFinish = findViewById(R.id.tv_finish);
        mRvTeacherList = findViewById(R.id.rv_teacher);
        mRlAddLayout = findViewById(R.id.rl_add_teacher);
        initRecyclerView();
    }

    private void initListener() {
        // A long press on any row enters edit mode. The finish tap below does not leave it; the
        // host does that with setEditMode(false).
        mAdapter.setLongClickListener(() -> setEditMode(true));
        mTvFinish.setOnClickListener(v -> {
            if (mEditCompleteListener != null) {
                mEditCompleteListener.onEditComplete(mAdapter.getDatas());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mRlAddLayout.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initRecyclerView() {
        mAdapter = new TeacherListAdapter(context);
        mRvTeacherList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRvTeacherList.setAdapter(mAdapter);

        helperCallback = new HelperCallback();
        touchHelper = new ItemTouchHelper(helperCallback);
        touchHelper.attachToRecyclerView(mRvTeacherList);
    }

    /**
     * An inner class, so onMove can reach the enclosing list's adapter.
     */
    class HelperCallback extends ItemTouchHelper.Callback {
        private boolean longPressEnable = false;

        @Override
        public int getMovementFlags(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder) {
            // Items can be dragged in any direction; swiping is off.
            int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN | ItemTouchHelper.UP;
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // ItemTouchHelper checks this on each long press, so toggling it takes effect without
            // reattaching.
            return longPressEnable;
        }

        public void setLongPressEnable(boolean enable) {
            longPressEnable = enable;
        }

        @Override
        public boolean onMove(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder, @NotNull RecyclerView.ViewHolder target) {
            // Called each time the dragged row passes another row. For example, dragging A right
            // over B turns [A, B, C] into [B, A, C].
            Collections.swap(mAdapter.getDatas(), viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
            mAdapter.notifyItemMoved(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
            // Returning true tells ItemTouchHelper that the move was applied.
            return true;
        }

        @Override
        public void onSwiped(@NotNull RecyclerView.ViewHolder viewHolder, int direction) {

        }
    }

    /**
     * Keeps the bars, the drag permission and the per-row delete icons in the same mode.
     */
    public void setEditMode(boolean isEditMode) {
        mEditView.setVisibility(isEditMode ? VISIBLE : GONE);
        mRlAddLayout.setVisibility(isEditMode ? GONE : VISIBLE);
        helperCallback.setLongPressEnable(isEditMode);
        mAdapter.setEditMode(isEditMode);
    }

    public void setDatas(List<JSONObject> datas) {
        mAdapter.setDatas(datas);
    }

    /**
     * 动作完成
     */
    public interface EditCompleteListener {
        void onEditComplete(List<JSONObject> datas);
    }

    /**
     * Binds each JSONObject's logo and teacherName into a row, with a delete icon and long-click
     * behavior that depend on edit mode.
     */
    public static class TeacherListAdapter extends BaseRecyclerViewAdapter<JSONObject> {
        private final Context context;
        private boolean isEditMode = false;
        private onItemLongClickListener longClickListener;
        private OnItemDeleteListener itemDeleteListener;

        public TeacherListAdapter(Context context) {
            super(R.layout.item_teacher_layout);
            this.context = context;
        }

        public void setLongClickListener(onItemLongClickListener listener) {
            this.longClickListener = listener;
        }

        public void setOnItemDeleteListener(OnItemDeleteListener itemDeleteListener) {
            this.itemDeleteListener = itemDeleteListener;
        }

        public void deleteItem(int position) {
            // Out-of-range positions are ignored. This includes -1, which
            // getBindingAdapterPosition returns for a row that is no longer bound.
            if (position > -1 && position < getDatas().size()) {
                getDatas().remove(position);
                notifyItemRemoved(position);
            }
        }

        @Override
        protected void convert(BaseViewHolder holder, JSONObject bean) {
            ImageView avatarView = (ImageView) holder.getView(R.id.iv_teacher_avatar);
            final String logo = bean.getString("logo");
            final String teacherName = bean.getString("teacherName");
            // The avatar is loaded with Glide from the item's logo URL.
            GlideApp.with(context).load(logo).into(avatarView);
            TextView nameView = (TextView) holder.getView(R.id.tv_teacher_name);
            nameView.setText(teacherName);
            ImageView deleteImageView = (ImageView) holder.getView(R.id.iv_delete);
            deleteImageView.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
            deleteImageView.setOnClickListener(v -> {
                if (itemDeleteListener != null) {
                    // The copy receives the position key, so the item in the list stays unchanged.
                    JSONObject data = bean.clone();
                    // The position is read at tap time, so it reflects any drags since the row was
                    // bound.
                    data.put("position", holder.getBindingAdapterPosition());
                    itemDeleteListener.onItemDelete(data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // In edit mode, the long-click handler is removed so a long press only starts a drag.
            // Outside edit mode, a long press switches to edit mode, and returning false leaves
            // the event unconsumed.
            if (isEditMode) {
                holder.itemView.setOnLongClickListener(null);
            } else {
                holder.itemView.setOnLongClickListener(v -> {
                    if (longClickListener != null) {
                        longClickListener.onItemLongClick();
                    }
                    return false;
                });
            }
        }

        public void setEditMode(boolean status) {
            isEditMode = status;
            // Rebinds every row so each one picks up the new delete-icon visibility and long-click
            // handler.
            notifyDataSetChanged();
        }

        public interface onItemLongClickListener {
            void onItemLongClick();
        }

        public interface OnItemDeleteListener {
            void onItemDelete(JSONObject itemData);
        }
    }
}
