/*
 * Publishes a loaded home configuration onto the home view model's live data. onSuccess copies the
 * top functions, function groups, navigation, personal functions and function definitions into
 * their live data. Before the dynamic menu is published, it passes any receive response already
 * held on the view model to combineReceiveData. It also adds a message entry to navigation when
 * none is present. Because it calls LiveData.setValue, it must run on the main thread.
 */
package app.callback;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.home3.HomeConfigTask;
import app.router.Router;

import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.model.HomeConfig;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;
import com.huawei.ethiopia.component.service.AppService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HomeConfigCallback extends HomeConfigTask {

    public final HomeViewModel viewModel;

    public HomeConfigCallback(HomeViewModel viewModel, String s) {
        super(s);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object o) {
        HomeConfig config = (HomeConfig) o;
        HomeViewModel viewModel = this.viewModel;
        MutableLiveData<List<HomeFunction>> mutableLiveData = viewModel.topFunctionLiveData;
        List<HomeFunction> topFunction = config.getTopFunction();
        // A null list from the config is published as null rather than as an empty list; the same
        // holds for the personal functions and the definitions map below.
        mutableLiveData.setValue(topFunction == null ? null : Collections.unmodifiableList(topFunction));
        ArrayList<FunctionGroup> dynamicMenu = new ArrayList<>();
        ArrayList<FunctionGroup> lifeFunction = new ArrayList<>();
        ArrayList<FunctionGroup> appsFunction = new ArrayList<>();
        viewModel.fillFunctionGroups(dynamicMenu, config.getDynamicMenu());
        viewModel.fillFunctionGroups(lifeFunction, config.getLifeFunction());
        viewModel.fillFunctionGroups(appsFunction, config.getAppsFunction());
        if (viewModel.groupReceiveResp != null) {
            // combineReceiveData gets the filled dynamic menu list, but the config's own life and
            // apps lists rather than the filled copies published below.
            HomeViewModel.combineReceiveData(viewModel.groupReceiveResp,
                    dynamicMenu,
                    config.getLifeFunction(),
                    config.getAppsFunction());
        }
        viewModel.dynamicMenuLiveData.setValue(Collections.unmodifiableList(dynamicMenu));
        List<HomeFunction> navigation = config.getNavigation();
        // Insert the message entry before the last navigation item unless it is already there.
        boolean exists = false;
        // The navigation list must be non-null and is changed in place; the scan checks every item
        // without stopping at the first match.
        for (HomeFunction f: navigation) {
            if (TextUtils.equals("message", f.getFuncId())) {
                exists = true;
            }
        }
        if (!exists) {
            HomeFunction message = new HomeFunction();
            message.setExecute("native://ethio/customer/homepage/message");
            message.setIcon("home_icon_message");
            message.setFuncId("message");
            message.setIconSelected("home_icon_message_hot");

            AppService service = Router.getProvider(AppService.class);
            String lang;
            if (service == null) {
                lang = "en";
            } else {
                lang = service.getDeviceId();
            }
            String label;
            // When the provider value equals "am" or "ti" the non-Latin label is used. Otherwise,
            // including when no AppService is registered and the value defaults to "en", the label
            // is "Engage".
            if (TextUtils.equals(lang, "am") || TextUtils.equals(lang, "ti")) {
                label = "\u12a2\u1295\u130c\u1305";
            } else {
                label = "Engage";
            }
            message.setFuncName(label);
            // Inserts at size minus one, so [home, pay, me] becomes [home, pay, message, me]; an
            // empty list throws here.
            navigation.add(navigation.size() - 1, message);
        }
        viewModel.navigationLiveData.setValue(Collections.unmodifiableList(navigation));
        viewModel.lifeFunctionLiveData.setValue(Collections.unmodifiableList(lifeFunction));
        viewModel.appsFunctionLiveData.setValue(Collections.unmodifiableList(appsFunction));
        MutableLiveData<List<FunctionGroup>> myFunction = viewModel.myFunctionLiveData;
        List<FunctionGroup> myFunction2 = config.getMyFunction();
        myFunction.setValue(myFunction2 == null ? null : Collections.unmodifiableList(myFunction2));
        MutableLiveData<Map<String, HomeFunction>> mutableLiveData2 = viewModel.functionDefineLiveData;
        Map<String, HomeFunction> functionDefine = config.getFunctionDefine();
        mutableLiveData2.setValue(functionDefine != null ? Collections.unmodifiableMap(functionDefine) : null);
    }
}
