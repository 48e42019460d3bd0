/*
 * A plugin that resets HomeViewModel state on logout and starts its data loads on login. At login
 * it runs config and user-info loads on background IO threads, an optional receive-number request,
 * and a batched config query observed by an ImSessionListener. Every login step shares the one
 * HomeViewModel instance obtained at the start.
 */
package ixmezo;

import android.content.Context;
import android.text.TextUtils;

import app.callback.HomeConfigCallback;
import app.callback.ImSessionListener;
import app.callback.UserInfoCallback;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.homev6.repository.IxmeZoRepository;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;
import com.huawei.digitalpayment.customer.httplib.response.IxmeZoBizConfigResp;

import app.plugins.Plugin;
import app.plugins.PluginUtils;

import config.BuyAirtimeSendCallback;

import query.BalanceFilter;
import query.ReceiveNumFilter;

import app.ixmezo.ViewModelCallback;

import app.settings.AppState;

public final class IxmeZoInitializer implements Plugin {

    @Override
    public void onLogout() {
        // Clears the "homev5_nocache" preferences file, then drops the shared view model reference
        // while holding the HomeViewModel class monitor.
        SPUtils.getInstance("homev5_nocache").clear();
        synchronized (HomeViewModel.class) {
            HomeViewModel.instance = null;
        }
    }

    @Override
    public void onUserLogin(Context context, String str) {
        HomeViewModel viewModel = HomeViewModel.getInstance();

        HomeConfigCallback callback = new HomeConfigCallback(viewModel, str);

        // executeByIo queues the task and returns at once, so both loads run alongside the rest of
        // this method.
        ThreadUtils.executeByIo(callback);

        UserInfoCallback callback1 = new UserInfoCallback(viewModel);

        ThreadUtils.executeByIo(callback1);

        IxmeZoBizConfigResp ixmeZoBizConfigResp = BasicConfig.getInstance().getIxmeZoBizConfig();
        boolean queryEnabled = ixmeZoBizConfigResp != null && ixmeZoBizConfigResp.isQueryReceiveNumEnable();
        // The receive-number request runs only when the config exists, enables it, the app is not
        // in limited mode and the login mode is not "3". Each time it runs, a new repository
        // replaces any earlier one.
        if (queryEnabled && !AppState.INSTANCE.limitedMode) {
            if (!TextUtils.equals(BasicConfig.getInstance().getLoginMode(), "3")) {
                viewModel.ixmeZoRepository = new IxmeZoRepository();
                ViewModelCallback requestCallback = new ViewModelCallback(viewModel, 1);
                viewModel.ixmeZoRepository.sendRequest(requestCallback);
            }
        }

        BuyAirtimeSendCallback queryBatch = new BuyAirtimeSendCallback();
        queryBatch.add(new ReceiveNumFilter());
        queryBatch.add(new BalanceFilter());
        // the home search's configuration, which the feature search download keeps
        queryBatch.add(() -> "searchContentConfig");
        ImSessionListener imSessionListener = new ImSessionListener();

        // The three-entry batch is loaded through the view model's query repository, and the
        // result goes to imSessionListener.
        viewModel.observe(viewModel.queryRepository.loadConfig(queryBatch), imSessionListener);
    }

    @Override
    public void prepare() {}

    @Override
    public int getPriority() {
        // Priority 0; compareTo orders plugins by this value through PluginUtils.
        return 0;
    }

    @Override
    public int compareTo(Plugin o) {
        return PluginUtils.compareByPriority(this, o);
    }
}
