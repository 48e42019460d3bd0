/*
 * Observes a Boolean logout signal and, when it is true, asks the login module service looked up
 * through ARouter to log out.
 */
package app.home2;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.ethiopia.component.service.LoginModuleService;

public final class LogoutObserver implements Observer {

    @Override
    public final void onChanged(Object value) {
        // A null value fails this unboxing with a NullPointerException.
        boolean isLogout = (Boolean) value;
        if (isLogout) {
            ARouter.getInstance().navigation(LoginModuleService.class).logout();
        }
    }
}
