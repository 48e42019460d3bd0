/*
 * Static helpers for the finance screens. They parse a finance-market bank configuration stored as
 * JSON in preferences and cache the parsed config and the active bank list in static fields, which
 * keep their earlier value when a read fails. They also read values from the app service provider
 * obtained through the router. Other helpers localize text maps and pick bank colors and status
 * labels. loadLoanStatement starts a statement query whose result LoanStatementObserver shows in a
 * repay-amount popup.
 */
package finance.ui;

import app.util3.JsonParser;
import app.util3.PreferenceStore;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.router.Router;
import com.blankj.utilcode.util.CollectionUtils;
import logging.Logger;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig.FinanceMarketBankItem;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.viewmodel.QueryStatementViewModel;
import com.huawei.bank.model.BalanceInfo;
import com.huawei.ethiopia.finance.resp.FinanceMenuListResp;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FinanceHelper {
    public static FinanceHelper instance;
    /**
     * Cache of active bank items: loadBankItems replaces it after each successful parse and
     * returns it unchanged when the stored JSON is empty, parses to null or throws.
     */
    public static List<FinanceMarketBankItem> bankItems = new ArrayList();
    public FinanceMenuListResp menuResp;
    /**
     * Last config loaded by loadBankConfig; it is overwritten after every parse that does not
     * throw, including a null result.
     */
    public static FinanceMarketBankConfig bankConfig;

    public static String getAppString(String key) {
        return Router.getProvider(AppService.class).getConfigValue(key);
    }

    /**
     * Keeps items whose status is empty or exactly "ON". For statuses null, "ON", "OFF" and "on",
     * only the first two are kept. A null list gives an empty list.
     */
    public static ArrayList filterActiveBanks(List list) {
        ArrayList arrayList = new ArrayList();
        if (list == null) {
            return arrayList;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            FinanceMarketBankItem financeMarketBankItem = (FinanceMarketBankItem) it.next();
            if (TextUtils.isEmpty(financeMarketBankItem.getStatus())) {
                arrayList.add(financeMarketBankItem);
            } else if (TextUtils.equals(financeMarketBankItem.getStatus(), "ON")) {
                arrayList.add(financeMarketBankItem);
            }
        }
        return arrayList;
    }

    /**
     * "Dashen" in any letter case becomes "DS"; every other code, null included, is returned as
     * is.
     */
    public static String mapBankCode(String bankCode) {
        if ("Dashen".equalsIgnoreCase(bankCode)) {
            return "DS";
        }
        return bankCode;
    }

    /**
     * If the config's item list is null, bankItems becomes null and null is returned; otherwise
     * the list is filtered to active banks before it is cached.
     */
    public static List<FinanceMarketBankItem> loadBankItems() {
        String configJson = PreferenceStore.getInstance("").getString2("finance_market_bank_config");
        if (!TextUtils.isEmpty(configJson)) {
            try {
                FinanceMarketBankConfig financeMarketBankConfig = (FinanceMarketBankConfig) JsonParser.fromJson(configJson, FinanceMarketBankConfig.class);
                if (financeMarketBankConfig != null) {
                    bankItems = financeMarketBankConfig.getFinanceMarketBankItems();
                    List<FinanceMarketBankItem> list = bankItems;
                    if (list != null) {
                        bankItems = filterActiveBanks(list);
                    }
                    return bankItems;
                }
            } catch (Exception e) {
                e.getMessage();
                Logger.logError();
            }
        }
        return bankItems;
    }

    /**
     * Banners are looked up by the current language code, with no English fallback. A missing
     * config, a missing map or an empty list for that language each give a new empty list.
     */
    public static List<HomeBannerBean> getBannerList() {
        FinanceMarketBankConfig loadBankConfig = loadBankConfig();
        if (loadBankConfig == null) {
            return new ArrayList();
        }
        Map financeMarketBanner = loadBankConfig.getFinanceMarketBanner();
        if (financeMarketBanner == null) {
            return new ArrayList();
        }
        List list = (List) financeMarketBanner.get(LanguageUtils.getInstance().getCurrentLang());
        if (CollectionUtils.isEmpty(list)) {
            return new ArrayList();
        }
        return list;
    }

    /**
     * A color in the menu response's UI config wins, and Color.parseColor throws
     * IllegalArgumentException if it cannot be parsed. Without one, "CBE" gets the CBE color and
     * any other code gets the Dashen color.
     */
    public static int getBankColor(Context context, FinanceMenuListResp financeMenuListResp, String bankCode) {
        if (financeMenuListResp != null && financeMenuListResp.getFinanceServiceUIConfig() != null && !TextUtils.isEmpty(financeMenuListResp.getFinanceServiceUIConfig().getColor())) {
            return Color.parseColor(financeMenuListResp.getFinanceServiceUIConfig().getColor());
        }
        if ("CBE".equals(bankCode)) {
            return ContextCompat.getColor(context, R.color.colorCBE);
        }
        return ContextCompat.getColor(context, R.color.colorDashen);
    }

    public static String getServiceInfo() {
        return Router.getProvider(AppService.class).getAppVersion();
    }

    /**
     * Checks again inside the class lock so that two threads calling at the same time do not each
     * create an instance.
     */
    public static FinanceHelper getInstance() {
        if (instance == null) {
            synchronized (FinanceHelper.class) {
                if (instance == null) {
                    instance = new FinanceHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Falls back to the "en" entry, which may itself be null, when the current language is empty
     * or has no non-empty text. For example, language "am" with only {"en": "Loan"} gives "Loan".
     * A null map gives "".
     */
    public static String localize(Map<String, String> map) {
        if (map == null) {
            return "";
        }
        if (TextUtils.isEmpty(LanguageUtils.getInstance().getCurrentLang())) {
            return map.get("en");
        }
        String text = map.get(LanguageUtils.getInstance().getCurrentLang());
        if (TextUtils.isEmpty(text)) {
            return map.get("en");
        }
        return text;
    }

    public static String getSessionId() {
        return Router.getProvider(AppService.class).getLanguage();
    }

    public static String getAppToken() {
        return Router.getProvider(AppService.class).getPhoneNumber();
    }

    /**
     * Parses the provider's getUserId string as a JSON list of BalanceInfo and returns the display
     * amount of the first entry whose forward contains "home_balance". An empty string, a null or
     * empty list, or no match gives "".
     */
    public static String getHomeBalance() {
        String userId = Router.getProvider(AppService.class).getUserId();
        if (!TextUtils.isEmpty(userId)) {
            List<BalanceInfo> list = (List) JsonParser.fromJson(userId, new TypeToken<List<BalanceInfo>>() {
            }.getType());
            if (list != null) {
                if (!list.isEmpty()) {
                    for (BalanceInfo balanceInfo : list) {
                        if (balanceInfo.getForward().contains("home_balance")) {
                            return balanceInfo.getAmountDisplay();
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Only "paid" and "transferred" map to localized strings; any other status, null included,
     * gives "".
     */
    public static String getStatusText(String status) {
        if ("paid".equals(status)) {
            return Utils.getApp().getString(R.string.paid);
        } else if ("transferred".equals(status)) {
            return Utils.getApp().getString(R.string.transferred);
        }
        return "";
    }

    /**
     * If the stored JSON is empty or the parse throws, the previously cached config is returned,
     * which may be null.
     */
    public static FinanceMarketBankConfig loadBankConfig() {
        String configJson = PreferenceStore.getInstance("").getString2("finance_market_bank_config");
        if (!TextUtils.isEmpty(configJson)) {
            try {
                FinanceMarketBankConfig financeMarketBankConfig = (FinanceMarketBankConfig) JsonParser.fromJson(configJson, FinanceMarketBankConfig.class);
                bankConfig = financeMarketBankConfig;
                if (financeMarketBankConfig != null) {
                    return financeMarketBankConfig;
                }
            } catch (Exception e) {
                e.getMessage();
                Logger.logError();
            }
        }
        return bankConfig;
    }

    /**
     * "3000" is used when no config loads or its service type id is empty.
     */
    public static String getServiceTypeOrDefault() {
        FinanceMarketBankConfig loadBankConfig = loadBankConfig();
        if (loadBankConfig == null) {
            return "3000";
        }
        String serviceTypeId = loadBankConfig.getServiceTypeId();
        if (TextUtils.isEmpty(serviceTypeId)) {
            return "3000";
        }
        return serviceTypeId;
    }

    /**
     * The view model is scoped to the activity, so repeated calls reuse one instance.
     * queryBankCode goes to the query and bankCode goes to the observer, which removes itself
     * after the first error or success.
     */
    public static void loadLoanStatement(FragmentActivity fragmentActivity, String queryBankCode, LoanContractsInfo loanContractsInfo, int type, String bankCode) {
        QueryStatementViewModel queryStatementViewModel = new ViewModelProvider(fragmentActivity).get(QueryStatementViewModel.class);
        queryStatementViewModel.query(queryBankCode, loanContractsInfo);
        queryStatementViewModel.statementLiveData.observe(fragmentActivity, new LoanStatementObserver(fragmentActivity, queryStatementViewModel.statementLiveData, type, bankCode, loanContractsInfo));
    }
}
