/*
 * Builds a vertical bottom bar: a one-pixel border line above a horizontal row that holds one
 * TabItemView per configured tab item. Each item gets an equal share of the screen width. Tapping
 * an item asks the owning TabPage to switch to that item's page. The index-based getters let
 * callers reach an item's badge or red-dot view and return null for an index outside the row. With
 * an empty item list nothing is added, so getTabItemCount returns 0.
 */
package com.huawei.astp.garsarex.engine

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.TabBarConfig
import util.parseColor

@SuppressLint("ViewConstructor")
class TabBar(activity: Activity, config: TabBarConfig, val tabPage: TabPage) : LinearLayout(activity) {
    val itemContainer: LinearLayout = LinearLayout(activity)
    val borderView: View = View(activity)

    init {
        orientation = VERTICAL

        val tabItemConfigs = config.list
        // Skipping this block for an empty list also keeps the width calculation below from
        // dividing by zero.
        if (tabItemConfigs.isNotEmpty()) {
            borderView.setBackgroundColor("#000000".parseColor())
            addView(borderView, LayoutParams(LayoutParams.MATCH_PARENT, 1))

            with(itemContainer) {
                orientation = HORIZONTAL

                val metrics = resources.displayMetrics
                // Integer division leaves leftover pixels, which are split into side padding: 1080
                // px over 7 items gives items 154 px wide, 1078 px in total, with a remainder of 2
                // and so 1 px of padding on each side.
                val itemWidth = metrics.widthPixels / tabItemConfigs.size
                val horizontalPadding = (metrics.widthPixels % tabItemConfigs.size) / 2
                setPadding(horizontalPadding, 0, horizontalPadding, 0)
                this@TabBar.addView(itemContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                tabItemConfigs.forEach { tabItem ->
                    TabItemView(activity, config, tabItem).also { tabItemView ->
                        tabItemView.setOnClickListener { v ->
                            for (i in 0 until itemContainer.childCount) {
                                val itemView = itemContainer.getChildAt(i) as TabItemView
                                if (v == itemView) {
                                    tabPage.switchTab("/" + itemView.pagePath, "")
                                    break
                                }
                            }
                        }
                        addView(tabItemView, LayoutParams(itemWidth, LayoutParams.MATCH_PARENT))
                    }
                }
            }
        }
    }

    fun getBadgeView(index :Int): TextView? {
        // Indexes past the last child or below zero yield null instead of throwing from
        // getChildAt.
        if(index > itemContainer.childCount - 1 || index < 0) return null;
        with(itemContainer.getChildAt(index)){
            return (this as TabItemView).findViewById<TextView>(R.id.badge)!!;
        }
    }

    fun setTabBarBorder(borderStyle: String) {
        when (borderStyle) {
            "black" -> borderView.setBackgroundColor("#000000".parseColor())
            "white" -> borderView.setBackgroundColor("#ffffff".parseColor())
        }
    }

    fun getRedDotView(index: Int) : View? {
        if(index > itemContainer.childCount - 1 || index < 0) return null
        with(itemContainer.getChildAt(index)){
            return (this as TabItemView).findViewById(R.id.red_dot)
        }
    }

    fun getTabItemCount() : Int {
        return itemContainer.childCount
    }

    companion object {
        const val defaultIndex = 0
    }
}
