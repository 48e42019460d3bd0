/*
 * Builds a bottom dialog for the official-updates conversation. onCreateView first styles the
 * dialog window as a full-width panel anchored at the bottom with a transparent background, then
 * reads the mute flag of the "Official" conversation. It inflates the layout, checks each required
 * child view and throws NullPointerException naming the first missing one. With the views bound,
 * it shows the notify icon and label matching the mute flag, parses an account id and requests
 * that official account's details through an asynchronous callback. Finally it attaches click
 * listeners to the notify, follow and view-account views and returns the root layout.
 */
package com.huawei.kbz.common;

import com.belrebex.chat.CYCallback;
import app.report.CommonUtils;
import app.report.MyanmarStringResolver;

import app.report.ActivityStack;

import app.callback4.ActionResultCallback;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.OfficialUpdatesBottomDialogLayoutBinding;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.message.CYOfficialAccountVo;

import app.session3.ChatManager;

import app.chat3.ChatUtils;

public class OfficialUpdatesBottomDialog extends DialogFragment {

    /**
     * Mute state of the "Official" conversation. It keeps its earlier value, false on a fresh
     * instance, when that conversation is not found.
     */
    public boolean muted;
    public OfficialUpdatesBottomDialogLayoutBinding binding;
    /**
     * Id parsed in onCreateView and sent with the official-account detail request.
     */
    public long accountId;
    public boolean followed;
    public CYOfficialAccountVo officialAccount;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is added, and
        // DialogFragment adds the content only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        // Clearing the decor padding together with the MATCH_PARENT width lets the panel reach
        // both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        // Animation style applied when this dialog window is shown and hidden.
        layoutParams.windowAnimations = R.style.BottomDialogAnimation;
        window.setAttributes(layoutParams);
        // A ColorDrawable created without a color is fully transparent, so only the layout's own
        // background shows.
        window.setBackgroundDrawable(new ColorDrawable());
        // The lookup passes a null first argument with the "Official" key; a null result leaves
        // muted unchanged.
        CYConversation conversation = ChatManager.getInstance().getConversation(null, "Official");
        if (conversation != null) {
            muted = conversation.isMute();
        }
        View root = getLayoutInflater().inflate(R.layout.official_updates_bottom_dialog_layout, null, false);
        // Holds the id being looked up, so the error below names the view that was missing.
        int viewId;
        // Binds every required view; the first missing one is reported by its resource name.
        missingView:
        {
            viewId = R.id.follow_switch;
            ConstraintLayout followSwitch = ViewBindings.findChildViewById(root, viewId);
            if (followSwitch == null) {
                break missingView;
            }
            viewId = R.id.follow_switch_icon;
            ImageView followSwitchIcon = ViewBindings.findChildViewById(root, viewId);
            if (followSwitchIcon == null) {
                break missingView;
            }
            viewId = R.id.follow_switch_label;
            TextView followSwitchLabel = ViewBindings.findChildViewById(root, viewId);
            if (followSwitchLabel == null) {
                break missingView;
            }
            // line_view is only checked for presence and is not passed to the binding.
            viewId = R.id.line_view;
            if (ViewBindings.findChildViewById(root, viewId) == null) {
                break missingView;
            }
            viewId = R.id.notify_switch;
            ConstraintLayout notifySwitch = ViewBindings.findChildViewById(root, viewId);
            if (notifySwitch == null) {
                break missingView;
            }
            viewId = R.id.notify_switch_icon;
            ImageView notifySwitchIcon = ViewBindings.findChildViewById(root, viewId);
            if (notifySwitchIcon == null) {
                break missingView;
            }
            viewId = R.id.notify_switch_label;
            TextView notifySwitchLabel = ViewBindings.findChildViewById(root, viewId);
            if (notifySwitchLabel == null) {
                break missingView;
            }
            viewId = R.id.view_account;
            TextView viewAccount = ViewBindings.findChildViewById(root, viewId);
            if (viewAccount == null) {
                break missingView;
            }
            binding = new OfficialUpdatesBottomDialogLayoutBinding((ConstraintLayout) root, followSwitch,
                    followSwitchIcon, followSwitchLabel, notifySwitch, notifySwitchIcon, notifySwitchLabel,
                    viewAccount);
            // The two branches pick matching pairs. For example, muted true gives R.mipmap.trun_on
            // with R.string.trun_on_notify, and false gives turn_off with trun_off_notify.
            if (muted) {
                notifySwitchIcon.setImageDrawable(getResources().getDrawable(R.mipmap.trun_on));
                int mode = CommonUtils.state;
                // The label text comes from MyanmarStringResolver rather than from getString.
                binding.notifyLabel.setText(MyanmarStringResolver.getStringResource(R.string.trun_on_notify));
            } else {
                notifySwitchIcon.setImageDrawable(getResources().getDrawable(R.mipmap.turn_off));
                int mode = CommonUtils.state;
                binding.notifyLabel.setText(MyanmarStringResolver.getStringResource(R.string.trun_off_notify));

            }
            accountId = ChatUtils.parseId(null);
            ActivityStack.getCurrentContext().getPackageName();
            // The account detail is delivered later to an ActionResultCallback built with this
            // dialog and the code 4.
            CYClient.getInstance().getOfficialAccountDetail(accountId, (CYCallback) new ActionResultCallback(this, 4));
            binding.notifySwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    throw new NullPointerException();
                }
            });
            binding.followSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    throw new NullPointerException();
                }
            });
            binding.viewAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    throw new NullPointerException();
                }
            });
            // The returned view becomes the dialog's content, which DialogFragment installs after
            // this method.
            return binding.rootLayout;
        }
        // Reached only through a break; viewId still names the failed lookup, for example
        // R.id.view_account when that TextView is absent.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
