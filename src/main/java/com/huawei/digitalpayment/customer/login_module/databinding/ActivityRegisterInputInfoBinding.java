/*
 * Holds direct references to the views of a register-input-info screen and builds them from the
 * activity_register_input_info layout. inflate inflates the layout without a parent, then looks up
 * 46 child views by ID one after another, and each lookup must succeed before the next one runs.
 * Nineteen of those views plus the root become final fields, while the other 27 are only checked
 * for presence. If any lookup fails, the method stops there and throws a NullPointerException
 * naming the resource of the first missing ID; the public constructor skips all of these checks.
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.viewlib.view.NormalEditText;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;

public final class ActivityRegisterInputInfoBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; inflate casts the layout's root view to
     * ConstraintLayout, so a root of another class fails with ClassCastException before any field
     * is set.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Taken from ID btn_next, the first view inflate requires.
     */
    @NonNull
    public final LoadingButton nextButton;

    /**
     * Taken from ID etIdNumberValue, second in the lookup order.
     */
    @NonNull
    public final NormalEditText idNumberEdit;

    /**
     * Taken from ID et_input_tin_number, third in the lookup order.
     */
    @NonNull
    public final NormalEditText tinNumberEdit;

    /**
     * Taken from ID idTypeCl; a ConstraintLayout found among the root's children and stored
     * separately from rootLayout.
     */
    @NonNull
    public final ConstraintLayout idTypeLayout;

    /**
     * Taken from ID idtypeinvalidcode.
     */
    @NonNull
    public final NormalEditText idTypeInvalidCodeEdit;

    /**
     * Taken from ID idtypetexwkelebe.
     */
    @NonNull
    public final NormalEditText idTypeWkElebeEdit;

    /**
     * Taken from ID idtypetexwkhomeno, the last of the three NormalEditText lookups that follow
     * idTypeCl.
     */
    @NonNull
    public final NormalEditText idTypeWkHomeNoEdit;

    /**
     * Taken from ID inputphone_edt_gender; it and the five fields after it are NormalTextLayout
     * rather than NormalEditText, so the layout must declare that class under these IDs.
     */
    @NonNull
    public final NormalTextLayout genderLayout;

    /**
     * Taken from ID inputphone_edt_genderbirthday.
     */
    @NonNull
    public final NormalTextLayout birthdayLayout;

    /**
     * Taken from ID inputphone_edt_genderregion.
     */
    @NonNull
    public final NormalTextLayout regionLayout;

    /**
     * Taken from ID inputphone_edt_nation.
     */
    @NonNull
    public final NormalTextLayout nationLayout;

    /**
     * Taken from ID inputphone_edt_woreda.
     */
    @NonNull
    public final NormalTextLayout woredaLayout;

    /**
     * Taken from ID inputphone_edt_zonecity, the last NormalTextLayout before the scroll view
     * lookup.
     */
    @NonNull
    public final NormalTextLayout zoneCityLayout;

    /**
     * Taken from ID nrcscrollview; it is the only ScrollView field, and the view under that ID
     * must be a ScrollView or a subclass.
     */
    @NonNull
    public final ScrollView nrcScrollView;

    /**
     * Taken from ID register_firstname, the first of three name fields looked up in a row.
     */
    @NonNull
    public final NormalEditText firstNameEdit;

    /**
     * Taken from ID register_middlenLastname, which is looked up before register_middlename.
     */
    @NonNull
    public final NormalEditText middleLastNameEdit;

    /**
     * Taken from ID register_middlename, the last view found before the run of TextView presence
     * checks begins.
     */
    @NonNull
    public final NormalEditText middleNameEdit;

    /**
     * Taken from ID tvIdTypesValue, one of only two views kept from the run of lookups that starts
     * at tv_id_no; it is read as a NormalTextLayout even though its neighbours in that run are
     * TextViews.
     */
    @NonNull
    public final NormalTextLayout idTypeValueLayout;

    /**
     * Taken from ID tv_id_xingone, the other view kept from that run; the remaining 27 TextViews
     * in the run are checked but not stored.
     */
    @NonNull
    public final TextView tvIdXingOne;

    public ActivityRegisterInputInfoBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull LoadingButton nextButton,
            @NonNull NormalEditText idNumberEdit,
            @NonNull NormalEditText tinNumberEdit,
            @NonNull ConstraintLayout idTypeLayout,
            @NonNull NormalEditText idTypeInvalidCodeEdit,
            @NonNull NormalEditText idTypeWkElebeEdit,
            @NonNull NormalEditText idTypeWkHomeNoEdit,
            @NonNull NormalTextLayout genderLayout,
            @NonNull NormalTextLayout birthdayLayout,
            @NonNull NormalTextLayout regionLayout,
            @NonNull NormalTextLayout nationLayout,
            @NonNull NormalTextLayout woredaLayout,
            @NonNull NormalTextLayout zoneCityLayout,
            @NonNull ScrollView nrcScrollView,
            @NonNull NormalEditText firstNameEdit,
            @NonNull NormalEditText middleLastNameEdit,
            @NonNull NormalEditText middleNameEdit,
            @NonNull NormalTextLayout idTypeValueLayout,
            @NonNull TextView tvIdXingOne) {
        // The assignments follow the parameter order, which inflate mirrors when it calls this
        // constructor.
        this.rootLayout = rootLayout;
        this.nextButton = nextButton;
        this.idNumberEdit = idNumberEdit;
        this.tinNumberEdit = tinNumberEdit;
        this.idTypeLayout = idTypeLayout;
        this.idTypeInvalidCodeEdit = idTypeInvalidCodeEdit;
        this.idTypeWkElebeEdit = idTypeWkElebeEdit;
        this.idTypeWkHomeNoEdit = idTypeWkHomeNoEdit;
        this.genderLayout = genderLayout;
        this.birthdayLayout = birthdayLayout;
        this.regionLayout = regionLayout;
        this.nationLayout = nationLayout;
        this.woredaLayout = woredaLayout;
        this.zoneCityLayout = zoneCityLayout;
        this.nrcScrollView = nrcScrollView;
        this.firstNameEdit = firstNameEdit;
        this.middleLastNameEdit = middleLastNameEdit;
        this.middleNameEdit = middleNameEdit;
        this.idTypeValueLayout = idTypeValueLayout;
        this.tvIdXingOne = tvIdXingOne;
    }

    /**
     * Returns the view given as rootLayout; for a binding built by inflate, that is the inflated
     * layout root itself.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Either returns a binding whose every field refers to a view found in the layout, or throws;
     * no partially filled binding is ever returned.
     */
    @NonNull
    public static ActivityRegisterInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the result is the layout's own root, not yet
        // attached, and its layout_ attributes are not applied until the caller adds it to a
        // parent.
        @NonNull
        View rootView = inflater.inflate(R.layout.activity_register_input_info, null, false);
        // viewId always holds the ID currently being looked up, so when a lookup returns null the
        // nested ifs fall through with that ID still set for the error message at the end.
        int viewId = R.id.btn_next;
        // findChildViewById returns null when no child carries the ID; the generic return is cast
        // to the declared type, so a view of another class under this ID throws ClassCastException
        // instead of reaching the null branch.
        LoadingButton nextButton = ViewBindings.findChildViewById(rootView, viewId);
        if (nextButton != null) {
            viewId = R.id.etIdNumberValue;
            // Every following step repeats the same pattern: set viewId, look up the view, and
            // nest the next step inside the non-null branch, so the lookup order is fixed by the
            // nesting.
            NormalEditText idNumberEdit = ViewBindings.findChildViewById(rootView, viewId);
            if (idNumberEdit != null) {
                viewId = R.id.et_input_tin_number;
                NormalEditText tinNumberEdit = ViewBindings.findChildViewById(rootView, viewId);
                if (tinNumberEdit != null) {
                    viewId = R.id.idTypeCl;
                    // The type requested here is ConstraintLayout, so the child under idTypeCl
                    // must be that class or a subclass.
                    ConstraintLayout idTypeLayout = ViewBindings.findChildViewById(rootView, viewId);
                    if (idTypeLayout != null) {
                        viewId = R.id.idtypeinvalidcode;
                        NormalEditText idTypeInvalidCodeEdit = ViewBindings.findChildViewById(rootView, viewId);
                        if (idTypeInvalidCodeEdit != null) {
                            viewId = R.id.idtypetexwkelebe;
                            NormalEditText idTypeWkElebeEdit = ViewBindings.findChildViewById(rootView, viewId);
                            if (idTypeWkElebeEdit != null) {
                                viewId = R.id.idtypetexwkhomeno;
                                NormalEditText idTypeWkHomeNoEdit = ViewBindings.findChildViewById(rootView, viewId);
                                if (idTypeWkHomeNoEdit != null) {
                                    viewId = R.id.inputphone_edt_gender;
                                    // From here through inputphone_edt_zonecity, the lookups
                                    // request NormalTextLayout, so an EditText placed under one of
                                    // these IDs would fail the cast.
                                    NormalTextLayout genderLayout = ViewBindings.findChildViewById(rootView, viewId);
                                    if (genderLayout != null) {
                                        viewId = R.id.inputphone_edt_genderbirthday;
                                        NormalTextLayout birthdayLayout = ViewBindings.findChildViewById(rootView, viewId);
                                        if (birthdayLayout != null) {
                                            viewId = R.id.inputphone_edt_genderregion;
                                            NormalTextLayout regionLayout = ViewBindings.findChildViewById(rootView, viewId);
                                            if (regionLayout != null) {
                                                viewId = R.id.inputphone_edt_nation;
                                                NormalTextLayout nationLayout = ViewBindings.findChildViewById(rootView, viewId);
                                                if (nationLayout != null) {
                                                    viewId = R.id.inputphone_edt_woreda;
                                                    NormalTextLayout woredaLayout = ViewBindings.findChildViewById(rootView, viewId);
                                                    if (woredaLayout != null) {
                                                        viewId = R.id.inputphone_edt_zonecity;
                                                        NormalTextLayout zoneCityLayout = ViewBindings.findChildViewById(rootView, viewId);
                                                        if (zoneCityLayout != null) {
                                                            viewId = R.id.nrcscrollview;
                                                            // The lookup requests ScrollView, matching the
                                                            // nrcScrollView field.
                                                            ScrollView nrcScrollView = ViewBindings.findChildViewById(rootView, viewId);
                                                            if (nrcScrollView != null) {
                                                                viewId = R.id.register_firstname;
                                                                // The three name lookups run in the order first
                                                                // name, middlenLastname, middle name, which decides
                                                                // which one is reported if more than one is missing.
                                                                NormalEditText firstNameEdit = ViewBindings.findChildViewById(rootView, viewId);
                                                                if (firstNameEdit != null) {
                                                                    viewId = R.id.register_middlenLastname;
                                                                    NormalEditText middleLastNameEdit = ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (middleLastNameEdit != null) {
                                                                        viewId = R.id.register_middlename;
                                                                        NormalEditText middleNameEdit = ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (middleNameEdit != null) {
                                                                            viewId = R.id.tv_id_no;
                                                                            // tv_id_no starts a run of 29 lookups; only
                                                                            // tvIdTypesValue and tv_id_xingone from this run
                                                                            // reach the constructor, but every one of the 29
                                                                            // must exist or inflation fails.
                                                                            TextView tvIdNo = ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (tvIdNo != null) {
                                                                                viewId = R.id.tv_id_notwo;
                                                                                TextView tvIdNotwo = ViewBindings.findChildViewById(rootView, viewId);
                                                                                if (tvIdNotwo != null) {
                                                                                    viewId = R.id.tv_id_notwothree;
                                                                                    TextView tvIdNotwothree = ViewBindings.findChildViewById(rootView, viewId);
                                                                                    if (tvIdNotwothree != null) {
                                                                                        viewId = R.id.tvIdNumberDot;
                                                                                        // tvIdNumberDot and tvIdNumberKey are kept as locals
                                                                                        // only, and they serve solely as required-presence
                                                                                        // checks.
                                                                                        TextView tvIdNumberDot = ViewBindings.findChildViewById(rootView, viewId);
                                                                                        if (tvIdNumberDot != null) {
                                                                                            viewId = R.id.tvIdNumberKey;
                                                                                            TextView tvIdNumberKey = ViewBindings.findChildViewById(rootView, viewId);
                                                                                            if (tvIdNumberKey != null) {
                                                                                                viewId = R.id.tv_id_tin_number;
                                                                                                TextView tvIdTinNumber = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (tvIdTinNumber != null) {
                                                                                                    viewId = R.id.tv_id_type;
                                                                                                    // tv_id_type through tv_id_typtewlve, apart from
                                                                                                    // tvIdTypesValue, are likewise checked and then
                                                                                                    // dropped.
                                                                                                    TextView tvIdType = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                    if (tvIdType != null) {
                                                                                                        viewId = R.id.tv_id_typeegiht;
                                                                                                        TextView tvIdTypeegiht = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                        if (tvIdTypeegiht != null) {
                                                                                                            viewId = R.id.tv_id_typeeleven;
                                                                                                            TextView tvIdTypeeleven = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                            if (tvIdTypeeleven != null) {
                                                                                                                viewId = R.id.tv_id_typefive;
                                                                                                                TextView tvIdTypefive = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                if (tvIdTypefive != null) {
                                                                                                                    viewId = R.id.tv_id_typenie;
                                                                                                                    TextView tvIdTypenie = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                    if (tvIdTypenie != null) {
                                                                                                                        viewId = R.id.tvIdTypesDot;
                                                                                                                        TextView tvIdTypesDot = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                        if (tvIdTypesDot != null) {
                                                                                                                            viewId = R.id.tvIdTypesKey;
                                                                                                                            TextView tvIdTypesKey = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                            if (tvIdTypesKey != null) {
                                                                                                                                viewId = R.id.tvIdTypesValue;
                                                                                                                                // This lookup requests NormalTextLayout although the
                                                                                                                                // surrounding IDs are read as TextView; the layout
                                                                                                                                // must declare that class here for the cast to pass.
                                                                                                                                NormalTextLayout idTypeValueLayout = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                if (idTypeValueLayout != null) {
                                                                                                                                    viewId = R.id.tv_id_typeseven;
                                                                                                                                    TextView tvIdTypeseven = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                    if (tvIdTypeseven != null) {
                                                                                                                                        viewId = R.id.tv_id_typesix;
                                                                                                                                        TextView tvIdTypesix = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                        if (tvIdTypesix != null) {
                                                                                                                                            viewId = R.id.tv_id_typeten;
                                                                                                                                            TextView tvIdTypeten = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                            if (tvIdTypeten != null) {
                                                                                                                                                viewId = R.id.tv_id_typtewlve;
                                                                                                                                                TextView tvIdTypetwlve = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                if (tvIdTypetwlve != null) {
                                                                                                                                                    viewId = R.id.tv_id_xingegiht;
                                                                                                                                                    // The tv_id_xing lookups run in the order eight,
                                                                                                                                                    // eleven, five, four, nie, one, seven, six, ten,
                                                                                                                                                    // three, two, as spelled in the IDs, not in numeric
                                                                                                                                                    // order.
                                                                                                                                                    TextView tvIdXinegiht = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                    if (tvIdXinegiht != null) {
                                                                                                                                                        viewId = R.id.tv_id_xingeleven;
                                                                                                                                                        TextView tvIdXingeleven = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                        if (tvIdXingeleven != null) {
                                                                                                                                                            viewId = R.id.tv_id_xingfive;
                                                                                                                                                            TextView tvIdXingfive = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                            if (tvIdXingfive != null) {
                                                                                                                                                                viewId = R.id.tv_id_xingfour;
                                                                                                                                                                TextView tvIdXingfour = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                if (tvIdXingfour != null) {
                                                                                                                                                                    viewId = R.id.tv_id_xingnie;
                                                                                                                                                                    TextView tvIdXingnie = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                    if (tvIdXingnie != null) {
                                                                                                                                                                        viewId = R.id.tv_id_xingone;
                                                                                                                                                                        // Kept as tvIdXingOne; the lookups on either side of
                                                                                                                                                                        // it are presence checks only.
                                                                                                                                                                        TextView tvIdXingOne = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                        if (tvIdXingOne != null) {
                                                                                                                                                                            viewId = R.id.tv_id_xingseven;
                                                                                                                                                                            TextView tvIdXingseven = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                            if (tvIdXingseven != null) {
                                                                                                                                                                                viewId = R.id.tv_id_xingsix;
                                                                                                                                                                                TextView tvIdXingsix = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                if (tvIdXingsix != null) {
                                                                                                                                                                                    viewId = R.id.tv_id_xingten;
                                                                                                                                                                                    TextView tvIdXingten = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                    if (tvIdXingten != null) {
                                                                                                                                                                                        viewId = R.id.tv_id_xingthree;
                                                                                                                                                                                        TextView tvIdXingthree = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                        if (tvIdXingthree != null) {
                                                                                                                                                                                            viewId = R.id.tv_id_xingtwo;
                                                                                                                                                                                            // tv_id_xingtwo is the last required view, and
                                                                                                                                                                                            // construction happens only after it is found.
                                                                                                                                                                                            TextView tvIdXingtwo = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                            if (tvIdXingtwo != null) {
                                                                                                                                                                                                // The root view is cast rather than looked up; the
                                                                                                                                                                                                // constructor receives the root plus the 19 stored
                                                                                                                                                                                                // views, in its parameter order.
                                                                                                                                                                                                return new ActivityRegisterInputInfoBinding((ConstraintLayout) rootView, nextButton,
                                                                                                                                                                                                        idNumberEdit,
                                                                                                                                                                                                        tinNumberEdit,
                                                                                                                                                                                                        idTypeLayout,
                                                                                                                                                                                                        idTypeInvalidCodeEdit,
                                                                                                                                                                                                        idTypeWkElebeEdit,
                                                                                                                                                                                                        idTypeWkHomeNoEdit,
                                                                                                                                                                                                        genderLayout,
                                                                                                                                                                                                        birthdayLayout,
                                                                                                                                                                                                        regionLayout,
                                                                                                                                                                                                        nationLayout,
                                                                                                                                                                                                        woredaLayout,
                                                                                                                                                                                                        zoneCityLayout,
                                                                                                                                                                                                        nrcScrollView,
                                                                                                                                                                                                        firstNameEdit,
                                                                                                                                                                                                        middleLastNameEdit,
                                                                                                                                                                                                        middleNameEdit,
                                                                                                                                                                                                        idTypeValueLayout,
                                                                                                                                                                                                        tvIdXingOne);
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null, with viewId naming that view.
        // For example, if the layout lacks et_input_tin_number, the first two lookups succeed,
        // viewId is left at R.id.et_input_tin_number, and getResourceName yields its full
        // package:id/entry name. If several views are missing, only the first in lookup order is
        // reported.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Throwing here, rather than returning null, means callers never receive a partially built
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
