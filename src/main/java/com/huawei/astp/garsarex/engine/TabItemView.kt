/*
 * Shows one tab as an icon above a label inflated from a layout resource, with the label color and
 * the icon following the view's selected state. setSelected is the entry point: it recolors the
 * label with the configured selected color or black, then refresh picks the icon. A bitmap
 * assigned to iconBitmap or selectedIconBitmap takes precedence. Otherwise the Base64 icon data
 * from the item config is decoded and loaded through Glide, and a missing value clears the image.
 */
package com.huawei.astp.garsarex.engine

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.TabBarConfig
import com.huawei.astp.garsarex.model.TabItemConfig
import app.device2.SignatureVerifier
import util.parseColor

@SuppressLint("ViewConstructor")
class TabItemView(activity: Activity, config: TabBarConfig, val tabItem: TabItemConfig) : LinearLayout(activity) {
    val iconView: ImageView
    val nameView: TextView
    val pagePath: String
    var selectedColor: String
    var unselectedColor: String
    var text: String

    /**
     * These override the config's Base64 icons and take effect only on the next refresh.
     */
    var iconBitmap: Bitmap? = null
    var selectedIconBitmap: Bitmap? = null

    val logTag:String = SignatureVerifier::class.java.simpleName

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        selectedColor = config.selectedColor
        unselectedColor = "#000000"
        pagePath = tabItem.pagePath

        inflate(activity, R.layout.garsarex_tab_item, this)
        iconView = findViewById<ImageView>(R.id.item_icon)!!
        nameView = findViewById<TextView>(R.id.item_name)!!
        text = tabItem.text
    }

    fun refresh() {
        val selected = isSelected
        nameView.text = text
        try {
            // A hidden icon view is left untouched, including any image or load it already has.
            if (iconView.visibility == View.VISIBLE) {
                // Cancels any pending Glide load into this view first, so an earlier request for
                // the other state cannot finish later and replace the icon set here.
                Glide.with(context).clear(iconView)
                if (selected) {
                    if (selectedIconBitmap != null) {
                        iconView.setImageBitmap(selectedIconBitmap)
                    } else {
                        val resIcon = tabItem.selectedIconData
                        if (resIcon == null) {
                            iconView.setImageDrawable(null)
                        } else {
                            Glide.with(context).load(Base64.decode(resIcon,Base64.DEFAULT)).into(iconView)
                        }
                    }
                } else {
                    if (iconBitmap != null) {
                        iconView.setImageBitmap(iconBitmap)
                    } else {
                        val resIcon = tabItem.iconData
                        if (resIcon == null) {
                            iconView.setImageDrawable(null)
                        } else {
                            Glide.with(context).load(Base64.decode(resIcon,Base64.DEFAULT)).into(iconView)
                        }
                    }
                }
            }
        } catch (e: IllegalArgumentException) {
            // Thrown by Base64.decode for malformed icon data
            Log.e(logTag, "IllegalArgumentException")
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        // Reads isSelected after the super call so the color matches the state just stored.
        nameView.setTextColor((if (isSelected) selectedColor else unselectedColor).parseColor())
        refresh()
    }
}
