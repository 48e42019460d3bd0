/*
 * A toolbar menu entry that inflates its item layout into itself and fills the icon and label from
 * its constructor arguments. Because it has only this constructor, the lint warning about view
 * constructors is suppressed.
 */
package com.huawei.astp.garsarex.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.huawei.astp.garsarex.R

@SuppressLint("ViewConstructor")
class ToolbarItemView(context: Context, iconResId: Int, name: String) : LinearLayout(context) {

    init {
        View.inflate(context, R.layout.garsarex_toolbar_menu_item, this)

        val icon = findViewById<ImageView>(R.id.menu_icon)!!
        val menuName = findViewById<TextView>(R.id.menu_name)!!

        icon.setImageResource(iconResId)
        menuName.text = name
    }
}
