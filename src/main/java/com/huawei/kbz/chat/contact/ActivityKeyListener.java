/*
 * Routes two kinds of UI input from a single held activity: a right-click refreshes the region on
 * a ChatRegionSetActivity, and an Enter key starts a transfer payment on a P2PTransferPayActivity.
 * Each role casts the same field to its own activity type, so an instance must be built with the
 * activity that matches the role it is used for.
 */
package com.huawei.kbz.chat.contact;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.module_checkout.p2ptransfer.activity.P2PTransferPayAction;
import com.huawei.module_checkout.p2ptransfer.activity.P2PTransferPayActivity;

import widget.keyboard.KeyEventDispatcher;
import app.listener.left.RightClickListener;

/**
 * Right-click listener for ChatRegionSetActivity and key handler for P2PTransferPayActivity.
 */
public final class ActivityKeyListener implements RightClickListener, KeyEventDispatcher {
    public final AppCompatActivity activity;

    public ActivityKeyListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick(String message) {
        ((ChatRegionSetActivity) activity).updateRegion();
    }

    @Override
    public void dispatchKeyEvent(KeyEvent event) {
        // The cast happens before the key code is checked, so every key event, not only Enter,
        // needs the held activity to be a P2PTransferPayActivity.
        P2PTransferPayActivity payActivity = (P2PTransferPayActivity) activity;
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // Only Enter triggers the action; all other key codes are ignored.
            new P2PTransferPayAction(payActivity).run();
        }
    }
}
