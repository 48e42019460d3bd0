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
        NormalDataSelectDialog.OnItemSelectListener {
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
        activity.getSupportFragmentManager().popBackStack();
        if (TextUtils.equals("forget", pin)) {
            Router.navigate(activity, "/loginModule/resetPin", null, null);
        } else {
            HashMap map = kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("result", "success"));
            map.put("pin", SecurityHelper.encryptPin(pin));
            map.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
            handler.invokeCallbackWithMap(handler.callbackName, map);
        }
    }

    @Override
    public void onItemSelected(int position) {
        RegionPickerController controller = (RegionPickerController) parent;
        if (controller.regionViewModel.selectedRegionIndex != position) {
            int login_please_choose = R.string.login_please_choose;
            String hint = controller.context.getString(login_please_choose);
            controller.cityTextLayout.setText(hint);
        }
        String regionName = ((String[]) argument)[position];
        NormalTextLayout regionLayout = controller.regionTextLayout;
        regionLayout.setText(regionName);
        RegionViewModel viewModel = controller.regionViewModel;
        int currentIndex = viewModel.selectedRegionIndex;
        String noCode = null;
        if (currentIndex != position) {
            viewModel.selectedRegionIndex = position;
            viewModel.selectedCityIndex = -1;
            viewModel.cityListData.setValue(null);
            viewModel.loadCities();
        }
        RegionViewModel nameViewModel = controller.regionViewModel;
        List regions = RegionViewModel.getItems(nameViewModel.regionListData);
        int selectedIndex = nameViewModel.selectedRegionIndex;
        if (regions != null && selectedIndex != -1) {
            ((RegionItemResp) regions.get(selectedIndex)).getItemNameI18n();
        }
        RegionViewModel codeViewModel = controller.regionViewModel;
        List regionItems = RegionViewModel.getItems(codeViewModel.regionListData);
        int codeIndex = codeViewModel.selectedRegionIndex;
        controller.regionCode = regionItems != null && codeIndex != -1
            ? ((RegionItemResp) regionItems.get(codeIndex)).getItemCode() : noCode;
        regionLayout.setError("");
    }

    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo info) {
        DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) parent, (SurfaceRequest) argument, info);
    }
}
