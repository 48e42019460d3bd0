/*
 * Opens the detail screen for a tapped bank card: onItemClick takes the card at the clicked
 * position from the list activity's bankCards and sends it to BankAccountDetailActivity under the
 * "bankCardBean" extra. The position indexes bankCards directly, so that list must stay in the
 * same order as the adapter's rows.
 */
package app.bank.callback;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.bank.link.BankAccountDetailActivity;
import com.huawei.bank.link.BankAccountListActivity;
import com.huawei.digitalpayment.customer.httplib.response.BankCardsResp;

public final class BankCardClickListener implements OnItemClickListener {
    public final BankAccountListActivity activity;

    public BankCardClickListener(BankAccountListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BankAccountListActivity activity = this.activity;
        BankCardsResp.BankCardBean bankCardBean = activity.bankCards.get(position);
        bankCardBean.getBankCardId();
        Intent intent = new Intent(activity, BankAccountDetailActivity.class);
        intent.putExtra("bankCardBean", bankCardBean);
        activity.startActivity(intent);
    }
}
