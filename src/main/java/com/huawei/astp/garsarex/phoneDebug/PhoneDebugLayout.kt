/*
 * Inflates a debug panel with a label and a button into this LinearLayout. setTextWithIcon shows
 * text with a leading icon. The panel can be dragged with a finger by shifting translationX and
 * translationY by the change in raw touch coordinates between events. The clamps let it move only
 * leftward from its laid-out place, as far as the parent's left edge, and only downward, as far as
 * the parent's bottom edge.
 */
package com.huawei.astp.garsarex.phoneDebug

import app.debugger.ActionClickListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.huawei.astp.garsarex.R

class PhoneDebugLayout(context: Context, attrs: AttributeSet): LinearLayout(context, attrs) {
    /**
     * With attachToRoot true, inflate returns this layout itself, so rootView's left and bottom
     * below are this view's own bounds.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.garsarex_phone_debug_layout, this, true)
    private val textView: TextView = rootView.findViewById<TextView>(R.id.debug_textView)!!

    init {
        val button = rootView.findViewById<Button>(R.id.debug_button)!!
        button.setOnClickListener(ActionClickListener(context, 0))
    }

    fun setTextWithIcon(resId: Int, text: String) {
        textView.text = text
        // The drawable goes in the start slot, so in right-to-left layouts it sits to the right of
        // the text.
        val drawable = ContextCompat.getDrawable(context, resId)
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )
    }

    /**
     * Updated on every event, including ACTION_DOWN, so the first move delta is measured from the
     * touch-down point rather than from 0.
     */
    private var lastX = 0
    private var lastY = 0
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val currentX = event.rawX.toInt()
        val currentY = event.rawY.toInt()
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                val deltaX = currentX - lastX
                val deltaY = currentY - lastY
                val x = rootView.left
                // Example: parent height 1000 and bottom 900 give y = 100, so translationY stays
                // in 0..100. The floor of 0 keeps coerceIn's range valid if the view extends past
                // the parent.
                val y = ((parent as View).height - rootView.bottom).coerceAtLeast(0)
                translationX = (translationX + deltaX).coerceIn(-x.toFloat(), 0f)
                translationY = (translationY + deltaY).coerceIn(0f, y.toFloat())
            }
        }
        lastX = currentX
        lastY = currentY
        // Consuming every event, ACTION_DOWN included, is what keeps the later ACTION_MOVE events
        // coming to this view.
        return true
    }

    companion object {
        const val UNSET = 0;
    }
}
