/*
 * A self-contained phone-binding form that inflates and data-binds its own layout and owns a
 * LifecycleRegistry and ViewModelStore, so a BindPhoneViewModel and its LiveData observers can
 * live inside a plain view without a hosting fragment. Attaching moves the lifecycle to STARTED
 * and detaching moves it to DESTROYED, which drops the observers and clears the store; attaching
 * again builds a new ViewModel. The user enters a new number, asks for an SMS code, which starts a
 * 60-second resend countdown, and then confirms. The view checks the inputs locally, hands the
 * requests to the ViewModel, and reacts to the code and bind results with toasts, saved user data
 * and the BindPhoneListener callback.
 */
package com.dx168.efsmobile.mvvm.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.nortevio.data.qh.UserInfo;
import com.nortevio.data.qh.UserResult;
import com.nortevio.data.yg.Weixin;
import com.nortevio.tools.GlideApp;
import com.nortevio.tools.NetworkUtil;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.databinding.FragmentBindPhoneBinding;
import com.dx168.efsmobile.mvvm.vm.BindPhoneViewModel;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BindPhoneView extends ConstraintLayout implements ViewModelStoreOwner, LifecycleOwner, View.OnClickListener {
    private FragmentBindPhoneBinding binding;

    /**
     * Replaced by initViewModel after each re-attach, so callers must read this field each time
     * rather than keep the instance.
     */
    protected BindPhoneViewModel mViewModel;

    /**
     * Per view, so each BindPhoneView gets its own store and therefore its own
     * BindPhoneViewModel instance.
     */
    private ViewModelStore mViewModelStore;

    /**
     * Nothing in the code shown changes this from true. initView reads it to decide whether the
     * info block is visible and whether the avatar is loaded.
     */
    private boolean showAvatar = true;

    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private BindPhoneListener bindPhoneListener;

    public interface BindPhoneListener {
        void onBindSuccess();
    }

    public void setBindPhoneListener(BindPhoneListener bindPhoneListener) {
        this.bindPhoneListener = bindPhoneListener;
    }

    private final Context mContext;
    private CountDownTimer mCountDownTimer;

    public BindPhoneView(Context context) {
        this(context, null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mLifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            // Attached again after a detach: the cleared ViewModel is replaced and the result
            // observers are registered again, keeping the get-code button as it was.
            boolean getCodeEnable = mViewModel.getCodeEnable.get();
            mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            initViewModel();
            mViewModel.getCodeEnable.set(getCodeEnable);
            initObservable();
        }
        // LiveData delivers only to observers whose owner is at least STARTED, so results produced
        // while the view is detached are held until this event.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopped before destruction so that ticks don't keep writing to a ViewModel whose store
        // is about to be cleared.
        mCountDownTimer.cancel();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    public BindPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Moves the registry to CREATED, so the observers registered below stay inactive until
        // onAttachedToWindow moves it to STARTED.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.fragment_bind_phone, this);
        // data binding looks up the layout by this tag on the root view
        view.setTag("layout/fragment_bind_phone_0");
        binding = (FragmentBindPhoneBinding) DataBindingUtil.bind(view);
        initView();
        initViewModel();
        initTimer();
        initListener();
        initObservable();
        // On destroy, both result observers are dropped and the store is cleared. Re-attaching the
        // same view gets a new ViewModel and registers them again.
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                mViewModel.codeResultMutableLiveData.removeObservers(BindPhoneView.this);
                mViewModel.bindResultMutableLiveData.removeObservers(BindPhoneView.this);
                getViewModelStore().clear();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    protected void initView() {
        // The visibility is set even when there is no user info. In that case the avatar and
        // nickname keep their layout defaults.
        binding.consInfo.setVisibility(showAvatar ? View.VISIBLE : View.GONE);
        UserInfo userInfo = UserHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            if (showAvatar) {
                Drawable drawable = AppCompatResources.getDrawable(mContext, R.drawable.mine_default_avatar);
                String avatar = userInfo.getHeadImage();
                if (!TextUtils.isEmpty(avatar)) {
                    // Glide loads the avatar URL and falls back to the default drawable if the
                    // load fails. An empty URL skips Glide and shows the default drawable
                    // directly.
                    GlideApp.with(this)
                            .load(avatar)
                            .error(drawable)
                            .into(binding.ivAvatar);
                } else {
                    binding.ivAvatar.setImageDrawable(drawable);
                }
            }

            binding.tvNickName.setText(userInfo.getNickname());
        }
    }

    private void initViewModel() {
        // NewInstanceFactory needs a no-arg constructor. The store is this view's own, so this
        // returns the existing instance until the store is cleared.
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(BindPhoneViewModel.class);
        binding.setVm(mViewModel);
    }


    private void initTimer() {
        // Created once with a 60-second span and a 1-second tick. The same object is reused for
        // every later start and cancel.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mViewModel.getCodeEnable.set(false);
                // The seconds value is whole-number division, so 59500 ms left shows 59. The
                // button stays disabled on every tick.
                updateCountDownText(String.format("重新获取(%ss)", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Turns the get-code button back on and switches the label to the resend text.
                mViewModel.getCodeEnable.set(true);
                updateCountDownText("重新发送");
            }
        };
    }

    private void updateCountDownText(String formattedString) {
        binding.tvGetVerificationCode.setText(formattedString);
    }

    private void initListener() {
        binding.ivClearPhone.setOnClickListener(this);
        binding.ivClearVerify.setOnClickListener(this);
        binding.tvGetVerificationCode.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        // Any non-empty text that does not start with "1" is wiped. The wipe triggers this
        // callback again with empty text, which hides the clear icon and disables get-code because
        // the length check fails on "". For example, typing "2" ends with an empty field and a
        // disabled button.
        binding.setAfterNewPhoneChanged(s -> {
            if (TextUtils.isEmpty(s)) {
                binding.ivClearPhone.setVisibility(GONE);
                mViewModel.getCodeEnable.set(isPhoneNumber(s.toString()));
            } else {
                if (!s.toString().startsWith("1")) {
                    binding.etNewNum.setText("");
                    return;
                }
                binding.ivClearPhone.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                mViewModel.getCodeEnable.set(isPhoneNumber(s.toString()));
            }
        });
        binding.setOnCodeChanged((s, start, before, count) -> {
            binding.ivClearVerify.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            // Confirm is enabled only when the trimmed number is exactly 11 characters and a code
            // is present. This is re-evaluated only when the code field changes.
            binding.btnConfirm.setEnabled(isPhoneNumber(binding.etNewNum.getText().toString().trim()) && !TextUtils.isEmpty(binding.etVerificationCode.getText().toString().trim()));
        });
    }

    private void initObservable() {
        // A failed or null send result calls cancelCountDown, which runs onFinish by hand, so the
        // button unlocks right away instead of waiting out the 60 seconds.
        mViewModel.codeResultMutableLiveData.observe(this, result -> {
            if (result != null) {
                if (result.isSuccess()) {
                    // The timer was already started in sendCode, and start is called on it again
                    // here once the server reports success.
                    mCountDownTimer.start();
                    ToastUtil.getInstance().showToast(mContext.getString(R.string.varif_code_send));
                } else {
                    cancelCountDown();
                    ToastUtil.getInstance().showToast(result.msg);
                }
            } else {
                cancelCountDown();
                ToastUtil.getInstance().showToast("验证码发送失败");
            }
        });
        mViewModel.bindResultMutableLiveData.observe(this, result -> {
            if (result != null) {
                // A success flag with null data is handled like a failure and shows result.msg.
                if (result.isSuccess() && result.data != null) {
                    SharedPreferenceUtil.saveBoolean(mContext, "privacy", true);
                    ToastUtil.getInstance().showToast("手机号绑定成功！");
                    UserHelper.getInstance().saveUserInfo(result.data);
                    Weixin weixin = UserHelper.getInstance().getWeixin();
                    // The stored Weixin record is written back only when it has a non-empty
                    // unionid.
                    if (!TextUtils.isEmpty(weixin.getUnionid())) {
                        UserHelper.getInstance().saveWeixin(weixin);
                    }
                    onBindSuccess(result);
                } else {
                    ToastUtil.getInstance().showToast(result.msg);
                }
            } else {
                // A null bind result clears the entered code so the user has to type it again.
                binding.etVerificationCode.setText("");
                ToastUtil.getInstance().showToast("绑定失败");
            }
        });
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        // Created lazily and kept for the life of the view. After clear() the same store is empty,
        // so the next ViewModelProvider.get builds a new ViewModel.
        if (mViewModelStore == null) {
            mViewModelStore = new ViewModelStore();
        }
        return mViewModelStore;
    }

    @Override
    public void onClick(View v) {
        // The instrumentation enter and exit calls wrap the dispatch, and the Sensors click
        // tracking runs after it.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.iv_clear_phone) {
            binding.etNewNum.setText("");
        } else if (id == R.id.iv_clear_verify) {
            binding.etVerificationCode.setText("");
        } else if (id == R.id.tv_get_verification_code) {
            getCode();
        } else if (id == R.id.btn_confirm) {
            confirm();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void getCode() {
        String phone = getPhoneInput();
        if (isPhoneNumber(phone)) {
            sendCode(phone);
        } else {
            ToastUtil.getInstance().showToast("手机号码为空或有误，请重新输入");
        }
    }

    protected void startCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    protected void cancelCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            // cancel() alone would leave the button disabled with a stale countdown label, so
            // onFinish is called directly to restore the resend state.
            mCountDownTimer.onFinish();
        }
    }

    protected void onBindSuccess(UserResult<UserInfo> userInfoResult) {
        if (bindPhoneListener != null) {
            bindPhoneListener.onBindSuccess();
        }
    }
    protected boolean isPhoneNumber(String phone){
        // The only check is length: any 11-character string passes, whatever its characters.
        return phone.length() == 11;
    }
    private void sendCode(String phone) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.getInstance().showToast("无法连接网络,请检查当前网络设置");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.getInstance().showToast("请输入手机号");
            return;
        }

        // The countdown starts before the request is sent, so the button is locked while the
        // request is in flight.
        mCountDownTimer.start();

        mViewModel.getSmsCode(phone, getResources().getString(R.string.sms_templateCode));
    }

    /**
     * The checks run in order (network, empty number, empty code, length, different from the
     * current phone), and the first one that fails shows its toast and stops. Only input that
     * passes all of them reaches bindPhone.
     */
    protected void confirm() {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.getInstance().showToast("无法连接网络,请检查当前网络设置");
            return;
        }
        String yzm = getCodeInput();
        String phone = getPhoneInput();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.getInstance().showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(yzm)) {
            ToastUtil.getInstance().showToast("请输入验证码");
            return;
        }
        if (!isPhoneNumber(phone)) {
            ToastUtil.getInstance().showToast("手机号码为空或有误，请重新输入");
            return;
        }
        // Binding the number the account already has is refused before any request is made.
        if (TextUtils.equals(phone, UserHelper.getInstance().getUserInfo().getPhone())) {
            ToastUtil.getInstance().showToast("请输入一个新的手机号");
            return;
        }
        mViewModel.bindPhone(mContext, phone, yzm);
    }

    @Nullable
    protected String getPhoneInput() {
        Editable phoneEditable = binding.etNewNum.getText();
        // The text is trimmed, so padded input such as " 1xxxxxxxxxx " still counts as 11
        // characters.
        return phoneEditable == null ? null : phoneEditable.toString().trim();
    }
    @Nullable
    protected String getCodeInput() {
        Editable phoneEditable = binding.etVerificationCode.getText();
        return phoneEditable == null ? null : phoneEditable.toString().trim();
    }
}
