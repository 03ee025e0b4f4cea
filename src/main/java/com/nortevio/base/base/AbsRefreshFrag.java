/*
 * List fragment driven by a presenter through the IView callbacks, each call carrying a LoadType:
 * normal first load, pull-to-refresh or load-more. First loads and refreshes replace the adapter
 * list or switch the progress widget to its error or empty state. Load-more appends items and
 * hides the footer, or shows a "no more" line. Subclasses must assign mAdapter and presenter
 * before onActivityCreated, because the adapter is attached and presenter.onCreated is called
 * there, after stepAllViews has bound the views.
 */
package com.nortevio.base.base;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.R;
import com.nortevio.base.adapter.AbsRecyclerAdp;
import com.nortevio.base.constant.LoadType;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.interfaces.IView;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.base.widget.ProgressWidget;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 如果有用到presenter 请在子Frag中创建
 */
public abstract class AbsRefreshFrag<T> extends AbsFrag implements IView<T> {

  /**
   * Selects the empty-view text in showEmpty; when null, the widget's existing text stays.
   */
  protected MessageType messageType;
  /**
   * Attached to rvMain only once, in onActivityCreated, so assigning a new adapter later does not
   * reach the list.
   */
  protected AbsRecyclerAdp<T> mAdapter;
  protected RecyclerView rvMain;
  protected LinearLayout llLoadMore;
  protected TextView tvNoMore;
  protected ProgressWidget progressWidget;

  @Override
  protected int getFragLayoutId() {
    return R.layout.frag_refresh_list;
  }

  @Override
  protected void stepAllViews(View rootView, Bundle savedInstanceState) {
    rvMain = rootView.findViewById(R.id.rv_main);
    llLoadMore = rootView.findViewById(R.id.ll_load_more);
    tvNoMore = rootView.findViewById(R.id.tv_no_more);
    progressWidget = rootView.findViewById(R.id.progress_widget);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    rvMain.setNestedScrollingEnabled(false);
    rvMain.setAdapter(mAdapter);
    initProgressWidget();
    if (presenter != null) {
      // Runs after the views are bound and the adapter is attached, so presenter results have a
      // place to land.
      presenter.onCreated();
    }
  }

  private void initProgressWidget() {
    // The retry button inside the progress widget starts a pull-to-refresh, then reports the click
    // to the analytics SDK.
    ViewUtils.setOnClickListener(progressWidget.findViewById(R.id.tv_refresh), view -> {
      onRefresh();
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void showLoading(MessageType messageType, LoadType loadType) {
    if (progressWidget != null) {
      progressWidget.showProgress();
    }
  }

  @Override
  public void showError(MessageType messageType, LoadType loadType) {
    // The refresh case has no break, so a failed refresh ends the refresh indicator and then shows
    // the error page as a failed first load does. A failed load-more only hides the footer and
    // keeps the current list.
    switch (loadType) {
      case TYPE_LOAD_REFRESH:
        hideRefresh();
      case TYPE_LOAD_NORMAL:
        showError();
        break;
      case TYPE_LOAD_MORE:
        hideMore();
        break;
    }
  }

  @Override
  public void showEmpty(MessageType messageType, LoadType loadType) {
    // Same fall-through as showError. An empty load-more hides the footer and then shows the "no
    // more" line or the empty view, depending on whether the list has items.
    switch (loadType) {
      case TYPE_LOAD_REFRESH:
        hideRefresh();
      case TYPE_LOAD_NORMAL:
        showEmpty();
        break;
      case TYPE_LOAD_MORE:
        hideMore();
        showNoMore();
        break;
    }
  }

  @Override
  public void showDatas(MessageType messageType, LoadType loadType, List<T> items) {
    switch (loadType) {
      case TYPE_LOAD_REFRESH:
        if (progressWidget != null) {
          progressWidget.showContent();
        }
        hideRefresh();
        if (mAdapter != null) {
          // A refresh replaces the whole list; setItems also clears before adding, and both calls
          // notify.
          mAdapter.clear(true);
          mAdapter.setItems(items, true);
        }
        break;
      case TYPE_LOAD_NORMAL:
        if (progressWidget != null) {
          progressWidget.showContent();
        }
        if (mAdapter != null) {
          mAdapter.setItems(items, true);
        }
        break;
      case TYPE_LOAD_MORE:
        if (mAdapter != null) {
          // Appends the next page at the end and notifies.
          mAdapter.addItems(items, true, true);
        }
        hideMore();
        break;
    }
  }

  @Override
  public void showData(MessageType messageType, LoadType loadType, T t) {

  }

  public void onRefresh() {
    if (presenter != null) {
      presenter.loadPullToRefresh();
    }
  }

  public void onLoadMore() {
    // Loading more is skipped while the list is empty or there is no presenter, so the first page
    // always comes through loadNormal or a refresh.
    if (mAdapter != null && mAdapter.getItemCount() != 0) {
      if (presenter != null) {
        //显示加载更多视图
        ViewUtils.setVisibility(tvNoMore, View.GONE);
        ViewUtils.setVisibility(llLoadMore, View.VISIBLE);
        // After 200 ms both loadMore overloads are called, one with the adapter's numeric cursor
        // and one with its tag cursor. The posted action is dropped when rootView is null.
        postDelayed(() -> {
          // Checked again because the field is read only when the delayed action runs.
          if (presenter != null) {
            presenter.loadMore(mAdapter.getLoadMoreLong());
            presenter.loadMore(mAdapter.getLoadMoreTag());
          }
        }, 200L);
      }
    }
  }

  /**
   * 显示错误界面
   */
  public void showError() {
    if (progressWidget != null) {
      progressWidget.showError();
    }
  }

  /**
   * 显示Empty view
   */
  public void showEmpty() {
    if (progressWidget != null) {
      progressWidget.showEmpty();
      if (messageType != null) {
        // Known message types get their own empty text; any other type gets the generic text.
        switch (messageType) {
          case TYPE_NEWS:
            progressWidget.setEmptyText("暂无动态", R.id.tv_empty_view);
            break;
          case TYPE_POINT:
            progressWidget.setEmptyText("暂无观点", R.id.tv_empty_view);
            break;
          case TYPE_ANNOUNCEMENT:
            progressWidget.setEmptyText("暂无公告", R.id.tv_empty_view);
            break;
          default:
            progressWidget.setEmptyText("暂无数据", R.id.tv_empty_view);
            break;
        }
      }
    }
  }

  /**
   * 隐藏加载更多
   */
  public void hideMore() {
    ViewUtils.setVisibility(llLoadMore, View.GONE);
  }

  /**
   * 显示没有更多
   */
  public void showNoMore() {
    // For example, a load-more that returns nothing with 20 rows shown reveals the "no more" line,
    // while with 0 rows the progress widget shows its empty view instead.
    if (mAdapter != null && mAdapter.getItemCount() != 0) {
      ViewUtils.setVisibility(tvNoMore, View.VISIBLE);
    } else {
      if (progressWidget != null) {
        progressWidget.showEmpty();
      }
      ViewUtils.setVisibility(tvNoMore, View.GONE);
    }
  }
}
