package app.file

import android.os.Build



import java.io.File
import java.net.URLDecoder
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption

import kotlin.io.NoSuchFileException

object FileUtils2 {
    /**
     * Judge whether a filePath is safe.
     * @param filePath
     * @return true is good or false
     */
    @JvmStatic
    fun isSafePath(filePath: String?): Boolean {
        var decodePath: String? = filePath
        // Null or empty input skips every check and counts as safe.
        var boo = true
        // Checks run on the decoded text, so an encoded form such as %2e%2e%2f is rejected just
        // like ../.
        if (null != filePath && "" != filePath) {
            // 对文件路径的特殊字符进行转义 表达式可根据实际情况去编写
            if (decodePath!!.contains("%")) {
                // A % not followed by two hex digits would make URLDecoder throw; escaping it
                // keeps it literal, e.g. "a%zz" decodes back to "a%zz".
                decodePath = decodePath.replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25")
            }
            // 对文件路径进行解码
            decodePath = URLDecoder.decode(decodePath, "utf-8")
            // 文件路径可以根据白名单正则或者其它校验方式判断一个路径是否安全
            boo = !decodePath.contains("..") && // 常规匹配
                    !decodePath.contains("./") && // linux路径匹配
                    !decodePath.contains(".\\.\\") && // windows路径匹配
                    !decodePath.contains("%00")
        }
        return boo
    }

    /***
     * copy file
     * @param source      source file
     * @param target      dest file(dest file will be created automatic if it is not exist.)
     */
    @JvmStatic
    fun copyFile(source: String, target: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val sourcePath = Paths.get(source)
            val targetPath = Paths.get(target)
            Files.copy(sourcePath, targetPath, StandardCopyOption.REPLACE_EXISTING)
        } else {
            val src = File(source)
            val dst = File(target)
            if (source == target) {
                return
            }
            if (!src.exists()) {
                // Throws kotlin.io.NoSuchFileException here, while Files.copy on API 26+ throws
                // java.nio.file.NoSuchFileException.
                throw NoSuchFileException(src, reason = "The source file doesn't exist.")
            }
            src.copyTo(dst, true)
        }
    }
}
