/*
 * Lets the customer enter a vehicle's plate and fuel type, starting blank for a new vehicle or
 * filled from the one passed in for editing. The base class calls inflateBinding, which keeps the
 * Binding that initView later reads. initView decides the mode from the "isAdd" extra and whether
 * a "vehicleBean" extra exists, then sets the title and fills the fields when editing. It also
 * hands this activity to the listeners of the region and code views, the plate input and the save
 * button. showSelectDialog opens a SelectDialog whose picks go through VehicleSelectListener.
 */
package com.huawei.digitalpayment.fuel.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.checkout.ActionClickListener;
import app.fuel.ui.PlateCodeClickListener;
import app.fuel.ui.PlateRegionClickListener;
import app.fuel.ui.UpperCaseTextWatcher;
import app.fuel.ui.VehicleSelectListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.bean.user.SimpleSelectItem;
import com.huawei.digitalpayment.customer.httplib.response.VehicleBean;
import com.huawei.digitalpayment.customer.viewlib.view.dialog.SelectDialog;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.widget.PlateInputView;

import java.util.List;

/**
 * Adds a vehicle ("isAdd") or edits the one handed in as "vehicleBean": its plate number (region,
 * plate code and number) and fuel type. Save hands the vehicle back as the "vehicle" result.
 */
@Route(path = "/topUpModule/fuelPaymentAddOrEditVehicle")
public class NewOrEditVehicleActivity extends BaseTitleActivity {
    public static final int DEFAULT_VALUE = 0;

    public static final int defaultValue = 0;

    /**
     * Stays null until inflateBinding runs; initView reads it without a check, so inflation must
     * come first.
     */
    public Binding binding;

    public boolean isNew;

    /**
     * Null when no "vehicleBean" extra was passed. It can be non-null in add mode too, if the
     * caller passes a vehicle with "isAdd" true; the fields are then left empty.
     */
    public VehicleBean vehicle;

    /**
     * Holds the most recent dialog only; each showSelectDialog call replaces it.
     */
    public SelectDialog dialog;

    /** The views of activity_new_or_edit_vehicle; the plate input is named plateInput and plateNumberView. */
    public static final class Binding implements ViewBinding {
        public final View root;

        public final PlateInputView plateInput;

        /**
         * The same view object as plateInput, so changes made through either name show in the same
         * input.
         */
        public final PlateInputView plateNumberView;

        public final CommonInputView fuelTypeView;

        public final Button saveButton;

        public Binding(View root) {
            this.root = root;
            // Each field is set once here; findViewById yields null for an id the layout lacks,
            // and the later calls on that field would then throw.
            plateInput = root.findViewById(R.id.plate_input);
            plateNumberView = plateInput;
            fuelTypeView = root.findViewById(R.id.fuel_type_view);
            saveButton = root.findViewById(R.id.save_button);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    @Override
    public ViewBinding inflateBinding() {
        // The layout is inflated with no parent and is not attached; the binding's root is what
        // the base class gets back.
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_new_or_edit_vehicle, null, false));
        return binding;
    }

    @Override
    public void initView() {
        // Defaults to true, so a launch without the extra opens in add mode.
        isNew = getIntent().getBooleanExtra("isAdd", true);
        vehicle = (VehicleBean) getIntent().getSerializableExtra("vehicleBean");
        // With no vehicle there is nothing to fill in, so edit mode falls back to add. For
        // example, "isAdd" false with no "vehicleBean" gives the add title and empty fields, and
        // the branch below never reads a null vehicle.
        if (vehicle == null) {
            isNew = true;
        }
        setToolbarTitle(isNew ? R.string.sched_add_vehicle : R.string.sched_edit_vehicle);
        if (!isNew) {
            // The whole plate number goes into the text input; the region and code views keep
            // their hints.
            binding.plateInput.getEtInput().setText(vehicle.getPlateNumber());
            binding.fuelTypeView.getEditText().setText(vehicle.getFuelType());
        }
        TextView region = binding.plateInput.getTvRegion();
        region.setHint(R.string.plate_region);
        region.setOnClickListener(new PlateRegionClickListener(this, binding.plateInput));
        TextView code = binding.plateInput.getTvCarCode();
        code.setHint(R.string.plate_code);
        code.setOnClickListener(new PlateCodeClickListener(this, binding.plateInput));
        binding.plateInput.getEtInput().addTextChangedListener(new UpperCaseTextWatcher(this));
        binding.saveButton.setOnClickListener(new ActionClickListener(this, 4));
    }

    /** Lists items under title; the picked one's title is written into textView. */
    public final void showSelectDialog(List<SimpleSelectItem> items, List<SimpleSelectItem> selectable,
            TextView textView, String title) {
        dialog = new SelectDialog(title, items, new VehicleSelectListener(this, textView));
        // Shown through the support fragment manager with an empty tag.
        dialog.show(getSupportFragmentManager(), "");
    }
}
