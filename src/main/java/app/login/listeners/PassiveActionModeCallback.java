/*
 * Action mode callback that turns down all action modes. Create returns false, which stops the
 * mode, prepare and item clicks return false, and destroy is empty.
 */
package app.login.listeners;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class PassiveActionModeCallback implements ActionMode.Callback {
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
