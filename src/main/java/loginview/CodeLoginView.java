package loginview;

import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp;
import com.huawei.digitalpayment.customer.httplib.response.GetImageVerifyCodeResp;

/**
 * The OTP login screen: also told of config verify and of the image code (captcha) to type.
 */
public interface CodeLoginView extends LoginView {
    void onConfigVerified(ConfigVerifyResp resp);

    void onCaptchaLoaded(GetImageVerifyCodeResp resp);

    /** The image code did not come: the loading sign stops. */
    void hideCaptchaLoading();
}
