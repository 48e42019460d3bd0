/*
 * Forces the plate number field of the vehicle edit screen to upper case as the user types. Each
 * change rewrites the field with its upper-case form and puts the cursor at the end. The before
 * and after callbacks do nothing.
 */
package app.fuel.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.huawei.digitalpayment.fuel.activity.NewOrEditVehicleActivity;

import java.util.Locale;

public final class UpperCaseTextWatcher implements TextWatcher {
    public final NewOrEditVehicleActivity activity;

    public UpperCaseTextWatcher(NewOrEditVehicleActivity newOrEditVehicleActivity) {
        this.activity = newOrEditVehicleActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Detach while rewriting the text so the change does not re-trigger this watcher
        this.activity.binding.plateInput.getEtInput().removeTextChangedListener(this);
        // Locale.ROOT keeps the case mapping the same whatever the device language is.
        this.activity.binding.plateInput.getEtInput().setText(s.toString().toUpperCase(Locale.ROOT));
        // The cursor always lands at the end of the text, even after an edit in the middle.
        this.activity.binding.plateInput.getEtInput().setSelection(s.toString().length());
        this.activity.binding.plateInput.getEtInput().addTextChangedListener(this);
    }
}
