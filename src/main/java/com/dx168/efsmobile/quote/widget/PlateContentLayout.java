/*
 * Lays out up to nine plate cells in three horizontal rows of three, with 1-pixel vertical
 * separators between cells in a row. Each horizontal separator is made visible when the second or
 * third row gets its first cell. Cells are created lazily into a nine-slot array and kept across
 * calls, so later calls only rebind their data. Each setContentData call rebuilds the rows or just
 * rebinds, depending on how many beans it gets, and passes the stored click listener on to every
 * cell.
 */
package com.dx168.efsmobile.quote.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.nortevio.data.javabean.PlateRankBean;
import com.dx168.efsmobile.R;

import java.util.List;

public class PlateContentLayout extends LinearLayout {

    LinearLayout contentLl01;
    LinearLayout contentLl02;
    LinearLayout contentLl03;
    View separatorHorizView_01;
    View separatorHorizView_02;
    /**
     * Nine slots, one per grid position. setContentData accepts at most nine beans, because a
     * tenth would index past the end.
     */
    private PlateContentItem[] contentItems;
    /**
     * Shared by every separator: 1 pixel wide and as tall as the row.
     */
    private LinearLayout.LayoutParams lpSeparator;
    /**
     * Shared by every cell: zero width with weight 1, so the cells in a row split its width
     * equally.
     */
    private LinearLayout.LayoutParams lpItem;

    private PlateContentItem.PlateItemClickListener plateItemClickListener;


    public PlateContentLayout(Context context) {
        this(context, null);
    }

    public PlateContentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlateContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View layoutView = LayoutInflater.from(context).inflate(R.layout.plate_content_custom, this);

        contentLl01 = layoutView.findViewById(R.id.ll_content_01);
        contentLl02 = layoutView.findViewById(R.id.ll_content_02);
        contentLl03 = layoutView.findViewById(R.id.ll_content_03);
        separatorHorizView_01 = layoutView.findViewById(R.id.separator_horiz_01);
        separatorHorizView_02 = layoutView.findViewById(R.id.separator_horiz_02);

        ButterKnife.bind(this);

        init();
    }

    private void init() {
        contentItems = new PlateContentItem[9];

        lpSeparator = new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);

        lpItem = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpItem.weight = 1;
    }

    /**
     * Example: with five beans the rows are emptied. Cells 0 to 2 go into the first row with two
     * separators, and cells 3 and 4 into the second row with one; the first horizontal separator
     * becomes visible and the second stays hidden. With exactly nine beans nothing is removed: the
     * indexOfChild checks find the cells already attached, so only their data and listener are
     * refreshed and no separators are duplicated.
     */
    public void setContentData(List<PlateRankBean> contentBeans) {
        // With fewer than nine beans, all three rows are emptied and the horizontal separators
        // hidden, so the needed cells and separators are added again below.
        if (contentBeans.size() < 9) {
            contentLl01.removeAllViews();
            contentLl02.removeAllViews();
            contentLl03.removeAllViews();
            separatorHorizView_01.setVisibility(GONE);
            separatorHorizView_02.setVisibility(GONE);
        }
        for (int i = 0; i < contentBeans.size(); i++) {
            //横向分割线，处理分割逻辑
            PlateRankBean contentBean = contentBeans.get(i);
            if (contentItems[i] == null) {
                contentItems[i] = new PlateContentItem(getContext());
            }
            contentItems[i].setData(contentBean, i);
            contentItems[i].setLayoutParams(lpItem);

            // A listener reaches the cells only if it is set at this point, so
            // setPlateItemClickListener must be called before setContentData.
            if (plateItemClickListener != null) {
                contentItems[i].setPlateItemClickListener(plateItemClickListener);
            }

            // Position i maps to row i / 3 and column i % 3. Column 0 is added with no separator,
            // while columns 1 and 2 each get a separator in front. Column 0 of rows two and three
            // also shows that row's horizontal separator.
            switch (i) {
                case 0:
                    // The indexOfChild guard stops a cell that is still attached from being added,
                    // and its separator inserted, a second time.
                    if (-1 == contentLl01.indexOfChild(contentItems[i])) {
                        contentLl01.addView(contentItems[i]);
                    }
                    break;
                case 1:
                    if (-1 == contentLl01.indexOfChild(contentItems[i])) {
                        View separatorView = new View(getContext());
                        separatorView.setLayoutParams(lpSeparator);
                        separatorView.setBackgroundResource(R.color.gray_ef);
                        contentLl01.addView(separatorView);
                        contentLl01.addView(contentItems[i]);
                    }
                    break;
                case 2:
                    if (-1 == contentLl01.indexOfChild(contentItems[i])) {
                        View separatorView = new View(getContext());
                        separatorView.setLayoutParams(lpSeparator);
                        separatorView.setBackgroundResource(R.color.gray_ef);
                        contentLl01.addView(separatorView);
                        contentLl01.addView(contentItems[i]);
                    }
                    break;
                case 3:
                    if (-1 == contentLl02.indexOfChild(contentItems[i])) {
                        separatorHorizView_01.setVisibility(VISIBLE);
                        contentLl02.addView(contentItems[i]);
                    }
                    break;
                case 4:
                    if (-1 == contentLl02.indexOfChild(contentItems[i])) {
                        View separatorView = new View(getContext());
                        separatorView.setLayoutParams(lpSeparator);
                        separatorView.setBackgroundResource(R.color.gray_ef);
                        contentLl02.addView(separatorView);
                        contentLl02.addView(contentItems[i]);
                    }
                    break;
                case 5:
                    if (-1 == contentLl02.indexOfChild(contentItems[i])) {
                        View separatorView = new View(getContext());
                        separatorView.setLayoutParams(lpSeparator);
                        separatorView.setBackgroundResource(R.color.gray_ef);
                        contentLl02.addView(separatorView);
                        contentLl02.addView(contentItems[i]);
                    }
                    break;
                case 6:
                    if (-1 == contentLl03.indexOfChild(contentItems[i])) {
                        separatorHorizView_02.setVisibility(VISIBLE);
                        contentLl03.addView(contentItems[i]);
                    }
                    break;
                case 7:
                    if (-1 == contentLl03.indexOfChild(contentItems[i])) {
                        View separatorView = new View(getContext());
                        separatorView.setLayoutParams(lpSeparator);
                        separatorView.setBackgroundResource(R.color.gray_ef);
                        contentLl03.addView(separatorView);
                        contentLl03.addView(contentItems[i]);
                    }
                    break;
                case 8:
                    if (-1 == contentLl03.indexOfChild(contentItems[i])) {
                        View separatorView = new View(getContext());
                        separatorView.setLayoutParams(lpSeparator);
                        separatorView.setBackgroundResource(R.color.gray_ef);
                        contentLl03.addView(separatorView);
                        contentLl03.addView(contentItems[i]);
                    }
                    break;
            }
        }

    }

    public void setPlateItemClickListener(PlateContentItem.PlateItemClickListener plateItemClickListener) {
        this.plateItemClickListener = plateItemClickListener;
    }
}
