/*
 * Lists notification settings as a mixed RecyclerView of section headers and switch rows built
 * from one CommonSetting list. getItemViewType treats PushRoom and SubscribePoint items as switch
 * rows and every other item as a header, and onCreateViewHolder and onBindViewHolder follow that
 * choice. A switch click does not change the row itself; it reports the position and the requested
 * new state to the registered OnSwitcherClickListener, which must update the data and refresh the
 * list.
 */
package com.dx168.efsmobile.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.data.CommonSetting;
import com.nortevio.data.PushRoom;
import com.nortevio.data.SubscribePoint;
import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限通知adapter
 */

public class PermissionNotifiAdapter extends RecyclerView.Adapter {

    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_HEADER = 1;

    /**
     * Held by reference as given to setDatas; null until the first non-empty list arrives.
     */
    private List<CommonSetting> datas;

    private OnSwitcherClickListener onSwitcherClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CONTENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_permission_notifi_content, null);
            return new ContentHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_permission_notifi_header, null);
            return new HeaderHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is read before the type test, so a position must be valid in datas for both row
        // types.
        CommonSetting data = datas.get(position);
        if (holder instanceof ContentHolder) {
            // The else branch casts to SubscribePoint, which holds because content rows are only
            // created for PushRoom or SubscribePoint items.
            if (data instanceof PushRoom) {
                ((ContentHolder) holder).tvTitle.setText(((PushRoom) data).roomName);
                ((ContentHolder) holder).ivSwitch.setSelected(((PushRoom) data).state.intValue() == 1);
            } else {
                ((ContentHolder) holder).tvTitle.setText(((SubscribePoint) data).columnName);
                ((ContentHolder) holder).ivSwitch.setSelected(TextUtils.equals(((SubscribePoint) data).isSub, "Y"));
            }
            ((ContentHolder) holder).ivSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (onSwitcherClickListener != null) {
                        // The requested state is the inverse of what the switch currently shows;
                        // position is the one captured when this row was bound.
                        boolean isOn = ((ContentHolder) holder).ivSwitch.isSelected();
                        onSwitcherClickListener.onSwitcherClick(position, !isOn);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            ((HeaderHolder) holder).tvTitle.setText(data.title);
        }
    }

    @Override
    public int getItemViewType(int position) {
        CommonSetting data = datas.get(position);
        if (data instanceof SubscribePoint || data instanceof PushRoom) {
            return TYPE_CONTENT;
        } else {
            return TYPE_HEADER;
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void setDatas(List<CommonSetting> datas) {
        // A null or empty list is ignored: the previous list stays and no refresh happens.
        if (ArrayUtils.isEmpty(datas)) return;
        this.datas = datas;
        notifyDataSetChanged();
    }

    public List<CommonSetting> getDatas() {
        // Returns a fresh empty list when there is no data, so adding to that result never reaches
        // the adapter.
        if (ArrayUtils.isEmpty(datas)) {
            return new ArrayList<>();
        }
        return datas;
    }

    public void setOnSwitcherClickListener(OnSwitcherClickListener onSwitcherClickListener) {
        this.onSwitcherClickListener = onSwitcherClickListener;
    }

    public static class ContentHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private ImageView ivSwitch;

        public ContentHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            ivSwitch = (ImageView) itemView.findViewById(R.id.iv_notification_switch);
        }
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public HeaderHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    public interface OnSwitcherClickListener {
        /**
         * isOn is the state the user asked for, not the state shown when clicked.
         */
        void onSwitcherClick(int position, boolean isOn);
    }
}
