/*
 * Repository bound to the national-data KYC endpoint, typed on the KYC response for both
 * arguments; the view model adds its parameters before sending.
 */
package com.huawei.digitalpayment.customer.login_module.register.repository;

import com.huawei.digitalpayment.customer.httplib.response.QetCustomerKycFromCrmResp;
import com.huawei.http.BaseRepository;

public class NationalDataKycRepository extends BaseRepository<QetCustomerKycFromCrmResp, QetCustomerKycFromCrmResp> {

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/getNationalDataKyc";
    }
}
