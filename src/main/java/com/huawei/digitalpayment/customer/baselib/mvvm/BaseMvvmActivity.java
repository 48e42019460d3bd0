package com.huawei.digitalpayment.customer.baselib.mvvm;

import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import toast.ToastUtils2;

/**
 * Title activity with the activity-scoped view model of its type argument in viewModel, made
 * before onPreInit. initObserver runs in initView, after the content view is set; the base's own
 * shows the loading dialog while the view model's loading is true (unless isLoadingEnabled says
 * no) and a failed request's description.
 */
public abstract class BaseMvvmActivity<VM extends BaseViewModel> extends BaseTitleActivity {
    public VM viewModel;

    @Override
    @SuppressWarnings("unchecked")
    protected void initViewModel() {
        for (Class<?> type = getClass(); type != null; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == BaseMvvmActivity.class) {
                Class<VM> modelClass = (Class<VM>) ((ParameterizedType) superType).getActualTypeArguments()[0];
                viewModel = new ViewModelProvider(this).get(modelClass);
                return;
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        initTitle();
        initObserver();
    }

    /** Sets the screen's toolbar title. */
    public void initTitle() {
    }

    public void initObserver() {
        viewModel.loading.observe(this, loading -> {
            if (!isLoadingEnabled()) {
                return;
            }
            if (Boolean.TRUE.equals(loading)) {
                DialogManager.showLoading(this);
            } else {
                DialogManager.dismissLoading(this);
            }
        });
        viewModel.errorData.observe(this, BaseMvvmActivity::showError);
    }

    public boolean isLoadingEnabled() {
        return true;
    }

    /** Shows a failed request's description (the server's responseDesc) as a short toast. */
    public static void showError(BaseException exception) {
        if (exception != null) {
            ToastUtils2.show(Toast.LENGTH_SHORT, exception.getResponseDesc());
        }
    }
}
