package androidx.camera.video;

import app.account.AccountManager;

import androidx.recyclerview.widget.RecyclerView;

public final class B_2 {
    public static StringBuilder b(String str) {
        return new StringBuilder().append(str);
    }

    public static boolean c(String str) {
        // Returns true only when str equals the current user id. A null str throws rather than
        // returning false.
        return str.equals(AccountManager.getInstance().getUserId());
    }

    public static String a(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" ").append(recyclerView);
        return sb.toString();
    }
}
