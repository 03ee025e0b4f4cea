/*
 * A popup listing the sectors related to a stock, each row showing live change percent and
 * three-minute speed. Construction subscribes every sector to the quote service, and subMap maps
 * each sector code to its row index. Each complete quote is posted to the UI thread, written into
 * that row's bean and redrawn. The list adapter is created only in showAsDropDown. Dismissing the
 * popup unsubscribes every entry in subMap.
 */
package com.dx168.efsmobile.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.NavHelper;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.data.quote.RelateBlock;
import com.nortevio.tools.BigDecimalUtil;
import com.nortevio.tools.UIHandler;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.quote.QuoteCalculator;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.IQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmStockPlatePopup extends PopupWindow {
    private final List<RelateBlock.DefSectorsBean> relateBlocks;
    private HashMap<String, Integer> subMap;
    private RecyclerView rvList;
    private BaseRecyclerViewAdapter<RelateBlock.DefSectorsBean> adapter;

    public AlarmStockPlatePopup(Context context, List<RelateBlock.DefSectorsBean> relateBlocks) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_relate_block_list, null);
        setContentView(view);
        // Taps on the background not consumed by the list close the popup.
        view.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rvList = view.findViewById(R.id.rv_related_block);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A BitmapDrawable with no bitmap gives the window a background that draws nothing.
        setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        this.relateBlocks = relateBlocks;
        subscribeQuote();
        setOnDismissListener(() -> onDismiss());
    }

    private void subscribeQuote() {
        subMap = new HashMap<>();
        for (int i = 0; i < relateBlocks.size(); i++) {
            QuoteService.getInstance().subscribe(relateBlocks.get(i).SectorMarket,
                    relateBlocks.get(i).SectorCode,
                    quoteListener
            );
            // The key is the sector code alone, and the value is the row's index in relateBlocks.
            subMap.put(relateBlocks.get(i).SectorCode, i);
        }
    }

    private void unSubscribeQuote(String market, String code) {
        QuoteService.getInstance().unSubscribe(market, code, quoteListener);
    }

    IQuoteListener quoteListener = new AbstractQuoteListener() {
        @Override
        public void onReceive(QuoteWrap quoteWrap) {
            // Incomplete quote snapshots are ignored.
            if (!quoteWrap.isDataComplete()) {
                return;
            }
            UIHandler.get().post(() -> {
                // Quotes whose instrument ID matches no subscribed code are dropped.
                Integer integer = subMap.get(quoteWrap.getInstrumentID());
                if (integer == null) {
                    return;
                }
                RelateBlock.DefSectorsBean bean = relateBlocks.get(integer);
                bean.upDropPercent = QuoteCalculator.computeUpdropPercentDouble(quoteWrap.getLastPrice(), quoteWrap.getPreClosePrice());
                // The three-minute change is multiplied by 100 and kept to two decimals, so 0.0123
                // becomes 1.23 and shows as "1.23%".
                bean.upDropSpeed = BigDecimalUtil.scale(quoteWrap.dyna.getKindsUpdown().getThreeMinsUpdown() * 100, 2);
                adapter.notifyItemChanged(integer);
            });
        }
    };

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        View view = getContentView().findViewById(R.id.ll_header);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        // The header's top margin is set to the anchor's bottom edge on screen minus the status
        // bar height. An anchor bottom of 300 px with a 60 px status bar gives 240 px.
        layoutParams.topMargin = rect.bottom - SysUtils.getStatusBarHeight(anchor.getContext());
        view.setLayoutParams(layoutParams);
        // The given offsets and gravity are ignored; the window is always placed at offset 0,0
        // with top-start gravity.
        super.showAsDropDown(anchor, 0, 0, Gravity.TOP | Gravity.START);
        adapter = new BaseRecyclerViewAdapter<RelateBlock.DefSectorsBean>(R.layout.item_relate_block) {

            @Override
            protected void convert(BaseViewHolder holder, RelateBlock.DefSectorsBean data) {
                holder.setText(R.id.tv_block_name, data.SectorName);
                // NaN values show as "--" and are coloured as zero.
                holder.setText(R.id.tv_up_drop_percent, Double.isNaN(data.upDropPercent) ? "--" : data.upDropPercent + "%");
                holder.setText(R.id.tv_up_drop_speed, !Double.isNaN(data.upDropSpeed) ? data.upDropSpeed + "%" : "--");
                setTextColor((TextView) holder.getView(R.id.tv_up_drop_percent), Double.isNaN(data.upDropPercent) ? 0 : data.upDropPercent);
                setTextColor((TextView) holder.getView(R.id.tv_up_drop_speed), !Double.isNaN(data.upDropSpeed) ? data.upDropSpeed : 0);
            }

            private void setTextColor(TextView textView, double value) {
                // Negative values use the down colour, zero uses the default colour, and positive
                // values use the up colour.
                if (value < 0) {
                    textView.setTextColor(textView.getResources().getColor(R.color.text_home_quote_down_color));
                } else if (value == 0) {
                    textView.setTextColor(textView.getResources().getColor(R.color.text_home_quote_default_color));
                } else {
                    textView.setTextColor(textView.getResources().getColor(R.color.text_home_quote_up_color));
                }
            }

        };
        adapter.setDatas(relateBlocks);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            RelateBlock.DefSectorsBean bean = relateBlocks.get(position);
            // Opens the quote detail screen with the tapped sector's market, code and name.
            NavHelper.launchFrag(view1.getContext(), QuoteDetailFrag.class.getName(), NavHelper.obtainArg("详情", "CONTRACT_MARKET", bean.SectorMarket, "CONTRACT_CODE", bean.SectorCode, "CONTRACT_NAME", bean.SectorName));

        });
        rvList.setAdapter(adapter);
    }

    public void onDismiss() {
        // A null map means no subscriptions were made, so there is nothing to undo.
        if (subMap == null) {
            return;
        }
        for (Map.Entry<String, Integer> entry : subMap.entrySet()) {
            unSubscribeQuote(relateBlocks.get(entry.getValue()).SectorMarket, relateBlocks.get(entry.getValue()).SectorCode);
        }
        // Clearing the map also makes any quote already posted to the UI thread find no row and do
        // nothing.
        subMap.clear();
    }
}
