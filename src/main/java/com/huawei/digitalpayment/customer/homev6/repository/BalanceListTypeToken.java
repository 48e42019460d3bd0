/*
 * Gson type token capturing List<HomeBalance>, so that BalanceRepository can turn its cached JSON
 * back into a typed list.
 */
package com.huawei.digitalpayment.customer.homev6.repository;

import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;

import java.util.List;

class BalanceListTypeToken extends TypeToken<List<HomeBalance>> {
}
