/*
 * Rotates through FamousTeacherOptional stock entries one row at a time, sliding each in from the
 * bottom and out at the top. setData replaces the list and restarts the rotation. start shows the
 * first entry and begins flipping only when there is more than one. Each finished in-animation
 * advances position and fills the next child through createView, which reuses at most three child
 * views. updateView patches the price fields of the matching entry in place, and the row shows
 * them the next time it is built.
 */
package com.dx168.efsmobile.quote.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.data.gp.FamousTeacherOptional;
import com.nortevio.data.quote.StockQuote;
import com.dx168.efsmobile.R;
import com.sunfusheng.marqueeview.Utils;

import java.util.ArrayList;
import java.util.List;

public class MarqueeFamousTeacherOptionalViewFlipper extends ViewFlipper {

    /**
     * Starts empty so updateView can return early before setData has run.
     */
    private List<FamousTeacherOptional> datas = new ArrayList<>();
    private int inAnimResId = R.anim.anim_bottom_in;
    private int outAnimResId = R.anim.anim_top_out;
    /**
     * Index into datas of the entry most recently rendered; it wraps to 0 after the last entry.
     */
    private int position;

    public MarqueeFamousTeacherOptionalViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<FamousTeacherOptional> datas) {
        // An empty list is ignored, so the rows already showing keep flipping.
        if (Utils.isEmpty(datas)) {
            return;
        }
        this.datas = datas;
        start(inAnimResId, outAnimResId);
    }

    private void start(int inAnimResId, int outAnimResID) {
        removeAllViews();
        // Removing the children and resetting position makes a repeated setData start over instead
        // of appending.
        clearAnimation();

        position = 0;
        View view = createView(datas.get(position));
        addView(view);

        // With a single entry, no animations are set here and flipping never starts, so the row
        // stays still.
        if (datas.size() > 1) {
            setInAndOutAnimation(inAnimResId, outAnimResID);
            startFlipping();
        }

        if (getInAnimation() != null) {
            getInAnimation().setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Example with 3 entries: position goes 0, 1, 2, 0, so each finished animation
                    // prepares the entry after the one just shown.
                    position++;
                    if (position >= datas.size()) {
                        position = 0;
                    }
                    View view = createView(datas.get(position));
                    //view已经加入viewFlipper，重复加入会报错
                    if (view.getParent() == null) {
                        addView(view);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

    }

    private View createView(FamousTeacherOptional famousTeacherOptional) {
        // Reuses the child after the displayed one, modulo 3. Example: with one child shown at
        // index 0, getChildAt(1) is null, so a new row is inflated and added. Once three children
        // exist, the index always hits one of them, so the count never passes three.
        View view = getChildAt((getDisplayedChild() + 1) % 3);
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_famous_teacher_optional_a, null);
        }

        TextView tvNewOptional = (TextView) view.findViewById(R.id.tv_new_optional);
        ViewUtils.setVisibility(tvNewOptional, famousTeacherOptional.isNewOptional ? View.VISIBLE : View.GONE);

        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvLatestValue = (TextView) view.findViewById(R.id.tv_latest_value);
        TextView tvProfitLossPercent = (TextView) view.findViewById(R.id.tv_profit_loss_percent);

        DataHelper.setText(tvName, famousTeacherOptional.stockName);
        // A zero preClosePrice falls back to chosenPrice as the comparison price. Example:
        // preClose 0, chosen 10.5, last 11 means 11 is compared with 10.5.
        double lastClose = famousTeacherOptional.preClosePrice == 0 ? famousTeacherOptional.chosenPrice : famousTeacherOptional.preClosePrice;
        DataHelper.setValueNum(tvLatestValue, famousTeacherOptional.lastPrice, lastClose, true);
        DataHelper.setRateWithSymbol(tvProfitLossPercent, famousTeacherOptional.range, 0, true);
        view.setTag(famousTeacherOptional);

        return view;
    }

    private void setInAndOutAnimation(int inAnimResId, int outAnimResID) {
        Animation inAnim = AnimationUtils.loadAnimation(getContext(), inAnimResId);
        setInAnimation(inAnim);
        Animation outAnim = AnimationUtils.loadAnimation(getContext(), outAnimResID);
        setOutAnimation(outAnim);
    }

    public void updateView(StockQuote stockQuote) {
        if (ArrayUtils.isEmpty(datas)) {
            return;
        }

        for (FamousTeacherOptional familyOptional : datas) {
            // Matches quoteId against stockCode and stops at the first match. range is recomputed
            // against chosenPrice, not preClosePrice. No view is redrawn here; the new values
            // appear when createView next renders that entry.
            if (TextUtils.equals(stockQuote.quoteId, familyOptional.stockCode)) {
                familyOptional.lastPrice = stockQuote.LsPri;
                familyOptional.preClosePrice = stockQuote.PreClPri;
                familyOptional.range = DataHelper.calculatePercentValue(stockQuote.LsPri, familyOptional.chosenPrice);
                break;
            }
        }
    }

}
