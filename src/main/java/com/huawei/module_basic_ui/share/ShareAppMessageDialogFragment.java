/*
 * onCreateView inflates the binding and hands one ActionClickListener to both the input's icon and
 * the send button. onViewClick tells the two apart by view id: the send button builds an SMS
 * intent from the typed number, and any other view starts a contact pick whose result goes to a
 * PhoneInputCallback built on this fragment.
 */
package com.huawei.module_basic_ui.share;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.module_basic_ui.R;
import com.huawei.module_basic_ui.databinding.DialogShareAppMessageBinding;

import app.contacts2.ContactHelper;
import app.handlers.ActionClickListener;
import app.misc.PhoneInputCallback;

/**
 * Invites a friend by text message: a number typed or picked from the contacts (the field's
 * icon), and send, which opens the messaging app with the invitation.
 */
public class ShareAppMessageDialogFragment extends DialogFragment {
    public DialogShareAppMessageBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DialogShareAppMessageBinding.inflate(inflater, container);
        // One listener instance serves both the field's icon and the send button.
        ActionClickListener listener = new ActionClickListener(this, 2);
        binding.inputView.setOnIconListener(listener);
        binding.btnSend.setOnClickListener(listener);
        return binding.getRoot();
    }

    /**
     * Only the send button is matched by id; every other view, here the field's icon, opens the
     * contact picker.
     */
    public final void onViewClick(View view) {
        if (view.getId() == R.id.btn_send) {
            // Trimming makes a number of only spaces count as empty, so such a click does nothing
            // and the dialog stays open.
            String number = binding.inputView.getText().trim();
            if (TextUtils.isEmpty(number)) {
                return;
            }
            // ACTION_SENDTO with an smsto: URI targets messaging apps; for example " 12345 "
            // becomes "smsto:12345".
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
            intent.putExtra("sms_body", getString(R.string.share_app_message));
            startActivity(intent);
            // The dialog closes only after the messaging app has been started.
            dismiss();
        } else {
            ContactHelper.pickPhoneNumber(requireActivity(), new PhoneInputCallback(this));
        }
    }
}
