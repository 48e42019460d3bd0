/*
 * Registers eleven activity routes of the basicUiModule group into the caller's route table. Most
 * entries carry no parameters. Four of them first build a parameter map: each fills a fresh
 * instance of one of the group's empty HashMap subclasses with parameter names and integer codes.
 * That map is then passed to RouteMeta.build along with the activity class, lowercased path and
 * group name. The balance route is the only one whose activity class comes from a package outside
 * module_basic_ui.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.module_basic_ui.about.AboutActivity;
import com.huawei.digitalpayment.customer.homev6.balance.MyBalanceActivity;
import com.huawei.module_basic_ui.help_feedback.HelpFeedbackActivity;
import com.huawei.module_basic_ui.language.LanguageActivity;
import com.huawei.module_basic_ui.language.LanguageDialogActivity;
import com.huawei.module_basic_ui.share.AppShareActivity;
import com.huawei.module_basic_ui.splash.LauncherActivity;
import com.huawei.module_basic_ui.successpage.CommonFinishSuccessActivity;
import com.huawei.module_basic_ui.successpage.CommonSuccessActivity;
import com.huawei.module_basic_ui.successpage.H5StartPaySuccessActivity;
import com.huawei.module_basic_ui.successpage.qrcode.ResultQrCodeActivity;

import java.util.Map;

public class ARouter$$Group$$basicUiModule implements IRouteGroup {
  /**
   * Each put overwrites any entry already stored under the same key, so calling this twice on one
   * map still leaves the same eleven entries.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key "/basicUiModule/about" keeps its capitals while the metadata holds
    // "/basicuimodule/about" and group "basicuimodule"; every entry here is lowercased the same
    // way.
    atlas.put("/basicUiModule/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/basicuimodule/about", "basicuimodule", null, -1, -2147483648));
    atlas.put("/basicUiModule/balance", RouteMeta.build(RouteType.ACTIVITY, MyBalanceActivity.class, "/basicuimodule/balance", "basicuimodule", null, -1, -2147483648));
    // The chooseLanguage route takes one parameter, "from", recorded with code 8.
    Map<String, Integer> chooseLanguageParams = new ARouter$$Group$$basicUiModule$a();
    chooseLanguageParams.put("from", 8);
    atlas.put("/basicUiModule/chooseLanguage", RouteMeta.build(RouteType.ACTIVITY, LanguageActivity.class, "/basicuimodule/chooselanguage", "basicuimodule", chooseLanguageParams, -1, -2147483648));
    atlas.put("/basicUiModule/chooseLanguageDialog", RouteMeta.build(RouteType.ACTIVITY, LanguageDialogActivity.class, "/basicuimodule/chooselanguagedialog", "basicuimodule", null, -1, -2147483648));
    // The three success routes build maps with identical contents, seven keys each. Each uses its
    // own HashMap subclass ($b, $c, $d), so editing one map leaves the other two unchanged.
    Map<String, Integer> commonFinishSuccessParams = new ARouter$$Group$$basicUiModule$b();
    commonFinishSuccessParams.put("isAsyncTransaction", 0);
    commonFinishSuccessParams.put("buttonText", 8);
    commonFinishSuccessParams.put("amount", 8);
    // extraDisplayItems is the only key with code 11; isAsyncTransaction and updateBalance use 0,
    // and the remaining four keys use 8.
    commonFinishSuccessParams.put("extraDisplayItems", 11);
    commonFinishSuccessParams.put("currency", 8);
    commonFinishSuccessParams.put("updateBalance", 0);
    commonFinishSuccessParams.put("shortCode", 8);
    atlas.put("/basicUiModule/commonFinishSuccess", RouteMeta.build(RouteType.ACTIVITY, CommonFinishSuccessActivity.class, "/basicuimodule/commonfinishsuccess", "basicuimodule", commonFinishSuccessParams, -1, -2147483648));
    Map<String, Integer> commonSuccessParams = new ARouter$$Group$$basicUiModule$c();
    commonSuccessParams.put("isAsyncTransaction", 0);
    commonSuccessParams.put("buttonText", 8);
    commonSuccessParams.put("amount", 8);
    commonSuccessParams.put("extraDisplayItems", 11);
    commonSuccessParams.put("currency", 8);
    commonSuccessParams.put("updateBalance", 0);
    commonSuccessParams.put("shortCode", 8);
    atlas.put("/basicUiModule/commonSuccess", RouteMeta.build(RouteType.ACTIVITY, CommonSuccessActivity.class, "/basicuimodule/commonsuccess", "basicuimodule", commonSuccessParams, -1, -2147483648));
    Map<String, Integer> h5StartPaySuccessParams = new ARouter$$Group$$basicUiModule$d();
    h5StartPaySuccessParams.put("isAsyncTransaction", 0);
    h5StartPaySuccessParams.put("buttonText", 8);
    h5StartPaySuccessParams.put("amount", 8);
    h5StartPaySuccessParams.put("extraDisplayItems", 11);
    h5StartPaySuccessParams.put("currency", 8);
    h5StartPaySuccessParams.put("updateBalance", 0);
    h5StartPaySuccessParams.put("shortCode", 8);
    atlas.put("/basicUiModule/h5StaryPaySuccess", RouteMeta.build(RouteType.ACTIVITY, H5StartPaySuccessActivity.class, "/basicuimodule/h5starypaysuccess", "basicuimodule", h5StartPaySuccessParams, -1, -2147483648));
    atlas.put("/basicUiModule/helpAndFeedback", RouteMeta.build(RouteType.ACTIVITY, HelpFeedbackActivity.class, "/basicuimodule/helpandfeedback", "basicuimodule", null, -1, -2147483648));
    // The launcher, QR result and share routes, like about and the language dialog, pass null
    // instead of a parameter map.
    atlas.put("/basicUiModule/launcher", RouteMeta.build(RouteType.ACTIVITY, LauncherActivity.class, "/basicuimodule/launcher", "basicuimodule", null, -1, -2147483648));
    atlas.put("/basicUiModule/resultQrCode", RouteMeta.build(RouteType.ACTIVITY, ResultQrCodeActivity.class, "/basicuimodule/resultqrcode", "basicuimodule", null, -1, -2147483648));
    atlas.put("/basicUiModule/shareApp", RouteMeta.build(RouteType.ACTIVITY, AppShareActivity.class, "/basicuimodule/shareapp", "basicuimodule", null, -1, -2147483648));
  }
}
