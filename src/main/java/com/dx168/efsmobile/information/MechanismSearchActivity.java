/*
 * Lets the user search names by text, showing stored past picks while the box is empty and server
 * results once it has text. initView gives both lists one shared item listener, and the text
 * watcher switches between history mode (history layout shown, progress widget hidden) and result
 * mode (the reverse). That visibility is what the listener reads to tell which list was tapped.
 * Picks from the results are appended to a newline-separated preference string under
 * "new_history", which showHistory trims to the newest six. requestData keeps at most one query in
 * flight through RxJava and reports results or an empty state in the progress widget.
 */
package com.dx168.efsmobile.information;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.widget.ProgressWidget;
import com.nortevio.tools.SharedPreferenceUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;

public class MechanismSearchActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;
    /**
     * Wraps the result list area; its visibility marks result mode, and its content and empty
     * states report the query outcome.
     */
    private ProgressWidget progressWidget;
    /**
     * Holds the server results for the current text.
     */
    private BaseRecyclerViewAdapter<String> viewAdapter;
    /**
     * Holds the stored history entries shown while the box is empty.
     */
    private BaseRecyclerViewAdapter<String> historyAdapter;
    private EditText editText;
    private LinearLayout layout;
    private ImageView ivClear;
    /**
     * The in-flight search, kept so a new search or onDestroy can cancel it.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mechanism_search);

        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        layout = findViewById(R.id.layout);
        ivClear = findViewById(R.id.iv_clear);
        RecyclerView mRecycler = findViewById(R.id.recycler);
        viewAdapter = new BaseRecyclerViewAdapter<String>(R.layout.item_mechanism_search) {
            @Override
            protected void convert(BaseViewHolder holder, String bean) {
                holder.setText(R.id.tv_name, bean);
            }
        };
        historyAdapter = new BaseRecyclerViewAdapter<String>(R.layout.item_mechanism_search) {
            @Override
            protected void convert(BaseViewHolder holder, String bean) {
                holder.setText(R.id.tv_name, bean);
                // History rows reuse the result item layout but hide the next arrow.
                holder.getView(R.id.iv_next).setVisibility(View.GONE);
            }
        };
        ((RecyclerView) findViewById(R.id.recycler_history)).setAdapter(historyAdapter);
        mRecycler.setAdapter(viewAdapter);
        // One listener serves both lists, so its arguments cannot tell them apart. It relies on
        // progressWidget being shown only in result mode (text non-empty) and hidden in history
        // mode. The field is read at click time, after it is assigned below.
        BaseRecyclerViewAdapter.OnItemClickListener listener = (adapter, view, position) -> {
            if (progressWidget.isShown()) {
                MechanismActivity.startMechanism(view.getContext(), viewAdapter.getItem(position));
                // History is one string of names joined by \n. A newline is added first only when
                // something is already stored, so the first entry has no leading separator: stored
                // "A" plus pick "B" becomes "A\nB".
                String history = SharedPreferenceUtil.getString(view.getContext(), "new_history", "");
                if (!history.isEmpty()) {
                    history = history.concat("\n");
                }
                String item = viewAdapter.getItem(position);
                // This compares against each stored entry as a whole. A name already stored as
                // an entry is not stored again.
                if (!Arrays.asList(history.split("\n")).contains(item)) {
                    SharedPreferenceUtil.saveString(view.getContext(),
                            "new_history", history.concat(item));
                }
            } else {
                // History mode opens the tapped stored name without changing the stored list.
                MechanismActivity.startMechanism(view.getContext(), historyAdapter.getItem(position));
            }
        };
        viewAdapter.setOnItemClickListener(listener);
        historyAdapter.setOnItemClickListener(listener);
        editText = findViewById(R.id.edit);

        View.OnClickListener clickListener = v -> {
            switch (v.getId()) {
                // Hides the keyboard before searching; requestData itself ignores an empty box.
                case R.id.tv_search:    //搜索
                    hideSoftKeyboard();
                    requestData();
                    break;
                // Clears both the visible list and the stored string, so the next showHistory
                // finds nothing and keeps the layout hidden.
                case R.id.tv_clear:     //清空历史
                    layout.setVisibility(View.GONE);
                    historyAdapter.setDatas(new ArrayList<>());
                    SharedPreferenceUtil.saveString(this, "new_history", "");
                    break;
                case R.id.iv_clear: //删除搜索内容
                    editText.setText("");
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        findViewById(R.id.tv_search).setOnClickListener(clickListener);
        findViewById(R.id.tv_clear).setOnClickListener(clickListener);
        ivClear.setOnClickListener(clickListener);

        // Must be assigned before showHistory, which sets this widget's visibility when history
        // exists.
        progressWidget = findViewById(R.id.progress_widget);
        progressWidget.showContent();
        showHistory();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box returns to history mode: it reloads history, which may have grown
                // from picks, drops old results and hides the result area. Text only enters result
                // mode; no query runs until the search button is pressed.
                if (TextUtils.isEmpty(s)) {
                    showHistory();
                    ivClear.setVisibility(View.GONE);
                    viewAdapter.setDatas(new ArrayList<>());
                    progressWidget.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                    progressWidget.setVisibility(View.VISIBLE);
                    layout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 加载历史
     */
    private void showHistory() {
        // With nothing stored, the history layout stays hidden and the progress widget's
        // visibility is left as it was.
        final String text = SharedPreferenceUtil.getString(this, "new_history", "");
        if (text.isEmpty()) {
            layout.setVisibility(View.GONE);
        } else {
            progressWidget.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            final String[] split = text.split("\n");
            // Only the newest six entries are kept, and the trimmed list is written back so
            // storage stops growing. With eight entries A..H, copying starts at index 8-6=2 and
            // keeps C..H.
            if (split.length > 6) {
                final String[] strings = new String[6];
                System.arraycopy(split, split.length - 6, strings, 0, 6);
                historyAdapter.setDatas(Arrays.asList(strings));
                SharedPreferenceUtil.saveString(this, "new_history", TextUtils.join("\n", strings));
            } else {
                historyAdapter.setDatas(Arrays.asList(split));
            }
        }
    }

    @Override
    protected void onInitToolBar(Toolbar toolbar) {
        super.onInitToolBar(toolbar);
        setTitle("搜索机构名称");
        setStatusBarColor(Color.WHITE, false);
        ((TextView) toolbar.findViewById(R.id.common_toolbar_title)).setTextColor(ContextCompat.getColor(this, R.color.home_funcs_text));
        toolbar.setBackgroundColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
    }

    private void requestData() {
        final String search = editText.getText().toString();
        if (TextUtils.isEmpty(search)) {
            return;
        }
        // Cancels any earlier request so a slower old reply cannot overwrite newer results.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = ApiFactory.getHzInfoApi().researchReportSearch(search)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stringData -> {
                    // Runs on the main thread, so it updates the adapter and widget directly; a
                    // null or empty data list shows the empty state.
                    boolean isEmpty = stringData.data == null || stringData.data.isEmpty();
                    viewAdapter.setDatas(stringData.data);
                    if (isEmpty) {
                        progressWidget.showEmpty();
                    } else {
                        progressWidget.showContent();
                    }
                }, throwable -> {
                    // Any failure is shown the same way as no matches.
                    progressWidget.showEmpty();
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending request so its callback does not touch the views of a destroyed
        // activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This and the lifecycle overrides below only wrap the base behaviour with monitoring
        // agent calls: begin hooks before super, end hooks after it.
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
