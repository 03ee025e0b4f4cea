/*
 * Builds snapshots of an activity's fragment hierarchy as TreeNode trees. Each tree has a root
 * with a null value at level 0, and its children mirror the activity's FragmentManager and,
 * recursively, each fragment's child FragmentManager, with the level growing by one per nesting
 * step. The four recursions are the same except for which fragments they keep: any non-null
 * fragment; fragments that are resumed, visible and have the user-visible hint; BaseFragment
 * instances; or BaseFragment instances whose isFragVisible is true. A rejected fragment drops its
 * whole subtree. Each getTopAct method takes the activity from LifecycleCallBacks.getTopActivity,
 * filtered to FragmentActivity, and casts it before delegating.
 */
package com.nortevio.base.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.TreeNode;

import java.util.ArrayList;
import java.util.List;

public class FragmentTreeUtil {
  /**
   * The cast value is handed straight to getActAllFragsTree, which dereferences it, so it must be
   * a non-null FragmentActivity.
   */
  public static TreeNode<Fragment> getTopActAllFragsTree() {
    return getActAllFragsTree((FragmentActivity) LifecycleCallBacks.getTopActivity(activity -> activity instanceof FragmentActivity));
  }

  public static TreeNode<Fragment> getActAllFragsTree(FragmentActivity topAct) {
    // Top-level fragments start at level 1 so that the root stays at 0. An activity with no
    // fragments gives the root null children rather than an empty list.
    return new TreeNode<>(null, 0, getAllFragmentsNodes(topAct.getSupportFragmentManager(), 1));
  }

  /**
   * Walks the fragments from last to first, so siblings come out in reverse of getFragments order:
   * fragments [A, B, C] yield children [C, B, A]. Leaf fragments get null children because
   * getFragments maps an empty manager to null.
   */
  private static List<TreeNode<Fragment>> getAllFragmentsNodes(FragmentManager fragmentManager, int level) {
    List<Fragment> fragments = getFragments(fragmentManager);
    if (fragments == null) return null;
    List<TreeNode<Fragment>> fragmentNodes = new ArrayList<>();
    for (int i = fragments.size() - 1; i >= 0; i--) {
      Fragment fragment = fragments.get(i);
      if (fragment == null) {
        continue;
      }
      fragmentNodes.add(new TreeNode<>(
          fragment,
          level,
          getAllFragmentsNodes(fragment.getChildFragmentManager(), level + 1)
      ));
    }
    return fragmentNodes;
  }

  public static TreeNode<Fragment> getTopActAllShowFragsTree() {
    return getActAllShowFragsTree((FragmentActivity) LifecycleCallBacks.getTopActivity(activity -> activity instanceof FragmentActivity));
  }

  public static TreeNode<Fragment> getActAllShowFragsTree(FragmentActivity topAct) {
    return new TreeNode<>(null, 0, getAllShowFragmentNodes(topAct.getSupportFragmentManager(), 1));
  }

  private static List<TreeNode<Fragment>> getAllShowFragmentNodes(FragmentManager fragmentManager, int level) {
    List<Fragment> fragments = getFragments(fragmentManager);
    if (fragments == null) return null;
    List<TreeNode<Fragment>> fragmentNodes = new ArrayList<>();
    for (int i = fragments.size() - 1; i >= 0; i--) {
      Fragment fragment = fragments.get(i);
      // Recursion runs only for kept fragments, so any failed check also drops every descendant,
      // even ones that are shown themselves.
      if (fragment == null
          || !fragment.isResumed()
          || !fragment.isVisible()
          || !fragment.getUserVisibleHint()) {
        continue;
      }
      fragmentNodes.add(new TreeNode<>(
          fragment,
          level,
          getAllShowFragmentNodes(fragment.getChildFragmentManager(), level + 1)
      ));
    }
    return fragmentNodes;
  }

  public static TreeNode<BaseFragment> getTopActAllBaseFragsTree() {
    return getActAllBaseFragmentsTree((FragmentActivity) LifecycleCallBacks.getTopActivity(activity -> activity instanceof FragmentActivity));
  }

  public static TreeNode<BaseFragment> getActAllBaseFragmentsTree(FragmentActivity topAct) {
    return new TreeNode<>(null, 0, getAllBaseFragmentNodes(topAct.getSupportFragmentManager(), 1));
  }

  private static List<TreeNode<BaseFragment>> getAllBaseFragmentNodes(FragmentManager fragmentManager, int level) {
    List<Fragment> fragments = getFragments(fragmentManager);
    if (fragments == null) return null;
    List<TreeNode<BaseFragment>> fragmentNodes = new ArrayList<>();
    for (int i = fragments.size() - 1; i >= 0; i--) {
      Fragment fragment = fragments.get(i);
      // instanceof is false for null, so this one test also skips null entries.
      if (!(fragment instanceof BaseFragment)) {
        continue;
      }
      fragmentNodes.add(new TreeNode<>(
          (BaseFragment) fragment,
          level,
          getAllBaseFragmentNodes(fragment.getChildFragmentManager(), level + 1)
      ));
    }
    return fragmentNodes;
  }

  public static TreeNode<BaseFragment> getTopActAllVisibleBaseFragsTree() {
    return getActAllVisibleBaseFragmentsTree((FragmentActivity) LifecycleCallBacks.getTopActivity(activity -> activity instanceof FragmentActivity));
  }

  public static TreeNode<BaseFragment> getActAllVisibleBaseFragmentsTree(FragmentActivity topAct) {
    return new TreeNode<>(null, 0, getAllVisibleBaseFragmentNodes(topAct.getSupportFragmentManager(), 1));
  }

  private static List<TreeNode<BaseFragment>> getAllVisibleBaseFragmentNodes(FragmentManager fragmentManager, int level) {
    List<Fragment> fragments = getFragments(fragmentManager);
    if (fragments == null) return null;
    List<TreeNode<BaseFragment>> visibleFragmentNodes = new ArrayList<>();
    for (int i = fragments.size() - 1; i >= 0; i--) {
      Fragment fragment = fragments.get(i);
      if (!(fragment instanceof BaseFragment)) {
        continue;
      }
      BaseFragment baseFragment = (BaseFragment) fragment;
      if (!baseFragment.isFragVisible()) {
        continue;
      }
      visibleFragmentNodes.add(new TreeNode<>(
          baseFragment,
          level,
          getAllVisibleBaseFragmentNodes(fragment.getChildFragmentManager(), level + 1)
      ));
    }
    return visibleFragmentNodes;
  }

  private static List<Fragment> getFragments(FragmentManager fragmentManager) {
    List<Fragment> fragments = fragmentManager.getFragments();
    // Null and empty both become null, so callers need only one check.
    return (fragments != null && !fragments.isEmpty()) ? fragments : null;
  }
}
