/*
 * Shows and edits the signed-in user's single delivery address. onCreate loads any saved address
 * through query, which fills the four inputs and enables both buttons. Four text watchers then
 * keep the submit and delete buttons in step as the user types. Submit validates the fields and
 * posts them with the phone encrypted, closing the screen on success, while delete asks for
 * confirmation and then clears the form. Both network calls are added to one CompositeSubscription
 * that onDestroy unsubscribes, so no result reaches the views after the screen is gone.
 */
package com.dx168.efsmobile.me;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.utils.PhoneUtils;
import com.nortevio.data.AESUtil;
import com.nortevio.data.AddressBean;
import com.nortevio.tools.JsonReqBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.me.feedback.MyTextWatcher;
import com.dx168.efsmobile.me.widget.SelectAddressWindow;
import com.dx168.efsmobile.utils.Server;
import com.dx168.efsmobile.widgets.dialog.FuturesBaseDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.altavex.app.DynamicConfig;
import com.altavex.base.config.DynamicConfigHelper;
import com.belromex.library.provider.ApiFactory;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 我的  -》 我的地址
 */
public class MyAddressActivity extends BaseActivity {
    /**
     * Trace handle for the performance instrumentation hooks; nothing in this class reads it.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_detail_position)
    EditText etDetailLocation;
    @BindView(R.id.tv_choose_location)
    TextView tvChooseLocation;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.iv_choose_location)
    ImageView ivChooseLocation;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Collects the load and save requests so onDestroy can cancel both at once. Once unsubscribed,
     * it cancels anything added to it later, so it is not reused after destroy.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the timed span covers the whole creation, and it
        // is closed by activityCreateEndIns at the end of this method.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);

        // Binding must run before query and the watchers below, since both use the bound view
        // fields, which would otherwise still be null.
        ButterKnife.bind(this);

        SensorsAnalyticsData.sensorsCommonClick(this, "my_address_management_page");
        // Refreshes the region-scoped dynamic config, passing the current server id as text.
        DynamicConfigHelper.getInstance().updateConfig(DynamicConfig.REGION_CONFIG, "1009", String.valueOf(Server.VARIANT.serverId));
        // The request runs on an io thread and its result is delivered on the main thread, which
        // is busy with onCreate until it returns. So the watchers registered below are always in
        // place before the loaded values are written into the fields.
        query();

        // All four watchers follow one rule. Emptying a field disables submit at once, while
        // filling it enables delete and enables submit only if the other three are also non-empty.
        // For example, with name, area and detail filled and phone empty, submit stays disabled
        // until the first phone character is typed. No watcher ever disables delete.
        etName.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s.toString())) {
                    tvSubmit.setEnabled(false);
                }else {
                    tvDelete.setEnabled(true);
                    if(!TextUtils.isEmpty(etPhone.getText().toString())
                            && !TextUtils.isEmpty(tvChooseLocation.getText().toString())
                            && !TextUtils.isEmpty(etDetailLocation.getText().toString())) {
                        tvSubmit.setEnabled(true);
                    }
                }
            }
        });

        etPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s.toString())) {
                    tvSubmit.setEnabled(false);
                }else {
                    tvDelete.setEnabled(true);
                    if(!TextUtils.isEmpty(etName.getText().toString())
                            && !TextUtils.isEmpty(tvChooseLocation.getText().toString())
                            && !TextUtils.isEmpty(etDetailLocation.getText().toString())) {
                        tvSubmit.setEnabled(true);
                    }
                }
            }
        });

        // In this class the area label is set only by the address popup, query or delete, yet it
        // gets a watcher too so those setText calls feed the same button rule.
        tvChooseLocation.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s.toString())) {
                    tvSubmit.setEnabled(false);
                }else {
                    tvDelete.setEnabled(true);
                    if(!TextUtils.isEmpty(etName.getText().toString())
                            && !TextUtils.isEmpty(etPhone.getText().toString())
                            && !TextUtils.isEmpty(etDetailLocation.getText().toString())) {
                        tvSubmit.setEnabled(true);
                    }
                }
            }
        });

        etDetailLocation.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s.toString())) {
                    tvSubmit.setEnabled(false);
                }else {
                    tvDelete.setEnabled(true);
                    if(!TextUtils.isEmpty(etName.getText().toString())
                            && !TextUtils.isEmpty(etPhone.getText().toString())
                            && !TextUtils.isEmpty(tvChooseLocation.getText().toString())) {
                        tvSubmit.setEnabled(true);
                    }
                }
            }
        });

        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * One handler serves every bound click; the binding class forwards each view's click here and
     * the view id picks the action.
     */
    @OnClick({R.id.iv_title_left_image, R.id.tv_choose_location, R.id.tv_delete, R.id.iv_choose_location, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left_image:
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_delete:
                // The confirmation opens only while delete is enabled, which the watchers and
                // query turn on and delete turns off.
                if(tvDelete.isEnabled()) {
                    showConfirmDelete();
                }
                break;
            case R.id.iv_choose_location:
            case R.id.tv_choose_location:
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before the popup opens so it does not cover it. The null
                // check covers getSystemService returning no manager.
                if(imm != null)
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                SelectAddressWindow addressWindow = new SelectAddressWindow(this);
                // The popup receives the current area text. Its finish callback writes the chosen
                // address back into the label, which fires that label's watcher.
                addressWindow.setSelectLocation(tvChooseLocation.getText().toString());
                addressWindow.OnAddressFinishClickListener(address -> {
                    tvChooseLocation.setText(address);
                });
                // Restores the window to full opacity when the popup reports that it was
                // dismissed, undoing the 0.5 dimming set below.
                addressWindow.setOnWindowDismissListener(() -> {
                    backgroundAlpha(1f);
                });
                addressWindow.showAtLocation(tvChooseLocation);
                // Dimming is applied after showing, so the page behind appears at half opacity
                // while the popup is open.
                backgroundAlpha(0.5f);
                break;
            default:
                break;
        }
    }

    /**
     * Changes the alpha of this activity's own window attributes. The only values used here are
     * 0.5 while the popup is shown and 1 after it is dismissed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        this.getWindow().setAttributes(lp);
    }

    /**
     * 查询地址
     */
    private void query() {
        // Loads the saved address for the current user and server. On success with data, writing
        // each field fires its watcher, and both buttons are then enabled outright. A failed
        // result, null data or a thrown error leaves the form empty and unchanged.
        compositeSubscription.add(ApiFactory.getSaasApi()
                .getAddress(UserHelper.getInstance().getUserInfo().getUserId(), Server.VARIANT.serverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if(result.isSuccess()) {
                        AddressBean addressBean = result.data;
                        if(addressBean != null) {
                            etName.setText(addressBean.name);
                            // The phone arrives encrypted and is decrypted for display; submit
                            // encrypts it again with the same helper before sending.
                            etPhone.setText(AESUtil.decrypt(addressBean.mobileAes));
                            tvChooseLocation.setText(addressBean.area);
                            etDetailLocation.setText(addressBean.address);
                            tvSubmit.setEnabled(true);
                            tvDelete.setEnabled(true);
                        }
                    }
                }, throwable -> {

                }));
    }

    /**
     * Checks run in screen order and stop at the first failure with its own toast, so only one
     * message shows per tap. Name and phone are checked after trimming, and the phone must also
     * pass PhoneUtils.isPhone.
     */
    private void submit() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtil.getInstance().showToast("请输入收货人姓名！");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())
                || !PhoneUtils.isPhone(etPhone.getText().toString())){
            ToastUtil.getInstance().showToast("请输入正确的手机号码！");
            return;
        }
        if (TextUtils.isEmpty(tvChooseLocation.getText().toString())) {
            ToastUtil.getInstance().showToast("请选择所在地区！");
            return;
        }
        if (TextUtils.isEmpty(etDetailLocation.getText().toString())) {
            ToastUtil.getInstance().showToast("请输入详细收货地址！");
            return;
        }

        // The values sent are the untrimmed field texts, with the phone encrypted into mobileAes.
        RequestBody body = new JsonReqBuilder()
                .withParam("userId", UserHelper.getInstance().getUserInfo().getUserId())
                .withParam("name", etName.getText().toString())
                .withParam("area", tvChooseLocation.getText().toString())
                .withParam("mobileAes", AESUtil.encrypt(etPhone.getText().toString()))
                .withParam("address", etDetailLocation.getText().toString())
                .withParam("serverId", Server.VARIANT.serverId)
                .build();

        compositeSubscription.add(
                ApiFactory.getSaasApi()
                        .saveAddress(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // Only a successful result closes the screen. A failed result and a
                            // thrown error both show the same retry toast and keep the entered
                            // data.
                            if(result.isSuccess()) {
                                ToastUtil.getInstance().showToast("保存成功");
                                finish();
                            }else {
                                ToastUtil.getInstance().showToast("保存失败，请重试！");
                            }
                        }, throwable -> {
                            ToastUtil.getInstance().showToast("保存失败，请重试！");
                        }));
    }

    private void delete() {
        // Emptying each field fires its watcher, which disables submit. The watchers never disable
        // delete, so that is done explicitly after the fields are cleared.
        etDetailLocation.setText("");
        etPhone.setText("");
        etName.setText("");
        tvChooseLocation.setText("");
        tvDelete.setEnabled(false);
        tvSubmit.setEnabled(false);
    }

    /**
     * Fields are cleared only in the confirm button's handler; cancelling just dismisses the
     * dialog. The tag names the dialog fragment in the fragment manager.
     */
    private void showConfirmDelete() {
        new FuturesBaseDialog
                .Builder(this)
                .setTitle("提示")
                .setContent("确定要删除地址吗？")
                .setRightButton("确定", (dialog1, v) -> {
                    delete();
                    dialog1.dismiss();
                })
                .setLeftButton("取消", (dialog12, v) -> {
                    dialog12.dismiss();
                })
                .create()
                .show(getSupportFragmentManager(), "showConfirmDelete");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a pending load or save callback from writing to views or calling
        // finish on a destroyed screen.
        if(compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses are reported to the instrumentation before normal handling, and the
        // superclass's result is returned unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Each lifecycle override wraps the superclass call with begin and end hooks so the
        // instrumentation can time that step.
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
