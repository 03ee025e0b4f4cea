/*
 * Shows the messages of one notification category in a RecyclerView. The category given to the
 * constructor picks both the row layout and the date format, and onBindViewHolder fills each row
 * in a different way for each category. ViewHolder caches child views by id and offers chained
 * setters. Whole-row clicks go to OnItemClickListener, which is read once when a row is created,
 * so it must be set before rows appear. Clicks on child views go to OnItemChildClickListener,
 * which the holder reads through its adapter reference only when the click happens.
 */
package com.dx168.efsmobile.me.detail;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.NavHelper;
import com.nortevio.data.GetuiMessage;
import com.nortevio.data.MessageBean;
import com.nortevio.notification.NotificationType;
import com.nortevio.tools.GlideApp;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.me.adapter.MessageAdapter;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.quote.db.QuoteRepository;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.utils.DateUtil;
import com.dx168.efsmobile.utils.HyperlinkHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MessageDetailAdapter extends RecyclerView.Adapter<MessageDetailAdapter.ViewHolder> {
    /**
     * When the constructor gets a non-null list, that same list object is kept, so setNewData,
     * addData and clearData change the caller's list as well.
     */
    private List<MessageBean> data;
    /**
     * Fixed for the adapter's lifetime and compared against NotificationType values to choose the
     * layout, date format and binding branch.
     */
    private int type;
    private SimpleDateFormat dateFormat;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    /**
     * Looks the category up in MessageAdapter.icons and returns 0 when the map has no entry for
     * it.
     */
    private int getIcon(int dataType) {
        Integer res = MessageAdapter.icons.get(NotificationType.fromInt(dataType));
        return res == null ? 0 : res;
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(MessageDetailAdapter adapter, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(MessageDetailAdapter adapter, View view, int position);
    }

    /**
     * Only rows created after this call get a whole-row click handler, because onCreateViewHolder
     * reads this field once.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    /**
     * Clears and refills the existing list, then redraws everything because item identities are
     * not tracked.
     */
    public void setNewData(List<MessageBean> list) {
        clearData();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(MessageBean bean) {
        data.add(bean);
        // After the append, the new item sits at the last index, size minus one.
        notifyItemInserted(data.size() - 1);
    }

    public void addData(List<MessageBean> list) {
        data.addAll(list);
        // The inserted range starts at the old size: with 5 items and 3 added, the size becomes 8,
        // so it starts at 5 with a count of 3.
        notifyItemRangeInserted(data.size() - list.size(), list.size());
    }

    public List<MessageBean> getData() {
        return data;
    }

    /**
     * Sends no change notification, so the caller must notify the adapter itself or follow this
     * with setNewData.
     */
    public void clearData() {
        data.clear();
    }

    /**
     * Both date patterns contain exactly one space between the date part and the time part, and
     * onBindViewHolder splits on that space.
     */
    public MessageDetailAdapter(List<MessageBean> data, int type) {
        this.type = type;
        if (type == NotificationType.NOTE_RESPONSE.getValue()) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        } else {
            dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        }
        if (data == null) {
            this.data = new ArrayList<>();
        } else {
            this.data = data;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (type == NotificationType.NOTE_RESPONSE.getValue()) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_detail_response, parent, false);
        } else if (type == NotificationType.NEWS_MOVE.getValue()) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_detail_news, parent, false);
        } else if (type == NotificationType.STRATEGY_NOTIFY.getValue()) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_detail_strategy, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_detail, parent, false);
        }

        ViewHolder holder = new ViewHolder(itemView);
        if (onItemClickListener != null) {
            itemView.setOnClickListener(v -> {
                // The position is read when the click happens, so it stays correct after items are
                // inserted above this row.
                int position = holder.getLayoutPosition();
                onItemClickListener.onItemClick(MessageDetailAdapter.this, v, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // addOnClickListener needs this reference to reach the child-click listener at click time.
        holder.setAdapter(MessageDetailAdapter.this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageBean messageBean = data.get(position);

        // On today's date only the time is kept: "03-15 09:30" splits into "03-15" and "09:30",
        // and index 1 is used. On a ParseException the full formatted string is shown.
        String time = dateFormat.format(messageBean.createTime);
        try {
            if (DateUtil.isToday(messageBean.createTime)) {
                time = time.split(" ")[1];
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (type == NotificationType.NOTE_RESPONSE.getValue()) {
            holder.setText(R.id.tv_time, time)
                    .setText(R.id.tv_content, messageBean.content)
                    .setGone(R.id.tv_content, !TextUtils.isEmpty(messageBean.content))
                    .addOnClickListener(R.id.content_layout);
        } else if (type == NotificationType.NEWS_MOVE.getValue()) {
            // The article title from the ext data is preferred, and the row falls back to
            // messageBean.title when the ext data is missing or its title is empty.
            String title = "";
            if (messageBean.getExtBean() != null
                    && messageBean.getExtBean().json != null) {
                title = messageBean.getExtBean().json.getArticleTitle();
                // The column label and its arrow are shown only when a column name exists, and
                // long names are cut by getColumnName.
                holder.setText(R.id.tv_time, time)
                        .setText(R.id.tv_column, getColumnName(messageBean.getExtBean().json.getColumnName()))
                        .setGone(R.id.tv_column, !TextUtils.isEmpty(messageBean.getExtBean().json.getColumnName()))
                        .setGone(R.id.iv_column_right, !TextUtils.isEmpty(messageBean.getExtBean().json.getColumnName()));
                // A remote icon URL takes priority, and the local category icon is used only when
                // the URL is empty.
                if (!TextUtils.isEmpty(messageBean.getExtBean().json.getIconUrl())) {
                    holder.setImageUrl(R.id.iv_icon, messageBean.getExtBean().json.getIconUrl());
                } else {
                    holder.setImageResource(R.id.iv_icon, getIcon(messageBean.dataType));
                }
            } else {
                // Without ext data the column label and arrow are hidden and the local category
                // icon is used.
                holder.setText(R.id.tv_time, time)
                        .setImageResource(R.id.iv_icon, getIcon(messageBean.dataType))
                        .setGone(R.id.tv_column, false)
                        .setGone(R.id.iv_column_right, false);
            }
            if (TextUtils.isEmpty(title)) {
                title = messageBean.title;
            }
            holder.setText(R.id.tv_title, title)
                    .setGone(R.id.tv_title, !TextUtils.isEmpty(title))
                    .setText(R.id.tv_content, messageBean.content)
                    .addOnClickListener(R.id.tv_column)
                    .addOnClickListener(R.id.content_layout);
        } else if (type == NotificationType.STRATEGY_NOTIFY.getValue()) {
            // Any exception here, including missing ext data, is printed, and the plain content is
            // shown without the watchlist button. The time, title, icons and click listeners below
            // are still set.
            try {
                String instName = messageBean.getExtBean().json.getInstName();
                String instCode = messageBean.getExtBean().json.getInstCode();
                // Builds the text to link, such as name "ABC" and code "600000" giving
                // "ABC(600000)".
                String underline = String.format("%s(%s)", instName, instCode);
                // The button label and background show whether the instrument is already in the
                // watchlist, and the market is derived from the code.
                if (QuoteRepository.getInstance().haveCustomShare(instCode, QuoteUtil.getMarketWithCode(instCode))) {
                    holder.setText(R.id.tv_custom, "删自选")
                            .setTextBackground(R.id.tv_custom, R.drawable.bg_custom_added);
                } else {
                    holder.setText(R.id.tv_custom, "+自选")
                            .setTextBackground(R.id.tv_custom, R.drawable.bg_common_btn_enable);
                }
                // Even after the label is set, the button is hidden when either the code or the
                // name is empty.
                if (TextUtils.isEmpty(instCode) || TextUtils.isEmpty(instName)) {
                    holder.setGone(R.id.tv_custom, false);
                } else {
                    holder.setGone(R.id.tv_custom, true);
                }
                HyperlinkHelper.from(messageBean.content)
                        .showUnderline(true)
                        .setColor(holder.itemView.getResources().getColor(R.color.common_quote_red))
                        .addItem(underline, v -> {
                            // Tapping the linked text opens the quote detail screen for this
                            // instrument, passing its market, code and name as arguments.
                            NavHelper.launchFrag(holder.itemView.getContext(), QuoteDetailFrag.class.getName(),
                                    NavHelper.obtainArg("",
                                            "CONTRACT_MARKET", QuoteUtil.getMarketWithCode(instCode),
                                            "CONTRACT_CODE", instCode,
                                            "CONTRACT_NAME", instName));
                            SensorsAnalyticsData.track(holder.itemView.getContext(), "tj_message_cltsToStocks");
                        }).into((TextView) holder.getView(R.id.tv_content));
            } catch (Exception e) {
                e.printStackTrace();
                holder.setText(R.id.tv_content, messageBean.content)
                        .setGone(R.id.tv_custom, false);
            }
            // Runs after both the try path and the catch path. The visibility of tv_content
            // follows the plain content even when the linked text was placed there.
            holder.setText(R.id.tv_time, time)
                    .setText(R.id.tv_title, messageBean.title)
                    .setImageResource(R.id.iv_icon, getIcon(messageBean.dataType))
                    .setImageResource(R.id.iv_strategy_type, getStrategyIcon(messageBean.getExtBean()))
                    .setGone(R.id.tv_content, !TextUtils.isEmpty(messageBean.content))
                    .setGone(R.id.tv_title, !TextUtils.isEmpty(messageBean.title))
                    .addOnClickListener(R.id.content_layout)
                    .addOnClickListener(R.id.tv_custom);
        } else {
            // The default layout also shows an optional image. Content is limited to 3 lines
            // unless the item's own dataType is STRATEGY_NOTIFY, in which case it is unlimited.
            holder.setText(R.id.tv_time, time).setText(R.id.tv_title, messageBean.title)
                    .setText(R.id.tv_content, messageBean.content)
                    .setImageResource(R.id.iv_icon, getIcon(messageBean.dataType))
                    .setImageUrl(R.id.iv_img, messageBean.imgUrl)
                    .setGone(R.id.tv_content, !TextUtils.isEmpty(messageBean.content))
                    .setGone(R.id.tv_title, !TextUtils.isEmpty(messageBean.title))
                    .setGone(R.id.iv_img, !TextUtils.isEmpty(messageBean.imgUrl))
                    .setMaxLine(R.id.tv_content, messageBean.dataType == NotificationType.STRATEGY_NOTIFY.getValue() ?
                            Integer.MAX_VALUE : 3)
                    .addOnClickListener(R.id.content_layout);
        }
    }

    /**
     * Keeps at most 10 characters plus "...": a 12-character name shows its first 10 followed by
     * "...", and null or empty becomes "".
     */
    private String getColumnName(String columnName) {
        if (!TextUtils.isEmpty(columnName)) {
            columnName = columnName.length() > 10 ? columnName.substring(0, 10) + "..." : columnName;
        } else {
            columnName = "";
        }
        return columnName;
    }

    /**
     * Maps orderType "4", "5" and "6" to the track, add and cancel icons. Any other value, or
     * missing ext data, returns 0.
     */
    private @DrawableRes
    int getStrategyIcon(MessageBean.ExtBean extBean) {
        int res = 0;
        if (extBean != null && extBean.json != null) {
            GetuiMessage.ApsBean.JsonBean json = extBean.json;
            String orderType = json.getOrderType();
            if (!TextUtils.isEmpty(orderType)) {
                switch (orderType) {
                    case "4":
                        res = R.drawable.ic_strategy_track;
                        break;
                    case "5":
                        res = R.drawable.ic_strategy_add;
                        break;
                    case "6":
                        res = R.drawable.ic_strategy_cancel;
                        break;
                }
            }
        }
        return res;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Caches lookups by view id so each findViewById runs once per holder. A null result is
         * stored too, and the next call then searches again.
         */
        private final SparseArray<View> views;
        /**
         * Set by onCreateViewHolder right after construction. The child click handlers read it
         * when a click happens.
         */
        private MessageDetailAdapter adapter;

        public void setAdapter(MessageDetailAdapter adapter) {
            this.adapter = adapter;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            this.views = new SparseArray<>();
        }

        /**
         * Runs on every bind and replaces the previous handler on each view. Ids not found in the
         * layout are skipped, and views that are not clickable are made clickable.
         */
        public ViewHolder addOnClickListener(@IdRes final int... viewIds) {
            for (int id : viewIds) {
                final View view = getView(id);
                if (view != null) {
                    if (!view.isClickable()) {
                        view.setClickable(true);
                    }
                    view.setOnClickListener(v -> {
                        // Read at click time, so a child listener set after binding still receives
                        // clicks.
                        if (adapter.onItemChildClickListener != null) {
                            adapter.onItemChildClickListener.onItemChildClick(adapter, v, getLayoutPosition());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }
            return this;
        }

        /**
         * 设置Gone
         */
        public ViewHolder setGone(@IdRes int viewId, boolean isVisible) {
            // The argument means visible, not gone: true shows the view and false removes it from
            // the layout. The id must exist in the inflated layout.
            View view = getView(viewId);
            view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            return this;
        }

        /**
         * 设置文本
         */
        public ViewHolder setText(@IdRes int viewId, CharSequence text) {
            TextView view = getView(viewId);
            view.setText(text);
            return this;
        }

        public ViewHolder setMaxLine(@IdRes int viewId, int maxLine) {
            // Integer.MAX_VALUE is passed here for unlimited lines.
            TextView view = getView(viewId);
            view.setMaxLines(maxLine);
            return this;
        }

        /**
         * 设置图片资源
         */
        public ViewHolder setImageResource(@IdRes int viewId, @DrawableRes int resourceId) {
            ImageView imageView = getView(viewId);
            imageView.setImageResource(resourceId);
            return this;
        }

        /**
         * 设置图片，通过Glide加载url
         */
        public ViewHolder setImageUrl(@IdRes int viewId, String url) {
            ImageView imageView = getView(viewId);
            // With an empty URL nothing is loaded and the current image is left in place. The
            // default branch hides iv_img in that case.
            if (!TextUtils.isEmpty(url)) {
                GlideApp.with(imageView).load(url).into(imageView);
            }
            return this;
        }

        /**
         * 设置控件背景
         */
        public ViewHolder setTextBackground(@IdRes int viewId, @DrawableRes int resId) {
            TextView view = getView(viewId);
            // Loads the drawable from the view's own resources each time and does not cache it.
            view.setBackground(view.getResources().getDrawable(resId));
            return this;
        }

        /**
         * The result is cast without a check, so asking for the wrong view type fails with a
         * ClassCastException where the value is assigned.
         */
        public <T extends View> T getView(@IdRes int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }
    }
}
