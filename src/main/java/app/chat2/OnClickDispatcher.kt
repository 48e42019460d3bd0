/*
 * Routes a click to one action chosen by kind, and casts owner and argument to whatever that
 * action expects. Rename and checkout results arrive later through ViewModelCallback instances,
 * not from this method. The item-click branch only forwards to the adapter's listener, with the
 * position shifted past any headers.
 */
package app.chat2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.callback.ViewModelCallback
import app.mapper.Resource
import app.net.RequestCallback
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp
import app.util3.PreferenceStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.huawei.kbz.chat.databinding.ActivityEditGroupNameBinding
import com.huawei.kbz.chat.groupChat.EditGroupNameActivity
import com.huawei.module_checkout.bill_share.BillShareConfirmActivity
import com.huawei.module_checkout.checkstand.PaySceneEnum
import com.huawei.module_checkout.checkstand.common.CommonCheckoutRepository
import com.belrebex.chat.CYCallback
import com.belrebex.chat.CYClient

/**
 * Click listener that runs one of several handlers chosen by [kind]:
 * 0 renames a group, 1 forwards an adapter item click, any other value confirms a bill share.
 */
class OnClickDispatcher(val kind: Int, val owner: Any, val argument: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val binding = (owner as EditGroupNameActivity).binding as ActivityEditGroupNameBinding
                val newName = binding.editText.text.toString()
                // Here argument is the group id as a decimal string; a non-numeric value makes
                // toLong throw before any request is sent.
                CYClient.getInstance().modifyGroupName(
                    (argument as String).toLong(), newName,
                    ViewModelCallback(owner, 1) as CYCallback<Void>
                )
            }
            1 -> {
                val adapter = argument as BaseQuickAdapter<*, *>
                // Here owner must be the clicked item's view holder and argument its adapter. The
                // position counts from the first item, after the adapter's headers.
                val position = (owner as BaseViewHolder).adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // Nothing happens when the adapter has no item listener; the clicked view must
                    // be non-null here.
                    adapter.getOnItemClickListener()?.onItemClick(adapter, v!!, position - adapter.headerLayoutCount)
                }
            }
            else -> {
                // If a request is already pending, the click reloads the data instead of building
                // a new checkout request.
                if ((owner as BillShareConfirmActivity).pendingRequest != null) {
                    owner.loadData()
                } else {
                    val selectedAmount = argument as String
                    val p = PreferenceStore.getInstance("")
                    // receiverMsisdn and recordId must already be set on the activity, or !!
                    // throws before any request starts.
                    val params = hashMapOf(
                        "initiatorMsisdn" to p.getString2("recent_login_phone_number"),
                        "receiverMsisdn" to owner.receiverMsisdn!!,
                        "amount" to selectedAmount,
                        "recordId" to owner.recordId!!,
                        "tradeType" to "NativeApp"
                    )
                    val vm = owner.viewModel
                    // Loading is published before the repository is created and stored on the view
                    // model, so observers can show progress while the request runs.
                    vm.resultLiveData.value = Resource.loading()
                    val repo = CommonCheckoutRepository(PaySceneEnum.BILL_SHARE, params)
                    vm.repository = repo
                    repo.sendRequest(ViewModelCallback(vm, 2) as RequestCallback<CheckoutResp>)
                }
            }
        }
    }
}
