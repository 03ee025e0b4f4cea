/*
 * Shows one page of the guide: a full background image chosen by the page index and, on the last
 * page only, a jump button. build(index) stores the index in the fragment arguments, and
 * onCreateView reads it back to pick the image from guideBgList. The index must be a valid
 * position in guideBgList, since ImmutableList.get throws IndexOutOfBoundsException otherwise. A
 * click on the jump button posts a GuideFinishEvent on the shared event bus, which is delivered to
 * whatever is registered on that bus.
 */
package com.dx168.efsmobile.application.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.tools.BusProvider;
import com.dx168.efsmobile.R;
import com.google.common.collect.ImmutableList;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class GuidePageFragment extends BaseFragment {

    /**
     * 引导图片资源
     */
    public static final ImmutableList<Integer> guideBgList = ImmutableList.of();
    /**
     * Argument key under which build stores the page index.
     */
    private static final String KEY_INDEX = "key_index";
    public NBSTraceUnit _nbs_trace;
    private ImageView mIvBackground;
    private ImageView mIvJump;
    /**
     * Stays 0 when no arguments are set, so such a page shows the first image.
     */
    private int index = 0;

    /**
     * The index travels in the arguments Bundle rather than a constructor, because the framework
     * restores arguments when it recreates the fragment.
     */
    public static GuidePageFragment build(int index) {
        GuidePageFragment fragment = new GuidePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_INDEX, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.application.guide.GuidePageFragment", container);
        View view = inflater.inflate(R.layout.fragment_guide_page, null);
        mIvBackground = (ImageView) view.findViewById(R.id.iv_guide_bg);
        mIvJump = (ImageView) view.findViewById(R.id.iv_jump);

        // getInt falls back to 0 if the key is absent from the arguments.
        if (getArguments() != null) {
            index = getArguments().getInt(KEY_INDEX, 0);
        }
        // 显示引导图片
        mIvBackground.setImageResource(guideBgList.get(index));
        // 跳转按钮只显示在最后一个引导图片中
        if (index == guideBgList.size() - 1) {
            // Only the last page shows the button, for example index 3 when there are four images;
            // on every other page its visibility stays as the layout sets it.
            mIvJump.setVisibility(View.VISIBLE);
            mIvJump.setOnClickListener(v -> {
                // The event is posted first and the click is recorded for analytics afterwards.
                BusProvider.getInstance().post(new GuideFinishEvent());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.application.guide.GuidePageFragment");
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the base class's creation work falls inside the
        // traced span.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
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
                "com.dx168.efsmobile.application.guide.GuidePageFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.application.guide.GuidePageFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.application.guide.GuidePageFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.dx168.efsmobile.application.guide.GuidePageFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Carries no data; its type alone tells bus subscribers the guide's jump button was pressed.
     */
    public static class GuideFinishEvent {
    }
}
