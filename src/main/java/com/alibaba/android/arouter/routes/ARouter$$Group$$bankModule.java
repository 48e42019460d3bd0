/*
 * Fills the caller's route table with five activity routes of the bankModule group. Only one of
 * them, the input-amount route, also carries a map of parameter names to integer codes. Entries
 * are put under mixed-case keys, while the metadata itself stores lowercased path and group
 * strings.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.bank.link.BankAccountListActivity;
import com.huawei.bank.link.IdentifyPinActivity;
import com.huawei.bank.transfer.activity.TransferToBankActivity;
import com.huawei.bank.transfer.activity.TransferToBankAndWalletInputAmountActivity;
import com.huawei.bank.transfer.activity.TransferToWalletActivity;

import java.util.Map;

public class ARouter$$Group$$bankModule implements IRouteGroup {
  /**
   * Writes into the given map with put, so an existing entry under the same key is replaced, and a
   * null map would fail with a NullPointerException at the first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/bankModule/bankAccount", RouteMeta.build(RouteType.ACTIVITY, BankAccountListActivity.class, "/bankmodule/bankaccount", "bankmodule", null, -1, -2147483648));
    atlas.put("/bankModule/identifyPin", RouteMeta.build(RouteType.ACTIVITY, IdentifyPinActivity.class, "/bankmodule/identifypin", "bankmodule", null, -1, -2147483648));
    atlas.put("/bankModule/transferToBank", RouteMeta.build(RouteType.ACTIVITY, TransferToBankActivity.class, "/bankmodule/transfertobank", "bankmodule", null, -1, -2147483648));
    // The "data" and "type" parameters get different codes, 9 and 8, and the filled map goes to
    // build in the slot where the other routes pass null.
    Map<String, Integer> inputAmountParams = new ARouter$$Group$$bankModule$a();
    inputAmountParams.put("data", 9);
    inputAmountParams.put("type", 8);
    atlas.put("/bankModule/transferToBankInputAmount", RouteMeta.build(RouteType.ACTIVITY, TransferToBankAndWalletInputAmountActivity.class, "/bankmodule/transfertobankinputamount", "bankmodule", inputAmountParams, -1, -2147483648));
    atlas.put("/bankModule/transferToWallet", RouteMeta.build(RouteType.ACTIVITY, TransferToWalletActivity.class, "/bankmodule/transfertowallet", "bankmodule", null, -1, -2147483648));
  }
}
