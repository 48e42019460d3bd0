/*
 * Holds List<HomeBalance> in its generic superclass, so getType() gives Gson the full element
 * type.
 */
package app.home;

import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;

import java.util.List;

class HomeBalanceListToken extends TypeToken<List<HomeBalance>> {
    public HomeBalanceListToken() {
    }
}
