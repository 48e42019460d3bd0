/*
 * Builds cover views from a JSON tree and places them over rootView, each as a FrameLayout that
 * holds either a styled TextView or a styled background. createCoverView positions the frame and
 * applies the CSS-like style string through parseStyle. It then records the frame by id in
 * coverViews and recurses into the children. Every frame, child or not, is added straight to
 * rootView, so a child is placed by its own left and top rather than inside its parent's frame.
 * updateCoverView discards every recorded view and rebuilds from the given tree, and
 * removeCoverViews detaches all of them.
 */
package com.huawei.astp.garsarex.ui

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.device2.ColorParser
import app.device2.DensityUtils
import org.json.JSONObject

class MaCoverViewManager(private val context: Context, private val rootView: ViewGroup) {

    private var coverViews: MutableMap<String, View> = mutableMapOf()

    private fun makeFrameLayoutStyle(frameLayout: FrameLayout, style: String) {
        val styles = parseStyle(style)
        for ((property, value) in styles) {
            // Properties are applied in the order they appear in the style string, so an opacity
            // listed before any background finds no background yet and has no effect. An opacity
            // of 0.5 gives alpha 127.
            when (property) {
                "background" -> frameLayout.setBackgroundColor(
                    ColorParser.parseColorOrDefault(
                        context,
                        value,
                        0
                    )
                )

                "opacity" -> frameLayout.background?.alpha = (value.toFloat() * 255).toInt()
                else -> Log.d(TAG, "not support style: $property for framelayout")
            }
        }
    }

    private fun makeTextView(textView: TextView, style: String) {
        val styles = parseStyle(style)
        for ((property, value) in styles) {
            // font-size drops a "px" suffix and passes the number to TextView.setTextSize(float),
            // which treats it as sp, so "14px" becomes 14 sp.
            when (property) {
                "background" -> textView.setBackgroundColor(
                    ColorParser.parseColorOrDefault(
                        context,
                        value,
                        0
                    )
                )

                "opacity" -> textView.background?.alpha = (value.toFloat() * 255).toInt()
                "font-size" -> textView.textSize = value.removeSuffix("px").toFloat()
                "font-family" -> {
                    textView.typeface = Typeface.create(value, Typeface.NORMAL)
                }

                "color" -> textView.setTextColor(ColorParser.parseColorOrDefault(context, value, 0))
                else -> Log.d(TAG, "not support style: $property for textView")
            }
        }
    }

    /**
     * Splits on ';' and then on ':', and keeps the first two pieces as key and value without
     * trimming. "color:#ff0000;font-size:14px" gives color → #ff0000 and font-size → 14px, while "
     * color:red" keeps its leading space and matches no property. A repeated key takes the later
     * value.
     */
    private fun parseStyle(style: String): Map<String, String> {
        val styles = mutableMapOf<String, String>()
        Log.d(TAG, "begin to parse style string: $style")
        for (item in style.split(";")) {
            // A background item is cut just after its first ')', so "background:rgba(0,0,0,0.5)"
            // is kept up to and including that parenthesis and anything after it is dropped.
            val realItem: String = if (item.startsWith("background")) {
                val index = item.indexOf(')')
                item.substring(0, index + 1)
            } else {
                item
            }
            // Empty items come from a trailing ';' or from a background item that has no ')',
            // because indexOf then returns -1 and the substring is empty.
            if (realItem == "") {
                continue
            }
            val keyAndValue = realItem.split(":")
            if (keyAndValue.size > 1) {
                styles[keyAndValue[0]] = keyAndValue[1]
            }
        }
        // toMap gives a read-only map that keeps insertion order, and the style makers above apply
        // properties in that order.
        return styles.toMap()
    }


    fun createCoverView(params: JSONObject) {
        val id = params.getString("id")
        // 创建对应的FrameLayout
        val frameLayout = FrameLayout(context)
        // The frame copies rootView's layout direction, and makeFrameLayoutPosition uses it to
        // choose how x is computed.
        frameLayout.layoutDirection = rootView.layoutDirection
        rootView.addView(frameLayout)
        // 设置FrameLayout的位置
        makeFrameLayoutPosition(frameLayout, params)

        // 如果有文本，则创建文本
        if (params.has("text")) {
            val textView = TextView(context)
            // style is required in both branches, and getString throws JSONException when it is
            // missing. When there is text, the style goes to the TextView and not to the frame.
            val style = params.getString("style")
            makeTextView(textView, style)
            val text = params.getString("text")
            textView.text = text
            frameLayout.addView(textView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        } else {
            // 设置style，为FrameLayout设置背景颜色等属性
            val style = params.getString("style")
            makeFrameLayoutStyle(frameLayout, style)
        }

        // 记录
        coverViews.put(id, frameLayout)?.let { rootView.removeView(it) }
        // 如果有子节点，则递归创建
        if (params.has("children")) {
            // Each child goes through createCoverView with its own id, so children share
            // coverViews with the parent. A child id equal to an existing one replaces that entry
            // and detaches the earlier frame.
            val children = params.getJSONArray("children")
            val count = children.length()
            for (i in 0 until count) {
                val child = children.getJSONObject(i)
                createCoverView(child)
            }
        }
    }

    private fun makeFrameLayoutPosition(frameLayout: FrameLayout, paras: JSONObject) {
        val left = paras.getDouble("left").toFloat()
        val top = paras.getDouble("top").toFloat()
        val width = paras.getInt("width")
        val height = paras.getInt("height")
        if (frameLayout.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            // 获取systemBar的高度
            val systemBar = (context as MaBaseActivity).frameLayout
            // The cast throws ClassCastException if the context is not a MaBaseActivity; that
            // activity's frameLayout y offsets every frame vertically.
            val systemBarHeight: Float = systemBar.y

            frameLayout.x = DensityUtils.dpToPxFloat(context, left)
            frameLayout.y = DensityUtils.dpToPxFloat(context, top) + systemBarHeight

            val lp = RelativeLayout.LayoutParams(
                DensityUtils.dpToPx(context, width),
                DensityUtils.dpToPx(context, height)
            )
            frameLayout.layoutParams = lp
        } else {
            // 获取systemBar的高度
            val systemBar = (context as MaBaseActivity).frameLayout
            val systemBarHeight: Float = systemBar.y

            // In right-to-left direction, left is negated before conversion, so left 20 puts the
            // frame 20 dp into negative x. top, width and height are handled the same way in both
            // branches.
            frameLayout.x = DensityUtils.dpToPxFloat(context, 0.0 - left)
            frameLayout.y = DensityUtils.dpToPxFloat(context, top) + systemBarHeight

            val lp = RelativeLayout.LayoutParams(
                DensityUtils.dpToPx(context, width),
                DensityUtils.dpToPx(context, height)
            )
            frameLayout.layoutParams = lp
        }
    }

    fun removeCoverViews() {
        for (entry in coverViews) {
            val view = entry.value
            rootView.removeView(view)
        }
        coverViews.clear()
    }

    fun updateCoverView(params: JSONObject) {
        // Every recorded cover view is removed, not only the one matching the id in params, before
        // the tree is rebuilt.
        removeCoverViews()
        createCoverView(params)
    }

    companion object {
        const val TAG = "MaCoverViewManager"
    }
}
