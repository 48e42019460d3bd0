package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 联系人详情设置页面UI对象绑定
 *
 **/
public final class ActivityContactDetailSettingBinding implements ViewBinding {
    /**
     * Root of this page's views. getRoot returns this field, so it must be the outermost view
     * passed to the constructor.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * switchOption and switchSecond are both Switch. A swapped pair of arguments still compiles,
     * but it wires each toggle to the other's field.
     */
    @NonNull
    public final Switch switchOption;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final LinearLayout layoutThree;

    @NonNull
    public final Switch switchSecond;

    @NonNull
    public final View view;

    @NonNull
    public final TextView textView;

    public ActivityContactDetailSettingBinding(@NonNull LinearLayout rootLayout, @NonNull Switch switchOption, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
                                                @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutTwo, @NonNull LinearLayout layoutThree, @NonNull Switch switchSecond,
                                                @NonNull View view, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.switchOption = switchOption;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.switchSecond = switchSecond;
        this.view = view;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
