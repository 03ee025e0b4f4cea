// Stand-in for SmartRefreshLayout 1.x: a layout around one content view; pulling the content down past the header
// starts a refresh, pulling it up at its end starts a load-more, and the finish calls close them again.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    /** Pull distance is this share of the finger's travel. */
    private static final float DRAG_RATE = 0.5f;

    protected RefreshState mState = RefreshState.None;
    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected OnMultiPurposeListener mMultiPurposeListener;
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mEnableOverScrollDrag = false;
    protected boolean mEnableFooterFollowWhenLoadFinished = false;
    protected boolean mNoMoreData = false;
    /** Offset of the content: positive while the header shows, negative while the footer shows. */
    protected int mSpinner;
    private float mTouchStartY;
    private final int mTouchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Only a footer is created here and no default header is ever added, so until
        // setRefreshHeader is called a pull-down shows no header; the library supplies a default
        // header when none is set.
        mRefreshFooter = new ClassicsFooter(context);
        addView(mRefreshFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The first child that is neither the header nor the footer. */
    protected View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isEdge(child)) return child;
        }
        return null;
    }

    private boolean isEdge(View v) {
        return (mRefreshHeader != null && v == mRefreshHeader.getView()) || (mRefreshFooter != null && v == mRefreshFooter.getView());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentHeight = 0;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (isEdge(child)) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), unspecified);
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth() > 0 ? getSuggestedMinimumWidth() : width, widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
                child.layout(0, mSpinner - h, w, mSpinner);
            } else if (mRefreshFooter != null && child == mRefreshFooter.getView()) {
                child.layout(0, height + mSpinner, w, height + mSpinner + h);
            } else {
                int top = getPaddingTop() + mSpinner;
                child.layout(getPaddingLeft(), top, getPaddingLeft() + w, top + h);
            }
        }
    }

    private int edgeHeight(RefreshInternal edge) {
        return edge == null ? 0 : Math.max(1, edge.getView().getMeasuredHeight());
    }

    protected void moveSpinner(int spinner, boolean isDragging) {
        // The offset jumps straight to its new value with no animation, whereas the library
        // animates the content back to rest or into the refreshing and loading positions.
        mSpinner = spinner;
        requestLayout();
        if (spinner >= 0 && mRefreshHeader != null) {
            int h = edgeHeight(mRefreshHeader);
            mRefreshHeader.onMoving(isDragging, spinner / (float) h, spinner, h, h * 2);
            if (mMultiPurposeListener != null) mMultiPurposeListener.onHeaderMoving(mRefreshHeader, isDragging, spinner / (float) h, spinner, h, h * 2);
        }
        if (spinner <= 0 && mRefreshFooter != null) {
            int h = edgeHeight(mRefreshFooter);
            mRefreshFooter.onMoving(isDragging, -spinner / (float) h, -spinner, h, h * 2);
            if (mMultiPurposeListener != null) mMultiPurposeListener.onFooterMoving(mRefreshFooter, isDragging, -spinner / (float) h, -spinner, h, h * 2);
        }
    }

    protected void notifyStateChanged(RefreshState state) {
        RefreshState old = mState;
        if (old == state) return;
        mState = state;
        if (mRefreshHeader != null) mRefreshHeader.onStateChanged(this, old, state);
        if (mRefreshFooter != null) mRefreshFooter.onStateChanged(this, old, state);
        if (mMultiPurposeListener != null) mMultiPurposeListener.onStateChanged(this, old, state);
    }

    private boolean canPullDown(View content) {
        return mEnableRefresh && mState == RefreshState.None && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp(View content) {
        return mEnableLoadMore && !mNoMoreData && mState == RefreshState.None && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchStartY;
                View content = getContentView();
                return (dy > mTouchSlop && canPullDown(content)) || (dy < -mTouchSlop && canPullUp(content));
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartY = event.getY();
                return mEnableRefresh || mEnableLoadMore;
            case MotionEvent.ACTION_MOVE: {
                if (mState.isOpening()) return true;
                int spinner = (int) ((event.getY() - mTouchStartY) * DRAG_RATE);
                if (spinner > 0 && mEnableRefresh) {
                    moveSpinner(spinner, true);
                    notifyStateChanged(spinner >= edgeHeight(mRefreshHeader) ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (spinner < 0 && mEnableLoadMore && !mNoMoreData) {
                    moveSpinner(spinner, true);
                    notifyStateChanged(-spinner >= edgeHeight(mRefreshFooter) ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (mState == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else if (!mState.isOpening()) {
                    moveSpinner(0, false);
                    notifyStateChanged(RefreshState.None);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    protected void startRefresh() {
        moveSpinner(mRefreshHeader == null ? 0 : edgeHeight(mRefreshHeader), false);
        notifyStateChanged(RefreshState.Refreshing);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        if (mMultiPurposeListener != null) mMultiPurposeListener.onRefresh(this);
    }

    protected void startLoadMore() {
        moveSpinner(-edgeHeight(mRefreshFooter), false);
        notifyStateChanged(RefreshState.Loading);
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        if (mMultiPurposeListener != null) mMultiPurposeListener.onLoadMore(this);
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) removeView(mRefreshHeader.getView());
        mRefreshHeader = header;
        if (header != null) addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableNestedScroll(boolean enabled) {
        setNestedScrollingEnabled(enabled);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        // In this stub the flag is only stored and no touch code reads it, while in the library it
        // allows the content to be dragged past its edges.
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enabled) {
        // In this stub the flag is only stored and nothing reads it, while in the library it keeps
        // the footer following the content once loading ends with no more data.
        mEnableFooterFollowWhenLoadFinished = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mRefreshFooter != null) mRefreshFooter.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Setting a load-more listener also turns load-more on. */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || listener != null;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true, null);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true, null);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success, null);
    }

    /** Closes the header after delayed ms; a non-null noMoreData also sets the footer's no-more-data look. */
    @Override
    public SmartRefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData) {
        Runnable finish = () -> {
            if (mState == RefreshState.Refreshing && mRefreshHeader != null) {
                notifyStateChanged(RefreshState.RefreshFinish);
                // The header is closed right after onFinish, whereas the library waits for the
                // header's finish animation before it moves the header back.
                mRefreshHeader.onFinish(this, success);
            }
            if (mState == RefreshState.Refreshing || mState == RefreshState.RefreshFinish) {
                moveSpinner(0, false);
                notifyStateChanged(RefreshState.None);
            }
            if (noMoreData != null) setNoMoreData(noMoreData);
        };
        if (delayed > 0) postDelayed(finish, delayed);
        else finish.run();
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    protected SmartRefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        Runnable finish = () -> {
            if (mState == RefreshState.Loading && mRefreshFooter != null) {
                notifyStateChanged(RefreshState.LoadFinish);
                // The footer is closed right after onFinish, whereas the library waits for the
                // footer's finish animation before it moves the footer back.
                mRefreshFooter.onFinish(this, success);
            }
            if (noMoreData) setNoMoreData(true);
            if (mState == RefreshState.Loading || mState == RefreshState.LoadFinish) {
                moveSpinner(0, false);
                notifyStateChanged(RefreshState.None);
            }
        };
        if (delayed > 0) postDelayed(finish, delayed);
        else finish.run();
        return this;
    }

    @Override
    public SmartRefreshLayout closeHeaderOrFooter() {
        if (mState == RefreshState.Refreshing) return finishRefresh();
        if (mState == RefreshState.Loading) return finishLoadMore();
        moveSpinner(0, false);
        notifyStateChanged(RefreshState.None);
        return this;
    }
}
