/*
 * PIN entry screen, built on the login PIN screen, that uses the entered PIN for either a Visa
 * card number apply request or a query request, chosen by the type extra. The PIN bytes are
 * decoded as UTF-8, encrypted, and sent along with the PIN key version. Before each request, the
 * matching LiveData in VisaPanViewModel is set to loading, so the observers registered in initView
 * see the progress. Type 1 applies, type 2 queries, and any other value, including the default 0,
 * sends nothing.
 */
package com.huawei.digitalpayment.customer.homev6.activity;

import app.callback.VisaPanApplyCallback;
import app.callback.ViewModelLocationCallback;

import app.device.SecurityHelper;

import app.resource.Resource;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.bank.transfer.activity.ModeSwitchingUserObserver;
import com.huawei.bank.transfer.activity.ConfigurableActivityObserver;
import com.huawei.digitalpayment.customer.homev6.model.ApplyVisaPanResp;
import com.huawei.digitalpayment.customer.homev6.repository.ApplyVisaPanRepository;
import com.huawei.digitalpayment.customer.homev6.repository.QueryVisaPanRepository;
import com.huawei.digitalpayment.customer.homev6.viewmodel.VisaPanViewModel;
import com.huawei.digitalpayment.customer.login_module.login.PinOfLoginActivity;
import com.huawei.http.BaseRepository;

import java.nio.charset.StandardCharsets;

@Route(path = "/mainModule/pinVisaPan")
public class PinOfVisaActivity extends PinOfLoginActivity {

    public static final int DEFAULT_TYPE = 0;
    /**
     * Obtained in initView if not already set; both of its result LiveData fields are observed
     * there.
     */
    public VisaPanViewModel viewModel;
    /**
     * 1 selects apply, 2 selects query; any other value makes onPinInputFinished do nothing.
     */
    public int type;

    @Override
    public final void onPinInputFinished(byte[] pin) {
        if (type == 1) {
            String encryptedPin = SecurityHelper.encryptPin(new String(pin, StandardCharsets.UTF_8));
            // Loading is set before the request is sent, so the observer sees the pending state
            // before any response arrives.
            viewModel.applyVisaPanResult.setValue(Resource.loading(null));
            BaseRepository<ApplyVisaPanResp, ApplyVisaPanResp> repository = new ApplyVisaPanRepository();
            repository.addParams("initiatorPin", encryptedPin);
            // The version is read from the static pinKeyBean, which must already be loaded when a
            // PIN is submitted.
            repository.addParams("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
            repository.sendRequest(new VisaPanApplyCallback(viewModel));
        } else if (type == 2) {
            String encryptedPin = SecurityHelper.encryptPin(new String(pin, StandardCharsets.UTF_8));
            viewModel.queryVisaResult.setValue(Resource.loading(null));
            BaseRepository repository = new QueryVisaPanRepository();
            repository.addParams("initiatorPin", encryptedPin);
            repository.addParams("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
            repository.sendRequest(new ViewModelLocationCallback(viewModel, 0));
        }
    }

    @Override
    public final void initView() {
        super.initView();
        // type is read here, so onPinInputFinished depends on initView having run first.
        type = getIntent().getIntExtra("type", DEFAULT_TYPE);
        // The guard keeps a view model that is already assigned instead of fetching it again.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(VisaPanViewModel.class);
        }
        // Each result LiveData gets its own observer tied to this activity's lifecycle, so updates
        // stop reaching it once the activity is destroyed.
        viewModel.applyVisaPanResult.observe(this, new ModeSwitchingUserObserver(this, 1));
        viewModel.queryVisaResult.observe(this, new ConfigurableActivityObserver(this, 2));
    }
}
