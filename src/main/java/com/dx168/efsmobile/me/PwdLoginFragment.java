/*
 * Hosts the password login form by inflating its data-binding layout and attaching the login view
 * model. onCreateView creates the binding. onViewCreated then prepares the view model and builds
 * the consent hint with two links. The binding is held in a field so these later init steps can
 * reach it.
 */
package com.dx168.efsmobile.me;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.mvvm.helper.ViewModelCreator;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.databinding.FragmentLoginPwdBinding;
import com.dx168.efsmobile.mvvm.vm.LoginViewModel;
import com.dx168.efsmobile.utils.HyperlinkHelper;
import com.dx168.efsmobile.webview.UrlUtil;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;

public class PwdLoginFragment extends BaseFragment {
    public NBSTraceUnit _nbs_trace;

    /**
     * Set in onCreateView. Init relies on it being non-null, which holds because onViewCreated
     * runs after onCreateView.
     */
    private FragmentLoginPwdBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dx168.efsmobile.me.PwdLoginFragment", container);
        binding = FragmentLoginPwdBinding.inflate(inflater, container, false);
        // A lifecycle owner lets LiveData bound in the layout update the views while this fragment
        // is active.
        binding.setLifecycleOwner(this);

        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dx168.efsmobile.me.PwdLoginFragment");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();

    }

    private void init() {
        initData();
        initView();
    }

    private void initData() {
        // The model is requested with the host activity rather than this fragment, and initPhone
        // runs on it before it is bound to the layout.
        LoginViewModel loginViewModel = ViewModelCreator.create(requireActivity(), LoginViewModel.class);
        loginViewModel.initPhone();
        binding.setLifecycleOwner(this);
        binding.setVm(loginViewModel);
    }

    private void initView() {
        // Each string is used twice: once inside the formatted sentence and once as the text
        // passed to addItem with its page URL. For example, with texts A and B the sentence
        // becomes 我已阅读并同意AB并授权APP获取本机号码, and A and B are the two items.
        String privacyText = getString(R.string.page_privacy);
        String disclaimerText = getString(R.string.page_disclaimer);

        // Both links share one colour with no underline. Each URL comes from PageDomain with the
        // server id appended by UrlUtil.
        HyperlinkHelper.from(String.format("我已阅读并同意%s%s并授权APP获取本机号码", privacyText, disclaimerText))
                .setColor(Color.parseColor("#FFF62D4F"))
                .showUnderline(false)
                .addItem(privacyText, UrlUtil.appendServerId(PageDomain.get(PageDomainType.PRIVACY)))
                .addItem(disclaimerText, UrlUtil.appendServerId(PageDomain.get(PageDomainType.DISCLAIMER)))
                .into(binding.tvHint);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This and the remaining lifecycle overrides only report to the instrumentation around
        // each superclass call and add no behaviour of their own.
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
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dx168.efsmobile.me.PwdLoginFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dx168.efsmobile.me.PwdLoginFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.me.PwdLoginFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dx168.efsmobile.me.PwdLoginFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
