/*
 * Small static string helpers for starting a builder, comparing an id with the current account and
 * appending a view's text form.
 */
package androidx.camera.video;

import app.account.AccountManager;

import androidx.recyclerview.widget.RecyclerView;

public final class StringHelper {
    public static StringBuilder builderOf(String str) {
        return new StringBuilder().append(str);
    }

    public static boolean isCurrentUser(String str) {
        // A null str throws NullPointerException, while a null user id just yields false.
        return str.equals(AccountManager.getInstance().getUserId());
    }

    public static String joinWithSpace(RecyclerView recyclerView, StringBuilder sb) {
        // Uses the view's toString form, so a builder holding "rows" returns "rows " followed by
        // that text.
        sb.append(" ").append(recyclerView);
        return sb.toString();
    }
}
