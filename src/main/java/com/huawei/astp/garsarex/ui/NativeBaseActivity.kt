/*
 * Pads the window's content root by the system bar insets, so native page content is laid out
 * clear of the status and navigation bars.
 */
package com.huawei.astp.garsarex.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Base class for native pages.
 */
open class NativeBaseActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = findViewById<ViewGroup>(android.R.id.content)!!
        ViewCompat.setOnApplyWindowInsetsListener(content, ::applyInsets)
    }

    companion object {
        private fun applyInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val combinedInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            v.setPadding(combinedInsets.left, combinedInsets.top, combinedInsets.right, combinedInsets.bottom)
            // The insets are returned unconsumed, so child views still receive them after the
            // padding is applied.
            return insets
        }
    }
}
