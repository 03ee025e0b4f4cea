/*
 * A tab button made of a title text and an underline view, whose look switches between selected
 * and unselected. Every constructor goes through init, which inflates the layout into the button
 * and binds the two child views. When XML attributes are given, init also takes the title from
 * them. setSelectState then changes only colours and text weight, never the text itself.
 */
package com.dx168.efsmobile.stock.finance.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dx168.efsmobile.R;

public class HSFinanceDetailTabButton extends LinearLayout {

    private TextView tvDetailType;
    private View vDetailLine;

    public HSFinanceDetailTabButton(Context context) {
        super(context);
        init(context, null);
    }

    public HSFinanceDetailTabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HSFinanceDetailTabButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the inflated views directly under this LinearLayout,
        // which is why the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.stock_detail_finance_detail_tab_button, this);
        tvDetailType = (TextView) findViewById(R.id.finance_detail_type_text);
        vDetailLine = findViewById(R.id.finance_detail_type_line);

        // The code-only constructor passes null, so a button created in code keeps whatever title
        // the inflated layout itself holds.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FinanceDetailTab);
            // first attribute of FinanceDetailTab holds the tab title
            String text = a.getString(0);
            if (text != null) {
                tvDetailType.setText(text);
            }
            // The TypedArray must be recycled only after the last value has been read from it.
            a.recycle();
        }
    }

    /**
     * Selected gives bold text plus the selected text and line colours; unselected restores normal
     * weight and the unselected colours. Calling it again with the same value changes nothing
     * further.
     */
    public void setSelectState(boolean isSelected){
        if(isSelected){
            tvDetailType.setTextColor(ContextCompat.getColor(getContext(), R.color.finance_detail_type_text_select));
            tvDetailType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            vDetailLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.finance_detail_type_line_select));
        } else {
            tvDetailType.setTextColor(ContextCompat.getColor(getContext(), R.color.finance_detail_type_text_unselect));
            tvDetailType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            vDetailLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.finance_detail_type_line_unselect));
        }
    }
}
