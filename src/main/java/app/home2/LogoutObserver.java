package app.home2;

import androidx.lifecycle.Observer;

import com.huawei.astp.garsarex.ui.ServiceLocator;
import com.huawei.ethiopia.component.service.LoginModuleService;

public final class LogoutObserver implements Observer {

    @Override
    public final void onChanged(Object obj) {
        // Unboxing fails on a null value; only true triggers logout, and false does nothing.
        boolean isLogout = (Boolean) obj;
        if (isLogout) {
            ((LoginModuleService) ServiceLocator.getService(LoginModuleService.class)).logout();
        }
    }
}
