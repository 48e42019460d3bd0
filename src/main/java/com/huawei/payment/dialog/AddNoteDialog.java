/*
 * Shows a dialog anchored to the bottom of the screen where the user edits a titled note of
 * limited length. The four-argument constructor stores the title, starting note, callback and
 * length limit. onCreateView inflates and binds the layout, onStart sizes and places the window,
 * and onViewCreated fills the views, installs input filters and wires the two buttons. A fragment
 * recreated from saved state dismisses itself, because its constructor values are gone.
 */
package com.huawei.payment.dialog;

import app.callbacks.NoteCallback;

import app.handlers.ActionClickListener2;

import app.ui2.ClickActionListener;
import app.ui2.DialogRunnable;

import app.dialog.BannerHelper;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.ethiopialib.R;
import com.huawei.ethiopia.ethiopialib.databinding.EthiopiaDialogAddNoteBinding;

public class AddNoteDialog extends DialogFragment {

    public final String title;
    public final String note;
    public final NoteCallback callback;
    public EthiopiaDialogAddNoteBinding binding;
    /**
     * Not final because onViewCreated replaces a zero or negative limit with 50.
     */
    public int maxLength;


    public AddNoteDialog(String title, String note, NoteCallback callback, int maxLength) {
        this.title = title;
        this.note = note;
        this.callback = callback;
        this.maxLength = maxLength;
    }

    /**
     * Android recreates fragments through a no-argument constructor; this leaves every field null
     * and the limit at 0, which onViewCreated then turns into 50.
     */
    public AddNoteDialog() {
        this(null, null, null, 0);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Re-created by the fragment manager without the caller's note and callback: close.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        FragmentActivity activity = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // id always holds the last ID looked up, so the exception below names the first missing
        // view; if btn_sure is absent, the message names btn_sure even though btn_cancel was
        // found.
        View view = inflater.inflate(R.layout.ethiopia_dialog_add_note, container, false);
        int id = R.id.btn_cancel;
        RoundTextView btnCancel = ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btn_sure;
            RoundTextView btnSure = ViewBindings.findChildViewById(view, id);
            if (btnSure != null) {
                id = R.id.etNote;
                EditText etNote = ViewBindings.findChildViewById(view, id);
                if (etNote != null) {
                    id = R.id.line;
                    // The divider must exist, but the binding does not keep it.
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(view, id);
                        if (tvTitle != null) {
                            // Assumes the layout's root element is a RoundConstraintLayout; any
                            // other root fails this cast.
                            RoundConstraintLayout root = (RoundConstraintLayout) view;
                            binding = new EthiopiaDialogAddNoteBinding(root, btnCancel, btnSure, etNote, tvTitle);
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog() and getWindow() can both be null, so the window is set up only when both
        // exist.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                BannerHelper.applyDialogSettings(window, R.style.BottomAnimation, dialog, true, true);
            }
        }
    }


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTitle.setText(title);
        binding.etNote.setInputType(InputType.TYPE_CLASS_TEXT);
        // Example: the no-argument constructor passes 0, so the field becomes 50 here.
        if (maxLength <= 0) {
            maxLength = 50;
        }
        // Filters run in array order. The lambda drops a whole insertion if it holds any listed
        // character, so pasting "a=b" inserts nothing. Returning null keeps the text unchanged,
        // and the length filter then cuts what is left to maxLength.
        binding.etNote.setFilters(new InputFilter[]{
                // Rejects any input that contains one of < > ( ) =
                (source, start, end, dest, dstart, dend) -> {
                    for (int i = start; i < end; i++) {
                        char inputChar = source.charAt(i);
                        if (inputChar == '<' || inputChar == '>' || inputChar == '(' || inputChar == ')' || inputChar == '=') {
                            return "";
                        }
                    }
                    return null;
                },
                new InputFilter.LengthFilter(maxLength)
        });
        binding.etNote.requestFocus();
        binding.etNote.setFocusableInTouchMode(true);
        binding.btnCancel.setOnClickListener(new ClickActionListener(this, 0));
        // EditText applies its filters on setText as well, so a starting note is also checked and
        // trimmed by the filters set above.
        binding.etNote.setText(note);
        // Moves the cursor to the end of the starting note; it is skipped when no note was passed
        // in.
        if (note != null) {
            binding.etNote.setSelection(binding.etNote.getText().length());
        }
        binding.btnSure.setOnClickListener(new ActionClickListener2(this, 1));
        // Posting queues the runnable on the view's message queue, so it runs after this method
        // returns.
        binding.etNote.post(new DialogRunnable(this));
    }
}
