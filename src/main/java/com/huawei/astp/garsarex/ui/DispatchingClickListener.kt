/*
 * Routes a click by the kind code: 0 sends the view to MenuDialogManager's auth-setting handler,
 * and any other value casts target to TypeSelectView and calls handleClick.
 */
package com.huawei.astp.garsarex.ui

import android.view.View
import com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView

class DispatchingClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> MenuDialogManager.onAuthSettingClick(target as MenuDialogManager, v)
            else -> {
                val typeSelectView = target as TypeSelectView
                typeSelectView.handleClick()
            }
        }
    }
}
