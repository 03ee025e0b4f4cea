package com.dx168.efsmobile.warning;

import com.nortevio.data.warning.QueryWarningResult;

/**
 * Bus events between the price-alert pages.
 */
public class WarningEvent {

    /** An alert was saved: show "my alerts". */
    public static class SwitchMyWarningEvent {
    }

    /** Edit an existing alert. */
    public static class EditWarningEvent {
        public final QueryWarningResult warningResult;

        public EditWarningEvent(QueryWarningResult warningResult) {
            this.warningResult = warningResult;
        }
    }

    /** A stock was picked in the alert search. */
    public static class SelectCategoryEvent {
        public final String stockCode;
        public final String stockName;
        public final String marketId;

        public SelectCategoryEvent(String stockCode, String stockName, String marketId) {
            this.stockCode = stockCode;
            this.stockName = stockName;
            this.marketId = marketId;
        }
    }

    /** An alert condition was checked or unchecked. */
    public static class CheckedChangeEvent {
    }

    /** Show or hide the stock search over the alert form. */
    public static class SwichSearchEvent {
        public final boolean isShow;

        public SwichSearchEvent(boolean isShow) {
            this.isShow = isShow;
        }
    }
}
