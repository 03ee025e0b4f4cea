/*
 * Lists the saved scan history entries and lets the user open, delete or rename them, writing the
 * list back only if something changed. onCreate loads the entries from ScanHistoryManager and
 * hands that same list to the adapter, which edits it in place and sets isModified on each delete
 * or rename. onDestroy saves the list when that flag is set. Tapping a row opens its URL in
 * WxActivity, the close button removes the row, and a long press opens a naming dialog. The other
 * lifecycle overrides only report timing to a tracing SDK.
 */
package com.obnoria.weex.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obnoria.weex.R;
import com.obnoria.weex.data.ScanHistoryBean;
import com.obnoria.weex.util.ScanHistoryManager;

import java.util.List;

public class ScanHistoryActivity extends AppCompatActivity {

    public NBSTraceUnit _nbs_trace;
    private Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_history);
        RecyclerView recyclerView = findViewById(R.id.rv_scan_history);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Item changes never resize the RecyclerView itself, so it can skip measuring itself again
        // when the data changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        List<ScanHistoryBean> data = ScanHistoryManager.getScanHistories(this);
        // Keeping the adapter lets onDestroy read its flag and its edited list.
        recyclerView.setAdapter(adapter = new Adapter(this, data));
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saving happens once, on destroy, not after each edit; the list written is the one the
        // adapter changed in place.
        if (adapter.isModified) {
            ScanHistoryManager.updateScanHistories(this, adapter.histories);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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


    private static class Adapter extends RecyclerView.Adapter<Adapter.Holder> {


        public Adapter(Context context, List<ScanHistoryBean> data) {
            this.context = context;
            histories = data;
        }


        Context context;
        private List<ScanHistoryBean> histories;
        /**
         * Becomes true on any delete or confirmed rename, even when the rename keeps the same
         * text.
         */
        private boolean isModified = false;


        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_scan_history, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Rows without a name show the URL as their title and hide the second line; named rows
            // show the name and the URL.
            if (TextUtils.isEmpty(histories.get(position).name)) {
                holder.tvName.setText(histories.get(position).url);
                holder.tvUrl.setVisibility(View.GONE);
            } else {
                holder.tvName.setText(histories.get(position).name);
                holder.tvUrl.setText(histories.get(position).url);
                holder.tvUrl.setVisibility(View.VISIBLE);
            }
            // The lambdas capture this bind's position; each edit below calls
            // notifyDataSetChanged, so the rows are bound again with their new positions.
            holder.itemView.setOnClickListener(v -> {
                WxActivity.startWithUrl(context, histories.get(position).url, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            holder.ibClose.setOnClickListener(v -> {
                isModified = true;
                histories.remove(position);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Returning true consumes the long press, so the row's click listener does not also
            // open the page.
            holder.itemView.setOnLongClickListener((v) -> {
                showInputDialog(position);
                return true;
            });
        }

        /**
         * Prefills the field with the current name. Confirming stores the text exactly as typed,
         * so an empty entry clears the name and the row falls back to showing its URL.
         */
        private void showInputDialog(int position) {
            EditText editText = new EditText(context);
            if (!TextUtils.isEmpty(histories.get(position).name)) {
                editText.setText(histories.get(position).name);
            }
            new AlertDialog.Builder(context)
                    .setTitle("输入名称：")
                    .setView(editText)
                    .setPositiveButton("确定", (dialog, which) -> {
                        String name = editText.getText().toString();
                        histories.get(position).name = name;
                        isModified = true;
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    })
                    .show();
        }


        @Override
        public int getItemCount() {
            return histories.size();
        }

        private static class Holder extends RecyclerView.ViewHolder {

            TextView tvName;
            TextView tvUrl;
            ImageButton ibClose;

            public Holder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                tvUrl = itemView.findViewById(R.id.tv_url);
                ibClose = itemView.findViewById(R.id.ib_close);
            }
        }
    }

}
