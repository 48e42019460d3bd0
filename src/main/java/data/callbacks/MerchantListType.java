/*
 * Carries the List of MerchantInfo generic type that Gson needs to parse the stored history.
 */
package data.callbacks;

import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.payformerchant.bean.MerchantInfo;

import java.util.List;

class MerchantListType extends TypeToken<List<MerchantInfo>> {
    public MerchantListType() {}
}
