/*
 * Measures how long configured activities and fragments stay visible and reports each stay as an
 * analytics event. Activities report in through the callbacks registered in init, and fragments
 * through onFragmentVisible and onFragmentInvisible. Both paths go to recordStart and recordStop,
 * which key by simple class name and skip classes missing from configZone. recordStart stores a
 * start time, and recordStop removes it and hands the span to sensorPageDuration, so a stop only
 * reports after a start of the same class.
 */
package com.dx168.efsmobile.utils.sensor

import android.app.Activity
import android.app.Application
import android.util.ArrayMap
import androidx.fragment.app.Fragment
import com.nortevio.base.interfaces.SimpleFragmentLifecycleCallBack
import com.nortevio.tools.JsonObjBuilder
import com.nortevio.tools.SensorsAnalyticsData
import com.nortevio.tools.SimpleLifecycleCallBack
import com.nortevio.tools.YsLog
import com.dx168.efsmobile.application.DxApplication
import com.dx168.efsmobile.utils.DateUtil

object SensorPageUtil: SimpleFragmentLifecycleCallBack() {
    val TAG = javaClass.simpleName

    /**
     * Two live instances of one class share an entry, so a later start overwrites the earlier
     * time.
     */
    private val timeArrayMap by lazy { ArrayMap<String, Long>() }

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : SimpleLifecycleCallBack() {
            override fun onActivityStarted(activity: Activity) {
                super.onActivityStarted(activity)
                recordStart(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                super.onActivityStopped(activity)
                recordStop(activity)
            }
        })
    }

    override fun onFragmentVisible(fragment: Fragment) {
        recordStart(fragment)
    }

    override fun onFragmentInvisible(fragment: Fragment) {
        recordStop(fragment)
    }

    fun recordStart(any: Any?) {
        any ?: return

        if (configZone[any.javaClass.simpleName] == null) return

        timeArrayMap[any.javaClass.simpleName] = System.currentTimeMillis()
    }

    fun recordStop(any: Any?) {
        any ?: return

        val trackKey = configZone[any.javaClass.simpleName] ?: return

        // Removing the entry gives one event per start; a stop with no stored start reports
        // nothing.
        val startTime = timeArrayMap.remove(any.javaClass.simpleName) ?: return
        sensorPageDuration(startTime, System.currentTimeMillis(), trackKey)
    }

    private fun sensorPageDuration(start: Long, end: Long, trackKey: String) {
        val json = JsonObjBuilder()
                .withParam("inTime", DateUtil.millis2String(start))
                .withParam("outTime", DateUtil.millis2String(end))
                .withParam("juaring", formatTimeDuration(end - start))
                .build()

        SensorsAnalyticsData.track(DxApplication.getApplication(), trackKey, json)
        YsLog.d.log(TAG, json.toString())
    }

    private fun formatTimeDuration(time: Long) : String {
        if (time == 0L) return "00时00分00秒"

        val hours = time / (60 * 60 * 1000)
        // For 3,725,000 ms this gives 1 hour, 2 minutes and 5 seconds, producing "1时2分5秒" with no
        // zero padding.
        val minutes = time % (60 * 60 * 1000) / (60 * 1000)
        val seconds = (time / 1000) % 60
        return hours.toString() + "时"+ minutes + "分" + seconds + "秒"
    }
}
