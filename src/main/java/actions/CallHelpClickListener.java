package actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The PIN reset's "call us" tip (kind 4): opens the dialer with the help line filled in, as the
 * reset screen's tips dialog does; it does not place the call.
 */
public final class CallHelpClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CallHelpClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((Context) this.target).startActivity(intent);
    }
}
