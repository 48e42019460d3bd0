package chatpanel;

import android.view.View;

import java.util.List;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.widget.ConversationInputPanel;

import java.util.ArrayList;

public final class InputPanelPermissionCallback implements PermissionUtils.FullCallback {

    private final ConversationInputPanel inputPanel;

    public InputPanelPermissionCallback(ConversationInputPanel panel) {
        inputPanel = panel;
    }

    @Override
    public final void onGranted(@NonNull List<String> list) {
        // Permission granted: switch the input panel to voice input
        // Any open panel and the keyboard are closed first.
        inputPanel.inputAwareLayout.hideCurrentInput(true);
        inputPanel.inputAwareLayout.hideKeyboard(inputPanel.inputEditText, null);
        inputPanel.voiceButton.setImageResource(R.mipmap.ic_cheat_keyboard);
        // The record button replaces the text field, emoji
        // and extension views.
        inputPanel.inputEditText.setVisibility(View.GONE);
        inputPanel.recordHint.setVisibility(View.VISIBLE);
        inputPanel.emoButton.setVisibility(View.GONE);
        inputPanel.extensionLayout.setVisibility(View.GONE);
        // audioMode is toggled, not set, so a repeated grant flips it back.
        inputPanel.isVoiceMode ^= true;
    }

    @Override
    public final void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> list) {
        LogUtils.e();
    }
}
