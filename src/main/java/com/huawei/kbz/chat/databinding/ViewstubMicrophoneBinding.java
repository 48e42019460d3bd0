/*
 * Wraps the voice panel's views once they exist: bind looks up eight children of the given root by
 * id, in a fixed order, and builds the binding from them. Unlike the other bindings it keeps the
 * root as a plain View, so any root type works, and getRoot returns that same view. There is no
 * inflate method, so the caller passes an already inflated root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.widget.VoiceRecordView;

/**
 * Binding of the chat room's voice panel (viewstub_microphone): the recording view with its
 * delete, pause and send buttons, and the playback row shown after a pause.
 */
public final class ViewstubMicrophoneBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final VoiceRecordView recordView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final ImageView pauseButton;
    @NonNull
    public final ImageView sendButton;
    @NonNull
    public final LinearLayout playLayout;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final SeekBar seekBar;

    /**
     * Arguments are positional and several share a type (the three ImageViews, the two TextViews).
     * Their order must follow the field order, or buttons and labels get swapped.
     */
    public ViewstubMicrophoneBinding(@NonNull View rootView, @NonNull VoiceRecordView recordView, @NonNull TextView hintText,
            @NonNull ImageView deleteButton, @NonNull ImageView pauseButton, @NonNull ImageView sendButton,
            @NonNull LinearLayout playLayout, @NonNull TextView durationText, @NonNull SeekBar seekBar) {
        this.rootView = rootView;
        this.recordView = recordView;
        this.hintText = hintText;
        this.deleteButton = deleteButton;
        this.pauseButton = pauseButton;
        this.sendButton = sendButton;
        this.playLayout = playLayout;
        this.durationText = durationText;
        this.seekBar = seekBar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    /** Binds the panel's views; the first missing one throws a NullPointerException naming it. */
    @NonNull
    public static ViewstubMicrophoneBinding bind(@NonNull View view) {
        // id is updated before each lookup, so whenever a lookup returns null it still holds the
        // id that failed, which the error message at the end reports.
        int id = R.id.voiceRecordView;
        VoiceRecordView recordView = ViewBindings.findChildViewById(view, id);
        // Each lookup is nested inside the previous one's success. The first null skips every
        // deeper lookup and falls through to the throw; for example, a missing voicePause leaves
        // voiceSend, voicePlayLayout, voiceDuration and voiceSeekBar unchecked.
        if (recordView != null) {
            id = R.id.voiceHint;
            TextView hintText = ViewBindings.findChildViewById(view, id);
            if (hintText != null) {
                id = R.id.voiceDelete;
                ImageView deleteButton = ViewBindings.findChildViewById(view, id);
                if (deleteButton != null) {
                    id = R.id.voicePause;
                    ImageView pauseButton = ViewBindings.findChildViewById(view, id);
                    if (pauseButton != null) {
                        id = R.id.voiceSend;
                        ImageView sendButton = ViewBindings.findChildViewById(view, id);
                        if (sendButton != null) {
                            id = R.id.voicePlayLayout;
                            LinearLayout playLayout = ViewBindings.findChildViewById(view, id);
                            if (playLayout != null) {
                                id = R.id.voiceDuration;
                                TextView durationText = ViewBindings.findChildViewById(view, id);
                                if (durationText != null) {
                                    id = R.id.voiceSeekBar;
                                    SeekBar seekBar = ViewBindings.findChildViewById(view, id);
                                    if (seekBar != null) {
                                        // Reached only when all eight views were found; the root
                                        // passed in is stored without a cast.
                                        return new ViewstubMicrophoneBinding(view, recordView, hintText, deleteButton,
                                                pauseButton, sendButton, playLayout, durationText, seekBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
