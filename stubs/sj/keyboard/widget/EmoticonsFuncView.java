// Stand-in for XhsEmoticonsKeyboard's EmoticonsFuncView: pages through the emoticon sets and tells its listener
// which set and which page of it is shown.
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.PageSetEntity;

public class EmoticonsFuncView extends ViewPager {

    public interface OnEmoticonsPageViewListener {
        void emoticonSetChanged(PageSetEntity pageSetEntity);

        /** Jumped to page position of the set. */
        void playTo(int position, PageSetEntity pageSetEntity);

        /** Moved within the set from one page to another. */
        void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity);
    }

    protected PageSetAdapter mPageSetAdapter;
    protected OnEmoticonsPageViewListener mOnEmoticonsPageViewListener;
    private int mCurrentPagePosition;
    private PageSetEntity mCurrentPageSet;

    public EmoticonsFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                checkPageChange(position);
                mCurrentPagePosition = position;
            }
        });
    }

    public void setAdapter(PageSetAdapter adapter) {
        super.setAdapter(adapter);
        mPageSetAdapter = adapter;
        mCurrentPageSet = null;
        mCurrentPagePosition = 0;
        if (adapter != null && adapter.getCount() > 0) checkPageChange(0);
    }

    public void setCurrentPageSet(PageSetEntity pageSetEntity) {
        if (mPageSetAdapter == null || mPageSetAdapter.getCount() <= 0) return;
        setCurrentItem(mPageSetAdapter.getPageSetStartPosition(pageSetEntity));
    }

    private void checkPageChange(int position) {
        if (mPageSetAdapter == null || mOnEmoticonsPageViewListener == null) return;
        int start = 0;
        for (PageSetEntity set : mPageSetAdapter.getPageSetEntityList()) {
            int count = set.getPageCount();
            if (position < start + count) {
                if (set != mCurrentPageSet) {
                    mCurrentPageSet = set;
                    mOnEmoticonsPageViewListener.emoticonSetChanged(set);
                    mOnEmoticonsPageViewListener.playTo(position - start, set);
                } else {
                    mOnEmoticonsPageViewListener.playBy(mCurrentPagePosition - start, position - start, set);
                }
                return;
            }
            start += count;
        }
    }

    public void setOnIndicatorListener(OnEmoticonsPageViewListener listener) {
        mOnEmoticonsPageViewListener = listener;
    }
}
