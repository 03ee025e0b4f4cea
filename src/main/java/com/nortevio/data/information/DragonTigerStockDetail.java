/*
 * Read-only record of one stock's listing day: quote figures, plus for each listing reason its
 * seat lists and side totals. The outer and middle classes only offer getters. DepartmentListBean
 * also has setters for the row type, side, explanation and totals, so code can turn a bean into
 * the reason or totals row its class comment describes by setting dataType together with the
 * matching fields, instead of reading them from JSON.
 */
package com.nortevio.data.information;

import java.util.List;

/**
 * One stock's dragon-tiger day: its quote and the buying and selling seats per listing reason.
 */
public class DragonTigerStockDetail {
    /**
     * These quote figures default to 0 when the data lacks them, so 0 cannot be told apart from a
     * missing value.
     */
    private double closePrice;
    private double accumVolume;
    private double accumAmount;
    private double changeRate;
    /**
     * One entry per listing reason; stays null if the data has none.
     */
    private List<StockTradeRankListBean> stockTradeRankList;

    public double getClosePrice() {
        return closePrice;
    }

    public double getAccumVolume() {
        return accumVolume;
    }

    public double getAccumAmount() {
        return accumAmount;
    }

    public double getChangeRate() {
        return changeRate;
    }

    public List<StockTradeRankListBean> getStockTradeRankList() {
        return stockTradeRankList;
    }

    /**
     * One listing reason: its text, its buy and sell seat lists, and the buy, sell and net money
     * for that reason.
     */
    public static class StockTradeRankListBean {
        private String explanation;
        private List<DepartmentListBean> buyDepartmentList;
        private List<DepartmentListBean> sellDepartmentList;
        private double totalBuy;
        private double totalSell;
        /**
         * Net total as delivered; no method here derives it from totalBuy and totalSell.
         */
        private double totalNet;

        public String getExplanation() {
            return explanation;
        }

        public List<DepartmentListBean> getBuyDepartmentList() {
            return buyDepartmentList;
        }

        public List<DepartmentListBean> getSellDepartmentList() {
            return sellDepartmentList;
        }

        public double getTotalBuy() {
            return totalBuy;
        }

        public double getTotalSell() {
            return totalSell;
        }

        public double getTotalNet() {
            return totalNet;
        }

        /**
         * A seat row, or, by dataType, the first seat of a side (1), the reason (2) or the totals (3).
         */
        public static class DepartmentListBean {
            /**
             * Defaults to 0 until the parser or setDataType sets it; only 1, 2 and 3 mark the
             * special rows.
             */
            private int dataType;
            /**
             * Side flag; false by default, so a row whose flag is never set reads as the non-buy
             * side.
             */
            private boolean buyType;
            /**
             * Set through setExplanation when a bean becomes a reason row; a parsed seat row keeps
             * whatever text arrived.
             */
            private String explanation;
            private String departmentName;
            private double buyMoney;
            private double sellMoney;
            private double netMoney;
            /**
             * Reason totals copied onto a row so a totals row can carry them; they are separate
             * from this seat's own buyMoney, sellMoney and netMoney.
             */
            private double totalBuy;
            private double totalSell;
            private double totalNet;

            public int getDataType() {
                return dataType;
            }

            /**
             * Changes the row kind in place and leaves all other fields as they were, so set the
             * fields the new kind needs as well.
             */
            public void setDataType(int dataType) {
                this.dataType = dataType;
            }

            public boolean isBuyType() {
                return buyType;
            }

            public void setBuyType(boolean buyType) {
                this.buyType = buyType;
            }

            public String getExplanation() {
                return explanation;
            }

            public void setExplanation(String explanation) {
                this.explanation = explanation;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            /**
             * Seat amounts come only from parsing; departmentName, buyMoney, sellMoney and
             * netMoney have no setters.
             */
            public double getBuyMoney() {
                return buyMoney;
            }

            public double getSellMoney() {
                return sellMoney;
            }

            public double getNetMoney() {
                return netMoney;
            }

            public double getTotalBuy() {
                return totalBuy;
            }

            /**
             * Together with setTotalSell and setTotalNet this fills a totals row; nothing checks
             * that net equals buy minus sell.
             */
            public void setTotalBuy(double totalBuy) {
                this.totalBuy = totalBuy;
            }

            public double getTotalSell() {
                return totalSell;
            }

            public void setTotalSell(double totalSell) {
                this.totalSell = totalSell;
            }

            public double getTotalNet() {
                return totalNet;
            }

            public void setTotalNet(double totalNet) {
                this.totalNet = totalNet;
            }
        }
    }
}
