/*
 * A base fragment that can defer a tab selection until it is shown. selectTab handles the tab at
 * once when the fragment is added and visible, and otherwise stores it. changeCurrentVisible
 * replays the stored tab and clears it when the fragment becomes visible.
 */
package com.dx168.efsmobile.utils.tabnav;

import com.nortevio.base.base.BaseFragment;

/**
 * 底部导航
 */

public abstract class TabNavFragment extends BaseFragment {

  /**
   * Only the latest pending tab is kept, because a later call while hidden replaces it.
   */
  private NavTab tab;

  public final void selectTab(NavTab tab) {
    if (isAdded() && isFragVisible()) {
      handleTabSelect(tab);
    } else {
      this.tab = tab;
    }
  }

  protected abstract void handleTabSelect(NavTab tab);

  @Override
  protected void changeCurrentVisible(boolean currentVisible) {
    super.changeCurrentVisible(currentVisible);
    if (currentVisible) {
      if (tab != null) {
        handleTabSelect(tab);
        tab = null;
      }
    }
  }
}
