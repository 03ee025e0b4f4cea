/*
 * A WebviewFragment variant that swaps in its own layout and reloads its page when a login result
 * arrives on the app's Otto event bus. It registers with the bus when its view is created and
 * unregisters when the view is destroyed, so it only hears events while it has a view. Its
 * lifecycle overrides wrap each parent call between begin and end calls to the tracing library, so
 * the parent's work falls inside the timed span.
 */
package com.dx168.efsmobile.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortevio.tools.BusProvider;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.me.MeEvent;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.squareup.otto.Subscribe;

public class NestedWebviewFragment extends WebviewFragment  {
    public NBSTraceUnit _nbs_trace;

    /**
     * Puts the page address in the arguments under fragment_url_key; fragment arguments survive
     * re-creation by the system, which constructor fields would not.
     */
    public static WebviewFragment newInstance(String url) {
        WebviewFragment webviewFragment = new NestedWebviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragment_url_key", url);
        webviewFragment.setArguments(bundle);
        return webviewFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.webview.NestedWebviewFragment", container);
        // Paired with the unregister in onDestroyView, so the bus keeps no reference to this
        // fragment once its view is gone.
        BusProvider.getInstance().register(this);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.webview.NestedWebviewFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        BusProvider.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    @Override
    public void onLoginResultEvent(MeEvent.LoginEvent loginEvent) {
        reload();
    }

    /**
     * Public entry for a pull-to-refresh gesture, with the same effect as a login event.
     */
    public void loadPullToRefresh() {
        reload();
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_nested_web_view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before the parent's onCreate so that its work is timed.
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
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.dx168.efsmobile.webview.NestedWebviewFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.webview.NestedWebviewFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.webview.NestedWebviewFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dx168.efsmobile.webview.NestedWebviewFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
