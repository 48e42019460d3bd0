/*
 * Handles a tap on a data pack. With a fragment attached, it reads the fragment's phone number. An
 * empty or invalid number produces a toast. A valid number opens a confirmation dialog showing the
 * pack's price, title and description. The dialog's pay request is then set to a DataPackSelection
 * that holds the fragment and the chosen pack.
 */
package app.topup.ui;

import android.text.TextUtils;
import android.view.View;

import app.listeners2.DataPackHolder;
import app.listeners2.DataPackSelection;
import app.provider.ObjectFormatter;
import toast.ToastUtils2;
import app.util3.InputValidator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.adapter.DataPackageGroupAdapter;
import com.huawei.digitalpayment.topup.bean.DataPackGroupsBean;
import com.huawei.digitalpayment.topup.bean.DataPackItemBean;
import com.huawei.digitalpayment.topup.ui.DataPackFragment;
import com.huawei.digitalpayment.topup.view.TopUpConfirmDialog;

public final class TopUpItemClickListener implements OnItemClickListener {
    public final DataPackageGroupAdapter adapter;
    public final DataPackGroupsBean group;

    public TopUpItemClickListener(DataPackageGroupAdapter adapter, DataPackGroupsBean group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The position indexes this group's pack list, so it must match the list the adapter
        // displays.
        DataPackItemBean dataPackItemBean = this.group.getDataPackList().get(i);
        DataPackHolder dataPackHolder = this.adapter.listener;
        // Without a holder there is no fragment to read a phone number from, so the tap is
        // ignored.
        if (dataPackHolder != null) {
            DataPackFragment dataPackFragment = dataPackHolder.fragment;
            String phoneNumber = dataPackFragment.phoneNumber;
            // TextUtils.isEmpty treats both null and a zero-length string as empty.
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtils2.show(R.string.topup_please_enter_phone_number);
            } else if (!InputValidator.isValidPhoneNumber(phoneNumber)) {
                ToastUtils2.show(R.string.topup_enter_a_correct_phone_number);
            } else {
                // The price display text is formatted before it becomes the dialog's amount.
                String formatNumber = ObjectFormatter.formatNumber(dataPackItemBean.getPriceDisplay());
                String itemDetailDesc = dataPackItemBean.getItemDetailDesc();
                String itemDetailSubTitle = dataPackItemBean.getItemDetailSubTitle();
                // The detail description is read twice and fills both the extra and description
                // fields; the subtitle becomes the title.
                String itemDetailDesc2 = dataPackItemBean.getItemDetailDesc();
                TopUpConfirmDialog topUpConfirmDialog = new TopUpConfirmDialog();
                topUpConfirmDialog.amountText = formatNumber;
                topUpConfirmDialog.titleText = itemDetailSubTitle;
                topUpConfirmDialog.extraText = itemDetailDesc;
                topUpConfirmDialog.descriptionText = itemDetailDesc2;
                // getActivity is used directly, so the fragment must be attached to an activity
                // when the tap arrives.
                topUpConfirmDialog.show(dataPackFragment.getActivity().getSupportFragmentManager(), "");
                // Assigned after show is called; DialogFragment.show commits its transaction
                // asynchronously.
                topUpConfirmDialog.payRequest = new DataPackSelection(dataPackFragment, dataPackItemBean);
            }
        }
    }
}
