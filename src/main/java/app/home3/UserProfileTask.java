/*
 * Loads the current user's profile on a background thread: the user value from LoginModuleService
 * is parsed as JSON into a UserBean, then the profile route from reference data and the fixed
 * photo profile path are set on it.
 */
package app.home3;

import logging.Logger;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util3.JsonParser;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.homev6.model.UserBean;
import com.huawei.ethiopia.component.service.LoginModuleService;


/**
 * 用户信息数据加载
 */
public abstract class UserProfileTask extends ThreadUtils.SimpleTask {
    @Override
    public Object doInBackground() throws Throwable {
        UserBean profile;
        try {
            ARouter.getInstance();
            LoginModuleService loginService = ARouter.getInstance().navigation(LoginModuleService.class);
            // When this is empty, the bean stays empty but still gets both paths set below.
            String user = loginService.getCurrentUserName();
            profile = new UserBean();
            if (!TextUtils.isEmpty(user)) {
                profile = JsonParser.fromJson(user, UserBean.class);
                // A JSON value that parses to null is replaced by an empty bean so the setters
                // below have a target.
                if (profile == null) {
                    profile = new UserBean();
                }
            }
            // Falls back to the built-in profile management route when reference data has no
            // "profileUrl" entry.
            String profileUrl = BasicConfig.getInstance().getReferenceDataValueByKey("profileUrl", "easier://app/pages/my/profileManagement/profileManagement/profileManagement");
            profile.setExecute(profileUrl);
            profile.setPhotoProfile("/profileModule/photoProfile");
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
            // After an exception the bean has no execute or photoProfile set.
            profile = new UserBean();
        }
        // Never null: every path ends with a UserBean.
        return profile;
    }
}
