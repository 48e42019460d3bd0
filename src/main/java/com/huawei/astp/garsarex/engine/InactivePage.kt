package com.huawei.astp.garsarex.engine

import android.content.Context
import android.widget.LinearLayout
import com.huawei.astp.garsarex.R

/**
 * Plain view that only inflates garsarex_page_inactive and has no page logic.
 */
class InactivePage(context: Context) : LinearLayout(context) {
    init {
        inflate(context, R.layout.garsarex_page_inactive, this)
    }
}
