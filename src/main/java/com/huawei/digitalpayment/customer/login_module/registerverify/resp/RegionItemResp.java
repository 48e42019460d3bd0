/*
 * Holds one region entry from the dictionary reply, with its code, a default name and names in
 * other languages, and picks the name to show for the current app language.
 */
package com.huawei.digitalpayment.customer.login_module.registerverify.resp;

import com.google.gson.annotations.SerializedName;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.Map;

public class RegionItemResp extends BaseResp {
    private String itemCode; // 返回 region Code
    private String itemName;// 返回 region name
    /**
     * 移动端支持的语种 用于不同语言的name;
     */
    @SerializedName("dataDictItemLangs")
    private Map<String, RegionItemResp> itemNameMap;
    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }
    /**
     * Returns itemName when no language variants arrived or none is keyed by the current language.
     * Otherwise it returns that variant's own itemName, so a nested entry only needs its name
     * filled. Example: with variants keyed "a" and "b" and current language "c", the default name
     * comes back.
     */
    public String getItemNameI18n() {
        if (itemNameMap == null || itemNameMap.isEmpty()) {
            return itemName;
        }
        RegionItemResp regionItemResp = itemNameMap.get(LanguageUtils.getInstance().getCurrentLang());
        if (regionItemResp == null) {
            return itemName;
        }
        return regionItemResp.itemName;
    }


    public Map<String, RegionItemResp> getItemNameMap() {
        return itemNameMap;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemNameMap(Map<String, RegionItemResp> itemNameMap) {
        this.itemNameMap = itemNameMap;
    }
}
