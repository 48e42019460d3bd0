/*
 * Handles the hold-to-talk voice button. A press resets audio focus, signals the shared
 * AnalyticsTracker, starts the fragment's record timer and shows the microphone panel. Dragging
 * highlights whichever of delete, pause or send lies under the finger. Releasing discards, pauses
 * for playback, or sends the clip. Nothing happens unless the panel has a touch-speak listener,
 * which is treated as the ChatFragment that owns the panel's views and timer. The paused clip's
 * length comes from the start and pause times kept on the tracker.
 */
package com.huawei.kbz.chat.widget;

import app.report.TimeUtils;

import app.handlers2.AudioFocusListener;
import analytics.AnalyticsTracker;

import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.AudioSeekBarListener;
import com.huawei.kbz.chat.chat_room.ChatFragment;

import logging.Logger;

import app.resource2.MultiCallback;

import chatpanel.SmsCountDownTimer;

public final class VoiceButtonTouchListener implements View.OnTouchListener {
    public final ConversationInputPanel panel;

    public VoiceButtonTouchListener(ConversationInputPanel panel) {
        this.panel = panel;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The listener is read on each event, so a listener set or cleared later takes effect on
        // the next touch.
        ConversationInputPanel.OnTouchSpeakListener speakListener = this.panel.mOnTouchSpeakListener;
        if (speakListener != null) {
            // The cast assumes the listener is a ChatFragment; any other implementation throws
            // ClassCastException here.
            ChatFragment fragment = (ChatFragment) speakListener;
            event.getAction();
            Logger.log();
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                Logger.log();
                AnalyticsTracker.getInstance(fragment.getContext()).sendMessage(6);
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(fragment.getContext());
                // Gets the audio service and stores it on the tracker in the same statement, so
                // later tracker code uses this manager.
                AudioManager audioManager = tracker.audioManager = (AudioManager) tracker.context.getSystemService("audio");
                AudioFocusListener focusListener = tracker.audioFocusListener;
                // A focus listener left from an earlier press is passed to abandonAudioFocus and
                // cleared before a new one is installed, so the tracker holds at most one.
                if (focusListener != null) {
                    audioManager.abandonAudioFocus(focusListener);
                    tracker.audioFocusListener = null;
                }
                tracker.audioFocusListener = new AudioFocusListener();
                tracker.sendMessage(1);
                // The timer starts only when the tracker has a record callback; its target is cast
                // to ChatFragment to reach that fragment's recordTimer.
                MultiCallback callback = tracker.recordCallback;
                if (callback != null) {
                    Logger.log();
                    ((ChatFragment) callback.target).recordTimer.start();
                }
                Logger.log();
                // Shows the microphone panel, whose buttons the move and up branches hit-test.
                fragment.chatBinding.microphoneBinding.rootView.setVisibility(View.VISIBLE);
            } else if (action == MotionEvent.ACTION_UP) {
                Logger.log();
                // On release, delete is tested first, then pause; a release anywhere outside both
                // buttons sends the clip.
                boolean overDelete = ChatFragment.isTouchInView(event, fragment.chatBinding.microphoneBinding.deleteButton);
                SmsCountDownTimer recordTimer = fragment.recordTimer;
                if (overDelete) {
                    // Released over delete: discard the recording
                    AnalyticsTracker.getInstance(fragment.getContext()).sendMessage(6);
                    fragment.resetVoicePanel();
                    // Delete and send both end with the timer's onFinish. Pause only cancels the
                    // timer, which leaves the panel open for playback.
                    recordTimer.onFinish();
                } else if (ChatFragment.isTouchInView(event, fragment.chatBinding.microphoneBinding.pauseButton)) {
                    // Released over pause: stop recording and show the playback controls
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(fragment.getContext());
                    Logger.log();
                    // The pause time is stored on the tracker before it is signalled, and the
                    // length calculation below reads it back from there.
                    tracker.pauseTime = SystemClock.elapsedRealtime();
                    tracker.sendMessage(11);
                    fragment.chatBinding.microphoneBinding.sendButton.setImageResource(R.mipmap.chat_icon_voice_send_normal);
                    fragment.chatBinding.microphoneBinding.hintText.setText(fragment.requireActivity().getResources().getString(R.string.pause));
                    fragment.chatBinding.microphoneBinding.sendButton.setClickable(true);
                    fragment.chatBinding.microphoneBinding.playLayout.setVisibility(View.VISIBLE);
                    fragment.chatBinding.microphoneBinding.recordView.setVisibility(View.GONE);
                    AnalyticsTracker current = AnalyticsTracker.getInstance(fragment.getContext());
                    // The length in milliseconds is pause minus start. For example, start 10000
                    // and pause 13500 give 3500. Math.max turns a negative difference into 0 for
                    // both the label and the seek bar maximum.
                    current.recordDuration = (int) (current.pauseTime - current.startTime);
                    int max = Math.max(current.recordDuration, 0);
                    fragment.chatBinding.microphoneBinding.durationText.setText(TimeUtils.formatDate(max, "mm:ss"));
                    // The seek bar runs in the same millisecond units as the duration label.
                    fragment.chatBinding.microphoneBinding.seekBar.setMax(max);
                    fragment.chatBinding.microphoneBinding.seekBar.setOnSeekBarChangeListener(new AudioSeekBarListener());
                    recordTimer.cancel();
                } else {
                    // The clip is sent before the panel is reset and the timer finished.
                    fragment.sendVoiceRecord();
                    fragment.resetVoicePanel();
                    recordTimer.onFinish();
                }
            } else if (action == MotionEvent.ACTION_MOVE) {
                Logger.log();
                // While dragging, only icons, hint text and the record view's cancel flag change.
                // The same delete, pause, send order as on release decides which button is
                // highlighted.
                if (ChatFragment.isTouchInView(event, fragment.chatBinding.microphoneBinding.deleteButton)) {
                    fragment.chatBinding.microphoneBinding.recordView.setCancel(true);
                    fragment.chatBinding.microphoneBinding.deleteButton.setImageResource(R.mipmap.icon_vioce_cancel);
                    fragment.chatBinding.microphoneBinding.pauseButton.setImageResource(R.mipmap.chat_icon_voice_pause_normal);
                    fragment.chatBinding.microphoneBinding.sendButton.setImageResource(R.mipmap.chat_icon_voice_send_normal);
                    fragment.chatBinding.microphoneBinding.hintText.setText(fragment.requireActivity().getResources()
                            .getString(R.string.release_to_cancel));
                } else if (ChatFragment.isTouchInView(event, fragment.chatBinding.microphoneBinding.pauseButton)) {
                    fragment.chatBinding.microphoneBinding.recordView.setCancel(false);
                    fragment.chatBinding.microphoneBinding.pauseButton.setImageResource(R.mipmap.chat_icon_voice_pause);
                    fragment.chatBinding.microphoneBinding.hintText.setText(fragment.requireActivity().getResources()
                            .getString(R.string.release_to_pause));
                    fragment.chatBinding.microphoneBinding.deleteButton.setImageResource(R.mipmap.ic_black_del);
                    fragment.chatBinding.microphoneBinding.sendButton.setImageResource(R.mipmap.chat_icon_voice_send_normal);
                } else if (ChatFragment.isTouchInView(event, fragment.chatBinding.microphoneBinding.sendButton)) {
                    fragment.chatBinding.microphoneBinding.recordView.setCancel(false);
                    fragment.chatBinding.microphoneBinding.sendButton.setImageResource(R.mipmap.chat_icon_voice_send_green);
                    fragment.chatBinding.microphoneBinding.hintText.setText(fragment.requireActivity().getResources()
                            .getString(R.string.release_to_send));
                    fragment.chatBinding.microphoneBinding.deleteButton.setImageResource(R.mipmap.ic_black_del);
                    fragment.chatBinding.microphoneBinding.pauseButton.setImageResource(R.mipmap.chat_icon_voice_pause_normal);
                } else {
                    // Outside all three buttons, every icon returns to normal and the hint reads
                    // release to send, which matches the up branch sending in that case.
                    fragment.chatBinding.microphoneBinding.recordView.setCancel(false);
                    fragment.chatBinding.microphoneBinding.deleteButton.setImageResource(R.mipmap.ic_black_del);
                    fragment.chatBinding.microphoneBinding.pauseButton.setImageResource(R.mipmap.chat_icon_voice_pause_normal);
                    fragment.chatBinding.microphoneBinding.sendButton.setImageResource(R.mipmap.chat_icon_voice_send_normal);
                    fragment.chatBinding.microphoneBinding.hintText.setText(fragment.requireActivity().getResources()
                            .getString(R.string.release_to_send));
                }
            }
        }
        // Returns true even when no listener is set, so the button consumes every touch. Actions
        // other than down, up and move, such as ACTION_CANCEL, change nothing.
        return true;
    }
}
