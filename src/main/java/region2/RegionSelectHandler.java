/*
 * Applies a choice from the region picker. When the position differs from the current province
 * index, it resets the zone and woreda labels to the prompt and clears the lower-level selections
 * and lists in the view model. It then starts loading cities for the new region. Picking the same
 * region again keeps all of them. In every case it shows the region name, refreshes the
 * controller's region code from the loaded province list and clears the field's error.
 */
package region2;

import android.content.Context;

import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.registerverify.resp.RegionItemResp;
import com.huawei.digitalpayment.customer.login_module.registerverify.viewmodel.RegionViewModel;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;

import java.util.List;

public final class RegionSelectHandler implements NormalDataSelectDialog.OnDataSelectListener {
    public final RegionPickerController controller;
    public final String[] items;

    public RegionSelectHandler(RegionPickerController controller, String[] items) {
        this.controller = controller;
        this.items = items;
    }

    @Override
    public final void onItemSelected(int position) {
        RegionPickerController controller = RegionSelectHandler.this.controller;
        String region=items[position];
        // Compared before the index is updated, so this check and the one below both see the old
        // selection.
        if (controller.regionViewModel.selectedProvinceIndex != position) {
            Context context = controller.activity;
            controller.woredaLayout.setText(context.getString(R.string.login_please_choose));
            controller.cityLayout.setText(context.getString(R.string.login_please_choose));

        }

        NormalTextLayout regionLayout = controller.regionLayout;
        regionLayout.setText(region);
        if (controller.regionViewModel.selectedProvinceIndex != position) {
            controller.regionViewModel.selectedProvinceIndex = position;
            // Zone and woreda indices go back to -1, so the woreda picker refuses to open until a
            // zone is chosen again.
            controller.regionViewModel.selectedCityIndex = -1;
            controller.regionViewModel.cityState.setValue(null);
            controller.regionViewModel.selectedDistrictIndex = -1;
            controller.regionViewModel.districtState.setValue(null);
            // Loading starts only after the new province index is stored.
            controller.regionViewModel.loadCities();
        }
        String regionName = null;
        List<RegionItemResp> province = RegionViewModel.extractItems(controller.regionViewModel.provinceState);
        int provinceSelected = controller.regionViewModel.selectedProvinceIndex;
        if (province != null && provinceSelected != -1) {
            regionName = province.get(provinceSelected).getItemNameI18n();
        }

        // regionCode is set to null first, so it stays null when the province list is unavailable.
        controller.regionCode = null;
        List<RegionItemResp> province2 = RegionViewModel.extractItems(controller.regionViewModel.provinceState);
        int provinceSelected2 = controller.regionViewModel.selectedProvinceIndex;
        if (province2 != null && provinceSelected2 != -1) {
            controller.regionCode = province2.get(provinceSelected2).getItemCode();
        }

        regionLayout.setError("");
    }
}
