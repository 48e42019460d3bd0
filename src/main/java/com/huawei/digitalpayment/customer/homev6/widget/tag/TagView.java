package com.huawei.digitalpayment.customer.homev6.widget.tag;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holder of one tag's view in a TagFlowLayout, with its checked state shown as the selected state.
 */
public class TagView extends FrameLayout {
    public boolean checked;

    public TagView(Context context) {
        super(context);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        getTagView().setSelected(checked);
    }

    public View getTagView() {
        return getChildAt(0);
    }
}
