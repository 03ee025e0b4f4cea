/*
 * Builds and caches one IndexTab per index name and orientation. Each known name gets a fixed view
 * id, and most named indicators also get a set text size and a visible image. The containers place
 * these tabs and later find them again by the same ids, so each id here has to match the ids they
 * look up.
 */
package com.nortevio.chart.widget.indexTab;

import android.content.Context;
import android.view.View;

import com.nortevio.chart.R;

import java.util.HashMap;

public class IndexTabFactory {
    /**
     * Shared by all containers of the most recent context and keyed by name plus orientation, so
     * "MA" with true gives "MAtrue". A cached tab can have only one parent, so callers detach it
     * before adding it. A call with another context empties the cache.
     */
    private static final HashMap<String, IndexTab> indexTabMaps = new HashMap<>();


    /**
     * Package-private and static, and called from the container builders. Returns a cached tab, a
     * newly built and cached one, or null for a name that has no case.
     */
    static IndexTab getIndexTab(Context context, String indexName, boolean isPort) {
        IndexTab indexTab = indexTabMaps.get(indexName + isPort);
        // Contexts are compared by identity. If "MA" was cached for one activity and is then
        // requested with another, the whole map is cleared and a new tab is built. Entries from an
        // old context stay until one of them is hit this way.
        if (indexTab != null && indexTab.getContext() != context) {
            indexTabMaps.clear();
            indexTab = null;
        }
        if (indexTab != null) {
            return indexTab;
        }
        // A new tab starts with no id, so only a matching case below makes it cacheable.
        indexTab = new IndexTab(context, isPort);
        indexTab.setIndexName(indexName);
        // Portrait tabs get 11f in every sized case. In landscape, three cases shrink to 8.4f or
        // 8f, and the other sized cases keep 11f. Cases such as MA, BOLL, MACD and the adjustment
        // tabs keep the layout's text size and image visibility.
        switch (indexName) {
            case "\u8d8b\u52bf\u4e7e\u5764\u9762":
                indexTab.setId(R.id.index_dkqs);
                indexTab.setTextSize(isPort ? 11f : 8.4f);
                indexTab.setImageViewVisibility(View.VISIBLE);
                break;
            case "\u4e3b\u5347\u7f20\u7ed5":
                indexTab.setId(R.id.index_zscr);
                indexTab.setTextSize(11f);
                indexTab.setImageViewVisibility(View.VISIBLE);
                break;
            case "\u4e5d\u8f6c\u70b9\u91d1":
                indexTab.setId(R.id.index_sqjz);
                indexTab.setTextSize(11f);
                indexTab.setImageViewVisibility(View.VISIBLE);
                break;
            case "\u5929\u957f\u5730\u4e45":
                indexTab.setId(R.id.index_tcdj);
                indexTab.setTextSize(11f);
                indexTab.setImageViewVisibility(View.VISIBLE);
                break;
            case "\u661f\u7f57\u6597\u9635":
                indexTab.setId(R.id.index_hjbs);
                indexTab.setTextSize(11f);
                indexTab.setImageViewVisibility(View.VISIBLE);
                break;
            case "\u77e9\u9635\u53c2\u6570":
                indexTab.setId(R.id.index_jzcs);
                indexTab.setTextSize(11f);
                indexTab.setImageViewVisibility(View.VISIBLE);
                break;
            case "\u516b\u65b9\u805a\u5b9d":
                indexTab.setId(R.id.index_bfjb);
                indexTab.setTextSize(11f);
                indexTab.setImageViewVisibility(View.VISIBLE);
                break;
            case "\u7b79\u7801\u8f6e\u76d8":
                indexTab.setId(R.id.index_cmfb);
                indexTab.setTextSize(11f);
                indexTab.setImageViewVisibility(View.VISIBLE);
                break;
            case "BOLL":
                indexTab.setId(R.id.index_boll);
                break;
            case "MA":
                indexTab.setId(R.id.index_ma);
                break;
            case "\u7f20\u9f99\u8d8b\u52bf":
                indexTab.setId(R.id.index_bdw);
                indexTab.setTextSize(11f);
                indexTab.setImageViewVisibility(View.VISIBLE);
                break;
            case "\u7d2b\u91d1\u8d22\u9053":
                indexTab.setId(R.id.index_hjtd);
                indexTab.setTextSize(11f);
                indexTab.setImageViewVisibility(View.VISIBLE);
                break;
            case "\u98de\u9ec4\u817e\u8fbe":
                indexTab.setId(R.id.index_fhtd);
                indexTab.setTextSize(11f);
                indexTab.setImageViewVisibility(View.VISIBLE);
                break;
            case "\u53cc\u9f99-\u9f99\u51fa\u6c34":
                indexTab.setId(R.id.index_sl_lcs);
                indexTab.setTextSize(isPort ? 11f : 8f);
                indexTab.setImageViewVisibility(View.VISIBLE);
                break;
            case "\u53cc\u9f99-\u9f99\u62ac\u5934":
                indexTab.setId(R.id.index_sl_ltt);
                indexTab.setTextSize(isPort ? 11f : 8f);
                indexTab.setImageViewVisibility(View.VISIBLE);
                break;

            case "\u524d\u590d\u6743":
                indexTab.setId(R.id.index_qfq);
                break;
            case "\u4e0d\u590d\u6743":
                indexTab.setId(R.id.index_bfq);
                break;

            case "MACD":
                indexTab.setId(R.id.index_macd);
                break;
            case "KDJ":
                indexTab.setId(R.id.index_kdj);
                break;
            case "RSI":
                indexTab.setId(R.id.index_rsi);
                break;
            case "\u6210\u4ea4\u91cf":
                indexTab.setId(R.id.index_volume);
                break;
            case "OBV":
                indexTab.setId(R.id.index_obv);
                break;
            case "WR":
                indexTab.setId(R.id.index_wr);
                break;
            case "CCI":
                indexTab.setId(R.id.index_cci);
                break;
            case "ENE":
                indexTab.setId(R.id.index_ene);
                break;
            case "BIAS":
                indexTab.setId(R.id.index_bias);
                break;

        }
        // An unmatched name still has NO_ID, so it returns null and is not cached. Every request
        // for such a name builds a tab and then discards it.
        if (indexTab.getId() != View.NO_ID) {
            indexTabMaps.put(indexName + isPort, indexTab);
            return indexTab;
        }
        return null;
    }
}
