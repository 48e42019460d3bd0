/*
 * Holds the LiveData outputs for the transaction report: summary stats, the data dictionary and
 * the daily stat graph, each wrapped in a Resource. Each output pairs with one repository field,
 * which this class declares but never assigns.
 */
package com.huawei.digitalpayment.customer.homev6.transactionhistory.viewmodel;

import app.mapper.Resource;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.customer.homev6.transactionhistory.repository.TransactionDailyStatGraphRepository;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.repository.TransactionReportRepository;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.repository.TransactionTypeRepository;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.resp.TransactionStatData;
import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;
import com.huawei.digitalpayment.customer.httplib.response.TransactionDailyStatGraphResp;

public class TransactionReportViewModel extends ViewModel {


    public final MutableLiveData<Resource<TransactionStatData>> statDataResult = new MutableLiveData<>();

    public final MutableLiveData<Resource<DataDictResp>> dataDictResult = new MutableLiveData<>();

    public final MutableLiveData<Resource<TransactionDailyStatGraphResp>> dailyStatGraphResult = new MutableLiveData<>();


    /**
     * Public and not final, like the two repositories below, so a caller must assign each before
     * use; each is null until then.
     */
    public TransactionReportRepository reportRepository;

    public TransactionTypeRepository transactionTypeRepository;

    public TransactionDailyStatGraphRepository dailyStatGraphRepository;

}
