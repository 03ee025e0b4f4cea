/*
 * Fragment base that forwards first-load and pull-to-refresh requests to an optional IPresenter
 * and calls the presenter's onDestroy when the view is destroyed. It reaches the toolbar frame of
 * a hosting AtyEmpty so fragments can put custom views into it. Runnables are posted to, and
 * removed from, rootView; while rootView is null each of these calls does nothing.
 */
package com.nortevio.base.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.nortevio.base.interfaces.IPresenter;

public abstract class AbsFrag extends BaseFragment {

  protected String TAG = getClass().getSimpleName();
  protected IPresenter presenter;

  /**
   * 通知IPresenter下拉刷新
   */
  public void loadPullToRefresh() {
    if (presenter != null) {
      presenter.loadPullToRefresh();
    }
  }

  /**
   * 通知IPresenter第一次加载数据
   */
  public void loadNormal() {
    if (presenter != null) {
      presenter.loadNormal();
    }
  }

  /**
   * 隐藏下拉刷新
   */
  public void hideRefresh() {
    // A child fragment asks its parent to end the refresh indicator. Nothing happens when there is
    // no parent or the parent is not an AbsFrag.
    Fragment fragment = getParentFragment();
    if (fragment instanceof AbsFrag) {
      ((AbsFrag) fragment).pullRefreshComplete();
    }
  }

  /**
   * 下拉刷新完成，由子类重写
   */
  public void pullRefreshComplete() {

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The presenter is released when the view goes away, not when the fragment does, and the field
    // keeps its reference.
    if (presenter != null) {
      presenter.onDestroy();
    }
  }

  /**
   * 获取AtyEmpty的toolbar
   */
  protected FrameLayout getToolbar() {
    // Returns null when the host activity is not an AtyEmpty or the fragment is not attached.
    return getActivity() instanceof AtyEmpty ? ((AtyEmpty) getActivity()).getToolbar() : null;
  }

  protected float getToolbarHeight() {
    FrameLayout toolbar = getToolbar();
    // Gives 0 with no toolbar, and also before the toolbar has been laid out, since getHeight is 0
    // until then.
    return toolbar == null ? 0f : (float) toolbar.getHeight();
  }

  /**
   * 向toolbar中添加自定义View
   *
   * @param customView 自定义的toolbarView
   */
  public void setToolbarCustomView(View customView) {
    final FrameLayout toolbar = getToolbar();
    if (toolbar == null) {
      return;
    }
    // Views are added on top of whatever the toolbar already holds; nothing is removed first.
    toolbar.addView(customView);
  }

  /**
   * 移除Runnable回调
   */
  protected void removeCallbacks(Runnable action) {
    if (rootView != null) {
      rootView.removeCallbacks(action);
    }
  }

  protected void post(Runnable action) {
    if (rootView != null) {
      rootView.post(action);
    }
  }

  protected void postDelayed(Runnable action, long delayMillis) {
    if (rootView != null) {
      rootView.postDelayed(action, delayMillis);
    }
  }

}
