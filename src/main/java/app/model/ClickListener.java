/*
 * Turns a view click into one of three actions chosen by kind, casting target and payload to the
 * types that action needs. Kind 0 passes a view holder's folder to the album activity reached
 * through the folder adapter's listener, then redraws the list. Kind 1 passes a verified number
 * response and its MSISDN to the send-money activity. Any other kind opens a transaction detail
 * dialog.
 */
package app.model;

import android.view.View;


import com.huawei.album.adapter.FolderAdapter;
import com.huawei.album.ui.AlbumActivity;
import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;
import com.huawei.ethiopia.finance.resp.TransactionInfo;
import com.huawei.ethiopia.finance.saving.activity.SavingProductDetailActivity;
import com.huawei.ethiopia.finance.saving.adapter.SavingTransactionAdapter;
import com.huawei.ethiopia.finance.saving.dialog.SavingTransactionDetailDialog;
import com.huawei.kbz.chat.contact.ActivityKeyListener;
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        Object p = payload;
        Object t = target;
        // Kind must match the objects given: 0 expects a FolderAdapter and its view holder, 1 an
        // activity and a VerifyNumberResp, anything else a SavingTransactionAdapter and a
        // TransactionInfo. A mismatch throws ClassCastException only when the click happens.
        switch (kind) {
            case 0: {
                FolderAdapter adapter = (FolderAdapter) t;
                FolderAdapter.FolderViewHolder holder = (FolderAdapter.FolderViewHolder) p;
                ActivityKeyListener cb = adapter.listener;
                ((AlbumActivity) cb.activity).selectFolder(holder.folder);
                // Rebinds every row after the selection reaches the activity, not just the clicked
                // one.
                adapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                SendMoneyInputPhoneActivity activity = (SendMoneyInputPhoneActivity) t;
                VerifyNumberResp resp = (VerifyNumberResp) p;
                activity.onNumberVerified(resp.getMsisdn(), resp);
                break;
            }
            default: {
                SavingProductDetailActivity listener = ((SavingTransactionAdapter) t).listener;
                // Nothing is shown while the adapter has no listener; the listener's fragment
                // manager hosts the dialog under an empty tag.
                if (listener != null) {
                    TransactionInfo selectedTransaction = (TransactionInfo) p;
                    new SavingTransactionDetailDialog(selectedTransaction).show(listener.getSupportFragmentManager(), "");
                }
                break;
            }
        }
    }
}
