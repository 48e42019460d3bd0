/*
 * A bottom-anchored dialog lists string menu items in one text color, with a cancel button.
 * Callers fill it through addMenuItem, which returns the sheet for chaining, or empty it with
 * clearMenuItems. They register a MenuListener and then call show or toggle, and show refreshes
 * the adapter first. Picking an item reports its position and text to the listener and dismisses
 * the sheet, while the cancel button cancels, which reaches onCancel through the cancel listener.
 * Back presses and outside touches do not close it, and the menu key dismisses it without
 * notifying the listener.
 */
package com.huawei.astp.garsarex.ui

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import app.device2.ColorParser
import com.huawei.astp.garsarex.R

class MaActionSheet(context: Context, color: String) :
    Dialog(context, R.style.action_sheet_dialog) {
    private var menuItemsList: ListView? = null
    private var adapter: ArrayAdapter<String>? = null
    private var menuListener: MenuListener? = null
    private var cancelBt: Button? = null

    init {
        window!!.setGravity(Gravity.BOTTOM)
        val drawable = ColorDrawable()
        // Alpha 0 makes the window's own background invisible, so only the inflated layout draws
        // anything.
        drawable.alpha = 0
        window!!.setBackgroundDrawable(drawable)
        initView(context, color)
    }

    private fun initView(context: Context, color: String) {
        val view = View.inflate(context, R.layout.garsarex_action_sheet_dialog, null)
        cancelBt = view.findViewById(R.id.menu_cancel)
        menuItemsList = view.findViewById(R.id.menu_items)
        adapter = ActionSheetAdapter(context, R.layout.garsarex_menu_item, color)
        menuItemsList!!.adapter = adapter
        setContentView(view)
        cancelBt!!.setOnClickListener { cancel() }
        menuItemsList!!.setOnItemClickListener { _, _, position, _ ->
            if (menuListener != null) {
                menuListener!!.onItemSelected(position, adapter!!.getItem(position)!!)
                dismiss()
            }
        }
        setOnCancelListener { if (menuListener != null) menuListener!!.onCancel() }
        setCanceledOnTouchOutside(false)
        // Because the dialog is not cancelable, the cancel button, which calls cancel() directly,
        // is the path that triggers onCancel.
        setCancelable(false)
    }

    fun addMenuItem(title: String): MaActionSheet {
        adapter!!.add(title)
        return this
    }

    fun clearMenuItems() {
        adapter!!.clear()
    }

    val menuListner: MenuListener?
        get() = menuListener


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Unlike cancel, dismiss does not fire the cancel listener, so onCancel is not called
            // here.
            dismiss()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun setMenuListener(menuListener: MenuListener?) {
        this.menuListener = menuListener
    }

    override fun show() {
        adapter!!.notifyDataSetChanged()
        super.show()
    }

    fun toggle() {
        if (isShowing) {
            dismiss()
        } else {
            show()
        }
    }

    interface MenuListener {
        fun onItemSelected(position: Int, itemText: String)
        fun onCancel()
    }

    class ActionSheetAdapter(context: Context, private val resourceId: Int, private val color: String) :
        ArrayAdapter<String>(context, resourceId) {

        /**
         * Each call inflates a fresh row and ignores convertView, then returns the TextView found
         * in it; the color string is parsed again on every call.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = LayoutInflater.from(context).inflate(resourceId, parent, false)
            view.let {
                val textView = it.findViewById<TextView>(R.id.action_sheet_item)!!
                textView.text = getItem(position)
                textView.setTextColor(ColorParser.parseColor(color))
                return textView
            }
        }
    }
}
