/*
 * Action mode callback that declines every action mode. Returning false from create cancels the
 * mode, the other callbacks also report false, and destroy does nothing.
 */
package app.login.listeners;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class DefaultActionModeCallback implements ActionMode.Callback{
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {

    }
}
