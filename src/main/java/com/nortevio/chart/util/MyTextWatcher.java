/*
 * Keeps an integer edit field within a range: typing a value above the maximum replaces it with
 * the maximum, and losing focus with an empty or below-minimum value replaces it with the minimum.
 */
package com.nortevio.chart.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

public class MyTextWatcher implements TextWatcher {

    private final int mRangeMax;
    private final int mRangeMin;
    private final AppCompatEditText mEditText;

    public MyTextWatcher(int rangeMax, int rangeMin, AppCompatEditText editText) {
        mRangeMax = rangeMax;
        mRangeMin = rangeMin;
        mEditText = editText;
        // Enforcing the minimum only on focus loss lets partial entries below it stay while
        // typing, e.g. "1" on the way to "15" when the minimum is 5.
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (TextUtils.isEmpty(mEditText.getText())) {
                    mEditText.setText(String.valueOf(mRangeMin));
                } else {
                    int loseFocusInt = Integer.parseInt(mEditText.getText().toString());
                    if (loseFocusInt < mRangeMin) {
                        mEditText.setText(String.valueOf(mRangeMin));
                    }
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String charSequence = s.toString();
        // Text longer than four characters is neither parsed nor clamped.
        if(charSequence.length()> 4) return;
        if(!TextUtils.isEmpty(charSequence)){
            int integer = Integer.parseInt(charSequence);
            if (integer > mRangeMax) {
                mEditText.setText(String.valueOf(mRangeMax));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
