package network2;

import com.huawei.digitalpayment.customer.httplib.request.TransferRequest;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

import ic.o_2;
import ic.s_2;

import java.util.Map;

import x9.h;

public interface PaymentApi {

    @o_2("v1/{tradeType}")
    h<TransferResp> transfer(@s_2("tradeType") String tradeTypeWithPath, @ic.a_2 TransferRequest requestBody);

    /**
     * Uses the same tradeType value as transfer, with pre prefixed in the path template.
     */
    @o_2("v1/pre{tradeType}")
    h<CheckoutResp> checkout(@s_2("tradeType") String tradeType, @ic.a_2 Map<String, Object> map);
}
