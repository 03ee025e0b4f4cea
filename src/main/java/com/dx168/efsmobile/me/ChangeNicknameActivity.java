/*
 * Lets the signed-in user change their nickname. onCreate fills the field from the cached
 * UserInfo, and text watchers toggle the save button and clear icon. saveNickname checks the input
 * before setNickname posts it to the server off the main thread. The result comes back on the main
 * thread: success writes the new nickname and an updated check flag into the UserHelper cache and
 * finishes with RESULT_OK, while failure hides the spinner and re-enables the widgets.
 * editSubscription holds the pending request so onDestroy can drop it.
 */
package com.dx168.efsmobile.me;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.data.qh.UserInfo;
import com.nortevio.data.qh.UserResult;
import com.nortevio.tools.JsonReqBuilder;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.utils.Server;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.belromex.library.provider.ApiFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangeNicknameActivity extends BaseActivity {
 /**
  * Whole-string pattern used by saveNickname: one or more characters, each from the listed class,
  * so a space or any character outside the class fails the match.
  */
 public static final String REGEX = "^[a-zA-Z0-9-\\u4e00-\\u9fa5]+$";
    private static final String TAG = "ChangeNicknameActivity";
    /**
     * Suffix added to the prefilled nickname when the cached check flag is 1 or 3; saveNickname
     * strips it again before checking, so saving the untouched field yields defaultName.
     */
    private static final String EditTip="(更新中)";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;

    @BindView(R.id.common_toolbar_right_text_action)
    TextView toolbarRight;

    @BindView(R.id.et_nickname)
    EditText nicknameEdit;

    @BindView(R.id.iv_nicknameClear)
    ImageView nicknameClear;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.pb_loading)
    ProgressBar loading;

    /**
     * Nickname cached at creation, used to reject a save that would change nothing.
     */
    private String defaultName = "";

    /**
     * Text sent to the server; saveNickname sets it after stripping the suffix, and setNickname
     * reads it when building the request body.
     */
    private String changeName = "";
    /**
     * Null until the first save; kept so onDestroy can cancel a request still in flight.
     */
    private Subscription editSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changenickname);
        // Bind must come after setContentView so the bound views exist; it also attaches the
        // listeners that call saveNickname, clearInput and onNicknameChange.
        ButterKnife.bind(this);
        setStatusBarColor(Color.WHITE, false);
        defaultName = UserHelper.getInstance().getUserInfo().getNickname();
        // Flags 1 and 3 show the suffixed name with no length filter, because a 12-character
        // filter would also cut the suffixed text, e.g. a 10-character name plus the 5-character
        // suffix; other flags cap typing at 12 characters.
        if (UserHelper.getInstance().getUserInfo().getMessageCheckFlag() == 1||
                UserHelper.getInstance().getUserInfo().getMessageCheckFlag() == 3) {
            nicknameEdit.setText(defaultName+EditTip);
        }else{
            nicknameEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(12) });
            nicknameEdit.setText(defaultName);
        }
        // Puts the cursor after the last character.
        nicknameEdit.setSelection(nicknameEdit.getText().length());
        nicknameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save is disabled only for a truly empty field; whitespace-only text still
                // enables it and is then rejected by the REGEX check in saveNickname.
                if (TextUtils.isEmpty(nicknameEdit.getText().toString())) {
                    tvSave.setEnabled(false);
                } else {
                    tvSave.setEnabled(true);
                }
            }
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }
    //设置enable
    private void enableWidget() {
        toolbarRight.setEnabled(true);
        nicknameEdit.setEnabled(true);
        nicknameClear.setEnabled(true);
    }

    //设置disable
    private void disableWidget() {
        toolbarRight.setEnabled(false);
        nicknameEdit.setEnabled(false);
        nicknameClear.setEnabled(false);
    }

    //设置昵称
    private void setNickname() {
        // Locks the toolbar action, field and clear icon while the request runs; onError and
        // onNext both call enableWidget again.
        disableWidget();

        Observer<UserResult<UserInfo>> userResultObserver = new Observer<UserResult<UserInfo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance().showToast("昵称修改失败", Toast.LENGTH_SHORT);
                if (ChangeNicknameActivity.this == null) {
                    return;
                }
                // Hides the spinner shown by saveNickname and restores input so the user can
                // retry.
                loading.setVisibility(View.INVISIBLE);
                enableWidget();
                return;
            }

            @Override
            public void onNext(UserResult<UserInfo> userResult) {
                enableWidget();
                // Success needs both the success flag and a non-null data payload; a success
                // response without data falls to the error branch.
                if (userResult.isSuccess() && userResult.data != null) {
                    // 设置成功，将更新缓存中的昵称
                    ToastUtil.getInstance().showToast(TextUtils.isEmpty(userResult.msg) ? "设置成功" : userResult.msg, Toast.LENGTH_SHORT);
                    // Updates the cached UserInfo and saves it back so later reads see the new
                    // name; flag 2 or 3 becomes 3 and any other value becomes 1, e.g. 0 goes to 1,
                    // 2 goes to 3.
                    UserInfo localUserInfo = UserHelper.getInstance().getUserInfo();
                    localUserInfo.setNickname(userResult.data.getNickname());
                    if (localUserInfo.getMessageCheckFlag() == 2||localUserInfo.getMessageCheckFlag() == 3) {
                        localUserInfo.setMessageCheckFlag(3);
                    }else{
                        localUserInfo.setMessageCheckFlag(1);
                    }
                    UserHelper.getInstance().saveUserInfo(localUserInfo);
                    // RESULT_OK tells the caller the nickname changed; the spinner is left visible
                    // because the activity finishes.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // 设置失败，请求返回错误信息
                    ToastUtil.getInstance().showToast(TextUtils.isEmpty(userResult.msg) ? "昵称修改失败, 请重试" : userResult.msg, Toast.LENGTH_SHORT);

                    loading.setVisibility(View.INVISIBLE);
                    enableWidget();
                }
            }
        };
        // The body carries the cleaned nickname and the serverId of the current Server.VARIANT.
        okhttp3.RequestBody requestBody = new JsonReqBuilder()
                .withParam("nickname", changeName)
                .withParam("serverId", Server.VARIANT.serverId)
                .build();
        // The call runs on the io scheduler and its callbacks arrive on the main thread, which the
        // observer needs because it touches views.
        editSubscription=ApiFactory.getSaasApi().changeNickName(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread())
                .subscribe(userResultObserver);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing keeps a late response from touching views or finishing an activity that is
        // already destroyed.
        if (editSubscription !=null)
            editSubscription.unsubscribe();
    }

    @OnClick(R.id.tv_save)
    public void saveNickname() {
        // Example: defaultName "Tom" shown as "Tom" plus EditTip; endsWith is true, so substring
        // drops the 5 suffix characters, leaving "Tom", which then equals defaultName and is
        // rejected.
        changeName = nicknameEdit.getText().toString();
        if (changeName.endsWith(EditTip)){
            changeName = changeName.substring(0, changeName.length() - EditTip.length());
        }

        if (TextUtils.isEmpty(changeName)) {
            ToastUtil.getInstance().showToast("请输入昵称");
            return;
        }
        // Needed because the suffix case in onCreate sets no length filter, so typed text can go
        // past 12 characters.
        if (changeName.length() > 12 ) {
            ToastUtil.getInstance().showToast("昵称长度需为1-12位");
            return;
        }
        // The checks run in order: empty, length, pattern, then unchanged. Only input passing all
        // of them shows the spinner and calls setNickname.
        Pattern r = Pattern.compile(REGEX);
        Matcher isnickname = r.matcher(changeName);
        if (!isnickname.matches()) {
            ToastUtil.getInstance().showToast("昵称需由数字、字母、汉字或—组成");
            return;
        }
        // 检测昵称是否合法
        if (TextUtils.isEmpty(changeName)) {
            ToastUtil.getInstance().showToast("昵称不能为空，请重新设置", Toast.LENGTH_SHORT);
            return;
        }
        // 新旧昵称一致
        if (changeName.equals(defaultName)) {
            ToastUtil.getInstance().showToast("新昵称与旧昵称一致，请重新设置", Toast.LENGTH_SHORT);
            return;
        }
        loading.setVisibility(View.VISIBLE);
        setNickname();
    }

    @OnClick(R.id.iv_nicknameClear)
    public void clearInput() {
        // Emptying the field fires both text watchers, which hide the clear icon and disable save.
        nicknameEdit.setText("");
    }

    @OnTextChanged(R.id.et_nickname)
    public void onNicknameChange() {
        // Trimmed, so a whitespace-only field hides the clear icon; the visibility checks change
        // it only when it would actually flip.
        String nickname = nicknameEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(nickname) && nicknameClear.getVisibility() == View.GONE) {
            nicknameClear.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(nickname) && nicknameClear.getVisibility() != View.GONE) {
            nicknameClear.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onInitToolBar(Toolbar toolbar) {
        setTitle(getString(R.string.title_changeNickname));
        toolbar.setNavigationIcon(R.drawable.ic_web_back);
    }

    /**
     * Key handling is unchanged; the hook only records the key press.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Restart, resume and start wrap the super call in tracing hooks, and stop reports before
        // super; the default lifecycle behavior is otherwise kept.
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
