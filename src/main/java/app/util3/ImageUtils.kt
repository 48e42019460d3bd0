/*
 * Helpers for image URLs and views. resolveUrl moves the query and fragment of one URL onto
 * another base. loadImage shows an image either by downloading it with Glide or by looking up a
 * local resource by name.
 */
package app.util3

import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import logging.Logger
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import java.util.Locale

object ImageUtils {

    /**
     * Builds a URL from [basePath], followed by the query ("?") and the fragment ("#") of [url] when they are present.
     */
    @JvmStatic
    fun resolveUrl(url: String, basePath: String): String {
        // For url "a.png?w=1#top" and basePath "b.png" the result is "b.png?w=1#top"; the scheme,
        // host and path of url are dropped.
        val imgUrl = Uri.parse(url)
        // Handle query and &
        val imgQuery: String = imgUrl.query ?: ""
        // Handle hash and #
        val imgFragment: String = imgUrl.fragment ?: ""
        // Spell new URL
        return StringBuilder(basePath).append(
            if (imgQuery.isNotEmpty()) "?$imgQuery" else ""
        ).append(
            if (imgFragment.isNotEmpty()) "#$imgFragment" else ""
        ).toString()
    }

    @JvmStatic
    fun loadImage(headerIv: ImageView?, headUrl: String?, defaultHead: Int) {
        val  mContext = Utils.getApp()
        if (TextUtils.isEmpty(headUrl)) return
        // The check is case-insensitive, so an https URL also takes the Glide branch.
        if (headUrl!!.lowercase(Locale.ENGLISH).startsWith("http")) {
            if (defaultHead == -1) {
                // no placeholder
                Glide.with(mContext).load(headUrl).into(headerIv!!)
            } else {
                Glide.with(mContext).load(headUrl).placeholder(defaultHead).into(headerIv!!)
            }
        } else {
            val resources = mContext.resources
            // getIdentifier returns 0 when no resource has that name, so mipmap is tried first and
            // drawable second.
            var icon = resources.getIdentifier(headUrl, "mipmap", mContext.packageName)
            if (icon <= 0) {
                icon = resources.getIdentifier(headUrl, "drawable", mContext.packageName)
            }
            var finalIcon = defaultHead
            if (icon != 0) {
                finalIcon = icon
            }
            // If neither lookup found the name and defaultHead is -1, the view is left unchanged.
            if (finalIcon != -1) {
                try {
                    headerIv!!.setImageDrawable(resources.getDrawable(finalIcon))
                } catch (e: Exception) {
                    e.toString()
                    Logger.loge()
                }
            }
        }
    }
}
