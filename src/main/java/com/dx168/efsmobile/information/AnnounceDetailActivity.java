/*
 * Shows a single announcement fetched by its id and lets the reader open its PDF or switch between
 * two text sizes. onCreate binds the views, reads the id from the Intent, wires the click handlers
 * and starts the request, which fills the title, date and body or closes the screen when the
 * server has nothing. The text-size level is one integer stored in shared preferences under
 * "text_size_change_is_default". The toolbar button and the bus event both go through
 * styleSizeChange, so the stored level and the visible sizes stay the same.
 */
package com.dx168.efsmobile.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.data.AnnounceDetailBean;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.ToastUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.otto.Subscribe;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.joda.time.DateTime;

public class AnnounceDetailActivity extends BaseActivity {

    /**
     * Only ARG_ID is written by start and read by initIntent.
     */
    private static final String ARG_ID = "arg_id";
    private static final String ARG_MARKET = "arg_market";
    private static final String ARG_STOCK_CODE = "arg_stock_code";
    private static final String ARG_STOCK_NAME = "arg_stock_name";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_see)
    TextView tvSee;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.btn_see)
    Button btnSee;

    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    @BindView(R.id.progress_widget)
    ProgressWidget progressWidget;

    /**
     * Toolbar icon for the text-size toggle; it is assigned in onInitToolBar and its image is
     * swapped by styleSizeChange.
     */
    private ImageView rightImg;

    /**
     * Announcement id sent to the detail API; it is 0 when the Intent carries no id.
     */
    private long id;

    /**
     * Handle of the latest detail request, kept so onDestroy can cancel it.
     */
    private Disposable disposable;

    /**
     * PDF link from the last response; while it is null or empty, both PDF click targets only log
     * the click.
     */
    private String pdfUrl;

    private Unbinder bind;


    public static void start(Context context, long id) {
        context.startActivity(new Intent(context, AnnounceDetailActivity.class).putExtra(ARG_ID, id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announce_detail);
        // Binding has to happen before initView and styleSizeChange, because both touch the bound
        // views.
        bind = ButterKnife.bind(this);
        try {
            // Otto can throw here, for example on a second registration; the error is only printed
            // so the screen still opens.
            BusProvider.getInstance().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initIntent();
        initView();
        requestData();
        initHighlight();
        // Applies the stored level, where 0 (also the value when nothing is stored) means the
        // smaller sizes.
        styleSizeChange(SharedPreferenceUtil.getInt(this, "text_size_change_is_default", 0));
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onInitToolBar(Toolbar toolbar) {
        super.onInitToolBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.findViewById(R.id.common_toolbar_right_text_action).setVisibility(View.GONE);
        rightImg = toolbar.findViewById(R.id.common_toolbar_right_image_action);
        rightImg.setVisibility(View.VISIBLE);
        // Flips the stored level: 0 becomes 1 and any other value becomes 0. styleSizeChange saves
        // the new value, so the next click reads it back.
        rightImg.setOnClickListener(v -> {
            if (SharedPreferenceUtil.getInt(this, "text_size_change_is_default", 0) == 0) {
                styleSizeChange(1);
            } else {
                styleSizeChange(0);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    private void initHighlight() {
        SharedPreferenceUtil.getBoolean(this, "highlihtfirst", true);
    }


    /**
     * The event's data field is the new level; it goes through styleSizeChange so it is also
     * saved.
     */
    @Subscribe()
    public void textSizeChange(Event.TextSizeChangeClickEvent type) {
        int date = type.data;
        styleSizeChange(date);

    }

    /**
     * Saves the level before applying it. Level 0 gives title 22, time and link 13, body 19 and
     * the "add" icon; any other level gives 24, 14, 14 and 21 with the "reduce" icon.
     */
    private void styleSizeChange(int date) {
        SharedPreferenceUtil.saveInt(this, "text_size_change_is_default", date);
        if (date == 0) {
            rightImg.setImageResource(R.drawable.ic_size_add);
            tvTitle.setTextSize(22);
            tvTime.setTextSize(13);
            tvSee.setTextSize(13);
            tvContent.setTextSize(19);
        } else {
            rightImg.setImageResource(R.drawable.ic_size_reduce);
            tvTitle.setTextSize(24);
            tvTime.setTextSize(14);
            tvSee.setTextSize(14);
            tvContent.setTextSize(21);
        }

    }

    private void initIntent() {
        id = getIntent().getLongExtra(ARG_ID, 0);
    }

    private void initView() {
        setTitle("公告");

        // One listener is shared by the link text and the button, so both open the same PDF under
        // the same title.
        View.OnClickListener showPdf = v -> {
            if (!TextUtils.isEmpty(pdfUrl)) {
                PdfDetailActivity.start(v.getContext(), pdfUrl, "公告");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        tvSee.setOnClickListener(showPdf);
        btnSee.setOnClickListener(showPdf);

        // The refresh view reruns the whole request, progress state included.
        findViewById(R.id.tv_refresh).setOnClickListener(v -> {
            requestData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    private void requestData() {
        // The progress view stays until the subscriber shows content or an error, or the filter
        // closes the screen.
        progressWidget.showProgress();
        disposable = ApiFactory.getHzInfoApi().announceDetail(id)
                .filter(result -> {
                    // && binds tighter than ||, so a null data counts as empty on its own, and
                    // otherwise both content and pdfLink must be empty. A PDF-only announcement
                    // with content "" still passes.
                    boolean isEmpty = result.data == null || TextUtils.isEmpty(result.data.content) && TextUtils.isEmpty(result.data.pdfLink);
                    if (isEmpty) {
                        ToastUtil.getInstance().showToast("没有数据");
                        // Returning false emits nothing further, so the progress view is never
                        // switched while the activity closes.
                        finish();
                    }
                    return !isEmpty;
                })
                .map(result -> result.data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    progressWidget.showContent();

                    pdfUrl = result.pdfLink;
                    // INVISIBLE rather than GONE keeps the link's space in the layout.
                    tvSee.setVisibility(TextUtils.isEmpty(pdfUrl) ? View.INVISIBLE : View.VISIBLE);

                    tvTitle.setText(result.title);

                    // Joda's DateTime(long) reads publishTime as epoch milliseconds; 0 or a
                    // negative value leaves the time text unchanged.
                    if (result.publishTime > 0) {
                        tvTime.setText(new DateTime(result.publishTime).toString("yyyy-MM-dd"));
                    }

                    // With no body text, the empty layout holding the PDF button replaces the
                    // content view.
                    if (TextUtils.isEmpty(result.content)) {
                        tvContent.setVisibility(View.GONE);
                        layoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        tvContent.setText(result.content);
                        tvContent.setVisibility(View.VISIBLE);
                        layoutEmpty.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    progressWidget.showError();
                    throwable.printStackTrace();
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels a request still in flight so its callbacks do not touch views after unbind.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        bind.unbind();

        try {
            // Mirrors the registration in onCreate; a failure is only printed.
            BusProvider.getInstance().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The NBS calls here and in the lifecycle methods below only report to the monitoring
        // agent around the normal super call.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }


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
