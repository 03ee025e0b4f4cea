/*
 * Binds the dialog's title text view, video list and refresh layout fields to views found by id,
 * and clears them again on unbind. Binding fails if any of the three views is missing from the
 * layout.
 */
package com.dx168.efsmobile.applive.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveVideoSelectionDialog_ViewBinding implements Unbinder {
  private LiveVideoSelectionDialog target;

  public LiveVideoSelectionDialog_ViewBinding(LiveVideoSelectionDialog target) {
    // Uses the window's decor view as the root so the lookups cover the whole dialog content; the
    // dialog's window must exist at this point.
    this(target, target.getWindow().getDecorView());
  }

  public LiveVideoSelectionDialog_ViewBinding(LiveVideoSelectionDialog target, View source) {
    this.target = target;

    target.mTvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'mTvVideoTitle'", TextView.class);
    target.mRvLiveVideoSelection = Utils.findRequiredViewAsType(source, R.id.rv_live_video_selection, "field 'mRvLiveVideoSelection'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LiveVideoSelectionDialog target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVideoTitle = null;
    target.mRvLiveVideoSelection = null;
    target.mSmartRefreshLayout = null;
  }
}
