/*
 * Shows six net capital-flow figures as formatted text and draws four of them as bars scaled
 * against the largest magnitude among those four. Colours come from setUpDownColor and are read
 * when setData runs, so setUpDownColor must be called first. Until then both colours are 0, which
 * is fully transparent.
 */
package com.dx168.efsmobile.stock.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dx168.efsmobile.databinding.ViewFundBinding;
import com.nortevio.tools.BigDecimalUtil;

/**
 * Net capital flow of a stock today (view_fund): the main and retail nets, and one bar per order
 * size (extra big, big, mid, small), each as long as its share of the largest and coloured by sign.
 */
public class FundView extends FrameLayout {
    private final ViewFundBinding binding;
    private int upColor;
    private int downColor;

    public FundView(Context context) {
        this(context, null);
    }

    public FundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates view_fund with attachToParent true, so the layout becomes this FrameLayout's
        // child and binding holds its views.
        binding = ViewFundBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setUpDownColor(int upColor, int downColor) {
        this.upColor = upColor;
        this.downColor = downColor;
    }

    public void setData(float mainNet, float retailNet, float extraBigNet, float bigNet, float midNet, float smallNet) {
        setText(binding.tvMainInflow, mainNet);
        setText(binding.tvRetailInflow, retailNet);
        setText(binding.tvNetExtraBigSingle, extraBigNet);
        setText(binding.tvNetBigList, bigNet);
        setText(binding.tvNetMidList, midNet);
        setText(binding.tvNetSmallSingle, smallNet);
        // The main and retail nets are left out of the scale. Example: order-size nets 300, -600,
        // 150 and 0 give max 600, so the bars fill 0.5, 1, 0.25 and 0 of their width.
        float max = Math.max(Math.max(Math.abs(extraBigNet), Math.abs(bigNet)), Math.max(Math.abs(midNet), Math.abs(smallNet)));
        setBar(binding.vNetExtraBigSingle, extraBigNet, max);
        setBar(binding.vNetBigList, bigNet, max);
        setBar(binding.vNetMidList, midNet, max);
        setBar(binding.vNetSmallSingle, smallNet, max);
    }

    private void setText(TextView view, float value) {
        view.setText(BigDecimalUtil.formatBigDecimalAmount(value));
        // Zero counts as an inflow and takes upColor.
        view.setTextColor(value >= 0 ? upColor : downColor);
    }

    private void setBar(HorizontalBar bar, float value, float max) {
        // The check on max avoids 0/0 when all four nets are zero; each bar then gets ratio 0.
        bar.setValue(max == 0 ? 0 : Math.abs(value) / max, value >= 0 ? upColor : downColor);
    }
}
