/*
 * Click handler that sends analytics message 6 for the fragment's context, hides the fragment's
 * microphone and, if a countdown timer exists, runs its onFinish at once.
 */
package com.huawei.kbz.chat.chat_room;

import android.view.View;

import analytics.AnalyticsTracker;
import chatpanel.SmsCountDownTimer;

public final class HelpClickListener implements View.OnClickListener {
    public final ChatFragment fragment;

    public HelpClickListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatFragment chatFragment = this.fragment;
        AnalyticsTracker.getInstance(chatFragment.getContext()).sendMessage(6);
        chatFragment.hideMicrophone();
        SmsCountDownTimer smsCountDownTimer = chatFragment.countdownTimer;
        // countdownTimer can be null when no countdown exists, so the finish step is skipped.
        if (smsCountDownTimer != null) {
            smsCountDownTimer.onFinish();
        }
    }
}
