/*
 * Holds the add-contact screen's views as final fields set once, so the screen uses them with no
 * lookups: a phone number input, a back image, four ConstraintLayout rows (llMobileContact,
 * llMyQrCode, llOfficialAccount, llScan) and a statusBar view.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the add-contact screen (activity_contact_add) that its screen binds.
 */
public final class ActivityContactAddBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * An EditText, so the screen reads the typed number from it directly.
     */
    @NonNull
    public final EditText editPhoneNumber;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ConstraintLayout llMobileContact;

    @NonNull
    public final ConstraintLayout llMyQrCode;

    @NonNull
    public final ConstraintLayout llOfficialAccount;

    @NonNull
    public final ConstraintLayout llScan;

    @NonNull
    public final View statusBar;

    /**
     * Views are taken by position; the four ConstraintLayout rows share a type, so swapping two of
     * them compiles but binds the wrong row.
     */
    public ActivityContactAddBinding(@NonNull ConstraintLayout rootLayout, @NonNull EditText editPhoneNumber, @NonNull ImageView imageBack, @NonNull ConstraintLayout llMobileContact, @NonNull ConstraintLayout llMyQrCode, @NonNull ConstraintLayout llOfficialAccount, @NonNull ConstraintLayout llScan, @NonNull View statusBar) {
        this.rootLayout = rootLayout;
        this.editPhoneNumber = editPhoneNumber;
        this.imageBack = imageBack;
        this.llMobileContact = llMobileContact;
        this.llMyQrCode = llMyQrCode;
        this.llOfficialAccount = llOfficialAccount;
        this.llScan = llScan;
        this.statusBar = statusBar;
    }

    /**
     * The outermost view of the layout, which the screen shows as its content.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
