/*
 * Callbacks from the quote and K-line screens to their host, covering index clicks on main and sub
 * charts, permission and VIP prompts, tab, orientation and visibility changes, and jumps to
 * contract, trade and setting pages. DEFAULT gives every callback an empty body, so a caller can
 * hold it instead of null and call any method without checks. The index callbacks share one
 * argument shape: parent view id, index name, function name and click type.
 */
package com.nortevio.chart.interfaces;

import com.nortevio.chart.model.ClickType;
import com.nortevio.chart.model.LineType;

/**
 * <p>
 * K 线相关事件监听
 */
public interface IStatisticalAnalysisListener {
    IStatisticalAnalysisListener DEFAULT = new IStatisticalAnalysisListener() {
        // The parameters match IIndexListener.onApplyPermission, so one handler can serve both
        // interfaces.
        @Override
        public void onApplyPermission(int viewId, String indexName, String funcName, ClickType clickType) {

        }

        @Override
        public void onShowVipPopup() {

        }

        @Override
        public void onSwitchLineType(LineType lineType) {

        }

        // The main-chart, sub-chart and sub-average jumps differ only in which chart raised them.
        // All three take the same four arguments.
        @Override
        public void onJumpMainKlineIndex(int viewId, String indexName, String funcName, ClickType clickType) {

        }

        @Override
        public void onJumpSubKlineIndex(int viewId, String indexName, String funcName, ClickType clickType) {

        }

        @Override
        public void onJumpSubAvgIndex(int viewId, String indexName, String funcName, ClickType clickType) {

        }

        @Override
        public void onShowIndexBannerView(int viewId, String indexName, String funcName, ClickType clickType) {

        }

        @Override
        public void onJumpVipIndex(int viewId, String indexName, String funcName, ClickType clickType) {

        }

        // The tab is identified by its name string, not by a position.
        @Override
        public void onSwitchQuoteTabPager(String tabName) {

        }

        // Pairs the view name with whether that view is becoming visible (true) or hidden (false).
        @Override
        public void onSwitchViewVisibility(String viewName, boolean isResume) {

        }

        @Override
        public void onJumpTradeStatistics() {

        }

        @Override
        public void onJumpWlkx() {

        }

        @Override
        public void onOpenContractDetail() {

        }

        @Override
        public void onJumpContractSearch() {

        }

        @Override
        public void onJumpTradeDetail() {

        }

        // The tab is chosen by an int page value; the empty default does not check its range.
        @Override
        public void onSwitchTradeTab(int page) {

        }

        @Override
        public void onJumpMore() {

        }

        @Override
        public void onSwitchContract() {

        }

        @Override
        public void onJumpContractWarning() {

        }

        @Override
        public void onJumpQuoteSetting() {

        }

        @Override
        public void onJumpMoreLatestQuote() {

        }

        @Override
        public void onJumpContractShare() {

        }

        // isLandScape true means the screen is switching to landscape.
        @Override
        public void onSwitchOrientation(boolean isLandScape) {

        }

        @Override
        public void onSwitchOptional(boolean isAdd) {

        }

        @Override
        public void onJumpContractAizg() {

        }
    };

    /**
     * 跳转指标详情页, 请求指标异常统一处理开通权限
     *
     * @param viewId    图形父容器ID
     * @param indexName 指标名称
     * @param funcName  功能名称
     * @param clickType 事件类型
     */
    void onApplyPermission(int viewId, String indexName, String funcName, ClickType clickType);

    /**
     * Takes no arguments, so an implementation must get any needed context from its own state.
     */
    void onShowVipPopup();

    /**
     * 分时：
     * 切换类型
     * K线：
     * 切换指标
     *
     * @param lineType
     */
    void onSwitchLineType(LineType lineType);

    /**
     * K线：主指标点击
     *
     * @param viewId
     */
    void onJumpMainKlineIndex(int viewId, String indexName, String funcName, ClickType clickType);

    /**
     * K线：副指标点击
     *
     * @param viewId
     */
    void onJumpSubKlineIndex(int viewId, String indexName, String funcName, ClickType clickType);

    /**
     * 分时:副指标
     *
     * @param viewId
     */
    void onJumpSubAvgIndex(int viewId, String indexName, String funcName, ClickType clickType);

    /**
     * 显示指标未开通提示
     *
     * @param viewId
     */
    void onShowIndexBannerView(int viewId, String indexName, String funcName, ClickType clickType);

    /**
     * K线：跳转定制指标页
     *
     * @param viewId
     */
    void onJumpVipIndex(int viewId, String indexName, String funcName, ClickType clickType);

    /**
     * 切换报价tab
     *
     * @param tabName
     */
    void onSwitchQuoteTabPager(String tabName);

    /**
     * 页面可见切换,K线，分时移除、增加了调用
     *
     * @param viewName
     * @param isResume
     */
    void onSwitchViewVisibility(String viewName, boolean isResume);

    /**
     * 跳转交易统计
     */
    void onJumpTradeStatistics();

    /**
     * 定制指标：微临卡线
     */
    void onJumpWlkx();

    /**
     * 跳转合约详情
     */
    void onOpenContractDetail();

    /**
     * 跳转合约搜索
     */
    void onJumpContractSearch();

    /**
     * 跳转成交明细
     */
    void onJumpTradeDetail();

    /**
     * 跳转tab
     *
     * @param page
     */
    void onSwitchTradeTab(int page);

    /**
     * 跳转更多
     */
    void onJumpMore();

    /**
     * 获取合约列表
     */
    void onSwitchContract();

    /**
     * 跳转预警页面
     */
    void onJumpContractWarning();

    /**
     * 跳转报价设置页面
     */
    void onJumpQuoteSetting();

    /**
     * 跳转更多最新报价
     */
    void onJumpMoreLatestQuote();

    /**
     * 跳转合约分享
     */
    void onJumpContractShare();

    /**
     * 切换全屏/竖屏
     *
     * @param isLandScape
     */
    void onSwitchOrientation(boolean isLandScape);

    /**
     * 切换自选或菜单添加
     *
     * @param isAdd 添加为true，取消为false
     */
    void onSwitchOptional(boolean isAdd);

    /**
     * Takes no arguments, like the other page jumps near the end of this interface.
     */
    void onJumpContractAizg();
}
