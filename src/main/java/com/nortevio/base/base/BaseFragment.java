/*
 * A Fragment base class that inflates a layout chosen by the subclass, binds its views with
 * ButterKnife, and keeps a visibility flag worked out from resume and pause, the user-visible
 * hint, the hidden state and the flag of any BaseFragment parent. Each of those callbacks calls
 * fragVisibleMayChange, which works out the flag again. When the flag changes, it runs lazyLoad
 * once per attach, reports the page to a routed SensorPageService and passes the new state down to
 * child BaseFragments. Back presses go to visible children first, and helpers replace child
 * fragments, manage the soft keyboard and forward lifecycle events to tracing and analytics hooks.
 */
package com.nortevio.base.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nortevio.base.R;
import com.nortevio.provider.SensorPageService;
import com.nortevio.tools.YsLog;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import java.util.List;

public class BaseFragment extends Fragment {

  /**
   * Read from saved state in onCreate; nothing here writes it, so isRestore stays false unless a
   * subclass stores it when saving state.
   */
  protected static final String IS_RESTORE = "IS_RESTORE";
  public NBSTraceUnit _nbs_trace;
  /**
   * Reset on every attach, so lazyLoad runs again after a detach and reattach; set after the first
   * change to visible.
   */
  private boolean lazyLoaded;
  protected Context mContext;
  public Activity activity;
  private Unbinder unbinder;
  protected View rootView;
  protected boolean isRestore;

  public boolean isFinishing() {
    // A detached fragment has no activity and counts as finishing.
    if (getActivity() == null) {
      return true;
    }
    return getActivity().isFinishing();
  }

  public void finishActivity() {
    if (getActivity() == null) {
      return;
    }
    getActivity().finish();
  }

  protected boolean isLandscape() {
    return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
  }

  @LayoutRes
  protected int getFragLayoutId() {
    // Zero means no layout: onCreateView then skips prepareData, inflation and binding, and
    // returns rootView as it stands, which is null unless a subclass set it.
    return 0;
  }

  public String getName() {
    // The hash code keeps two instances of one class apart, such as "HomeFrag" plus its hash;
    // pushFragment uses this as the back stack entry name.
    return getClass().getSimpleName() + hashCode();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracingInFragment(this.getClass().getName());
    super.onCreate(savedInstanceState);
    // Only updated when saved state exists; with no saved state the previous value is kept.
    if (savedInstanceState != null) {
      isRestore = savedInstanceState.getBoolean(IS_RESTORE);
    }

    NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.mContext = context;
    // Assumes the host context is an Activity; any other context throws ClassCastException here.
    this.activity = (Activity) context;
    this.lazyLoaded = false;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.nortevio.base.base.BaseFragment", container);
    if (getFragLayoutId() != 0) {
      // Runs before inflation and only when a layout id is given.
      prepareData();
      this.rootView = inflater.inflate(getFragLayoutId(), container, false);
      this.unbinder = ButterKnife.bind(this, rootView);
    }

    NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.nortevio.base.base.BaseFragment");
    return rootView;
  }

  protected void prepareData() {

  }

  protected void stepAllViews(View rootView, Bundle savedInstanceState) {
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Receives the rootView field, not the view parameter, so it is null when no layout was
    // inflated.
    stepAllViews(rootView, savedInstanceState);
    // On restore, arguments are read again from the saved state instead of the original arguments.
    parseArgument(isRestore ? savedInstanceState : getArguments());

    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
  }

  protected void parseArgument(Bundle argument) {
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Null when no layout was inflated, so there is nothing to unbind.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  /***************************************可见性变化**************************************/
  @Override
  public void onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.nortevio.base.base.BaseFragment");

    super.onResume();
    fragVisibleMayChange(true);
    final Fragment frag = this;
    // The indented tree line is built in toString, so the level walk runs only when the formatter
    // asks for the text; a visible top-level fragment gives " ｜>> " and then its name, and
    // isFragVisible is read at that moment.
    YsLog.v.logFormat("ShowName", "%s", new Object() {
      @Override public String toString() {
        int level = getFragmentLevel(frag);
        StringBuilder sb = new StringBuilder();
        sb.append(" ");
        for (int i = 0; i < level; i++) {
          sb.append(" ｜");
        }
        sb.append(isFragVisible ? ">> " : "-- ").append(frag.toString());
        return sb.toString();
      }
    });

    NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.nortevio.base.base.BaseFragment");

    FragmentTrackHelper.trackFragmentResume(this);
  }

  @Override
  public void onPause() {
    NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this.isVisible());

    super.onPause();
    // Pausing can only hide; if already invisible, nothing fires.
    fragVisibleMayChange(false);

    FragmentTrackHelper.trackFragmentPause(this);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());

    super.setUserVisibleHint(isVisibleToUser);
    // A hint given before attach leaves the flag false, because isAdded is still false.
    fragVisibleMayChange(isVisibleToUser);

    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    fragVisibleMayChange(!hidden);

    FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
  }

  protected boolean isFragVisible = false;

  public boolean isFragVisible() {
    return isFragVisible;
  }

  /**
   * Only the visible path checks every condition; in a pager with hint false the result is false,
   * and if the flag is already false nothing fires.
   */
  protected void fragVisibleMayChange(boolean isMayVisible) {
    if (isMayVisible) {
      Fragment parentFragment = getParentFragment();
      // only a BaseFragment parent that is itself invisible hides this one
      boolean parentVisible = !(parentFragment instanceof BaseFragment) || ((BaseFragment) parentFragment).isFragVisible();
      boolean fragVisible = isAdded() && !isHidden() && getUserVisibleHint() && parentVisible;
      // Callbacks fire only on a change, so repeated onResume calls do not trigger
      // onFragmentVisible again.
      if (isFragVisible != fragVisible) changeCurrentVisible(fragVisible);
    } else {
      if (isFragVisible) changeCurrentVisible(false);
    }
  }

  protected void changeCurrentVisible(boolean currentVisible) {
    YsLog.v.logFormat("FragVisisble", currentVisible ? "+++ %s" : "--- %s", this);
    // Set before the callbacks and the loop over children, because each child reads this flag as
    // its parent visibility.
    isFragVisible = currentVisible;
    if (currentVisible) {
      // lazyLoad runs before onFragmentVisible and at most once between attaches.
      if(!lazyLoaded) {
        lazyLoad();
        lazyLoaded = true;
      }
      onFragmentVisible();
    }
    else {
      onFragmentInvisible();
    }
    List<Fragment> list = getChildFragmentManager().getFragments();
    for (Fragment childFragment : list) {
      if (childFragment instanceof BaseFragment) {
        ((BaseFragment) childFragment).fragVisibleMayChange(isFragVisible);
      }
    }
  }

  /**
   * 懒加载
   */
  protected void lazyLoad() {

  }

  protected void onFragmentVisible() {
    // The service is looked up through the router on every call, not cached.
    SensorPageService sensorPageService = (SensorPageService) ARouter.getInstance().build("/app/sensor_page_action").navigation();
    sensorPageService.onFragmentVisible(this);
  }

  protected void onFragmentInvisible() {
    SensorPageService sensorPageService = (SensorPageService) ARouter.getInstance().build("/app/sensor_page_action").navigation();
    sensorPageService.onFragmentInvisible(this);
  }

  /**
   * Returns true once any visible child consumes the press; false means nothing below this
   * fragment handled it.
   */
  public boolean handleBack() {
    List<Fragment> list = getChildFragmentManager().getFragments();
    for (Fragment frag : list) {
      if (frag instanceof BaseFragment) {
        BaseFragment baseFrag = (BaseFragment) frag;
        if (baseFrag.isFragVisible()) {
          if (baseFrag.handleBack()) return true;
        }
      }
    }
    return false;
  }
  /***************************************其他功能**************************************/

  private int getFragmentLevel(Fragment frag) {
    // Counts this fragment too: a top-level fragment is 1, its child 2.
    if (frag.getParentFragment() == null) return 1;
    else return getFragmentLevel(frag.getParentFragment()) + 1;
  }

  /**
   * 隐藏键盘
   */
  protected void hideSoftKeyboard() {
    View view = getView();
    if (view == null) return;
    // Uses the activity saved in onAttach.
    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  /**
   * 显示键盘
   */
  protected void showSoftKeyboard(View view) {
    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Focus is requested before showSoftInput so the keyboard targets this view.
    view.requestFocus();
    if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
  }

  /**
   * Fragment跳转Fragment
   */
  protected void pushFragment(BaseFragment fragment, @IdRes int containerViewId) {
    pushFragment(fragment, containerViewId, false);
  }

  protected void pushFragment(BaseFragment fragment, @IdRes int containerViewId, boolean showAnim) {
    pushFragment(fragment, containerViewId, showAnim, false);
  }

  protected void pushFragment(BaseFragment fragment, @IdRes int containerViewId, boolean showAnim, boolean isAddToBackStack) {
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    if (showAnim) {
      transaction.setCustomAnimations(R.anim.right_to_left_enter, R.anim.left_to_right_exit,
        R.anim.pop_left_to_right_enter, R.anim.pop_left_to_right_exit);
    }
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    // Replace removes whatever fragment is in the container now.
    transaction.replace(containerViewId, fragment);
    // Only pushes with isAddToBackStack true can be popped, under the name from getName.
    if (isAddToBackStack) transaction.addToBackStack(fragment.getName());
    // Allows committing after state is saved; such a transaction may be lost if the state is
    // restored.
    transaction.commitAllowingStateLoss();
  }

  /********************************************onStart**********************************************************/
  @Override
  public void onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.nortevio.base.base.BaseFragment");

    super.onStart();

    NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.nortevio.base.base.BaseFragment");
  }

}
