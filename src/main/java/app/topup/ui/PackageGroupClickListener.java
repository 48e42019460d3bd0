/*
 * Handles a tap on one package inside a group's list. It moves the check mark from the adapter's
 * previously selected item to the tapped one and redraws the list. When a callback is attached, it
 * also stores the package on the owning selection activity and enables that activity's confirm
 * button.
 */
package app.topup.ui;

import android.view.View;

import app.callback2.ViewModelListCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.digitalpayment.schedule.activity.AutomaticBuyPackageSelectPageActivity;
import com.huawei.digitalpayment.topup.adapter.BuyPackageGroupAdapter;
import com.huawei.digitalpayment.topup.bean.DataPackGroupsBean;
import com.huawei.digitalpayment.topup.bean.DataPackItemBean;

public final class PackageGroupClickListener implements OnItemClickListener {

    public final BuyPackageGroupAdapter adapter;
    public final DataPackGroupsBean group;

    public PackageGroupClickListener(BuyPackageGroupAdapter adapter, DataPackGroupsBean group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        DataPackItemBean selectedItem = adapter.selectedItem;
        // Null on the first tap, when nothing has been chosen yet.
        if (selectedItem != null) {
            selectedItem.setChecked(false);
        }
        DataPackItemBean dataBean = group.getDataPackList().get(position);
        dataBean.setChecked(true);
        // Redraws through the group adapter, so the old and the new check marks both update.
        adapter.notifyDataSetChanged();
        ViewModelListCallback listener = adapter.listener;
        if (listener != null) {
            AutomaticBuyPackageSelectPageActivity activity =
                    (AutomaticBuyPackageSelectPageActivity) listener.target;
            activity.selectedPackage = dataBean;
            activity.binding.confirmButton.setEnabled(true);
        }
        // Recorded even when no listener is attached, so the next tap can still uncheck this item.
        adapter.selectedItem = dataBean;
    }
}
