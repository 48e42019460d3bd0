/*
 * Shows a list of ScopeAuthViewItem entries in a RecyclerView. Each row has a checkbox set from
 * the item's checked flag and a label with its scope name. A click anywhere on a row goes to a
 * ScopeCheckListener, which is given this adapter and the row's position.
 */
package com.huawei.astp.garsarex.permission

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.auth.dialog.ScopeCheckListener
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.ScopeAuthViewItem

class ScopeAuthAdapter(val activity: Activity, val selectAllCheckBox: CheckBox, val scopeAuthItems: ArrayList<ScopeAuthViewItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(activity).inflate(R.layout.garsarex_permission_item, parent, false)
        return ScopeAuthViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ScopeAuthViewHolder
        // instances.
        val viewHolder = holder as ScopeAuthViewHolder

        val checkBox = viewHolder.itemView.findViewById<CheckBox>(R.id.item_checkbox)!!
        checkBox.isChecked = scopeAuthItems[position].checked
        viewHolder.itemView.findViewById<TextView>(R.id.item_name)!!.text = scopeAuthItems[position].scopeName
        // A new listener is set on every bind, so in a recycled row the position it holds is the
        // item the row now shows.
        viewHolder.itemView.setOnClickListener(ScopeCheckListener(this, position))
    }

    override fun getItemCount(): Int {
        return scopeAuthItems.size
    }

    class ScopeAuthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
