package finance.ui;

import android.text.TextUtils;

import app.util3.TextFormatUtils;

import java.util.HashMap;

public final class FinanceBankInfo {
    /**
     * Fallback entry with no icon and kind 0.
     */
    public static final FinanceBankInfo DEFAULT;
    public String bankCode;
    public String bankIcon;
    public String bankName;
    public int kind;

    static {
        FinanceBankInfo m = new FinanceBankInfo();
        m.bankCode = "Dashen";
        m.bankIcon = "";
        m.bankName = "Dashen Bank";
        m.kind = 0;
        DEFAULT = m;
    }

    /**
     * Only bankCode "financeMarket" leads to the market routes, and guide selects the guide route.
     * Every other code goes to /finance/finance. All three fields are appended as parameters.
     */
    public final String buildRoute(boolean guide) {
        HashMap hashMap = new HashMap();
        hashMap.put("bankCode", this.bankCode);
        hashMap.put("bankIcon", this.bankIcon);
        hashMap.put("bankName", this.bankName);
        if (TextUtils.equals("financeMarket", this.bankCode)) {
            return guide ? TextFormatUtils.appendParams("/finance/marketGuide", hashMap) : TextFormatUtils.appendParams("/finance/market", hashMap);
        }
        return TextFormatUtils.appendParams("/finance/finance", hashMap);
    }
}
