/*
 * Adapts the screen's list into two row types: a header at position 0 and stock cards at every
 * later position. The header is bound from MorphologyData and shows a nested list of pattern types
 * with win rate and five-day change, plus intro and risk text and two help icons. Each stock card
 * is bound from ChoiceStockListData with a rank tag, prices, a watchlist button, and a small
 * chart, or a large one when expanded. The adapter is its own click listener. Binding tags each
 * clickable view with its position, and onClick reads that tag back to find the item and open
 * details, add to the watchlist (posting a bus event), or change expansion. lastExpandedIndex lets
 * expanding one row collapse the previously expanded one, and setDatas resets it.
 */
package com.dx168.efsmobile.quote.morphology;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.NavHelper;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.data.customequote.CustomeQuote;
import com.nortevio.data.javabean.QuoteBean;
import com.nortevio.data.quote.ChoiceStockListData;
import com.nortevio.data.quote.FormListData;
import com.nortevio.data.quote.MorphologyData;
import com.nortevio.data.quote.SelectData;
import com.nortevio.data.quote.StockListData;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.quote.db.QuoteRepository;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.widgets.dialog.IndexHelpDialog;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class MorphologyAdapter extends BaseRecyclerViewAdapter<StockListData> implements View.OnClickListener {
    private final static int TYPE_HEAD = 0;
    private final static int TYPE_DATA = 1;

    /**
     * Adapter position of the row last expanded through a click, or -1 when none is recorded.
     */
    private int lastExpandedIndex = -1;
    /**
     * One QuoteBean per adapter item, header included, so that its indices match the adapter
     * positions passed to the detail page.
     */
    private List<QuoteBean> list = new ArrayList<>();
    private final SpannableString ssIntro = new SpannableString("简介：形态选股是以技术形态理论为核心，通过智能算法来辨别股价变动是否符合经典形态的技术分析方法。");
    private final SpannableString ssTips = new SpannableString("风险提示：本页面信息基于证券公开市场信息汇总或者证券投资品种历史数据产生，构建维度同样具有局限性，不代表未来证券品种走势。本功能仅供投资者参考，不构成投资分析、预测或者建议，不承担相关责任。市场有风险，投资需谨慎。");

    public MorphologyAdapter() {
        // The layout id given here is not used for inflation, since onCreateViewHolder picks the
        // layout from the view type.
        super(0);
        // Colors only the label prefix: the first 3 characters of the intro and the first 5 of the
        // risk tip, each ending at the full-width colon.
        ssIntro.setSpan(new ForegroundColorSpan(0xFF1C2D3E), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssTips.setSpan(new ForegroundColorSpan(0xFF1C2D3E), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int layoutId = 0;
        switch (i) {
            case TYPE_HEAD:
                layoutId = R.layout.item_morphology_head1;
                break;
            case TYPE_DATA:
                layoutId = R.layout.item_morphology_data;
                break;
        }
        // A view type outside the two known ones still gets a holder, wrapping an empty View.
        View view = layoutId == 0 ? new View(viewGroup.getContext()) : LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        return new BaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, StockListData dataBean) {
        // The branch is chosen from the layout position, not from the item's class, so the casts
        // below rely on position 0 holding MorphologyData.
        switch (getItemViewType(viewHolder.getLayoutPosition())) {
            case TYPE_HEAD:
                MorphologyData data = (MorphologyData) dataBean;
                RecyclerView recyclerMenu = (RecyclerView) viewHolder.getView(R.id.recycler_menu);
                BaseRecyclerViewAdapter adapter = (BaseRecyclerViewAdapter) recyclerMenu.getAdapter();
                // The nested pattern-type adapter is created once per header holder; later binds
                // only replace its data.
                if (adapter == null) {
                    adapter = new BaseRecyclerViewAdapter<FormListData>(R.layout.item_morphology_type) {
                        @Override
                        protected void convert(BaseViewHolder holder, FormListData dataBean) {
                            holder.setText(R.id.tv_name, dataBean.getName());
                            holder.setImageResource(R.id.iv_type, dataBean.getImg());
                            // Rates arrive as fractions and are shown as percentages, e.g. a
                            // FormWinRate of 0.625 is passed as 62.5. NaN is passed on as NaN.
                            DataHelper.setRate(((TextView) holder.getView(R.id.tv_win_value)), Double.isNaN(dataBean.FormWinRate) ? Double.NaN : dataBean.FormWinRate * 100, 0);
                            DataHelper.setRateWithSymbol(((TextView) holder.getView(R.id.tv_five_value)), Double.isNaN(dataBean.FiveUpDown) ? Double.NaN : dataBean.FiveUpDown * 100, 0, true);
                        }
                    };
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        // Tracks the tapped pattern under its sensor name, then opens the detail
                        // page for that FormType.
                        SensorsAnalyticsData.track(view.getContext(), "xtxg_home_hot", new JsonObjBuilder().withParam("type", SelectData.getIntroBean(((FormListData) adapter1.getItem(position)).FormType).sensor).build());
                        MorphologyDetailActivity.startPage(view.getContext(), ((FormListData) adapter1.getItem(position)).FormType);
                    });
                    recyclerMenu.setAdapter(adapter);
                }
                adapter.setDatas(data.FormLists);

                TextView tvIntro = viewHolder.getView(R.id.tv_intro);
                tvIntro.setText(ssIntro);
                TextView tvTips = viewHolder.getView(R.id.tv_tips);
                tvTips.setText(ssTips);
                // Both help icons go through this adapter's onClick, which tells them apart by
                // view id, not by tag.
                viewHolder.getView(R.id.iv_dialog1).setOnClickListener(this);
                viewHolder.getView(R.id.iv_dialog2).setOnClickListener(this);
                break;
            case TYPE_DATA:
                ChoiceStockListData d = (ChoiceStockListData) dataBean;

                // With the header at position 0, the first stock row has position 1, so the
                // position doubles as the rank shown in the tag.
                final int position = viewHolder.getLayoutPosition();
                TextView tvTag = viewHolder.getView(R.id.tv_tag);
                tvTag.setText(Integer.toString(position));
                tvTag.setBackgroundResource(getTagBg(position));
                // Ranks 1 to 9 get 7dp of start padding and ranks 10 and above get 2.5dp, leaving
                // room for the second digit.
                tvTag.setPaddingRelative((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, position < 10 ? 7 : 2.5f, tvTag.getContext().getResources().getDisplayMetrics()), 0, 0, 0);
                viewHolder.setImageResource(R.id.iv_type, SelectData.getIntroBean(d.FormType).icon);
                viewHolder.setText(R.id.tv_type1, SelectData.getIntroBean(d.FormType).typeName);
                DataHelper.setRateWithSymbol(((TextView) viewHolder.getView(R.id.tv_updown_select)), Double.isNaN(d.SelectUpDown) ? Double.NaN : d.SelectUpDown * 100, 0, true);
                DataHelper.setNum(((TextView) viewHolder.getView(R.id.tv_price_select)), d.SelectPrice, 0, false);
                viewHolder.setText(R.id.tv_cycle, d.ShapeCycle + "天");
                // SelectTradeDay is in seconds and is multiplied by 1000 for the millisecond
                // constructor.
                viewHolder.setText(R.id.tv_select_date, new DateTime(d.SelectTradeDay * 1000L).toString("yyyy-MM-dd"));

                ImageView ivCheck = viewHolder.getView(R.id.iv_add);
                // The watchlist key is ExchangeID followed by InstrumentID, the same key that
                // saveCustomShare uses in onClick.
                boolean isCustom = QuoteRepository.getInstance().haveCustomShare(d.ExchangeID + d.InstrumentID, d.ExchangeID);
                ivCheck.setSelected(isCustom);
                // Once a stock is on the watchlist, the button shows as selected and stops
                // accepting clicks, so this screen never removes it.
                ivCheck.setEnabled(!isCustom);

                TextView tvTitle = viewHolder.getView(R.id.tv_name);
                TextView tvPrice = viewHolder.getView(R.id.tv_price);
                TextView tvUpDown = viewHolder.getView(R.id.tv_updown);
                DataHelper.setRateWithSymbol(tvUpDown, Double.isNaN(d.UpDown) ? Double.NaN : d.UpDown * 100, 0, true);
                DataHelper.setNum(tvPrice, d.LastPrice, 0, false);
                // The price copies the colors that setRateWithSymbol has just given the change
                // text, so that both share one color.
                tvPrice.setTextColor(tvUpDown.getTextColors());
                tvTitle.setText(d.InstName);

                ImageView ivArrow = viewHolder.getView(R.id.iv_arrow);
                TextView tvExpanded = viewHolder.getView(R.id.tv_expanded);
                View llDetail = viewHolder.getView(R.id.ll_detail);
                View llExpand = viewHolder.getView(R.id.ll_expand);
                View llFlExpand = viewHolder.getView(R.id.fl_expand);
                View llConstraint = viewHolder.getView(R.id.constraint);
                MorphologyChart chartSmall = viewHolder.getView(R.id.chart_small);
                // The small chart is started on every bind. The large chart is started only in the
                // expanded branch, with 0 instead of 1 as its middle argument.
                chartSmall.setDayAndCycle(d.SelectTradeDay, 1, d.ShapeCycle).start(d.ExchangeID, d.InstrumentID);
                // The expanded layout swaps the small chart for the large one, shows the type
                // icon, the more icon and the bottom bar, and flips the arrow.
                if (d.isExpanded) {
                    ivArrow.setRotation(180);
                    tvExpanded.setText("收起");
                    viewHolder.getView(R.id.chart_small).setVisibility(View.GONE);
                    viewHolder.getView(R.id.iv_type).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.chart_big).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.iv_more).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.ll_bottom).setVisibility(View.VISIBLE);
                    ((MorphologyChart) viewHolder.getView(R.id.chart_big)).setDayAndCycle(d.SelectTradeDay, 0, d.ShapeCycle).start(d.ExchangeID, d.InstrumentID);
                } else {
                    viewHolder.getView(R.id.chart_small).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.iv_type).setVisibility(View.GONE);
                    viewHolder.getView(R.id.chart_big).setVisibility(View.GONE);
                    viewHolder.getView(R.id.iv_more).setVisibility(View.GONE);
                    viewHolder.getView(R.id.ll_bottom).setVisibility(View.GONE);
                    ivArrow.setRotation(0);
                    tvExpanded.setText("展开");
                }

                // Each clickable view carries the position from this bind, and onClick uses it as
                // the adapter index. Rebinding after notifyItemChanged renews the tags.
                ivCheck.setTag(position);
                llExpand.setTag(position);
                llDetail.setTag(position);
                llFlExpand.setTag(position);
                llConstraint.setTag(position);
                chartSmall.setTag(position);

                ivCheck.setOnClickListener(this);
                llExpand.setOnClickListener(this);
                llDetail.setOnClickListener(this);
                llFlExpand.setOnClickListener(this);
                llConstraint.setOnClickListener(this);
                chartSmall.setOnClickListener(this);
                break;
        }
    }

    /**
     * Ranks 1, 2 and 3 get their own backgrounds; every other position, including 0, gets the
     * fourth.
     */
    private int getTagBg(int position) {
        int resId = R.drawable.tag_morphology_fourth;
        switch (position) {
            case 1:
                resId = R.drawable.tag_morphology_first;
                break;
            case 2:
                resId = R.drawable.tag_morphology_second;
                break;
            case 3:
                resId = R.drawable.tag_morphology_third;
                break;
            default:
                resId = R.drawable.tag_morphology_fourth;
                break;
        }
        return resId;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        } else {
            return TYPE_DATA;
        }
    }

    @Override
    public void setDatas(List<StockListData> datas) {
        lastExpandedIndex = -1;
        super.setDatas(datas);
        list.clear();
        for (StockListData it : datas) {
            list.add(new QuoteBean(it.ExchangeID, it.InstrumentID, it.InstName));
        }
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // The help icons are checked first because they carry no position tag.
        if (view.getId() == R.id.iv_dialog1 || view.getId() == R.id.iv_dialog2) {
            // 介绍弹窗
            IndexHelpDialog.show(view.getContext());
        } else {
            Object position = view.getTag();
            // Views without an Integer tag are ignored, as are items that are not stock rows.
            if (position instanceof Integer) {
                final StockListData d = getItem((int) position);
                if (d instanceof ChoiceStockListData) {
                    ChoiceStockListData item = (ChoiceStockListData) d;
                    switch (view.getId()) {
                        case R.id.ll_detail:
                            SensorsAnalyticsData.sensorsCommonClick(view.getContext(), "xtxg_home_stocklist");

                            // Passes the tapped position together with the whole QuoteBean list;
                            // the indices line up because both include the header at index 0.
                            NavHelper.launchFrag(view.getContext(), QuoteDetailFrag.class.getName(),
                                    NavHelper.obtainArg("",
                                            "CONTRACT_POSITION", position,
                                            "CONTRACT_LIST", list));
                            break;
                        case R.id.iv_add:
                            SensorsAnalyticsData.sensorsCommonClick(view.getContext(), "xtxg_home_stocklist_add");

                            // Saves under the same concatenated key that the bind checks, then
                            // posts the change so that bus subscribers such as the activity can
                            // react. Rebinding this row then shows the button as selected and
                            // disabled.
                            QuoteRepository.getInstance().saveCustomShare(item.ExchangeID + item.InstrumentID, item.InstName, item.ExchangeID, Double.NaN);
                            CustomeQuote mCustomeQuote = new CustomeQuote().setStockName(item.InstName)
                                    .setStockCodeAndMaret(item.ExchangeID + item.InstrumentID, item.ExchangeID)
                                    .setDecimalDigits(2);
                            BusProvider.getInstance().post(new Event.CustomCategoriesChangeEvent(true, mCustomeQuote));
                            notifyItemChanged((int) position);
                            break;
                        // This target only expands: tapping it on a row that is already expanded
                        // does nothing. The bounds check skips a stale index past the end of the
                        // list.
                        case R.id.fl_expand:
                            if (!item.isExpanded) {
                                if (lastExpandedIndex > -1 && lastExpandedIndex < getItemCount()) {
                                    ((ChoiceStockListData) getItem(lastExpandedIndex)).isExpanded = false;
                                    notifyItemChanged(lastExpandedIndex);
                                }
                                item.isExpanded = true;
                                lastExpandedIndex = (int) position;
                                notifyItemChanged((int) position);
                            }
                            break;
                        // Toggles the row. Example: with row 2 expanded, tapping here on row 5
                        // collapses row 2, expands row 5 and sets lastExpandedIndex to 5; tapping
                        // row 5 again collapses it and resets the index to -1.
                        case R.id.ll_expand:
                            if (item.isExpanded) {
                                lastExpandedIndex = -1;
                                item.isExpanded = false;
                            } else {
                                if (lastExpandedIndex > -1 && lastExpandedIndex < getItemCount()) {
                                    ((ChoiceStockListData) getItem(lastExpandedIndex)).isExpanded = false;
                                    notifyItemChanged(lastExpandedIndex);
                                }
                                item.isExpanded = true;
                                lastExpandedIndex = (int) position;
                            }
                            notifyItemChanged((int) position);
                            break;
                        // An expanded card opens the detail page for its pattern type. A collapsed
                        // card passes the click to its parent view instead.
                        case R.id.constraint:
                            if (item.isExpanded) {
                                MorphologyDetailActivity.startPage(view.getContext(), item.FormType);
                            } else {
                                ((View) view.getParent()).performClick();
                            }
                            break;
                        // Tapping the small chart passes the click to its parent view.
                        case R.id.chart_small:
                            ((View) view.getParent()).performClick();
                            break;
                    }
                }
            }
        }
        // The monitoring exit hook and click tracking run for every click, whichever branch
        // handled it.
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
