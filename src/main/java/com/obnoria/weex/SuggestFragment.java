/*
 * Hosts a Weex page fragment inside a pull-to-load-more layout. Load-more gestures are sent to the
 * page as a "loadmore" WeexEvent. The page's answers come back as LoadMoreEvent bus events, which
 * set the footer state. Bus registration is tied to the view lifecycle, so events are handled only
 * while refreshLayout exists.
 */
package com.obnoria.weex;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.interfaces.IRefreshable;
import com.nortevio.tools.BusProvider;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.squareup.otto.Subscribe;
import com.obnoria.tjzg.R;
import com.obnoria.weex.view.WXPageFragment;

import java.util.HashMap;
import java.util.Map;

public class SuggestFragment extends BaseFragment implements IRefreshable {

    private static final String TAG = "SuggestFragment";

    public static final String BUNDLE_ID = "bundle_id";

    public static final String BUNDLE_URL = "bundle_url";

    /**
     * Public field read by the tracing instrumentation calls in the lifecycle methods.
     */
    public NBSTraceUnit _nbs_trace;

    private String bundleId;
    private String url;

    private WXPageFragment contentFragment;
    private SmartRefreshLayout refreshLayout;

    public SuggestFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments are passed through the Bundle so that they are restored when the system recreates
     * the fragment.
     */
    public static SuggestFragment newInstance(String bundleId, String url) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_ID, bundleId);
        args.putString(BUNDLE_URL, url);

        SuggestFragment fragment = new SuggestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Registered in onViewCreated for LoadMoreEvent and unregistered in onDestroyView.
        parseArgument();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    private void parseArgument() {
        Bundle args = getArguments();
        if(args != null) {
            bundleId = args.getString(BUNDLE_ID);
            url = args.getString(BUNDLE_URL);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the register call in onViewCreated, so no LoadMoreEvent
        // reaches a fragment whose views have been destroyed.
        BusProvider.getInstance().unregister(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.obnoria.weex.SuggestFragment", container);
        View root = inflater.inflate(R.layout.fragment_suggest, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.obnoria.weex.SuggestFragment");

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        initRefreshLayout(view);
        // Registration comes after initRefreshLayout, so setLoadMoreStatus never runs with a null
        // refreshLayout.
        BusProvider.getInstance().register(this);
    }

    private void init() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // After the fragment is recreated, the child manager already holds the page fragment, so
        // it is reused instead of a second one being added.
        if (fragmentManager.findFragmentById(R.id.fragment_content) instanceof WXPageFragment) {
            this.contentFragment = (WXPageFragment) fragmentManager.findFragmentById(R.id.fragment_content);
            return;
        }
        // A non-empty bundleId takes priority and the URL is ignored; the URL is used only when no
        // bundle id was given.
        if (TextUtils.isEmpty(bundleId)) {
            this.contentFragment = WXPageFragment.newInstance("", url, null);
        } else {
            this.contentFragment = WXPageFragment.newInstance(bundleId, "", null);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragment_content, contentFragment);
        transaction.commit();
    }

    private void initRefreshLayout(View root) {
        refreshLayout = root.findViewById(R.id.smartRefreshLayout);
        RefreshFooter footer = refreshLayout.getRefreshFooter();
        if (footer instanceof ClassicsFooter) {
            ((ClassicsFooter) footer).getView().setBackgroundColor(Color.parseColor("#f3f6f9"));
        }

        refreshLayout.setNestedScrollingEnabled(true);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The Weex page is told to load more data, and it is expected to answer through
            // setLoadMoreStatus.
            contentFragment.fireEvent("WeexEvent", new HashMap<String, Object>() {{put("eventType", "loadmore");}}, true);
            // Fallback: if no status arrives within 5 seconds and the footer is still loading,
            // loading is ended so the spinner does not stay forever.
            handler.postDelayed(() -> {
                if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishLoadMore();
                }
            }, 5000);
        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
                Log.i(TAG, "onFooterPulling: " + percent);
                // Only at a full pull (percent exactly 1.0) with the footer showing its "no more
                // data" text does the footer close itself after one second.
                if (percent == 1.0f && footer instanceof ClassicsFooter) {
                    TextView textView = (TextView) footer.getView().findViewById(InternalClassics.ID_TEXT_TITLE);
                    if (ClassicsFooter.REFRESH_FOOTER_NOTHING.equals(textView.getText())) {
                        textView.postDelayed(() -> refreshLayout.closeHeaderOrFooter(), 1000);
                    }
                }
            }
        });
    }

    @Subscribe
    public void setLoadMoreStatus(LoadMoreEvent event) {
        switch (event.status) {
            case 1:
                refreshLayout.finishLoadMore();
                break;
            case 2:
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setNoMoreData(true);
                RefreshFooter footer = refreshLayout.getRefreshFooter();
                if (footer != null) {
                    View progressView = footer.getView().findViewById(InternalClassics.ID_IMAGE_PROGRESS);
                    progressView.setVisibility(View.INVISIBLE);
                }

                break;
            case 3:
                refreshLayout.setEnableLoadMore(false);
                break;
            case 4:
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setNoMoreData(false);
                break;
            default:
                break;
        }
    }

    /**
     * Bound to the main looper, so the delayed load-more timeout runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Needs contentFragment, which is set only in onViewCreated, so this must not be called before
     * the view exists.
     */
    public void jump(Map<String, Object> data) {
        contentFragment.jump(data);
    }

    public void jump(Object tab) {
        contentFragment.jump(tab);
    }

    @Override
    public void onRefresh() {
        // The refresh is forwarded only once the page fragment is attached, which avoids calling
        // into it before the transaction has committed.
        if(contentFragment != null && contentFragment.isAdded()) {
            contentFragment.onRefresh();
        }
    }


    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.obnoria.weex.SuggestFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.obnoria.weex.SuggestFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.obnoria.weex.SuggestFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.obnoria.weex.SuggestFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    public static class LoadMoreEvent {
        public int status;

        public LoadMoreEvent(int status) {
            this.status = status;
        }
    }
}
