/*
 * Drives a three-level location picker (region, zone or sub-city, woreda) on top of a shared
 * RegionViewModel. Each show method reads the loaded list for its level. With a list, it opens a
 * selection dialog that preselects the current index. Without one, it records the stage in
 * failedStage and asks the view model to load the list. The constructor attaches three observers
 * to the view model's loading, loaded and error LiveData for the activity's lifecycle. The region
 * and woreda handlers write the chosen names and codes back into the public fields.
 */
package region2;

import app.jsbridge.PinCallback;

import app.splash.ObserverDispatcher;

import toast.ToastUtils2;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.registerverify.resp.RegionItemResp;
import com.huawei.digitalpayment.customer.login_module.registerverify.viewmodel.RegionViewModel;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;
import com.huawei.digitalpayment.schedule.activity.ScheduleStateObserver;
import com.huawei.digitalpayment.schedule.activity.SelectPageStateObserver;

import java.util.List;

public final class RegionPickerController {

    public final RegionViewModel regionViewModel;

    public final BaseMvpActivity activity;

    public final NormalTextLayout cityLayout;

    public final NormalTextLayout woredaLayout;

    public final NormalTextLayout regionLayout;

    /**
     * Code of the chosen region, set by RegionSelectHandler; null when the province list is not
     * loaded.
     */
    public String regionCode;

    public String regionName;

    /**
     * Code and name of the chosen woreda, set by CitySelectHandler.
     */
    public String cityCode;

    public String cityName;

    /**
     * Level whose list was missing when its picker opened: 2 for regions, 3 for zones, 4 for
     * woredas. -1 until the first such case. Nothing in this class resets it.
     */
    public int failedStage = -1;

    public RegionPickerController(
            @NonNull BaseMvpActivity activity,
            NormalTextLayout cityLayout,
            NormalTextLayout woredaLayout,
            NormalTextLayout regionLayout) {
        this.activity = activity;
        this.cityLayout = cityLayout;
        this.woredaLayout = woredaLayout;
        this.regionLayout = regionLayout;

        // The view model is scoped to the activity, so everything using that activity shares the
        // same lists and selected indices.
        this.regionViewModel = new ViewModelProvider(activity).get(RegionViewModel.class);

        regionViewModel.isLoading.observe(
                activity,
                new SelectPageStateObserver(this, 1));

        regionViewModel.hasLoaded.observe(
                activity,
                new ScheduleStateObserver(this, 2));

        regionViewModel.errorEvent.observe(
                activity,
                new ObserverDispatcher(this, 3));
    }

    public final void showZonePicker() {
        // A zone can only be picked once a region is chosen; -1 means none is selected.
        if (regionViewModel.selectedProvinceIndex == -1) {
            ToastUtils2.show(1, activity.getString(R.string.login_please_select_your_region));
            return;
        }

        List<RegionItemResp> city = RegionViewModel.extractItems(regionViewModel.cityState);
        String[] items = RegionViewModel.toNameArray(city);
        // With no zone names, no dialog is shown; loading starts, and the user has to open the
        // picker again to choose.
        if (items == null) {
            failedStage = 3;
            regionViewModel.loadCities();
            return;
        }

        NormalDataSelectDialog.showSelectDialog(
                activity,
                items,
                activity.getString(R.string.login_zone_sub_city), new PinCallback(this, items),
                regionViewModel.selectedCityIndex);
    }

    public final void showWoredaPicker() {
        // A woreda can only be picked once a zone is chosen.
        if (regionViewModel.selectedCityIndex == -1) {
            ToastUtils2.show(1, activity.getString(R.string.login_please_select_your_city));
            return;
        }

        List<RegionItemResp> district = RegionViewModel.extractItems(regionViewModel.districtState);
        String[] items = RegionViewModel.toNameArray(district);
        // Same fallback as the zone picker, recorded as stage 4.
        if (items == null) {
            failedStage = 4;
            regionViewModel.loadDistricts();
            return;
        }

        NormalDataSelectDialog.showSelectDialog(
                activity,
                items,
                activity.getString(R.string.login_woreda), new CitySelectHandler(this, items),
                regionViewModel.selectedDistrictIndex);
    }

    public final void showRegionPicker() {
        // The region level is the top of the chain, so it has no selection precondition.
        List<RegionItemResp> region = RegionViewModel.extractItems(regionViewModel.provinceState);
        String[] items = RegionViewModel.toNameArray(region);
        if (items == null) {
            failedStage = 2;
            regionViewModel.loadProvinces();
            return;
        }
        NormalDataSelectDialog.showSelectDialog(
                activity,
                items,
                activity.getString(R.string.login_region), new RegionSelectHandler(this, items),
                regionViewModel.selectedProvinceIndex);
    }
}
