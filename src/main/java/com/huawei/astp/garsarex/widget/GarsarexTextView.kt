/*
 * Text view with the same rule as the button: every constructor applies the current instance's
 * elegant text height, unless the layout sets android:elegantTextHeight itself.
 */
package com.huawei.astp.garsarex.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.instance.InstanceHolder

/**
 * Text view whose elegant text height follows the current instance settings
 * unless the layout sets it.
 */
class GarsarexTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        applyElegantTextHeight(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyElegantTextHeight(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        applyElegantTextHeight(context, attrs)
    }

    fun applyElegantTextHeight(context: Context, attrs: AttributeSet?) {
        // This is the default, used as-is when attrs is null, as with the one-argument
        // constructor, or when the attribute is absent.
        var elegant = InstanceHolder.currentInstance.settings.elegantTextHeight
        if (attrs != null) {
            val arr = context.obtainStyledAttributes(
                attrs, intArrayOf(android.R.attr.elegantTextHeight)
            )
            // The typed array holds just the one requested attribute, so index 0 is it. The
            // fallback passed to getBoolean is the instance setting.
            if (arr.hasValue(0)) {
                elegant = arr.getBoolean(0, elegant)
            }
            arr.recycle()
        }
        setElegantTextHeight(elegant)
    }
}
