/*
 * Holds the payload types of a push message. Only the static nested types carry data, so they can
 * be created without an outer instance.
 */
package com.nortevio.data;

public class GetuiMessage {
    /**
     * Has no fields of its own; it only contains the JsonBean type.
     */
    public static class ApsBean {

        /**
         * The "json" part of a push: what the message points at (stock, column, article, room).
         */
        public static class JsonBean {
            /**
             * Every field is private and keeps its default value (null, or 0 for the numbers)
             * until something sets it.
             */
            private String market;
            private String inst;
            private String instName;
            private String instCode;
            private String columnType;
            private String columnCode;
            private String columnName;
            private String articleTitle;
            private String iconUrl;
            private String orderType;
            private String roomNo;
            private String roomName;
            /**
             * Stays 0 when nothing sets it, so a value of 0 cannot be told apart from a missing
             * one.
             */
            private int homeTabIndex;
            private String articleId;
            private String serviceId;
            private String url;
            private String content;
            private String latest;
            /**
             * Held as a long; this class does not fix its unit.
             */
            private long triTime;

            public String getArticleId() {
                return articleId;
            }

            public String getServiceId() {
                return serviceId;
            }

            public String getUrl() {
                return url;
            }

            public String getContent() {
                return content;
            }

            public String getLatest() {
                return latest;
            }

            public long getTriTime() {
                return triTime;
            }

            public String getMarket() {
                return market;
            }

            /**
             * market and inst are the only fields with setters; all the others can only be read
             * from outside.
             */
            public void setMarket(String market) {
                this.market = market;
            }

            public String getInst() {
                return inst;
            }

            public void setInst(String inst) {
                this.inst = inst;
            }

            public String getInstName() {
                return instName;
            }

            public String getInstCode() {
                return instCode;
            }

            public String getColumnType() {
                return columnType;
            }

            public String getColumnCode() {
                return columnCode;
            }

            public String getColumnName() {
                return columnName;
            }

            public String getArticleTitle() {
                return articleTitle;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getRoomNo() {
                return roomNo;
            }

            public String getRoomName() {
                return roomName;
            }

            public int getHomeTabIndex() {
                return homeTabIndex;
            }
        }
    }
}
