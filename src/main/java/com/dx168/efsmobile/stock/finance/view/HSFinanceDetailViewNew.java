/*
 * A bar of report-period filter buttons. setData uses initTitles to turn the caller's period codes
 * into an ordered list of labels and matching numeric codes, then initTitleView builds one
 * TextView per label. A click first reports the button's stored code through the callback and then
 * moves the highlight with select; the selected button is made unclickable so it cannot fire
 * again. titles, types and buttons are parallel lists that share positions. Nothing here clears
 * them, so a second setData call appends a further set.
 */
package com.dx168.efsmobile.stock.finance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nortevio.base.utils.SysUtils;
import com.dx168.efsmobile.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HSFinanceDetailViewNew extends RelativeLayout {
    /**
     * Receives the numeric period code of the clicked button, with 0 for the first, all-periods
     * entry.
     */
    public interface FinanceDetailViewCallBack {
        void financeDetailViewOnClicked(int period);
    }

    private Context context;
    private LinearLayout llFinance;
    /**
     * The four colours are resolved once in init and reused for every button and every selection
     * change.
     */
    private int textColorSelected = 0;
    private int textColorUnselected = 0;
    private int tabBgSelected = 0;
    private int tabBgUnselected = 0;
    private LayoutInflater inflate = null;
    /**
     * Holds one button per entry in titles, in the same order; select and the click listeners
     * index into it.
     */
    private ArrayList<TextView> buttons = new ArrayList<>();
    private FinanceDetailViewCallBack financeDetailViewCallBack;
    /**
     * initTitles fills titles and types together, so titles.get(i) is the label for code
     * types.get(i).
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Integer> types = new ArrayList<>();

    public HSFinanceDetailViewNew(Context context) {
        super(context, null);
        init(context);
    }

    public HSFinanceDetailViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    private void init(Context context) {
        this.context = context;
        inflate = LayoutInflater.from(context);
        inflate.inflate(R.layout.finance_listview_navigationbar, this);
        llFinance = (LinearLayout) findViewById(R.id.finance_bottom_panel);
        textColorSelected = ContextCompat.getColor(context, R.color.finance_detail_bottom_tab_title_select);
        textColorUnselected = ContextCompat.getColor(context, R.color.finance_detail_bottom_tab_title_unselect);
        tabBgSelected = ContextCompat.getColor(context, R.color.finance_detail_bottom_tab_bg_select);
        tabBgUnselected = ContextCompat.getColor(context, R.color.finance_detail_bottom_tab_bg_unselect);
    }

    private void initTitleView() {
        if (titles != null && titles.size() > 0) {
            // The first button has no left margin and each later one sits 12dp from its neighbour;
            // every button gets 16dp of padding on each side.
            int widthLeft = (int) SysUtils.dp2px(getContext(), 12);
            int widthItem = (int) SysUtils.dp2px(getContext(), 16);
            for (int i = 0; i < titles.size(); i++) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.setMargins(i == 0 ? 0 : widthLeft, 0, 0, 0);
                TextView textView = new TextView(context);
                textView.setPadding(widthItem, 0, widthItem, 0);
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(layoutParams);
                textView.setText(titles.get(i));
                textView.setTextSize(15);
                // The first button starts selected and unclickable, the same state select(0) would
                // give it.
                if (i == 0) {
                    textView.setTextColor(textColorSelected);
                    textView.setBackgroundResource(R.drawable.bg_new_finance_merge_flag_selected);
                    textView.setClickable(false);
                } else {
                    textView.setTextColor(textColorUnselected);
                    textView.setBackgroundResource(R.drawable.bg_new_finance_merge_flag_unselected);
                    textView.setClickable(true);
                }
                buttons.add(textView);
                // The lambda needs an effectively final copy of the loop index.
                int finalI = i;
                textView.setOnClickListener(v -> {
                    // The callback receives the code before the highlight moves to the clicked
                    // button.
                    onItemClick(finalI);
                    select(finalI);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                llFinance.addView(textView);
            }
        }
    }

    /**
     * Highlights the button at index and makes it unclickable, then resets every other button to
     * the unselected look and makes it clickable. index must be a valid position in buttons.
     */
    public void select(int index) {
        if (buttons != null && buttons.size() > 0) {
            TextView last = buttons.get(index);
            last.setClickable(false);
            buttons.get(index).setTextColor(textColorSelected);
            if (index == 0) {
                buttons.get(index).setBackgroundResource(R.drawable.bg_new_finance_merge_flag_selected);
            } else if (index == buttons.size() - 1) {
                buttons.get(index).setBackgroundResource(R.drawable.bg_new_finance_merge_flag_selected);
            } else {
                buttons.get(index).setBackgroundResource(R.drawable.bg_new_finance_merge_flag_selected);
            }
            int size = buttons.size();
            for (int i = 0; i < size; i++) {
                if (i != index) {
                    buttons.get(i).setClickable(true);
                    buttons.get(i).setTextColor(textColorUnselected);
                    buttons.get(i).setBackgroundResource(R.drawable.bg_new_finance_merge_flag_unselected);
                }
            }
        }
    }

    /**
     * Sends the period code stored for the button at this position by initTitles. Other positions
     * send nothing. The callback must be set before any click. For example, with all four non-US
     * periods present, the second button sends 4.
     */
    public void onItemClick(int index) {
        if (index >= 0 && index < types.size()) {
            financeDetailViewCallBack.financeDetailViewOnClicked(types.get(index));
        }
    }

    public void setData(String region,List<String> titles) {
        // A null list leaves the bar untouched. Otherwise the titles are built before the buttons,
        // because initTitleView reads this.titles.
        if (titles != null) {
            initTitles(region,titles);
            initTitleView();
        }
    }

    /**
     * Always starts with the all-periods label and code 0, then appends only the periods found in
     * the input. The input codes mean different things by region: for "us", "0", "1" and "2" map
     * to 4, 2 and 1; for any other region, "4", "3", "1" and "2" map to 4, 3, 2 and 1. Output
     * follows the order of the checks, not the input order: "us" with input ["2","0"] gives codes
     * [0,4,1].
     */
    private void initTitles(String region,List<String> titles) {
        if (
                titles != null) {
            this.titles.add("全部");
            types.add(0);
            if("us".equals(region)){
                if (titles.contains("0")) {
                    this.titles.add("年报");
                    types.add(4);
                }
                if (titles.contains("1")) {
                    this.titles.add("中报");
                    types.add(2);
                }
                if (titles.contains("2")) {
                    this.titles.add("单季报");
                    types.add(1);
                }
            }else {
                if (titles.contains("4")) {
                    this.titles.add("年报");
                    types.add(4);
                }
                if (titles.contains("3")) {
                    this.titles.add("三季报");
                    types.add(3);
                }
                if (titles.contains("1")) {
                    this.titles.add("中报");
                    types.add(2);
                }
                if (titles.contains("2")) {
                    this.titles.add("一季报");
                    types.add(1);
                }
            }
        }
    }

    public void setFinanceDetailViewCallBack(FinanceDetailViewCallBack financeDetailViewCallBack) {
        this.financeDetailViewCallBack = financeDetailViewCallBack;
    }
}
