/*
 * Feeds an adapter-backed list with one row per inner list of datasList, skipping the first inner
 * list. Each row is laid out as a left title plus up to ten value cells, each with an optional
 * TongBi cell. getView inflates or reuses a row and ties its horizontal scroll view to the
 * header's title scroll view, so every row follows the header's horizontal offset; setHolder then
 * fills in text, size, color and typeface from each item's titleType. setDatasList and
 * setShowTongBi replace state and call notifyDataSetChanged, which rebinds the visible rows.
 */
package com.dx168.efsmobile.stock.finance.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nortevio.base.utils.FontCustomUtil;
import com.nortevio.base.utils.ViewUtils;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.finance.FinanceDetailContentItem;
import com.dx168.efsmobile.stock.finance.FinanceDetailItem;
import com.dx168.efsmobile.stock.finance.view.ObserverLinkageHScrollView;

import java.util.List;

/**
 * Holds the list data, the header whose scroll view the rows follow, and the TongBi toggle; all
 * binding runs through getView and then setHolder.
 */
public class HSFinanceDetailAdapter extends FinanceBaseAdapter<FinanceDetailContentItem> {
    private Context context;
    private LinearLayout headerView;
    private LayoutInflater inflater;
    /**
     * The outer index is the row (index 0 is never shown as a row) and the inner index is the
     * column: item 0's title names the row, and each item i's content fills value cell i. Null
     * until setDatasList is called.
     */
    private List<List<FinanceDetailContentItem>> datasList;
    /**
     * Shared across rows: it is set from the first item's titleType when that item has a title,
     * and it colors that row's value cells. If a row's first item has no title, the color left by
     * the previously bound row is used, or 0 before any row has been bound.
     */
    private int tmpTextColor = 0;
    /**
     * Toggled through setShowTongBi and read on every bind to show or hide the ten TongBi cells.
     */
    private boolean isShowTongBi = false;

    public HSFinanceDetailAdapter(Context context, LinearLayout headerView) {
        this.context = context;
        this.headerView = headerView;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The first inner list is not a row, so the count is one less than the outer size: 5 inner
        // lists give 4 rows. An empty outer list gives 0 rather than -1 because of Math.max.
        return datasList == null ? 0 : Math.max(0, datasList.size() - 1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FinanceDetailHolder financeDetailHolder = null;
        //对象复用
        if (convertView == null) {
            // Only a freshly inflated row has its views looked up and its scroll listener
            // registered; a recycled row gets both back through its tag.
            convertView = inflater.inflate(R.layout.finance_detail_hs_scroll_layout, null);
            financeDetailHolder = new FinanceDetailHolder();
            financeDetailHolder.valueText1 = convertView.findViewById(R.id.item_right_1tv_item1);
            financeDetailHolder.valueText2 = convertView.findViewById(R.id.item_right_1tv_item2);
            financeDetailHolder.valueText3 = convertView.findViewById(R.id.item_right_1tv_item3);
            financeDetailHolder.valueText4 = convertView.findViewById(R.id.item_right_1tv_item4);
            financeDetailHolder.valueText5 = convertView.findViewById(R.id.item_right_1tv_item5);

            financeDetailHolder.valueText6 = convertView.findViewById(R.id.item_right_1tv_item6);
            financeDetailHolder.valueText7 = convertView.findViewById(R.id.item_right_1tv_item7);
            financeDetailHolder.valueText8 = convertView.findViewById(R.id.item_right_1tv_item8);
            financeDetailHolder.valueText9 = convertView.findViewById(R.id.item_right_1tv_item9);
            financeDetailHolder.valueText10 = convertView.findViewById(R.id.item_right_1tv_item10);

            financeDetailHolder.tongBiText1 = convertView.findViewById(R.id.item_right_1tv_item1_tb);
            financeDetailHolder.tongBiText2 = convertView.findViewById(R.id.item_right_1tv_item2_tb);
            financeDetailHolder.tongBiText3 = convertView.findViewById(R.id.item_right_1tv_item3_tb);
            financeDetailHolder.tongBiText4 = convertView.findViewById(R.id.item_right_1tv_item4_tb);
            financeDetailHolder.tongBiText5 = convertView.findViewById(R.id.item_right_1tv_item5_tb);

            financeDetailHolder.tongBiText6 = convertView.findViewById(R.id.item_right_1tv_item6_tb);
            financeDetailHolder.tongBiText7 = convertView.findViewById(R.id.item_right_1tv_item7_tb);
            financeDetailHolder.tongBiText8 = convertView.findViewById(R.id.item_right_1tv_item8_tb);
            financeDetailHolder.tongBiText9 = convertView.findViewById(R.id.item_right_1tv_item9_tb);
            financeDetailHolder.tongBiText10 = convertView.findViewById(R.id.item_right_1tv_item10_tb);

            financeDetailHolder.stockNameText = convertView.findViewById(R.id.hs_all_indicators_item_left1_stock_name_txt);
            financeDetailHolder.headerDivider = convertView.findViewById(R.id.hs_all_indicators_item_left1_stock_name_txt_divider_line);
            financeDetailHolder.divider = convertView.findViewById(R.id.finance_detail_list_title_divider_line);
            financeDetailHolder.leftIcon = convertView.findViewById(R.id.left_icon);

            ObserverLinkageHScrollView contentHsv = convertView.findViewById(R.id.item_scroll_container_scrollView);
            financeDetailHolder.itemView = convertView;
            financeDetailHolder.horizontalScrollView = contentHsv;

            ObserverLinkageHScrollView indicatorsTitleHsv = headerView.findViewById(R.id.hs_indicators_title_horizontal_view);
            // Each newly inflated row adds one listener to the header's title scroll view, so
            // scrolling the header pushes the same offset into this row's content. Recycled rows
            // keep the listener that was added when they were created.
            indicatorsTitleHsv.add(new OnScrollChangedListenerImp(contentHsv));
            //恢复滑动状态
            if (contentHsv.getScrollX() != indicatorsTitleHsv.getScrollX()) {
                // A new row starts at offset 0 while the header may already be scrolled. The
                // scroll is posted so it runs after the row is laid out, and it brings the row to
                // the header's current offset.
                contentHsv.post(() -> {
                    contentHsv.smoothScrollTo(indicatorsTitleHsv.getScrollX(), indicatorsTitleHsv.getScrollY());
                    contentHsv.requestLayout();
                });
            }
            // The holder is stored as the tag so that the reuse branch below can find it.
            convertView.setTag(financeDetailHolder);
        } else if (convertView.getTag() != null && convertView.getTag() instanceof FinanceDetailHolder) {
            // If a recycled view carries no holder tag, financeDetailHolder stays null and
            // setHolder returns without binding.
            financeDetailHolder = (FinanceDetailHolder) convertView.getTag();
        }
        setHolder(financeDetailHolder, position);
        return convertView;
    }

    //设置FinanceDetailHolder数据
    private void setHolder(FinanceDetailHolder financeDetailHolder, int position) {
        // Shifts past the first inner list to match getCount, so row 0 shows datasList.get(1).
        int realPosition = position + 1;
        // Rows with no holder, no data, an out-of-range index, or a null or empty inner list are
        // left exactly as they were, with nothing cleared.
        if (financeDetailHolder == null || datasList == null || realPosition >= datasList.size() ||
                datasList.get(realPosition) == null || datasList.get(realPosition).size() <= 0) {
            return;
        }
        // Visibility is set on every bind so that a recycled row matches the current flag.
        setShowTongBi(financeDetailHolder, isShowTongBi);
        List<FinanceDetailContentItem> datas = datasList.get(realPosition);
        for (int i = 0; i < datas.size(); i++) {
            FinanceDetailContentItem financeDetailContentItem = datas.get(i);
            FinanceDetailItem financeDetailTitle = financeDetailContentItem.getDetailTitle();
            FinanceDetailItem financeDetailContent = financeDetailContentItem.getDetailContent();
            // Only the first item's title is used; the titles of later items are ignored.
            if (i == 0 && financeDetailTitle != null) {
                int titleType = financeDetailTitle.getTitleType();
                int textSize = getTextSize(titleType);
                tmpTextColor = getTextColor(titleType);
                financeDetailHolder.stockNameText.setText(financeDetailTitle.getTitle());
                financeDetailHolder.stockNameText.setTextSize(textSize);
                financeDetailHolder.stockNameText.setTextColor(tmpTextColor);
                setTitleTextStyle(financeDetailHolder.stockNameText, titleType);
                // Type 4 rows get the common background and all other types are transparent, which
                // also resets a recycled row that last showed type 4.
                ViewUtils.setBackgroundColorResId(financeDetailHolder.itemView, titleType == 4 ?
                        R.color.common_bg_color : R.color.transparent);
                //隐藏左侧图标
                financeDetailHolder.leftIcon.setVisibility(View.INVISIBLE);
                // Both divider lines show only for type 3 rows; types 0, 1, 2 and 4 hide them.
                financeDetailHolder.headerDivider.setVisibility(titleType == 3 ? View.VISIBLE : View.GONE);
                financeDetailHolder.divider.setVisibility(titleType == 3 ? View.VISIBLE : View.GONE);
            }

            // Items past index 9 get a null view here, so their content is skipped.
            TextView contentTv = getValueTextView(financeDetailHolder, i);
            if (financeDetailContent != null && contentTv != null) {
                int titleType = financeDetailContent.getTitleType();
                int textSize = getTextSize(titleType);
                contentTv.setText(financeDetailContent.getTitle());
                contentTv.setTextSize(textSize);
                // Value cells take the row's title color, not a color from their own item.
                contentTv.setTextColor(tmpTextColor);
                // The typeface comes from the content's own titleType: 1, 2 and 4 get the bold
                // font and any other type gets the medium font.
                setTextStyle(contentTv, titleType);
            } else if(contentTv != null) {
                contentTv.setText("");
            }

            //同比设置相关
            if (isShowTongBi) {
                // When TongBi is off, these cells are not rewritten and may keep old text, but
                // they are GONE.
                TextView tongbiTv = getTBTextView(financeDetailHolder, i);
                if (tongbiTv != null && financeDetailContent != null) {
                    int titleType = financeDetailContent.getTitleType();
                    int textSize = getTextSize(titleType);
                    // The same zdf string drives both the text and, through getTBTextColor, the
                    // color.
                    tongbiTv.setText(financeDetailContent.getZdf());
                    tongbiTv.setTextSize(textSize);
                    tongbiTv.setTextColor(getTBTextColor(financeDetailContent.getZdf()));
                    setTextStyle(tongbiTv, titleType);
                } else if (tongbiTv != null) {
                    tongbiTv.setText("");
                }
            }
        }
        //数据不够时清空对应View的文字
        if (datas.size() < 10) {
            // Empties cells from datas.size() up to index 9 so a recycled row that once held more
            // items shows no stale values. For 7 items, cells at indexes 7, 8 and 9 are cleared
            // along with their TongBi cells.
            for (int i = datas.size(); i < 10; i++) {
                TextView contentTv = getValueTextView(financeDetailHolder, i);
                TextView tongbiTv = getTBTextView(financeDetailHolder, i);
                if (contentTv != null) {
                    contentTv.setText("");
                }
                if (tongbiTv != null) {
                    tongbiTv.setText("");
                }
            }
        }
    }

    //根据index返回对应的TextView
    private TextView getValueTextView(FinanceDetailHolder financeDetailHolder, int index) {
        // Maps a zero-based column to the holder's one-based field, so 0 gives valueText1 and 9
        // gives valueText10. Any other index, including 10 or more, gives null, which every caller
        // checks.
        TextView tv = null;
        switch (index) {
            case 0:
                tv = financeDetailHolder.valueText1;
                break;
            case 1:
                tv = financeDetailHolder.valueText2;
                break;
            case 2:
                tv = financeDetailHolder.valueText3;
                break;
            case 3:
                tv = financeDetailHolder.valueText4;
                break;
            case 4:
                tv = financeDetailHolder.valueText5;
                break;
            case 5:
                tv = financeDetailHolder.valueText6;
                break;
            case 6:
                tv = financeDetailHolder.valueText7;
                break;
            case 7:
                tv = financeDetailHolder.valueText8;
                break;
            case 8:
                tv = financeDetailHolder.valueText9;
                break;
            case 9:
                tv = financeDetailHolder.valueText10;
                break;
        }
        return tv;
    }

    //根据index返回对应的TextView
    private TextView getTBTextView(FinanceDetailHolder financeDetailHolder, int index) {
        // Uses the same mapping for TongBi cells: index 3 gives tongBiText4, and out-of-range
        // indexes give null.
        TextView tv = null;
        switch (index) {
            case 0:
                tv = financeDetailHolder.tongBiText1;
                break;
            case 1:
                tv = financeDetailHolder.tongBiText2;
                break;
            case 2:
                tv = financeDetailHolder.tongBiText3;
                break;
            case 3:
                tv = financeDetailHolder.tongBiText4;
                break;
            case 4:
                tv = financeDetailHolder.tongBiText5;
                break;
            case 5:
                tv = financeDetailHolder.tongBiText6;
                break;
            case 6:
                tv = financeDetailHolder.tongBiText7;
                break;
            case 7:
                tv = financeDetailHolder.tongBiText8;
                break;
            case 8:
                tv = financeDetailHolder.tongBiText9;
                break;
            case 9:
                tv = financeDetailHolder.tongBiText10;
                break;
        }
        return tv;
    }

    //获取item对应的颜色值
    private int getTextColor(int titleType) {
        // The result does not depend on titleType, so every row title and its value cells share
        // this one color.
        return ContextCompat.getColor(context, R.color.finance_detail_list_title_color);
    }

    //获取item同比对应的颜色值
    private int getTBTextColor(String zdf) {
        // zdf must not be null: the first check lets null through and zdf.equals then throws. A
        // bare "-" is tested before startsWith("-"), so it stays neutral. For example, "0.00%" is
        // neutral, "-1.2%" is green and "0.5%" and "3%" are red.
        if("".equals(zdf) || zdf.equals("-") || (zdf.startsWith("0") && !zdf.matches(".*[1-9].*"))) {
            return ContextCompat.getColor(context, R.color.finance_detail_list_title_color);
        }else if(zdf.startsWith("-")) {
            return ContextCompat.getColor(context, R.color.finance_green_fall);
        }else {
            // Any remaining string is shown red, including text that starts with neither a digit
            // nor a sign, such as "N/A".
            return ContextCompat.getColor(context, R.color.finance_red_rise);
        }
    }

    //设置对应的View是否隐藏
    private void setShowTongBi(FinanceDetailHolder financeDetailHolder, boolean isShowTongBi) {
        // A single visibility applies to all ten cells. It uses GONE rather than INVISIBLE, so
        // hidden cells take no space.
        int vis = (isShowTongBi ? View.VISIBLE : View.GONE);
        financeDetailHolder.tongBiText1.setVisibility(vis);
        financeDetailHolder.tongBiText2.setVisibility(vis);
        financeDetailHolder.tongBiText3.setVisibility(vis);
        financeDetailHolder.tongBiText4.setVisibility(vis);
        financeDetailHolder.tongBiText5.setVisibility(vis);
        financeDetailHolder.tongBiText6.setVisibility(vis);
        financeDetailHolder.tongBiText7.setVisibility(vis);
        financeDetailHolder.tongBiText8.setVisibility(vis);
        financeDetailHolder.tongBiText9.setVisibility(vis);
        financeDetailHolder.tongBiText10.setVisibility(vis);
    }
    
    /**
     * Keeps the given list by reference, so later changes to it show after the next notify.
     * Passing null makes getCount return 0.
     */
    public void setDatasList(List<List<FinanceDetailContentItem>> dataList) {
        datasList = dataList;
        this.notifyDataSetChanged();
    }

    /**
     * Changing the flag rebinds the visible rows so their TongBi cells appear or disappear.
     */
    public void setShowTongBi(boolean isShowTongBi) {
        this.isShowTongBi = isShowTongBi;
        this.notifyDataSetChanged();
    }

    //设置对应的TextView的Style
    private void setTitleTextStyle(TextView textView, boolean isBold) {
        if (isBold) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    //设置对应的TextView的Style
    private void setTitleTextStyle(TextView textView, int titleType) {
        // Types 1, 2 and 4 get the bold default typeface and any other type gets normal weight, so
        // a type 3 row title is not bold.
        if (titleType != 1 && titleType != 2 && titleType != 4) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    //设置对应的TextView的Style
    private void setTextStyle(TextView textView, boolean isBold) {
        if (isBold) {
            textView.setTypeface(FontCustomUtil.getDinBoldFont(context));
        } else {
            textView.setTypeface(FontCustomUtil.getDinMediumFont(context));
        }
    }

    //设置对应的TextView的Style
    private void setTextStyle(TextView textView, int titleType) {
        // Value and TongBi cells use the Din fonts from FontCustomUtil, while the row title uses
        // the platform default typeface.
        if (titleType != 1 && titleType != 2 && titleType != 4) {
            textView.setTypeface(FontCustomUtil.getDinMediumFont(context));
        } else {
            textView.setTypeface(FontCustomUtil.getDinBoldFont(context));
        }
    }

    //根据item的类型返回item文字的大小
    private int getTextSize(int titleType) {
        // The returned sizes go to setTextSize as scaled pixels: type 0 gives 15, 1 gives 16, 2
        // gives 18, and 3, 4 or any other value gives 14.
        switch (titleType) {
            case 0:
                return 15;
            case 1:
                return 16;
            case 2:
                return 18;
            default:
                return 14;
        }
    }

    /**
     * Caches one row's views (title, two dividers, icon, ten value cells and ten TongBi cells) so
     * findViewById runs only once per inflated row.
     */
    public class FinanceDetailHolder {
        TextView stockNameText;
        View divider;
        View leftIcon;
        TextView valueText1;
        TextView valueText2;
        TextView valueText3;
        TextView valueText4;
        TextView valueText5;
        TextView valueText6;
        TextView valueText7;
        TextView valueText8;
        TextView valueText9;
        TextView valueText10;

        TextView tongBiText1;
        TextView tongBiText2;
        TextView tongBiText3;
        TextView tongBiText4;
        TextView tongBiText5;
        TextView tongBiText6;
        TextView tongBiText7;
        TextView tongBiText8;
        TextView tongBiText9;
        TextView tongBiText10;

        View headerDivider;
        HorizontalScrollView horizontalScrollView;
        View itemView;

        /**
         * Only the adapter creates holders, inside getView.
         */
        private FinanceDetailHolder() {}
    }

    /**
     * Copies a scroll position onto one row's content scroll view; getView registers one of these
     * per new row on the header's title scroll view.
     */
    private class OnScrollChangedListenerImp implements ObserverLinkageHScrollView.OnScrollChangedListener {
        ObserverLinkageHScrollView scrollView;

        OnScrollChangedListenerImp(ObserverLinkageHScrollView syncHScrollView) {
            this.scrollView = syncHScrollView;
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            // Applies the header's new offset (l, t) to the row, and smoothScrollTo animates the
            // move instead of jumping.
            scrollView.smoothScrollTo(l, t);
        }
    }
}
