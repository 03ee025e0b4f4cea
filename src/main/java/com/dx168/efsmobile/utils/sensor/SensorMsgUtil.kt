/*
 * Builds a message-click event from a pushed message and sends it to Sensors Analytics.
 * sensorMsgClick copies the message's article, column, stock, link and content fields into a JSON
 * object. It turns the order type into a label through getStrategyType, then tracks the event
 * against whichever activity is on top.
 */
package com.dx168.efsmobile.utils.sensor

import com.nortevio.data.GetuiMessage
import com.nortevio.tools.JsonObjBuilder
import com.nortevio.tools.LifecycleCallBacks
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/**
 *
 * 消息统计
 */
object SensorMsgUtil {

    fun sensorMsgClick(jsonBean: GetuiMessage.ApsBean.JsonBean?, channel: String) {
        // A null message ends the call without tracking anything.
        jsonBean ?: return

        val jsonObject = JsonObjBuilder()
                .withParam("channel", channel)
                .withParam("articleNo", jsonBean.articleId)
                .withParam("articleName", jsonBean.articleTitle)
                .withParam("columnNo", jsonBean.columnCode)
                .withParam("columnName", jsonBean.columnName)
                .withParam("stockCode", jsonBean.instCode)
                .withParam("stockName", jsonBean.instName)
                .withParam("strategyType", getStrategyType(jsonBean.orderType))
                .withParam("urlLink", jsonBean.url)
                .withParam("content", jsonBean.content)
                .build()

        if (jsonObject != null) {
            // With no activity on top, the event is dropped, because the SDK instance is fetched
            // from that activity.
            LifecycleCallBacks.getTopActivity()?.let {
                SensorsDataAPI.sharedInstance(it).track("tj_ac_messageClick", jsonObject)
            }
        }
    }

    /**
     * Any value other than "4", "5" or "6", including null, yields an empty string; for example
     * "7" gives "".
     */
    private fun getStrategyType(orderType: String?): String {
        var strategyType = ""
        when (orderType) {
            "4" -> strategyType = "跟踪"
            "5" -> strategyType = "新增"
            "6" -> strategyType = "删除"
        }
        return strategyType
    }
}
