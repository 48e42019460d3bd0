/*
 * Dialog button handler whose click reads PermissionUtil's request-code map and takes no other
 * action.
 */
package app.device2;

import android.content.DialogInterface;

import java.util.LinkedHashMap;

public final class EmptyClickListener implements DialogInterface.OnClickListener {
    public EmptyClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LinkedHashMap codes = PermissionUtil.INSTANCE.getRequestCodes();
    }
}
