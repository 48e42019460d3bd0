package chat;

import android.view.View;

import com.huawei.bank.R;
import com.huawei.bank.transfer.activity.TransferToWalletActivity;
import com.huawei.common.widget.dialog.TipsDialog;

/**
 * Kind 1: the delete icon of the wallet screen's recent accounts asks before clearing them; "yes"
 * clears them through the view model, "no" only closes the dialog.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final Object target;

    public final int kind;

    public ClearClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        TransferToWalletActivity activity = (TransferToWalletActivity) target;
        TipsDialog dialog = new TipsDialog(0);
        dialog.title = null;
        dialog.content = activity.getString(R.string.are_you_sure_you_want_to_clear_the_recent_transfer_history);
        dialog.negativeText = activity.getString(R.string.no);
        dialog.positiveText = activity.getString(R.string.yes);
        dialog.negativeListener = null;
        dialog.positiveListener = v -> activity.viewModel.clearRecentAccounts();
        dialog.show(activity.getSupportFragmentManager(), "");
    }
}
