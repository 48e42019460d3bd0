/*
 * Builds the binding for the upgrade's second page from its root alone. inflate() inflates
 * activity_upgrade_two without a parent and casts the result to ScrollView. The constructor then
 * finds every other view under that root by id. The root doubles as nrcscrollview and the nation
 * input doubles as nationalityText, so each of those two pairs of fields points at a single view.
 * All fields are final and set once.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.viewlib.view.NormalEditText;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;

/**
 * ActivityUpgradeTwoBinding: the upgrade's second page (names, gender, birth date, address,
 * nationality), each field in its own row that the page shows or hides.
 */
public final class ActivityUpgradeTwoBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * The same object as rootView: the layout's root is itself the scroll container.
     */
    @NonNull
    public final ScrollView nrcscrollview;

    @NonNull
    public final LoadingButton btnNext;

    @NonNull
    public final NormalEditText etFirstNameValue;

    @NonNull
    public final NormalEditText etMiddleNameValue;

    @NonNull
    public final NormalEditText etLastNameValue;

    @NonNull
    public final NormalEditText idtypetexwkelebe;

    @NonNull
    public final NormalEditText idtypetexwkhomeno;

    @NonNull
    public final NormalTextLayout tvGenderValue;

    @NonNull
    public final NormalTextLayout tvDateOfBirthValue;

    @NonNull
    public final NormalTextLayout inputphoneEdtGenderregion;

    @NonNull
    public final NormalTextLayout inputphoneEdtZonecity;

    @NonNull
    public final NormalTextLayout inputphoneEdtWoreda;

    /**
     * Also reachable as nationalityText, and both names refer to this one view.
     */
    @NonNull
    public final NormalTextLayout inputphoneEdtNation;

    @NonNull
    public final ConstraintLayout clFirstName;

    @NonNull
    public final ConstraintLayout clMiddleName;

    @NonNull
    public final ConstraintLayout clLastName;

    @NonNull
    public final ConstraintLayout clGender;

    @NonNull
    public final ConstraintLayout clDateOfBirth;

    @NonNull
    public final ConstraintLayout clOne;

    @NonNull
    public final ConstraintLayout clTwo;

    @NonNull
    public final ConstraintLayout clThree;

    @NonNull
    public final ConstraintLayout clFour;

    @NonNull
    public final ConstraintLayout clFive;

    @NonNull
    public final ConstraintLayout clSix;

    /**
     * The nationality row under the name the nationality picker's confirm uses.
     */
    @NonNull
    public final NormalTextLayout nationalityText;

    /**
     * Takes only the root and finds the other 23 views beneath it by id. The layout passed in must
     * therefore contain every id used here, and each lookup returns the first match in the tree.
     */
    public ActivityUpgradeTwoBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
        // The root is the scroll view itself, so no lookup is needed.
        this.nrcscrollview = rootView;
        this.btnNext = rootView.findViewById(R.id.btn_next);
        this.etFirstNameValue = rootView.findViewById(R.id.etFirstNameValue);
        this.etMiddleNameValue = rootView.findViewById(R.id.etMiddleNameValue);
        this.etLastNameValue = rootView.findViewById(R.id.etLastNameValue);
        this.idtypetexwkelebe = rootView.findViewById(R.id.idtypetexwkelebe);
        this.idtypetexwkhomeno = rootView.findViewById(R.id.idtypetexwkhomeno);
        this.tvGenderValue = rootView.findViewById(R.id.tvGenderValue);
        this.tvDateOfBirthValue = rootView.findViewById(R.id.tvDateOfBirthValue);
        this.inputphoneEdtGenderregion = rootView.findViewById(R.id.inputphone_edt_genderregion);
        this.inputphoneEdtZonecity = rootView.findViewById(R.id.inputphone_edt_zonecity);
        this.inputphoneEdtWoreda = rootView.findViewById(R.id.inputphone_edt_woreda);
        this.inputphoneEdtNation = rootView.findViewById(R.id.inputphone_edt_nation);
        this.clFirstName = rootView.findViewById(R.id.clFirstName);
        this.clMiddleName = rootView.findViewById(R.id.clMiddleName);
        this.clLastName = rootView.findViewById(R.id.clLastName);
        this.clGender = rootView.findViewById(R.id.clGender);
        this.clDateOfBirth = rootView.findViewById(R.id.clDateOfBirth);
        this.clOne = rootView.findViewById(R.id.clOne);
        this.clTwo = rootView.findViewById(R.id.clTwo);
        this.clThree = rootView.findViewById(R.id.clThree);
        this.clFour = rootView.findViewById(R.id.clFour);
        this.clFive = rootView.findViewById(R.id.clFive);
        this.clSix = rootView.findViewById(R.id.clSix);
        // This line must follow the assignment of inputphoneEdtNation, because Java rejects
        // reading a blank final field before it is definitely assigned.
        this.nationalityText = inputphoneEdtNation;
    }

    @NonNull
    public static ActivityUpgradeTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so root layout attributes that depend on a parent are not
        // applied. The cast requires the layout's root to be a ScrollView, or it throws
        // ClassCastException.
        return new ActivityUpgradeTwoBinding((ScrollView) inflater.inflate(R.layout.activity_upgrade_two, null, false));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
