/*
 * Gson type token for List<HomeBalance>, declared the same way as BalanceListTypeToken.
 */
package com.huawei.digitalpayment.customer.homev6.repository;

import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;

import java.util.List;

class HomeBalanceListTypeToken extends TypeToken<List<HomeBalance>> {
}
