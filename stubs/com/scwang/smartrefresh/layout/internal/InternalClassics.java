// Stand-in for SmartRefreshLayout 1.x InternalClassics: the title text and progress views of the classic header and footer.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshInternal;

public abstract class InternalClassics extends RelativeLayout implements RefreshInternal {
    /**
     * Both ids are made at run time by View.generateViewId, so their values can differ from run to
     * run, unlike the library, which takes them from fixed resource ids.
     */
    public static final int ID_TEXT_TITLE = View.generateViewId();
    public static final int ID_IMAGE_PROGRESS = View.generateViewId();

    protected TextView mTitleText;
    protected ProgressBar mProgressView;

    public InternalClassics(Context context) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        mProgressView = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgressView.setId(ID_IMAGE_PROGRESS);
        mProgressView.setVisibility(GONE);
        row.addView(mProgressView);
        mTitleText = new TextView(context);
        mTitleText.setId(ID_TEXT_TITLE);
        mTitleText.setTextColor(Color.parseColor("#666666"));
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTitleText.setPadding(20, 0, 0, 0);
        row.addView(mTitleText);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(row, lp);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }
}
