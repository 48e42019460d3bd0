package com.huawei.digitalpayment.fuel.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.net.RequestCallback;
import app.paybill.db.FuelQrCodeDatabaseHolder;
import app.resource.Result2;
import app.viewmodel3.QrCodeViewModel;
import app.viewmodel3.RequestRepository;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeEntity;

import fuel.callbacks.FuelQrCodeApplyCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The fuel payment QR codes: the codes applied for (entityList, also named qrCodeEntities), the
 * one shown (entityLiveData, also named currentQrCode), the state checks under way, and the
 * checkout a paid code leads to.
 */
public class FuelPaymentQrCodeViewModel extends BaseViewModel {
    public ArrayList<FuelPaymentQrCodeEntity> qrCodeEntities = new ArrayList<>();

    public final List<FuelPaymentQrCodeEntity> entityList = qrCodeEntities;

    public final MutableLiveData<FuelPaymentQrCodeEntity> entityLiveData = new MutableLiveData<>();

    public final MutableLiveData<FuelPaymentQrCodeEntity> currentQrCode = entityLiveData;

    public final MutableLiveData<BaseResp> checkQrCodeResult = new MutableLiveData<>();

    public final MutableLiveData<CheckoutResp> checkoutResult = new MutableLiveData<>();

    public final QrCodeViewModel qrCodeModel = new QrCodeViewModel();

    /** Code ids whose state check has been sent and not yet answered. */
    public final Set<String> checkingCodeIds = new HashSet<>();

    /** The check of a code is over: it may be sent again. */
    public static void finishQrCodeCheck(FuelPaymentQrCodeViewModel viewModel, String codeId) {
        viewModel.checkingCodeIds.remove(codeId);
    }

    /** A checked code is used up: it leaves the codes stored on the device. */
    @SuppressWarnings("unchecked")
    public static void removeStoredQrCode(String qrCodeId, String codeId) {
        RequestRepository repository = RequestRepository.Holder.instance;
        if (repository.cache != null) {
            for (Object codes : repository.cache.values()) {
                ((List<FuelPaymentQrCodeEntity>) codes).removeIf(code -> codeId.equals(code.getCodeId()));
            }
        }
        FuelQrCodeDatabaseHolder holder = FuelQrCodeDatabaseHolder.instance;
        if (holder != null && holder.database != null) {
            FuelQrCodeDatabaseHolder.ioExecutor.execute(() -> holder.database.qrCodeDao().deleteByCodeId(codeId));
        }
    }

    /**
     * The code to show for phoneNumber: one stored on the device when there is one, else new codes
     * from the gateway's authCode/apply (FuelQrCodeApplyCallback shows the first and stores them).
     */
    @SuppressWarnings("unchecked")
    public final void loadQrCode(String phoneNumber) {
        RequestRepository repository = RequestRepository.Holder.instance;
        List<FuelPaymentQrCodeEntity> stored =
                repository.cache == null ? null : (List<FuelPaymentQrCodeEntity>) repository.cache.get(phoneNumber);
        if (stored != null && !stored.isEmpty()) {
            qrCodeEntities.addAll(stored);
            currentQrCode.setValue(stored.get(0));
            return;
        }
        execute(qrCodeModel.service.applyAuthCode(), new FuelQrCodeApplyCallback(this, phoneNumber));
    }

    /** Checks a code's state: the params go to the gateway's authCode/enable. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void execute(Map params, RequestCallback callback) {
        checkingCodeIds.add(String.valueOf(params.get("codeId")));
        execute(qrCodeModel.service.enableAuthCode(params), callback);
    }

    /** Hands the request's reply, or its error, to callback once it arrives. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void execute(LiveData<? extends Result2> call, RequestCallback callback) {
        call.observeForever(new androidx.lifecycle.Observer<Result2>() {
            @Override
            public void onChanged(Result2 result) {
                if (result instanceof Result2.SuccessResult) {
                    call.removeObserver(this);
                    callback.onSuccess(((Result2.SuccessResult) result).value);
                } else if (result instanceof Result2.ErrorResult) {
                    call.removeObserver(this);
                    callback.onError(((Result2.ErrorResult) result).exception);
                }
            }
        });
    }
}
