/*
 * Maps a preload entry to its mappId string, for use as a function value.
 */
package app.handlers2

import com.huawei.astp.garsarex.model.PreloadAppInfo

class PreloadIdMapper : kotlin.jvm.functions.Function1<PreloadAppInfo, String> {
    override fun invoke(it: PreloadAppInfo): String {
        return it.mappId
    }
}
