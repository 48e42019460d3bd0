package actions;

import android.view.View;

import com.huawei.kbz.chat.contact.SendFriendRequestActivity;

/**
 * Click listener shared by screens; index picks the branch. Index 4: the friend request screen's
 * back arrow closes it.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public IndexedClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 4) {
            ((SendFriendRequestActivity) target).finish();
        }
    }
}
