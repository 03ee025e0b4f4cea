/*
 * Shows a market breadth screen with a rise/flat/fall proportion bar, several counts, three
 * "latest" limit rows in a list, an 11-bucket distribution bar chart, and two chart views that
 * query their own data. getUpdownInfo fetches one UpdownInfo snapshot on the io scheduler and
 * fills all of these views on the main thread. It runs once from onCreate and again from the
 * refresh button, which also sets showLoadingTip so that only manual refreshes show a toast.
 * Subscriptions are collected in disposables and cleared in onDestroy. dispatchTouchEvent logs an
 * analytics event when a press inside the track chart lasts the system long-press timeout.
 */
package com.dx168.efsmobile.home;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.base.NavHelper;
import com.nortevio.base.utils.CustomTypefaceSpan;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.FontCustomUtil;
import com.nortevio.chart.api.QuoteApiFactory;
import com.nortevio.data.javabean.QuoteBean;
import com.nortevio.data.quote.UpdownInfo;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UIHandler;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.application.DxApplication;
import com.dx168.efsmobile.chart.MakeMoneyEffectChart;
import com.dx168.efsmobile.chart.UpAndDownTrackChart;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.pk.view.QuoteUDDistributionBarChart;
import com.dx168.efsmobile.quote.activity.EffectActivity;
import com.dx168.efsmobile.quote.fragment.CodeStatusFragment;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.github.mikephil.charting.data.BarEntry;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StockStrongWeakActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;

    private UpAndDownTrackChart upAndDownTrackChart;
    private MakeMoneyEffectChart makeMoneyEffectChart;
    private QuoteUDDistributionBarChart quoteUDDistributionBarChart;

    private TextView tvUpValue;
    private TextView tvDownValue;
    private TextView tvUpStopValue;
    private TextView tvDownStopValue;
    private TextView tvNotOneValue;
    private TextView tvBoardValue;
    private TextView tvFlatValue;
    private TextView tvStopValue;

    /**
     * Holds the three rows that getUpdownInfo builds; the item click handler reads every row back
     * from it.
     */
    private BaseRecyclerViewAdapter<UpdownInfo.LimitBean> viewAdapter2;

    private TextView tvLeft;
    private TextView tvRight;
    private ConstraintLayout constraint;
    private ConstraintSet set;//用于在条件改变时改变ConstraintLayout的约束
    /**
     * One-second spin of the refresh icon; while it runs, further refresh clicks are ignored.
     */
    private ObjectAnimator animator;
    /**
     * False for the load in onCreate and set true on the first refresh click; nothing resets it
     * afterwards.
     */
    private boolean showLoadingTip;
    /**
     * Maps a row title to its analytics event name; a click on a row whose title has no entry logs
     * nothing.
     */
    private ArrayMap<String, String> sensorsMap = new ArrayMap<>();
    /**
     * Cleared in onDestroy so that a late response does not update views of a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_strong_weak);

        BusProvider.getInstance().register(this);

        CodeStatusFragment statusFragment = (CodeStatusFragment) getSupportFragmentManager().findFragmentById(R.id.frag_status);
        // The status fragment shows code "000001" on "sh" with its name hidden.
        statusFragment.setNameHide(true).initData("sh", "000001");
        upAndDownTrackChart = (UpAndDownTrackChart) findViewById(R.id.upAndDownTrackChart);
        makeMoneyEffectChart = (MakeMoneyEffectChart) findViewById(R.id.makeMoneyEffectChart);
        quoteUDDistributionBarChart = (QuoteUDDistributionBarChart) findViewById(R.id.quoteUDDistributionBarChart);
        setStatusBarColor(Color.WHITE, false);

        tvUpValue = (TextView) findViewById(R.id.tv_up_value);
        tvDownValue = (TextView) findViewById(R.id.tv_down_value);
        tvUpStopValue = (TextView) findViewById(R.id.tv_up_stop_value);
        tvDownStopValue = (TextView) findViewById(R.id.tv_down_stop_value);
        tvNotOneValue = (TextView) findViewById(R.id.tv_not_one_value);
        tvBoardValue = (TextView) findViewById(R.id.tv_board_value);
        tvFlatValue = (TextView) findViewById(R.id.tv_flat_value);
        tvStopValue = (TextView) findViewById(R.id.tv_stop_value);

        RecyclerView recycler2 = (RecyclerView) findViewById(R.id.recycler2);
        recycler2.setAdapter(viewAdapter2 = new BaseRecyclerViewAdapter<UpdownInfo.LimitBean>(R.layout.item_ssw2) {
            @Override
            protected void convert(BaseViewHolder helper, UpdownInfo.LimitBean item) {
                helper.setText(R.id.tv_title, item.title);
                helper.setText(R.id.tv_name, TextUtils.isEmpty(item.instName) ? "--" : item.instName);
                TextView tvPrice = (TextView) helper.getView(R.id.tv_price);
                // applies is a fraction scaled to percent, so 0.1 is passed as 10.0. Placeholder
                // rows carry NaN, which is passed through unchanged.
                DataHelper.setRateWithSymbol((TextView) helper.getView(R.id.tv_updown), Double.isNaN(item.applies) ? Double.NaN : item.applies * 100d, 0d, true);
                DataHelper.setRateWithSymbol(tvPrice, Double.isNaN(item.applies) ? Double.NaN : (item.applies * 100d), 0d, true);
                DataHelper.setNum(tvPrice, Double.valueOf(item.latestPrice));
            }
        });
        // Logs the row's analytics event, then opens the quote detail page with a QuoteBean for
        // each row in adapter order, so the detail page starts at the clicked position.
        viewAdapter2.setOnItemClickListener((adapter, view, position) -> {
            UpdownInfo.LimitBean item = viewAdapter2.getItem(position);
            String s = sensorsMap.get(item.title);
            if (s != null) {
                SensorsAnalyticsData.sensorsCommonClick(view.getContext(), s);
            }
            int contractSize = adapter.getItemCount();
            List<QuoteBean> quoteBeans = new ArrayList<>(contractSize);
            for (int i = 0; i < contractSize; i++) {
                UpdownInfo.LimitBean contract = viewAdapter2.getItem(i);
                QuoteBean quoteBean = new QuoteBean(contract.exchCode, contract.instCode).setName(contract.instName);
                quoteBeans.add(quoteBean);
            }
            NavHelper.launchFrag(view.getContext(), QuoteDetailFrag.class.getName(), NavHelper.obtainArg("", "CONTRACT_POSITION", position, "CONTRACT_LIST", quoteBeans));
        });

        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);

        ImageView refresh = (ImageView) findViewById(R.id.iv_refresh);
        constraint = (ConstraintLayout) findViewById(R.id.constraint);
        set = new ConstraintSet();
        // Copies the layout's current constraints so that the percent edits in getUpdownInfo start
        // from them.
        set.clone(constraint);

        //旋转动画, 共旋转1080°
        animator = ObjectAnimator.ofFloat(refresh, "rotation", 0, 90, 180, 270, 360, 450, 540, 630, 720, 810, 900, 990, 1080).setDuration(1000);

        // Shared by four views. A refresh click while the animator is running does nothing, which
        // limits refreshes to one per spin.
        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.iv_back:
                    onBackPressed();
                    break;
                case R.id.iv_refresh:
                    if (!animator.isRunning()) {
                        showLoadingTip = true;
                        SensorsAnalyticsData.sensorsCommonClick(v.getContext(), "marketview_refresh");
                        animator.start();
                        getUpdownInfo();
                        if (upAndDownTrackChart != null) {
                            upAndDownTrackChart.queryData();
                        }
                        if (makeMoneyEffectChart != null) {
                            makeMoneyEffectChart.queryData();
                        }
                    }
                    break;
                case R.id.tv_more1:
                    SensorsAnalyticsData.sensorsCommonClick(v.getContext(), "marketview_ztzz_more");
                    startActivity(new Intent(v.getContext(), UpDownTrackActivity.class));
                    break;
                case R.id.tv_more2:
                    startActivity(new Intent(v.getContext(), EffectActivity.class));
                    break;
                default:
                    break;
            }
            // Runs for every clicked id, including ids that fall to default.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };

        findViewById(R.id.iv_back).setOnClickListener(listener);
        findViewById(R.id.tv_more1).setOnClickListener(listener);
        findViewById(R.id.tv_more2).setOnClickListener(listener);
        refresh.setOnClickListener(listener);

        // The first load shows no success toast.
        showLoadingTip = false;
        getUpdownInfo();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Uses only the first element of result.datas. Errors are dropped by an empty handler, so the
     * views keep their previous values.
     */
    private void getUpdownInfo() {
        disposables.add(QuoteApiFactory.getQuoteValueAddedApi().updownInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    List<UpdownInfo> list = result.datas;
                    UpdownInfo updownInfo = list.get(0);
                    if (updownInfo != null) {
                        SpannableString span = new SpannableString("涨" + updownInfo.upNum + "家");
                        // The span runs from index 1 to length-1 and so covers only the number.
                        // Example: upNum 1234 gives "涨1234家", and indexes 1 to 5 cover "1234".
                        span.setSpan(new CustomTypefaceSpan(FontCustomUtil.getDinMediumFont(tvLeft.getContext())), 1,
                                span.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvLeft.setText(span);

                        span = new SpannableString("跌" + updownInfo.downNum + "家");
                        span.setSpan(new CustomTypefaceSpan(FontCustomUtil.getDinMediumFont(tvRight.getContext())), 1,
                                span.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvRight.setText(span);

                        // Puts the guide at up count plus half the flat count over the total, i.e.
                        // the middle of the flat band. Example: up 2000, flat 200, total 4000
                        // gives (2000+100)/4000 = 0.525.
                        set.setGuidelinePercent(R.id.guide, (updownInfo.upNum * 1f + updownInfo.balNum * 0.5f)
                                / updownInfo.totalNum);
                        // The flat band's width is flat/total, raised to at least 0.03 so it stays
                        // visible, and 0 when there are no flat stocks. Example: 40/4000 = 0.01
                        // becomes 0.03.
                        set.constrainPercentWidth(R.id.center, updownInfo.balNum == 0 ? 0 :
                                Math.max(updownInfo.balNum * 1f / updownInfo.totalNum, 0.03f));
                        // Pushes the edited constraint set back onto the layout so the new guide
                        // and width take effect.
                        set.applyTo(constraint);

                        tvUpValue.setText(Integer.toString(updownInfo.upNum));
                        tvFlatValue.setText(Integer.toString(updownInfo.balNum));
                        tvDownValue.setText(Integer.toString(updownInfo.downNum));
                        tvStopValue.setText(Integer.toString(updownInfo.haltedNum));

                        tvBoardValue.setText(Integer.toString(updownInfo.stockFriedNum));
                        tvNotOneValue.setText(Integer.toString(updownInfo.nonDailyLimitNum));
                        // A null limit list counts as 0.
                        tvUpStopValue.setText(Integer.toString(updownInfo.limitUp == null ? 0 : updownInfo.limitUp.size()));
                        tvDownStopValue.setText(Integer.toString(updownInfo.limitDown == null ? 0 : updownInfo.limitDown.size()));

                        // Always three rows, in the order latest up, latest down, latest fried. A
                        // missing entry becomes a placeholder with NaN price and rate, which the
                        // adapter shows as "--" and a NaN rate. Titles are written onto the
                        // server's objects.
                        List<UpdownInfo.LimitBean> list2 = new ArrayList<>();
                        UpdownInfo.LimitBean latestUpBean;
                        if (updownInfo.latestUp != null) {
                            latestUpBean = updownInfo.latestUp;
                        } else {
                            latestUpBean = new UpdownInfo.LimitBean();
                            latestUpBean.latestPrice = Double.NaN;
                            latestUpBean.applies = Double.NaN;
                        }
                        latestUpBean.title = "最新涨停";
                        // Rewrites the same key on every load, so the map never grows past three
                        // entries.
                        sensorsMap.put(latestUpBean.title, "marketview_newzt");
                        list2.add(latestUpBean);

                        UpdownInfo.LimitBean latestDownBean;
                        if (updownInfo.latestDown != null) {
                            latestDownBean = updownInfo.latestDown;
                        } else {
                            latestDownBean = new UpdownInfo.LimitBean();
                            latestDownBean.latestPrice = Double.NaN;
                            latestDownBean.applies = Double.NaN;
                        }
                        latestDownBean.title = "最新跌停";
                        sensorsMap.put(latestDownBean.title, "marketview_newdt");
                        list2.add(latestDownBean);

                        UpdownInfo.LimitBean latestFriedBean;
                        if (updownInfo.latestStockFried != null) {
                            latestFriedBean = updownInfo.latestStockFried;
                        } else {
                            latestFriedBean = new UpdownInfo.LimitBean();
                            latestFriedBean.latestPrice = Double.NaN;
                            latestFriedBean.applies = Double.NaN;
                        }
                        latestFriedBean.title = "最新炸板";
                        sensorsMap.put(latestFriedBean.title, "marketview_newzb");
                        list2.add(latestFriedBean);

                        viewAdapter2.setDatas(list2);

                        // distribution buckets are keyed "A" to "K"
                        ArrayList<BarEntry> distributions = new ArrayList<>();
                        // i runs from 65 to 75, giving the chars 'A' to 'K': 11 bars at x 0 to 10.
                        // Example: i = 67 reads "C" and is placed at x = 2.
                        for (int i = 65; i < 76; i++) {
                            distributions.add(new BarEntry(i - 65, updownInfo.info.get(String.valueOf((char) i)).intValue()));
                        }

                        quoteUDDistributionBarChart.setData(distributions);

                        // Shows a toast only when this load came from a refresh click.
                        if (showLoadingTip) {
                            ToastUtil.getInstance().showToast("刷新成功");
                        }
                    }
                }, throwable -> {

                }));
    }

    /**
     * The what-code for the pending long-press message; ACTION_UP and onDestroy remove messages by
     * this code.
     */
    private static final int LONG_PRESS = 101010102;
    /**
     * Read once when the class is initialised.
     */
    private static final int LONG_PRESS_TIMEOUT = ViewConfiguration.getLongPressTimeout();

    /**
     * The back event is logged on every destroy, not only on a back press. Removing the pending
     * message stops it from firing after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        SensorsAnalyticsData.sensorsCommonClick(this, "marketview_back");
        BusProvider.getInstance().unregister(this);
        UIHandler.get().removeMessages(LONG_PRESS);
        disposables.clear();
        super.onDestroy();
    }

    /**
     * On ACTION_DOWN inside the track chart's bounds, this schedules an analytics message for
     * downTime + LONG_PRESS_TIMEOUT, and ACTION_UP cancels it, so only presses held that long are
     * logged. The event is then dispatched the same way as Activity's default: window first, then
     * onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int[] locations = new int[]{0, 0};
            // Both the chart's window location and the event's coordinates are in window space, so
            // they can be compared directly.
            upAndDownTrackChart.getLocationInWindow(locations);
            boolean contain = true;

            int left = locations[0];
            int top = locations[1];
            int bottom = top + upAndDownTrackChart.getHeight();
            int right = left + upAndDownTrackChart.getWidth();

            // The edges count as inside, because only coordinates strictly beyond them clear
            // contain.
            if (ev.getX() < left || ev.getX() > right) {
                contain = false;
            } else if (ev.getY() < top || ev.getY() > bottom) {
                contain = false;
            }

            if (contain) {
                Message message = Message.obtain(UIHandler.get(), () -> {
                    SensorsAnalyticsData.sensorsCommonClick(DxApplication.getApplication(), "marketview_ztzz_pic");
                });
                message.what = LONG_PRESS;
                // Removes any earlier pending message so that at most one is queued.
                UIHandler.get().removeMessages(LONG_PRESS);
                // getDownTime uses the uptimeMillis clock, which is the same clock that
                // sendMessageAtTime expects.
                UIHandler.get().sendMessageAtTime(message, ev.getDownTime() + LONG_PRESS_TIMEOUT);
            }
            // As in Activity's default, onUserInteraction is called only on ACTION_DOWN.
            onUserInteraction();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            UIHandler.get().removeMessages(LONG_PRESS);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Wraps super.onRestart between NBS begin and end hooks; onResume, onStart and onStop below
     * follow the same pattern.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
