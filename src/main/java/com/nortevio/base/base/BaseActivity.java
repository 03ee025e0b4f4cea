package com.nortevio.base.base;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nortevio.base.R;
import com.nortevio.base.drag.DrageViewActivity;

import java.util.List;

/**
 * Base of the app's activities, with the drag float of DrageViewActivity. A content view holding
 * R.id.common_toolbar gets onInitToolBar and shows the activity title in
 * R.id.common_toolbar_title; back goes to the current fragment first.
 */
public class BaseActivity extends DrageViewActivity {

    private Toolbar toolbar;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        findToolbar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        findToolbar();
    }

    private void findToolbar() {
        View view = findViewById(R.id.common_toolbar);
        if (view instanceof Toolbar) {
            toolbar = (Toolbar) view;
            onInitToolBar(toolbar);
        }
    }

    /**
     * Default toolbar: the title view shows the activity title, the navigation button goes back.
     */
    protected void onInitToolBar(Toolbar toolbar) {
        toolbar.setTitle("");
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        showTitle(getTitle());
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        showTitle(title);
    }

    private void showTitle(CharSequence title) {
        if (toolbar == null) return;
        View titleView = toolbar.findViewById(R.id.common_toolbar_title);
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
    }

    public void setStatusBarColor(int color) {
        setStatusBarColor(color, false);
    }

    /**
     * Colours the status bar. With fullScreen the content is laid out under a status bar that
     * takes no space; otherwise a light colour gets dark status icons.
     */
    public void setStatusBarColor(int color, boolean fullScreen) {
        Window window = getWindow();
        window.setStatusBarColor(color);
        View decorView = window.getDecorView();
        if (fullScreen) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            boolean light = Color.alpha(color) > 0 && ColorUtils.calculateLuminance(color) > 0.5;
            decorView.setSystemUiVisibility(light ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * The fragment shown on top: the last added one that is visible, or null.
     */
    protected Fragment getCurrentFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Offers back to the current fragment, then pops the fragment back stack. False when neither
     * took it.
     */
    protected boolean handleBack() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BaseFragment && ((BaseFragment) fragment).handleBack()) {
            return true;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    /**
     * Hides the soft keyboard of the focused view, if any.
     */
    protected void hideSoftKeyboard() {
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Shows the fragment in R.id.rl_fragment_content, the container of the single-fragment
     * screens.
     */
    protected void pushFragment(BaseFragment fragment) {
        pushFragment(fragment, R.id.rl_fragment_content);
    }

    protected void pushFragment(BaseFragment fragment, @IdRes int containerViewId) {
        pushFragment(fragment, containerViewId, false, false);
    }

    /**
     * Replaces what the container shows, as BaseFragment.pushFragment does for child fragments.
     */
    protected void pushFragment(BaseFragment fragment, @IdRes int containerViewId, boolean showAnim, boolean isAddToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (showAnim) {
            transaction.setCustomAnimations(R.anim.right_to_left_enter, R.anim.left_to_right_exit,
                    R.anim.pop_left_to_right_enter, R.anim.pop_left_to_right_exit);
        }
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.replace(containerViewId, fragment);
        if (isAddToBackStack) transaction.addToBackStack(fragment.getName());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        if (!handleBack()) {
            super.onBackPressed();
        }
    }
}
