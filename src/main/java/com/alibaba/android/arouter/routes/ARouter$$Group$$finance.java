/*
 * Registers the finance group's routes into a path-keyed table that the router supplies. The one
 * method puts one entry per path, and each entry pairs the class to open with its route kind, a
 * lowercased copy of the path, the group name and an optional map of typed extras. It returns
 * nothing and keeps no state. Twenty-four entries open activities and two name fragments. Six
 * carry a params map from the sibling classes in this package, and each of those maps is built
 * anew on every call.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.ethiopia.finance.loan.activity.ApplyLoanProductActivity;
import com.huawei.ethiopia.finance.loan.activity.ContractDetailActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceDispacherActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceLoanHomeActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceLoanRepayActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceResultActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceServiceCBEActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceServiceConfigActivity;
import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity;
import com.huawei.ethiopia.finance.loan.activity.LoanRestructureActivity;
import com.huawei.ethiopia.finance.loan.activity.LoanRestructureResultActivity;
import com.huawei.ethiopia.finance.loan.activity.ManualRolloverActivity;
import com.huawei.ethiopia.finance.loan.activity.ManualRolloverPinActivity;
import com.huawei.ethiopia.finance.market.FinanceMarketActivity;
import com.huawei.ethiopia.finance.market.FinanceMarketGuideActivity;
import com.huawei.ethiopia.finance.market.LoanCategoryMarketActivity;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.ethiopia.finance.od.activity.CreditPayContractDetailActivity;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentActivity;
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentConfirmationActivity;
import com.huawei.ethiopia.finance.saving.activity.ActiveSavingActivity;
import com.huawei.ethiopia.finance.saving.activity.DepositWithDrawActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingFragment;
import com.huawei.ethiopia.finance.saving.activity.SavingProductDetailActivity;

import java.util.Map;

/**
 * Implements the router's group contract so the whole group loads in one call. The class has no
 * fields, so a second loadInto writes the same paths again, and by the Map.put contract the new
 * entries replace the earlier ones.
 */
public class ARouter$$Group$$finance implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its camel case, such as /finance/activeSaving, while the path stored in the
    // RouteMeta is /finance/activesaving. Keep both in step when renaming a route, and look a
    // route up by the key's exact case. Every entry passes the same trailing -1 and
    // Integer.MIN_VALUE.
    atlas.put("/finance/activeSaving", RouteMeta.build(RouteType.ACTIVITY, ActiveSavingActivity.class, "/finance/activesaving", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/applyLoanProduct", RouteMeta.build(RouteType.ACTIVITY, ApplyLoanProductActivity.class, "/finance/applyloanproduct", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/contractDetail", RouteMeta.build(RouteType.ACTIVITY, ContractDetailActivity.class, "/finance/contractdetail", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/creditContractDetail", RouteMeta.build(RouteType.ACTIVITY, CreditPayContractDetailActivity.class, "/finance/creditcontractdetail", "finance", null, -1, Integer.MIN_VALUE));
    // FinanceServiceParams here and FinanceCbeParams two entries down declare the same four keys
    // with the same code 8. The two screens are therefore typed for identical extras, yet each
    // route gets its own map instance, so the maps share no state.
    atlas.put("/finance/finance", RouteMeta.build(RouteType.ACTIVITY, FinanceServiceConfigActivity.class, "/finance/finance", "finance", new FinanceServiceParams(), -1, Integer.MIN_VALUE));
    atlas.put("/finance/financeAgreement", RouteMeta.build(RouteType.ACTIVITY, FinanceAgreementActivity.class, "/finance/financeagreement", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/financeCBE", RouteMeta.build(RouteType.ACTIVITY, FinanceServiceCBEActivity.class, "/finance/financecbe", "finance", new FinanceCbeParams(), -1, Integer.MIN_VALUE));
    atlas.put("/finance/financeDispacher", RouteMeta.build(RouteType.ACTIVITY, FinanceDispacherActivity.class, "/finance/financedispacher", "finance", null, -1, Integer.MIN_VALUE));
    // The category market and products market routes each declare one extra, childMenus and
    // categoryMenuInfo. Both use code 9, the same code as LoanRestructureParams' DATA and
    // ManualRolloverParams' rolloverPreValidation.
    atlas.put("/finance/loanCategoryMarket", RouteMeta.build(RouteType.ACTIVITY, LoanCategoryMarketActivity.class, "/finance/loancategorymarket", "finance", new LoanCategoryMarketParams(), -1, Integer.MIN_VALUE));
    atlas.put("/finance/loanContractDetail", RouteMeta.build(RouteType.ACTIVITY, LoanContractDetailActivity.class, "/finance/loancontractdetail", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/loanHome", RouteMeta.build(RouteType.ACTIVITY, FinanceLoanHomeActivity.class, "/finance/loanhome", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/loanProductsMarket", RouteMeta.build(RouteType.ACTIVITY, LoanProductsMarketActivity.class, "/finance/loanproductsmarket", "finance", new LoanProductsMarketParams(), -1, Integer.MIN_VALUE));
    // LoanRestructureParams uses the upper-case key DATA, so an extra sent to this route under any
    // other case is not covered by the declared type.
    atlas.put("/finance/loanRestructure", RouteMeta.build(RouteType.ACTIVITY, LoanRestructureActivity.class, "/finance/loanrestructure", "finance", new LoanRestructureParams(), -1, Integer.MIN_VALUE));
    atlas.put("/finance/loanRestructureResult", RouteMeta.build(RouteType.ACTIVITY, LoanRestructureResultActivity.class, "/finance/loanrestructureresult", "finance", null, -1, Integer.MIN_VALUE));
    // ManualRolloverParams is the only finance map that mixes three codes (8, 9 and 0). The PIN
    // route in the next entry passes null, so this table types no extras for it.
    atlas.put("/finance/manualRollover", RouteMeta.build(RouteType.ACTIVITY, ManualRolloverActivity.class, "/finance/manualrollover", "finance", new ManualRolloverParams(), -1, Integer.MIN_VALUE));
    atlas.put("/finance/manualRolloverPin", RouteMeta.build(RouteType.ACTIVITY, ManualRolloverPinActivity.class, "/finance/manualrolloverpin", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/market", RouteMeta.build(RouteType.ACTIVITY, FinanceMarketGuideActivity.class, "/finance/market", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/marketGuide", RouteMeta.build(RouteType.ACTIVITY, FinanceMarketActivity.class, "/finance/marketguide", "finance", null, -1, Integer.MIN_VALUE));
    // odHome here and savingHome below are the only FRAGMENT entries in this group. For these the
    // router hands back a fragment instance for the caller to place, rather than starting a
    // screen.
    atlas.put("/finance/odHome", RouteMeta.build(RouteType.FRAGMENT, CreditPayHomeFragment.class, "/finance/odhome", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/repayLoan", RouteMeta.build(RouteType.ACTIVITY, FinanceLoanRepayActivity.class, "/finance/repayloan", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/repayment", RouteMeta.build(RouteType.ACTIVITY, FinanceRepaymentActivity.class, "/finance/repayment", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/repaymentConfirmation", RouteMeta.build(RouteType.ACTIVITY, FinanceRepaymentConfirmationActivity.class, "/finance/repaymentconfirmation", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/savingHome", RouteMeta.build(RouteType.FRAGMENT, SavingFragment.class, "/finance/savinghome", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/savingProductDetail", RouteMeta.build(RouteType.ACTIVITY, SavingProductDetailActivity.class, "/finance/savingproductdetail", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/savingTransaction", RouteMeta.build(RouteType.ACTIVITY, DepositWithDrawActivity.class, "/finance/savingtransaction", "finance", null, -1, Integer.MIN_VALUE));
    // No key repeats within this group, so no put in one call replaces an earlier entry from the
    // same call. The repayment, saving and result routes near the end all pass null and declare no
    // extras.
    atlas.put("/finance/transactionResult", RouteMeta.build(RouteType.ACTIVITY, FinanceResultActivity.class, "/finance/transactionresult", "finance", null, -1, Integer.MIN_VALUE));
  }
}
