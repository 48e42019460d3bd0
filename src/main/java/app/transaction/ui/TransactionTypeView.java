/*
 * View contract that adds showRecords to LoginCallback; TransactionTypeCallback calls it on both
 * success and failure.
 */
package app.transaction.ui;

import com.huawei.digitalpayment.customer.httplib.bean.RecordsBean;

import java.util.List;

import app.login.callback.LoginCallback;

public interface TransactionTypeView extends LoginCallback {
  void showRecords(List<RecordsBean> records);
}
