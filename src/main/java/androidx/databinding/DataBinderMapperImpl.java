package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads. The app module's mapper names those of the other
 * modules; each module is named here too, by package, and its DataBinderMapperImpl is loaded by
 * name the first time a layout is not found, so that the modules whose mappers are in the build
 * bind while the app module's mapper waits for the others.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.huawei.payment");
        addMapper("com.huawei.bank");
        addMapper("com.huawei.biometric");
        addMapper("com.huawei.common");
        addMapper("com.huawei.customer.digitalpayment.miniapp.garsarex");
        addMapper("com.huawei.digitalpayment.customer.baselib");
        addMapper("com.huawei.digitalpayment.customer.homev6");
        addMapper("com.huawei.digitalpayment.customer.login_module");
        addMapper("com.huawei.digitalpayment.topup");
        addMapper("com.huawei.ethiopia.allmodule");
        addMapper("com.huawei.ethiopia.ethiopialib");
        addMapper("com.huawei.ethiopia.finance");
        addMapper("com.huawei.ethiopia.maplib");
        addMapper("com.huawei.kbz.base");
        addMapper("com.huawei.kbz.chat");
        addMapper("com.huawei.kbz.resource");
        addMapper("com.huawei.module_basic_ui");
        addMapper("com.huawei.module_cash");
        addMapper("com.huawei.module_checkout");
        addMapper("com.huawei.payment.mvvm");
        addMapper("com.huawei.qrcode");
        addMapper("com.huawei.requestmoney");
        addMapper("com.huawei.webview");
    }
}
