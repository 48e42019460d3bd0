package app.register;

import android.view.View;
import android.widget.AdapterView;

import selection.SelectionHolder;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final SelectionHolder holder;

    public SpinnerSelectionListener(SelectionHolder selectionHolder) {
        this.holder = selectionHolder;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // Keeps the last chosen position. Clearing the selection leaves the previous value in
        // place.
        this.holder.position = position;
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
