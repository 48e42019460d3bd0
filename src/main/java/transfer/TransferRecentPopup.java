/*
 * Drop-down popup listing saved bank accounts whose account number starts with the typed keyword.
 * The caller sets selectAccounts and keyword, then calls filterAccounts, which rebuilds
 * filteredAccounts and refreshes the adapter. The adapter was built on that same list object, so
 * the list is cleared and refilled, never replaced. showAsDropDown matches the popup width to the
 * anchor view and lets the height wrap its content.
 */
package transfer;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.bank.R;
import com.huawei.bank.databinding.BankaccountItemSearchRecentTransferBankAccountBinding;
import com.huawei.bank.databinding.TransferRecentTransferBankLayoutBinding;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

public final class TransferRecentPopup extends PopupWindow {
    public final RecentAccountAdapter adapter;
    /**
     * Never reassigned, because the adapter holds this exact list.
     */
    public final ArrayList filteredAccounts = new ArrayList();
    /**
     * Prefix to match; a null or empty keyword leaves the list empty.
     */
    public String keyword;
    /**
     * Source accounts read by filterAccounts; null or empty leaves the list empty.
     */
    public ArrayList selectAccounts;

    /**
     * Binds each row. The title shows the holder name, or the bank's localized name when the
     * holder name is empty. The subtitle shows the account number, and the logo falls back to a
     * default bank icon.
     */
    public static final class RecentAccountAdapter extends BaseQuickAdapter<TransferBankAccount, BaseViewHolder> {

        public RecentAccountAdapter(int layoutResId, List list) {
            super(layoutResId, list);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder baseViewHolder, TransferBankAccount transferBankAccount) {
            BankaccountItemSearchRecentTransferBankAccountBinding bankaccountItemSearchRecentTransferBankAccountBinding = (BankaccountItemSearchRecentTransferBankAccountBinding) DataBindingUtil.bind(baseViewHolder.itemView);
            if (TextUtils.isEmpty(transferBankAccount.getHolderName())) {
                bankaccountItemSearchRecentTransferBankAccountBinding.tvBankAccount.setText(transferBankAccount.getBankNameI18n());
            } else {
                bankaccountItemSearchRecentTransferBankAccountBinding.tvBankAccount.setText(transferBankAccount.getHolderName());
            }
            bankaccountItemSearchRecentTransferBankAccountBinding.tvName.setText(transferBankAccount.getBankAccountNo());
            ImageLoader.loadImageWithFallback(bankaccountItemSearchRecentTransferBankAccountBinding.ivBankLogo, transferBankAccount.getLogo(), R.mipmap.bankaccount_icon_default_bank_logo);
        }
    }

    public TransferRecentPopup(DataBindingActivity dataBindingActivity) {
        super(dataBindingActivity);
        // Inflated with a null parent, since the popup has no parent view yet.
        TransferRecentTransferBankLayoutBinding transferRecentTransferBankLayoutBinding = (TransferRecentTransferBankLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(dataBindingActivity), R.layout.transfer_recent_transfer_bank_layout, null, false);
        setContentView(transferRecentTransferBankLayoutBinding.getRoot());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(dataBindingActivity);
        RecyclerView recyclerView = transferRecentTransferBankLayoutBinding.rvRecyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        RecentAccountAdapter recentAccountAdapter = new RecentAccountAdapter(R.layout.bankaccount_item_search_recent_transfer_bank_account, this.filteredAccounts);
        this.adapter = recentAccountAdapter;
        recyclerView.setAdapter(recentAccountAdapter);
    }

    public final void filterAccounts() {
        this.filteredAccounts.clear();
        if (!TextUtils.isEmpty(this.keyword)) {
            ArrayList accounts = this.selectAccounts;
            if (accounts != null && !accounts.isEmpty()) {
                for (TransferBankAccount transferBankAccount : (ArrayList<TransferBankAccount>) this.selectAccounts) {
                    // Case-sensitive prefix match: for example, keyword 100 keeps 1002003 but not
                    // 2100.
                    if (transferBankAccount.getBankAccountNo().startsWith(this.keyword)) {
                        this.filteredAccounts.add(transferBankAccount);
                    }
                }
            }
        }
        // Notified even when the list ends up empty, so old rows disappear.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void showAsDropDown(View view) {
        setWidth(view.getWidth());
        // -2 is WRAP_CONTENT.
        setHeight(-2);
        // Fully transparent white background
        setBackgroundDrawable(new ColorDrawable(16777215));
        // 1 is INPUT_METHOD_NEEDED, so the popup can sit alongside the soft keyboard.
        setInputMethodMode(1);
        // 16 is SOFT_INPUT_ADJUST_RESIZE.
        setSoftInputMode(16);
        super.showAsDropDown(view);
    }
}
