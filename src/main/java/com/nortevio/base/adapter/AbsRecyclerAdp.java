/*
 * Generic RecyclerView adapter that keeps its items in one list and leaves the layout, view holder
 * creation and view filling to subclasses. Binding reads the item at the holder's binding adapter
 * position and passes it to setViewData, skipping null items. The add, set and clear methods
 * change mItems and call notifyDataSetChanged only when the caller asks for it, so batched edits
 * can share one refresh. The inflater is built only from a non-null context, so getItemView needs
 * a context at construction.
 */
package com.nortevio.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.constant.MessageType;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsRecyclerAdp<T> extends RecyclerView.Adapter {

    /**
     * The reference never changes. getItems returns this same list, so edits made through it
     * change the adapter data without any notification.
     */
    protected final List<T> mItems = new ArrayList<>();
    protected Context mContext;
    /**
     * Set only by the constructors that take a MessageType; stays null otherwise.
     */
    protected MessageType type;

    protected LayoutInflater mInflater;

    @SuppressWarnings({"UnusedDeclaration"})
    protected AbsRecyclerAdp(Context context) {
        this.mContext = context;
        init();
    }

    @SuppressWarnings({"UnusedDeclaration"})
    public AbsRecyclerAdp(Context context, MessageType type) {
        this.mContext = context;
        this.type = type;
        init();
    }

    @SuppressWarnings({"UnusedDeclaration"})
    protected AbsRecyclerAdp(Context context, List<T> data) {
        mContext = context;
        init();
        // The initial data is appended without notifying, since no RecyclerView can observe the
        // adapter while it is still being constructed.
        addItems(data, true, false);
    }

    @SuppressWarnings({"UnusedDeclaration"})
    protected AbsRecyclerAdp(Context context, List<T> data, MessageType type) {
        mContext = context;
        this.type = type;
        init();
        addItems(data, true, false);
    }


    protected View getItemView(ViewGroup parent) {
        // Inflates with attachToRoot false, so the RecyclerView adds the row view itself.
        return mInflater.inflate(getItemLayoutId(), parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A layout id of 0 skips getViewHolder and returns a null holder, so subclasses must
        // return a nonzero id for any row that will be shown.
        if (getItemLayoutId() != 0) {
            return getViewHolder(parent, viewType);
        } else {
            return null;
        }
    }

    /**
     * getItemLayoutId
     *
     * @return 返回item的id
     */
    protected abstract int getItemLayoutId();

    /**
     * 返回ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    protected abstract RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType);

    /**
     * 设置view事件 ,在这个方法中做好view缓存后 ，直接填充数据 ，不用再去查找
     *
     * @param viewHolder the view holder
     * @param item       the item
     */
    protected abstract void setViewData(RecyclerView.ViewHolder viewHolder, T item);

    /**
     * 绑定条目数据，条目为空时不处理
     *
     * @param holder   view持有者
     * @param position the position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item comes from the holder's current binding adapter position, not from the position
        // argument.
        T item = getItem(holder.getBindingAdapterPosition());
        if (item == null) {
            return;
        }
        setViewData(holder, item);
    }

    /**
     * Init.
     */
    private void init() {
        if (mContext != null) {
            mInflater = LayoutInflater.from(mContext);
        }

    }

    /**
     * Sets items.
     *
     * @param items        the items
     * @param isNotifyData the is notify data
     */
    @SuppressWarnings("unchecked")
    public void setItems(final List<T> items, boolean isNotifyData) {
        // The list is always emptied first. Null or empty input leaves it empty, and it still
        // notifies if asked, so setItems(null, true) blanks the list on screen.
        mItems.clear();
        if (items != null && items.size() > 0) {
            addItems(items, true, isNotifyData);
        } else if (isNotifyData) {
            notifyDataSetChanged();
        }
    }

    /**
     * Clear.
     */
    public void clear(boolean isNotifyData) {
        mItems.clear();
        if (isNotifyData) {
            notifyDataSetChanged();
        }
    }

    /**
     * Add.
     *
     * @param t            t
     * @param isEnd        是否添加到末尾
     * @param isNotifyData the is notify data
     */
    public void addItem(final T t, boolean isEnd, boolean isNotifyData) {
        // A null item is ignored and triggers no notification, even when one was requested.
        if (t != null) {
            if (isEnd) {
                mItems.add(t);
            } else {
                // With isEnd false the item goes in front: [a, b] plus c gives [c, a, b].
                mItems.add(0, t);
            }
            if (isNotifyData) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Add items.
     *
     * @param items        the items
     * @param isEnd        是否添加到末尾
     * @param isNotifyData the is notify data
     */
    @SuppressWarnings("unchecked")
    public void addItems(final List<T> items, boolean isEnd, boolean isNotifyData) {
        if (items != null && !items.isEmpty()) {
            if (isEnd) {
                mItems.addAll(items);
            } else {
                // Prepending keeps the batch's own order: [a, b] plus [x, y] gives [x, y, a, b].
                mItems.addAll(0, items);
            }
            if (isNotifyData) {
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Gets item.
     *
     * @param position the position
     * @return the item
     */
    public T getItem(int position) {
        // Throws IndexOutOfBoundsException when the position is outside 0 to size minus 1.
        return mItems == null ? null : mItems.get(position);
    }

    /**
     * Gets items.
     *
     * @return the items
     */
    public List<T> getItems() {
        return mItems;
    }

    /**
     * Default paging cursors: an empty tag here and 0 below. AbsRefreshFrag.onLoadMore passes both
     * to the presenter, so subclasses override whichever cursor their presenter reads.
     */
    public String getLoadMoreTag() {
        return "";
    }

    public long getLoadMoreLong() {
        return 0;
    }
}
