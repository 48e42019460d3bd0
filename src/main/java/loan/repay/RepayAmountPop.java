/*
 * Amount-entry popup for repaying a loan. The constructor parses the passed amount as the total
 * due, shows it in a tip line, prefills the input with it and installs a RepayKeyListener that
 * handles confirmation. isAmountValid accepts only a nonzero number in the pattern's format.
 */
package loan.repay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.common.widget.dialog.SetAmountPop;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;

import java.util.regex.Pattern;

public final class RepayAmountPop extends SetAmountPop {

    public String bankCode;
    public final LoanContractsInfo contract;
    public final double totalDue;
    /**
     * Accepts up to 15 integer digits with no leading zero, or a lone 0, each optionally with one
     * or two decimals: 12.5 and 0.05 match, 012 and 1.234 do not.
     */
    public static final Pattern AMOUNT_PATTERN =
            Pattern.compile("^(([1-9][0-9]{0,14})|([0]{1})|(([0]\\.\\d{1,2}|[1-9][0-9]{0,14}\\.\\d{1,2})))$");

    @SuppressLint("SetTextI18n")
    public RepayAmountPop(Activity activity, String amountStr, LoanStatementResp statement,
                          int requestCode, LoanContractsInfo contract) {
        super(activity);
        this.contract = contract;

        double parsedAmount;
        // A null or non-numeric string falls back to 0.0, so any positive entry later exceeds the
        // total due.
        try {
            parsedAmount = Double.parseDouble(amountStr);
        } catch (Exception e) {
            parsedAmount = 0.0;
        }
        this.totalDue = parsedAmount;

        this.binding.tvTip.setVisibility(View.VISIBLE);
        this.binding.tvTip.setTextColor(ContextCompat.getColor(activity, R.color.colorEmbellishment));
        int stringResId = R.string.total_amount_to_be_repaid_s_etb;
        String suffix = (TextUtils.isEmpty(amountStr) || amountStr == null) ? "0.00" : amountStr;
        this.binding.tvTip.setText(activity.getString(stringResId, suffix));

        if (!TextUtils.isEmpty(amountStr)) {
            this.binding.etAmount.setText(amountStr);
            // Puts the cursor after the prefilled text.
            this.binding.etAmount.setSelection(amountStr.length());
        }

        this.keyListener = new RepayKeyListener(this, activity, amountStr, statement, contract, requestCode);
    }

    @Override
    public final boolean isAmountValid(String amountStr) {
        float amount;
        try {
            amount = Float.parseFloat(amountStr);
        } catch (Exception e) {
            return false;
        }

        // Zero passes the pattern, so it is rejected here: 0 and 0.00 both parse to 0.0F and fail,
        // while 0.01 goes on to the pattern check.
        if (amount == 0.0F) {
            return false;
        }

        return AMOUNT_PATTERN.matcher(amountStr).matches();
    }
}
