package app.mapper

import com.huawei.astp.garsarex.model.PreloadAppInfo

/** A failed preload's result names the one app it was for. */
object PreloadInfoMapper {
    fun toResultInfo(appInfo: PreloadAppInfo): List<PreloadAppInfo> = listOf(appInfo)
}
