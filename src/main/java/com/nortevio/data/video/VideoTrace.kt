/*
 * Holds per-video state keyed by URL: a start seek value and a finished flag.
 */
package com.nortevio.data.video

class VideoTrace {
    var videoUrl: String = ""
    var seekOnStart: Int = 0
    var isFinish: Boolean = false
}
