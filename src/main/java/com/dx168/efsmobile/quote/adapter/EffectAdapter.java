/*
 * Fills an ExcelLayout grid of QuoteBean rows: a header row of EffectTopBean titles with sort
 * icons, a fixed start column with name, market tag and code, and scrollable cells for last price,
 * change rate, a day/board count and open change rate. The adapter is its own item click listener.
 * A header tap changes sortIndex/sortUp, re-sorts the data list in place and redraws everything,
 * while a row tap opens QuoteDetailFrag. convertTop reads the same sort state that sortData uses,
 * so the state must be updated before sorting and redrawing.
 */
package com.dx168.efsmobile.quote.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nortevio.base.base.NavHelper;
import com.nortevio.base.utils.CustomTypefaceSpan;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.FontCustomUtil;
import com.nortevio.data.javabean.QuoteBean;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.quote.entity.ColorValue;
import com.dx168.efsmobile.quote.entity.EffectTopBean;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.widgets.excel.ExcelAdapter;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;

import java.util.ArrayList;
import java.util.Collections;

public class EffectAdapter extends ExcelAdapter<BaseViewHolder, QuoteBean, EffectTopBean, String> implements ExcelAdapter.OnItemClickListener {

    /**
     * Column currently sorted; it starts at 1, the change-rate column in convertCell, in
     * descending order because sortUp is false.
     */
    private int sortIndex = 1;
    private boolean sortUp = false;

    /**
     * Two span objects with the same font, because the day/board cell attaches spans to two ranges
     * of one SpannableString, and setting the same span object again would only move its range.
     */
    private final CustomTypefaceSpan span1;
    private final CustomTypefaceSpan span2;

    public EffectAdapter(ExcelLayout excelLayout) {
        super(excelLayout);
        span1 = new CustomTypefaceSpan(FontCustomUtil.getDinMediumFont(excelLayout.getContext()));
        span2 = new CustomTypefaceSpan(FontCustomUtil.getDinMediumFont(excelLayout.getContext()));
        setItemClickListener(this);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    @Override
    public void convertTop(BaseViewHolder holder, int position) {
        TextView txt = holder.getView(R.id.txt);

        int icon;
        // Only the sorted column shows a direction arrow; every other column shows the neutral
        // sort icon.
        if (position == sortIndex) {
            icon = sortUp ? R.drawable.ic_sort_up : R.drawable.ic_sort_down;
        } else {
            icon = R.drawable.ic_sort;
        }

        EffectTopBean effectTopBean = getTopItem(position);
        txt.setText(effectTopBean.name);

        txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
    }

    @Override
    public void convertStart(BaseViewHolder holder, int startPosition) {
        QuoteBean stock = getItem(startPosition);
        if (stock != null) {
            holder.setText(R.id.txt, stock.name);
            // Upper-cases the market only when it is non-empty; a null or empty market is passed
            // through unchanged.
            holder.setText(R.id.tv_tag, TextUtils.isEmpty(stock.market) ? stock.market : stock.market.toUpperCase());
            holder.setText(R.id.tv_code, stock.code);
        }
    }

    @Override
    public void convertCell(BaseViewHolder holder, int start, int top) {
        QuoteBean stock = getItem(start);
        if (stock == null) {
            return;
        }
        TextView txt = holder.getView(R.id.txt);
        // "--" remains for NaN rates and for any column index outside 0..3.
        String str = "--";

        switch (top) {
            case 0:
                str = DataHelper.setNum(null, stock.lastPrice);
                break;

            case 1:
                if (!Double.isNaN(stock.updown)) {
                    // updown is held as a fraction and scaled to percent before formatting, e.g.
                    // 0.0523 becomes 5.23.
                    str = DataHelper.setRateWithSymbol(null, stock.updown * 100, 0, false);
                }
                break;

            case 2:
                // Builds text like "3天2板" from day = 3 and board = 2.
                str = stock.day + "天" + stock.board + "板";
                break;

            case 3:
                if (!Double.isNaN(stock.openUpdown)) {
                    str = DataHelper.setRateWithSymbol(null, stock.openUpdown * 100, 0, false);
                }
                break;

        }

        SpannableString spannableString = new SpannableString(str);
        if (top == 2) {
            // For "12天10板", index is 2, so span1 covers "12" over [0,2) and span2 covers "10" over
            // [3,5); the trailing 板 and the 天 keep the default font.
            int index = str.indexOf("天");
            spannableString.setSpan(span1, 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(span2, index + 1, str.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            txt.setTextColor(ContextCompat.getColor(txt.getContext(), R.color.home_funcs_text));
        } else if (top == 3) {
            // The open-change column takes its colour from openUpdown and gets no font span.
            txt.setTextColor(ColorValue.getUpdownColor(stock.openUpdown));
        } else {
            // The price and change columns are both coloured by updown; the placeholder "--" is
            // grey instead.
            spannableString.setSpan(span1, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if (TextUtils.equals("--", str)) {
                txt.setTextColor(ContextCompat.getColor(txt.getContext(), R.color.home_funcs_text));
            } else {
                txt.setTextColor(ColorValue.getUpdownColor(stock.updown));
            }
        }
        txt.setText(spannableString);
    }

    @Override
    public void onItemClick(View view, int startPosition, int topTop) {
        // Ignores taps while there is no data, so an empty grid is never sorted and never opens
        // the detail page.
        if (getData().isEmpty()) {
            return;
        }
        // A tap on the current column flips its direction; a tap on another column selects it and
        // starts descending.
        if (startPosition == -1) {
            // 点击顶部
            if (topTop == sortIndex) {
                sortUp = !sortUp;
            } else {
                sortIndex = topTop;
                sortUp = false;
            }
            sortData();
            notifyChangedAll();
        } else {
            Context context = view.getContext();
            // Passes the tapped position with a copy of the current list, so later re-sorting here
            // does not reorder what the detail page received.
            NavHelper.launchFrag(context, QuoteDetailFrag.class.getName(),
                    NavHelper.obtainArg("", "CONTRACT_POSITION", startPosition, "CONTRACT_LIST", new ArrayList<>(getData())));
        }
    }

    private void sortData() {
        // Descending order swaps the arguments. Double.compare places NaN after every number in
        // ascending order, so NaN rows end up last when ascending and first when descending.
        // Column 2 compares day only and ignores board.
        Collections.sort(getData(), (o1, o2) -> {
            double source = 0;
            double target = 0;
            switch (sortIndex) {
                case 0:
                    source = o1.lastPrice;
                    target = o2.lastPrice;
                    break;
                case 1:
                    source = o1.updown;
                    target = o2.updown;
                    break;
                case 2:
                    source = o1.day;
                    target = o2.day;
                    break;
                case 3:
                    source = o1.openUpdown;
                    target = o2.openUpdown;
                    break;
            }
            if (sortUp) {
                return Double.compare(source, target);
            }
            return Double.compare(target, source);
        });
    }
}
