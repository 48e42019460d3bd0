/*
 * ActionMode callback that refuses to start an action mode because onCreateActionMode returns
 * false. A view using it shows no selection toolbar, and the remaining callbacks have no effect.
 */
package app.view.helpers;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class EmptyActionModeCallbackAlt implements ActionMode.Callback {

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
    }
}
