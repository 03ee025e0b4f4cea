/*
 * Items for a flattened risk tree list, each tagged with an itemType: a header, first-level roots,
 * second-level branches that hold their leaves, leaves, and a risk statement. RiskLevel maps
 * numeric levels to drawables, and RiskType maps each branch id to its root id and names. The
 * subclasses only set itemType in their constructors and add content fields.
 */
package com.nortevio.data.quote;

import com.nortevio.data.R;
import com.nortevio.data.StockRiskWrapper;

import java.util.ArrayList;
import java.util.List;

public class RiskData {
    /**
     * Each subclass constructor sets its own one of these values into itemType, so code that
     * handles a mixed list can switch on it.
     */
    public static final int RISK_HEADER = 0;
    public static final int RISK_ROOT = 1;
    public static final int RISK_BRANCH = 2;
    public static final int RISK_LEAF = 3;
    public static final int RISK_STATEMENT = 4; //风险声明

    public int itemType;
    public int itemId;   //唯一ID，用于标志Branch和leaf的位子关系

    public enum RiskLevel {
        HIGH(2, R.drawable.risk_level_high),
        LOW(1, R.drawable.risk_level_low),
        FREE(0, R.drawable.risk_level_free);

        private final int value;
        private final int resId;

        RiskLevel(int value, int resId) {
            this.value = value;
            this.resId = resId;
        }

        public int getValue() {
            return value;
        }

        public int getResId() {
            return resId;
        }

        /**
         * Linear search over the levels 2, 1 and 0; any other value returns null, so callers must
         * check for null before calling getResId.
         */
        public static RiskLevel getRiskLevel(int riskValue) {
            for (RiskLevel riskLevel : values()) {
                if (riskLevel.value == riskValue) {
                    return riskLevel;
                }
            }
            return null;
        }

        /**
         * True for HIGH or LOW, false for FREE and for any unknown value.
         */
        public static boolean showRiskBomb(int level) {
            return level == HIGH.value || level == LOW.value;
        }
    }

    /**
     * Each branch id is the root id times ten plus one digit, for example ACHIEVEMENT is root 2
     * and branch 21; entries that share a root repeat its name.
     */
    public enum RiskType {
        HOLDING_CONDITION(1, "经营管理", 11, "高管增减持"),
        ACHIEVEMENT(2, "公司财务", 21, "业绩"),
        CREDIT(2, "公司财务", 22, "商誉"),
        Z_VALUE(2, "公司财务", 23, "Z值"),
        CASH_FLOW(2, "公司财务", 24, "经营现金流占比"),
        RECEIVABLE(2, "公司财务", 25, "应收账款占比"),
        DEBT(2, "公司财务", 26, "资产负债率"),
        GRADE(3, "舆情", 31, "分析师评级"),
        RESTRICTED_CONDITION(4, "股票行情", 41, "限售解禁"),
        TWENTY_DAYS_CHANGE(4, "股票行情", 42, "近20日涨跌幅"),
        North_BOUND(5, "主力资金", 51, "北向资金"),
        MAIN_FUND(5, "主力资金", 52, "主力资金"),
        VALUATION(6, "估值", 61, "估值");

        private final int rootId;
        private final String rootName;
        private final int branchId;
        private final String branchName;

        RiskType(int rootId, String rootName, int branchId, String branchName) {
            this.rootId = rootId;
            this.rootName = rootName;
            this.branchId = branchId;
            this.branchName = branchName;
        }

        public int getRootId() {
            return rootId;
        }

        public String getRootName() {
            return rootName;
        }

        public String getBranchName() {
            return branchName;
        }

        /**
         * Scans in declaration order and returns null for an id with no entry; the branch ids are
         * distinct, so at most one entry matches.
         */
        public static String getBranchName(int branchType) {
            for (RiskType riskBranch : RiskType.values()) {
                if (riskBranch.branchId == branchType) {
                    return riskBranch.branchName;
                }
            }
            return null;
        }

        /**
         * Same scan as getBranchName but returns the constant itself; 42 gives TWENTY_DAYS_CHANGE
         * and 99 gives null.
         */
        public static RiskType getRiskType(int branchType) {
            for (RiskType riskType : RiskType.values()) {
                if (riskType.branchId == branchType) {
                    return riskType;
                }
            }
            return null;
        }
    }

    /**
     * 应对展开的风险详情
     */
    public static class RiskHeader extends RiskData {
        public ArrayList<StockRiskWrapper.StockRiskItem> stockRiskItems;
        public ArrayList<StockRiskWrapper.StockRiskRatio> stockRiskRatios;

        public RiskHeader() {
            this.itemType = RISK_HEADER;
        }
    }

    /**
     * 一级树节点
     */
    public static class RiskRoot extends RiskData {
        public String name;

        public RiskRoot() {
            this.itemType = RISK_ROOT;
        }
    }

    /**
     * 二级树节点
     */
    public static class RiskBranch extends RiskData {
        public String name;
        public RiskLevel riskLevel;
        /**
         * 二级风险项描述
         */
        public String description;
        /**
         * Fold state of this branch, kept next to riskLeaves, which holds the detail rows that
         * belong under it.
         */
        public boolean isUnfolded;
        public List<RiskLeaf> riskLeaves;

        public RiskBranch() {
            this.itemType = RISK_BRANCH;
        }
    }

    /**
     * 点击二级风险项后展开的风险详情
     */
    public static class RiskLeaf extends RiskData {
        /**
         * 风险规则描述
         */
        public String content;

        public RiskLeaf() {
            this.itemType = RISK_LEAF;
        }

    }

    /**
     * 风险声明
     */
    public static class RiskStatement extends RiskData {
        public String content;

        public RiskStatement() {
            this.itemType = RISK_STATEMENT;
        }
    }
}
