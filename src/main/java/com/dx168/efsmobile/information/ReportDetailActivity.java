/*
 * Shows one research report, loaded by the id passed in its start intent, with a title, source,
 * rating tag, text body and a link to a PDF version. onCreate registers on the event bus and calls
 * initView, which binds the views, wires the click handlers, starts requestData and applies the
 * stored text size. requestData fetches the report on an io thread and fills the views on the main
 * thread, and onDestroy disposes that request and unregisters from the bus. The text size is a 0/1
 * value kept in shared preferences, changed by the toolbar button or by a bus event, and reapplied
 * on each start.
 */
package com.dx168.efsmobile.information;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.data.NewsInfoDetailBean;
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

public class ReportDetailActivity extends BaseActivity {

    /**
     * Intent extra key shared by startReportDetail and initView.
     */
    private static final String REPORT_ID = "reportId";

    private TextView tvTitle;
    private TextView tvTag;
    private TextView tvSource;
    private TextView tvContent;
    private TextView tvAbstract;
    private Disposable disposable;
    private ProgressWidget progressWidget;
    /**
     * Id read from the intent; it is 0 when the extra is absent.
     */
    private long reportId;
    private View layout;
    private View scroll;
    /**
     * Set by each successful load and checked before opening the PDF screen.
     */
    private String pdfUrl;
    private TextView tvSee;
    private ImageView rightImg;

    public static void startReportDetail(Context context, long reportId) {
        context.startActivity(new Intent(context, ReportDetailActivity.class)
                .putExtra(REPORT_ID, reportId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Performance-tracing hooks wrap this and the other lifecycle methods without changing
        // their behavior.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);

        try {
            // The register call is wrapped because the bus throws if this object is already
            // registered; the error is only logged.
            BusProvider.getInstance().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }


        initView();

        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onInitToolBar(Toolbar toolbar) {
        super.onInitToolBar(toolbar);
        setTitle("研报");
        setStatusBarColor(Color.WHITE,false);
        TextView titleView = (TextView) toolbar.findViewById(R.id.common_toolbar_title);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(ContextCompat.getColor(this, R.color.home_funcs_text));
        toolbar.setBackgroundColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        toolbar.findViewById(R.id.common_toolbar_right_text_action).setVisibility(View.GONE);
        rightImg = (ImageView) toolbar.findViewById(R.id.common_toolbar_right_image_action);
        rightImg.setVisibility(View.VISIBLE);
        // Toggles the size flag: a stored 0 applies and saves 1, and any other value applies and
        // saves 0.
        rightImg.setOnClickListener(v -> {
            //点击
            if (SharedPreferenceUtil.getInt(ReportDetailActivity.this, "text_size_change_is_default",0) == 0) {
                styleSizeChange(1);
            } else {
                styleSizeChange(0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Bus handler that applies a size choice made elsewhere, so this screen follows the same
     * setting.
     */
    @Subscribe
    public void textSizeChange(Event.TextSizeChangeClickEvent event) {
        styleSizeChange(event.data);
    }

    /**
     * Saves the value before resizing, so the next screen start reads it back. 0 gives the default
     * sizes, for example a title of 22, and any other value gives larger ones, for example 24. It
     * needs rightImg and every text view to be assigned already.
     */
    private void styleSizeChange(int value) {
        SharedPreferenceUtil.saveInt(ReportDetailActivity.this, "text_size_change_is_default",value);
        if (value == 0) {
            rightImg.setImageResource(R.drawable.ic_size_add);
            tvTitle.setTextSize(22);
            tvSee.setTextSize(13);
            tvSource.setTextSize(13);
            tvTag.setTextSize(13);
            tvContent.setTextSize(19);
            tvAbstract.setTextSize(21);
        } else {
            rightImg.setImageResource(R.drawable.ic_size_reduce);
            tvTitle.setTextSize(24);
            tvSee.setTextSize(14);
            tvSource.setTextSize(14);
            tvTag.setTextSize(14);
            tvContent.setTextSize(21);
            tvAbstract.setTextSize(22);
        }
    }

    private void initHighlight() {
        SharedPreferenceUtil.getBoolean(ReportDetailActivity.this, "highlihtfirst", true);
    }

    private void initView() {
        reportId = getIntent().getLongExtra(REPORT_ID, 0);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvSource = (TextView) findViewById(R.id.tv_source);
        tvAbstract = (TextView) findViewById(R.id.tv_abstract);
        tvTag = (TextView) findViewById(R.id.tv_tag);
        scroll = findViewById(R.id.scroll);
        layout = findViewById(R.id.layout);
        progressWidget = (ProgressWidget) findViewById(R.id.progress_widget);
        tvSee = (TextView) findViewById(R.id.tv_see);


        // The see-PDF label and the button take the same up color. mutate() gives each wrapped
        // drawable its own state, so tinting it does not change other views that load the same
        // resource.
        Drawable drawable = ContextCompat.getDrawable(tvTag.getContext(), R.drawable.shape_signin_folies);

        ColorStateList color = getColor(tvTag, R.color.text_home_quote_up_color);
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(drawable, color);
            tvSee.setBackground(drawable);
        }

        Button btnSee = (Button) findViewById(R.id.btn_see);
        Drawable drawable1 = ContextCompat.getDrawable(tvTag.getContext(), R.drawable.bg_pay_for_ask);
        if (drawable1 != null) {
            drawable1 = DrawableCompat.wrap(drawable1).mutate();
            DrawableCompat.setTintList(drawable1, color);
            btnSee.setBackground(drawable1);
        }

        // One handler for three views: the refresh view reloads the report, and the other two open
        // the PDF screen only when the last load gave a URL.
        View.OnClickListener listener = v -> {
            if (v.getId() == R.id.tv_refresh) {
                requestData();
            } else {
                if (!TextUtils.isEmpty(pdfUrl)) {
                    PdfDetailActivity.start(v.getContext(), pdfUrl, "研报");
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        tvSee.setOnClickListener(listener);
        btnSee.setOnClickListener(listener);
        findViewById(R.id.tv_refresh).setOnClickListener(listener);

        requestData();
        initHighlight();

        // Applied after the request starts, so the stored size is in place before the data
        // arrives.
        styleSizeChange(SharedPreferenceUtil.getInt(ReportDetailActivity.this, "text_size_change_is_default",0));
    }

    private void requestData() {
        progressWidget.showProgress();
        disposable = ApiFactory.getHzInfoApi().researchReportDetail(reportId)
                .filter(result -> {
                    // A result counts as empty when data is null or both content and pdfUrl are
                    // empty. Such a result shows a toast and closes the screen, and since the
                    // filter drops it, the subscriber never runs and the progress state is never
                    // replaced.
                    boolean empty = result.data == null || (TextUtils.isEmpty(result.data.content) && TextUtils.isEmpty(result.data.pdfUrl));
                    if (empty) {
                        ToastUtil.getInstance().showToast("没有数据");
                        finish();
                    }
                    return !empty;
                })
                .map(result -> result.data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The PDF link is hidden with INVISIBLE rather than GONE, so it keeps its
                    // space in the layout.
                    progressWidget.showContent();
                    pdfUrl = result.pdfUrl;
                    tvSee.setVisibility(TextUtils.isEmpty(pdfUrl) ? View.INVISIBLE : View.VISIBLE);
                    tvTitle.setText(result.title);
                    tvSource.setText(result.orgName);
                    tvContent.setText(result.content);
                    // With no text body, the scroll view is hidden and the other layout is shown
                    // in its place.
                    if (TextUtils.isEmpty(result.content)) {
                        scroll.setVisibility(View.GONE);
                        layout.setVisibility(View.VISIBLE);
                    } else {
                        scroll.setVisibility(View.VISIBLE);
                        layout.setVisibility(View.GONE);
                    }

                    Drawable drawable = ContextCompat.getDrawable(tvTag.getContext(), R.drawable.shape_signin_folies);
                    if (drawable != null) {
                        drawable = DrawableCompat.wrap(drawable).mutate();
                        ColorStateList color;
                        // The rating picks the tag color, and the tag text uses the same color. A
                        // ratingId of 2 gives the down color, 3 gives the tip color, and 4 or more
                        // gives the up color.
                        if (result.ratingId < 3) {
                            color = getColor(tvTag, R.color.text_home_quote_down_color);
                            DrawableCompat.setTintList(drawable, color);
                        } else if (result.ratingId < 4) {
                            color = getColor(tvTag, R.color.home_tip_two_text);
                            DrawableCompat.setTintList(drawable, color);
                        } else {
                            color = getColor(tvTag, R.color.text_home_quote_up_color);
                            DrawableCompat.setTintList(drawable, color);
                        }
                        tvTag.setBackground(drawable);
                        tvTag.setTextColor(color);
                    }

                    // A null rating label hides the tag entirely, even though it was tinted above.
                    String ratingType = result.getRatingType();
                    if (ratingType == null) {
                        tvTag.setVisibility(View.GONE);
                    } else {
                        tvTag.setVisibility(View.VISIBLE);
                        tvTag.setText(ratingType);
                    }
                }, throwable -> {
                    // On failure the progress widget shows its error state, where the refresh view
                    // can call requestData again.
                    progressWidget.showError();
                    throwable.printStackTrace();
                });
    }

    /**
     * Turns a color resource into a single-color list for tinting, resolved through the view's
     * context.
     */
    private ColorStateList getColor(View view, int color) {
        return ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), color));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing a request that is still running stops it from writing to views after the
        // screen is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        try {
            // The bus throws when unregistering an object that is not registered, for example if
            // the earlier register failed, so the error is caught and logged.
            BusProvider.getInstance().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    public NBSTraceUnit _nbs_trace;

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();

    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();

    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();

    }
}
