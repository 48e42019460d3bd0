/*
 * Runs a single manual rollover of a loan statement. onCreate reads the pre-validation response
 * from the intent and wires the view model's rolloverLiveData to the dialog, toast and navigation.
 * On a fresh start it also launches the PIN page for request 100. onActivityResult then posts a
 * loading state, sends the contract ID, the statement ID and the PIN result to the rollover API,
 * and feeds success or failure back into the same LiveData, whose observer closes the activity in
 * either case.
 */
package com.huawei.ethiopia.finance.loan.activity;

import com.huawei.ethiopia.finance.constants.PinResult;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.net.RequestCallback;
import app.router.Router;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.ethiopia.finance.loan.viewmodel.ManualRolloverViewModel;
import com.huawei.ethiopia.finance.resp.RolloverPreValidationResp;
import com.huawei.http.BaseRepository;

/**
 * Authorises a manual rollover (route /finance/manualRolloverPin): asks for the PIN (request 100),
 * sends the rollover and opens the result.
 */
@Route(path = "/finance/manualRolloverPin")
public class ManualRolloverPinActivity extends AppCompatActivity {
    public RolloverPreValidationResp rolloverPreValidation;

    public ManualRolloverViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra is replaced with an empty response, so the later getContractID and
        // getStatementID calls have an object to read instead of null.
        rolloverPreValidation = (RolloverPreValidationResp) getIntent().getSerializableExtra("rolloverPreValidation");
        if (rolloverPreValidation == null) {
            rolloverPreValidation = new RolloverPreValidationResp();
        }
        viewModel = new ViewModelProvider(this).get(ManualRolloverViewModel.class);
        // Every state goes to DialogHelper first so loading can show a dialog. An error shows a
        // toast and then finishes. Success opens the transaction result page and then finishes.
        viewModel.rolloverLiveData.observe(this, resource -> {
            DialogHelper.updateActivityDialog(this, resource);
            if (resource.isError()) {
                DialogHelper.showErrorToast(resource);
                finish();
            } else if (resource.isSuccess()) {
                Router.navigate(this, "/finance/transactionResult", null, null);
                finish();
            }
        });
        // The PIN page is launched only on a first creation, so a recreated activity does not
        // start a second PIN request on top of the pending one.
        if (savedInstanceState == null) {
            Router.navigateInternal(this, "/loginModule/openBiometricIdentifyPin", null, null, 0, 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100) {
            return;
        }
        // A cancelled PIN page or an absent result intent ends the flow without any request being
        // sent.
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        // Loading is posted before the request so the observer can show progress until onSuccess
        // or onError replaces it.
        viewModel.rolloverLiveData.setValue(Resource.loading());
        BaseRepository<BaseResp, BaseResp> repository = new BaseRepository<BaseResp, BaseResp>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/loan/rollover";
            }
        };
        repository.addParams("contractId", rolloverPreValidation.getContractID());
        repository.addParams("statementId", rolloverPreValidation.getStatementID());
        repository.addParams("initiatorPin", PinResult.encryptedPin(data));
        // onComplete and onLoading do nothing, so the outcome reaches the screen only through
        // rolloverLiveData.
        repository.sendRequest(new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                viewModel.rolloverLiveData.setValue(Resource.success(resp));
            }

            @Override
            public void onError(BaseException e) {
                viewModel.rolloverLiveData.setValue(Resource.failure(e));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(BaseResp resp) {
            }
        });
    }
}
