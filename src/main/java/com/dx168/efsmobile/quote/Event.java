/*
 * Holds the payload classes for events on the quote screens. Each nested static class is a small
 * value holder that is filled by its constructor and read through public fields or a getter. The
 * classes with no members carry no data, so only their type tells the receiver what happened.
 */
package com.dx168.efsmobile.quote;

import android.content.Context;

import com.nortevio.data.customequote.CustomeQuote;
import com.dx168.efsmobile.information.search.SearchResultType;

/**
 * 供行情界面使用的事件
 */
public class Event {

    public static class TextSizeChangeClickEvent {
        /**
         * The 0 initializer is always overwritten, because the only constructor assigns the passed
         * value.
         */
        public int data = 0;

        public TextSizeChangeClickEvent(int data) {
            this.data = data;
        }
    }

    public static class AbnormalSetting {

    }

    public static class PlateContentRefreshEvent {

    }


    public static class CustomEditEvent {

    }

    public static class SearchTabChangeEvent {
        public int searchType;

        public SearchTabChangeEvent(int searchType) {
            this.searchType = searchType;
        }
    }

    public static class SearchEmptyEvent {

    }

    public static class SearchEvent {
        /**
         * These defaults are overwritten by the constructor, so a null argument is stored as null
         * rather than "".
         */
        public String searchKey = "";
        public int searchType = 0;

        public SearchEvent(String searchKey, int searchType) {
            this.searchKey = searchKey;
            this.searchType = searchType;
        }
    }

    public static class SearchResultEvent {
        /**
         * As in SearchEvent, the constructor replaces these empty defaults with its arguments,
         * including null.
         */
        public String stockName = "";
        public String stockCode = "";
        /**
         * A single pick unless setSearchResultType says otherwise (the multiple-choice list sets MULTIPLE).
         */
        public SearchResultType searchResultType = SearchResultType.SINGLE;
        public String market = "";

        public SearchResultEvent(String stockName, String stockCode, String market) {
            this.stockName = stockName;
            this.stockCode = stockCode;
            this.market = market;
        }

        public void setSearchResultType(SearchResultType searchResultType) {
            this.searchResultType = searchResultType;
        }
    }

    public static class HJJTApplyPermissionEvent {
        /**
         * The event keeps a reference to this Context for as long as the event object is held.
         */
        private Context context;

        public HJJTApplyPermissionEvent(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }

    public static class CustomCategoriesChangeEvent {
        public boolean checked;
        public CustomeQuote mCustomeQuote;
        /**
         * Only the int constructor sets type, and it leaves checked false and mCustomeQuote null.
         * The boolean constructor leaves type at 0, so a receiver has to know which constructor
         * built the event.
         */
        public int type;

        public CustomCategoriesChangeEvent(boolean checked, CustomeQuote mCustomeQuote) {
            this.checked = checked;
            this.mCustomeQuote = mCustomeQuote;
        }

        public CustomCategoriesChangeEvent(int type) {
            this.type = type;
        }

        /**
         * All fields stay at their defaults: false, null and 0.
         */
        public CustomCategoriesChangeEvent() {

        }
    }
}
