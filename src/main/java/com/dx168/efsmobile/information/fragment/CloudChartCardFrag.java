/*
 * Shows a plate heat map card by embedding a web page in a child WebviewFragment, and opens the
 * full chart screen when the card is tapped. onViewCreated reads the data type (rise or fund) and
 * plate type from the arguments, then initView sets the title, builds the page URL and attaches
 * the child fragment. reloadHZInfo asks that child to reload the page, which does nothing until
 * initView has run. The lifecycle overrides wrap each superclass call in NBS tracing calls.
 */
package com.dx168.efsmobile.information.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.InfoReloadImpl;
import com.dx168.efsmobile.quote.activity.CloudPlateChartActivity;
import com.dx168.efsmobile.quote.enums.PlateRankType;
import com.dx168.efsmobile.webview.WebviewFragment;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;

public class CloudChartCardFrag extends BaseFragment implements InfoReloadImpl {
	/**
	 * Argument key for the plate type; since it is private, callers must put the literal key
	 * "type", and a missing value falls back to PlateRankType.INDUSTRY.getType().
	 */
	private static final String TYPE = "type";
	public static final String DATA_TYPE = "data_type";
	/**
	 * Bundle.getInt returns 0 for a missing DATA_TYPE key, so the rise view is the default.
	 */
	public static final int DATA_UPDOWN = 0;
	public static final int DATA_FUND = 1;
	/**
	 * Both values stay 0 when the fragment has no arguments bundle, so the industry default for
	 * typeValue then does not apply.
	 */
	private int typeValue;
	private int dataTypeValue;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	private WebviewFragment cloudFragment;
	private Unbinder unbinder;

	public NBSTraceUnit _nbs_trace;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dx168.efsmobile.information.fragment.CloudChartCardFrag", container);
		View view = inflater.inflate(R.layout.fragment_cloud_chart_card, container, false);
		unbinder = ButterKnife.bind(this, view);
		NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dx168.efsmobile.information.fragment.CloudChartCardFrag");
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		if (getArguments() != null) {
			dataTypeValue = getArguments().getInt(DATA_TYPE);
			typeValue = getArguments().getInt(TYPE, PlateRankType.INDUSTRY.getType());
		}

		initView();
	}

	private void initView() {
		// Any data type other than DATA_FUND gets the rise title.
		if (dataTypeValue == DATA_FUND) {
			tvTitle.setText("板块资金热力图");
		} else {
			tvTitle.setText("板块涨幅热力图");
		}
		// The plate type is passed as text, for example typeValue 2 and dataType 1 give the base
		// URL followed by "?PlateType=2&opt=1&simple=1".
		cloudFragment = WebviewFragment.newInstance(buildUrlWithParams(typeValue + "", dataTypeValue));
		// replace swaps out any child left in fl_container, so a recreated view does not stack a
		// second web view.
		getChildFragmentManager().beginTransaction().replace(R.id.fl_container, cloudFragment).commit();
	}

	/**
	 * Parameters are appended after a literal '?' without URL encoding, and simple is always 1.
	 */
	public String buildUrlWithParams(String typeValue, int dataType) {
		return PageDomain.get(PageDomainType.CLOUD_CHART) +
			"?PlateType=" + typeValue +
			"&opt=" + dataType +
			"&simple=" + 1;
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The binding throws if it is unbound twice, so this must run once per bind in
		// onCreateView.
		unbinder.unbind();
	}

	@OnClick({R.id.tv_more, R.id.v_cover})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_more:
			case R.id.v_cover:
				Intent intent = new Intent();
				// Tabs count from zero while plate types count from one, so plate type 1 opens tab
				// 0.
				intent.putExtra("tab_index", typeValue - 1);
				intent.putExtra("data_type", dataTypeValue);
				intent.setClass(getActivity(), CloudPlateChartActivity.class);
				startActivity(intent);
				// Only the fund view reports the plate type; a type outside 1 to 3 is reported as
				// an empty string.
				if (dataTypeValue == DATA_FUND) {
					// plate type: 1 industry, 2 concept, 3 region
					SensorsAnalyticsData.track(getActivity(), "fundsflows_dpyt", new JsonObjBuilder().withParam("type", typeValue == 1 ? "行业" : typeValue == 2 ? "概念" : typeValue == 3 ? "地域" : "").build());
				} else {
					SensorsAnalyticsData.track(getActivity(), "hsplate_dpyt");
				}
				break;
		}
	}

	@Override
	public void reloadHZInfo() {
		// cloudFragment is null until initView has run, so an early reload request is ignored.
		if (cloudFragment != null) {
			cloudFragment.loadPage();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Tracing starts before super.onCreate so that the superclass work is included in the
		// measurement.
		NBSTraceEngine.startTracingInFragment(getClass().getName() );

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
		NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dx168.efsmobile.information.fragment.CloudChartCardFrag");
		super.onResume();
		NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dx168.efsmobile.information.fragment.CloudChartCardFrag");
	}

	@Override
	public void onStart() {
		NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.information.fragment.CloudChartCardFrag");
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dx168.efsmobile.information.fragment.CloudChartCardFrag");
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
		super.setUserVisibleHint(isVisibleToUser);
	}
}
