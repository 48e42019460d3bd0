/*
 * Lists the two ways a pocket's amount can be split, each pairing a fixed model string with a
 * label read from the app's string resources.
 */
package com.huawei.kbz.pocket_money.constant;

import com.blankj.utilcode.util.Utils;
import com.huawei.kbz.chat.R;

public enum IxmeZoModel {
    /**
     * The label is read through Utils.getApp() once, when the enum is first loaded, so the
     * application must exist by then.
     */
    AVERAGE("Average", Utils.getApp().getString(R.string.fixed_shamo)),
    RANDOM("Random", Utils.getApp().getString(R.string.random_pocket_money));

    private String model;
    private String desc;

    IxmeZoModel(String model, String desc) {
        this.model = model;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getModel() {
        return model;
    }
}
