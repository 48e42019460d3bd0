/*
 * One click listener whose behavior is chosen by kind. 0 sets every scope item's checked flag from
 * a checkbox and redraws the list. 1 forwards a string and a dialog to the activity's reopen
 * handler. Any other value toggles a contact row and updates the adapter's selection. host, target
 * and payload must have the types each branch casts them to, or the cast throws.
 */
package app.auth.dialog

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.huawei.astp.garsarex.model.ScopeAuthViewItem
import com.huawei.astp.garsarex.permission.ScopeAuthAdapter
import com.huawei.astp.garsarex.ui.ReOpenDialogActivity
import com.huawei.kbz.chat.contact.model.ContactFriendInfo
import com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBinding
import com.huawei.kbz.chat.groupChat.adapter.SelectGroupContactAdapter

class SwitchClickListener(val host: Any, val target: Any, val kind: Int, val payload: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.kind) {
            0 -> {
                // Select-all: every item takes the payload checkbox's current state.
                for (item in this.host as ArrayList<ScopeAuthViewItem>) {
                    item.checked = (this.payload as CheckBox).isChecked
                }
                // A full refresh is used because any row may have changed.
                val adapter = (this.target as RecyclerView).adapter
                (adapter as ScopeAuthAdapter).notifyDataSetChanged()
            }
            1 -> {
                (this.host as ReOpenDialogActivity).onReopenDialogClick(this.target as String, this.payload as Dialog)
            }
            else -> {
                val selectGroupContactAdapter = this.host as SelectGroupContactAdapter
                val itemSelectGroupContactFriendBinding = this.target as ItemSelectGroupContactFriendBinding
                val checked = itemSelectGroupContactFriendBinding.checkbox.isChecked
                // The box is flipped here, so checked holds the state before the click: it was
                // unchecked means add, it was checked means remove.
                itemSelectGroupContactFriendBinding.checkbox.isChecked = !checked
                val arrayList = selectGroupContactAdapter.selectedContacts
                val contactFriendInfo = this.payload as ContactFriendInfo
                if (!checked) {
                    arrayList.add(contactFriendInfo)
                } else {
                    arrayList.remove(contactFriendInfo)
                }
                // The activity callback is optional. When it is set, it receives the whole updated
                // list, not only the contact that changed.
                val itemClickListener = selectGroupContactAdapter.activityCallback
                if (itemClickListener != null) {
                    itemClickListener.onSuccess(arrayList)
                }
            }
        }
    }
}
