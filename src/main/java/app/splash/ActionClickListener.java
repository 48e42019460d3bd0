/*
 * Routes clicks from several unrelated screens through one View.OnClickListener. The int kind
 * picks a branch, and target is cast to the screen class that branch expects, so each kind must be
 * paired with the right target or the cast throws ClassCastException. Kinds 0 to 3 have their own
 * branches, and any other value takes the default branch. Branches read and write the target's own
 * fields, such as the package page's search binding, selected operator and adapter, and hand
 * navigation to Router. Kind 0 marks the guide as seen, opens the main route and closes the guide
 * through GuideFinishRunnable.
 */
package app.splash;

import app.router.Router;
import app.analytics.AnalyticsLogger;
import app.util3.PreferenceStore;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ForgotPinPathwaysActivity;
import com.huawei.digitalpayment.customer.viewlib.EnterPinFragment;
import com.huawei.digitalpayment.schedule.activity.AutomaticBuyPackageSelectPageActivity;
import com.huawei.digitalpayment.topup.bean.DataPackGroupsBean;
import com.huawei.digitalpayment.topup.bean.DataPackItemBean;
import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.module_basic_ui.splash.GuideActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.blankj.utilcode.util.CollectionUtils;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick, and therefore which class target must be.
     */
    public final int kind;
    public final Object target;

    /**
     * Arguments come in (target, kind) order, the reverse of the field order.
     */
    public ActionClickListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Every kind other than 0 to 3 lands here and is handled as a back press on the
            // hosting activity of an EnterPinFragment.
            default: {
                ((EnterPinFragment)this.target).getActivity().onBackPressed();
                return;
            }
            case 3: {
                ForgotPinPathwaysActivity activity = (ForgotPinPathwaysActivity)this.target;
                // ACTION_DIAL only pre-fills the dialer, and the user still places the call.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:5550100"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return;
            }
            case 2: {
                AutomaticBuyPackageSelectPageActivity activity = (AutomaticBuyPackageSelectPageActivity)this.target;
                // Blank or whitespace-only input returns before setList, so the list shown earlier
                // stays as it is rather than being reset.
                String keyword = activity.binding.searchInput.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) return;
                // Keep only groups matching the keyword, each with its matching items
                ArrayList filteredGroups = new ArrayList<DataPackGroupsBean>();
                // With no selected operator or no tabs, filteredGroups stays empty, and the
                // adapter below is still given that empty list.
                if (activity.selectedOperator != null && activity.selectedOperator.getPackageTabs() != null) {
                    for (PackageTabsBean packageTabsBean : activity.selectedOperator.getPackageTabs()) {
                        List<DataPackGroupsBean> list = packageTabsBean.getPackageGroups();
                        // Tabs whose group list is null or empty contribute nothing.
                        if (CollectionUtils.isEmpty(list)) continue;
                        for (DataPackGroupsBean dataPackGroupsBean : list) {
                            // A group that passes contain can still end with zero items, since
                            // items are matched separately on their own description below.
                            if (!dataPackGroupsBean.contain(keyword)) continue;
                            // Copies are built so the operator's original groups and item lists
                            // stay unmodified for the next search.
                            DataPackGroupsBean filteredGroup = new DataPackGroupsBean();
                            ArrayList<DataPackItemBean> matchingItems = new ArrayList<DataPackItemBean>();
                            for (DataPackItemBean dataPackItemBean : dataPackGroupsBean.getDataPackList()) {
                                // Both sides are lower-cased with Locale.ROOT, so keyword "4G"
                                // matches an item described as "Daily 4g bundle".
                                if (!dataPackItemBean.getItemDesc().toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) continue;
                                matchingItems.add(dataPackItemBean);
                            }
                            filteredGroup.setGroupName(dataPackGroupsBean.getGroupName());
                            filteredGroup.setOrder(dataPackGroupsBean.getOrder());
                            filteredGroup.setGroupId(dataPackGroupsBean.getGroupId());
                            filteredGroup.setTabId(dataPackGroupsBean.getTabId());
                            filteredGroup.setDataPackList(matchingItems);
                            filteredGroups.add(filteredGroup);
                        }
                    }
                }
                BaseQuickAdapter adapter = activity.adapter;
                // Without an adapter the filtered result is dropped.
                if (adapter == null) return;
                adapter.setList(filteredGroups);
                return;
            }
            case 1: {
                LoginFirstActivity loginFirstActivity = (LoginFirstActivity)this.target;
                Router.navigate(loginFirstActivity, "/loginModule/smsSelfRegister", null, null);
                // The analytics event is logged after the navigation request, not before it.
                AnalyticsLogger.logEvent("Login_Create_New_Account_V1");
                return;
            }
            case 0: {
                GuideActivity guideActivity = (GuideActivity)this.target;
                // The splash observer reads is_first_login with a default of true to decide
                // whether to show the guide, so clearing it here skips the guide on later
                // launches.
                PreferenceStore.getInstance("").putBoolean("is_first_login", false);
                Router.navigate(guideActivity, "/mainModule/main", null, null);
                // The guide is finished 50 ms later on the main thread, after the main route has
                // been requested.
                ThreadUtils.runOnUiThreadDelayed(new GuideFinishRunnable(guideActivity), 50L);
            }
        }
    }
}
