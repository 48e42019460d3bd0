/*
 * Handles taps on home screen function tiles. A tile with no child menus runs its action at once.
 * A tile with children opens a dropdown popup of them below the tapped view. Running an action may
 * add inviter details for one execute target, rewrites one route name and navigates with the
 * tile's params packed into a Bundle. It then reports the click, unless in guest mode, and logs an
 * analytics event.
 */
package app.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.router.Router;
import app.security.UserCache;

import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.digitalpayment.customer.bean.homeconfig.Customer;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.homev6.pop.HomeMenuPopup;

import report.ReportTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HomeFunctionClickHelper {
    public static void onFunctionClick(View view, HomeFunction func) {
        List<HomeFunction> children = func.getChildMenus();
        if (children == null || children.isEmpty()) {
            executeFunction(func);
            return;
        }

        // The popup is attached to the current top activity. The click is reported before the
        // popup opens, and it is not reported in guest mode.
        HomeMenuPopup popup = new HomeMenuPopup(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), children);
        List<String> reportParams = func.getReportParams();
        if (!HomeCacheUtils.isGuestMode()) {
            ReportViewModel reportViewModel = ReportTracker.viewModel;
            ReportTracker.Holder.INSTANCE.reportColumns("click_Lv1HomePg_specific_app", reportParams);
        }
        popup.showAsDropDown(view);
    }

    /**
     * Reporting and the analytics event run even when execute is empty and no navigation happens.
     */
    public static void executeFunction(HomeFunction func) {
        // For this one target, the cached customer's identity id and nickname are added as inviter
        // params. The map is stored back so the Bundle below includes them.
        if ("merchant://10000000013".equals(func.getExecute())) {
            Customer customer = UserCache.getCustomer();
            Map<String, String> params = func.getParams();
            if (params == null) {
                params = new HashMap<>();
            }
            params.put("inviterId", customer.getIdentityId());
            params.put("inviterName", customer.getNickName());
            func.setParams(params);
        }

        if (!TextUtils.isEmpty(func.getExecute())) {
            // setExecute changes the function object itself, so later taps on the same object
            // already see the rewritten route.
            if (func.getExecute().contains("financialServiceCBE")) {
                func.setExecute(func.getExecute().replace("financialServiceCBE", "financialService"));
            }

            Bundle bundle = new Bundle();
            // Both funId and funcName carry the function name.
            bundle.putString("funId", func.getFuncName());
            bundle.putString("funcName", func.getFuncName());
            bundle.putString("icon", func.getIcon());

            Map<String, String> params = func.getParams();
            if (params != null) {
                // Params are copied after the fixed entries, so a param named funId, funcName or
                // icon replaces the fixed value.
                for (String key : params.keySet()) {
                    bundle.putString(key, params.get(key));
                }
            }

            Router.navigate(null, func.getExecute(), bundle, null);
        }

        List<String> reportParams = func.getReportParams();
        if (!HomeCacheUtils.isGuestMode()) {
            ReportViewModel reportViewModel = ReportTracker.viewModel;
            ReportTracker.Holder.INSTANCE.reportColumns("click_Lv1HomePg_specific_app", reportParams);
        }
        AnalyticsLogger.logEvent(func.getReportTag());
    }
}
