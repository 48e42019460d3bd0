package app.clicks;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.huawei.kbz.chat.chat_room.ChatFragment;

/**
 * Click listener shared by screens; kind picks the branch. Kind 2: the "allow" button of the chat
 * room's location prompt (shown while GPS is off) opens the system location settings.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ((ChatFragment) target).startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }
}
