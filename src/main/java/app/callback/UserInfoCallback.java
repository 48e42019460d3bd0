/*
 * Profile task that publishes a successful result, cast to UserBean, on the view model's user info
 * live data; a result of any other type fails the cast.
 */
package app.callback;

import app.home3.UserProfileTask;

import com.huawei.digitalpayment.customer.homev6.model.UserBean;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;

public final class UserInfoCallback extends UserProfileTask {
    public final HomeViewModel viewModel;
    public UserInfoCallback(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object o) {
        viewModel.userInfoLiveData.setValue((UserBean) o);
    }

}
