package app.api;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.bean.TransactionRecordsBean;
import com.huawei.digitalpayment.customer.httplib.request.AppNotificationRequest;
import com.huawei.digitalpayment.customer.httplib.request.BasicConfigRequest;
import com.huawei.digitalpayment.customer.httplib.request.BatchCheckoutRequest;
import com.huawei.digitalpayment.customer.httplib.request.BatchPayOrderRequest;
import com.huawei.digitalpayment.customer.httplib.request.DataDictRequest;
import com.huawei.digitalpayment.customer.httplib.request.H5CheckoutRequest;
import com.huawei.digitalpayment.customer.httplib.request.ScanQrRequest;
import com.huawei.digitalpayment.customer.httplib.request.TopicNotificationRequest;
import com.huawei.digitalpayment.customer.httplib.request.TransactionRecordRequest;
import com.huawei.digitalpayment.customer.httplib.request.TransactionSearchBean;
import com.huawei.digitalpayment.customer.httplib.request.TransferRequest;
import com.huawei.digitalpayment.customer.httplib.response.AppNotificationResp;
import com.huawei.digitalpayment.customer.httplib.response.ApplyQrCodeResp;
import com.huawei.digitalpayment.customer.httplib.response.AsyncRegisterWithKycResp;
import com.huawei.digitalpayment.customer.httplib.response.AuthSensitiveResp;
import com.huawei.digitalpayment.customer.httplib.response.BankCardsResp;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;
import com.huawei.digitalpayment.customer.httplib.response.BatchCheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.BatchPayOrderResp;
import com.huawei.digitalpayment.customer.httplib.response.BatchQueryCheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.ChangeProfileResp;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp;
import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;
import com.huawei.digitalpayment.customer.httplib.response.EncryptProblemList;
import com.huawei.digitalpayment.customer.httplib.response.GetH5AccessTokenResp;
import com.huawei.digitalpayment.customer.httplib.response.GetImageVerifyCodeResp;
import com.huawei.digitalpayment.customer.httplib.response.GetQrCodeResp;
import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.digitalpayment.customer.httplib.response.GetSmsForResetPin;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.httplib.response.NationalAuthUrlResp;
import com.huawei.digitalpayment.customer.httplib.response.QetCustomerKycFromCrmResp;
import com.huawei.digitalpayment.customer.httplib.response.QueryBalanceResp;
import com.huawei.digitalpayment.customer.httplib.response.QueryLoginTypeForRegisterResp;
import com.huawei.digitalpayment.customer.httplib.response.QueryRegisterTagInfoResp;
import com.huawei.digitalpayment.customer.httplib.response.RecentTransfersResp;
import com.huawei.digitalpayment.customer.httplib.response.RegisterVerifySmsResp;
import com.huawei.digitalpayment.customer.httplib.response.ScanQrResp;
import com.huawei.digitalpayment.customer.httplib.response.TransRecordDetailResponse;
import com.huawei.digitalpayment.customer.httplib.response.TransactionMonthStatGraphResp;
import com.huawei.digitalpayment.customer.httplib.response.TransactionRecordResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.customer.httplib.response.UpgradeRep;
import com.huawei.digitalpayment.customer.httplib.response.UploadResp;
import com.huawei.digitalpayment.customer.httplib.response.VehicleResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyBankAccountResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyResetPinSmsResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifySecurityQuestionResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyTransCredentialResp;
import com.huawei.digitalpayment.customer.httplib.response.VersionVerifyResp;

import app.resource.Result2;

import ic.j_2;
import ic.o_2;
import ic.s_2;

import java.util.Map;

import x9.h;

/**
 * Every path is relative and resolves under the base URL from ApiClient.createService. Some paths
 * back more than one method, differing in argument type or in returning h or LiveData, so changing
 * a path means changing every method that shares it.
 */
public interface ApiService {

    @o_2("v1/ethiopia/queryTransactionMonthStatGraph")
    h<TransactionMonthStatGraphResp> queryTransactionMonthStatGraph();

    /**
     * LoginResp is shared with login, pinLogin, autoLogin, changeLanguage, activateSmsCodeVerify,
     * identityVerifyByOtp and activateConsumer; a change to that class affects all of them.
     */
    @o_2("v1/biometricLogin")
    h<LoginResp> biometricLogin(@ic.a_2 Map<String, Object> param);

    // 查询余额
    @o_2("v1/queryBalance")
    h<QueryBalanceResp> queryBalance();

    /**
     * getNationalUserInfo parses into the same QetCustomerKycFromCrmResp, so the class has to fit
     * both endpoints.
     */
    @o_2("v1/ethiopia/getCustomerKycFromCRM")
    h<QetCustomerKycFromCrmResp> getCustomerKycFromCrm(@ic.a_2 Map<String, Object> param);

    // 查询客户 L3 KYC 升级列表
    @o_2("v1/ethiopia/queryCustomerL3KYCList")
    h<UpgradeRep> queryCustomerL3KycList(@ic.a_2 Map<String, Object> param);

    // 验证银行卡
    @o_2("v1/verifyBankCard")
    h<VerifyBankAccountResp> verifyBankCard(@ic.a_2 Map<String, String> param);

    // 申请提现凭证
    @o_2("v1/applyWithdrawalVoucher")
    h<VerifyNumberResp> applyWithdrawalVoucher(@ic.a_2 Map<String, String> param);

    // 开启生物识别登录
    @o_2("v1/openBiometricLogin")
    h<BaseResp> openBiometricLogin(@ic.a_2 Map<String, Object> param);

    // 查询用户已绑定的银行卡数据
    @o_2("v1/getBankCards")
    h<BankCardsResp> getBankCards();

    // 查询汽车信息
    @o_2("v1/ethiopia/queryCarInformationById")
    LiveData<Result2<VehicleResp>> queryCarInformationById();

    // 通过国民身份证号发送 OTP
    @o_2("v1/ethiopia/sendOtpByNationalId")
    h<QueryLoginTypeForRegisterResp> sendOtpByNationalId(@ic.a_2 Map<String, String> param);

    @o_2("v1/ethiopia/batchTransfer/queryCheckout")
    LiveData<Result2<BatchQueryCheckoutResp>> queryBatchCheckout(@ic.a_2 Map<String, String> params);

    @o_2("v1/ethiopia/getNationalUserInfo")
    h<QetCustomerKycFromCrmResp> getNationalUserInfo(@ic.a_2 Map<String, String> param);

    @o_2("v1/ethiopia/getNationalAuthUrl")
    h<NationalAuthUrlResp> getNationalAuthUrl(@ic.a_2 Map<String, String> param);

    /**
     * v1/h5Checkout also backs h5CheckoutMap, which takes Object values, and h5CheckoutByRequest,
     * which takes H5CheckoutRequest and returns h.
     */
    @o_2("v1/h5Checkout")
    LiveData<Result2<CheckoutResp>> h5Checkout(@ic.a_2 Map<String, String> param);

    @o_2("v1/ethiopia/queryTransactionStatDataDetail")
    h<TransactionRecordsBean> queryTransactionStatDataDetail(@ic.a_2 TransactionSearchBean param);

    @o_2("v1/ethiopia/activateSmsCodeVerify")
    h<LoginResp> activateSmsCodeVerify(@ic.a_2 Map<String, String> param);

    /**
     * tradeType is the whole segment after v1/. For example, "p2pTransfer" targets v1/p2pTransfer,
     * the path p2pTransfer() uses, but this method takes a TransferRequest and returns h.
     */
    @o_2("v1/{tradeType}")
    h<TransferResp> performTrade(
            @s_2("tradeType") String tradeType,
            @ic.a_2 TransferRequest commitJson);

    // 注册（本国）
    @o_2("v1/ethiopia/registerWithKycByNational")
    h<AsyncRegisterWithKycResp> registerWithKycByNational(@ic.a_2 Map<String, Object> param);

    @o_2("v1/ethiopia/real-name/queryRegisterTagInfo")
    h<QueryRegisterTagInfoResp> queryRegisterTagInfo(@ic.a_2 Map<String, Object> param);

    /**
     * smsCodeType is appended straight after "send" with no separator. For example, "NewDeviceSms"
     * gives v1/sendNewDeviceSms, the path sendNewDeviceSms() uses, so the value must carry its own
     * capital letter.
     */
    @o_2("v1/send{smsCodeType}")
    h<BaseResp> sendSmsCode(
            @s_2("smsCodeType") String smsCodeType,
            @ic.a_2 Map<String, String> requestMap);

    // 修改 pin 码
    @o_2("v1/changePin")
    h<BaseResp> changePin(@ic.a_2 Map<String, String> param);

    // 修改语言
    @o_2("v1/ethiopia/changeLanguage")
    h<LoginResp> changeLanguage(@ic.a_2 Map<String, String> param);

    @o_2("v1/ethiopia/subscribeConsumerOD")
    LiveData<Result2<Object>> subscribeConsumerOd(@ic.a_2 Map<String, Object> param);

    /**
     * basicConfigLive, basicConfigSync and basicConfigArrays all target v1/basicConfig. They
     * differ only in argument type and return style.
     */
    @o_2("v1/basicConfig")
    LiveData<Result2<BasicConfigResp>> basicConfigLive(@ic.a_2 BasicConfigRequest param);

    // 修改 Ethiopia pin 码
    @o_2("v1/ethiopia/changePin")
    h<BaseResp> changePinEthiopia(@ic.a_2 Map<String, String> param);

    @o_2("v1/ethiopia/batchTransfer/payOrder")
    LiveData<Result2<BatchPayOrderResp>> payOrderBatch(
            @ic.a_2 BatchPayOrderRequest commitJson);

    // 注册
    @o_2("v1/registerWithKyc")
    h<BaseResp> registerWithKyc(@ic.a_2 Map<String, String> param);

    @o_2("v1/ethiopia/verifyResetPinSms")
    h<VerifyResetPinSmsResp> verifyResetPinSms(@ic.a_2 Map<String, String> param);

    /**
     * The reset flow uses three paths under v1/ethiopia: sendResetPinSms, then verifyResetPinSms,
     * then resetPin.
     */
    @o_2("v1/ethiopia/sendResetPinSms")
    h<GetSmsForResetPin> sendResetPinSms(@ic.a_2 Map<String, String> param);

    @o_2("v1/ethiopia/deleteCarInformation")
    LiveData<Result2<BaseResp>> deleteCarInformation(@ic.a_2 Map<String, String> param);

    @o_2("v1/h5Checkout")
    LiveData<Result2<CheckoutResp>> h5CheckoutMap(@ic.a_2 Map<String, Object> param);

    // 登录
    @o_2("v1/login")
    h<LoginResp> login(@ic.a_2 Map<String, String> requestMap);

    // 注册短信验证码校验
    @o_2("v1/ethiopia/registerSmsCodeVerify")
    h<RegisterVerifySmsResp> registerSmsCodeVerify(@ic.a_2 Map<String, String> param);

    /**
     * This differs from registerWithKyc by the ethiopia prefix and returns
     * AsyncRegisterWithKycResp, as registerWithKycByNational does, rather than BaseResp.
     */
    @o_2("v1/ethiopia/registerWithKyc")
    h<AsyncRegisterWithKycResp> registerWithKycEthiopia(@ic.a_2 Map<String, Object> param);

    // 现金提取（异步）
    @o_2("v1/cashOut")
    LiveData<Result2<TransferResp>> cashOut(@ic.a_2 Map<String, String> requestMap);

    // 查询 topic 消息
    @o_2("v1/ethiopia/queryTopicNotification")
    h<AppNotificationResp> queryTopicNotification(@ic.a_2 TopicNotificationRequest param);

    // 解绑银行卡
    @o_2("v1/unLinkBankCard")
    h<BaseResp> unLinkBankCard(@ic.a_2 Map<String, String> param);

    // 交易退款
    @o_2("v1/transRefund")
    h<BaseResp> transRefund(@ic.a_2 Map<String, String> param);

    @o_2("v1/changeProfile")
    h<ChangeProfileResp> changeProfile(@ic.a_2 Map<String, String> requestMap);

    @o_2("v1/queryTransList")
    h<TransactionRecordResp> queryTransList(@ic.a_2 TransactionRecordRequest param);

    // 版本更新
    @o_2("v1/versionVerify")
    h<VersionVerifyResp> versionVerify();

    // 查询二维码列表
    @o_2("v1/getQrCodeList")
    h<GetQrCodeResp> getQrCodeList(@ic.a_2 Map<String, String> param);

    // H5 收银台下单
    @o_2("v1/h5Checkout")
    h<CheckoutResp> h5CheckoutByRequest(@ic.a_2 H5CheckoutRequest param);

    // 交易详情查询
    @o_2("v1/queryTransDetails")
    h<TransRecordDetailResponse> queryTransDetails(@ic.a_2 Map<String, String> param);

    @o_2("v1/ethiopia/verifyTransCredential")
    h<VerifyTransCredentialResp> verifyTransCredential(@ic.a_2 Map<String, String> params);

    // 关联银行卡
    @o_2("v1/linkBankCard")
    h<VerifyBankAccountResp> linkBankCard(@ic.a_2 Map<String, String> param);

    @o_2("v1/ethiopia/authCode/enable")
    LiveData<Result2<BaseResp>> enableAuthCode(@ic.a_2 Map<String, String> param);

    // 验证接口配置信息
    @o_2("v1/configVerify")
    LiveData<Result2<ConfigVerifyResp>> configVerifyLive(@ic.a_2 Map<String, String> param);

    @o_2("v1/ethiopia/updateCustomerLevel")
    h<BaseResp> updateCustomerLevel(@ic.a_2 Map<String, Object> param);

    /**
     * The path keeps upper-case P2P; only the Java name uses P2p.
     */
    @o_2("v1/verifyP2PTransfer")
    LiveData<Result2<VerifyNumberResp>> verifyP2pTransfer(@ic.a_2 Map<String, String> param);

    @o_2("v1/ethiopia/identityVerifyByOtp")
    h<LoginResp> identityVerifyByOtp(@ic.a_2 Map<String, String> param);

    @o_2("v1/scanQrCode")
    h<ScanQrResp> scanQrCode(@ic.a_2 ScanQrRequest param);

    @o_2("v1/customerBuyGoods")
    LiveData<Result2<TransferResp>> customerBuyGoods(@ic.a_2 Map<String, String> param);

    /**
     * This is separate from authSensitiveOperation, which uses v1/authSensitiveOperation without
     * the ethiopia prefix and returns BaseResp.
     */
    @o_2("v1/ethiopia/authSensitiveOperationToken")
    h<AuthSensitiveResp> authSensitiveOperationToken(@ic.a_2 Map<String, String> param);

    @o_2("v1/queryAppNotificationList")
    h<AppNotificationResp> queryAppNotificationList(@ic.a_2 AppNotificationRequest param);

    @o_2("v1/pin/login")
    h<LoginResp> pinLogin(@ic.a_2 Map<String, String> param);

    // 插入汽车信息
    @o_2("v1/ethiopia/insertCarInformation")
    LiveData<Result2<BaseResp>> insertCarInformation(@ic.a_2 Map<String, String> param);

    // 字典表
    @o_2("v1/queryDataDict")
    h<DataDictResp> queryDataDict(@ic.a_2 DataDictRequest param);

    @o_2("v1/ethiopia/getSecurityQuestion")
    h<GetSecurityQuestionResp> getSecurityQuestion(@ic.a_2 Map<String, String> param);

    @o_2("v1/shareAppLink")
    h<RecentTransfersResp> shareAppLink(@ic.a_2 Map<String, String> params);

    // 更新汽车信息
    @o_2("v1/ethiopia/updateCarInformation")
    LiveData<Result2<BaseResp>> updateCarInformation(@ic.a_2 Map<String, String> param);

    // P2P 转账
    @o_2("v1/p2pTransfer")
    LiveData<Result2<TransferResp>> p2pTransfer(@ic.a_2 Map<String, String> requestMap);

    // 激活用户
    @o_2("v1/ethiopia/activateConsumer")
    h<LoginResp> activateConsumer(@ic.a_2 Map<String, Object> param);

    @o_2("v1/ethiopia/querySysSecurityQuestionList")
    h<EncryptProblemList> querySysSecurityQuestionList();

    /**
     * This is one of three calls under v1/ethiopia/batchTransfer/, with queryBatchCheckout and
     * payOrderBatch, and all three return LiveData.
     */
    @o_2("v1/ethiopia/batchTransfer/checkout")
    LiveData<Result2<BatchCheckoutResp>> checkoutBatch(
            @ic.a_2 BatchCheckoutRequest record);

    @o_2("v1/ethiopia/sendNewDeviceSms")
    h<BaseResp> sendNewDeviceSms(@ic.a_2 Map<String, String> params);

    // 图片验证码
    @o_2("v1/captcha")
    h<GetImageVerifyCodeResp> getImageVerifyCode(@ic.a_2 Map<String, String> param);

    /**
     * QueryLoginTypeForRegisterResp is also the response type of sendOtpByNationalId.
     */
    @o_2("v1/ethiopia/queryLoginTypeForRegister")
    h<QueryLoginTypeForRegisterResp> queryLoginTypeForRegister(@ic.a_2 Map<String, String> param);

    // 获取 H5 访问令牌
    @o_2("v1/h5GetAccessToken")
    h<GetH5AccessTokenResp> getH5AccessToken(@ic.a_2 Map<String, String> param);

    @o_2("v1/ethiopia/verifySecurityQuestion")
    h<VerifySecurityQuestionResp> verifySecurityQuestion(@ic.a_2 Map<String, String> param);

    @o_2("v1/setQuestionAnswer")
    h<BaseResp> setQuestionAnswer(@ic.a_2 Map<String, Object> param);

    /**
     * v1/h5PayOrder also backs h5PayOrderByRequest, which takes a TransferRequest and returns h
     * instead of LiveData.
     */
    @o_2("v1/h5PayOrder")
    LiveData<Result2<TransferResp>> h5PayOrderLive(@ic.a_2 Map<String, String> requestMap);

    /**
     * tradeType is appended after "verify". For example, "CashOut" gives v1/verifyCashOut, as
     * verifyCashOut() uses, and "P2PTransfer" gives v1/verifyP2PTransfer, as verifyP2pTransfer()
     * uses. Letter case must match exactly.
     */
    @o_2("v1/verify{tradeType}")
    h<VerifyNumberResp> verifyByType(@s_2("tradeType") String tradeType,
            @ic.a_2 Map<String, String> requestMap);

    @o_2("v1/avatar/upload")
    h<UploadResp> uploadAvatar(@ic.a_2 Map<String, String> param);

    /**
     * The caller supplies the whole relative path. encoded = true marks the value as already
     * encoded, so it may hold slashes and must not be encoded again. The reply stays a raw
     * JsonObject for the caller to read.
     */
    @o_2("{path}")
    h<JsonObject> postToPath(
            @s_2(encoded = true, value = "path") String path,
            @ic.a_2 Map<String, Object> params,
            @j_2 Map<String, Object> dynamicParams);

    @o_2("v1/autoLogin")
    h<LoginResp> autoLogin(@ic.a_2 Map<String, String> params);

    @o_2("v1/ethiopia/resetPin")
    h<BaseResp> resetPin(@ic.a_2 Map<String, String> param);

    // 授权敏感信息操作
    @o_2("v1/authSensitiveOperation")
    h<BaseResp> authSensitiveOperation(@ic.a_2 Map<String, String> params);

    // 删除最近转账记录
    @o_2("v1/ethiopia/deleteRecentTransfer")
    LiveData<Result2<BaseResp>> deleteRecentTransfer(@ic.a_2 Map<String, String> param);

    @o_2("v1/verifyCashOut")
    h<VerifyNumberResp> verifyCashOut(@ic.a_2 Map<String, String> param);

    // 校验接口配置信息
    @o_2("v1/configVerify")
    h<ConfigVerifyResp> configVerify(@ic.a_2 Map<String, String> requestMap);

    @o_2("v1/h5PayOrder")
    h<TransferResp> h5PayOrderByRequest(@ic.a_2 TransferRequest commitJson);

    @o_2("v1/ethiopia/authCode/apply")
    LiveData<Result2<ApplyQrCodeResp>> applyAuthCode();

    @o_2("v1/basicConfig")
    h<BasicConfigResp> basicConfigSync(@ic.a_2 BasicConfigRequest param);

    // 请求接口配置信息
    @o_2("v1/basicConfig")
    h<BasicConfigResp> basicConfigArrays(@ic.a_2 Map<String, String[]> params);

}
