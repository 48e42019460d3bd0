package chatpanel;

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
        // 8 and 0 are View.GONE and View.VISIBLE. The record button replaces the text field, emoji
        // and extension views.
        inputPanel.inputEditText.setVisibility(8);
        inputPanel.recordHint.setVisibility(0);
        inputPanel.emoButton.setVisibility(8);
        inputPanel.extensionLayout.setVisibility(8);
        // audioMode is toggled, not set, so a repeated grant flips it back.
        inputPanel.isVoiceMode ^= true;
    }

    @Override
    public final void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> list) {
        LogUtils.e();
    }
}
