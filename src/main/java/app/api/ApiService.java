/*
 * Declares the gateway endpoints as a Retrofit interface; ApiClient.createService turns it into a
 * working proxy, and each call builds one POST request. Request bodies are either string or Object
 * maps or dedicated request beans, serialized by the converter the Retrofit instance carries.
 * Replies come back either as RxJava Observables or as LiveData of Result2. With Retrofit's RxJava
 * adapter, an Observable sends nothing until it is subscribed, and each subscription sends the
 * request again. A few methods fill part of the path from an argument, so one method can reach
 * several endpoints.
 */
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

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/**
 * Every path is relative and resolves under the base URL from ApiClient.createService. Some paths
 * back more than one method, differing in argument type or in returning Observable or LiveData, so changing
 * a path means changing every method that shares it.
 */
public interface ApiService {

    @POST("v1/ethiopia/queryTransactionMonthStatGraph")
    Observable<TransactionMonthStatGraphResp> queryTransactionMonthStatGraph();

    /**
     * Map values are Objects, so numbers, booleans or nested maps can go in the body; the reply is
     * the same LoginResp type that login, pinLogin and autoLogin return.
     */
    @POST("v1/biometricLogin")
    Observable<LoginResp> biometricLogin(@Body Map<String, Object> param);

    // 查询余额
    @POST("v1/queryBalance")
    Observable<QueryBalanceResp> queryBalance();

    /**
     * Returns the same QetCustomerKycFromCrmResp type as getNationalUserInfo, but takes Object map
     * values and posts to a different path.
     */
    @POST("v1/ethiopia/getCustomerKycFromCRM")
    Observable<QetCustomerKycFromCrmResp> getCustomerKycFromCrm(@Body Map<String, Object> param);

    // 查询客户 L3 KYC 升级列表
    @POST("v1/ethiopia/queryCustomerL3KYCList")
    Observable<UpgradeRep> queryCustomerL3KycList(@Body Map<String, Object> param);

    /**
     * Submits the upgrade form (fields and ID photos); the reply reaches the form's showUpgrade.
     */
    @POST("v1/ethiopia/applyKyc")
    Observable<UpgradeRep> applyKyc(@Body Map<String, Object> param);

    // 验证银行卡
    @POST("v1/verifyBankCard")
    Observable<VerifyBankAccountResp> verifyBankCard(@Body Map<String, String> param);

    // 申请提现凭证
    @POST("v1/applyWithdrawalVoucher")
    Observable<VerifyNumberResp> applyWithdrawalVoucher(@Body Map<String, String> param);

    // 开启生物识别登录
    @POST("v1/openBiometricLogin")
    Observable<BaseResp> openBiometricLogin(@Body Map<String, Object> param);

    // 查询用户已绑定的银行卡数据
    @POST("v1/getBankCards")
    Observable<BankCardsResp> getBankCards();

    // 查询汽车信息
    @POST("v1/ethiopia/queryCarInformationById")
    LiveData<Result2<VehicleResp>> queryCarInformationById();

    // 通过国民身份证号发送 OTP
    @POST("v1/ethiopia/sendOtpByNationalId")
    Observable<QueryLoginTypeForRegisterResp> sendOtpByNationalId(@Body Map<String, String> param);

    /**
     * One of three calls under v1/ethiopia/batchTransfer/, with checkoutBatch and payOrderBatch;
     * unlike those two it takes a plain string map instead of a request bean.
     */
    @POST("v1/ethiopia/batchTransfer/queryCheckout")
    LiveData<Result2<BatchQueryCheckoutResp>> queryBatchCheckout(@Body Map<String, String> params);

    /**
     * Same reply type as getCustomerKycFromCrm; here the body map holds only strings.
     */
    @POST("v1/ethiopia/getNationalUserInfo")
    Observable<QetCustomerKycFromCrmResp> getNationalUserInfo(@Body Map<String, String> param);

    /**
     * Posts string parameters and parses the reply as NationalAuthUrlResp.
     */
    @POST("v1/ethiopia/getNationalAuthUrl")
    Observable<NationalAuthUrlResp> getNationalAuthUrl(@Body Map<String, String> param);

    /**
     * v1/h5Checkout also backs h5CheckoutMap, which takes Object values, and h5CheckoutByRequest,
     * which takes H5CheckoutRequest and returns Observable.
     */
    @POST("v1/h5Checkout")
    LiveData<Result2<CheckoutResp>> h5Checkout(@Body Map<String, String> param);

    /**
     * Takes a TransactionSearchBean rather than a map and replies with TransactionRecordsBean, not
     * the TransactionRecordResp that queryTransList returns.
     */
    @POST("v1/ethiopia/queryTransactionStatDataDetail")
    Observable<TransactionRecordsBean> queryTransactionStatDataDetail(@Body TransactionSearchBean param);

    /**
     * Parses the reply as LoginResp, the type the login calls also use.
     */
    @POST("v1/ethiopia/activateSmsCodeVerify")
    Observable<LoginResp> activateSmsCodeVerify(@Body Map<String, String> param);

    /**
     * tradeType is the whole segment after v1/. For example, "p2pTransfer" targets v1/p2pTransfer,
     * the path p2pTransfer() uses, but this method takes a TransferRequest and returns Observable.
     */
    @POST("v1/{tradeType}")
    Observable<TransferResp> performTrade(
            @Path("tradeType") String tradeType,
            @Body TransferRequest commitJson);

    // 注册（本国）
    @POST("v1/ethiopia/registerWithKycByNational")
    Observable<AsyncRegisterWithKycResp> registerWithKycByNational(@Body Map<String, Object> param);

    /**
     * The hyphen in real-name is part of a fixed segment, and Retrofit sends this static path as
     * written.
     */
    @POST("v1/ethiopia/real-name/queryRegisterTagInfo")
    Observable<QueryRegisterTagInfoResp> queryRegisterTagInfo(@Body Map<String, Object> param);

    /**
     * The argument is joined straight onto send with no separator: "Otp" gives v1/sendOtp. The
     * value is not marked encoded, so Retrofit percent-encodes it, and a "/" becomes %2F instead
     * of adding a segment.
     */
    @POST("v1/send{smsCodeType}")
    Observable<BaseResp> sendSmsCode(
            @Path("smsCodeType") String smsCodeType,
            @Body Map<String, String> requestMap);

    // 修改 pin 码
    @POST("v1/changePin")
    Observable<BaseResp> changePin(@Body Map<String, String> param);

    // 修改语言
    @POST("v1/ethiopia/changeLanguage")
    Observable<LoginResp> changeLanguage(@Body Map<String, String> param);

    /**
     * Result2<Object> leaves the reply untyped, so callers get whatever the converter produces for
     * Object.
     */
    @POST("v1/ethiopia/subscribeConsumerOD")
    LiveData<Result2<Object>> subscribeConsumerOd(@Body Map<String, Object> param);

    /**
     * LiveData form of v1/basicConfig. basicConfigSync posts the same BasicConfigRequest there and
     * returns Observable, and basicConfigArrays posts a map of string arrays to the same path.
     */
    @POST("v1/basicConfig")
    LiveData<Result2<BasicConfigResp>> basicConfigLive(@Body BasicConfigRequest param);

    // 修改 Ethiopia pin 码
    @POST("v1/ethiopia/changePin")
    Observable<BaseResp> changePinEthiopia(@Body Map<String, String> param);

    /**
     * Takes a BatchPayOrderRequest bean and replies through LiveData rather than Observable.
     */
    @POST("v1/ethiopia/batchTransfer/payOrder")
    LiveData<Result2<BatchPayOrderResp>> payOrderBatch(
            @Body BatchPayOrderRequest commitJson);

    // 注册
    @POST("v1/registerWithKyc")
    Observable<BaseResp> registerWithKyc(@Body Map<String, String> param);

    /**
     * Shares the v1/ethiopia/ prefix with sendResetPinSms and resetPin; all three take a string
     * map.
     */
    @POST("v1/ethiopia/verifyResetPinSms")
    Observable<VerifyResetPinSmsResp> verifyResetPinSms(@Body Map<String, String> param);

    /**
     * Replies with GetSmsForResetPin, while sendNewDeviceSms, also under v1/ethiopia/, replies
     * with plain BaseResp.
     */
    @POST("v1/ethiopia/sendResetPinSms")
    Observable<GetSmsForResetPin> sendResetPinSms(@Body Map<String, String> param);

    /**
     * One of the vehicle calls, with insert, update and queryCarInformationById; only the query
     * has no body.
     */
    @POST("v1/ethiopia/deleteCarInformation")
    LiveData<Result2<BaseResp>> deleteCarInformation(@Body Map<String, String> param);

    /**
     * Same endpoint as h5Checkout; only the map's value type differs, so numbers or nested maps
     * can be sent as they are.
     */
    @POST("v1/h5Checkout")
    LiveData<Result2<CheckoutResp>> h5CheckoutMap(@Body Map<String, Object> param);

    // 登录
    @POST("v1/login")
    Observable<LoginResp> login(@Body Map<String, String> requestMap);

    // 注册短信验证码校验
    @POST("v1/ethiopia/registerSmsCodeVerify")
    Observable<RegisterVerifySmsResp> registerSmsCodeVerify(@Body Map<String, String> param);

    /**
     * Posts to v1/ethiopia/registerWithKyc, not the v1/registerWithKyc path of registerWithKyc. It
     * takes Object values and replies with AsyncRegisterWithKycResp.
     */
    @POST("v1/ethiopia/registerWithKyc")
    Observable<AsyncRegisterWithKycResp> registerWithKycEthiopia(@Body Map<String, Object> param);

    // 现金提取（异步）
    @POST("v1/cashOut")
    LiveData<Result2<TransferResp>> cashOut(@Body Map<String, String> requestMap);

    // 查询 topic 消息
    @POST("v1/ethiopia/queryTopicNotification")
    Observable<AppNotificationResp> queryTopicNotification(@Body TopicNotificationRequest param);

    // 解绑银行卡
    @POST("v1/unLinkBankCard")
    Observable<BaseResp> unLinkBankCard(@Body Map<String, String> param);

    // 交易退款
    @POST("v1/transRefund")
    Observable<BaseResp> transRefund(@Body Map<String, String> param);

    /**
     * String map in, ChangeProfileResp out; no other method uses this path.
     */
    @POST("v1/changeProfile")
    Observable<ChangeProfileResp> changeProfile(@Body Map<String, String> requestMap);

    /**
     * Takes a TransactionRecordRequest bean rather than a map.
     */
    @POST("v1/queryTransList")
    Observable<TransactionRecordResp> queryTransList(@Body TransactionRecordRequest param);

    // 版本更新
    @POST("v1/versionVerify")
    Observable<VersionVerifyResp> versionVerify();

    // 查询二维码列表
    @POST("v1/getQrCodeList")
    Observable<GetQrCodeResp> getQrCodeList(@Body Map<String, String> param);

    // H5 收银台下单
    @POST("v1/h5Checkout")
    Observable<CheckoutResp> h5CheckoutByRequest(@Body H5CheckoutRequest param);

    // 交易详情查询
    @POST("v1/queryTransDetails")
    Observable<TransRecordDetailResponse> queryTransDetails(@Body Map<String, String> param);

    /**
     * Posts to the v1/ethiopia/ variant; no other method here uses the reply type
     * VerifyTransCredentialResp.
     */
    @POST("v1/ethiopia/verifyTransCredential")
    Observable<VerifyTransCredentialResp> verifyTransCredential(@Body Map<String, String> params);

    // 关联银行卡
    @POST("v1/linkBankCard")
    Observable<VerifyBankAccountResp> linkBankCard(@Body Map<String, String> param);

    /**
     * Pairs with applyAuthCode under v1/ethiopia/authCode/; this one needs a body, while
     * applyAuthCode sends none.
     */
    @POST("v1/ethiopia/authCode/enable")
    LiveData<Result2<BaseResp>> enableAuthCode(@Body Map<String, String> param);

    // 验证接口配置信息
    @POST("v1/configVerify")
    LiveData<Result2<ConfigVerifyResp>> configVerifyLive(@Body Map<String, String> param);

    /**
     * Takes Object map values and replies with plain BaseResp.
     */
    @POST("v1/ethiopia/updateCustomerLevel")
    Observable<BaseResp> updateCustomerLevel(@Body Map<String, Object> param);

    /**
     * The path keeps P2P in capitals, unlike the method name; verifyByType("P2PTransfer") reaches
     * the same path but returns Observable.
     */
    @POST("v1/verifyP2PTransfer")
    LiveData<Result2<VerifyNumberResp>> verifyP2pTransfer(@Body Map<String, String> param);

    /**
     * Replies with LoginResp, like the login calls, and takes a string map.
     */
    @POST("v1/ethiopia/identityVerifyByOtp")
    Observable<LoginResp> identityVerifyByOtp(@Body Map<String, String> param);

    /**
     * Takes a ScanQrRequest bean and parses the reply as ScanQrResp.
     */
    @POST("v1/scanQrCode")
    Observable<ScanQrResp> scanQrCode(@Body ScanQrRequest param);

    /**
     * Shares the TransferResp reply type and the LiveData form with p2pTransfer and cashOut.
     */
    @POST("v1/customerBuyGoods")
    LiveData<Result2<TransferResp>> customerBuyGoods(@Body Map<String, String> param);

    /**
     * Differs from authSensitiveOperation: this path lives under v1/ethiopia/, and the reply is
     * AuthSensitiveResp, not BaseResp.
     */
    @POST("v1/ethiopia/authSensitiveOperationToken")
    Observable<AuthSensitiveResp> authSensitiveOperationToken(@Body Map<String, String> param);

    /**
     * Parsed into the same AppNotificationResp type as queryTopicNotification, though the body
     * bean differs.
     */
    @POST("v1/queryAppNotificationList")
    Observable<AppNotificationResp> queryAppNotificationList(@Body AppNotificationRequest param);

    /**
     * Two segments, pin/login, resolved under the base URL like the other fixed paths.
     */
    @POST("v1/pin/login")
    Observable<LoginResp> pinLogin(@Body Map<String, String> param);

    // 插入汽车信息
    @POST("v1/ethiopia/insertCarInformation")
    LiveData<Result2<BaseResp>> insertCarInformation(@Body Map<String, String> param);

    // 字典表
    @POST("v1/queryDataDict")
    Observable<DataDictResp> queryDataDict(@Body DataDictRequest param);

    /**
     * The related security-question calls are querySysSecurityQuestionList, verifySecurityQuestion
     * and setQuestionAnswer; setQuestionAnswer posts under v1/ rather than v1/ethiopia/.
     */
    @POST("v1/ethiopia/getSecurityQuestion")
    Observable<GetSecurityQuestionResp> getSecurityQuestion(@Body Map<String, String> param);

    /**
     * The reply is parsed as RecentTransfersResp.
     */
    @POST("v1/shareAppLink")
    Observable<RecentTransfersResp> shareAppLink(@Body Map<String, String> params);

    // 更新汽车信息
    @POST("v1/ethiopia/updateCarInformation")
    LiveData<Result2<BaseResp>> updateCarInformation(@Body Map<String, String> param);

    // P2P 转账
    @POST("v1/p2pTransfer")
    LiveData<Result2<TransferResp>> p2pTransfer(@Body Map<String, String> requestMap);

    // 激活用户
    @POST("v1/ethiopia/activateConsumer")
    Observable<LoginResp> activateConsumer(@Body Map<String, Object> param);

    /**
     * No body is declared, so Retrofit sends an empty one; the reply type is EncryptProblemList.
     */
    @POST("v1/ethiopia/querySysSecurityQuestionList")
    Observable<EncryptProblemList> querySysSecurityQuestionList();

    /**
     * Takes a BatchCheckoutRequest bean, while queryBatchCheckout under the same prefix takes a
     * string map.
     */
    @POST("v1/ethiopia/batchTransfer/checkout")
    LiveData<Result2<BatchCheckoutResp>> checkoutBatch(
            @Body BatchCheckoutRequest record);

    /**
     * String map in, plain BaseResp out.
     */
    @POST("v1/ethiopia/sendNewDeviceSms")
    Observable<BaseResp> sendNewDeviceSms(@Body Map<String, String> params);

    // 图片验证码
    @POST("v1/captcha")
    Observable<GetImageVerifyCodeResp> getImageVerifyCode(@Body Map<String, String> param);

    /**
     * Replies with the same type as sendOtpByNationalId.
     */
    @POST("v1/ethiopia/queryLoginTypeForRegister")
    Observable<QueryLoginTypeForRegisterResp> queryLoginTypeForRegister(@Body Map<String, String> param);

    // 获取 H5 访问令牌
    @POST("v1/h5GetAccessToken")
    Observable<GetH5AccessTokenResp> getH5AccessToken(@Body Map<String, String> param);

    /**
     * Replies with VerifySecurityQuestionResp, a type no other method uses.
     */
    @POST("v1/ethiopia/verifySecurityQuestion")
    Observable<VerifySecurityQuestionResp> verifySecurityQuestion(@Body Map<String, String> param);

    /**
     * Object map values allow non-string entries such as lists; the reply is BaseResp.
     */
    @POST("v1/setQuestionAnswer")
    Observable<BaseResp> setQuestionAnswer(@Body Map<String, Object> param);

    /**
     * v1/h5PayOrder also backs h5PayOrderByRequest, which takes a TransferRequest and returns Observable
     * instead of LiveData.
     */
    @POST("v1/h5PayOrder")
    LiveData<Result2<TransferResp>> h5PayOrderLive(@Body Map<String, String> requestMap);

    /**
     * The argument follows verify directly. "CashOut" gives v1/verifyCashOut, the path
     * verifyCashOut uses, and "P2PTransfer" gives v1/verifyP2PTransfer, the path of
     * verifyP2pTransfer. The value is percent-encoded, so it cannot add segments.
     */
    @POST("v1/verify{tradeType}")
    Observable<VerifyNumberResp> verifyByType(@Path("tradeType") String tradeType,
            @Body Map<String, String> requestMap);

    /**
     * The avatar goes in a string map body, not a multipart part, so any file content has to be
     * carried as a string value.
     */
    @POST("v1/avatar/upload")
    Observable<UploadResp> uploadAvatar(@Body Map<String, String> param);

    /**
     * encoded = true lets the argument hold slashes, so "v1/queryBalance" becomes that relative
     * path under the base URL; a leading "/" would instead resolve from the host root and drop the
     * base path. Each header map entry becomes a request header built from its value's string
     * form, and Retrofit rejects a null map, key or value. The reply is left as a raw JsonObject.
     */
    @POST("{path}")
    Observable<JsonObject> postToPath(
            @Path(encoded = true, value = "path") String path,
            @Body Map<String, Object> params,
            @HeaderMap Map<String, Object> dynamicParams);

    /**
     * Replies with LoginResp and takes a string map.
     */
    @POST("v1/autoLogin")
    Observable<LoginResp> autoLogin(@Body Map<String, String> params);

    /**
     * Posts a string map to the v1/ethiopia/ reset path and replies with BaseResp.
     */
    @POST("v1/ethiopia/resetPin")
    Observable<BaseResp> resetPin(@Body Map<String, String> param);

    // 授权敏感信息操作
    @POST("v1/authSensitiveOperation")
    Observable<BaseResp> authSensitiveOperation(@Body Map<String, String> params);

    // 删除最近转账记录
    @POST("v1/ethiopia/deleteRecentTransfer")
    LiveData<Result2<BaseResp>> deleteRecentTransfer(@Body Map<String, String> param);

    /**
     * verifyByType("CashOut") reaches this same path with the same reply type.
     */
    @POST("v1/verifyCashOut")
    Observable<VerifyNumberResp> verifyCashOut(@Body Map<String, String> param);

    // 校验接口配置信息
    @POST("v1/configVerify")
    Observable<ConfigVerifyResp> configVerify(@Body Map<String, String> requestMap);

    /**
     * Same endpoint as h5PayOrderLive and payOrder; unlike payOrder, it adds no orderId query
     * parameter.
     */
    @POST("v1/h5PayOrder")
    Observable<TransferResp> h5PayOrderByRequest(@Body TransferRequest commitJson);

    /** Pays a placed order (its id is also the request's prepayId) with the encrypted PIN. */
    @POST("v1/h5PayOrder")
    Observable<TransferResp> payOrder(@Query("orderId") String orderId, @Body TransferRequest commitJson);

    /**
     * No body is declared, so Retrofit sends an empty POST; the result arrives as LiveData of
     * Result2<ApplyQrCodeResp>.
     */
    @POST("v1/ethiopia/authCode/apply")
    LiveData<Result2<ApplyQrCodeResp>> applyAuthCode();

    /**
     * Same path and body bean as basicConfigLive, but returns Observable.
     */
    @POST("v1/basicConfig")
    Observable<BasicConfigResp> basicConfigSync(@Body BasicConfigRequest param);

    // 请求接口配置信息
    @POST("v1/basicConfig")
    Observable<BasicConfigResp> basicConfigArrays(@Body Map<String, String[]> params);

}
