package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;

/**
 * Views of the chat privacy screen: the privacy setting row is a RoundConstraintLayout, the help
 * and terms rows are RoundLinearLayouts.
 */
public final class ActivityChatPrivacySettingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton cbPrivacySetting;

    @NonNull
    public final RoundConstraintLayout clPrivacySetting;

    @NonNull
    public final RoundLinearLayout llHelp;

    @NonNull
    public final RoundLinearLayout llTermsAndCondition;

    /**
     * Stored as passed. llHelp and llTermsAndCondition share a type, so their order is not
     * checked.
     */
    public ActivityChatPrivacySettingBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton cbPrivacySetting, @NonNull RoundConstraintLayout clPrivacySetting,
            @NonNull RoundLinearLayout llHelp,
            @NonNull RoundLinearLayout llTermsAndCondition) {
        this.rootView = rootView;
        this.cbPrivacySetting = cbPrivacySetting;
        this.clPrivacySetting = clPrivacySetting;
        this.llHelp = llHelp;
        this.llTermsAndCondition = llTermsAndCondition;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
