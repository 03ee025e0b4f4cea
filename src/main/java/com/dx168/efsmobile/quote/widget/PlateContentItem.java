/*
 * Draws one plate cell: the plate name and change percent, plus the top riser's name, last price
 * and percent, with each figure colored by the sign of its rate. A tap first reports the cell's
 * position and bean to an optional listener, then opens InPlateRankActivity with the plate's int
 * code and name as extras. setData must run before the first tap, because the click handler reads
 * the stored bean.
 */
package com.dx168.efsmobile.quote.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nortevio.data.javabean.PlateRankBean;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.QuoteCalculator;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.quote.activity.InPlateRankActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PlateContentItem extends LinearLayout {
    TextView plateNameTxt;
    TextView plateRangeTxt;
    TextView stockNameTxt;
    TextView categoryPriceTxt;
    TextView categoryPercentTxt;

    private PlateRankBean rankBean;
    /**
     * Stays 0 unless the two-argument setData supplies the position.
     */
    private int itemPosition;
    /**
     * These fields hold color resource ids, not color values; setData resolves them through
     * getResources().getColor.
     */
    private int red;
    private int green;
    private int black;

    private PlateItemClickListener plateItemClickListener;

    public interface PlateItemClickListener {
        void plateItemClickListener(int itemPosition,PlateRankBean rankBean);
    }

    public PlateContentItem(Context context) {
        this(context, null);
    }

    public PlateContentItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlateContentItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View layoutView = LayoutInflater.from(context).inflate(R.layout.item_plate_content_custom, this, true);

        plateNameTxt = layoutView.findViewById(R.id.tv_group_name);
        plateRangeTxt = layoutView.findViewById(R.id.tv_plate_range);
        stockNameTxt = layoutView.findViewById(R.id.tv_stock_name);
        categoryPriceTxt = layoutView.findViewById(R.id.tv_category_price_float);
        categoryPercentTxt = layoutView.findViewById(R.id.tv_category_price_float_percent);

        layoutView.findViewById(R.id.ll_root).setOnClickListener(v -> {

            if (plateItemClickListener != null) {
                plateItemClickListener.plateItemClickListener(itemPosition,rankBean);
            }

            Intent inPlateDetailIntent = new Intent(getContext(), InPlateRankActivity.class);
            // The extra keys are "plate_ei" and "plate_name", and the receiving activity must read
            // these same keys.
            inPlateDetailIntent.putExtra("plate_ei", rankBean.getPlateEi());
            inPlateDetailIntent.putExtra("plate_name", rankBean.getPlateName());
            getContext().startActivity(inPlateDetailIntent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        red = R.color.quote_rise_bg;
        green = R.color.quote_fall_bg;

        black = R.color.quote_equal_bg;

        ButterKnife.bind(this);
    }


    public void setData(PlateRankBean rankBean) {
        this.rankBean = rankBean;
        plateRangeTxt.setText(QuoteUtil.formatPercent(rankBean.getPlateRate(), 2));
        plateNameTxt.setText(rankBean.getPlateName());
        stockNameTxt.setText(rankBean.getTopName());
        double categoryPrice = rankBean.getTopLsPri();
        double categoryPercent = rankBean.getTopRate();
        // Concatenation prints Java's default double text; for example, 12.5 becomes "12.5", with
        // no fixed number of decimals.
        categoryPriceTxt.setText(categoryPrice + "");
        categoryPercentTxt.setText(QuoteCalculator.decimalChangeToPercent(categoryPercent, true));
        int color;

        // Exactly zero picks the neutral color, any positive rate the rise color and any negative
        // rate the fall color. For example, a plate rate of -0.8 paints the range text with the
        // fall color.
        if (rankBean.getPlateRate() == 0d) {
            color = black;
        } else if (rankBean.getPlateRate() > 0d) {
            color = red;
        } else {
            color = green;
        }
        plateRangeTxt.setTextColor(getResources().getColor(color));


        // The top riser's price and percent both follow the sign of its rate, not of its price.
        if (rankBean.getTopRate() == 0d) {
            color = black;
        } else if (rankBean.getTopRate() > 0d) {
            color = red;
        } else {
            color = green;
        }
        categoryPriceTxt.setTextColor(getResources().getColor(color));
        categoryPercentTxt.setTextColor(getResources().getColor(color));
    }

    private double castToDouble(float number) {
        return Float.valueOf(number).doubleValue();
    }

    public void setData(PlateRankBean rankBean, int itemPosition) {
        this.itemPosition = itemPosition;
        setData(rankBean);
    }

    public void setPlateItemClickListener(PlateItemClickListener plateItemClickListener) {
        this.plateItemClickListener = plateItemClickListener;
    }

}
