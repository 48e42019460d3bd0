/*
 * Registers twenty activity routes of the cashModule group into the caller's route table. Four
 * routes carry parameter maps. Each map is a fresh instance of one of the group's empty HashMap
 * subclasses ($a to $d), filled with parameter names and integer codes before it is passed to
 * RouteMeta.build. The other routes pass null. Keys keep their capitals while stored paths and the
 * group name are lowercased, and some keys are already all lowercase.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.module_cash.CashInAmountActivity;
import com.huawei.module_cash.CashInCategoryActivity;
import com.huawei.module_cash.CashInQrCodeActivity;
import com.huawei.module_cash.CashInputPinActivity;
import com.huawei.module_cash.CashOutAmountActivity;
import com.huawei.module_cash.CashOutCategoryActivity;
import com.huawei.module_cash.CashOutNumberActivity;
import com.huawei.module_cash.IntroductionActivity;
import com.huawei.module_cash.WithDrawCashGuideActivity;
import com.huawei.module_cash.chapa.activity.CashInViaChapaActivity;
import com.huawei.module_cash.deposit.activity.ApplyDepositVoucherActivity;
import com.huawei.module_cash.deposit.activity.ApplyDepositVoucherSuccessActivity;
import com.huawei.module_cash.deposit.activity.DepositCashActivity;
import com.huawei.module_cash.deposit.activity.DepositCashAgentActivity;
import com.huawei.module_cash.paymoney.Cash2oMerchantCheckStandActivity;
import com.huawei.module_cash.withdrawcash.ApplyAtmVoucherSuccessActivity;
import com.huawei.module_cash.withdrawcash.WithDrawCashInAtmActivity;
import com.huawei.module_cash.withdrawcash.WithDrawCashInputCodeActivity;
import com.huawei.module_cash.withdrawcash.WithDrawCashInputMoneyActivity;
import com.huawei.module_cash.withdrawcash.WithdrawCashInputPinActivity;

import java.util.Map;

public class ARouter$$Group$$cashModule implements IRouteGroup {
  /**
   * Puts into the shared map passed in, so a key already present from an earlier call is
   * overwritten by this group's metadata.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key "/cashModule/applyAtmVoucherSuccess" becomes the stored path
    // "/cashmodule/applyatmvouchersuccess"; only letter case changes between key and path.
    atlas.put("/cashModule/applyAtmVoucherSuccess", RouteMeta.build(RouteType.ACTIVITY, ApplyAtmVoucherSuccessActivity.class, "/cashmodule/applyatmvouchersuccess", "cashmodule", null, -1, -2147483648));
    atlas.put("/cashModule/applyDepositVoucher", RouteMeta.build(RouteType.ACTIVITY, ApplyDepositVoucherActivity.class, "/cashmodule/applydepositvoucher", "cashmodule", null, -1, -2147483648));
    atlas.put("/cashModule/applyDepositVoucherSuccess", RouteMeta.build(RouteType.ACTIVITY, ApplyDepositVoucherSuccessActivity.class, "/cashmodule/applydepositvouchersuccess", "cashmodule", null, -1, -2147483648));
    // Key and activity name differ here: cashIn leads to CashInCategoryActivity and cashOut to
    // CashOutCategoryActivity. Find these screens by key rather than by class name.
    atlas.put("/cashModule/cashIn", RouteMeta.build(RouteType.ACTIVITY, CashInCategoryActivity.class, "/cashmodule/cashin", "cashmodule", null, -1, -2147483648));
    atlas.put("/cashModule/cashInAmount", RouteMeta.build(RouteType.ACTIVITY, CashInAmountActivity.class, "/cashmodule/cashinamount", "cashmodule", null, -1, -2147483648));
    // cashInQrCode takes a single parameter, "amount", with code 8.
    Map<String, Integer> cashInQrCodeParams = new ARouter$$Group$$cashModule$a();
    cashInQrCodeParams.put("amount", 8);
    atlas.put("/cashModule/cashInQrCode", RouteMeta.build(RouteType.ACTIVITY, CashInQrCodeActivity.class, "/cashmodule/cashinqrcode", "cashmodule", cashInQrCodeParams, -1, -2147483648));
    atlas.put("/cashModule/cashInViaChapa", RouteMeta.build(RouteType.ACTIVITY, CashInViaChapaActivity.class, "/cashmodule/cashinviachapa", "cashmodule", null, -1, -2147483648));
    atlas.put("/cashModule/cashInputPin", RouteMeta.build(RouteType.ACTIVITY, CashInputPinActivity.class, "/cashmodule/cashinputpin", "cashmodule", null, -1, -2147483648));
    atlas.put("/cashModule/cashOut", RouteMeta.build(RouteType.ACTIVITY, CashOutCategoryActivity.class, "/cashmodule/cashout", "cashmodule", null, -1, -2147483648));
    // cashOutAmount takes publicName and shortCode, both with code 8.
    Map<String, Integer> cashOutAmountParams = new ARouter$$Group$$cashModule$b();
    cashOutAmountParams.put("publicName", 8);
    cashOutAmountParams.put("shortCode", 8);
    atlas.put("/cashModule/cashOutAmount", RouteMeta.build(RouteType.ACTIVITY, CashOutAmountActivity.class, "/cashmodule/cashoutamount", "cashmodule", cashOutAmountParams, -1, -2147483648));
    atlas.put("/cashModule/cashOutNumber", RouteMeta.build(RouteType.ACTIVITY, CashOutNumberActivity.class, "/cashmodule/cashoutnumber", "cashmodule", null, -1, -2147483648));
    // depositCash and depositCashAgent open separate activities from the deposit package and carry
    // no parameters.
    atlas.put("/cashModule/depositCash", RouteMeta.build(RouteType.ACTIVITY, DepositCashActivity.class, "/cashmodule/depositcash", "cashmodule", null, -1, -2147483648));
    atlas.put("/cashModule/depositCashAgent", RouteMeta.build(RouteType.ACTIVITY, DepositCashAgentActivity.class, "/cashmodule/depositcashagent", "cashmodule", null, -1, -2147483648));
    // The input-money route has eight parameters; transferType alone uses code 9, and all the
    // others use 8. Its key is already lowercase, so the key and stored path are identical.
    Map<String, Integer> inputMoneyParams = new ARouter$$Group$$cashModule$c();
    inputMoneyParams.put("amount", 8);
    inputMoneyParams.put("notes", 8);
    inputMoneyParams.put("publicName", 8);
    inputMoneyParams.put("operationNumber", 8);
    inputMoneyParams.put("transferType", 9);
    inputMoneyParams.put("operatorId", 8);
    inputMoneyParams.put("shortCode", 8);
    inputMoneyParams.put("tradeType", 8);
    atlas.put("/cashModule/inputmoney", RouteMeta.build(RouteType.ACTIVITY, WithDrawCashInputMoneyActivity.class, "/cashmodule/inputmoney", "cashmodule", inputMoneyParams, -1, -2147483648));
    // introduction takes customerType, entrance and msisdn, all with code 8.
    Map<String, Integer> introductionParams = new ARouter$$Group$$cashModule$d();
    introductionParams.put("customerType", 8);
    introductionParams.put("entrance", 8);
    introductionParams.put("msisdn", 8);
    atlas.put("/cashModule/introduction", RouteMeta.build(RouteType.ACTIVITY, IntroductionActivity.class, "/cashmodule/introduction", "cashmodule", introductionParams, -1, -2147483648));
    // showmoney opens Cash2oMerchantCheckStandActivity from the paymoney package, another case
    // where the key and the class name do not match.
    atlas.put("/cashModule/showmoney", RouteMeta.build(RouteType.ACTIVITY, Cash2oMerchantCheckStandActivity.class, "/cashmodule/showmoney", "cashmodule", null, -1, -2147483648));
    // withdrawCashInputPin keeps camel case in its key, while the three withdrawal keys after it
    // do not.
    atlas.put("/cashModule/withdrawCashInputPin", RouteMeta.build(RouteType.ACTIVITY, WithdrawCashInputPinActivity.class, "/cashmodule/withdrawcashinputpin", "cashmodule", null, -1, -2147483648));
    // These three keys are written fully lowercase, unlike most in this group, so lookups must
    // match that spelling.
    atlas.put("/cashModule/withdrawcashguide", RouteMeta.build(RouteType.ACTIVITY, WithDrawCashGuideActivity.class, "/cashmodule/withdrawcashguide", "cashmodule", null, -1, -2147483648));
    atlas.put("/cashModule/withdrawcashinatm", RouteMeta.build(RouteType.ACTIVITY, WithDrawCashInAtmActivity.class, "/cashmodule/withdrawcashinatm", "cashmodule", null, -1, -2147483648));
    atlas.put("/cashModule/withdrawcashinputcode", RouteMeta.build(RouteType.ACTIVITY, WithDrawCashInputCodeActivity.class, "/cashmodule/withdrawcashinputcode", "cashmodule", null, -1, -2147483648));
  }
}
