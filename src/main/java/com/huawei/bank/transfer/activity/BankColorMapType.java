/*
 * Gson type token that carries Map<String, String>, so JSON can be parsed into a string map.
 */
package com.huawei.bank.transfer.activity;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class BankColorMapType extends TypeToken<Map<String, String>> {
}
