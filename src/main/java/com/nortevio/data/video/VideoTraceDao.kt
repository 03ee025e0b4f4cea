/*
 * Declares insert, update and lookup by URL of VideoTrace records; the lookup may return null.
 */
package com.nortevio.data.video

interface VideoTraceDao {
    fun insertTrace(videoTrace: VideoTrace)

    fun updateTrace(videoTrace: VideoTrace)

    fun queryTrace(videoUrl: String): VideoTrace?
}
