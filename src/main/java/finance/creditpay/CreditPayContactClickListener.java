/*
 * Handles child-view clicks in a contract list row. When the clicked child has the id R.id.view,
 * it takes the contract at that position from the adapter it was built with. It puts that contract
 * and the group's name, as title, into a Bundle and routes to the contract detail page.
 */
package finance.creditpay;

import android.os.Bundle;
import android.view.View;

import app.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.od.adapter.FinanceCreditPayContactsAdapter;
import com.huawei.ethiopia.finance.resp.CreditPayContractsGroup;
import com.huawei.ethiopia.finance.resp.CreditPayContractsInfo;

/**
 * 合同条目点击，跳转到合同详情
 *
 */
public final class CreditPayContactClickListener implements OnItemChildClickListener {
    public final FinanceCreditPayContactsAdapter adapter;
    public final CreditPayContractsGroup group;

    public CreditPayContactClickListener(FinanceCreditPayContactsAdapter adapter, CreditPayContractsGroup group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        // Clicks on any other child view of the row are ignored.
        if (view.getId() == R.id.view) {
            // Reads from the stored adapter rather than adapter1, so position must index that
            // adapter's data list.
            CreditPayContractsInfo contractsInfo  = adapter.getData().get(position);
            // A capacity of 2 matches the two extras put below.
            Bundle bundle = new Bundle(2);
            bundle.putSerializable("contractsInfo", contractsInfo);
            bundle.putString("title", group.getGroupName());
            Router.navigate(null, "/finance/creditContractDetail", bundle, null);
        }
    }
}
