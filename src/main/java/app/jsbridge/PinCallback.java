/*
 * Acts as the listener for two flows, and parent and argument mean different things in each. As a
 * PIN listener it holds the RequestPinHandler and its WebViewActivity, closes the PIN screen, then
 * either routes to PIN reset or returns the encrypted PIN to the page. As a list-selection
 * listener it holds the RegionPickerController and the array of shown names, and it updates the
 * picker's layouts, view model and regionName.
 */
package app.jsbridge;

import android.text.TextUtils;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.fragment.app.FragmentActivity;

import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.registerverify.resp.RegionItemResp;
import com.huawei.digitalpayment.customer.login_module.registerverify.viewmodel.RegionViewModel;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import com.huawei.digitalpayment.customer.viewlib.EnterPinFragment;
import com.huawei.digitalpayment.customer.viewlib.view.NormalTextLayout;
import com.huawei.webview.WebViewActivity;

import java.util.HashMap;
import java.util.List;

import app.device.SecurityHelper;
import app.router.Router;
import region2.RegionPickerController;

/**
 * Shared callback; what the two held objects are depends on which listener is called.
 */
public final class PinCallback implements EnterPinFragment.OnPinInputListener, SurfaceRequest.TransformationInfoListener,
        NormalDataSelectDialog.OnDataSelectListener {
    /**
     * Each listener method casts these to the types its own flow supplies, so a wrong pairing
     * throws ClassCastException.
     */
    public final Object parent;
    public final Object argument;

    public PinCallback(Object parent, Object argument) {
        this.parent = parent;
        this.argument = argument;
    }

    @Override
    public void onPinInput(String pin) {
        RequestPinHandler handler = (RequestPinHandler) parent;
        FragmentActivity activity = (WebViewActivity) argument;
        // Pops the PIN fragment that RequestPinHandler added with addToBackStack, so the screen
        // closes whatever was entered.
        activity.getSupportFragmentManager().popBackStack();
        // The literal "forget" opens the reset-PIN route and sends nothing to the page's callback.
        if (TextUtils.equals("forget", pin)) {
            Router.navigate(activity, "/loginModule/resetPin", null, null);
        } else {
            HashMap map = kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("result", "success"));
            // The PIN is sent encrypted by SecurityHelper, together with SecurityHelper's
            // pinKeyVersion.
            map.put("pin", SecurityHelper.encryptPin(pin));
            map.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
            handler.invokeCallbackWithMap(handler.callbackName, map);
        }
    }

    /**
     * The zone/sub-city pick of the address picker: a new zone clears the woreda below it and
     * loads that zone's woredas; the zone's code is kept as the picker's regionName (the "city"
     * value the address forms send).
     */
    @Override
    public void onItemSelected(int position) {
        RegionPickerController controller = (RegionPickerController) parent;
        // This compares against the old index, before the update below, so the hint resets only on
        // a real change of selection.
        if (controller.regionViewModel.selectedCityIndex != position) {
            int login_please_choose = R.string.login_please_choose;
            String hint = controller.activity.getString(login_please_choose);
            controller.cityLayout.setText(hint);
        }
        // argument must be the String[] of names in list order, since position indexes it
        // directly.
        String zoneName = ((String[]) argument)[position];
        NormalTextLayout zoneLayout = controller.woredaLayout;
        zoneLayout.setText(zoneName);
        RegionViewModel viewModel = controller.regionViewModel;
        int currentIndex = viewModel.selectedCityIndex;
        String noCode = null;
        // Re-selecting the same entry skips this block, so the chosen district and its loaded list
        // stay as they were.
        if (currentIndex != position) {
            viewModel.selectedCityIndex = position;
            viewModel.selectedDistrictIndex = -1;
            viewModel.districtState.setValue(null);
            viewModel.loadDistricts();
        }
        RegionViewModel nameViewModel = controller.regionViewModel;
        List<RegionItemResp> zones = RegionViewModel.extractItems(nameViewModel.cityState);
        int selectedIndex = nameViewModel.selectedCityIndex;
        if (zones != null && selectedIndex != -1) {
            zones.get(selectedIndex).getItemNameI18n();
        }
        RegionViewModel codeViewModel = controller.regionViewModel;
        List<RegionItemResp> zoneItems = RegionViewModel.extractItems(codeViewModel.cityState);
        int codeIndex = codeViewModel.selectedCityIndex;
        // regionName becomes null while the zone list is not loaded or nothing is selected.
        // Otherwise, for position 2 it is the code of item 2.
        controller.regionName = zoneItems != null && codeIndex != -1
            ? zoneItems.get(codeIndex).getItemCode() : noCode;
        zoneLayout.setError("");
    }

    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo info) {
        // DefaultSurfaceProcessor.f's own internal code, merged here; nothing in the app builds this kind
    }
}
