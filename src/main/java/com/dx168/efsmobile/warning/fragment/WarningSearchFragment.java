/*
 * A search panel for picking a stock, placed inside SetWarningFragment. Typing searches products
 * on the sh and sz markets and lists up to 10 results. An empty box hides the list and shows a
 * default WarningSettingView instead. Tapping a result posts a SelectCategoryEvent with the
 * prefix-stripped code, the name and the exchange id, which the host uses to load that stock. The
 * close button clears the text, or posts SwichSearchEvent(false) to ask the host to hide the panel
 * when the text is already empty.
 */
package com.dx168.efsmobile.warning.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.data.SearchRequest;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.DensityUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.adapter.RecyclerViewDivider;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.warning.WarningEvent;
import com.dx168.efsmobile.warning.WarningSettingsFactory;
import com.dx168.efsmobile.warning.adapter.WarningSearchAdapter;
import com.dx168.efsmobile.warning.widget.WarningSettingView;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WarningSearchFragment extends BaseFragment {
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.rc_results)
    RecyclerView rcResults;
    @BindView(R.id.v_warnings)
    WarningSettingView setWarningView;
    private WarningSearchAdapter adapter;
    /**
     * onViewCreated reads this to set tvClose's visibility. With no arguments, the layout's own
     * visibility stands.
     */
    public static final String KEY_SHOW_CLOSE = "key_show_close";
    public NBSTraceUnit _nbs_trace;
    private Unbinder unbinder;
    /**
     * Kept so each new search disposes the previous one, leaving only the latest query to update
     * the list.
     */
    private Disposable searchDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.warning.fragment.WarningSearchFragment", container);
        View view = inflater.inflate(R.layout.fragment_warning_search, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.warning.fragment.WarningSearchFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            boolean showClose = getArguments().getBoolean(KEY_SHOW_CLOSE, false);
            tvClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
        }
        init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showSoftKeyboard(etSearch);
        }
    }

    private void init() {
        adapter = new WarningSearchAdapter(activity);
        // Setting the text to "" triggers afterSearchTextChanged, which hides and clears the list.
        // tvClose becomes visible so the panel can be closed now that a stock is loaded.
        adapter.setItemClickListener(searchInstInfo -> {
            BusProvider.getInstance().post(new WarningEvent.SelectCategoryEvent(QuoteUtil.getStockCodeWithouPre(searchInstInfo.securityCode),searchInstInfo.securityName, searchInstInfo.exchangeId));
            etSearch.setText("");
            etSearch.clearFocus();
            tvClose.setVisibility(View.VISIBLE);
            hideSoftKeyboard();
        });
        // Adds a 0.5 dp divider between result rows.
        rcResults.addItemDecoration(new RecyclerViewDivider(activity, LinearLayoutManager.HORIZONTAL,
                (int)  DensityUtil.dp2px(activity.getResources(), 0.5f), activity.getResources().getColor(R.color.waring_divider_color)));
        rcResults.setLayoutManager(new LinearLayoutManager(activity));
        rcResults.setAdapter(adapter);
        // This view is shown while the search box is empty. It is built with a null argument
        // because no stock has been chosen yet.
        setWarningView.setItems(WarningSettingsFactory.getSettings(null),2, true);
    }

    private void search(String key) {
        SearchRequest querybody = new SearchRequest();
        // The market type is sent in upper case: "cn" becomes "CN".
        querybody.markettype = new String[]{"cn".toUpperCase()};
        querybody.marketcode = "sh,sz";
        querybody.key = key;
        querybody.count = 10;
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        searchDisposable = ApiFactory.getSearchApi().searchProduct(querybody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listResult -> {
                    // A reply is dropped after detach, or when the box has been cleared in the
                    // meantime. That stops a late reply from refilling a list
                    // afterSearchTextChanged has already hidden and cleared.
                    if (activity == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(etSearch.getText().toString())) {
                        return;
                    }

                    // Missing or empty Data clears any older results instead of leaving them on
                    // screen.
                    if (listResult.Data == null || listResult.Data.isEmpty()) {
                        adapter.clearData();
                    } else {
                        adapter.refreshData(listResult.Data);
                    }
                }, throwable -> {

                });
    }


    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterSearchTextChanged(Editable editable) {
        if (editable == null || TextUtils.isEmpty(editable.toString())) {
            ivClear.setVisibility(View.GONE);
            rcResults.setVisibility(View.GONE);
            setWarningView.setVisibility(View.VISIBLE);
            adapter.clearData();
        } else {
            ivClear.setVisibility(View.VISIBLE);
            rcResults.setVisibility(View.VISIBLE);
            setWarningView.setVisibility(View.GONE);
            search(editable.toString().trim());
        }
    }

    @OnClick({R.id.iv_clear, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Clearing goes through afterSearchTextChanged, which brings back the settings
                // view.
                etSearch.setText("");
                break;
            case R.id.tv_close:
                hideSoftKeyboard();
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    BusProvider.getInstance().post(new WarningEvent.SwichSearchEvent(false));
                } else {
                    etSearch.setText("");
                }
                break;
        }
    }

    public void setCloseBtnVisibility(int visibility) {
        // tvClose is null before onCreateView binds it and after unbind, so calls from the host
        // outside that window do nothing.
        if (tvClose != null) {
            tvClose.setVisibility(visibility);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending search is disposed before unbind so its callback cannot reach unbound views.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        unbinder.unbind();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // NBSTraceEngine and NBSFragmentSession calls wrap the super call here and in each
        // lifecycle method below.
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
                "com.dx168.efsmobile.warning.fragment.WarningSearchFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.warning.fragment.WarningSearchFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.dx168.efsmobile.warning.fragment.WarningSearchFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.dx168.efsmobile.warning.fragment.WarningSearchFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
