/*
 * Lays out plate ranking rows as a sortable table in an ExcelLayout. Header cells show each
 * column's name with a sort icon, the fixed start column shows the plate name and code, and each
 * body cell shows one PlateRankBean field chosen by the column's RankSortBean.sort key. Sort state
 * is set from outside through setSortIndex and setSortCurrentLevel and is only read when
 * convertTop binds a header. Rise, fall and neutral colors are resolved once in the constructor,
 * and setColor applies them by sign.
 */
package com.dx168.efsmobile.quote.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nortevio.data.javabean.PlateRankBean;
import com.nortevio.tools.BigDecimalUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.quote.QuoteCalculator;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.quote.entity.RankSortBean;
import com.dx168.efsmobile.widgets.excel.ExcelAdapter;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;

public class PlateQuoteLitstAdapter extends ExcelAdapter<BaseViewHolder, PlateRankBean, RankSortBean, String> {

    /**
     * Neutral color for zero or NaN values; upColor and downColor below are used by setColor for
     * positive and negative signs.
     */
    private int defaultColor;
    private int upColor;
    private int downColor;

    /**
     * Column whose header gets a direction arrow; it is 0 until setSortIndex is called.
     */
    private int sortIndex;
    /**
     * Direction for the sorted column: 1 selects ic_sort_down, 2 selects ic_sort_up, and any other
     * value selects the plain ic_sort icon.
     */
    private int sortCurrentLevel;

    private Context mContext;

    public PlateQuoteLitstAdapter(ExcelLayout excelLayout, Context context) {
        super(excelLayout);
        this.mContext = context;
        defaultColor = ContextCompat.getColor(context, R.color.quote_equal_textColor);
        upColor = ContextCompat.getColor(context, R.color.quote_rise_textColor);
        downColor = ContextCompat.getColor(context, R.color.quote_fall_textColor);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    /**
     * Binds one header cell. Only the column whose index equals sortIndex can show a direction
     * arrow, and every other column shows ic_sort. A null top item shows empty text.
     */
    @Override
    public void convertTop(BaseViewHolder holder, int columnIndex) {
        TextView textView = holder.getView(R.id.txt);

        int resId;
        if (columnIndex == sortIndex) {
            if (sortCurrentLevel == 1) {
                resId = R.drawable.ic_sort_down;
            } else if (sortCurrentLevel == 2) {
                resId = R.drawable.ic_sort_up;
            } else {
                resId = R.drawable.ic_sort;
            }
        } else {
            resId = R.drawable.ic_sort;
        }

        RankSortBean rankSortBean = getTopItem(columnIndex);
        if (rankSortBean == null) {
            textView.setText("");
        } else {
            textView.setText(rankSortBean.name);
        }

        // The LINGZHANGGu column gets no icon and is made unclickable, so a click on its header
        // does nothing to sorting; every other header is made clickable again because header views
        // may be reused.
        if (rankSortBean != null && rankSortBean.sort.equals("LINGZHANGGu")){
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            textView.setClickable(false);
        }else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);//值跟着SortIndex变化
            textView.setClickable(true);
        }
    }

    @Override
    public void convertStart(BaseViewHolder holder, int startIndex) {
        PlateRankBean bean = getItem(startIndex);
        if (bean == null) {
            return;
        }

        holder.setText(R.id.tv_quote_name, bean.getPlateName());
        holder.setText(R.id.tv_nick_name, bean.getPlateCode());
    }

    /**
     * Binds one body cell by switching on the column's sort key. A NaN value shows the
     * place_holder string instead of a number.
     */
    @Override
    public void convertCell(BaseViewHolder holder, int row, int col) {
        TextView txt = holder.getView(R.id.txt);
        // The color is reset before any early return because the holder may be reused. Cases that
        // never call setColor (AMOUNT, ZRATIO and unknown keys) then keep the neutral color
        // instead of a color left from an earlier cell.
        txt.setTextColor(defaultColor);

        PlateRankBean bean = getItem(row);
        if (bean == null) {
            return;
        }
        RankSortBean sortBean = getTopItem(col);

        if (sortBean == null) {
            return;
        }

        // Sign of the plate rate: NaN and 0 both give 0 (neutral), 0.015 gives 1 and -0.02 gives
        // -1. UPDOWN and LASTPRICE both use it, so the last price is colored by the plate rate and
        // not by its own value.
        int riseOrFall;
        if (Double.isNaN(bean.getPlateRate()) || bean.getPlateRate() == 0) {
            riseOrFall = 0;
        } else if (bean.getPlateRate() > 0) {
            riseOrFall = 1;
        } else {
            riseOrFall = -1;
        }

        // Same sign mapping for the main net inflow; only the NETBIGIN case uses it.
        int netInSign;
        if (Double.isNaN(bean.getFlowMainNetIn()) || bean.getFlowMainNetIn() == 0) {
            netInSign = 0;
        } else if (bean.getFlowMainNetIn() > 0) {
            netInSign = 1;
        } else {
            netInSign = -1;
        }

        switch (sortBean.sort) {
            case "AMOUNT":
                //总额
                txt.setText(Double.isNaN(bean.getAmount()) ? mContext.getResources().getString(R.string.place_holder) : BigDecimalUtil.formatBigDecimalAmount(bean.getAmount()));
                break;

            case "UPDOWN":
                //涨跌幅
                txt.setText(Double.isNaN(bean.getPlateRate()) ? mContext.getResources().getString(R.string.place_holder) :
                        QuoteUtil.formatPercent(bean.getPlateRate(), 2));
                setColor(riseOrFall, txt);
                break;

            case "Z":
                //上涨家数
                txt.setText(Double.isNaN(bean.getZ()) ? mContext.getResources().getString(R.string.place_holder) : (int) bean.getZ() + "");
                // This column is always given the rise color whatever its value. In the same way,
                // D and TOTALOUT always get the fall color and TOTALIN always gets the rise color.
                setColor(1, txt);
                break;

            case "D":
                //下跌家数
                txt.setText(Double.isNaN(bean.getD()) ? mContext.getResources().getString(R.string.place_holder) : (int) bean.getD() + "");
                setColor(-1, txt);
                break;

            case "LASTPRICE":
                //最新价
                txt.setText(Double.isNaN(bean.getPlateLsPri()) ? mContext.getResources().getString(R.string.place_holder) : QuoteUtil.format(bean.getPlateLsPri(), 2));
                setColor(riseOrFall, txt);
                break;

            case "ZRATIO":
                //上涨占比
                if (Double.isNaN(bean.getZ()) || (bean.getZ() + bean.getP() + bean.getD()) == 0) {
                    txt.setText("--");
                } else {
                    txt.setText(QuoteCalculator.decimalChangeToPercent((bean.getZ() / (bean.getZ() + bean.getP() + bean.getD())), false));
                }
                break;

            case "LINGZHANGGu":
                //领涨股
                txt.setTypeface(Typeface.DEFAULT);
                txt.setText(bean.getTopName());
                // This column uses a fixed red color from resources and bypasses setColor.
                txt.setTextColor(ContextCompat.getColor(mContext, R.color.common_quote_red));
                break;

            case "NETBIGIN":
                //主力净流入
                txt.setText(Double.isNaN(bean.getFlowMainNetIn()) ? mContext.getResources().getString(R.string.place_holder) : BigDecimalUtil.formatBigDecimalAmount(bean.getFlowMainNetIn()));
                setColor(netInSign, txt);
                break;

            case "TOTALIN":
                //总流入
                txt.setText(Double.isNaN(bean.getFlowMainIn()) ? mContext.getResources().getString(R.string.place_holder) : BigDecimalUtil.formatBigDecimalAmount(bean.getFlowMainIn()));
                setColor(1, txt);
                break;

            case "TOTALOUT":
                //总流出
                txt.setText(Double.isNaN(bean.getFlowMainOut()) ? mContext.getResources().getString(R.string.place_holder) : BigDecimalUtil.formatBigDecimalAmount(bean.getFlowMainOut()));
                setColor(-1, txt);
                break;

            case "UPDOWNSPEED":
                //涨速
                txt.setText(Double.isNaN(bean.getZhangsu()) ? mContext.getResources().getString(R.string.place_holder) : QuoteCalculator.decimalChangeToPercent(bean.getZhangsu(), false));
                int zhangSu;
                // This must run after setText. A rate too small to show a nonzero percent
                // (isZeroPercentString) gets the neutral color, so the text and its color agree.
                if (Double.isNaN(bean.getZhangsu()) || bean.getZhangsu() == 0 || QuoteCalculator.isZeroPercentString(txt.getText().toString())) {
                    zhangSu = 0;
                } else if (bean.getZhangsu() > 0) {
                    zhangSu = 1;
                } else {
                    zhangSu = -1;
                }
                setColor(zhangSu, txt);
                break;

            default:
                break;
        }
    }

    //设置颜色
    private void setColor(int riseOrFall, TextView... textViews) {
        if (riseOrFall > 0) {
            for (TextView textView : textViews) {
                textView.setTextColor(upColor);
            }
        } else if (riseOrFall == 0) {
            for (TextView textView : textViews) {
                textView.setTextColor(defaultColor);
            }
        } else {
            for (TextView textView : textViews) {
                textView.setTextColor(downColor);
            }
        }
    }

    /**
     * These setters only store state for convertTop; the header must be rebound before a new arrow
     * appears.
     */
    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortCurrentLevel(int sortCurrentLevel) {
        this.sortCurrentLevel = sortCurrentLevel;
    }
}
