/*
 * Hosts an input bar with an emoji panel and places itself on top of an activity's content while
 * shown. The constructor inflates the subclass layout, then calls initView and initFuncView, so a
 * subclass must assign mLyKvml in its initView, because initEmoticonFuncView uses it next.
 * Keyboard pop and close callbacks from SoftKeyboardSizeWatchLayout save the keyboard height,
 * resize the panel area and report panel changes through onFuncChange. Back presses, full-screen
 * key events and tool bar or page events are routed among the edit text, the FuncLayout and the
 * emoji views. showEmotionKeyBoard attaches the bar to a shared container and reset detaches it.
 */
package sj.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.keyboard.view.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.PageSetEntity;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.EmoticonsFuncView;
import sj.keyboard.widget.EmoticonsIndicatorView;
import sj.keyboard.widget.EmoticonsToolBarView;
import sj.keyboard.widget.FuncLayout;
import sj.keyboard.widget.SoftKeyboardSizeWatchLayout;

public abstract class EmotionKeyboardDecor extends SoftKeyboardSizeWatchLayout implements View.OnClickListener, EmoticonsFuncView.OnEmoticonsPageViewListener, EmoticonsToolBarView.OnToolBarItemClickListener, EmoticonsEditText.OnBackKeyClickListener, FuncLayout.OnFuncChangeListener, SoftKeyboardSizeWatchLayout.OnResizeListener {
    public static final int FUNC_TYPE_APPS = -2;
    public static final int FUNC_TYPE_EMOTION = -1;
    protected RelativeLayout mEditLayout;
    protected EmoticonsFuncView mEmoticonsFuncView;
    protected EmoticonsIndicatorView mEmoticonsIndicatorView;
    protected EmoticonsToolBarView mEmoticonsToolBarView;
    protected EmoticonsEditText mEtChat;
    private boolean isShowing;
    /**
     * Panel host that receives the emoji panel under key -1 and extra views under key -2; it is
     * assigned by the subclass, not here.
     */
    protected FuncLayout mLyKvml;
    /**
     * Used to find the shared container under android.R.id.content and to store the keyboard
     * height between instances.
     */
    protected final Activity mActivity;
    /**
     * Set by onBackKeyClick and cleared by the next back event in dispatchKeyEvent.
     */
    protected boolean mDispatchKeyEventPreImeLock = false;
    /**
     * Starts from the stored default height, so a new bar sizes its panel to the last keyboard
     * height measured.
     */
    protected int mSoftKeyboardHeight;
    protected LayoutInflater mInflater;

    public abstract int getLayoutId();

    public EmotionKeyboardDecor(Activity activity, AttributeSet attributeSet) {
        super(activity, attributeSet);
        this.mActivity = activity;
        this.mSoftKeyboardHeight = EmoticonsKeyboardUtils.getDefKeyboardHeight(activity);
        this.mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflateKeyboardBar();
        initView();
        initFuncView();
        addOnResizeListener(this);
    }

    protected void inflateKeyboardBar() {
        this.mInflater.inflate(getLayoutId(), this);
    }

    protected void initView() {
        this.mEditLayout = (RelativeLayout) findViewById(R.id.rl_edit);
        this.mEtChat = (EmoticonsEditText) findViewById(R.id.et_chat);
        // Setting a listener makes the edit area clickable, so taps on it are consumed there and
        // do not reach this layout's own click handler.
        this.mEditLayout.setOnClickListener(view -> SensorsDataAutoTrackHelper.trackViewOnClick(view));
    }

    protected void initFuncView() {
        initEmoticonFuncView();
        initEditView();
    }

    protected View inflateFunc() {
        return this.mInflater.inflate(R.layout.view_func_emoticon, (ViewGroup) null);
    }

    protected void initEmoticonFuncView() {
        // The lookups below search this view's descendants, so they come after the inflated panel
        // is handed to mLyKvml.
        this.mLyKvml.addFuncView(FUNC_TYPE_EMOTION, inflateFunc());
        this.mEmoticonsFuncView = (EmoticonsFuncView) findViewById(R.id.view_epv);
        this.mEmoticonsIndicatorView = (EmoticonsIndicatorView) findViewById(R.id.view_eiv);
        this.mEmoticonsToolBarView = (EmoticonsToolBarView) findViewById(R.id.view_etv);
        this.mEmoticonsFuncView.setOnIndicatorListener(this);
        this.mEmoticonsToolBarView.setOnToolBarItemClickListener(this);
        this.mLyKvml.setOnFuncChangeListener(this);
        // Gives the panel the keyboard height up front so that switching from keyboard to panel
        // keeps the bar in place.
        this.mLyKvml.updateHeight(this.mSoftKeyboardHeight);
    }

    protected void initEditView() {
        // Returning false lets the edit text still handle the touch itself, such as placing the
        // cursor.
        this.mEtChat.setOnTouchListener((view, motionEvent) -> {
            setEtChatFocused();
            return false;
        });
    }

    private void setEtChatFocused() {
        // An already focused field needs no change; otherwise it is made focusable again so the
        // touch can focus it.
        if (this.mEtChat.isFocused()) {
            return;
        }
        this.mEtChat.setFocusable(true);
        this.mEtChat.setFocusableInTouchMode(true);
    }

    public void setAdapter(PageSetAdapter pageSetAdapter) {
        ArrayList<PageSetEntity> pageSetEntityList;
        // A null adapter or a null page set list adds no tool bar items, but the adapter is still
        // passed on to the page view.
        if (pageSetAdapter != null && (pageSetEntityList = pageSetAdapter.getPageSetEntityList()) != null) {
            for (PageSetEntity pageSetEntity : pageSetEntityList) {
                this.mEmoticonsToolBarView.addToolItemView(pageSetEntity);
            }
        }
        this.mEmoticonsFuncView.setAdapter(pageSetAdapter);
    }

    public void addFuncView(View view) {
        this.mLyKvml.addFuncView(FUNC_TYPE_APPS, view);
    }

    public void onSoftKeyboardHeightChanged(int height) {
        this.mLyKvml.updateHeight(height);
    }

    @Override // sj.keyboard.widget.SoftKeyboardSizeWatchLayout.OnResizeListener
    public void OnSoftPop(int height) {
        // Example: stored height 700 and the keyboard reports 850, so the field and the saved
        // default both become 850 and the panel is resized; a later pop at 850 skips this block.
        if (this.mSoftKeyboardHeight != height) {
            this.mSoftKeyboardHeight = height;
            EmoticonsKeyboardUtils.setDefKeyboardHeight(this.mActivity, height);
            onSoftKeyboardHeightChanged(this.mSoftKeyboardHeight);
        }
        this.mLyKvml.setVisibility(true);
        // DEF_KEY (Integer.MIN_VALUE) is used as the current key, which differs from both panel keys -1 and
        // -2.
        this.mLyKvml.setCurrentFuncKey(this.mLyKvml.DEF_KEY);
        onFuncChange(this.mLyKvml.DEF_KEY);
    }

    @Override // sj.keyboard.widget.SoftKeyboardSizeWatchLayout.OnResizeListener
    public void OnSoftClose() {
        // If only the keyboard was open, closing it closes the whole bar; otherwise a panel took
        // its place and listeners are told its key.
        if (this.mLyKvml.isOnlyShowSoftKeyboard()) {
            reset();
        } else {
            onFuncChange(this.mLyKvml.getCurrentFuncKey());
        }
    }

    @Override // android.view.ViewGroup, android.view.View
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // In full screen the bar refuses focus, so focus changes do not pull it or its children
        // into view; the context must be an Activity or the cast fails.
        if (EmoticonsKeyboardUtils.isFullScreen((Activity) getContext())) {
            return false;
        }
        return super.requestFocus(direction, previouslyFocusedRect);
    }

    @Override // android.view.ViewGroup, android.view.ViewParent
    public void requestChildFocus(View child, View focused) {
        if (EmoticonsKeyboardUtils.isFullScreen((Activity) getContext())) {
            return;
        }
        super.requestChildFocus(child, focused);
    }

    @Override // android.view.ViewGroup, android.view.View
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The lock is set by onBackKeyClick after the edit text has
        // already reset, so the next back event is swallowed once instead of being handled twice.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (this.mDispatchKeyEventPreImeLock) {
                this.mDispatchKeyEventPreImeLock = false;
                return true;
            } else if (this.mLyKvml.isShown()) {
                reset();
                return true;
            }
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override // sj.keyboard.widget.EmoticonsFuncView.OnEmoticonsPageViewListener
    public void emoticonSetChanged(PageSetEntity pageSetEntity) {
        this.mEmoticonsToolBarView.setToolBtnSelect(pageSetEntity.getUuid());
    }

    @Override // sj.keyboard.widget.EmoticonsFuncView.OnEmoticonsPageViewListener
    public void playTo(int position, PageSetEntity pageSetEntity) {
        this.mEmoticonsIndicatorView.playTo(position, pageSetEntity);
    }

    @Override // sj.keyboard.widget.EmoticonsFuncView.OnEmoticonsPageViewListener
    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        this.mEmoticonsIndicatorView.playBy(oldPosition, newPosition, pageSetEntity);
    }

    @Override // sj.keyboard.widget.EmoticonsToolBarView.OnToolBarItemClickListener
    public void onToolBarItemClick(PageSetEntity pageSetEntity) {
        this.mEmoticonsFuncView.setCurrentPageSet(pageSetEntity);
    }

    @Override // sj.keyboard.widget.EmoticonsEditText.OnBackKeyClickListener
    public void onBackKeyClick() {
        // Reached when the edit text sees back first; the lock makes dispatchKeyEvent swallow the
        // same back once instead of running reset again.
        if (this.mLyKvml.isShown()) {
            this.mDispatchKeyEventPreImeLock = true;
            reset();
        }
    }

    protected void setFuncViewHeight(int height) {
        // The panel's layout params must be LinearLayout params, or the cast fails.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.mLyKvml.getLayoutParams();
        layoutParams.height = height;
        this.mLyKvml.setLayoutParams(layoutParams);
    }

    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener onFuncKeyBoardListener) {
        this.mLyKvml.addOnKeyBoardListener(onFuncKeyBoardListener);
    }

    /**
     * Closes the keyboard, hides every panel and detaches the bar from its container, in that
     * order.
     */
    public void reset() {
        EmoticonsKeyboardUtils.closeSoftKeyboard(this);
        this.mLyKvml.hideAllFuncView();
        hideEmotionKeyBoard();
    }

    public boolean dispatchKeyEventInFullScreen(KeyEvent keyEvent) {
        if (keyEvent == null) {
            return false;
        }
        // Back in full screen closes the open panel and consumes the event. Other key-down events
        // (ACTION_DOWN) are forwarded to the edit text but still report false.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && EmoticonsKeyboardUtils.isFullScreen((Activity) getContext()) && this.mLyKvml.isShown()) {
            reset();
            return true;
        } else if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            // From Lollipop on, keys are forwarded when the edit text shows the keyboard on focus;
            // on older versions only when it has focus.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? this.mEtChat.getShowSoftInputOnFocus() : this.mEtChat.isFocused()) {
                this.mEtChat.onKeyDown(keyEvent.getKeyCode(), keyEvent);
                return false;
            }
            return false;
        } else {
            return false;
        }
    }

    public RelativeLayout getKeyBoardContainer(Activity activity) {
        RelativeLayout relativeLayout = null;
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        // Only direct children of the content view are checked; if several match, the last one
        // wins.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            if (viewGroup.getChildAt(i) instanceof RelativeLayout) {
                RelativeLayout child = (RelativeLayout) viewGroup.getChildAt(i);
                if (child.getId() == R.id.id_keyboard) {
                    relativeLayout = child;
                }
            }
        }
        // Creates the full-size container once, so later calls find and reuse it.
        if (relativeLayout == null) {
            relativeLayout = new RelativeLayout(activity);
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            relativeLayout.setId(R.id.id_keyboard);
            viewGroup.addView(relativeLayout);
        }
        return relativeLayout;
    }

    public void showEmotionKeyBoard(boolean showEmoticons) {
        // A view can have only one parent, so it is removed from any current one before being
        // added to the container.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        getKeyBoardContainer(this.mActivity).addView(this);
        this.mLyKvml.setVisibility(true);
        if (showEmoticons) {
            this.mLyKvml.showFuncView(FUNC_TYPE_EMOTION);
        }
        // The flag changes only here and in hideEmotionKeyBoard, not when the panel alone is
        // hidden.
        this.isShowing = true;
    }

    public void hideEmotionKeyBoard() {
        // May create an empty container if none exists yet, since it goes through
        // getKeyBoardContainer.
        getKeyBoardContainer(this.mActivity).removeView(this);
        this.isShowing = false;
    }

    public RelativeLayout getEditLayout() {
        return this.mEditLayout;
    }

    public EmoticonsEditText getEtChat() {
        return this.mEtChat;
    }

    public EmoticonsFuncView getEmoticonsFuncView() {
        return this.mEmoticonsFuncView;
    }

    public EmoticonsIndicatorView getEmoticonsIndicatorView() {
        return this.mEmoticonsIndicatorView;
    }

    public EmoticonsToolBarView getEmoticonsToolBarView() {
        return this.mEmoticonsToolBarView;
    }

    public boolean isShowing() {
        return this.isShowing;
    }
}
