package app.ui.clicks2;

import android.view.View;

import com.huawei.kbz.chat.contact.NewFriendActivity;

/**
 * Click listener shared by screens; kind picks the branch. Kind 2: the friend-requests screen's
 * back arrow closes it.
 */
public final class NextClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public NextClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ((NewFriendActivity) target).finish();
        }
    }
}
