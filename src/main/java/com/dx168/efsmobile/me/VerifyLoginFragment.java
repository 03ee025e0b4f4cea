/*
 * Shows the first login screen: it binds the LoginViewModel, requested with the activity, and
 * fills the consent line with privacy and disclaimer links. The view model's initPhone runs before
 * the binding gets the view model. The lifecycle overrides only wrap the super calls with
 * performance-session tracking.
 */
package com.dx168.efsmobile.me;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.mvvm.helper.ViewModelCreator;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.databinding.FragmentLoginVerifyBinding;
import com.dx168.efsmobile.mvvm.vm.LoginViewModel;
import com.dx168.efsmobile.utils.HyperlinkHelper;
import com.dx168.efsmobile.webview.UrlUtil;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;

public class VerifyLoginFragment extends BaseFragment {

    private FragmentLoginVerifyBinding binding;
    public NBSTraceUnit _nbs_trace;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dx168.efsmobile.me.VerifyLoginFragment", container);
        binding = FragmentLoginVerifyBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dx168.efsmobile.me.VerifyLoginFragment");
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Builds the consent sentence from two string resources: read-and-agree text, the privacy
     * title, the disclaimer title, then phone-number authorisation text.
     */
    private void initView() {
        String privacy = getString(R.string.page_privacy);
        String disclaimer = getString(R.string.page_disclaimer);
        String hyperlinksTxt = String.format("我已阅读并同意%s%s并授权APP获取本机号码", privacy, disclaimer);
        HyperlinkHelper.from(hyperlinksTxt)
                .setColor(Color.parseColor("#FFF62D4F"))
                .showUnderline(false)
                .addItem(privacy, UrlUtil.appendServerId(PageDomain.get(PageDomainType.PRIVACY)))
                .addItem(disclaimer, UrlUtil.appendServerId(PageDomain.get(PageDomainType.DISCLAIMER)))
                .into(binding.tvHint);
    }

    private void init() {
        initData();
        initView();
    }

    private void initData() {
        // Requested with the activity, so this view model can be the same one
        // VerifyLoginCodeFragment uses for sending and checking the code.
        LoginViewModel viewModel = ViewModelCreator.create(requireActivity(), LoginViewModel.class);

        binding.setLifecycleOwner(this);
        // Sets up the phone number before the binding receives the view model, so the first bind
        // sees it.
        viewModel.initPhone();
        binding.setVm(viewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing hooks wrap super calls here and in the other lifecycle overrides, marking when
        // each phase begins and ends.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dx168.efsmobile.me.VerifyLoginFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dx168.efsmobile.me.VerifyLoginFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.me.VerifyLoginFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dx168.efsmobile.me.VerifyLoginFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
