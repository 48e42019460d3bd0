/*
 * Applies a choice from the woreda picker. It shows the picked name in the controller's city
 * layout and stores the position as the selected district index. It then copies that district's
 * localized name and code from the loaded district list into the controller's cityName and
 * cityCode, and finally clears the layout's error.
 */
package region2;

import com.huawei.digitalpayment.customer.login_module.registerverify.resp.RegionItemResp;
import com.huawei.digitalpayment.customer.login_module.registerverify.viewmodel.RegionViewModel;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;

import java.util.List;

public final class CitySelectHandler implements NormalDataSelectDialog.OnDataSelectListener {
    public final RegionPickerController controller;
    public final String[] items;

    public CitySelectHandler(RegionPickerController controller, String[] items) {
        this.controller = controller;
        this.items = items;
    }

    @Override
    public final void onItemSelected(int position) {
        RegionPickerController controller = this.controller;
        // items is the array shown in the dialog, so position picks the displayed name.
        String zone=items[position];

        NormalTextLayout cityLayout = controller.cityLayout;
        cityLayout.setText(zone);

        controller.regionViewModel.selectedDistrictIndex = position;
        String cityName = null;
        List<RegionItemResp> district = RegionViewModel.extractItems(controller.regionViewModel.districtState);
        int districtSelected = controller.regionViewModel.selectedDistrictIndex;
        // When the district list is not loaded, cityName ends as null, replacing any earlier value
        // on the controller.
        if (district != null && districtSelected != -1) {
            cityName = district.get(districtSelected).getItemNameI18n();
        }

        controller.cityName=cityName;

        String cityCode = null;
        List<RegionItemResp> city2 = RegionViewModel.extractItems(controller.regionViewModel.districtState);
        int districtSelected2 = controller.regionViewModel.selectedDistrictIndex;
        // cityCode is read the same way, so name and code always come from the same district entry
        // or are both null.
        if (city2 != null && districtSelected2 != -1) {
            cityCode = city2.get(districtSelected2).getItemCode();
        }

        controller.cityCode = cityCode;
        cityLayout.setError("");
    }
}
