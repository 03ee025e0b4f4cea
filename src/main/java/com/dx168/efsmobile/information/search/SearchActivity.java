/*
 * Runs a search screen that talks to its fragments over the shared bus. Each edit of the query box
 * posts an Event.SearchEvent, and fragments answer with an Event.SearchResultEvent, which becomes
 * this activity's result. Intent extras read in initIntent pick plain browsing, single pick or
 * multiple pick, and initView passes that mode to both fragments in their argument bundles. A
 * FragmentSwitcher shows index 0 or 1 depending on whether the trimmed query is empty. Bus
 * registration, the banner callback and the view bindings are set up in onCreate and initView and
 * released in onDestroy.
 */
package com.dx168.efsmobile.information.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.utils.MarketUtil;
import com.nortevio.data.banner.AdBanner;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.ToastUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.search.view.WholeSearchFragment;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.utils.BannerType;
import com.dx168.efsmobile.utils.DataCenter;
import com.dx168.efsmobile.widgets.AdBannerView;
import com.dx168.efsmobile.widgets.FragmentSwitcher;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    /**
     * Extra keys for the single-pick result that onSearchResultEvent returns through setResult.
     */
    public static final String RESULT_NAME = "result_name";
    public static final String RESULT_MARKET = "result_market";
    public static final String RESULT_CODE = "result_code";

    /**
     * Extra key for the multiple-pick result, an ArrayList of "name,code,market" strings.
     */
    public static final String RESULT_MULTIPLE_SEARCH = "result_multiple_search";

    /**
     * Intent keys read by initIntent. TAG_RESULT, TAB_INDEX and FLAG_SEARCH_MODE are also reused
     * as fragment argument keys, and there TAG_RESULT carries a SearchResultType int instead of a
     * boolean.
     */
    public static final String TAG_RESULT = "tag_result";
    public static final String TAG_MULTIPLE_RESULT = "tag_multiple_result";
    public static final String TAB_INDEX = "tab_index";
    public static final String FLAG_SEARCH_MODE = "flag_search_mode";

    private static final String TAG = "SearchActivity";

    public NBSTraceUnit _nbs_trace;

    /**
     * Set only when TAG_MULTIPLE_RESULT is true and TAG_RESULT is false, so this and needResult
     * are never both true.
     */
    private boolean needMultipleResult;

    private boolean needResult;

    /**
     * Tab index sent with every SearchEvent. It defaults to SearchTypeEnum.Multiple's index when
     * the extra is missing.
     */
    private int tabIndex;

    /**
     * Compared with SearchTypeEnum.Stock's flag to refuse results that are not common stocks.
     */
    private int searchMode;
    @BindView(R.id.ad_banner)
    AdBannerView adBannerView;

    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.iv_clear)
    ImageView clearIv;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private FragmentSwitcher switcher;

    private WholeSearchFragment wholeSearchFragment;

    private DataCenter.BannerCallBack bannerCallback;

    /**
     * Current picks in multiple-pick mode, each stored as "name,code,market". Tapping an item
     * already present removes it, so each item toggles.
     */
    private ArrayList<String> multipleSearchResults = new ArrayList<>(); //多选搜 索结果，选中 多个
    private Unbinder unbinder;
    private SearchEmptyDataFragment searchEmptyDataFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        unbinder = ButterKnife.bind(this);
        // Registration lets onSearchResultEvent receive picks from the fragments; onDestroy undoes
        // it.
        BusProvider.getInstance().register(this);

        // initIntent must come first because initView reads needResult, needMultipleResult,
        // tabIndex and searchMode.
        initIntent();
        // On recreation initView is skipped, and onRestoreInstanceState builds the switcher and
        // fragments instead.
        if (savedInstanceState == null) {
            initView();
        }

        setStatusBarColor(getResources().getColor(R.color.search_background), false);
        SensorsAnalyticsData.track(this, "tj_search_page");

        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        // Multiple-pick mode relabels the cancel button as a finish button and starts an empty
        // selection list.
        if (needMultipleResult) { //多选模式
            tvCancel.setText("完成");
            searchEdit.setHint("搜索股票名称/代码");
            tvCancel.setTextColor(ResourcesCompat.getColor(getResources(), R.color.common_quote_red, null));
            multipleSearchResults = new ArrayList<>();
        }

        if (switcher == null) {
            switcher = new FragmentSwitcher(getSupportFragmentManager(), R.id.rl_fragment_content);
        }
        if (wholeSearchFragment == null) {
            wholeSearchFragment = new WholeSearchFragment();
            Bundle bundle = new Bundle();
            // needResult is checked first, so SINGLE beats MULTIPLE. With neither flag set the
            // fragment gets NONE.
            SearchResultType searchResultType = SearchResultType.NONE;
            if (needResult) {
                searchResultType = SearchResultType.SINGLE;
            } else if (needMultipleResult) {
                searchResultType = SearchResultType.MULTIPLE;
            }
            bundle.putInt(TAG_RESULT, searchResultType.getType());
            bundle.putInt(TAB_INDEX, tabIndex);
            bundle.putInt(FLAG_SEARCH_MODE, searchMode);
            wholeSearchFragment.setArguments(bundle);
        }

        // The empty-query fragment receives only the result type, without tab index or search
        // mode.
        if (searchEmptyDataFragment == null) {
            searchEmptyDataFragment = new SearchEmptyDataFragment();
            Bundle bundle = new Bundle();
            SearchResultType searchResultType = SearchResultType.NONE;
            if (needResult) {
                searchResultType = SearchResultType.SINGLE;
            } else if (needMultipleResult) {
                searchResultType = SearchResultType.MULTIPLE;
            }
            bundle.putInt(TAG_RESULT, searchResultType.getType());
            searchEmptyDataFragment.setArguments(bundle);
        }
        // The order of these calls fixes the switcher indexes: 0 is the empty-query fragment and 1
        // is WholeSearchFragment.
        switcher.addFragment(searchEmptyDataFragment, SearchEmptyDataFragment.class.getSimpleName());
        switcher.addFragment(wholeSearchFragment, WholeSearchFragment.class.getSimpleName());
        switcher.switchToFragment(0);
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                searchEdit.requestFocus();
                // Focus is requested at once, but the keyboard request is posted to run 100 ms
                // later on the view's thread.
                searchEdit.postDelayed(() -> imm.showSoftInput(searchEdit, 0), 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The keyboard's search action re-sends the current untrimmed text. Returning false does
        // not consume the action.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(tabIndex, searchEdit.getText().toString());
            }
            return false;
        });

        // Banner clicks only add an analytics event here.
        adBannerView.setOnBannerClickListener((context, adBanner, isImageView) -> {
            SensorsAnalyticsData.track(context, "search_banner");
            return false;
        });

        queryBanner();
    }

    private void queryBanner() {
        // The callback is kept in a field so onDestroy can remove the same instance from
        // DataCenter.
        bannerCallback = new DataCenter.BannerCallBack() {
            @Override
            public BannerType getType() {
                return BannerType.SEARCH_BANNER;
            }

            @Override
            public void call(List<AdBanner> adBanners) {
                // The callback can arrive after onDestroy has unbound the views, which sets
                // adBannerView to null.
                if (adBannerView == null) { //有可能会网络请求还没接收，activity销毁了
                    return;
                }
                // A null or empty banner list hides the banner area completely.
                if (adBanners == null || adBanners.size() == 0) {
                    adBannerView.setVisibility(View.GONE);
                } else {
                    adBannerView.setVisibility(View.VISIBLE);
                    adBannerView.setData(adBanners);
                }
            }
        };
        DataCenter.getInstance().addBannerCallback(bannerCallback);
    }

    private void initIntent() {
        Intent intent = getIntent();
        // Without extras every flag stays false, and tabIndex and searchMode stay 0, not the
        // SearchTypeEnum defaults.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        needResult = intent.getExtras().getBoolean(TAG_RESULT, false);
        //多选的条件是结果没有选中，仍然是未选中，
        needMultipleResult = !needResult && intent.getExtras().getBoolean(TAG_MULTIPLE_RESULT, false);

        tabIndex = intent.getExtras().getInt(TAB_INDEX, SearchTypeEnum.Multiple.getIndex());

        searchMode = intent.getExtras().getInt(FLAG_SEARCH_MODE, SearchTypeEnum.Multiple.getFlag());
    }

    /**
     * Returns the raw text, untrimmed, unlike the key that afterSearchTextChanged sends.
     */
    public String getEditTextStr() {
        return searchEdit.getText().toString();
    }

    @OnClick(R.id.iv_clear)
    public void clear() {
        SensorsAnalyticsData.sensorsCommonClick(this, "home_search_clear");
        // searchEdit is null once the bindings have been released.
        if (searchEdit == null) {
            return;
        }
        // Setting empty text fires afterSearchTextChanged, which switches back to fragment 0.
        searchEdit.setText("");
    }

    @OnClick(R.id.tv_cancel)
    public void onFinishSearch() {
        // In multiple-pick mode this button returns the selection. It gives RESULT_CANCELED with
        // an empty intent when nothing is picked, and RESULT_OK with the list otherwise. Other
        // modes just log a click and close.
        if (needMultipleResult) {
            Intent intent = new Intent();
            if (multipleSearchResults.isEmpty()) {
                setResult(RESULT_CANCELED, intent);
            } else {
                intent.putStringArrayListExtra(RESULT_MULTIPLE_SEARCH, multipleSearchResults);
                setResult(RESULT_OK, intent);
            }
        } else {
            SensorsAnalyticsData.sensorsCommonClick(this, "home_search_back");
        }
        finish();
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterSearchTextChanged(Editable text) {
        // Ignores edits that arrive before a switcher exists or while the activity is finishing.
        if (switcher == null || isFinishing() || text == null) {
            return;
        }
        // Trimming makes a query of only spaces count as empty, which hides the clear icon and
        // shows fragment 0.
        String searchString = text.toString().trim();
        clearIv.setVisibility(searchString.length() > 0 ? View.VISIBLE : View.GONE);
        if (searchString.length() > 0) {
            // Non-empty text shows fragment 1 and tracks the keyword in analytics on every change.
            switcher.switchToFragment(1);
            SensorsAnalyticsData.track(this, "Ss_Input", new JsonObjBuilder().withParam("key_word", searchString).build());
        } else {
            // The empty case posts SearchEmptyEvent, then resets the tab to
            // SearchTypeEnum.Multiple's index.
            BusProvider.getInstance().post(new Event.SearchEmptyEvent());
            switcher.switchToFragment(0);
            BusProvider.getInstance().post(new Event.SearchTabChangeEvent(SearchTypeEnum.Multiple.getIndex()));
        }
        // This also runs for empty text, so subscribers receive empty keys too.
        search(tabIndex, searchString);
    }

    private void search(int searchType, String searchKey) {
        // The constructor takes the key first and the type second.
        Event.SearchEvent searchEvent = new Event.SearchEvent(searchKey, searchType);
        BusProvider.getInstance().post(searchEvent);
    }

    @Subscribe
    public void onSearchResultEvent(Event.SearchResultEvent event) {
        if (event == null) {
            return;
        }

        // In stock mode, a result that MarketUtil does not count as a common stock is refused with
        // a toast and produces no result.
        if (searchMode == SearchTypeEnum.Stock.getFlag() && !MarketUtil.isCommonStock(event.market, event.stockCode)) {
            ToastUtil.getInstance().showToast("只支持选择个股");
            return;
        }

        // A single pick returns name, code and market and closes the activity.
        if (event.searchResultType == SearchResultType.SINGLE) {
            //单选
            Intent intent = new Intent();
            intent.putExtra(RESULT_NAME, event.stockName);
            intent.putExtra(RESULT_CODE, event.stockCode);
            intent.putExtra(RESULT_MARKET, event.market);

            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        if (event.searchResultType == SearchResultType.MULTIPLE) {
            //多选
            String result = event.stockName + "," + event.stockCode + "," + event.market;
            if (!multipleSearchResults.contains(result)) {
                multipleSearchResults.add(result);
            } else { //点击了已添加的，删除
                multipleSearchResults.remove(result);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // unbinder.unbind throws IllegalStateException if it runs a second time, so this method
        // must release the bindings only once.
        super.onDestroy();
        SensorsAnalyticsData.track(this, "tj_quit_search");

        if (bannerCallback != null) {
            DataCenter.getInstance().removeBannerCallback(bannerCallback);
            bannerCallback = null;
        }
        BusProvider.getInstance().unregister(this);
        unbinder.unbind();
    }


    /**
     * 是否需要返回搜索结果
     *
     * @return
     */
    public boolean isNeedResult() {
        // True only when the launching intent set TAG_RESULT to true.
        return needResult;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Repeats initView's fragment setup when switcher is null, before
        // super.onRestoreInstanceState restores view state such as the EditText text.
        // afterSearchTextChanged returns early while switcher is null. Any exception here is
        // printed and the restore continues.
        try {
            if (switcher == null) {
                switcher = new FragmentSwitcher(getSupportFragmentManager(), R.id.rl_fragment_content);
                if (wholeSearchFragment == null) {
                    wholeSearchFragment = new WholeSearchFragment();
                    Bundle bundle = new Bundle();
                    SearchResultType searchResultType = SearchResultType.NONE;
                    if (needResult) {
                        searchResultType = SearchResultType.SINGLE;
                    } else if (needMultipleResult) {
                        searchResultType = SearchResultType.MULTIPLE;
                    }
                    bundle.putInt(TAG_RESULT, searchResultType.getType());
                    bundle.putInt(TAB_INDEX, tabIndex);
                    bundle.putInt(FLAG_SEARCH_MODE, searchMode);
                    wholeSearchFragment.setArguments(bundle);
                }
                if (searchEmptyDataFragment == null) {
                    searchEmptyDataFragment = new SearchEmptyDataFragment();
                    Bundle bundle = new Bundle();
                    SearchResultType searchResultType = SearchResultType.NONE;
                    if (needResult) {
                        searchResultType = SearchResultType.SINGLE;
                    } else if (needMultipleResult) {
                        searchResultType = SearchResultType.MULTIPLE;
                    }
                    bundle.putInt(TAG_RESULT, searchResultType.getType());
                    searchEmptyDataFragment.setArguments(bundle);
                }
                switcher.addFragment(searchEmptyDataFragment, SearchEmptyDataFragment.class.getSimpleName());
                switcher.addFragment(wholeSearchFragment, WholeSearchFragment.class.getSimpleName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This and the following lifecycle overrides only wrap the superclass calls with NBS
        // instrumentation hooks, keeping each super call between its begin and end hooks.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
