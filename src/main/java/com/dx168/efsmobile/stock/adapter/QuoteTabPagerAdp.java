/*
 * Builds the tab titles and their fragments for a quote detail pager, choosing the set of tabs
 * from the market and code passed in. The constructor registers one FragFeeder per title and picks
 * the titles for the kind of instrument. It then walks those titles in order, looks up any
 * fragment the FragmentManager already holds under the title as its tag, and lets that title's
 * feeder reuse it or create a new one. Titles and fragments are stored in inherited fields at
 * matching indexes, so tab i shows entry i of fragments.
 */
package com.dx168.efsmobile.stock.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.nortevio.base.adapter.AbsStatePagerAdp;
import com.nortevio.base.base.NavHelper;
import com.nortevio.base.utils.MarketUtil;
import com.dx168.efsmobile.quote.widget.ConstituentStockFragment;
import com.dx168.efsmobile.stock.fragment.QuoteAnnouncementFrag;
import com.dx168.efsmobile.stock.fragment.QuoteCapitalFlowFrag;
import com.dx168.efsmobile.stock.fragment.QuoteF10Frag;
import com.dx168.efsmobile.stock.fragment.QuoteFinanceReportFrag;
import com.dx168.efsmobile.stock.fragment.QuoteNewsFrag;
import com.dx168.efsmobile.stock.fragment.QuotePlateAnalysisFrag;
import com.dx168.efsmobile.stock.fragment.QuoteResearchReportFrag;
import com.dx168.efsmobile.stock.fragment.RiskTreeFragment;
import com.dx168.efsmobile.utils.Util;
import com.dx168.efsmobile.webview.NestedWebviewFragment;
import com.dx168.efsmobile.webview.UrlUtil;
import com.dx168.efsmobile.webview.WebviewFragment;

import java.util.ArrayList;
import java.util.Map;

public class QuoteTabPagerAdp extends AbsStatePagerAdp {

    public static final String PAGE_FUNDS_TITLE = "资金";
    public static final String PAGE_NEWS_TITLE = "看点";
    public static final String PAGE_ANNOUNMENT_TITLE = "公告";
    public static final String PAGE_F10_TITLE = "简况";
    public static final String PAGE_RISK_TREE = "扫雷";
    public static final String PAGE_FINANCE_TITLE = "财务";
    public static final String PAGE_RESEARCH_REPORT_TITLE = "研报";
    public static final String PAGE_STOCK_COMMENT_TITLE = "评论";
    public static final String PAGE_QUOTE_GROUP_TITLE = "成分股";
    public static final String PAGE_PLATE_ANALYSIS_TITLE = "板块分析";

    /**
     * Index of the announcement tab in the common-stock tab set, where funds is 0, news is 1 and
     * announcement is 2. The other tab sets contain no announcement tab.
     */
    public static final int PAGE_ANNOUNMENT = 2;

    public QuoteTabPagerAdp(FragmentManager fm, Context context, String market, String code) {
        super(fm, context);

        // One argument Bundle carrying market and code. Every feeder below uses it except the
        // constituent and comment tabs, which build their own arguments.
        Bundle args = NavHelper.obtainArg("", "CONTRACT_MARKET", market, "CONTRACT_CODE", code);

        // Feeders are keyed by tab title, and each gets the fragment found under that title. A
        // null or a fragment of the wrong type fails the instanceof test, so a fresh instance is
        // made. A fragment of the matching type is kept and only has its arguments set again.
        Map<String, FragFeeder> fragFeederMap = new ArrayMap<>();
        fragFeederMap.put(PAGE_FUNDS_TITLE, findBytag -> {
            if (!(findBytag instanceof QuoteCapitalFlowFrag)) {
                findBytag = new QuoteCapitalFlowFrag();
            }
            findBytag.setArguments(args);
            return findBytag;
        });
        fragFeederMap.put(PAGE_NEWS_TITLE, findBytag -> {
            if (!(findBytag instanceof QuoteNewsFrag)) {
                findBytag = new QuoteNewsFrag();
            }
            findBytag.setArguments(args);
            return findBytag;
        });
        fragFeederMap.put(PAGE_ANNOUNMENT_TITLE, findBytag -> {
            if (!(findBytag instanceof QuoteAnnouncementFrag)) {
                findBytag = new QuoteAnnouncementFrag();
            }
            findBytag.setArguments(args);
            return findBytag;
        });
        fragFeederMap.put(PAGE_RISK_TREE, findBytag -> {
            if (!(findBytag instanceof RiskTreeFragment)) {
                findBytag = new RiskTreeFragment();
            }
            findBytag.setArguments(args);
            return findBytag;
        });
        fragFeederMap.put(PAGE_F10_TITLE, findBytag -> {
            if (!(findBytag instanceof QuoteF10Frag)) {
                findBytag = new QuoteF10Frag();
            }
            findBytag.setArguments(args);
            return findBytag;
        });
        fragFeederMap.put(PAGE_FINANCE_TITLE, findBytag -> {
            if (!(findBytag instanceof QuoteFinanceReportFrag)) {
                findBytag = new QuoteFinanceReportFrag();
            }
            findBytag.setArguments(args);
            return findBytag;
        });
        fragFeederMap.put(PAGE_RESEARCH_REPORT_TITLE, findBytag -> {
            if (!(findBytag instanceof QuoteResearchReportFrag)) {
                findBytag = new QuoteResearchReportFrag();
            }
            findBytag.setArguments(args);
            return findBytag;
        });
        // The constituent tab uses its own argument keys, with is_top_three fixed to false. A
        // reused fragment gets a new Bundle with those keys, and a new one is made through
        // newInstance with the same values.
        fragFeederMap.put(PAGE_QUOTE_GROUP_TITLE, findBytag -> {
            if (!(findBytag instanceof ConstituentStockFragment)) {
                findBytag = ConstituentStockFragment.newInstance(market, code, false);
            } else {
                Bundle bundle = NavHelper.obtainArg("", "market_code", market,
                        "plate_code", code, "is_top_three", false);
                findBytag.setArguments(bundle);
            }
            return findBytag;
        });
        fragFeederMap.put(PAGE_PLATE_ANALYSIS_TITLE, findBytag -> {
            if (!(findBytag instanceof QuotePlateAnalysisFrag)) {
                findBytag = new QuotePlateAnalysisFrag();
            }
            findBytag.setArguments(args);
            return findBytag;
        });
        // Any reused WebviewFragment only has its URL argument replaced; otherwise a
        // NestedWebviewFragment is created. Both paths build the URL from code and market.
        fragFeederMap.put(PAGE_STOCK_COMMENT_TITLE, findBytag -> {
            if (findBytag instanceof WebviewFragment) {
                Bundle bundle = NavHelper.obtainArg("", "fragment_url_key", UrlUtil.buildStockSquareUrl(code,market));
                findBytag.setArguments(bundle);
            } else {
                findBytag = NestedWebviewFragment.newInstance(UrlUtil.buildStockSquareUrl(code,market));
            }
            return findBytag;
        });

        // isCommonStock is tested before isPlateStock, so an instrument for which both are true
        // gets the common tab set.
        boolean isPlateStock = MarketUtil.isPlateStock(market);
        boolean hasConstituentStock = MarketUtil.hasRelateQuoteDeIndex(market, code);
        boolean isCommonStock = MarketUtil.isCommonStock(market, code);
        boolean isRiskSweepEnabled = Util.isRiskSweepEnabled(context);

        ArrayList<String> titleList = new ArrayList<>();
        // Common stocks get seven tabs, or eight when risk sweep is enabled, with the risk tab
        // placed between announcement and F10.
        if (isCommonStock) {
            titleList.add(PAGE_FUNDS_TITLE);
            titleList.add(PAGE_NEWS_TITLE);
            titleList.add(PAGE_ANNOUNMENT_TITLE);
            if (isRiskSweepEnabled) {
                titleList.add(PAGE_RISK_TREE);
            }
            titleList.add(PAGE_F10_TITLE);
            titleList.add(PAGE_FINANCE_TITLE);
            titleList.add(PAGE_RESEARCH_REPORT_TITLE);
            titleList.add(PAGE_STOCK_COMMENT_TITLE);
        } else if (isPlateStock) {
            titleList.add(PAGE_QUOTE_GROUP_TITLE);
            titleList.add(PAGE_PLATE_ANALYSIS_TITLE);
        } else {
            if (hasConstituentStock) {
                titleList.add(PAGE_QUOTE_GROUP_TITLE);
            }
            titleList.add(PAGE_NEWS_TITLE);
        }

        titles = titleList.toArray(new String[titleList.size()]);
        fragments = new ArrayList<>();
        for (String title : titleList) {
            FragFeeder factory = fragFeederMap.get(title);
            // findFragmentByTag gives null when no fragment holds the title as its tag, and the
            // feeders treat that as nothing to reuse. A title with no feeder gets a plain empty
            // Fragment.
            Fragment fragment = factory == null ? new Fragment() : factory.buildFrag(fm.findFragmentByTag(title));

            fragments.add(fragment);
        }
    }

    /**
     * Returns the fragment for one tab, reusing the fragment found by its tag (which may be null)
     * or building a new one.
     */
    private interface FragFeeder {
        Fragment buildFrag(Fragment findBytag);
    }
}
