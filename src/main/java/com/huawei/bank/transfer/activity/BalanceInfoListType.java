/*
 * Gson type token that carries the generic type List<BalanceInfo>, so JSON can be parsed into that
 * list type.
 */
package com.huawei.bank.transfer.activity;

import com.google.gson.reflect.TypeToken;
import com.huawei.bank.model.BalanceInfo;

import java.util.List;

class BalanceInfoListType extends TypeToken<List<BalanceInfo>> {
}
