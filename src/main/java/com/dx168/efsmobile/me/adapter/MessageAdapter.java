package com.dx168.efsmobile.me.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dx168.efsmobile.R;
import com.nortevio.data.MessageBean;
import com.nortevio.notification.NotificationType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The message centre: one row per message type with its icon, name, latest message, time and
 * unread count, and an optional footer (the banner) below the rows.
 */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The icon of each message type, where it has one.
     */
    public static final Map<NotificationType, Integer> icons = new EnumMap<>(NotificationType.class);

    static {
        icons.put(NotificationType.NEWS_MOVE, R.drawable.ic_message_news_move);
        icons.put(NotificationType.MAGIC_SIGNAL, R.drawable.ic_message_magic_signal);
        icons.put(NotificationType.QUOTEWARNING, R.drawable.ic_message_quotewarning);
        icons.put(NotificationType.NOTICEWARNING, R.drawable.ic_message_noticewarning);
        icons.put(NotificationType.CUSTOM_ABNORMAL, R.drawable.ic_message_custom_abnormal);
        icons.put(NotificationType.NOTE_RESPONSE, R.drawable.ic_message_note_response);
        icons.put(NotificationType.STRATEGY_NOTIFY, R.drawable.ic_message_strategy_notify);
        icons.put(NotificationType.SYSTEM_NOTIFY, R.drawable.ic_message_system_notify);
        icons.put(NotificationType.LIVE_NOTIFY, R.drawable.ic_message_live_notify);
    }

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private final List<MessageBean> datas = new ArrayList<>();
    private View footer;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, MessageBean message);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setDatas(List<MessageBean> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    public void setFooter(View footer) {
        this.footer = footer;
        notifyDataSetChanged();
    }

    public void removeFooter() {
        footer = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size() + (footer == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position < datas.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            LinearLayout container = new LinearLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(container) {
            };
        }
        return new ItemHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            ViewGroup container = (ViewGroup) holder.itemView;
            if (footer.getParent() != container) {
                if (footer.getParent() instanceof ViewGroup) {
                    ((ViewGroup) footer.getParent()).removeView(footer);
                }
                container.removeAllViews();
                container.addView(footer);
            }
            return;
        }
        ItemHolder item = (ItemHolder) holder;
        MessageBean message = datas.get(position);
        NotificationType type = NotificationType.fromInt(message.dataType);
        Integer icon = type == null ? null : icons.get(type);
        item.icon.setImageResource(icon == null ? 0 : icon);
        item.title.setText(type != null ? type.getDesc() : message.title);
        item.content.setText(message.content);
        item.time.setText(message.createTime > 0 ? DateFormat.format("MM-dd HH:mm", message.createTime) : "");
        item.count.setVisibility(message.total > 0 ? View.VISIBLE : View.GONE);
        item.count.setText(message.total > 99 ? "99+" : String.valueOf(message.total));
        item.itemView.setOnClickListener(v -> {
            int clicked = holder.getAdapterPosition();
            if (onItemClickListener != null && clicked != RecyclerView.NO_POSITION && clicked < datas.size()) {
                onItemClickListener.onItemClick(clicked, datas.get(clicked));
            }
        });
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView content;
        final TextView time;
        final TextView count;

        ItemHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            icon = new ImageView(context);
            row.addView(icon);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(padding / 2, 0, padding / 2, 0);
            title = new TextView(context);
            content = new TextView(context);
            content.setSingleLine(true);
            texts.addView(title);
            texts.addView(content);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            LinearLayout right = new LinearLayout(context);
            right.setOrientation(LinearLayout.VERTICAL);
            right.setGravity(Gravity.END);
            time = new TextView(context);
            count = new TextView(context);
            right.addView(time);
            right.addView(count);
            row.addView(right);
        }
    }
}
