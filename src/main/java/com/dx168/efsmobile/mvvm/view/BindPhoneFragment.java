/*
 * Concrete phone-binding screen built on FragmentBindPhoneBinding: it fills the base class's hooks
 * with the binding's fields, wires clicks and text watchers, and shows the current user's nickname
 * and, when the avatar flag is set, their avatar. The flag comes from the fragment arguments and
 * also decides whether a successful bind finishes the host activity.
 */
package com.dx168.efsmobile.mvvm.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.nortevio.data.qh.UserInfo;
import com.nortevio.data.qh.UserResult;
import com.nortevio.tools.GlideApp;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.databinding.FragmentBindPhoneBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BindPhoneFragment extends BaseBindPhoneFragment {

    public static final String KEY_SHOW_AVATAR = "key_show_avatar";

    private FragmentBindPhoneBinding binding;
    private boolean showAvatar;

    /**
     * The flag travels in the arguments Bundle so it survives fragment re-creation; the
     * no-argument factory passes true.
     */
    public static BindPhoneFragment newInstance(boolean showAvatar) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SHOW_AVATAR, showAvatar);
        BindPhoneFragment bindPhoneFragment = new BindPhoneFragment();
        bindPhoneFragment.setArguments(bundle);
        return bindPhoneFragment;
    }

    public static BindPhoneFragment newInstance() {
        return newInstance(true);
    }

    @Override
    protected View getRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentBindPhoneBinding.inflate(inflater, container, false);
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.setVm(mViewModel);
        Bundle bundle = getArguments();
        // With no arguments, showAvatar stays false.
        if (bundle != null) {
            showAvatar = bundle.getBoolean(KEY_SHOW_AVATAR);
        }
    }

    @Override
    protected void initListener() {
        binding.ivClearPhone.setOnClickListener(this);
        binding.ivClearVerify.setOnClickListener(this);
        binding.tvGetVerificationCode.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        // Input that doesn't start with "1" is wiped, which calls this watcher again with empty
        // text; e.g. typing "2" leaves an empty field, a hidden clear icon and a disabled get-code
        // control.
        binding.setAfterNewPhoneChanged((s) -> {
            if (TextUtils.isEmpty(s)) {
                binding.ivClearPhone.setVisibility(View.GONE);
                mViewModel.getCodeEnable.set(isPhoneNumber(s.toString()));
            } else {
                if (s.toString().startsWith("1")) {
                    binding.ivClearPhone.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                    // getCodeEnable turns true only once the text reaches 11 characters.
                    mViewModel.getCodeEnable.set(isPhoneNumber(s.toString()));
                } else {
                    binding.etNewNum.setText("");
                }
            }
            // Reads both fields from the binding rather than from s, so the code field's state
            // counts too.
            binding.btnConfirm.setEnabled(isPhoneNumber(binding.etNewNum.getText().toString().trim()) && !TextUtils.isEmpty(binding.etVerificationCode.getText().toString().trim()));
        });
        binding.setOnCodeChanged((charSequence, start, before, count) -> {
            binding.ivClearVerify.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
            // Confirm is enabled only for an 11-character number and a non-empty trimmed code. It
            // is recomputed whenever the phone or code field changes.
            binding.btnConfirm.setEnabled(isPhoneNumber(binding.etNewNum.getText().toString().trim()) && !TextUtils.isEmpty(binding.etVerificationCode.getText().toString().trim()));
        });
    }

    @Nullable
    @Override
    protected String getPhoneInput() {
        Editable text = binding.etNewNum.getText();
        // Returns the trimmed text, or null when the EditText has no Editable; the base class
        // treats null like empty.
        return text == null ? null : text.toString().trim();
    }

    @Nullable
    @Override
    protected String getCodeInput() {
        Editable text = binding.etVerificationCode.getText();
        return text == null ? null : text.toString().trim();
    }

    @Override
    protected void onBindSuccess(UserResult<UserInfo> userInfoQHUserResult) {
        // With the avatar shown the screen stays open after binding; otherwise the host activity
        // is closed.
        if (!showAvatar) {
            requireActivity().finish();
        }
    }

    @Override
    protected void setCodeInputText(String text) {
        binding.etVerificationCode.setText(text);
    }

    @Override
    protected void initView() {
        // The avatar section's visibility follows showAvatar, while the nickname is filled
        // whenever user info exists.
        binding.consInfo.setVisibility(showAvatar ? View.VISIBLE : View.GONE);
        UserInfo userInfo = UserHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            if (showAvatar) {
                // The default avatar shows when there is no head image URL, and is Glide's error
                // fallback when the load fails.
                Drawable drawable = AppCompatResources.getDrawable(mContext, R.drawable.mine_default_avatar);
                String headimgurl = userInfo.getHeadImage();
                if (!TextUtils.isEmpty(headimgurl)) {
                    GlideApp.with(this)
                            .load(headimgurl)
                            .error(drawable)
                            .into(binding.ivAvatar);
                } else {
                    binding.ivAvatar.setImageDrawable(drawable);
                }
            }
            binding.tvNickName.setText(userInfo.getNickname());
        }
    }

    @Override
    protected void updateCountDownText(String text) {
        binding.tvGetVerificationCode.setText(text);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Dispatch by view id; ids without a branch only pass through the tracking calls.
        int id = v.getId();
        if (id == R.id.iv_clear_phone) {
            binding.etNewNum.setText("");
        } else if (id == R.id.iv_clear_verify) {
            binding.etVerificationCode.setText("");
        } else if (id == R.id.tv_get_verification_code) {
            getCode();
        } else if (id == R.id.btn_cancel) {
            // Finishes only when the base class's activity field is set.
            if (activity != null) {
                activity.finish();
            }
        } else if (id == R.id.btn_confirm) {
            SensorsAnalyticsData.sensorsCommonClick(mContext, "bdsjh_ljbd");
            confirm();
        }
        // The instrumentation exit and view-click tracking run after every branch, including
        // unmatched ids.
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
