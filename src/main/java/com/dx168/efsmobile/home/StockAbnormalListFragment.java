/*
 * Shows a paged list of stock alarm records fetched from a quote API, highlights one selected row
 * and passes the selected record to a QuoteListener. A load starts in startLoading or loadData,
 * which first fetches the alarm-type settings and puts them into the shared RequestBean.
 * requestData then runs the request on an IO thread and handles the result on the main thread.
 * That handler updates the adapter, the page number, the progress widget and the refresh layout's
 * load-more state. The views set up in onViewCreated must exist before any load callback runs,
 * because every callback uses them.
 */
package com.dx168.efsmobile.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.chart.api.QuoteApiFactory;
import com.nortevio.chart.entity.AbnormalBean;
import com.nortevio.chart.entity.RequestBean;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.YsLog;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.listener.LoadingListener;
import com.dx168.efsmobile.home.listener.QuoteListener;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvelor.quote.Sysalarm;
import com.obnoria.quoteqas.util.AlarmViewHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import org.joda.time.DateTime;

public abstract class StockAbnormalListFragment extends BaseFragment implements LoadingListener.StartListener {

    /**
     * Request sent to getAbnormal: PageNum restarts at 1 on a refresh and grows after each
     * non-empty page, and RuleSubType is refilled from the settings on every load.
     */
    protected RequestBean bean = new RequestBean();
    private QuoteListener<AbnormalBean> handleListener;
    protected ProgressWidget progressWidget;

    protected BaseRecyclerViewAdapter<AbnormalBean> viewAdapter;
    /**
     * Adapter position of the highlighted row, set to 0 in onViewCreated and kept across
     * refreshes, so after new data the same position stays highlighted.
     */
    private int selectIndex;
    /**
     * Becomes true after the first non-empty response, so the automatic push of item 0 happens
     * only once per fragment instance.
     */
    private boolean clicked;
    /**
     * Set when a load-more page comes back empty, which disables load-more; the next non-empty
     * refresh clears it and turns load-more back on.
     */
    private boolean loadMoreExhausted;

    protected SmartRefreshLayout refreshLayout;

    /**
     * Read from the "index" argument (default -1) and passed as the first argument of every
     * onHandle call.
     */
    protected int index = -1;
    /**
     * Read in onCreateView, so a subclass that wants another layout must assign it before the view
     * is created.
     */
    protected int layout = R.layout.fragment_stock_abnormal_list;

    public StockAbnormalListFragment setHandleListener(QuoteListener<AbnormalBean> handleListener) {
        this.handleListener = handleListener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            index = arguments.getInt("index", -1);
        }

        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        selectIndex = 0;
        viewAdapter = new BaseRecyclerViewAdapter<AbnormalBean>(R.layout.item_abnormal_person) {

            @Override
            protected void convert(BaseViewHolder holder, AbnormalBean item) {
                // convert runs on each bind, so notifying the old and new selected positions is
                // enough to move the highlight.
                if (holder.getLayoutPosition() == selectIndex) {
                    holder.itemView.setBackgroundColor(-657927);
                } else {
                    holder.itemView.setBackgroundColor(16119289);
                }
                // AlarmTime is in seconds; the 1000L long literal keeps the multiplication from
                // overflowing int, e.g. 1,700,000,000 × 1000 exceeds the int range.
                holder.setText(R.id.tv_time, new DateTime(item.AlarmTime * 1000L).toString("HH:mm:ss"));
                holder.setText(R.id.tv_name, item.InstName);
                // Copies the bean's fields into a SysAlarm message so AlarmViewHelper can fill the
                // type-name and value views.
                Sysalarm.SysAlarm sysAlarm = Sysalarm.SysAlarm.newBuilder()
                        .setAlarmTime(item.AlarmTime)
                        .setTradingDay(item.TradeDay)
                        .setExchangeID(item.Market)
                        .setRuleSubType(item.RuleSubType)
                        .setRuleSubTypeName(item.Name)
                        .setLastPrice(item.LastPrice)
                        .setLastUpDown(item.LastUpDown)
                        .setAlarmContent(item.RuleContent)
                        .build();

                AlarmViewHelper.with(sysAlarm)
                        .handleAlarmNameView(holder.getView(R.id.tv_type), true)
                        .handleTypeValueView(holder.getView(R.id.tv_num), true);
            }
        };
        recyclerView.setAdapter(viewAdapter);
        // Moves the highlight to the tapped row by repainting the old and new positions, then
        // records an analytics click and forwards the item, only when a listener is set.
        viewAdapter.setOnItemClickListener((adapter, view1, position) -> {
            int last = selectIndex;
            selectIndex = position;
            viewAdapter.notifyItemChanged(last);
            viewAdapter.notifyItemChanged(position);
            if (handleListener != null) {
                SensorsAnalyticsData.sensorsCommonClick(view1.getContext(), "hqyd_stock_stock");
                handleListener.onHandle(index, adapter.getItem(position), true);
            }

        });
        progressWidget = view.findViewById(R.id.progress_widget);
        // Progress stays visible until the first response or failure switches it to content or
        // empty.
        progressWidget.showProgress();
        refreshLayout = view.findViewById(R.id.refresh_layout);
    }

    /**
     * Sends the selected item, or null when the list is too short for it, e.g. selectIndex 3 with
     * 2 items sends null.
     */
    public void updateChart() {
        if (handleListener != null) {
            if (viewAdapter != null && viewAdapter.getItemCount() > selectIndex) {
                handleListener.onHandle(index, viewAdapter.getItem(selectIndex), true);
            } else {
                handleListener.onHandle(index, null, true);
            }
        }
    }

    @Override
    public void startLoading(LoadingListener.EndListener listener) {
        loadData(true, listener);
    }

    /**
     * clearData true means a refresh from page 1; false keeps PageNum so the next page is fetched.
     */
    protected void loadData(boolean clearData, LoadingListener.EndListener listener) {
        if (clearData) {
            bean.PageNum = 1;
        }
        StockAbnormalSettingCenter.getInstance().loadStockAbnormalSetting(eduCustomSettingBean -> {
            // With none of the three InstMap entries set, no request is made.
            if (bean.InstMap.sh == null && bean.InstMap.sz == null && bean.InstMap.AHZSECTOR == null) {
                return;
            }
            // pushTypes null means no type filter, an empty list means no types are chosen (show
            // empty without a request), otherwise only those types are requested.
            bean.RuleSubType.clear();
            if (eduCustomSettingBean.pushTypes == null) {
                requestData(clearData, listener);
            } else if (eduCustomSettingBean.pushTypes.isEmpty()) {
                progressWidget.showEmpty();
                viewAdapter.setDatas(new ArrayList<>());
                updateChart();
            } else {
                bean.RuleSubType.addAll(eduCustomSettingBean.pushTypes);
                requestData(clearData, listener);
            }
        }, throwable -> {
            ToastUtil.getInstance().showToast("个股异动设置拉取失败");
            YsLog.e.log("StockAbnormalListFragment", "个股异动设置拉取失败\n" + Arrays.toString(throwable.getStackTrace()));
            if (listener != null) {
                listener.endLoading();
            }
            if (clearData) {
                progressWidget.showEmpty();
            } else {
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    private void requestData(boolean clearData, LoadingListener.EndListener listener) {
        QuoteApiFactory.getQuoteValueAddedApi()
                .getAbnormal(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listResult -> {
                    if (listener != null) {
                        listener.endLoading();
                    }
                    if (listResult.datas != null && !listResult.datas.isEmpty()) {
                        // PageNum only advances on a non-empty page, so an empty page is
                        // re-requested at the same number next time.
                        bean.PageNum += 1;
                        progressWidget.showContent();
                        if (clearData) {
                            viewAdapter.setDatas(listResult.datas);
                            updateChart();
                            // A refresh with data undoes the no-more-data state left by an earlier
                            // empty load-more.
                            if (loadMoreExhausted) {
                                loadMoreExhausted = false;
                                refreshLayout.setNoMoreData(false);
                                refreshLayout.setEnableLoadMore(true);
                            }
                        } else {
                            // Merging through a LinkedHashSet drops rows already shown, using
                            // AbnormalBean's equals and hashCode, before the combined list is
                            // sorted by its natural order.
                            LinkedHashSet<AbnormalBean> otherSet = new LinkedHashSet<>(viewAdapter.getDatas());
                            int oldSize = otherSet.size();
                            otherSet.addAll(listResult.datas);
                            int newSize = otherSet.size();
                            // A page made only of duplicates fetches the next page at once, since
                            // PageNum was already advanced.
                            if (newSize == oldSize) {
                                loadData(false, listener);
                            } else {
                                ArrayList<AbnormalBean> newData = new ArrayList<>(otherSet);
                                Collections.sort(newData);
                                viewAdapter.setDatas(newData);
                                // Under 10 new rows fetches again; e.g. 50 rows grown to 56 adds
                                // 6, so another page is loaded, while 10 or more ends the
                                // load-more.
                                if (newSize - oldSize < 10) {
                                    loadData(false, listener);
                                } else {
                                    refreshLayout.finishLoadMore(true);
                                }
                            }
                        }
                        // Passes isFragVisible so the listener knows whether this fragment is on
                        // screen when item 0 is pushed.
                        if (!clicked) {
                            clicked = true;
                            if (handleListener != null) {
                                handleListener.onHandle(index, viewAdapter.getItem(0), isFragVisible);
                            }
                        }
                    } else if (clearData) {
                        progressWidget.showEmpty();
                        viewAdapter.setDatas(new ArrayList<>());
                        updateChart();
                    } else {
                        // An empty load-more page ends paging: the footer shows no more data and
                        // load-more is switched off until a refresh brings data.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        refreshLayout.setEnableLoadMore(false);
                        loadMoreExhausted = true;
                    }
                }, throwable -> {
                    // Request failure ends loading, then shows empty for a refresh or marks the
                    // load-more as failed, leaving the list unchanged.
                    if (listener != null) {
                        listener.endLoading();
                    }
                    if (clearData) {
                        progressWidget.showEmpty();
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }
}
