/*
 * Registers the login group's routes into the router's path-keyed table in one call, mapping each
 * camel-case key to a class with the group name loginmodule. Twenty-seven entries cover
 * activation, PIN and biometric login, registration, PIN reset and level upgrade screens, plus a
 * single provider. The method returns nothing and keeps no state. Several classes sit behind more
 * than one path, so changing such a class changes every path that leads to it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.digitalpayment.customer.login_module.LoginModuleServiceIml;
import com.huawei.digitalpayment.customer.login_module.activation.AccountActiveActivity;
import com.huawei.digitalpayment.customer.login_module.activation.SetEncryptedProblemActivity;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricSwitchActivity;
import com.huawei.digitalpayment.customer.login_module.biometric.OpenBiometricLoginIdentifyPinActivity;
import com.huawei.digitalpayment.customer.login_module.login.BiometricLoginActivity;
import com.huawei.digitalpayment.customer.login_module.login.CodeOfLoginActivity;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.digitalpayment.customer.login_module.login.NewDeviceVerifyOtpActivity;
import com.huawei.digitalpayment.customer.login_module.login.PinOfLoginActivity;
import com.huawei.digitalpayment.customer.login_module.modifypin.ModifyPinActivity;
import com.huawei.digitalpayment.customer.login_module.register.CodeOfRegisterActivity;
import com.huawei.digitalpayment.customer.login_module.register.InformationOfRegisterActivity;
import com.huawei.digitalpayment.customer.login_module.register.RegisterReviewActivity;
import com.huawei.digitalpayment.customer.login_module.register.RegisterSelectActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.AnswerOtherQuestionActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ForgotPinPathwaysActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinCommitActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinNoPhneActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinOtpActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinSecretActivity;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeSelectActivity;

import java.util.Map;

/**
 * Holds no fields. Each loadInto call rebuilds every params map and, under Map.put, replaces any
 * entries already stored under the same keys.
 */
public class ARouter$$Group$$loginModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // AccountActiveActivity is reached both from this key and from /loginModule/setPin, and both
    // pass null extras. Removing one path leaves the other still routing to the same class.
    atlas.put("/loginModule/activeConsumer", RouteMeta.build(RouteType.ACTIVITY, AccountActiveActivity.class, "/loginmodule/activeconsumer", "loginmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/loginModule/answerOtherQuestion", RouteMeta.build(RouteType.ACTIVITY, AnswerOtherQuestionActivity.class, "/loginmodule/answerotherquestion", "loginmodule", null, -1, Integer.MIN_VALUE));
    // biometricLogin and biometricSwitch resolve to different classes in different packages, even
    // though their keys sit side by side.
    atlas.put("/loginModule/biometricLogin", RouteMeta.build(RouteType.ACTIVITY, BiometricLoginActivity.class, "/loginmodule/biometriclogin", "loginmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/loginModule/biometricSwitch", RouteMeta.build(RouteType.ACTIVITY, BiometricSwitchActivity.class, "/loginmodule/biometricswitch", "loginmodule", null, -1, Integer.MIN_VALUE));
    // Only changePin, setEncryptedProblem, smsLogin, upgradeLevel and upgradeLevelNormal declare typed extras. Every
    // other login route passes null.
    atlas.put("/loginModule/changePin", RouteMeta.build(RouteType.ACTIVITY, ModifyPinActivity.class, "/loginmodule/changepin", "loginmodule", new ChangePinParams(), -1, Integer.MIN_VALUE));
    // forgetPin and resetPin further down both resolve to ResetPinOtpActivity with no typed
    // extras, so either key reaches the same screen.
    atlas.put("/loginModule/forgetPin", RouteMeta.build(RouteType.ACTIVITY, ResetPinOtpActivity.class, "/loginmodule/forgetpin", "loginmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/loginModule/forgotPinPathways", RouteMeta.build(RouteType.ACTIVITY, ForgotPinPathwaysActivity.class, "/loginmodule/forgotpinpathways", "loginmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/loginModule/login", RouteMeta.build(RouteType.ACTIVITY, LoginFirstActivity.class, "/loginmodule/login", "loginmodule", null, -1, Integer.MIN_VALUE));
    // This is the only provider in the group: the router resolves it to a LoginModuleServiceIml
    // instance instead of starting a screen.
    atlas.put("/loginModule/loginModuleService", RouteMeta.build(RouteType.PROVIDER, LoginModuleServiceIml.class, "/loginmodule/loginmoduleservice", "loginmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/loginModule/newDevice", RouteMeta.build(RouteType.ACTIVITY, NewDeviceVerifyOtpActivity.class, "/loginmodule/newdevice", "loginmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/loginModule/openBiometricIdentifyPin", RouteMeta.build(RouteType.ACTIVITY, OpenBiometricLoginIdentifyPinActivity.class, "/loginmodule/openbiometricidentifypin", "loginmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/loginModule/pinLogin", RouteMeta.build(RouteType.ACTIVITY, PinOfLoginActivity.class, "/loginmodule/pinlogin", "loginmodule", null, -1, Integer.MIN_VALUE));
    // quickRegister, registerInfoInput, review and smsSelfRegister each map to a distinct class
    // and declare no extras.
    atlas.put("/loginModule/quickRegister", RouteMeta.build(RouteType.ACTIVITY, CodeOfRegisterActivity.class, "/loginmodule/quickregister", "loginmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/loginModule/registerInfoInput", RouteMeta.build(RouteType.ACTIVITY, InformationOfRegisterActivity.class, "/loginmodule/registerinfoinput", "loginmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/loginModule/resetPin", RouteMeta.build(RouteType.ACTIVITY, ResetPinOtpActivity.class, "/loginmodule/resetpin", "loginmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/loginModule/resetPinCommit", RouteMeta.build(RouteType.ACTIVITY, ResetPinCommitActivity.class, "/loginmodule/resetpincommit", "loginmodule", null, -1, Integer.MIN_VALUE));
    // This key is lowercase after the group prefix (resetpinnophone), so a lookup must use that
    // exact spelling; the camel-case form used by its neighbours would not match.
    atlas.put("/loginModule/resetpinnophone", RouteMeta.build(RouteType.ACTIVITY, ResetPinNoPhneActivity.class, "/loginmodule/resetpinnophone", "loginmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/loginModule/review", RouteMeta.build(RouteType.ACTIVITY, RegisterReviewActivity.class, "/loginmodule/review", "loginmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/loginModule/setEncryptedProblem", RouteMeta.build(RouteType.ACTIVITY, SetEncryptedProblemActivity.class, "/loginmodule/setencryptedproblem", "loginmodule", new SetEncryptedProblemParams(), -1, Integer.MIN_VALUE));
    atlas.put("/loginModule/setPin", RouteMeta.build(RouteType.ACTIVITY, AccountActiveActivity.class, "/loginmodule/setpin", "loginmodule", null, -1, Integer.MIN_VALUE));
    // smsLogin declares weatherSupportPinLogin with code 8, the same code that bankCode and
    // orderId use in other groups.
    atlas.put("/loginModule/smsLogin", RouteMeta.build(RouteType.ACTIVITY, CodeOfLoginActivity.class, "/loginmodule/smslogin", "loginmodule", new SmsLoginParams(), -1, Integer.MIN_VALUE));
    atlas.put("/loginModule/smsSelfRegister", RouteMeta.build(RouteType.ACTIVITY, RegisterSelectActivity.class, "/loginmodule/smsselfregister", "loginmodule", null, -1, Integer.MIN_VALUE));
    // upgradeLevel and upgradeLevelNormal lead to different classes, yet each declares the single
    // key isBind with code 0 through its own params class.
    atlas.put("/loginModule/upgradeLevel", RouteMeta.build(RouteType.ACTIVITY, UpgradeSelectActivity.class, "/loginmodule/upgradelevel", "loginmodule", new UpgradeLevelParams(), -1, Integer.MIN_VALUE));
    atlas.put("/loginModule/upgradeLevelNormal", RouteMeta.build(RouteType.ACTIVITY, UpgradeActivity.class, "/loginmodule/upgradelevelnormal", "loginmodule", new UpgradeLevelNormalParams(), -1, Integer.MIN_VALUE));
    // verifyEncryptedProblem and answerQAPage below share ResetPinSecretActivity and both pass
    // null, so neither path types any extras.
    atlas.put("/loginModule/verifyEncryptedProblem", RouteMeta.build(RouteType.ACTIVITY, ResetPinSecretActivity.class, "/loginmodule/verifyencryptedproblem", "loginmodule", null, -1, Integer.MIN_VALUE));
    // This entry sits after the alphabetical run of keys. Order has no effect here, because each
    // put is keyed by path and no key in the group repeats.
    atlas.put("/loginModule/answerQAPage", RouteMeta.build(RouteType.ACTIVITY, ResetPinSecretActivity.class, "/loginmodule/answerqapage", "loginmodule", null, -1, Integer.MIN_VALUE));
  }
}
