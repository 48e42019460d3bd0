/*
 * Records which spinner entry is selected by writing its position into the adapter.
 */
package app.register;

import android.view.View;
import android.widget.AdapterView;

import app.adapter.SpinnerAdapter;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final SpinnerAdapter holder;

    public SpinnerSelectionListener(SpinnerAdapter selectionHolder) {
        this.holder = selectionHolder;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // The adapter's position follows each selection; when nothing is selected, the last stored
        // position stays as it was.
        this.holder.position = position;
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
