package com.dx168.efsmobile.me.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.dx168.efsmobile.databinding.MeItemLayoutBinding;

/**
 * One row of the settings and profile pages (me_item_layout): a title on the left and a value
 * on the right.
 */
public class MeItemLayout extends RelativeLayout {
    private final MeItemLayoutBinding binding;

    public MeItemLayout(Context context) {
        this(context, null);
    }

    public MeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = MeItemLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // the row's title, as its layout gives it
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            setContentText(a.getString(0));
            a.recycle();
        }
    }

    public void setContentText(String text) {
        binding.tvText.setText(text);
    }

    public void setRightText(String text) {
        binding.tvRight.setText(text);
    }

    /** The e-mail address shown on the right of the complaint row. */
    public void setTvEmailRightText(String email) {
        setRightText(email);
    }

    public void setTvEmailRightTextColor(@ColorRes int colorRes) {
        binding.tvRight.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
