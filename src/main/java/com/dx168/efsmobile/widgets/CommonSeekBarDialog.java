/*
 * BaseDialog showing an icon and a SeekBar. Set the icon before the dialog is first shown, and
 * attach listeners through getSeekBar once it has been created.
 */
package com.dx168.efsmobile.widgets;

import android.content.Context;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dx168.efsmobile.R;

public class CommonSeekBarDialog extends BaseDialog {

    public CommonSeekBarDialog(Context context) {
        this(context, -1);
    }

    /**
     * -1 means no icon, so the layout's own image is kept.
     */
    private int mIconResId = -1;
    private ImageView mImageView;
    private SeekBar mSeekBar;

    public CommonSeekBarDialog setIconResId(int iconResId) {
        this.mIconResId = iconResId;
        return this;
    }

    /**
     * Returns null until onCreate has run initViews, which happens when the dialog is first shown.
     */
    public SeekBar getSeekBar() {
        return mSeekBar;
    }

    public CommonSeekBarDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initViews() {
        mImageView = (ImageView) findViewById(R.id.iv_icon);
        mSeekBar = (SeekBar) findViewById(R.id.common_seekbar);
        if (mIconResId != -1) mImageView.setImageResource(mIconResId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_seekbar_view;
    }

}
