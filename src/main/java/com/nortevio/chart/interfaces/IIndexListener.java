/*
 * Callbacks a chart raises when an index action needs handling outside the chart: applying for
 * permission, opening VIP index detail or description pages, opening the VIP index page, and
 * showing the banner for an index not yet opened. Except for the description page, which takes
 * only a PageDomainType, each callback receives the parent view id, index name, function name and
 * click type.
 */
package com.nortevio.chart.interfaces;

import com.nortevio.base.utils.LogHelper;
import com.nortevio.chart.model.ClickType;
import com.belromex.library.provider.pageConfig.PageDomainType;

/**
 * K线图切换指标监听
 */

public interface IIndexListener {

    /**
     * DEFAULT only writes each call's arguments to the debug log, with no navigation or UI.
     */
    IIndexListener DEFAULT = new IIndexListener() {
        @Override
        public void onApplyPermission(int viewId, String indexName, String funcName, ClickType clickType) {
            // clickType.description is read directly, so the four callbacks that take a ClickType
            // throw NullPointerException on a null clickType.
            LogHelper.d("onApplyPermission indexName : " + indexName + " funcName : " + funcName + " <<< " + clickType.description);
        }

        @Override
        public void onJumpVipIndexDetail(int viewId, String indexName, String funcName, ClickType clickType) {
            LogHelper.d("onJumpVipIndexDetail indexName : " + indexName + " funcName : " + funcName + " <<< " + clickType.description);
        }

        @Override
        public void onJumpVipIndexDescriptionPage(PageDomainType pageDomainType) {
            // A null pageDomainType is logged as "null", so this callback accepts null.
            LogHelper.d("onJumpVipIndexDescriptionPage PageDomainType.type : " + (pageDomainType == null ? "null" : pageDomainType));
        }

        @Override
        public void onJumpVipIndex(int viewId, String indexName, String funcName, ClickType clickType) {
            LogHelper.d("onJumpVipIndex indexName : " + indexName + " funcName : " + funcName + " <<< " + clickType.description);
        }

        @Override
        public void onShowIndexBannerView(int viewId, String indexName, String funcName, ClickType clickType) {
            LogHelper.d("onShowIndexBannerView indexName : " + indexName + " funcName : " + funcName + " <<< " + clickType.description);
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
     * 跳转VIP指标详情页
     */
    void onJumpVipIndexDetail(int viewId, String indexName, String funcName, ClickType clickType);

    /**
     * VIP指标  跳转指标详情页
     *
     * @param pageDomainType
     */
    void onJumpVipIndexDescriptionPage(PageDomainType pageDomainType);

    /**
     * 跳转VIP指标页面
     */
    void onJumpVipIndex(int viewId, String indexName, String funcName, ClickType clickType);

    /**
     * 显示指标未开通提示
     *
     * @param indexName 指标名称
     * @param funcName  功能名称
     * @param clickType 事件类型
     */
    void onShowIndexBannerView(int viewId, String indexName, String funcName, ClickType clickType);
}
