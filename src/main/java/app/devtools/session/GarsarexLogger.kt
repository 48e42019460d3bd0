/*
 * Formats log rows as pipe-separated columns and hands them to the library logger under a Garsarex
 * tag, passing true as the last argument only outside debug mode.
 */
package app.devtools.session

import app.device2.DebugModeUtil
import com.huawei.astp.garsarex.engine.LogLevel
import com.huawei.astp.garsarex.util.GarsarexLogger as LogUtil

// Column widths (16 and 21) match the table header printed by EngineStartTask.
object GarsarexLogger {
    fun logError(eventMode: LogLevel, event: String, detailInfo: String?) {
        // padEnd only pads: a 4-character event gets 17 spaces, while one longer than 21 is kept
        // whole and pushes later columns right.
        LogUtil.error("Garsarex_MSG", "|${eventMode.label.padEnd(16)}|${event.padEnd(21)}|$detailInfo|", !DebugModeUtil.isDebugMode())
    }

    fun logWarning(event: String, detailInfo: String) {
        // Warning and tagged-error rows lack the mode column, so they have one fewer column than
        // the header.
        LogUtil.warn("Garsarex_MSG", "|${event.padEnd(21)}|$detailInfo|", !DebugModeUtil.isDebugMode())
    }

    fun logInfo(eventMode: LogLevel, event: String, detailInfo: String?) {
        LogUtil.info("Garsarex_MSG", "|${eventMode.label.padEnd(16)}|${event.padEnd(21)}|$detailInfo|", !DebugModeUtil.isDebugMode())
    }

    fun logErrorWithTag(tag: String, detailInfo: String) {
        LogUtil.error("Garsarex_$tag", "|${tag.padEnd(21)}|$detailInfo|", !DebugModeUtil.isDebugMode())
    }

    fun logWebClientInfo(detailInfo: String) {
        LogUtil.info("Garsarex_MSG", "|${"XunMengWebClient".padEnd(21)}|$detailInfo|", !DebugModeUtil.isDebugMode())
    }

}
