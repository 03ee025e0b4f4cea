/*
 * Activity that hosts one fragment, named by class in the KEY_FRAG_NAME extra and given the
 * KEY_FRAG_ARG bundle as arguments. onCreate sets the layout, colors the status bar, sets up the
 * toolbar frame that AbsFrag can fill, and only then adds the fragment. Activity results are
 * passed on to the fragment in the container.
 */
package com.nortevio.base.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.nortevio.base.R;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.base.utils.ViewUtils;

/**
 * 托管外部传入Fragment
 */

public class AtyEmpty extends BaseActivity {

  public static final String KEY_FRAG_NAME = "KEY_FRAG_NAME";
  public static final String KEY_FRAG_ARG = "KEY_FRAG_ARG";

  private FrameLayout mToolbar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_empty);
    initToolbar();
    Intent intent = getIntent();
    if (intent != null) {
      invokeHostFragment(intent);
    }
  }

  protected void invokeHostFragment(Intent intent) {
    String mName = intent.getStringExtra(KEY_FRAG_NAME);
    // A new instance is built on every call, but it is used only when no fragment with this tag
    // exists.
    Fragment mFragment = Fragment.instantiate(this, mName, intent.getBundleExtra(KEY_FRAG_ARG));
    FragmentManager fragmentManager = getSupportFragmentManager();
    Fragment fragment = fragmentManager.findFragmentByTag(mName);
    // The fragment is tagged with its class name, so when the activity is recreated with its saved
    // fragments, the restored one is found and shown instead of adding a second copy.
    if (fragment != null) {
      fragmentManager.beginTransaction().show(fragment).commit();
    } else {
      fragmentManager.beginTransaction().add(R.id.container, mFragment, mName).commit();
    }
  }

  public void initToolbar() {
    // From Lollipop on, the status bar is colored directly. On KitKat in portrait, a view the
    // height of the status bar is added at the top of the decor view in the same color. Below
    // KitKat, or on KitKat in landscape, nothing is changed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(getResources().getColor(R.color.common_toolbar_bg));
    } else {
      if (isPort() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        Window window = getWindow();
        ViewGroup mDecorView = (ViewGroup) window.getDecorView();
        View mStatusBarView = new View(window.getContext());
        int mStatusBarHeight = SysUtils.getStatusBarHeight(window.getContext());

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mStatusBarHeight);
        params.gravity = Gravity.TOP;
        mStatusBarView.setLayoutParams(params);
        ViewUtils.setBackgroundColorResId(mStatusBarView, R.color.common_toolbar_bg);
        mDecorView.addView(mStatusBarView);
      }
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // From Marshmallow on, this asks for dark status bar icons on the light toolbar color;
      // setting the flag this way replaces any other system UI flags.
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    mToolbar = findViewById(R.id.fr_toolbar);
    // Subclasses return false from enableToolBar to hide the frame; getToolbar still returns it
    // while hidden.
    if (!enableToolBar()) {
      ViewUtils.setVisibility(mToolbar, View.GONE);
    }
  }

  public FrameLayout getToolbar() {
    return mToolbar;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the fragment currently in R.id.container gets the result, with the same request code,
    // result code and data.
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
    if (fragment != null) {
      fragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  public boolean isPort() {
    Configuration mConfiguration = this.getResources().getConfiguration();
    int ori = mConfiguration.orientation;
    // Square or undefined orientations count as not portrait, so the KitKat status bar view is not
    // added for them.
    return ori == Configuration.ORIENTATION_PORTRAIT;
  }

  protected boolean enableToolBar() {
    return true;
  }
}
