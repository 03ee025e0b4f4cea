/*
 * Binds VipStrategyEntity items to RecyclerView rows through AbsRecyclerAdp. Each row shows the
 * strategy name, an optional description icon, optional extra text and a title. Taps on the name
 * or title ask the IIndexListener to open the index, and taps on the icon ask it to open the
 * description page. Highlighting depends on the name set by setSelectIndexName, and the
 * orientation flag captured in the constructor can suppress it.
 */
package com.nortevio.chart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.adapter.AbsRecyclerAdp;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.entity.VipStrategyEntity;
import com.nortevio.chart.interfaces.IIndexListener;
import com.nortevio.chart.model.ClickType;
import com.nortevio.tools.SharedPreferenceUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class VipStrategyAdp extends AbsRecyclerAdp<VipStrategyEntity> {
    /**
     * Read once from SysUtils.isPort at construction and never refreshed, so later binds keep the
     * first value.
     */
    private final boolean isPort;
    private String klineIndexName;
    /**
     * Starts as IIndexListener.DEFAULT, and setIndexListener ignores null, so the click handlers
     * call it without a null check.
     */
    private IIndexListener indexListener = IIndexListener.DEFAULT;

    public VipStrategyAdp(Context context) {
        super(context);
        this.isPort = SysUtils.isPort(context);
    }

    public void setIndexListener(IIndexListener indexListener) {
        if (indexListener == null) {
            return;
        }
        this.indexListener = indexListener;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_vip_strategy;
    }

    /**
     * Only stores the name; rows show the new colour once they are rebound.
     */
    public void setSelectIndexName(String name) {
        this.klineIndexName = name;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View itemView = getItemView(parent);
        return new VipStrategyViewHolder(itemView);
    }

    @Override
    protected void setViewData(RecyclerView.ViewHolder holder, final VipStrategyEntity item) {
        // getViewHolder always returns this holder type, so the guard only skips holders from
        // elsewhere.
        if (!(holder instanceof VipStrategyViewHolder)) {
            return;
        }
        final VipStrategyViewHolder vh = (VipStrategyViewHolder) holder;
        // 策略名称
        boolean isSelect = TextUtils.equals(klineIndexName, item.indexName);
        // A row is highlighted only when the name matches and isPort is false; otherwise every row
        // uses the unselected colour.
        DataHelper.setTextColorResId(vh.tvPopupIndexName, isSelect && !isPort ? R.color.color_index_list_select : R.color.color_index_list_unselect);
        DataHelper.setText(vh.tvPopupIndexName, item.indexName);
        // 说明页
        boolean isAudit = SharedPreferenceUtil.getBoolean(mContext, "key_market_audit", false);
        // The audit flag is read from preferences on every bind. The icon shows only when that
        // flag is false and the item sets showDescriptionPage.
        ViewUtils.setVisibility(vh.ivPopupIndexDescriptionPage, !isAudit && item.showDescriptionPage ? View.VISIBLE : View.GONE);
        // 附加
        DataHelper.setText(vh.tvPopupIndexExt, item.ext);
        // The extra text is set even when empty, and the view is then hidden so an empty row
        // leaves no gap.
        ViewUtils.setVisibility(vh.tvPopupIndexExt, TextUtils.isEmpty(item.ext) ? View.GONE : View.VISIBLE);
        // 标题
        DataHelper.setTextResId(vh.tvPopupIndexTitle, item.indexTitle);
        // 跳转点击事件
        ViewUtils.setOnClickListener(vh.tvPopupIndexName, v -> {
            // Name and title taps send the same four arguments, so both lead to the same jump.
            indexListener.onJumpVipIndex(item.indexId, item.indexName, item.funcName, ClickType.SOURCE_VIP_STRATEGY);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 跳转描述页
        ViewUtils.setOnClickListener(vh.ivPopupIndexDescriptionPage, (v) -> {
            indexListener.onJumpVipIndexDescriptionPage(item.pageDomainType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ViewUtils.setOnClickListener(vh.tvPopupIndexTitle, v -> {
            indexListener.onJumpVipIndex(item.indexId, item.indexName, item.funcName, ClickType.SOURCE_VIP_STRATEGY);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    static class VipStrategyViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView tvPopupIndexName;
        private final AppCompatImageView ivPopupIndexDescriptionPage;
        private final AppCompatTextView tvPopupIndexExt;
        private final AppCompatTextView tvPopupIndexTitle;

        VipStrategyViewHolder(View itemView) {
            super(itemView);
            tvPopupIndexName = itemView.findViewById(R.id.tv_popup_index_name);
            ivPopupIndexDescriptionPage = itemView.findViewById(R.id.iv_popup_index_description_page);
            tvPopupIndexExt = itemView.findViewById(R.id.tv_popup_index_ext);
            tvPopupIndexTitle = itemView.findViewById(R.id.tv_popup_index_title);
        }
    }


}
