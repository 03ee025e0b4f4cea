/*
 * Holds the lookup table that decides which screens SensorPageUtil times and which event name each
 * one reports under.
 */
@file:JvmName("SensorPageUtilKt")

package com.dx168.efsmobile.utils.sensor

import android.util.ArrayMap
import com.dx168.efsmobile.home.CapitalFlowsActivity
import com.dx168.efsmobile.home.IntervalUpdownActivity
import com.dx168.efsmobile.home.StockAbnormalActivity
import com.dx168.efsmobile.home.StockStrongWeakActivity
import com.dx168.efsmobile.quote.activity.CloudPlateChartActivity
import com.dx168.efsmobile.quote.activity.DragonTigerActivity
import com.dx168.efsmobile.quote.activity.PlateListActivity
import com.dx168.efsmobile.quote.fragment.CustomQuoteNavigatorFragment
import com.dx168.efsmobile.warning.WarningSettingActivity

/**
 * Keys are simple class names, matching how recordStart and recordStop look screens up. Any class
 * not listed is never timed, and two classes sharing a simple name would share one entry. The map
 * is built on first access.
 */
val configZone by lazy {
    val configZone = ArrayMap<String, String>()

    configZone[DragonTigerActivity::class.java.simpleName] = "mket_lhb_page" //龙虎榜
    configZone[IntervalUpdownActivity::class.java.simpleName] = "mket_qjzf_page" //区间涨幅
    configZone[WarningSettingActivity::class.java.simpleName] = "mket_warm_page" //异动预警
    configZone[CloudPlateChartActivity::class.java.simpleName] = "mket_dpyt_page" //大盘云图
    configZone[CapitalFlowsActivity::class.java.simpleName] = "fundsflows_page" //资金流向
    configZone[StockStrongWeakActivity::class.java.simpleName] = "marketview_page" //行情感知
    configZone[StockAbnormalActivity::class.java.simpleName] = "hqyd_page" //行情异动
    configZone[PlateListActivity::class.java.simpleName] = "hsplate_page" //沪深板块列表
    configZone[CustomQuoteNavigatorFragment::class.java.simpleName] = "Zx_page" //自选

    configZone
}
