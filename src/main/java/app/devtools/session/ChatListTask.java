/*
 * Runs one deferred call picked by type. Type 0 passes key and the string value to
 * LogicLayerBridge.dispatchToNative. Any other type passes key and the list of Long ids in value
 * to ChatManagerImpl.deleteSingleMessage. If target and value do not match the type, the casts
 * throw.
 */
package app.devtools.session;

import com.belrebex.base.util.ChatManagerImpl;

import java.util.List;

public final class ChatListTask implements Runnable {
    public final int type;
    public final Object target;
    public final String key;
    public final Object value;

    public ChatListTask(int type, String key, Object target, Object value) {
        this.type = type;
        this.target = target;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((LogicLayerBridge) target).dispatchToNative(key, (String) value);
                return;
            default:
                ((ChatManagerImpl) target).deleteSingleMessage(key, (List<Long>) value);
        }
    }
}
