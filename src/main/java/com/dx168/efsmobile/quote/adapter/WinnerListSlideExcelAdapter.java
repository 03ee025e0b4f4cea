/*
 * Fills an ExcelLayout table whose rows are DragonTigerStockBean items and whose column headers
 * are WinnersSortBean items. convertTop writes the header names, convertStart writes the fixed
 * first column (name and code), and convertCell fills each scrolling cell according to its
 * header's sort key. The constructor replaces the inherited content adapter with an anonymous
 * ContentAdapter that sends cell binding back to this class and reads the column count from
 * topAdapter. When a footer is requested, it adds one extra row drawn as a clickable "查看更多" link.
 */
package com.dx168.efsmobile.quote.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.data.quote.dragontiger.DragonTigerStockBean;
import com.nortevio.tools.DensityUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.application.DxApplication;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.quote.entity.WinnersSortBean;
import com.dx168.efsmobile.widgets.excel.ExcelAdapter;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import me.grantland.widget.AutofitTextView;

public class WinnerListSlideExcelAdapter extends ExcelAdapter<BaseViewHolder, DragonTigerStockBean, WinnersSortBean, String> {
    /**
     * Fixed at construction. When true, the content list has exactly one row more than the data.
     */
    private final boolean mHasFooter;
    public static final int TYPE_FOOTER = 1;
    private final int footerTextColor = Color.parseColor("#9AA7BD");
    private final int commonTextColor = Color.parseColor("#1C2D3E");
    private final int greenColor = Color.parseColor("#2FA931");
    /**
     * 16dp in pixels, worked out once from the application's resources and used as the left
     * padding of CTYPEDES cells.
     */
    private final int dp16 = (int) DensityUtil.dp2px(DxApplication.getApplication().getResources(), 16);
    /**
     * Read only when the footer view is created, so it must be set before the footer row is first
     * built to take effect.
     */
    private OnFooterClickListener mOnFooterClickListener;

    public WinnerListSlideExcelAdapter(ExcelLayout excelLayout) {
        this(excelLayout, false);
    }

    public WinnerListSlideExcelAdapter(ExcelLayout excelLayout, boolean hasFooter) {
        super(excelLayout);
        mHasFooter = hasFooter;
        // Must run after super(excelLayout), because it overwrites the inherited contentAdapter
        // field and then attaches it to the layout's content RecyclerView.
        initCustomContentAdapter(excelLayout);
    }

    /**
     * The replacement adapter builds the footer row itself and sends all header and cell work back
     * to the outer adapter and topAdapter.
     */
    private void initCustomContentAdapter(ExcelLayout excelLayout) {
        // Replaces the default content adapter with one that can append a footer row
        contentAdapter = new ContentAdapter<BaseViewHolder, DragonTigerStockBean, String>(excelLayout) {
            @Override
            public int getItemViewType(int position) {
                // With a footer, the last index is the footer. For example, 5 data rows give a
                // count of 6, and position 5 returns TYPE_FOOTER.
                if (mHasFooter && position == getItemCount() - 1) {
                    return TYPE_FOOTER;
                }
                return super.getItemViewType(position);
            }

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The footer is built in code at the layout's cell height, so it matches the data
                // rows, with a centered label followed by an arrow drawable.
                if (viewType == TYPE_FOOTER) {
                    Context context = parent.getContext();
                    LinearLayout linearLayout = new LinearLayout(context);
                    linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, excelLayout.getCellHeight()));
                    linearLayout.setGravity(Gravity.CENTER);
                    TextView textView = new TextView(context);
                    textView.setText("查看更多");
                    textView.setIncludeFontPadding(false);
                    textView.setGravity(Gravity.CENTER);
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dragon_tiger_arrow, 0);
                    textView.setCompoundDrawablePadding(DensityUtil.convertDpToPx(context, 4));
                    textView.setTextColor(footerTextColor);

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    linearLayout.addView(textView, layoutParams);
                    // The click handler is attached only if a listener exists at creation time; a
                    // listener set later does not reach a footer that was already built.
                    if (mOnFooterClickListener != null) {
                        linearLayout.setOnClickListener(v -> {
                            mOnFooterClickListener.onClick(v);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                    return new BaseViewHolder(linearLayout);
                }
                return super.onCreateViewHolder(parent, viewType);
            }

            @Override
            public BaseViewHolder createViewHolder(View view) {
                return WinnerListSlideExcelAdapter.this.createViewHolder(view);
            }

            @Override
            public int getItemCount() {
                // Counts from getData() plus one for the footer; without a footer it defers to the
                // base count.
                if (mHasFooter) {
                    return getData().size() + 1;
                } else {
                    return super.getItemCount();
                }
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // The footer has no data item behind it, so binding stops here before the base
                // class would look one up.
                if (getItemViewType(position) == TYPE_FOOTER) {
                    return;
                }
                super.onBindViewHolder(holder, position);
            }

            @Override
            public Object getTopItem(int position) {
                return topAdapter.getTopItem(position);
            }

            @Override
            public int getScrollAreaWidth() {
                return scrollAreaWidth;
            }

            @Override
            public int getDefaultWidth() {
                return excelLayout.getCellWidth();
            }

            @Override
            public void convertStart(BaseViewHolder baseViewHolder, int startIndex) {
                WinnerListSlideExcelAdapter.this.convertStart(baseViewHolder, startIndex);
            }

            @Override
            public void convertCell(BaseViewHolder baseViewHolder, int startIndex, int topIndex) {
                WinnerListSlideExcelAdapter.this.convertCell(baseViewHolder, startIndex, topIndex);
            }

            // There is one content cell per column header, so the cells in a row stay lined up
            // with the top row.
            @Override
            public int getCellCount() {
                return topAdapter.getItemCount();
            }

            @Override
            protected int getTopItemCount() {
                return topAdapter.getItemCount();
            }
        };
        excelLayout.getContentRecycler().setAdapter(contentAdapter);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    @Override
    public void convertTop(BaseViewHolder holder, int position) {
        holder.setText(R.id.txt, getTopItem(position).name);
    }

    @Override
    public void convertStart(BaseViewHolder holder, int position) {
        // The name and code are both read from the same row item, which fills the fixed left
        // column.
        holder.setText(R.id.txt, getItem(position).sname)
                .setText(R.id.tv_code, getItem(position).scode);
    }

    @Override
    public void convertCell(BaseViewHolder holder, int startIndex, int topIndex) {
        DragonTigerStockBean dragonTigerStockBean = getItem(startIndex);
        WinnersSortBean winnersSortBean = getTopItem(topIndex);

        AutofitTextView view = (AutofitTextView) holder.getView(R.id.txt);
        // Each column's sort key chooses which bean field is shown and how it is formatted; a key
        // not listed here writes nothing to the cell.
        switch (winnersSortBean.sort) {
            case "CTYPEDES": //股票属性
                DataHelper.setText(view, dragonTigerStockBean.ctypedes);
                // The stock-attribute text may take two lines, its size is capped at 14, and it is
                // indented by 16dp.
                view.setMaxLines(2);
                view.setMaxTextSize(14);
                view.setPadding(dp16, 0, 0, 0);
                break;
            case "TDATE": //上榜日期
                DataHelper.setText(view, dragonTigerStockBean.tdate);
                // The fixed colour is set after DataHelper writes the text, so it replaces any
                // colour the helper may have applied.
                view.setTextColor(commonTextColor);
                break;
            case "CHGRADIO": //涨跌幅
                DataHelper.setRate(view, dragonTigerStockBean.chgradio, 0, true);
                break;
            case "CLOSEPRICE": //收盘价
                // If the close price is null or not a number, it stays 0 and the stack trace is
                // printed instead of an exception being thrown.
                double closePrice = 0;
                String closePriceStr = dragonTigerStockBean.closePrice;
                try {
                    closePrice = Double.parseDouble(closePriceStr);
                } catch (NumberFormatException | NullPointerException e) {
                    e.printStackTrace();
                }

                // 昨日收盘价
                //昨收 ＝ 当前收盘 ÷ （1 + 涨跌幅）
                double chgradioForM = dragonTigerStockBean.chgradio / 100d;
                // The previous close is derived from the change percent: close / (1 + chgradio /
                // 100). For example, a close of 11 with chgradio 10 gives 11 / 1.1 = 10. A
                // chgradio of -100 divides by zero and gives an infinite double rather than an
                // exception.
                double preClosePrice = closePrice / (1d + chgradioForM);
                DataHelper.setNum(view, dragonTigerStockBean.closePrice, preClosePrice, true);
                break;
            case "DCHRATIO": //换手率
                DataHelper.setRate(view, dragonTigerStockBean.dchratio);
                view.setTextColor(commonTextColor);
                break;
            case "ZERATE": //振幅
                DataHelper.setRate(view, dragonTigerStockBean.zeRate);
                view.setTextColor(commonTextColor);
                break;
            case "LTSZ": //流通市值
                DataHelper.setFormatBigWanNum(view, dragonTigerStockBean.ltsz);
                view.setTextColor(commonTextColor);
                break;
            case "TURNOVER": //成交额
                DataHelper.setFormatBigWanNum(view, dragonTigerStockBean.turnover);
                view.setTextColor(commonTextColor);
                break;
            case "ZEMONEY":
                DataHelper.setFormatBigWanNum(view, dragonTigerStockBean.zeMoney);
                view.setTextColor(commonTextColor);
                break;
            case "JMMONEY": //净买入额
                DataHelper.setFormatBigWanNumWithColor(view, dragonTigerStockBean.jmMoney);
                break;
            case "JMRATE": //净买占比
                DataHelper.setRate(view, dragonTigerStockBean.jmRate, 0, true);
                break;
            case "SMONEY": //累计卖出金额
                DataHelper.setFormatBigWanNumWithColor(view, dragonTigerStockBean.smoney);
                // The green colour is applied after the helper, so this column shows green
                // whatever colour the helper chose.
                view.setTextColor(greenColor);
                break;
            case "BMONEY": //累计买入金额
                DataHelper.setFormatBigWanNumWithColor(view, dragonTigerStockBean.bmoney);
                break;
            case "RCHANGEONEM": //1月涨跌幅
                DataHelper.setRate(view, dragonTigerStockBean.rchangeOneM, 0, true);
                break;
            case "RCHANGETHREEM": //3月涨跌幅
                DataHelper.setRate(view, dragonTigerStockBean.rchangeThreeM, 0, true);
                break;
            case "RCHANGESIXM": //6月涨跌幅
                DataHelper.setRate(view, dragonTigerStockBean.rchangeSixM, 0, true);
                break;
            case "SCOUNT":
                DataHelper.setText(view, dragonTigerStockBean.jgsCount);
                view.setTextColor(commonTextColor);
                break;
            case "BCOUNT":
                DataHelper.setText(view, dragonTigerStockBean.jgbCount);
                view.setTextColor(commonTextColor);
                break;
            case "SUMCOUNT":
                DataHelper.setText(view, dragonTigerStockBean.sumCount);
                view.setTextColor(commonTextColor);
                break;
        }
    }

    public void setOnFooterClickListener(OnFooterClickListener onFooterClickListener) {
        mOnFooterClickListener = onFooterClickListener;
    }

    public interface OnFooterClickListener {
        void onClick(View view);
    }


}
