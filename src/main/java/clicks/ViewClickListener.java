package clicks;

import android.view.View;

import com.huawei.kbz.chat.contact.ChatPhotoProfileSetActivity;

/**
 * Click listener shared by screens; kind picks the branch. Kind 4: the profile photo screen's back
 * arrow closes it.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            ((ChatPhotoProfileSetActivity) target).finish();
        }
    }
}
