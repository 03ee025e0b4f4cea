/*
 * Collects a feedback report: the user picks one of four issue types, types a description, can
 * attach an image and a contact, and submits through FeedbackPresenter, which reports back through
 * the FeedbackView callbacks showProgress, onSuccess and sensor. The chosen type is held as
 * selectPosition, an index shared by the ivs and tvs lists, and as a label string that is put in
 * front of the description on submit. The description field refuses focus until a type is chosen.
 * The text watcher enables the submit button only when the description is non-blank and a type is
 * set. The lifecycle overrides wrap their super calls in NBS tracing calls.
 */
package com.dx168.efsmobile.me.feedback;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.tools.GlideApp;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.ToastUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.utils.DeviceUtils;
import com.dx168.efsmobile.widgets.AvatarSelectWindow;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.obnoria.applypermission.PermissionChecker;

import java.util.List;

public class FeedbackActivity extends BaseActivity implements FeedbackView {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.ll_root)
    LinearLayout rootLayout;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_count)
    TextView tvTextLength;
    @BindView(R.id.iv_pic)
    ImageView ivAddImg;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_confirm)
    Button tvCommit;
    @BindView(R.id.pb)
    ProgressBar progressBar;
    /**
     * The order here (bug, suggestion, function, diss) defines the indices 0 to 3 used by
     * selectPosition, and tvs must use the same order.
     */
    @BindViews({R.id.iv_bug, R.id.iv_sug, R.id.iv_func, R.id.iv_diss})
    List<ImageView> ivs;
    @BindViews({R.id.tv_bug, R.id.tv_sug, R.id.tv_func, R.id.tv_diss})
    List<TextView> tvs;

    /**
     * Popup for picking or deleting the attached image; its delete callback is set in initView.
     */
    private AvatarSelectWindow avatarSelectWindow;
    /**
     * Path of the attached image, or null when there is none; commit picks the presenter overload
     * from whether it is empty.
     */
    private String imgPath;

    private FeedbackPresenter presenter;

    /**
     * Index into ivs and tvs of the chosen type, -1 until the user picks one; the description
     * focus listener uses -1 to block typing.
     */
    private int selectPosition = -1;
    /**
     * Previous value of selectPosition, captured at the start of each onTypeClick so the old item
     * can be reset to its default look.
     */
    private int beforeSelectPosition = -1;

    /**
     * Label for the chosen type, put in front of the description on commit; empty means no type,
     * which keeps the submit button disabled.
     */
    private String feedBackType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and activityCreateEndIns closes it after initView,
        // so the whole setup is measured.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding must come before the presenter and initView, because initView attaches listeners
        // to the bound views.
        ButterKnife.bind(this);
        presenter = new FeedbackPresenter(this);
        setStatusBarColor(getResources().getColor(R.color.white));
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the activity's own teardown.
        presenter.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; the result comes from the upload_result extra, is shown in
        // the add-image view, and turns on the popup's delete option so the image can be removed.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                imgPath = data.getStringExtra("upload_result");
                GlideApp.with(this).load(imgPath).into(ivAddImg);
                avatarSelectWindow.setDeleteTvVisible(true);
            }
        }
    }

    private void initView() {
        avatarSelectWindow = new AvatarSelectWindow(this);
        avatarSelectWindow.setTitle("添加图片");
        // Deleting restores the add placeholder and clears imgPath, so the next commit uses the
        // overload without an image.
        avatarSelectWindow.setOnDeletePicListener(() -> {
            ivAddImg.setImageResource(R.drawable.ic_fb_add);
            imgPath = null;
            avatarSelectWindow.setDeleteTvVisible(false);
        });
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    SensorsAnalyticsData.sensorsCommonClick(FeedbackActivity.this, "my_feedback_ac");
                    // With no type chosen, focus is dropped again and a toast asks for a type
                    // first, so the description cannot be typed before the label exists.
                    if (selectPosition == -1) {
                        etContent.clearFocus();
                        etContent.setSelected(false);
                        ToastUtil.getInstance().showToast("请先选择问题类型", 1);
                    }
                }
            }
        });
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    SensorsAnalyticsData.sensorsCommonClick(FeedbackActivity.this, "my_feedback_acph");
                }
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw length, spaces included, e.g. 12/200 for twelve
                // characters.
                if (!TextUtils.isEmpty(s)) {
                    tvTextLength.setText(String.valueOf(s.length()) + "/200");
                } else {
                    tvTextLength.setText("0/200");
                }
                // Enabled only when the trimmed text is non-empty and a type is set; for text made
                // only of spaces this is false even though the counter shows a nonzero length.
                boolean commitEnable = !TextUtils.isEmpty(etContent.getText().toString().trim()) &&
                        !TextUtils.isEmpty(feedBackType);
                tvCommit.setEnabled(commitEnable);
                // The disabled state is shown with a translucent white text color.
                if (commitEnable) {
                    tvCommit.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    tvCommit.setTextColor(Color.parseColor("#99ffffff"));
                }
            }
        });
    }

    @OnClick({R.id.ll_bug, R.id.ll_diss, R.id.ll_func, R.id.ll_sug})
    void onTypeClick(View v) {
        // Example: tapping ll_sug after ll_bug sets beforeSelectPosition to 0 and selectPosition
        // to 1, so item 1 gets its highlighted icon and dark text, and item 0 gets back its
        // default icon and normal text.
        beforeSelectPosition = selectPosition;
        switch (v.getId()) {
            case R.id.ll_bug:
                selectPosition = 0;
                break;
            case R.id.ll_sug:
                selectPosition = 1;
                break;
            case R.id.ll_func:
                selectPosition = 2;
                break;
            case R.id.ll_diss:
                selectPosition = 3;
                break;
        }
        // Tapping the type that is already chosen changes nothing and sends no analytics event.
        if (selectPosition == beforeSelectPosition) return;
        SensorsAnalyticsData.sensorsCommonClick(this, "my_feedback_type");
        switch (selectPosition) {
            case 0:
                ivs.get(selectPosition).setImageResource(R.drawable.ic_fb_bug);
                feedBackType = "【BUG反馈】";
                break;
            case 1:
                ivs.get(selectPosition).setImageResource(R.drawable.ic_fb_sug);
                feedBackType = "【产品意见】";
                break;
            case 2:
                ivs.get(selectPosition).setImageResource(R.drawable.ic_fb_func);
                feedBackType = "【想要新功能】";
                break;
            case 3:
                ivs.get(selectPosition).setImageResource(R.drawable.ic_fb_diss);
                feedBackType = "【就是吐槽】";
                break;
        }
        tvs.get(selectPosition).setTextColor(getResources().getColor(R.color.common_text_dark));
        // On the first pick there is no previous item to reset.
        if (beforeSelectPosition != -1) {
            tvs.get(beforeSelectPosition).setTextColor(getResources().getColor(R.color.common_text_normal));
            switch (beforeSelectPosition) {
                case 0:
                    ivs.get(beforeSelectPosition).setImageResource(R.drawable.ic_fb_bug_def);
                    break;
                case 1:
                    ivs.get(beforeSelectPosition).setImageResource(R.drawable.ic_fb_sug_def);
                    break;
                case 2:
                    ivs.get(beforeSelectPosition).setImageResource(R.drawable.ic_fb_func_def);
                    break;
                case 3:
                    ivs.get(beforeSelectPosition).setImageResource(R.drawable.ic_fb_diss_def);
                    break;
            }
        }
    }

    @OnClick(R.id.iv_pic)
    void addImg() {
        SensorsAnalyticsData.sensorsCommonClick(this, "my_feedback_pic");
        // The popup opens only after the permission group is granted; the soft keyboard is hidden
        // first so it does not cover the popup.
        PermissionChecker
                .create(this, PermissionChecker.GROUP_FEEDBACK_IMG)
                .check(() -> {
                    DeviceUtils.hideInputSoftFromWindowMethod(this, getCurrentFocus());
                    avatarSelectWindow.showAtLocation(rootLayout);
                });
    }

    @OnClick(R.id.iv_title_left_image)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_confirm)
    void commit(View v) {
        String contact = etPhone.getText().toString().trim();
        // The description is the type label followed by the untrimmed text, while the contact is
        // trimmed.
        String desc = this.feedBackType + etContent.getText().toString();
        // Without an image the two-argument presenter call is used; otherwise the image path is
        // passed as well.
        if (TextUtils.isEmpty(imgPath)) {
            presenter.feedback(contact, desc);
        } else {
            presenter.feedback(contact, desc, imgPath);
        }
    }

    @Override
    public void showProgress(boolean pb) {
        // While a request runs, the button and both fields are disabled to block edits and repeat
        // submits; hiding the progress bar enables all three again without rechecking the text.
        if (pb) {
            progressBar.setVisibility(View.VISIBLE);
            tvCommit.setEnabled(false);
            etContent.setEnabled(false);
            etPhone.setEnabled(false);
        } else {
            progressBar.setVisibility(View.GONE);
            tvCommit.setEnabled(true);
            etContent.setEnabled(true);
            etPhone.setEnabled(true);
        }
    }

    @Override
    public void onSuccess() {
        // After success the inputs stay disabled, and the screen closes 3000 ms later through a
        // delayed post on the button.
        tvCommit.setEnabled(false);
        etContent.setEnabled(false);
        etPhone.setEnabled(false);
        tvCommit.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 3000);
    }

    @Override
    public void sensor() {
        // Analytics event, sent when the presenter asks for it.
        SensorsAnalyticsData.sensorsCommonClick(this, "lz_feedback");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key event with the NBS agent before normal handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls surround super so the NBS agent can time the restart; onResume and
        // onStart follow the same pattern.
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
        // Tells the NBS state monitor that the activity stopped before the base class handles it.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
