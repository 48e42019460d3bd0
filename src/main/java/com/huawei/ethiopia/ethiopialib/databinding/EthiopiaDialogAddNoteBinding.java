/*
 * Wraps the already-found views of the add-note dialog. The constructor only stores them, so the
 * caller must look up all five views and pass in none that is null.
 */
package com.huawei.ethiopia.ethiopialib.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;

/**
 * View binding of the add-note dialog (ethiopia_dialog_add_note): its title, note field and
 * cancel and confirm buttons.
 */
public final class EthiopiaDialogAddNoteBinding implements ViewBinding {
    @NonNull
    public final RoundConstraintLayout rootView;

    @NonNull
    public final RoundTextView btnCancel;

    @NonNull
    public final RoundTextView btnSure;

    @NonNull
    public final EditText etNote;

    @NonNull
    public final TextView tvTitle;

    public EthiopiaDialogAddNoteBinding(@NonNull RoundConstraintLayout rootView, @NonNull RoundTextView btnCancel,
            @NonNull RoundTextView btnSure, @NonNull EditText etNote, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.etNote = etNote;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the rounded layout type rather than a plain View, so callers can use that type's own
     * methods without a cast.
     */
    @NonNull
    @Override
    public RoundConstraintLayout getRoot() {
        return rootView;
    }
}
