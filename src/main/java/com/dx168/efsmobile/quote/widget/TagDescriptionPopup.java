/*
 * Inflates popup_tag_description as a popup sized to its content and dismisses it on a tap on the
 * content or outside.
 */
package com.dx168.efsmobile.quote.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dx168.efsmobile.databinding.PopupTagDescriptionBinding;

/**
 * Explains the watchlist tags (popup_tag_description), shown under the list header; a tap
 * anywhere closes it.
 */
public class TagDescriptionPopup extends PopupWindow {

    public TagDescriptionPopup(Context context) {
        super(context);
        PopupTagDescriptionBinding binding = PopupTagDescriptionBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable is set along with outside touch. PopupWindow needs a
        // background before outside touches can dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        // Focusable lets the popup take touches and the back key ahead of the page beneath.
        setFocusable(true);
        binding.getRoot().setOnClickListener(v -> dismiss());
    }

    public void showAtLocation(View anchor) {
        // Despite the name, the popup drops below the anchor with no offset, its start edge lined
        // up with the anchor's start.
        showAsDropDown(anchor, 0, 0, Gravity.START);
    }
}
