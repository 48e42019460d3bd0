/*
 * Handles the button on a scope list dialog that denies scopes: records DENY for AUTH_BASE and for
 * every checked item, collects those checked ids, then reports to the callback and closes the
 * dialog. Which callback runs depends on the shared scopeIds set: if it is empty or holds only
 * AUTH_BASE, onFail receives the denied ids, otherwise onSuccess receives scopeIds. The
 * deniedScopes list is supplied by the caller and only appended to, never cleared.
 */
package app.auth.dialog;

import android.app.Dialog;
import android.view.View;

import app.host.CancellableCallback;

import com.huawei.astp.garsarex.model.ScopeAuthViewItem;
import com.huawei.astp.garsarex.sdk.AuthResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ScopeListClickListener implements View.OnClickListener {
    public final CancellableCallback callback;
    public final ArrayList<String> deniedScopes;
    public final Dialog dialog;
    public final MaPermissionManager handler;
    public final ArrayList<ScopeAuthViewItem> items;
    public final LinkedHashSet<String> scopeIds;

    public ScopeListClickListener(MaPermissionManager maHandler, ArrayList<ScopeAuthViewItem> list, LinkedHashSet<String> linkedHashSet, ArrayList<String> arrayList, CancellableCallback cancellableCallback, Dialog dialog2) {
        this.handler = maHandler;
        this.items = list;
        this.scopeIds = linkedHashSet;
        this.deniedScopes = arrayList;
        this.callback = cancellableCallback;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        try {
            MaPermissionManager maPermissionManager = this.handler;
            // AUTH_BASE is denied unconditionally, whether or not it appears among the items, and
            // it is not added to deniedScopes.
            maPermissionManager.registerScope("AUTH_BASE", AuthResult.DENY);
            for (ScopeAuthViewItem scopeAuthViewItem : this.items) {
                if (scopeAuthViewItem.getChecked()) {
                    maPermissionManager.registerScope(scopeAuthViewItem.getScopeId(), AuthResult.DENY);
                    // deniedScopes is a list, so a checked id that is already present is added
                    // again.
                    this.deniedScopes.add(scopeAuthViewItem.getScopeId());
                }
            }
            boolean isEmpty = this.scopeIds.isEmpty();
            ArrayList<String> arrayList = this.deniedScopes;
            CancellableCallback cancellableCallback = this.callback;
            // Example: scopeIds {AUTH_BASE} with checked items A and B gives onFail with scopeIds
            // [A, B]; scopeIds {AUTH_BASE, C} gives onSuccess with the array built from that set.
            if (isEmpty || (this.scopeIds.size() == 1 && this.scopeIds.contains("AUTH_BASE"))) {
                JSONArray jSONArray = new JSONArray();
                Iterator<String> scopeIterator = arrayList.iterator();
                while (scopeIterator.hasNext()) {
                    jSONArray.put(scopeIterator.next());
                }
                cancellableCallback.onFail(new JSONObject().put("scopeIds", jSONArray));
            } else {
                cancellableCallback.onSuccess(new JSONObject().put("scopeIds", MaPermissionManager.toJsonArray(this.scopeIds)));
            }
            // The dialog closes only after the callback returns; if building the JSON throws, it
            // stays open.
            this.dialog.dismiss();
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
