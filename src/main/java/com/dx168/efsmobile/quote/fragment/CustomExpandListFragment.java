/*
 * Shows the user's watchlist as an expandable list of Quote rows and keeps it live while the
 * fragment is on screen. The list arrives as fragment arguments, is normalized by
 * quoteDataCompatible, then wrapped for CustomExpandableListAdapter in setupUI; onViewCreated must
 * run initData before setupUI and loadStockAi because both read mCustomQuotes. Live prices come
 * from QuoteService subscriptions for every listed quote, opened and closed through the
 * isQuoteSubscribed guard as resume, pause, visibility and navigator events arrive. Otto bus
 * events reload or trim the list from QuoteRepository and, for a logged-in user, push the stored
 * list or order to the server. Long-pressing a row offers delete, pin to top and edit, and header
 * taps sort the rows.
 */
package com.dx168.efsmobile.quote.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.constant.LoadType;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.interfaces.IView;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.data.EduCustomStockAddListFlushBean;
import com.nortevio.data.EduCustomStockAddListFlushItemBean;
import com.nortevio.data.EduCustomStockSortBean;
import com.nortevio.data.customequote.CustomQuoteNew;
import com.nortevio.data.customequote.CustomeQuote;
import com.nortevio.data.customequote.QuoteTag;
import com.nortevio.data.quote.FutureKlineResult;
import com.nortevio.data.quote.Quote;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;
import com.nortevio.tools.YsLog;
import com.nortevio.tools.verify.VerifyInterceptor;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.QuoteNavigatorEvent;
import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.information.search.SearchTypeEnum;
import com.dx168.efsmobile.me.MeEvent;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.quote.QuoteSortUtil;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.quote.activity.EditCustomeSharesActivity;
import com.dx168.efsmobile.quote.adapter.CustomExpandableListAdapter;
import com.dx168.efsmobile.quote.db.QuoteRepository;
import com.dx168.efsmobile.quote.entity.CustomExpandWrapper;
import com.dx168.efsmobile.quote.enums.SortMaps;
import com.dx168.efsmobile.quote.SortTypes;
import com.dx168.efsmobile.quote.presenter.StockAiPresenter;
import com.dx168.efsmobile.quote.widget.AnimatedExpandableListView;
import com.dx168.efsmobile.quote.widget.QuoteCommonDialog;
import com.dx168.efsmobile.quote.widget.TagDescriptionPopup;
import com.dx168.efsmobile.utils.DeviceUtils;
import com.dx168.efsmobile.utils.Server;
import com.dx168.efsmobile.utils.Util;
import com.dx168.efsmobile.utils.validator.BindPhoneValidator;
import com.dx168.efsmobile.utils.validator.LoginValidator;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.otto.Subscribe;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.IQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;
import com.belromex.library.provider.ApiFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * @desc 自选列表fragment
 */
public class CustomExpandListFragment extends BaseFragment implements IView<FutureKlineResult> {

  /**
   * Argument key holding a parcelable ArrayList of Quote; read in both initData and
   * setUserVisibleHint.
   */
  public static final String KEY_QUOTE_LIST = "quote_list";

  private static final String TAG = "CustomQuoteListFragment";
  public NBSTraceUnit _nbs_trace;
  /**
   * Current sort column and step; mCurrentLevel stays in 0..2, is used as the level of the
   * header's right-hand drawable, and is passed to QuoteSortUtil.sortField.
   */
  private SortTypes mCurrentField;
  private int mCurrentLevel;
  @BindView(R.id.rl_custome_shares_add) ImageView addLayout;
  @BindView(R.id.lv_quote_list) AnimatedExpandableListView listView;
  @BindView(R.id.fl_main) View flMain;
  @BindView(R.id.tv_new_price) AutofitTextView mTvNewPrice;
  @BindView(R.id.tv_profit_range) TextView mTvProfitRange;
  @BindView(R.id.tv_quote_name_header) TextView tvQuoteNameHeader;
  @BindView(R.id.empty_layout) LinearLayout emptyLayout;
  @BindView(R.id.list_layout) LinearLayout listLayout;

  /**
   * Shared with the subscription loops and the delete, pin and refresh paths, which all change
   * this list in place; setUserVisibleHint replaces it with a fresh read from the arguments.
   */
  private ArrayList<Quote> mCustomQuotes;
  private CustomExpandableListAdapter adapter;
  private PopupWindow mPopupWindow;
  private Unbinder unbinder;
  /**
   * popupShowFlag is true only between onResume and onPause, popupHideFlag follows onHiddenChanged
   * and setPopupHideFlag; showTagDescription needs the first true and the second false.
   */
  private boolean popupShowFlag;
  private boolean popupHideFlag;
  /**
   * Decides whether onResume opens quote subscriptions; updated by visibility hints, navigator
   * events and onHiddenChanged.
   */
  private boolean isCurrentFragment = true;
  private boolean isFutureKBannerHide;
  private TagDescriptionPopup tagDescriptionPopup;

  public static final int TYPE_AI = 1;
  public static final int TYPE_SIMILAR_KLINE = 2;
  public static final int TYPE_COMMENT = 3;
  public static final int TYPE_FUTURE_KLINE = 4;

  /**
   * Set only by subscribeQuote and cleared only by unSubscribeQuote, so repeated lifecycle
   * callbacks never subscribe or unsubscribe the same list twice.
   */
  private boolean isQuoteSubscribed =false;
  private StockAiPresenter presenter;

  public CustomExpandListFragment() {
    mCurrentLevel = 0;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The NBSFragmentSession begin and end calls bracket the real work of each lifecycle method
    // for tracing.
    NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.CustomExpandListFragment", container);
    View views =   inflater.inflate(R.layout.fragment_quote_custom_list, container, false);
    unbinder = ButterKnife.bind(this, views);
    // Registered here and unregistered in onDestroyView, so the @Subscribe handlers run only while
    // the view exists.
    BusProvider.getInstance().register(this);
    NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.CustomExpandListFragment");
    return views;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initData();
    setupUI();
    loadStockAi();
  }

  /**
   * With no arguments the method returns early, leaving mCustomQuotes null and the layouts
   * untouched. A null list shows the list layout; only a non-null empty list shows the empty
   * layout and sends the zx_empty event.
   */
  private void initData() {
    if (getArguments() == null) return;
    mCustomQuotes = getArguments().getParcelableArrayList(KEY_QUOTE_LIST);

      //这里需要进行一下老行情ID的兼容过滤处理
      quoteDataCompatible(mCustomQuotes);

      addLayout.setImageResource(R.drawable.add_custom_icon);

    if (mCustomQuotes!=null&&mCustomQuotes.size()==0) {
      SensorsAnalyticsData.track(getActivity(), "zx_empty");
      emptyLayout.setVisibility(View.VISIBLE);
      listLayout.setVisibility(View.GONE);
    } else {
      emptyLayout.setVisibility(View.GONE);
      listLayout.setVisibility(View.VISIBLE);
    }
  }

    /**
     * Edits the quotes in place: a market ID equal to sz or sh in any case is lowercased (for
     * example "SH" becomes "sh"), other markets are kept as they are, and every quoteId is passed
     * through QuoteUtil.getStockCodeWithouPre.
     */
    private void quoteDataCompatible(List<Quote> quoteDatas) {
        if(quoteDatas!=null&&!quoteDatas.isEmpty()){
            for(Quote quote:quoteDatas){
                if(TextUtils.equals(quote.marketId.toLowerCase(),"sz")||TextUtils.equals(quote.marketId.toLowerCase(),"sh")){
                    quote.marketId=quote.marketId.toLowerCase();
                }
                quote.quoteId = QuoteUtil.getStockCodeWithouPre(quote.quoteId);
            }
        }
    }

    /**
     * Joins marketId and quoteId of each quote, skipping the AHZSECTOR market, into a comma list
     * with no trailing comma; for sh/600000 and sz/000001 the body is "sh600000,sz000001", and an
     * empty list gives "". The presenter is built once and afterwards only gets a new body;
     * onCreated is called on it every time, and its results come back through showDatas.
     */
    private void loadStockAi() {
    StringBuilder sb = new StringBuilder();
    if (!ArrayUtils.isEmpty(mCustomQuotes)) {
      for (Quote quote : mCustomQuotes) {
        if ("AHZSECTOR".equals(quote.marketId)) {
          continue;
        }
        sb.append(quote.marketId).append(quote.quoteId).append(",");
      }
      if (sb.length() > 0) {
        sb.deleteCharAt(sb.length() - 1);
      }
    }

    if (presenter == null) {
      presenter = new StockAiPresenter(this, MessageType.TYPE_FUTURE_KLINE, sb.toString());
    } else {
      presenter.setRequestBody(sb.toString());
    }
    presenter.onCreated();
  }

  @Override public void onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.CustomExpandListFragment");
    super.onResume();
    // The flag has to be set before showTagDescription, which returns early while it is false.
    popupShowFlag = true;
    showTagDescription();
      // Only subscribes when this fragment is marked current, so a resumed but off-screen page
      // stays unsubscribed.
      if (isCurrentFragment) {
          subscribeQuote();
      }
    if (adapter != null) {
      adapter.avgChartLayoutResume();
    }
    NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.CustomExpandListFragment");
  }

@Override
public void onPause() {
  NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(),isVisible());
  super.onPause();
  popupShowFlag = false;
  // Safe to call unconditionally: unSubscribeQuote returns at once when nothing is subscribed.
  unSubscribeQuote();
  if (adapter != null) {
    adapter.avgChartLayoutPause();
  }
}


  private void subscribeQuote() {
      if (isQuoteSubscribed) return;
      subscribeCustom();
      isQuoteSubscribed=true;
  }

    private void unSubscribeQuote() {
        if(!isQuoteSubscribed) return;
        unSubscribeCustom();
        isQuoteSubscribed=false;
    }

    /**
     * Every quote is registered with the same customQuoteListener instance, and unSubscribeCustom
     * passes that same instance to undo each registration.
     */
    private void subscribeCustom() {
    if(ArrayUtils.isEmpty(mCustomQuotes))return;
        for(Quote quote:mCustomQuotes){
            QuoteService.getInstance().subscribe(quote.marketId,quote.quoteId,customQuoteListener);
        }
    }

  private void unSubscribeCustom() {
      if(ArrayUtils.isEmpty(mCustomQuotes))return;
      for(Quote quote:mCustomQuotes){
          QuoteService.getInstance().unSubscribe(quote.marketId,quote.quoteId,customQuoteListener);
      }
    }


  /**
   * A delete event (a quote present and checked false) removes just that entry; otherwise every
   * type but 3 reloads the whole list from the repository. Type 3 is what the pin action posts
   * after reordering the lists locally, so no reload happens then. For a user with a non-empty ID,
   * type 2 sends the full stored list to the server and type 3 sends the new order.
   */
  @Subscribe
  public void onCustomCategoriesChanged(Event.CustomCategoriesChangeEvent customCategoriesChangeEvent) {
    if (customCategoriesChangeEvent == null) return;
    if (customCategoriesChangeEvent.mCustomeQuote != null && !customCategoriesChangeEvent.checked) {
      refreshCustomDatas(true, customCategoriesChangeEvent);
    } else if (customCategoriesChangeEvent.type != 3) {
      refreshCustomDatas(false, customCategoriesChangeEvent);
    }
    if (customCategoriesChangeEvent.type != 3){
      showTagDescription();
    }
    String userId = UserHelper.getInstance().getUserInfo().getUserId();
    if (!TextUtils.isEmpty(userId)) {
      if (customCategoriesChangeEvent.type == 2) {
        refreshCustomEditDatas(userId);
      }
      if (customCategoriesChangeEvent.type == 3) {
        refreshTopDatas(userId);
      }
    }
  }

    /**
     * Shows the tag guide at most until it has been dismissed once: the dismiss listener in
     * showTagDescriptionPopup writes key_optional_tag_guide, after which this method always
     * returns early. It also needs an attached fragment, a live activity, a non-empty adapter, a
     * resumed fragment and a page that is not hidden.
     */
    public void showTagDescription(){
        if(this.isAdded()==false){
            return;
        }
        if(getActivity()==null||getActivity().isFinishing()){
            return;
        }
    if (adapter == null) return;
    if (ArrayUtils.isEmpty(adapter.getContent())) return;
    if (!popupShowFlag || popupHideFlag) return;
      if(SharedPreferenceUtil.getBoolean(getActivity(),"key_optional_tag_guide",false)){
          return;
      }
        showTagDescriptionPopup();
  }

    private void setupUI() {
        // Tapping the name header always shows the guide, whatever the stored preference says.
        ViewUtils.setOnClickListener(tvQuoteNameHeader,(v)->{
            showTagDescriptionPopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        // mCustomQuotes must already be set by initData; convertQuoteListToQuoteData iterates it
        // directly.
        List<CustomExpandWrapper> listDatas = convertQuoteListToQuoteData(mCustomQuotes);
        adapter = new CustomExpandableListAdapter(getActivity(), listView,listDatas);
        listView.setGroupIndicator(null);
        listView.setAdapter(adapter);
        View footerView = View.inflate(getContext(), R.layout.footer_custom_list, null);

        // The footer passes null to onDepositClick so that method skips its Zx_AddNoChoose event;
        // the footer sends Zx_AddHaveChoose instead.
        footerView.setOnClickListener((v)->{
        SensorsAnalyticsData.sensorsCommonClick(getContext(),"Zx_AddHaveChoose");
            onDepositClick(null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        listView.addFooterView(footerView);
        // getExpandableListPosition turns the flat position into a packed one. A child index of -1
        // with a real group index means a group row was pressed; child rows and the footer fail
        // the check. Returning true consumes every long press.
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            long packedPosition = listView.getExpandableListPosition(position);
            int itemType = ExpandableListView.getPackedPositionChild(packedPosition);
            int groupPosition = ExpandableListView.getPackedPositionGroup(packedPosition);
            if (itemType == -1 && groupPosition != -1) {
                showEditSelfPopupWindow(groupPosition, view, adapter.getContent().get(groupPosition));
            }
            return true;
        });

        // Only the group the adapter treats as expanded resets the adapter state and destroys its
        // chart, so collapsing any other group leaves the chart alone.
        listView.setOnGroupCollapseListener((groupPosition) -> {
            if (adapter == null) return;
            if (adapter.getExpandPosition() == groupPosition) {
                adapter.resetExpandPosition();
                SensorsAnalyticsData.sensorsCommonClick(getContext(),"zx_stock");
                adapter.avgChartLayoutDestroy();
            }
        });
        // The expanded group's quote gets its chart and has both clicked flags set to true.
        listView.setOnGroupExpandListener((groupPosition) -> {
            SensorsAnalyticsData.sensorsCommonClick(getContext(),"Zx_StockShow");
            SensorsAnalyticsData.sensorsCommonClick(getContext(),"zx_stock");
            final CustomExpandWrapper expandWrapper = adapter.getContent().get(groupPosition);
            Quote quote = expandWrapper.quote;
            adapter.setExpandedChartLayout(quote, groupPosition);
            if (quote.hasClickedAiOrSimilarKline == false) {
                quote.hasClickedAiOrSimilarKline = true;
            }
            if (quote.hasClickedComment == false) {
                quote.hasClickedComment = true;
            }
        });
    }

    /**
     * Any earlier popup is dismissed first so two never stack. The window is dimmed to 0.6 while
     * the popup shows, and its dismiss listener sets it back to 1 and stores the guide preference.
     */
    private void showTagDescriptionPopup() {
        if(tagDescriptionPopup!=null){
            tagDescriptionPopup.dismiss();
        }
        tagDescriptionPopup = new TagDescriptionPopup(getContext());
        tagDescriptionPopup.setOnDismissListener(() -> {
            SysUtils.setWindowsAlpha(getActivity(), 1f);
            if (SharedPreferenceUtil.getBoolean(getActivity(), "key_optional_tag_guide", false) == false) {
                SharedPreferenceUtil.saveBoolean(getActivity(), "key_optional_tag_guide", true);
            }
        });
        tagDescriptionPopup.showAtLocation(tvQuoteNameHeader);
        SysUtils.setWindowsAlpha(getActivity(), 0.6f);
    }

    /**
     * Wraps each quote in a CustomExpandWrapper in list order. When the list holds 10 or more
     * quotes and the Util flag is not yet set, a user who is not logged in gets the login dialog;
     * the flag is saved either way, so later calls skip the block while it stays set. For example
     * 9 quotes never prompt, 10 quotes prompt once.
     */
    private List<CustomExpandWrapper> convertQuoteListToQuoteData(List<Quote> quotes) {
        List<CustomExpandWrapper> result = new ArrayList<>();
        CustomExpandWrapper expandWrapper = null;
        for (Quote quote : quotes) {
            expandWrapper = new CustomExpandWrapper();
            expandWrapper.quote = quote;
            result.add(expandWrapper);
        }
        if (ArrayUtils.isEmpty(quotes) == false
                && quotes.size() >= 10) {
            if (Util.getCustomListFirstContains10Items(getActivity()) == false) {
                if (!UserHelper.getInstance().isLogin()) {
                    SensorsAnalyticsData.sensorsCommonClick(getContext(), "Zx_LoginAlert_Show");
                    showLoginDialog();
                }
                Util.saveCustomListFirstContains10Items(getActivity(), true);
            }
        }
        return result;
    }

    private void showLoginDialog() {
        // Uses the top activity from LifecycleCallBacks rather than this fragment's activity, and
        // shows nothing when there is none.
        Activity topActivity = LifecycleCallBacks.getTopActivity();
        if (topActivity == null) {
            return;
        }
        QuoteCommonDialog customQuoteLoginAlertDialog = QuoteCommonDialog
                .createDialog(topActivity)
                .setTitle("提示")
                .setMessage("登录后同步云端自选股，避免自选股丢失")
                .setLeftButtonInfo("取消", null)
                .setRightButtonInfo("去登录", (v) -> {
                    SensorsAnalyticsData.sensorsCommonClick(getContext(), "Zx_LoginAlert_go");
                    // The right button starts a validator chain: login first, then phone binding.
                    VerifyInterceptor.create().addValidator(LoginValidator.create())
                            .addValidator(BindPhoneValidator.create()).start();
                });

        // The dialog cannot be dismissed by back or outside taps; only its buttons close it.
        customQuoteLoginAlertDialog.setCancelable(false);
        customQuoteLoginAlertDialog.setCanceledOnTouchOutside(false);
        customQuoteLoginAlertDialog.show();
    }

    /**
     * Opens SearchActivity on the stock tab. A null view means the call came from the list footer,
     * which does its own tracking.
     */
    @OnClick(R.id.rl_custome_shares_add) public void onDepositClick(View v) {
        if(v!=null) {
            SensorsAnalyticsData.sensorsCommonClick(getContext(), "Zx_AddNoChoose");
        }
      Intent intent = new Intent();
      intent.putExtra("tab_index", SearchTypeEnum.Stock.getIndex());
      intent.setClass(getActivity(), SearchActivity.class);
      startActivity(intent);
  }

  @Override public void onDestroyView() {
    BusProvider.getInstance().unregister(this);
    unbinder.unbind();
    super.onDestroyView();
  }

  /**
   * Can run before the view exists; it re-reads and re-normalizes the argument list, records
   * visibility, and opens or closes subscriptions, none of which touch views.
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
      NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
    super.setUserVisibleHint(isVisibleToUser);
    Bundle arguments = getArguments();
    if (arguments == null) return;
    mCustomQuotes = arguments.getParcelableArrayList(KEY_QUOTE_LIST);
      quoteDataCompatible(mCustomQuotes);
      this.isCurrentFragment = isVisibleToUser;
      if (isVisibleToUser) {
          subscribeQuote();
      } else {
          unSubscribeQuote();
      }

  }

  /**
   * Index 2 or 6 marks this page as current and subscribes; any other index unsubscribes. Events
   * that arrive without a view are ignored.
   */
  @Subscribe public void handleQuoteNavigatorEvent(QuoteNavigatorEvent event) {
      if (getView() == null) return;
      if (event.index == 2 || event.index == 6) {
          isCurrentFragment = true;
          subscribeQuote();
      } else {
          isCurrentFragment = false;
          unSubscribeQuote();
      }
  }

  /**
   * Ignored unless resumed. Rather than subscribing directly, it posts a navigator event with
   * index 2 when shown or -2 when hidden; this fragment is itself registered on the bus, so
   * handleQuoteNavigatorEvent then subscribes or unsubscribes it.
   */
  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!isResumed()) return;
      popupHideFlag = hidden;
      isCurrentFragment = !hidden;

      showTagDescription();
      if (hidden) {
          Log.d("quotesub", CustomExpandListFragment.class.getSimpleName() + hidden);
          BusProvider.getInstance().post(new QuoteNavigatorEvent(-2));
      } else {
          Log.d("quotesub", CustomExpandListFragment.class.getSimpleName() + hidden);
          BusProvider.getInstance().post(new QuoteNavigatorEvent(2));
      }
  }

  @OnClick({ R.id.tv_new_price, R.id.tv_profit_range }) public void onClick(View v) {
    NBSActionInstrumentation.onClickEventEnter(v, this);
    // Maps the clicked header's view ID to a sort column; an ID with no mapping only finishes the
    // tracking calls.
    SortMaps sortMaps = SortMaps.getSortMaps(v.getId());
    if (sortMaps == null) {
      NBSActionInstrumentation.onClickEventExit();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      return;
    }
    // Switching to a different column always starts at level 1 instead of continuing the old
    // column's cycle.
    if (mCurrentField != null && mCurrentField != sortMaps.mSortTypes) {
      mCurrentLevel = 1;
    } else {
      // Clicking the same header again cycles the level 0 → 1 → 2 → 0. On the first click
      // mCurrentField is null, so ++0 % 3 gives 1.
      mCurrentLevel = ++mCurrentLevel % 3;
    }
    mCurrentField = sortMaps.mSortTypes;
    // Both headers are reset to level 0 before the clicked one's right-hand drawable (index 2)
    // shows the new level.
    resetLevelListDrawable();
    ((TextView) v).getCompoundDrawables()[2].setLevel(mCurrentLevel);
    sortStock(mCurrentField, mCurrentLevel);
    listView.setSelected(true);
    listView.setSelection(0);
    // After sorting, every group is collapsed and the list scrolls to the top, so no group stays
    // expanded at a position now holding another stock.
    for (int i = 0; i < adapter.getGroupCount(); i++) {
      listView.collapseGroup(i);
    }
      NBSActionInstrumentation.onClickEventExit();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  private void resetLevelListDrawable() {
    mTvNewPrice.getCompoundDrawables()[2].setLevel(0);
    mTvProfitRange.getCompoundDrawables()[2].setLevel(0);
  }

  /**
   * Sorts the adapter's own list in place; on any exception the error is logged and
   * notifyDataSetChanged is skipped.
   */
  private void sortStock(SortTypes sortTypes, int currentLevel) {
    try {
      QuoteSortUtil.sortField(adapter.getContent(), sortTypes, currentLevel, false);
      adapter.notifyDataSetChanged();
    } catch (Exception e) {
      Log.d(TAG, "list sort error", e);
    }
  }

  /**
   * Builds the long-press menu for one group row. Pin is hidden for position 0, which is already
   * first. Delete and pin each change the repository, mCustomQuotes and the adapter list, then
   * post a bus event for the server sync; edit opens EditCustomeSharesActivity. Exceptions while
   * building the popup are logged.
   */
  private void showEditSelfPopupWindow(final int dragItemPosition, final View dragView, final CustomExpandWrapper listItem) {
    if (getActivity() == null) return;
    dismissLongPressPopupWindow();
    final Quote quote = listItem.quote;
    try {
      View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.view_pop_window_list_item_stock, null);
      TextView tvDelete = (TextView) contentView.findViewById(R.id.tv_pop_delete);
      TextView tvTop = (TextView) contentView.findViewById(R.id.tv_pop_top);
      View tvPopTopDivider = contentView.findViewById(R.id.tv_pop_top_divider);
      TextView tvEdit = (TextView) contentView.findViewById(R.id.tv_pop_edit);

      tvTop.setVisibility(dragItemPosition == 0 ? View.GONE : View.VISIBLE);
      tvPopTopDivider.setVisibility(dragItemPosition == 0 ? View.GONE : View.VISIBLE);
      tvDelete.setOnClickListener((v)->{
        SensorsAnalyticsData.sensorsCommonClick(getContext(),"Zx_Delete");
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
          // The action runs only if the popup is still showing; the confirmation dialog does the
          // real removal.
          QuoteCommonDialog customQuoteSelfDeleteDialog = QuoteCommonDialog.createDialog(getActivity())
              .setTitle(R.string.common_dialog_title).setMessage(R.string.dialog_delete_selected_stocks)
              .setLeftButtonInfo("取消", null).setRightButtonInfo("确定", v12 -> {
                CustomeQuote customeQuote = new CustomeQuote().setInnerId(quote.Ei)
                        .setStockCodeAndMaret(quote.quoteId, quote.marketId)
                        .setStockName(quote.quoteName).setDecimalDigits(quote.decimalDigits);

                // The repository key is marketId followed by quoteId, matching the stockId format
                // used elsewhere.
                QuoteRepository.getInstance().deleteCustomShare(quote.marketId,quote.marketId + quote.quoteId);
                mCustomQuotes.remove(quote);
                // Matches the adapter row by quoteId alone, and breaks right after the removal so
                // the for-each does not continue over the changed list.
                for ( CustomExpandWrapper customExpandWrapper : adapter.getContent()){
                  if (quote.quoteId.equals(customExpandWrapper.quote.quoteId)){
                    adapter.getContent().remove(customExpandWrapper);
                    break;
                  }
                }
                adapter.notifyDataSetChanged();
                ToastUtil.getInstance().showToast("删除自选成功！");
                // Other bus subscribers, including this fragment, learn of the delete through this
                // event.
                BusProvider.getInstance().post(new Event.CustomCategoriesChangeEvent(false, customeQuote));
              });
          customQuoteSelfDeleteDialog.show();
          mPopupWindow.dismiss();
        }
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
      });

      tvTop.setOnClickListener((v)->{
        SensorsAnalyticsData.sensorsCommonClick(getContext(),"Zx_Top");
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
          mPopupWindow.dismiss();
            // Pinning is done as delete then save of the stored row, keeping its add time and add
            // price. The new row id puts it first in the stored order.
            CustomQuoteNew pinned = null;
            // Finds the stored row before deleting it so its name, add time and add price can be
            // written back.
            for (CustomQuoteNew customQuoteNew : QuoteRepository.getInstance().queryCustomShares()) {
                if (TextUtils.equals(customQuoteNew.stockId, quote.marketId + quote.quoteId)) {
                    pinned = customQuoteNew;
                    break;
                }
            }
            QuoteRepository.getInstance().deleteCustomShare(quote.marketId,quote.marketId + quote.quoteId);
            if (pinned != null) {
                QuoteRepository.getInstance().saveCustomShare(pinned.stockId, pinned.quoteName, pinned.marketId, pinned.addTime, pinned.addPrice);
            }
            ToastUtil.getInstance().showToast("置顶成功！");
            // Both lists get the quote at index 0 so the shown order matches the stored one.
            mCustomQuotes.remove(quote);
            mCustomQuotes.add(0, quote);
                for (CustomExpandWrapper customExpandWrapper : adapter.getContent()){
                    if (quote.quoteId.equals(customExpandWrapper.quote.quoteId)) {
                        adapter.getContent().remove(customExpandWrapper);
                        adapter.getContent().add(0,customExpandWrapper);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
            // Type 3 skips the full reload in onCustomCategoriesChanged and, for a logged-in user,
            // sends the new order to the server.
            BusProvider.getInstance().post(new Event.CustomCategoriesChangeEvent(3));
        }
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
      });

      tvEdit.setOnClickListener((v)->{
        SensorsAnalyticsData.sensorsCommonClick(getContext(),"Zx_Edit");
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
          startActivity(new Intent(getActivity(), EditCustomeSharesActivity.class));
          mPopupWindow.dismiss();
        }
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
      });

      // The last argument makes the popup focusable, and with setOutsideTouchable a tap outside it
      // dismisses it.
      mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
      mPopupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

      // Despite its name this holds the popup's measured width. offsetX centers the popup on the
      // screen, for example (1080 − 400) / 2 = 340. offsetY moves it up by the row height plus the
      // popup height, for example −(150 + 120) = −270, so it sits above the row rather than below.
      int screenWidth = mPopupWindow.getContentView().getMeasuredWidth();
      int offsetX = (DeviceUtils.getScreenPix(getActivity()).widthPixels - screenWidth) / 2;
      int offsetY = -(dragView.getHeight() + mPopupWindow.getContentView().getMeasuredHeight());
      mPopupWindow.setContentView(contentView);
      mPopupWindow.setOutsideTouchable(true);
      mPopupWindow.setBackgroundDrawable(new ColorDrawable());
      mPopupWindow.setOnDismissListener(() -> dragView.setEnabled(true));
      // The pressed row stays disabled while the popup is open and is re-enabled by the dismiss
      // listener.
      dragView.setEnabled(false);
      mPopupWindow.showAsDropDown(dragView, offsetX, offsetY);
    } catch (Exception e) {
      Log.d(TAG, "showLongPressPopupWindow Exception", e);
    }
  }

  /**
   * Without an activity it returns before clearing the field.
   */
  private void dismissLongPressPopupWindow() {
    if (getActivity() == null) return;
    if (mPopupWindow != null) {
      mPopupWindow.dismiss();
    }
    mPopupWindow = null;
  }

  /**
   * Only showDatas is used from IView; the other callbacks do nothing.
   */
  @Override public void showLoading(MessageType messageType, LoadType loadType) {
  }

  @Override public void showError(MessageType messageType, LoadType loadType) {
  }

  @Override public void showEmpty(MessageType messageType, LoadType loadType) {

  }

  @Override public void showData(MessageType messageType, LoadType loadType, FutureKlineResult data) {

  }

  /**
   * Runs the matching on the computation scheduler. For every adapter row it looks for results
   * whose instId equals marketId plus quoteId; a result with a signal detail sets iconType to 4
   * and extMsg to the name, a space and the signal text. For example, quote sh600000 named A with
   * signal text S gets extMsg "A S". The list is redrawn on the main thread only if some row
   * changed, and errors are dropped.
   */
  @Override public void showDatas(MessageType messageType, LoadType loadType, List<FutureKlineResult> datas) {
    Observable.just(datas)
        .observeOn(Schedulers.computation())
        .map(new Func1<List<FutureKlineResult>, Boolean>() {
          @Override public Boolean call(List<FutureKlineResult> futureKlineResults) {
            if (futureKlineResults.isEmpty() || adapter == null || ArrayUtils.isEmpty(adapter.getContent())) {
              return false;
            }
            boolean needRefresh = false;
            for (int i = 0; i < adapter.getContent().size(); i++) {
              Quote quote=adapter.getContent().get(i).quote;
              for (FutureKlineResult item : futureKlineResults) {
                if (TextUtils.equals(quote.marketId+quote.quoteId, item.instId)) {
                  FutureKlineResult.SignalDetail signalDetail = item.getSignalDetail();
                  if (signalDetail == null) continue;
                  quote.iconType = 4; // 未来K线icon type
                    quote.extMsg = quote.quoteName + " " + signalDetail.signalMsg;
                  needRefresh = true;
                }
              }
            }
            return needRefresh;
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<Boolean>() {
          @Override public void call(Boolean needRefresh) {
            if (needRefresh) {
              adapter.notifyDataSetChanged();
            }
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
          }
        });
  }

  /**
   * Reads every stored share. With shares present, the delete path removes the first matching
   * entry from each list, comparing the event's stockId with marketId plus quoteId; any other call
   * rebuilds mCustomQuotes from the repository under an "ALL" tag with ID 0, normalizes it, and
   * replaces the adapter content. With no shares, both lists are cleared and the empty layout is
   * shown.
   */
  private void refreshCustomDatas(boolean needRemoveQuoteCache, Event.CustomCategoriesChangeEvent customCategoriesChangeEvent) {
    List<CustomQuoteNew> list = QuoteRepository.getInstance().queryCustomShares();
    if (!ArrayUtils.isEmpty(list)) {
        emptyLayout.setVisibility(View.GONE);
        listLayout.setVisibility(View.VISIBLE);
        if (needRemoveQuoteCache) {//only for delete
            for (Quote quote : mCustomQuotes) {
                if (customCategoriesChangeEvent.mCustomeQuote.stockId.equals(quote.marketId + quote.quoteId)) {
                    mCustomQuotes.remove(quote);
                    break;
                }
            }
            for (CustomExpandWrapper customExpandWrapper : adapter.getContent()) {
                if (customCategoriesChangeEvent.mCustomeQuote.stockId.equals(customExpandWrapper.quote.marketId + customExpandWrapper.quote.quoteId)) {
                    adapter.getContent().remove(customExpandWrapper);
                    break;
                }
            }
        } else {
            mCustomQuotes.clear();
            QuoteTag quoteTag = new QuoteTag();
            quoteTag.TagID = 0L;
            quoteTag.TagName = "全部";
            quoteTag.TagCode = "ALL";
            mCustomQuotes.addAll(QuoteUtil.convertToCustomQuote(getActivity(), quoteTag, false, false));
            quoteDataCompatible(mCustomQuotes);
            // The adapter is set on the list again before its content is replaced.
            listView.setAdapter(adapter);
            adapter.setContent(convertQuoteListToQuoteData(mCustomQuotes));
        }
        adapter.notifyDataSetChanged();
    } else {
        emptyLayout.setVisibility(View.VISIBLE);
        listLayout.setVisibility(View.GONE);
        mCustomQuotes.clear();
        adapter.clearContent();
    }

    // Subscriptions are reopened over the changed list only if they were open before.
    if (isQuoteSubscribed) {
        unSubscribeCustom();
        subscribeCustom();
    }

    // AI signals are reloaded for every event except a type 3 event with checked false.
    if (customCategoriesChangeEvent!=null&&(customCategoriesChangeEvent.checked||customCategoriesChangeEvent.type!=3)) {
        loadStockAi();
    }

  }

  /**
   * Sends the whole stored list to the server: each share becomes a bean with code, name, market
   * and create time, and the list is reversed from repository order. Requests run on the RxJava 2
   * IO scheduler and results are only logged.
   */
  private void refreshCustomEditDatas(String userId) {
    if (adapter == null) return;
    List<CustomQuoteNew> list = QuoteRepository.getInstance().queryCustomShares();
    List<EduCustomStockAddListFlushItemBean> dataBeans = new ArrayList<>();
    for (CustomQuoteNew cqn : list) {
      EduCustomStockAddListFlushItemBean customStockAddListFlushItemBean = new EduCustomStockAddListFlushItemBean();
      customStockAddListFlushItemBean.setStockCode(cqn.stockId);
      customStockAddListFlushItemBean.setStockName(cqn.quoteName);
      customStockAddListFlushItemBean.setStockType(cqn.marketId);
      customStockAddListFlushItemBean.setCreateTime(cqn.addTime);
      dataBeans.add(customStockAddListFlushItemBean);
    }
    Collections.reverse(dataBeans);

    EduCustomStockAddListFlushBean bean = new EduCustomStockAddListFlushBean();
    bean.setServerId(Server.VARIANT.serverId + "");
    bean.setStocks(dataBeans);
    bean.setUserId(userId);

    ApiFactory.getEduCustomShareApi().flushCustom(bean)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe(newCustomResult -> YsLog.d.log(TAG, "flushCustom :" + newCustomResult.toString()),
          throwable -> YsLog.e.log(TAG, "flushCustom error:" + throwable.getMessage()));
  }

  /**
   * Sends the shown order, reversed and comma-joined: adapter rows sh600000 then sz000001 give
   * "sz000001,sh600000". The early return means the list is never empty here, so the
   * trailing-comma trim always has a character to remove.
   */
  private void refreshTopDatas(String userId) {
    if (adapter == null || ArrayUtils.isEmpty(adapter.getContent())) return;
    List<String> list = new ArrayList<>();
    for (CustomExpandWrapper quote : adapter.getContent()) {
      list.add(quote.quote.marketId + quote.quote.quoteId);
    }
    Collections.reverse(list);

    StringBuffer s = new StringBuffer();
    if (!ArrayUtils.isEmpty(list)) {
      for (String string : list) {
        s.append(string + ",");
      }
      s.deleteCharAt(s.length() - 1);
    }

    EduCustomStockSortBean bean = new EduCustomStockSortBean();
    bean.setServerId(Server.VARIANT.serverId + "");
    bean.setUserId(userId);
    bean.setStockCode(s.toString());

    ApiFactory.getEduCustomShareApi().sortCustom(bean)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe(newCustomResult -> YsLog.d.log(TAG, "sortCustom :" + newCustomResult.toString()),
          throwable -> YsLog.e.log(TAG, "sortCustom error:" + throwable.getMessage()));
  }

  /**
   * Lets the host suppress the guide popup and re-checks right away whether it should show.
   */
  public void setPopupHideFlag(boolean popupHideFlag) {
    this.popupHideFlag = popupHideFlag;
    showTagDescription();
  }

  /**
   * Only a logout reloads the list, as a type 4 event that takes the full-reload path and then
   * reloads AI signals.
   */
  @Subscribe public void onLoginResultEvent(MeEvent.LoginEvent loginEvent) {
    if (!loginEvent.isLogin) {
        refreshCustomDatas(false, new Event.CustomCategoriesChangeEvent(4));
    }
  }

  /**
   * Shared by every subscription. Incomplete updates are ignored; otherwise a new Quote with ID,
   * market, name, last price and previous close is built and passed with the list view to
   * adapter.updateView. Nothing happens while mCustomQuotes is empty or before the adapter and
   * list exist.
   */
  IQuoteListener customQuoteListener = new AbstractQuoteListener() {

    @Override
    public void onReceive(QuoteWrap quoteWrap) {
      if(!quoteWrap.isDataComplete())return;
      if(!ArrayUtils.isEmpty(mCustomQuotes)){
        Quote receivedQuote=new Quote();
        receivedQuote.quoteId=quoteWrap.getInstrumentID();
        receivedQuote.marketId=quoteWrap.getExchangeID();
        receivedQuote.quoteName=quoteWrap.getInstrumentName();
          receivedQuote.LsPri = quoteWrap.getLastPrice();
          receivedQuote.PreClPri = quoteWrap.getPreClosePrice();
        if(adapter!=null&&listView!=null){
          adapter.updateView(listView,receivedQuote);
        }

      }
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Starts fragment tracing before super.onCreate and marks the end of create after it.
    NBSTraceEngine.startTracingInFragment(this.getClass().getName());
    super.onCreate(savedInstanceState);
    NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
  }

  @Override
  public void onStart() {
    // Marks the start and end of onStart for the same fragment session tracing.
    NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.CustomExpandListFragment");
    super.onStart();
    NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.CustomExpandListFragment");
  }
}
