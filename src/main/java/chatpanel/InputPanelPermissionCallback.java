package chatpanel;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.e_2;
import com.blankj.utilcode.util.q_2;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.widget.ConversationInputPanel;

import java.util.ArrayList;

public final class InputPanelPermissionCallback implements q_2.a_2 {

    private final ConversationInputPanel inputPanel;

    public InputPanelPermissionCallback(ConversationInputPanel panel) {
        inputPanel = panel;
    }

    @Override
    public final void a(@NonNull ArrayList list) {
        // Permission granted: switch the input panel to voice input
        inputPanel.closeInputPanels();
        inputPanel.audioSwitchImage.setImageResource(R.mipmap.ic_cheat_keyboard);
        // 8 and 0 are View.GONE and View.VISIBLE. The record button replaces the text field, emoji
        // and extension views.
        inputPanel.editText.setVisibility(8);
        inputPanel.audioRecordButton.setVisibility(0);
        inputPanel.emotionImage.setVisibility(8);
        inputPanel.extensionLayout.setVisibility(8);
        // audioMode is toggled, not set, so a repeated grant flips it back.
        inputPanel.audioMode ^= true;
    }

    @Override
    public final void b(@NonNull ArrayList list) {
        e_2.b();
    }
}
