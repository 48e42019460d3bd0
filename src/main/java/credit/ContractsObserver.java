/*
 * Observes a Resource for the credit pay contracts list and updates the fragment's load view to
 * match. Loading sets state 1, and an error shows a toast then sets state 3. On success it stores
 * the response, applies the fragment's active flag to the fragment and the response, binds them
 * and fills the adapter. It then sets state 4 if the adapter holds no items and 2 otherwise.
 */
package credit;

import app.mapper.DialogHelper;
import app.mapper.Resource;

import androidx.lifecycle.Observer;

import com.huawei.ethiopia.finance.od.fragment.CreditPayContractsFragment;
import com.huawei.ethiopia.finance.resp.CreditPayContractsListResp;

public final class ContractsObserver implements Observer {
    public final CreditPayContractsFragment fragment;

    public ContractsObserver(CreditPayContractsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Resource resource = (Resource) o;
        final CreditPayContractsFragment fragment = this.fragment;
        if (resource.isLoading()) {
            fragment.loadView.setState(1);
            return;
        }
        if (resource.isError()) {
            DialogHelper.showErrorToast(resource);
            fragment.loadView.setState(3);
            return;
        }
        if (resource.isSuccess()) {
            fragment.contractsResp = (CreditPayContractsListResp) resource.data;
            // The same active flag goes to the fragment and onto the response before binding, so
            // the bound view and the adapter rows agree.
            fragment.applyActiveState(fragment.active);
            fragment.contractsResp.setActive(fragment.active);
            fragment.bindContracts(fragment.contractsResp);
            fragment.adapter.setNewData(fragment.contractsResp.getGroupContractItems());
            // Checked after setNewData, so the count reflects the rows just supplied.
            if (fragment.adapter.getItemCount() == 0) {
                fragment.loadView.setState(4);
            } else {
                fragment.loadView.setState(2);
            }
        }
    }
}
