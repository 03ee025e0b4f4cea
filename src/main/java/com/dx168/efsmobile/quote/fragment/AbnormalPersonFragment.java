/*
 * Shows at most three recent individual-stock alarms, filtered by the rule subtypes in the user's
 * alarm settings, and opens QuoteDetailFrag when a row is tapped. loadAbnormalSettingInfo fetches
 * the settings into ruleType, and the AlarmDataCenter callback reads that list on each update to
 * rebuild the adapter's rows. The callback is subscribed in onResume and unsubscribed in onPause,
 * so rows refresh only while the fragment is resumed. Event-bus registration spans onCreateView to
 * onDestroyView; a settings-change event defers a reload to the next resume, while a login change
 * reloads at once.
 */
package com.dx168.efsmobile.quote.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.base.NavHelper;
import com.nortevio.data.javabean.QuoteBean;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.YsLog;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.StockAbnormalSettingCenter;
import com.dx168.efsmobile.me.MeEvent;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.squareup.otto.Subscribe;
import com.alvelor.quote.Sysalarm;
import com.obnoria.quoteqas.util.AlarmDataCenter;
import com.obnoria.quoteqas.util.AlarmViewHelper;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class AbnormalPersonFragment extends BaseFragment {
    public NBSTraceUnit _nbs_trace;
    //观察者
    private AlarmDataCenter.AlarmCallback alarmCallback;
    private BaseRecyclerViewAdapter<Sysalarm.SysAlarm> viewAdapter;
    /**
     * Row cap applied by both branches of onUpdate.
     */
    private static final int SIZE_LIMIT = 3;
    /**
     * Rule subtypes to show; null means no filter, so the first three alarms are kept, while an
     * empty list filters out every alarm.
     */
    private List<String> ruleType = new ArrayList<>();
    /**
     * Set by a settings-change event and consumed by the next onResume.
     */
    private boolean needUpdate = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.AbnormalPersonFragment", container);
        // Registered here and unregistered in onDestroyView, so each view creation pairs with one
        // removal.
        BusProvider.getInstance().register(this);
        View v = inflater.inflate(R.layout.fragment_abnormal_person, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.AbnormalPersonFragment");
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setAdapter(viewAdapter = new BaseRecyclerViewAdapter<Sysalarm.SysAlarm>(R.layout.item_abnormal_person) {
            @Override
            protected void convert(BaseViewHolder holder, Sysalarm.SysAlarm data) {
                // Alarm time is in seconds; the long literal makes the product long, so a seconds
                // value in the billions does not overflow int before being formatted as HH:mm:ss.
                holder.setText(R.id.tv_time, new DateTime(data.getAlarmTime()*1000L).toString("HH:mm:ss"));
                holder.setText(R.id.tv_name, data.getInstrumentName());
                AlarmViewHelper.with(data).handleAlarmNameView((TextView) holder.getView(R.id.tv_type),true)
                        .handleTypeValueView((TextView) holder.getView(R.id.tv_num),true);
            }
        });
        //埋点
        viewAdapter.setOnItemClickListener((adapter,view1,position)->{
            SensorsAnalyticsData.
                    sensorsCommonClick(view1.getContext(),"mket_stockmove_stock");
            //跳转行情
            List<Sysalarm.SysAlarm> sysAlarmList = adapter.getDatas();
            List<QuoteBean> quoteList = new ArrayList<>(sysAlarmList.size());
            for(Sysalarm.SysAlarm sysAlarm : sysAlarmList){
                QuoteBean quoteBean = new QuoteBean(sysAlarm.getExchangeID(),sysAlarm.getInstrumentID());
                quoteBean.setName(sysAlarm.getInstrumentName());
                quoteList.add(quoteBean);
            }
            NavHelper.launchFrag(
                    view1.getContext(),
                    QuoteDetailFrag.class.getName(),
                    NavHelper.obtainArg(
                            "",
                            "CONTRACT_POSITION", position,
                            "CONTRACT_LIST", quoteList));
        });
        loadAbnormalSettingInfo();
        alarmCallback = new AlarmDataCenter.AlarmCallback(0) {
            @Override
            public void onUpdate(List<Sysalarm.SysAlarm> sysAlarms) {
                // Refills the adapter's own list in place: it is cleared first so alarms from the
                // previous update never linger, then handed back through setDatas.
                List<Sysalarm.SysAlarm> listData = viewAdapter.getDatas();
                listData.clear();
                if (ruleType != null) {
                    for (Sysalarm.SysAlarm sysAlarm : sysAlarms) {
                        // Example: subtypes [a, b, a, a, a] with ruleType [a] keep the first,
                        // third and fourth alarms, and then the size check stops the loop.
                        if (ruleType.contains(sysAlarm.getRuleSubType())) {
                            listData.add(sysAlarm);
                        }
                        if (listData.size() == SIZE_LIMIT){
                            break;
                        }
                    }
                } else {
                    // Without a filter the first min(3, size) alarms are kept; an empty update
                    // yields subList(0, 0), an empty list.
                    listData.addAll(sysAlarms.subList(0,Math.min(SIZE_LIMIT,sysAlarms.size())));
                }
                viewAdapter.setDatas(listData);
            }

            @Override
            public void onFailure() {
                // On failure the list is emptied instead of keeping stale rows.
                viewAdapter.setDatas(new ArrayList<>());
            }
        };
    }

    /**
     * Callback-based fetch that only replaces ruleType; rows already shown are re-filtered at the
     * next alarm update, not here. Null pushTypes clears the filter; otherwise the list is
     * recreated if needed and its contents are swapped. On failure a toast and a log entry appear
     * and the previous ruleType stays.
     */
    private void loadAbnormalSettingInfo(){
        StockAbnormalSettingCenter.getInstance()
                .loadStockAbnormalSetting(
                        (setting)->{
                            if (setting.pushTypes == null){
                                ruleType = null;
                            }else {
                                if (ruleType == null){
                                    ruleType = new ArrayList<>();
                                }
                                ruleType.clear();
                                ruleType.addAll(setting.pushTypes);
                            }
        },(throwable)->{
            ToastUtil.getInstance().showToast("个股异动设置拉取失败");
            YsLog.e.log("AbnormalPersonFragment","个股异动设置拉取失败\n"+Log.getStackTraceString(throwable));
        });
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.AbnormalPersonFragment");
        super.onResume();
        // Reloads settings only when a settings-change event arrived since the last resume.
        if (needUpdate){
            needUpdate = false;
            loadAbnormalSettingInfo();
        }
        // Subscribed on every resume and removed in onPause, so the callback is registered only
        // while the fragment is resumed.
        AlarmDataCenter.getInstance().subscribe(alarmCallback);
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.AbnormalPersonFragment");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this.isVisible());
        super.onPause();
        AlarmDataCenter.getInstance().unSubscribe(alarmCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }


    @Subscribe
    public void handleEvent(Event.AbnormalSetting event) {
        // Only flags the change; the reload runs in onResume.
        needUpdate = true;
    }

    //监听登录/登出事件
    @Subscribe
    public void onLoginChangeEvent(MeEvent.LoginEvent loginEvent) {
        // Login state changes reload the settings right away.
        loadAbnormalSettingInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.AbnormalPersonFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.AbnormalPersonFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
