/*
 * Routes LiveData emissions of a Resource to one of three screens, picked by the kind given at
 * construction: a loan contracts list, a bill lookup that opens bill details, and a form of extra
 * security questions. Each branch casts target to its own screen type and writes results straight
 * into that screen's public fields and views, so target and kind must match or the cast throws.
 * Loading, error and success are told apart by Resource's own checks. The contracts branch reports
 * them through the fragment's requestHandle, and the other two through
 * DialogHelper.updateActivityDialog.
 */
package app.dispatch;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers2.ClickListener;
import app.handlers2.ViewClickDispatcher;
import app.mapper.DialogHelper;
import app.mapper.Resource;
import toast.ToastUtils2;
import app.view.helpers.DecimalInputFilter;

import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.login_module.resetpin.AnswerOtherQuestionActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.adapter.TransactionAdapter;
import com.huawei.digitalpayment.customer.login_module.resetpin.resp.BasicQuestionResp;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;
import com.huawei.digitalpayment.paybill.activity.BillDetailsActivity;
import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.digitalpayment.paybill.resp.PayBillResp;
import com.huawei.ethiopia.finance.loan.fragment.LoanContractsFragment;
import com.huawei.ethiopia.finance.resp.ContractsListResp;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;

import login.resetpin.AnswerQuestionActivityHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ContractsStateObserver implements Observer {
    // Selects which screen this observer serves
    public final int kind;
    /**
     * Screen the emissions are written to: a LoanContractsFragment for kind 0, a PayBillActivity
     * for kind 1, and an AnswerOtherQuestionActivity for any other kind.
     */
    public final Object target;

    public ContractsStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs once per emitted value, and the value must be a Resource. In the contracts branch, an
     * emission that is neither loading, error nor success changes nothing.
     */
    @Override
    public final void onChanged(Object value) {
        Object owner = target;
        switch (kind) {
            case 0: {
                Resource resource = (Resource) value;
                LoanContractsFragment fragment = (LoanContractsFragment) owner;
                // The requestHandle goes to state 1 while loading and 3 after an error. On success
                // it goes to 4 or 2, depending on whether any group was produced.
                if (resource.isLoading()) {
                    fragment.requestHandle.setState(1);
                } else if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                    fragment.requestHandle.setState(3);
                } else if (resource.isSuccess()) {
                    // The response is stored on the fragment before the list is rebuilt, replacing
                    // any earlier one.
                    fragment.contractsResp = (ContractsListResp) resource.data;
                    List contracts = fragment.contractsResp.getContracts();
                    ArrayList arrayList = new ArrayList();
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    // Groups contracts by product, keeping first-seen order
                    if (contracts != null && !contracts.isEmpty()) {
                        Iterator it = contracts.iterator();
                        while (it.hasNext()) {
                            LoanContractsInfo info = (LoanContractsInfo) it.next();
                            // Contracts with the same product id join one group. For example, ids
                            // A, B, A give group A with two contracts, then group B with one. A
                            // null id is a valid LinkedHashMap key, so contracts without an id are
                            // grouped together as well.
                            if (linkedHashMap.get(info.getProductId()) != null) {
                                ((ContractGroup) linkedHashMap.get(info.getProductId())).items.add(info);
                            } else {
                                ContractGroup group = new ContractGroup();
                                group.items.add(info);
                                info.getProductId();
                                // The group's display name comes from the first contract seen for
                                // that product. Names on later contracts of the same product are
                                // ignored.
                                group.productName = info.getProductNameI18n();
                                linkedHashMap.put(info.getProductId(), group);
                            }
                        }
                    }
                    // Copies the groups out in insertion order, so the list follows the first
                    // appearance of each product in the response. A null or empty contracts list
                    // leaves the map empty and yields an empty list.
                    Iterator groupIterator = linkedHashMap.entrySet().iterator();
                    while (groupIterator.hasNext()) {
                        arrayList.add((ContractGroup) ((Map.Entry) groupIterator.next()).getValue());
                    }
                    // New data is set before the count check because the empty state is judged
                    // from what the adapter holds after the update.
                    fragment.adapter.setNewData(arrayList);
                    if (fragment.adapter.getItemCount() == 0) {
                        fragment.requestHandle.setState(4);
                    } else {
                        fragment.requestHandle.setState(2);
                    }
                    // The summary is refreshed after every successful load, including one that
                    // produced no groups.
                    fragment.updateSummary();
                }
                return;
            }

            case 1: {
                Resource resource = (Resource) value;
                int i = PayBillActivity.DEFAULT_CODE;
                PayBillActivity activity = (PayBillActivity) owner;
                // Every emission, loading included, goes to the dialog helper before the error and
                // success branches run.
                DialogHelper.updateActivityDialog(activity, resource);
                if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                } else if (resource.isSuccess()) {
                    // The intent is built before the no-bill check but is only started when a bill
                    // exists. With no bill, the user gets a toast and stays on this screen.
                    Intent intent = new Intent(activity, BillDetailsActivity.class);
                    PayBillResp resp = (PayBillResp) resource.data;
                    if (resp.isNoBill()) {
                        ToastUtils2.showToast(com.huawei.digitalpayment.topup.R.string.dear_customer_you_have_no_bill_arrears_for_the_past_six_months);
                    } else {
                        // The details screen receives the response under PayBillResp, plus the
                        // phone number and account code the activity holds when the emission
                        // arrives.
                        intent.putExtra("PayBillResp", resp);
                        intent.putExtra("phoneNumber", activity.phoneNumber);
                        intent.putExtra("accountCode", activity.accountCode);
                        activity.startActivity(intent);
                    }
                }
                return;
            }

            default: {
                Resource resource = (Resource) value;
                int i = AnswerOtherQuestionActivity.DEFAULT_CODE;
                AnswerOtherQuestionActivity activity = (AnswerOtherQuestionActivity) owner;
                // As in the bill branch, the dialog helper sees every emission. An error then
                // shows a toast and returns before any view is touched.
                DialogHelper.updateActivityDialog(activity, resource);
                if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                    return;
                }
                if (resource.isSuccess()) {
                    BasicQuestionResp resp = (BasicQuestionResp) resource.data;
                    // The response is kept on the activity. Each question's label below is looked
                    // up through getSpecialText using the same code the question carries.
                    activity.basicQuestion = resp;
                    String balance = resp.getSpecialText("Balance");
                    String rewardBalance = resp.getSpecialText("RewardBalance");
                    String lastName = resp.getSpecialText("LastName");
                    String birthday = resp.getSpecialText("Birthday");
                    String transaction = resp.getSpecialText("TransactionInfo");
                    // Clears earlier question views first, so a repeated success rebuilds the form
                    // instead of stacking a second copy.
                    activity.binding.contentLayout.removeAllViews();
                    // Views are added in the order getBaseQuestions returns. A question code
                    // matching none of the five branches adds nothing.
                    for (BasicQuestionResp.BaseQuestionInfo baseQuestionInfo : resp.getBaseQuestions()) {
                        if (TextUtils.equals(baseQuestionInfo.getQuestionCode(), "LastName")) {
                            // Inflated with the content layout as parent but not attached, so its
                            // layout params resolve against that parent. The addView call at the
                            // end of the branch does the attaching.
                            View questionView = LayoutInflater.from(activity).inflate(com.huawei.digitalpayment.customer.login_module.R.layout.layout_answer_other_question_last_name, activity.binding.contentLayout, false);
                            activity.questionOneInput = (CommonInputView) questionView.findViewById(com.huawei.digitalpayment.customer.login_module.R.id.input_last_name);
                            activity.questionOneInput.getTvTitle().setText(lastName);
                            activity.questionOneInput.setInputType(InputType.TYPE_CLASS_TEXT);
                            activity.questionOneInput.setError(null);
                            activity.binding.contentLayout.addView(questionView);
                        } else if (TextUtils.equals(baseQuestionInfo.getQuestionCode(), "Balance")) {
                            // Balance and RewardBalance inflate the same layout and look up the
                            // same view ids. They differ only in which activity field keeps the
                            // edit text (answerOneEdit or answerTwoEdit) and which label is shown.
                            View questionView = LayoutInflater.from(activity).inflate(com.huawei.digitalpayment.customer.login_module.R.layout.layout_answer_other_question_balance, activity.binding.contentLayout, false);
                            TextView tv = (TextView) questionView.findViewById(com.huawei.digitalpayment.customer.login_module.R.id.tv_current_balance_title);
                            activity.answerOneEdit = (InputItemEditText) questionView.findViewById(com.huawei.digitalpayment.customer.login_module.R.id.et_current_balance);
                            tv.setText(balance);
                            activity.answerOneEdit.setCurrency(resp.getCurrency());
                            TextView textView = activity.answerOneEdit;
                            // setFilters replaces the edit text's whole filter array with just
                            // this decimal filter, whose maxValue is raised to Double.MAX_VALUE.
                            DecimalInputFilter filter = new DecimalInputFilter();
                            filter.maxValue = Double.MAX_VALUE;
                            textView.setFilters(new InputFilter[]{filter});
                            activity.binding.contentLayout.addView(questionView);
                        } else if (TextUtils.equals(baseQuestionInfo.getQuestionCode(), "RewardBalance")) {
                            View questionView = LayoutInflater.from(activity).inflate(com.huawei.digitalpayment.customer.login_module.R.layout.layout_answer_other_question_balance, activity.binding.contentLayout, false);
                            TextView tv = (TextView) questionView.findViewById(com.huawei.digitalpayment.customer.login_module.R.id.tv_current_balance_title);
                            activity.answerTwoEdit = (InputItemEditText) questionView.findViewById(com.huawei.digitalpayment.customer.login_module.R.id.et_current_balance);
                            activity.answerTwoEdit.setCurrency(resp.getCurrency());
                            tv.setText(rewardBalance);
                            TextView textView = activity.answerTwoEdit;
                            DecimalInputFilter filter = new DecimalInputFilter();
                            filter.maxValue = Double.MAX_VALUE;
                            textView.setFilters(new InputFilter[]{filter});
                            activity.binding.contentLayout.addView(questionView);
                        } else if (TextUtils.equals(baseQuestionInfo.getQuestionCode(), "Birthday")) {
                            View questionView = LayoutInflater.from(activity).inflate(com.huawei.digitalpayment.customer.login_module.R.layout.layout_answer_other_question_birthday, activity.binding.contentLayout, false);
                            activity.questionTwoInput = (CommonInputView) questionView.findViewById(com.huawei.digitalpayment.customer.login_module.R.id.input_birthday);
                            activity.questionTwoInput.getTvTitle().setText(birthday);
                            activity.questionTwoInput.getEditText().setOnClickListener(new ClickListener(activity, 10));
                            activity.binding.contentLayout.addView(questionView);
                        } else if (TextUtils.equals(baseQuestionInfo.getQuestionCode(), "TransactionInfo")) {
                            View questionView = LayoutInflater.from(activity).inflate(com.huawei.digitalpayment.customer.login_module.R.layout.layout_answer_other_question_transactions, activity.binding.contentLayout, false);
                            TextView tv = (TextView) questionView.findViewById(com.huawei.digitalpayment.customer.login_module.R.id.tv_last_transactions);
                            LinearLayout ll = (LinearLayout) questionView.findViewById(com.huawei.digitalpayment.customer.login_module.R.id.ll_add_transactions);
                            RecyclerView rv = (RecyclerView) questionView.findViewById(com.huawei.digitalpayment.customer.login_module.R.id.rv_transactions);
                            tv.setText(transaction);
                            ll.setOnClickListener(new ViewClickDispatcher(activity, 8));
                            rv.setLayoutManager(new LinearLayoutManager(activity));
                            // The adapter is built over activity.transactionList and stored on the
                            // activity, so the activity can still reach it after this observer
                            // returns. Its item events go to an AnswerQuestionActivityHolder
                            // wrapping the activity.
                            TransactionAdapter adapter = new TransactionAdapter(com.huawei.digitalpayment.customer.login_module.R.layout.item_transaction, activity.transactionList);
                            activity.transactionAdapter = adapter;
                            adapter.listener = new AnswerQuestionActivityHolder(activity);
                            rv.setAdapter(adapter);
                            activity.binding.contentLayout.addView(questionView);
                        }
                    }
                }
            }
        }
    }
}
