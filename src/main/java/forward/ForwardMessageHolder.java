package forward;

import com.huawei.kbz.chat.chat_room.model.UiMessage;

import java.util.ArrayList;

/**
 * What the forward screen is to send, handed over from the chat room: one message (a bubble's
 * forward action) or the messages picked in multi-select. The forward screen clears both when it
 * closes.
 */
public final class ForwardMessageHolder {
    public static final ForwardMessageHolder INSTANCE = new ForwardMessageHolder();

    public UiMessage singleMessage;
    public ArrayList messageList;

    private ForwardMessageHolder() {
    }
}
