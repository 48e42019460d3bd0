/*
 * Handles a pick in the bank selection dialog. It closes the dialog, logs an analytics event and
 * finds the short code whose mapped name equals the picked bank name. It then opens the
 * link-account screen with that code, the name and the activity's PIN value.
 */
package app.bank.callback;

import android.content.Intent;
import android.view.View;

import com.huawei.bank.link.BankAccountListActivity;
import com.huawei.bank.link.LinkYourBankAccountActivity;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.dialog.SelectBankDialog;
import com.huawei.payment.mvvm.DataBindingAdapter;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.analytics.AnalyticsLogger;

public final class BankAccountSelectListener
        implements DataBindingAdapter.OnItemClickListener {
    public final BankAccountListActivity activity;
    /**
     * Maps short code to bank name and is searched in reverse, so when two codes share a name the
     * first one the key iterator yields wins.
     */
    public final Map bankCodesByName;
    public final List bankNames;
    public final SelectBankDialog dialog;

    public BankAccountSelectListener(BankAccountListActivity bankAccountListActivity, SelectBankDialog selectBankDialog, Map map, List list) {
        this.activity = bankAccountListActivity;
        this.dialog = selectBankDialog;
        this.bankCodesByName = map;
        this.bankNames = list;
    }

    @Override
    public final void onItemClick(View view, int n, Object object) {
        TransferBankAccount transferBankAccount = (TransferBankAccount) object;
        int n2 = BankAccountListActivity.DEFAULT_VALUE;
        BankAccountListActivity bankAccountListActivity = this.activity;
        this.dialog.dismiss();
        AnalyticsLogger.logEvent("choose_bankID_v1");
        List<String> list = this.bankNames;
        // The position must be a valid index into bankNames; the clicked TransferBankAccount
        // itself is never read.
        String bankName = list.get(n);
        Map<String, String> map = this.bankCodesByName;
        // Stays empty when the map is null or no entry's name matches, and the empty code is still
        // put in the intent.
        String bankShortCode = "";
        if (map != null) {
            Iterator<String> iterator = map.keySet().iterator();
            while (true) {
                if (!iterator.hasNext()) break;
                String code = iterator.next();
                if (!bankName.equals(map.get(code))) continue;
                bankShortCode = code;
                break;
            }
        }
        Intent intent = new Intent(bankAccountListActivity, LinkYourBankAccountActivity.class);
        intent.putExtra("bankShortCode", bankShortCode);
        intent.putExtra("bankName", list.get(n));
        intent.putExtra("encryptPin", bankAccountListActivity.pin);
        bankAccountListActivity.startActivity(intent);
    }
}
