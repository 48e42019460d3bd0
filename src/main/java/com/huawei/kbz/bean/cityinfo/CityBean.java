/*
 * Serializable city record holding an id, an English name, two Myanmar-script names and a pinyin
 * index value. Equality and hash code depend on the id alone, so two beans with the same id and
 * different names are equal. The display name is chosen from stored preferences.
 */
package com.huawei.kbz.bean.cityinfo;

import app.report.MyanmarStringResolver;
import app.report.SharedPrefs;

import androidx.collection.ArrayMap;

import java.io.Serializable;

public class CityBean implements Serializable {
    private static final long serialVersionUID = -3468605374176073611L;
    private String cityId;
    private String my;
    private String en;
    private String my_zgy;

    private String pinyin;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CityBean) {
            CityBean cityBean = (CityBean) obj;
            // cityId must be non-null for equals and hashCode, since both call methods on it.
            return this.cityId.equals(cityBean.cityId);
        }
        return super.equals(obj);
    }

    public String getCityId() {
        return cityId;
    }

    public String getEn() {
        return en;
    }

    /**
     * 英文索引对应的字段 en.
     */
    public String getFieldIndexBy() {
        return en;
    }

    public String getMy() {
        return my;
    }

    public String getMy_zgy() {
        return my_zgy;
    }

    public String getNameI18n() {
        // The language preference defaults to "en", and only "my" picks a Myanmar name.
        // SupportMyUnicode defaults to true and selects my; false selects my_zgy.
        if ("my".equals((String) SharedPrefs.getPreference("en", "language"))) {
            ArrayMap<String, String> stringMap = MyanmarStringResolver.unicodeCache;
            if ((Boolean) SharedPrefs.getPreference(Boolean.TRUE, "SupportMyUnicode")) {
                return my;
            } else {
                return my_zgy;
            }
        }

        // Any language other than "my" falls through to the English name.
        return en;
    }

    @Override
    public int hashCode() {
        return this.cityId.hashCode();
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setFieldIndexBy(String value) {
        // This writes en, so it also changes what getEn and getNameI18n return for English.
        this.en = value;
    }

    /**
     * 设置拼音索引按照pingyin
     */
    public void setFieldPinyinIndexBy(String value) {
        this.pinyin = value;
    }

    public void setMy(String my) {
        this.my = my;
    }

    public void setMy_zgy(String my_zgy) {
        this.my_zgy = my_zgy;
    }
}
