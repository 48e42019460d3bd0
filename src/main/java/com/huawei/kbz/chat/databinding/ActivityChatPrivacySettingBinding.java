package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;

/**
 * Views of the chat privacy screen. The first item is a RoundConstraintLayout and the other two
 * are RoundLinearLayouts.
 */
public final class ActivityChatPrivacySettingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RoundConstraintLayout firstItemLayout;

    @NonNull
    public final RoundLinearLayout secondItemLayout;

    @NonNull
    public final RoundLinearLayout thirdItemLayout;

    /**
     * Stored as passed. secondItemLayout and thirdItemLayout share a type, so their order is not
     * checked.
     */
    public ActivityChatPrivacySettingBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton backButton, @NonNull RoundConstraintLayout firstItemLayout,
            @NonNull RoundLinearLayout secondItemLayout,
            @NonNull RoundLinearLayout thirdItemLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.firstItemLayout = firstItemLayout;
        this.secondItemLayout = secondItemLayout;
        this.thirdItemLayout = thirdItemLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
