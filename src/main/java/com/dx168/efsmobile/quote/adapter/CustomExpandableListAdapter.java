/*
 * Drives a watchlist expandable list: each group is one quote row with name, code, price, change
 * percent and badges, and each group has exactly one child, a mini intraday chart with an optional
 * analysis link. Child views are cached per quoteId instead of recycled, and only one chart at a
 * time is tracked as the open one, which the host starts, pauses, resumes and destroys through the
 * avgChartLayout methods. Expanding a group collapses every other group. Live prices arrive
 * through updateView, which copies them into the shared Quote objects and redraws the visible row,
 * while sort reorders the same list in place. expandPosition is shared with the chart tap handler,
 * which opens the detail page on the full list at that index.
 */
package com.dx168.efsmobile.quote.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.base.base.NavHelper;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.model.SubscribeStatus;
import com.nortevio.data.javabean.QuoteBean;
import com.nortevio.data.quote.Quote;
import com.nortevio.tools.BigDecimalUtil;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.MiniAvgChart;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.dx168.efsmobile.quote.QuoteCalculator;
import com.dx168.efsmobile.quote.QuoteSortHelper;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.quote.entity.CustomExpandWrapper;
import com.dx168.efsmobile.quote.widget.AnimatedExpandableListView;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.webview.WebViewActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import me.grantland.widget.AutofitTextView;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 自选的自定义展开图表的适配器
 */

public class CustomExpandableListAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

    private Context mContext;
    /**
     * Used only in onGroupExpanded to collapse other groups; updateView works on the list view
     * passed to it instead.
     */
    private AnimatedExpandableListView listView;
    /**
     * One wrapper per group, held by reference: sort and clearContent change the caller's list as
     * well, and setContent replaces it wholesale.
     */
    private List<CustomExpandWrapper> datas;

    /**
     * Entries are added in getRealChildView and nothing in this class removes them, so a quote's
     * child view and its chart outlive setContent and sort.
     */
    private Map<String, View> childViewsMap;//缓存的合约childView

    /**
     * Gives the group last marked as open, or -1 after resetExpandPosition; collapsing a group
     * does not reset it.
     */
    public int getExpandPosition() {
        return expandPosition;
    }

    /**
     * With -1 the chart tap handler sees an out-of-range index and returns without opening the
     * detail page.
     */
    public void resetExpandPosition(){
        expandPosition = -1;
    }

    /**
     * -1 means none; getRealChildView compares it with the group being drawn, and the chart
     * listener checks it against datas.size().
     */
    private int expandPosition = -1;//正在展开的是哪一个

    /**
     * Restarts the chart of a quote whose child view is already cached and marks position as open.
     * A quote that was never expanded has no cached view, so the call returns without doing
     * anything.
     */
    public void setExpandedChartLayout(Quote quote, int position) {
        View view = childViewsMap.get(quote.quoteId);
        if (view == null) return;
        Object tag = view.getTag();
        if (tag instanceof ChildViewHolder) {
            ChildViewHolder holder = (ChildViewHolder) tag;
            this.expandPosition = position;
            avgChartLayoutStart(quote, holder);
        }
    }

    /**
     * The one chart that avgChartLayoutPause, Resume and Destroy act on; it is replaced on every
     * start and on a switch in getRealChildView, and nulled by avgChartLayoutDestroy.
     */
    private MiniAvgChart expandedChartLayout;//当前展开的是哪个合约

    public CustomExpandableListAdapter(Context context, AnimatedExpandableListView listView, final List<CustomExpandWrapper> datas) {
        this.mContext = context;
        this.listView = listView;
        this.datas = datas;
        this.childViewsMap = new ArrayMap<>();
    }

    /**
     * Stored as the child view's tag, so a cached child can be reused without looking its widgets
     * up again.
     */
    public static class ChildViewHolder {
        @BindView(R.id.miniAvgChartView)
        MiniAvgChart miniAvgChart;
        @BindView(R.id.ll_ai_similar_kline)
        LinearLayout llAiSimilarKline;
        @BindView(R.id.tv_ai_similar_kline)
        TextView tvAiSimilarKline;
        @BindView(R.id.tv_ai_similar_kline_detail)
        TextView tvAiSimilarKlineDetail;//查看更多分析

        public ChildViewHolder(View child) {
            ButterKnife.bind(this, child);
        }
    }

    /**
     * Stored as the group row's tag, so getGroupView and updateView can reach the widgets of a
     * recycled or visible row.
     */
    public static class GroupViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout rootLayout;
        @BindView(R.id.tv_quote_name)
        TextView name;
        @BindView(R.id.tv_nick_name)
        AutofitTextView nickName;
        @BindView(R.id.tv_quote_price)
        AutofitTextView price;
        @BindView(R.id.tv_quote_range)
        AutofitTextView range;
        @BindView(R.id.tv_quote_vol)
        AutofitTextView vol;
        @BindView(R.id.cb_quote_layout)
        LinearLayout checkLayout;
        @BindView(R.id.cb_quote)
        CheckBox check;
        @BindView(R.id.tv_ic_comment)
        TextView tvIcComment;
        @BindView(R.id.tv_ic_ai_similar_kline)
        TextView tvIcAiSimilarKline;
        @BindView(R.id.iv_arrow)
        ImageView arrowIv;//箭头
        @BindView(R.id.tv_optional_tip)
        TextView tvOptionalTip;//自选提示

        public GroupViewHolder(View group) {
            ButterKnife.bind(this, group);
        }
    }

    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // Every group has exactly one child: the chart panel for that group's quote.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return datas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition is ignored because there is only one child; the child item is the group's
        // Quote itself.
        return datas.get(groupPosition).quote;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they change after sort or setContent; this is why
        // hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        synchronized (this) {
            GroupViewHolder holder;
            if (convertView == null) {
                // Inflated without a parent, so the layout parameters on the item layout's root
                // are not applied.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_custom_quote, null);
                holder = new GroupViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (GroupViewHolder) convertView.getTag();
            }

            // true also refreshes the corner badges, which the price updates in updateView skip.
            setGroupData(true, holder, groupPosition);
            // Arrow and activated state are set on every bind, because a recycled row may still
            // show another group's state.
            if (isExpanded) {
                holder.arrowIv.setImageResource(R.drawable.custom_up);
                convertView.setActivated(true);
            } else {
                holder.arrowIv.setImageResource(R.drawable.custom_down);
                convertView.setActivated(false);
            }

            // The tip appears only under the last row, and only while it is collapsed; with 5
            // quotes group 4 shows it unless expanded, and groups 0 to 3 never do.
            ViewUtils.setVisibility(holder.tvOptionalTip, groupPosition == (datas == null ? 0 : datas.size() - 1) && !isExpanded ? View.VISIBLE : View.GONE);

            return convertView;
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true; // 子列表可以被选中
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        // Collapsing every other group keeps at most one group, and so one chart panel, open at a
        // time.
        super.onGroupExpanded(groupPosition);
        //收起其他展开的合约
        for (int i = 0; i < getGroupCount(); i++) {
            if (i != groupPosition) {
                listView.collapseGroup(i);
            }
        }
    }

    @Override
    public View getRealChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The child is taken from the cache by quoteId rather than from convertView, so each quote
        // keeps its own chart instance and convertView is ignored.
        Quote quote = datas.get(groupPosition).quote;
        View child = childViewsMap.get(quote.quoteId);
        // First expansion of this quote: inflate, cache, mark this group as open and start its
        // chart straight away.
        if (child == null) {
            child = LayoutInflater.from(mContext).inflate(R.layout.expand_list_item_child_custom, null);
            ChildViewHolder holder = new ChildViewHolder(child);
            child.setTag(holder);
            childViewsMap.put(quote.quoteId, child);

            this.expandPosition = groupPosition;
            avgChartLayoutStart(quote, holder);
        } else {
            ChildViewHolder childMultiHolder = (ChildViewHolder) child.getTag();
            //当前处于展开状态的并且当前合约是展开状态，且当前的合约之前不是展开状态的
            boolean flow = expandPosition == groupPosition && expandedChartLayout != null && !TextUtils.equals(quote.quoteId, expandedChartLayout.contractCode);
            // A reused child takes over as the tracked chart only if its group is the open one and
            // the tracked chart belongs to another contract. Example: expandPosition is 2, the
            // tracked chart shows quote A, and after a sort group 2 holds quote B; B's cached
            // chart becomes tracked and is resumed or restarted. After avgChartLayoutDestroy the
            // tracked chart is null, so nothing is resumed here.
            if (flow) {
                expandedChartLayout = childMultiHolder.miniAvgChart;
                avgChartLayoutResume();
            }
        }
        return child;
    }

    /**
     * Makes the holder's chart the tracked one, subscribes it to the quote's market and id, fills
     * the analysis strip, and installs the handlers for a chart tap and for the analysis link.
     */
    private void avgChartLayoutStart(Quote quote, final ChildViewHolder holder) {
        final String contractCode = quote.quoteId;
        expandedChartLayout = holder.miniAvgChart;
        expandedChartLayout.start(quote.marketId, quote.quoteId);
        // The tap reads expandPosition when it happens, not the position the chart was started
        // for; an index outside 0 to size-1 returns false, leaving the tap unconsumed.
        expandedChartLayout.setListener(v -> {
            if (expandPosition < 0 || expandPosition >= datas.size()) return false;
            jumpToQuoteDetail(expandPosition);
            SensorsAnalyticsData.sensorsCommonClick(mContext, "Zx_Stock_Time");
            return true;
        });

        // Types 1, 2 and 4 show the strip with quote.extMsg as its text; any other type clears the
        // text and hides the strip.
        int iconType = quote.iconType;
        switch (iconType) {
            case 1: //AI诊股
                DataHelper.setText(holder.tvAiSimilarKline, quote.extMsg);
                ViewUtils.setVisibility(holder.llAiSimilarKline, View.VISIBLE);
                break;
            case 2: //金融特色:相似K线
                DataHelper.setText(holder.tvAiSimilarKline, quote.extMsg);
                ViewUtils.setVisibility(holder.llAiSimilarKline, View.VISIBLE);
                break;
            case 4: //未来K线
                DataHelper.setText(holder.tvAiSimilarKline, quote.extMsg);
                ViewUtils.setVisibility(holder.llAiSimilarKline, View.VISIBLE);
                break;
            default:
                DataHelper.setText(holder.tvAiSimilarKline, "");
                ViewUtils.setVisibility(holder.llAiSimilarKline, View.GONE);
                break;
        }

        ViewUtils.setOnClickListener(holder.tvAiSimilarKlineDetail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read from the Quote at tap time. Type 2 does nothing, but like every
                // type it still reaches the auto-track call below.
                int iconType = quote.iconType;
                switch (iconType) {
                    case 1://AI诊股
                        //神策埋点
                        SensorsAnalyticsData.sensorsCommonClick(mContext, "Zx_AIDiagnose");
                        String url = WebViewActivity.buildAiDetailUrl(contractCode);
                        Intent intent = WebViewActivity.buildIntent(mContext, url);
                        mContext.startActivity(intent);
                        break;
                    case 2://相似K线
                        break;
                    case 4://未来K线
                        SensorsAnalyticsData.track(mContext, "zx_wlkx_view");
                        // The future kline page receives market id and quote id joined into one
                        // string; market M and id 123 give M123.
                        NavigateUtil.jumpToFutureKline(mContext, quote.marketId + quote.quoteId, quote.quoteName);
                        break;
                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Tears down the tracked chart and forgets it. Afterwards, Pause and Resume do nothing until
     * setExpandedChartLayout or the inflation of a new child starts a chart again.
     */
    public void avgChartLayoutDestroy() {
        if (expandedChartLayout == null) {
            return;
        }
        expandedChartLayout.destroy();
        expandedChartLayout = null;
    }

    public void avgChartLayoutResume() {
        if (expandedChartLayout == null) {
            return;
        }

        // A chart that is still subscribed in any state is resumed; one left unsubscribed is
        // started again with the market and contract code it stored itself.
        if (expandedChartLayout.subscribeStatus != SubscribeStatus.UNSUBSCRIBE) {
            expandedChartLayout.resume();
        } else {
            expandedChartLayout.start(expandedChartLayout.market, expandedChartLayout.contractCode);
        }
    }

    public void avgChartLayoutPause() {
        if (expandedChartLayout == null) {
            return;
        }

        // Only the tracked chart is paused; other cached child views are not touched here.
        expandedChartLayout.pause();
    }

    /**
     * Opens the detail fragment with the whole list, converted to QuoteBeans, plus the index, so
     * the detail page can move between quotes. position must index datas as it stands at the time
     * of the call.
     */
    private void jumpToQuoteDetail(int position) {
        NavHelper.launchFrag(mContext, QuoteDetailFrag.class.getName(),
                NavHelper.obtainArg("",
                        "CONTRACT_LIST", convertQuotes(datas),
                        "CONTRACT_POSITION", position)
        );
    }

    public void setContent(List<CustomExpandWrapper> quotelist) {
        // Only the reference changes: cached child views, the tracked chart and expandPosition are
        // all kept.
        this.datas = quotelist;
        notifyDataSetChanged();
    }

    public void clearContent() {
        // Empties the shared list in place, so the caller's list is emptied too.
        this.datas.clear();
        notifyDataSetChanged();
    }

    /**
     * The search and the field copy run on the main thread, where the list is also changed, and
     * write into the shared Quote objects. The row rebind also runs on the main thread.
     */
    public void updateView(final ExpandableListView listView, final Quote newQuote) {
        // The matching index is found and the fields are copied inside map; onNext then redraws
        // only if that group row is on screen.
        Observable.just(newQuote)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Quote, Integer>() {
                    @Override
                    public Integer call(Quote quote) {
                        int itemIndex = -1;
                        for (CustomExpandWrapper wrapper : datas) {
                            // A match needs both quoteId and marketId, compared ignoring case; the
                            // first match wins and the loop stops.
                            if (!newQuote.quoteId.equalsIgnoreCase(wrapper.quote.quoteId) ||
                                    !newQuote.marketId.equalsIgnoreCase(wrapper.quote.marketId)) {
                                continue;
                            }

                            // itemIndex stays -1 when no wrapper matches, and onNext treats that
                            // as nothing to redraw.
                            itemIndex = datas.indexOf(wrapper);
                            // Only last price, previous close, volume and open price are copied;
                            // the name is taken over only when the stored one is empty.
                            wrapper.quote.LsPri = newQuote.LsPri;
                            wrapper.quote.PreClPri = newQuote.PreClPri;
                            wrapper.quote.Vol = newQuote.Vol;
                            wrapper.quote.OpPri = newQuote.OpPri;
                            if (TextUtils.isEmpty(wrapper.quote.quoteName)) {
                                wrapper.quote.quoteName = newQuote.quoteName;
                            }
                            break;
                        }
                        return itemIndex;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Integer itemIndex) {
                if (listView == null || itemIndex == -1) {
                    return;
                }

                // The group index is packed and then mapped to a flat position, which counts the
                // rows of expanded children; with group 0 expanded, group 1 sits at flat position
                // 2.
                long pos = ExpandableListView.getPackedPositionForGroup(itemIndex);
                int groupPos = ExpandableListView.getPackedPositionType(pos);
                int flatPos = listView.getFlatListPosition(pos);
                int first = listView.getFirstVisiblePosition();
                int last = listView.getLastVisiblePosition();

                // A position packed for a group reports the group type, so this branch is taken
                // for every index that reaches here.
                if (groupPos == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {// 只更新分组信息
                    // Rows off screen are skipped and get bound when they scroll in. getChildAt
                    // counts only visible children, hence flatPos minus first; flatPos 7 with
                    // first 5 is child 2.
                    if (flatPos >= first && flatPos <= last) {
                        final View v = listView.getChildAt(flatPos - first);
                        if (v == null) {
                            return;
                        }
                        GroupViewHolder holder = (GroupViewHolder) v.getTag();
                        // false leaves the badges as they are and refreshes only the texts, colors
                        // and click handlers.
                        setGroupData(false, holder, itemIndex);
                    }
                }
            }
        });
    }

    /**
     * Sorts datas in place and redraws. Quotes with a last price of 0 go to the end whatever the
     * direction, because those comparisons return before the sign flip.
     */
    public void sort(final QuoteSortHelper.SortColumn type, final QuoteSortHelper.DirectionType direction) {
        if (datas == null) return;
        Collections.sort(datas, new Comparator<CustomExpandWrapper>() {
            @Override
            public int compare(CustomExpandWrapper lhs, CustomExpandWrapper rhs) {
                if (lhs.quote.LsPri == 0 && rhs.quote.LsPri == 0) {
                    return 0;
                } else if (lhs.quote.LsPri == 0) {
                    return 1;
                } else if (rhs.quote.LsPri == 0) {
                    return -1;
                }
                // The difference is reduced to its sign, because casting a fractional value
                // straight to int would truncate it; prices 10.5 and 10.2 differ by 0.3, which as
                // an int would be 0, so it becomes 1.
                double ret = 0;
                // Columns other than these three leave ret at 0, so priced quotes compare equal
                // and, since Collections.sort is stable, keep their order.
                switch (type) {
                    case NEW_PRICE:
                        ret = lhs.quote.LsPri - rhs.quote.LsPri;
                        break;
                    case PROFIT_RANGE:
                        ret = QuoteCalculator.computeUpdropWithoutPercent(lhs.quote.LsPri, lhs.quote.PreClPri)
                                - QuoteCalculator.computeUpdropWithoutPercent(rhs.quote.LsPri, rhs.quote.PreClPri);
                        break;
                    case NEW_VOL:
                        ret = lhs.quote.Vol - rhs.quote.Vol;
                        break;
                    default:
                        break;
                }
                if (ret > 0) {
                    ret = 1;
                } else if (ret == 0) {
                    ret = 0;
                } else {
                    ret = -1;
                }

                // Any direction other than UP negates the result, which gives descending order.
                if (direction != QuoteSortHelper.DirectionType.UP) {
                    ret = -ret;
                }
                return (int) ret;
            }
        });
        notifyDataSetChanged();
    }

    /**
     * Writes name, code without prefix, price, change percent and colors for the row at
     * groupPosition; refreshIconFlag also redraws the comment and type badges. Click and
     * long-click handlers are installed again on each call, capturing this groupPosition.
     */
    private void setGroupData(boolean refreshIconFlag, GroupViewHolder holder, int groupPosition) {
        final CustomExpandWrapper wrapper = datas.get(groupPosition);

        holder.name.setText(wrapper.quote.quoteName);
        String nickName = QuoteUtil.getStockCodeWithouPre(wrapper.quote.quoteId);
        holder.nickName.setText(nickName);
        // A last price of 0 shows as "--"; otherwise decimalDigits sets the precision.
        if (wrapper.quote.LsPri == 0) {
            holder.price.setText("--");
        } else {
            holder.price.setText(BigDecimalUtil.format(wrapper.quote.LsPri, wrapper.quote.decimalDigits));
        }
        holder.range.setText(QuoteCalculator.computeUpdropPercent(wrapper.quote.LsPri, wrapper.quote.PreClPri));

        double preClose = wrapper.quote.PreClPri;
        // Colors compare last price with previous close: below is fall, above is rise, and equal
        // or a last price of 0 takes the neutral color.
        if (wrapper.quote.LsPri != 0 && wrapper.quote.LsPri < preClose) {
            holder.price.setTextColor(mContext.getResources().getColor(R.color.quote_fall_textColor));
            holder.range.setTextColor(mContext.getResources().getColor(R.color.quote_fall_textColor));
        } else if (wrapper.quote.LsPri != 0 && wrapper.quote.LsPri > preClose) {
            holder.price.setTextColor(mContext.getResources().getColor(R.color.quote_rise_textColor));
            holder.range.setTextColor(mContext.getResources().getColor(R.color.quote_rise_textColor));
        } else {
            holder.price.setTextColor(mContext.getResources().getColor(R.color.quote_equal_textColor));
            holder.range.setTextColor(mContext.getResources().getColor(R.color.quote_equal_textColor));
        }

        // Any code that reads the checkbox tag gets this row's wrapper.
        holder.check.setTag(wrapper);

        if (refreshIconFlag) {
            // 评论图标 右上角icon
            ViewUtils.setVisibility(holder.tvIcComment, wrapper.quote.iconCommentType == 0 ||
                    wrapper.quote.hasClickedComment ? View.GONE : View.VISIBLE);
            // 具体类型右上角icon
            int iconType = wrapper.quote.iconType;
            // The comment badge above is hidden when iconCommentType is 0 or the comment was
            // clicked. Types 1 and 2 hide their badge once hasClickedAiOrSimilarKline is set, type
            // 4 always shows its badge, and other types hide it.
            switch (iconType) {
                case 1: //AI诊股
                    DataHelper.setText(holder.tvIcAiSimilarKline, mContext.getResources().getString(R.string.str_ai_diagnose_stock_title));
                    ViewUtils.setBackgroundResource(holder.tvIcAiSimilarKline, R.drawable.bg_ic_ai_diagnose_stock);
                    ViewUtils.setVisibility(holder.tvIcAiSimilarKline, wrapper.quote.hasClickedAiOrSimilarKline ? View.GONE : View.VISIBLE);
                    break;
                case 2: //金融特色:相似K线
                    DataHelper.setText(holder.tvIcAiSimilarKline, mContext.getResources().getString(R.string.str_similar_kline_title));
                    ViewUtils.setBackgroundResource(holder.tvIcAiSimilarKline, R.drawable.bg_ic_future_kline);
                    ViewUtils.setVisibility(holder.tvIcAiSimilarKline, wrapper.quote.hasClickedAiOrSimilarKline ? View.GONE : View.VISIBLE);
                    break;
                case 4: //未来K线
                    DataHelper.setText(holder.tvIcAiSimilarKline, mContext.getResources().getString(R.string.str_future_kline_title));
                    ViewUtils.setBackgroundResource(holder.tvIcAiSimilarKline, R.drawable.bg_ic_future_kline);
                    ViewUtils.setVisibility(holder.tvIcAiSimilarKline, View.VISIBLE);
                    break;
                default:
                    ViewUtils.setVisibility(holder.tvIcAiSimilarKline, View.GONE);
                    break;
            }
        }

        // Taps on price or change open the detail page at the groupPosition captured when the row
        // was bound; a recycled row gets new handlers on its next bind.
        holder.price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsAnalyticsData.sensorsCommonClick(mContext, "Zx_StockPush");
                jumpToQuoteDetail(groupPosition);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.range.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsAnalyticsData.sensorsCommonClick(mContext, "Zx_StockPush");
                jumpToQuoteDetail(groupPosition);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.price.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 价格区分正负之后，触发长按拖动排序
                holder.rootLayout.performLongClick();
                // Returning true consumes the press on the price, so the long press is handled
                // only through the row's performLongClick.
                return true;
            }
        });
        holder.range.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 涨跌幅区分正负之后，触发长按拖动排序
                holder.rootLayout.performLongClick();
                return true;
            }
        });
    }

    /**
     * Copies code, name and market of each wrapper into a new list for the detail page; null
     * entries are skipped.
     */
    private ArrayList<QuoteBean> convertQuotes(List<CustomExpandWrapper> datas) {
        ArrayList<QuoteBean> quoteBeans = new ArrayList<>();
        for (CustomExpandWrapper hotContractWrapper : datas) {
            if (hotContractWrapper == null) continue;
            QuoteBean quotes = new QuoteBean();
            quotes.code = hotContractWrapper.quote.quoteId;
            quotes.name = hotContractWrapper.quote.quoteName;
            quotes.market = hotContractWrapper.quote.marketId;
            quoteBeans.add(quotes);
        }
        return quoteBeans;
    }

    /**
     * Returns the live list rather than a copy; changes made to it appear after the next
     * notifyDataSetChanged.
     */
    public List<CustomExpandWrapper> getContent() {
        return this.datas;
    }
}
