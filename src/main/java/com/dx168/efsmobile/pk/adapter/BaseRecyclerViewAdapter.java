/*
 * A generic RecyclerView adapter that keeps one list of items, inflates the same layout for every
 * row and leaves binding to the subclass's convert. Click and long-click handlers are attached
 * once per holder when it is created, and they read the holder's position only when the tap
 * happens. The mutation methods change the backing list first and then send the matching notify
 * call.
 */
package com.dx168.efsmobile.pk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private int layoutId;
    /**
     * Only setDatas and refresh replace this list, and both turn null into an empty list, so the
     * add and update methods can work on it directly.
     */
    private List<T> mDatas = new ArrayList<>();

    public BaseRecyclerViewAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    private OnItemClickListener<T> mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        BaseViewHolder baseViewHolder = new BaseViewHolder(view);
        // Listeners are set here, once per holder, rather than in onBindViewHolder, so recycled
        // holders are not given new lambdas on every bind.
        setListener(viewGroup, baseViewHolder, viewType);
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        T data = mDatas.get(position);
        convert(helper, data);
    }

    protected abstract void convert(BaseViewHolder helper, T bean);

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        mOnItemLongClickListener = itemLongClickListener;
    }

    protected void setListener(final ViewGroup parent, final BaseViewHolder viewHolder, int viewType) {
        viewHolder.getConvertView().setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                // The position is read at click time because the holder may now show a different
                // item than when it was created; -1 (RecyclerView.NO_POSITION) means it is not
                // laid out, and such clicks are dropped.
                int position = viewHolder.getLayoutPosition();
                if (position != -1) {
                    mOnItemClickListener.onItemClick(BaseRecyclerViewAdapter.this,
                            view, position);
                }
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        viewHolder.getConvertView().setOnLongClickListener(view -> {
            if (mOnItemLongClickListener != null) {
                // Unlike the click path, this position is passed on even when it is -1.
                int position = viewHolder.getAdapterPosition();
                mOnItemLongClickListener.onItemLongClick(view, position);
            }
            // Returning false tells the view that the long press was not consumed.
            return false;
        });
    }

    /**
     * Returns the live backing list, so changes made through it produce no notify call.
     */
    public List<T> getDatas() {
        return mDatas;
    }

    public void setDatas(List<T> datas) {
        // The caller's list is kept as the adapter's list, not copied.
        mDatas = datas == null ? new ArrayList<T>() : datas;
        this.notifyDataSetChanged();
    }

    public void addData(T msg) {
        if (msg != null) {
            mDatas.add(msg);
            this.notifyItemInserted(mDatas.size() - 1);
        }
    }


    public void addData(int position, List<T> l) {
        if (l != null && !l.isEmpty()) {
            // The list's addAll throws if position is greater than the current size.
            mDatas.addAll(position, l);
            this.notifyDataSetChanged();
        }
    }

    public void addDatas(List<T> datas) {
        if (datas != null && !datas.isEmpty()) {
            // For example, with 4 items and 3 new ones, the notified range is start 4, count 3.
            int positionStart = mDatas.size();
            mDatas.addAll(datas);
            this.notifyItemRangeInserted(positionStart, datas.size());
        }
    }

    public int getItemIndex(T msg) {
        return mDatas.indexOf(msg);
    }

    public void updateData(T data) {
        this.updateData(true, data);
    }

    public void updateData(boolean notifyDataChange, T data) {
        // The lookup uses equals, so only the first equal item is replaced, and nothing happens if
        // none matches.
        int index = this.getItemIndex(data);
        if (index > -1) {
            mDatas.set(index, data);
            if (notifyDataChange) {
                this.notifyItemChanged(index);
            }

        }
    }

    public void updateData(boolean notifyDataChange, int position, T data) {
        // The list's set throws if position is outside 0 to size-1.
        mDatas.set(position, data);
        if (notifyDataChange) {
            this.notifyItemChanged(position);
        }

    }

    public void refresh(List<T> l) {
        // The list is stored as given; a null list becomes an empty one so the add methods can append.
        mDatas = l == null ? new ArrayList<T>() : l;
        this.notifyDataSetChanged();
    }

    public void refreshMore(List<T> datas) {
        if (datas != null && !datas.isEmpty()) {
            // This branch covers a missing list.
            if (mDatas == null) {
                this.refresh(datas);
            } else {
                // New items are appended, but the whole list is re-notified rather than only the
                // added range.
                mDatas.addAll(datas);
                this.notifyDataSetChanged();
            }
        }
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(BaseRecyclerViewAdapter<T> viewAdapter, View view, int position);
    }
}
