/*
 * Four icon strings for one package tab, each read through a getter. There are no setters or
 * constructor, so the values can only be filled by reflection, such as a JSON parser or Java
 * deserialization.
 */
package com.huawei.digitalpayment.topup.bean;

import java.io.Serializable;

/**
 * The icons and backgrounds of a package tab, normal and selected.
 */
public class TabIconBean implements Serializable {
    private String tabIconNormal;
    private String tabIconSelected;
    private String tabIconNormalBg;
    /**
     * Spelled Selector, unlike the other three fields. A parser that matches by field name expects
     * this exact key.
     */
    private String tabIconSelectorBg;

    public String getTabIconNormal() {
        return tabIconNormal;
    }

    public String getTabIconSelected() {
        return tabIconSelected;
    }

    public String getTabIconNormalBg() {
        return tabIconNormalBg;
    }

    public String getTabIconSelectorBg() {
        return tabIconSelectorBg;
    }
}
