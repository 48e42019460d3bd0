/*
 * Click handler that dismisses the recycler dialog given at construction, whichever view was
 * clicked.
 */
package app.share;

import android.view.View;

import com.huawei.kbz.dialog.recyclerdialog.RecyclerDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final RecyclerDialog dialog;

    public DialogDismissListener(RecyclerDialog recyclerDialog) {
        this.dialog = recyclerDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismissRecycleDialog();
    }
}
