/*
 * Builds a stock market overview screen: a rise/fall breadth bar, the latest limit-up stock, a
 * horizontal shortcut menu, a paged set of six ranking lists and the top three dragon-tiger
 * stocks. lazyLoad wires every click handler, then starts the breadth and dragon-tiger requests;
 * the ranking pages are created only once the root view reports its layout has finished, so
 * rankListFragments stays null until then. selectIndex is shared by the market-choice popup, its
 * item renderer and the "more" buttons, and latestLimitUp is written by the breadth response and
 * read by the limit-up click. Pending Rx requests are disposed before each reload and in
 * onDestroyView, before the binding is cleared.
 */
package com.dx168.efsmobile.quote.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.base.NavHelper;
import com.nortevio.base.constant.Market;
import com.nortevio.base.utils.CustomTypefaceSpan;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.FontCustomUtil;
import com.nortevio.base.utils.MarketUtil;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.api.QuoteApiFactory;
import com.nortevio.data.quote.UpdownInfo;
import com.nortevio.data.quote.dragontiger.DragonTigerStockBean;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.verify.VerifyInterceptor;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.dx168.efsmobile.databinding.FragmentHsNewBinding;
import com.dx168.efsmobile.home.CapitalFlowsActivity;
import com.dx168.efsmobile.home.HsListFragment;
import com.dx168.efsmobile.home.IntervalUpdownActivity;
import com.dx168.efsmobile.home.MarketAllActivity;
import com.dx168.efsmobile.home.StockAbnormalActivity;
import com.dx168.efsmobile.home.StockStrongWeakActivity;
import com.dx168.efsmobile.home.adapter.FragmentAdapter;
import com.dx168.efsmobile.home.listener.PageChangeListener;
import com.dx168.efsmobile.home.listener.QuoteListener;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.quote.activity.CloudPlateChartActivity;
import com.dx168.efsmobile.quote.activity.DragonTigerActivity;
import com.dx168.efsmobile.quote.activity.DragonTigerStockDetailActivity;
import com.dx168.efsmobile.quote.entity.RankTypeBean;
import com.dx168.efsmobile.quote.enums.RankType;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.utils.RetryWithDelay2;
import com.dx168.efsmobile.utils.validator.BindPhoneValidator;
import com.dx168.efsmobile.utils.validator.LoginValidator;
import com.dx168.efsmobile.warning.WarningSettingActivity;
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;
import com.obnoria.weex.view.WxActivity;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fragment whose views are bound in onCreateView but populated lazily; every method except
 * onCreateView and onDestroyView assumes binding is non-null.
 */
public class HsNewFragment extends BaseFragment {
    private FragmentHsNewBinding binding;
    /**
     * Position in RankTypeBean.getAllRankType() of the chosen market, starting at the first entry;
     * the popup writes it and the "more" buttons read it.
     */
    private int selectIndex = 0;
    /**
     * Ranking pages in tab order; null until initAfterLayoutDone runs, which the refresh handler
     * and showPopup both check for.
     */
    private List<HsListFragment> rankListFragments;
    private Disposable dragonSub;
    private Disposable updownSub;
    /**
     * Latest limit-up stock from the last breadth response, or null when none was returned or no
     * response has arrived yet.
     */
    private UpdownInfo.LimitBean latestLimitUp = null;
    /**
     * Copy of the breadth bar's constraints, edited and re-applied on every breadth response so
     * the bar's split tracks the counts.
     */
    private ConstraintSet set;

    /**
     * Only inflates the binding; all data loading waits for lazyLoad.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHsNewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Runs the one-time setup; it must precede any refresh because getUpdownInfo writes into set,
     * which is created here.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        Context context = requireContext();
        ViewGroup view = binding.getRoot();
        // Cloning the current constraints first means later edits change only the guideline and
        // centre width, leaving the rest of the layout as inflated.
        set = new ConstraintSet();
        set.clone(binding.constraint);

        initMenu(view);
        // Both abnormal-movement rows open the same screen and differ only in the integer passed,
        // 0 for the plate row and 1 for the stock row.
        binding.rlPlateAbnormal.setOnClickListener(v -> {
            SensorsAnalyticsData.sensorsCommonClick(getContext(), "mket_platemove");
            StockAbnormalActivity.startStockAbnormal(v.getContext(), 0);
        });

        binding.rlStockAbnormal.setOnClickListener(v -> {
            SensorsAnalyticsData.sensorsCommonClick(getContext(), "mket_stockmove_more");
            StockAbnormalActivity.startStockAbnormal(v.getContext(), 1);
        });
        // Pull-to-refresh reloads breadth, only the ranking page currently shown, both mini charts
        // and the dragon-tiger list; the refresh spinner is finished only by the breadth request.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getUpdownInfo();
            // The pager is built after layout, so a refresh before then skips the rankings.
            if (rankListFragments != null) {
                rankListFragments.get(binding.viewPager.getCurrentItem()).getInstrumentList(true);
            }
            if (binding.miniUpAndDownTrackChart != null) {
                binding.miniUpAndDownTrackChart.queryData();
            }
            if (binding.miniMakeMoneyEffectChart != null) {
                binding.miniMakeMoneyEffectChart.queryData();
            }
            loadDragonTiger();
        });
        // With no limit-up stock known, the row falls back to the strong/weak list; otherwise it
        // opens the detail page for that stock using its exchange code, instrument code and name.
        ViewUtils.setOnClickListener(binding.llLatestLimitup, v -> {
            SensorsAnalyticsData.sensorsCommonClick(getContext(), "mket_marketview_zxzt");
            if (latestLimitUp == null) {
                startActivity(new Intent(context, StockStrongWeakActivity.class));
            } else {
                NavHelper.launchFrag(v.getContext(),
                        QuoteDetailFrag.class.getName(),
                        NavHelper.obtainArg("详情", "CONTRACT_MARKET",
                                latestLimitUp.exchCode, "CONTRACT_CODE",
                                latestLimitUp.instCode, "CONTRACT_NAME",
                                latestLimitUp.instName));
            }
        });
        // One listener serves five views and dispatches on view id.
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.tv_rank_more:
                case R.id.tv_rank_more_right:
                    // The tracking event carries the current market label and the current tab
                    // title; it is skipped when the pager has no adapter yet, but navigation still
                    // happens.
                    PagerAdapter adapter = binding.viewPager.getAdapter();
                    if (adapter != null) {
                        SensorsAnalyticsData.track(context, "mket_marketmore", new JsonObjBuilder()
                                .withParam("market", binding.tvSelect.getText().toString())
                                .withParam("leaderboard", adapter.getPageTitle(binding.viewPager.getCurrentItem()))
                                .build());
                    }
                    // Because the popup lists the same getAllRankType() entries, selectIndex maps
                    // straight to the chosen market here, and the current tab index tells the full
                    // list which ranking to open.
                    MarketAllActivity.startMarketAll(
                            v.getContext(),
                            RankTypeBean.getAllRankType().get(selectIndex),
                            binding.viewPager.getCurrentItem()
                    );
                    break;
                case R.id.tv_select:
                    // 弹出下拉窗口
                    showPopup((View) v.getParent(), binding.tvSelect, rankListFragments);
                    break;
                case R.id.rl_dragon_tiger:
                    SensorsAnalyticsData.sensorsCommonClick(v.getContext(), "mket_lhb_more");
                    Intent intent = new Intent(activity, DragonTigerActivity.class);
                    startActivity(intent);
                    break;
                // After the strong/weak screen starts, control falls into the empty default branch
                // and the switch ends.
                case R.id.ll_updown:
                    SensorsAnalyticsData.sensorsCommonClick(v.getContext(), "mket_marketview");
                    startActivity(new Intent(context, StockStrongWeakActivity.class));
                default:
            }
        };
        binding.llUpdown.setOnClickListener(onClickListener);
        binding.tvRankMore.setOnClickListener(onClickListener);
        binding.tvRankMoreRight.setOnClickListener(onClickListener);
        binding.tvSelect.setOnClickListener(onClickListener);
        binding.rlDragonTiger.setOnClickListener(onClickListener);
        // The first loads start right away, before the ranking pager exists.
        getUpdownInfo();
        loadDragonTiger();
        // Fragment creation is deferred until the root view has finished laying out.
        ViewUtils.observeViewLayoutFinish(binding.getRoot(), this::initAfterLayoutDone);
    }

    /**
     * Builds the six ranking pages, ten rows each; only the second passes true. Their order must
     * match the tab names, column titles and event names in initRankPager, which are indexed by
     * the same position.
     */
    private void initAfterLayoutDone() {
        rankListFragments = new ArrayList<>();
        rankListFragments.add(HsListFragment.newInstance(false, RankTypeBean.STOCK_SS, RankType.UPDOWN, 10));
        rankListFragments.add(HsListFragment.newInstance(true, RankTypeBean.STOCK_SS, RankType.UPDOWN, 10));
        rankListFragments.add(HsListFragment.newInstance(false, RankTypeBean.STOCK_SS, RankType.TURNRATE, 10));
        rankListFragments.add(HsListFragment.newInstance(false, RankTypeBean.STOCK_SS, RankType.UPDOWNSPEED, 10));
        rankListFragments.add(HsListFragment.newInstance(false, RankTypeBean.STOCK_SS, RankType.AMPLITUDE, 10));
        rankListFragments.add(HsListFragment.newInstance(false, RankTypeBean.STOCK_SS, RankType.VOLUMERATIO, 10));
        initRankPager(rankListFragments);
    }

    /**
     * Shows the market-choice popup under v. It does nothing before the ranking pages exist,
     * because a new choice has to be pushed to each of them.
     */
    private void showPopup(View v, TextView tvSelect, List<HsListFragment> fragmentList) {
        if (fragmentList == null) {
            return;
        }

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Fixed popup size of 112 by 247 dp converted to pixels; on a density of 3 that is 336 by
        // 741 px.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 112, displayMetrics);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 247, displayMetrics);
        PopupWindow popupWindow = new PopupWindow(LayoutInflater.from(v.getContext()).inflate(R.layout.dialog_hs_new, null), width, height);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // The screen is dimmed to half alpha just before showing, and this listener restores full
        // alpha however the popup closes.
        popupWindow.setOnDismissListener(() -> SysUtils.setWindowsAlpha(requireActivity(), 1));
        RecyclerView recyclerView = popupWindow.getContentView().findViewById(R.id.recycler_view);
        BaseRecyclerViewAdapter<RankTypeBean> adapter = new BaseRecyclerViewAdapter<RankTypeBean>(R.layout.item_recycler_dialog) {
            @Override
            protected void convert(BaseViewHolder holder, RankTypeBean item) {
                TextView textView = holder.getView(R.id.tv_name);
                textView.setText(item.name);
                // Highlight is taken from selectIndex rather than the item's isSelect flag, so the
                // rendering stays right even if the flags and index disagree.
                textView.setSelected(holder.getLayoutPosition() == selectIndex);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Picking the already-chosen market only closes the popup; otherwise the old and new
            // rows are re-rendered, selectIndex and the label change, and each ranking page is
            // notified.
            if (selectIndex != position) {
                RankTypeBean bean = adapter1.getItem(position);
                SensorsAnalyticsData.track(view.getContext(), "mket_changemarket", new JsonObjBuilder().withParam("market", bean.name).build());
                adapter1.getItem(selectIndex).isSelect = false;
                adapter1.notifyItemChanged(selectIndex);
                bean.isSelect = true;
                adapter1.notifyItemChanged(position);
                selectIndex = position;
                tvSelect.setText(bean.name);

                // Each page gets the new market; the page on screen receives 0 and every other
                // page -1, with true as the third argument.
                for (int i = 0; i < fragmentList.size(); i++) {
                    ((QuoteListener) fragmentList.get(i)).onHandle(i == binding.viewPager.getCurrentItem() ? 0 : -1, adapter1.getItem(position), true);
                }

            }
            // Dismissing in every case also runs the dismiss listener that undoes the dimming.
            popupWindow.dismiss();
        });
        adapter.setDatas(RankTypeBean.getAllRankType());
        SysUtils.setWindowsAlpha(requireActivity(), 0.5f);
        int[] loc = new int[2];
        binding.tabLayout.getLocationOnScreen(loc);
        // Space left below the tab layout's top edge once the popup's height is taken off, with
        // the status bar height added back. Example: screen 2000, tab top 1800, popup 741, status
        // bar 72 gives -469, so the upward style is used.
        int remainSpaceHeight = displayMetrics.heightPixels - loc[1] - height + SysUtils.getStatusBarHeight(v.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, displayMetrics);
        // The background arrow picks its direction from the space, and the doubled padding (8 dp
        // shifted left once is 16 dp) goes on the side where the arrow sits.
        if (remainSpaceHeight < 1) {
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(v.getContext(), R.drawable.popup_up));
            recyclerView.setPadding(0, padding, 0, padding << 1);
        } else {
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(v.getContext(), R.drawable.popup_down));
            recyclerView.setPadding(0, padding << 1, 0, padding);
        }
        // Anchored under the parent of the tapped label, shifted 16 dp to the right.
        popupWindow.showAsDropDown(v, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), 0);
    }

    /**
     * Fetches the market breadth and fills the rise and fall counts, the bar split and the latest
     * limit-up row; it also ends any pull-to-refresh, with success or failure.
     */
    private void getUpdownInfo() {
        // A request still pending from an earlier load is disposed before the new one replaces it.
        if (updownSub != null && !updownSub.isDisposed()) {
            updownSub.dispose();
        }
        updownSub = QuoteApiFactory.getQuoteValueAddedApi().updownInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listResult -> {
                    binding.refreshLayout.finishRefresh(true);
                    // Only the first entry of the result list is used.
                    UpdownInfo info = listResult.datas.get(0);
                    if (info != null) {
                        SpannableString spTextLeft = new SpannableString("涨" + info.upNum + "家");
                        // The span covers the characters between the one-character prefix and
                        // one-character suffix, which is the count alone; for a text of five
                        // characters holding 123 it spans indices 1 to 4.
                        spTextLeft.setSpan(new CustomTypefaceSpan(FontCustomUtil.getDinMediumFont(binding.tvLeft.getContext())), 1, spTextLeft.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        binding.tvLeft.setText(spTextLeft);
                        SpannableString spTextRight = new SpannableString("跌" + info.downNum + "家");
                        spTextRight.setSpan(new CustomTypefaceSpan(FontCustomUtil.getDinMediumFont(binding.tvRight.getContext())), 1, spTextRight.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        binding.tvRight.setText(spTextRight);
                        // The guideline sits at the up share plus half of the flat share. Example:
                        // up 2000, flat 200, total 4400 gives (2000 + 100) / 4400, about 0.477.
                        set.setGuidelinePercent(R.id.guide, (info.upNum * 1.f + info.balNum * .5f) / info.totalNum);
                        // The centre block's width is the flat share but never under 3%, so a
                        // small flat count stays visible: flat 50 of 4400 is about 0.011 and
                        // becomes 0.03, while a flat count of 0 collapses it to 0.
                        set.constrainPercentWidth(R.id.center, info.balNum == 0 ? 0 : Math.max(info.balNum * 1.f / info.totalNum, 0.03f));
                        set.applyTo(binding.constraint);

                        latestLimitUp = info.latestUp;
                        DataHelper.setText(binding.tvLimitupContractName, latestLimitUp == null ? "" : latestLimitUp.instName);
                        // True means there is no value to show, either no stock or a NaN rate; the
                        // view then gets an empty string instead of the rate scaled to percent, so
                        // 0.1 is shown as 10.0.
                        boolean applies = latestLimitUp == null || Double.isNaN(latestLimitUp.applies);
                        DataHelper.setRateWithSymbol(binding.tvLimitupProfitLossValue, applies ? "" : latestLimitUp.applies * 100.0, 0d, true);
                    }
                }, throwable -> binding.refreshLayout.finishRefresh(false));
    }

    /**
     * Attaches the six ranking pages to the pager and tabs, and keeps the column headers and click
     * tracking in step with the selected tab.
     */
    private void initRankPager(List<HsListFragment> list) {
        List<String> names = Arrays.asList("涨幅榜", "跌幅榜", "换手榜", "涨速榜", "振幅榜", "量比榜");
        List<String> titles = Arrays.asList("涨幅", "涨幅", "换手率", "涨速", "振幅", "量比");

        FragmentAdapter<HsListFragment> adapter = new FragmentAdapter<>(getChildFragmentManager(), list, names);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        // A limit of six with six pages keeps every ranking page alive when switching tabs, so
        // none is rebuilt.
        binding.viewPager.setOffscreenPageLimit(titles.size());
        binding.viewPager.addOnPageChangeListener(new PageChangeListener() {
            // Event names indexed by page position, in the same order as the fragments.
            String[] name = {"mket_increase", "mket_decrease", "mket_turnover", "mket_fastincrease", "mket_amplitude", "mket_qr"};

            @Override
            public void onPageSelected(int position) {
                binding.tvName1.setText(titles.get(position));
                // The first two pages label the second column as rise/fall and the others as rise.
                if (position < 2) {
                    binding.tvName2.setText("涨跌");
                } else {
                    binding.tvName2.setText("涨幅");
                }
                SensorsAnalyticsData.sensorsCommonClick(getContext(), name[position]);
            }
        });
        // The listener is added after the adapter is set, so the first page never triggers
        // onPageSelected; its event is sent here instead.
        SensorsAnalyticsData.sensorsCommonClick(getContext(), "mket_increase");
    }

    /**
     * Builds the horizontal shortcut strip; each entry carries its own click action, and the
     * adapter only forwards taps to it.
     */
    private void initMenu(View view) {
        List<MenuBean> list = new ArrayList<>();
        list.add(new MenuBean(R.drawable.ic_hs_kline, MenuBean.HS_KLINE, v -> {
            SensorsAnalyticsData.track(mContext, "mket_wlkx");
            NavigateUtil.jumpToFutureKline(view.getContext());
        }));
        list.add(new MenuBean(R.drawable.ic_hs_capital, MenuBean.HS_CAPITAL, v -> {
            SensorsAnalyticsData.sensorsCommonClick(v.getContext(), "mket_fundsflows");
            startActivity(new Intent(v.getContext(), CapitalFlowsActivity.class).putExtra("tabIndex", 1));
        }));
        list.add(new MenuBean(R.drawable.ic_hs_ai, MenuBean.HS_AI, v -> {
            SensorsAnalyticsData.track(mContext, "mket_AI");
            NavigateUtil.jumpToFunction(mContext, "aizg", null);
        }));
        list.add(new MenuBean(R.drawable.icon_dragon_tiger, MenuBean.HS_DRAGON_TIGER, v -> {
            SensorsAnalyticsData.sensorsCommonClick(v.getContext(), "mket_lhb");
            Intent intent = new Intent(activity, DragonTigerActivity.class);
            startActivity(intent);
        }));
        list.add(new MenuBean(R.drawable.ic_hs_qjzf, MenuBean.HS_QJZF, v -> {
            SensorsAnalyticsData.sensorsCommonClick(v.getContext(), "mket_qjzf");
            IntervalUpdownActivity.startIntervalUpdown(v.getContext(), 0, 0);
        }));
        list.add(new MenuBean(R.drawable.ic_hs_plate, MenuBean.HS_PLATE, v -> {
            Context context = v.getContext();
            // Opens the alert settings at index 0 only through the start callback of a
            // verification chain built with a login validator and a bind-phone validator.
            SensorsAnalyticsData.sensorsCommonClick(v.getContext(), "mket_warm");
            // 智能盯盘
            VerifyInterceptor.create()
                    .addValidator(LoginValidator.create())
                    .addValidator(BindPhoneValidator.create())
                    .start(() -> startActivity(new Intent(context, WarningSettingActivity.class).putExtra("key_index", 0)));
        }));
        list.add(new MenuBean(R.drawable.ic_hs_hot, MenuBean.HS_HOT, v -> {
            SensorsAnalyticsData.sensorsCommonClick(v.getContext(), "mket_dpyt");
            startActivity(new Intent(activity, CloudPlateChartActivity.class));
        }));
        list.add(new MenuBean(R.drawable.ic_hs_hot_stock, MenuBean.HS_HOT_STOCK, v -> {
            SensorsAnalyticsData.sensorsCommonClick(v.getContext(), "mket_rygp");
            WxActivity.startWithId(v.getContext(), "marketHot_page", null);
        }));
        binding.rvMenu.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        BaseRecyclerViewAdapter<MenuBean> adapter = new BaseRecyclerViewAdapter<MenuBean>(R.layout.item_hs_new) {
            @Override
            protected void convert(BaseViewHolder holder, MenuBean item) {
                DisplayMetrics displayMetrics = holder.itemView.getContext().getResources().getDisplayMetrics();
                // Each item is sized to the screen width divided by 4.6, so about four and a half
                // items show at once; on a 1080 px screen that is 234 px.
                holder.itemView.getLayoutParams().width = (int) (displayMetrics.widthPixels / 4.6);
                holder.setImageResource(R.id.image, item.icon);
                holder.setText(R.id.text, item.text);
            }
        };
        // Taps are forwarded to the entry's own listener with the tapped item view.
        adapter.setOnItemClickListener((adapter1, v, position) -> {
            MenuBean menuBean = adapter1.getItem(position);
            menuBean.listener.onClick(v);
        });
        adapter.setDatas(list);
        binding.rvMenu.setAdapter(adapter);
    }

    private void loadDragonTiger() {
        // The subscription is kept so onDestroyView can dispose it before the binding is cleared. A
        // request still pending or retrying from an earlier load is disposed before it is replaced.
        if (dragonSub != null && !dragonSub.isDisposed()) {
            dragonSub.dispose();
        }
        // Asks for the individual-stock list and routes errors through RetryWithDelay2 with 5 and
        // 5000 before they reach the empty error handler, which leaves the three slots as they
        // were.
        dragonSub = ApiFactory.getDragonTigerApi()
                .getIndividualStockList(1, 3, 1)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay2(5, 5000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listResult -> {
                    // Each of the three slots takes the entry at its index, or null when the list
                    // is shorter, which hides that slot.
                    if (listResult.isSuccess() && listResult.data != null) {
                        updateDragonTigerItem(binding.sqvTiger1, listResult.data.size() > 0 ? listResult.data.get(0) : null);
                        updateDragonTigerItem(binding.sqvTiger2, listResult.data.size() > 1 ? listResult.data.get(1) : null);
                        updateDragonTigerItem(binding.sqvTiger3, listResult.data.size() > 2 ? listResult.data.get(2) : null);
                    }
                }, throwable -> {

                });
    }

    /**
     * Fills one dragon-tiger slot, or hides it when there is no stock or its code maps to no
     * market.
     */
    private void updateDragonTigerItem(SimpleQuoteView sqvTiger, DragonTigerStockBean bean) {
        Market market = bean != null ? MarketUtil.judgeMarketByStockCode(bean.scode) : null;
        // A hidden slot gets no clicks, so the listener below reads bean only when it is non-null.
        sqvTiger.setVisibility(market == null || bean == null ? View.GONE : View.VISIBLE);
        if (market != null) {
            sqvTiger.feedData(market.marketType, bean.scode);
        }
        if (bean != null) {
            DataHelper.setFormatBigWanNumWithColor(sqvTiger.findViewById(R.id.tv_amount), bean.jmMoney);
        }
        // Opens the stock's dragon-tiger detail with its code and name, then tracks the code.
        sqvTiger.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), DragonTigerStockDetailActivity.class);
            intent.putExtra("tagCode", bean.scode);
            intent.putExtra("tagName", bean.sname);
            requireContext().startActivity(intent);
            SensorsAnalyticsData.track(requireContext(), "mket_lhb_list", new JsonObjBuilder()
                    .withParam("code", bean.scode)
                    .build());
        });
    }

    /**
     * Stops live quotes only on slots that are showing, matching subscribeSpv, so a hidden slot is
     * never started or stopped.
     */
    @Override
    protected void onFragmentInvisible() {
        super.onFragmentInvisible();
        unSubscribeSpv(binding.sqvTiger1);
        unSubscribeSpv(binding.sqvTiger2);
        unSubscribeSpv(binding.sqvTiger3);
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        subscribeSpv(binding.sqvTiger1);
        subscribeSpv(binding.sqvTiger2);
        subscribeSpv(binding.sqvTiger3);
    }

    /**
     * Slots hidden after a short or failed list are left idle.
     */
    private void subscribeSpv(SimpleQuoteView sqv) {
        if (sqv.getVisibility() == View.VISIBLE) {
            sqv.start();
        }
    }

    private void unSubscribeSpv(SimpleQuoteView sqv) {
        if (sqv.getVisibility() == View.VISIBLE) {
            sqv.stop();
        }
    }

    /**
     * Clears the binding after disposing both requests; any access to binding after this point
     * fails.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing before the binding is set to null keeps the rise/fall and dragon-tiger
        // callbacks from touching views that are gone.
        if (updownSub != null && !updownSub.isDisposed()) {
            updownSub.dispose();
        }
        if (dragonSub != null && !dragonSub.isDisposed()) {
            dragonSub.dispose();
        }
        binding = null;
    }

    /**
     * One shortcut entry: its icon resource, the label shown (one of the constants below) and the
     * action run when it is tapped.
     */
    private class MenuBean {
        public static final String HS_KLINE = "未来K线";
        public static final String HS_CAPITAL = "主力资金";
        public static final String HS_AI = "AI诊股";
        public static final String HS_DRAGON_TIGER = "龙虎榜";
        public static final String HS_QJZF = "区间涨幅";
        public static final String HS_PLATE = "智能盯盘";
        public static final String HS_HOT = "市场热力图";
        public static final String HS_HOT_STOCK = "热议股票";
        private int icon;
        private String text;
        private View.OnClickListener listener;

        public MenuBean(int icon, String text, View.OnClickListener listener) {
            this.icon = icon;
            this.text = text;
            this.listener = listener;
        }
    }
}
