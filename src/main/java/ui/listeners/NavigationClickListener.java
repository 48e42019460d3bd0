/*
 * Click handler whose type picks one of three actions and the activity class it must be given.
 * Type 0 marks the portrait photo as the next picture slot on the NRC verify activity and opens
 * its picture dialog. Type 1 gathers the answers to the reset-PIN security questions from the
 * screen and sends them for verification through the view model. Any other type routes from the
 * balance screen to the deposit cash page.
 */
package ui.listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.login.ActionCallback;
import app.mapper.Resource;
import app.router.Router;

import com.huawei.digitalpayment.customer.homev6.balance.MyBalanceActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterNrcVerifyOldKycActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.AnswerOtherQuestionActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.repository.VerifyQuestionRepository;
import com.huawei.digitalpayment.customer.login_module.resetpin.resp.BasicQuestionAnswer;
import com.huawei.digitalpayment.customer.login_module.resetpin.resp.BasicQuestionResp;
import com.huawei.digitalpayment.customer.login_module.resetpin.resp.TransactionInfo;
import com.huawei.digitalpayment.customer.login_module.resetpin.viewmodel.AnswerOtherQuestionViewModel;

import java.util.ArrayList;
import java.util.List;

public final class NavigationClickListener implements View.OnClickListener {
    private final int type;
    private final AppCompatActivity activity;

    public NavigationClickListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                RegisterNrcVerifyOldKycActivity nrcActivity = (RegisterNrcVerifyOldKycActivity) activity;
                // Of the three selection flags, only the portrait one is set before the dialog
                // opens.
                nrcActivity.frontImageSelected = false;
                nrcActivity.backImageSelected = false;
                nrcActivity.photoSelected = true;
                nrcActivity.showPicSelectDialog();
                break;
            case 1:
                int defaultCode = AnswerOtherQuestionActivity.DEFAULT_CODE;
                AnswerOtherQuestionActivity answerActivity = (AnswerOtherQuestionActivity) activity;
                // One answer is built per question, in the order the server listed the questions.
                // A question code not matched below adds no entry, so the request can carry fewer
                // answers than there were questions.
                List<BasicQuestionAnswer> basicQuestionAnswers = new ArrayList<>();
                List<BasicQuestionResp.BaseQuestionInfo> baseQuestionInfos = answerActivity.basicQuestion.getBaseQuestions();
                for (BasicQuestionResp.BaseQuestionInfo info : baseQuestionInfos) {
                    BasicQuestionAnswer basicAnswer = new BasicQuestionAnswer();
                    basicAnswer.setQuestionName(info.getQuestionName());
                    basicAnswer.setQuestionCode(info.getQuestionCode());
                    List<String> answerList = new ArrayList<>();
                    // LastName and Birthday read from the custom input widgets, while Balance and
                    // RewardBalance read from EditTexts. Each of these gives a one-item answer
                    // list.
                    if (TextUtils.equals(info.getQuestionCode(), "LastName")) {
                        answerList.add(answerActivity.questionOneInput.getText());
                        basicAnswer.setAnswer(answerList);
                        basicQuestionAnswers.add(basicAnswer);
                    } else if (TextUtils.equals(info.getQuestionCode(), "Balance")) {
                        answerList.add(answerActivity.answerOneEdit.getText().toString());
                        basicAnswer.setAnswer(answerList);
                        basicQuestionAnswers.add(basicAnswer);
                    } else if (TextUtils.equals(info.getQuestionCode(), "RewardBalance")) {
                        answerList.add(answerActivity.answerTwoEdit.getText().toString());
                        basicAnswer.setAnswer(answerList);
                        basicQuestionAnswers.add(basicAnswer);
                    } else if (TextUtils.equals(info.getQuestionCode(), "Birthday")) {
                        answerList.add(answerActivity.questionTwoInput.getText());
                        basicAnswer.setAnswer(answerList);
                        basicQuestionAnswers.add(basicAnswer);
                    } else if (TextUtils.equals(info.getQuestionCode(), "TransactionInfo")) {
                        // TransactionInfo gives one string per entry via toString, in list order.
                        // An empty transaction list still adds the question with an empty answer
                        // list.
                        for (TransactionInfo transactionInfo : answerActivity.transactionList) {
                            answerList.add(transactionInfo.toString());
                        }
                        basicAnswer.setAnswer(answerList);
                        basicQuestionAnswers.add(basicAnswer);
                    }
                }
                AnswerOtherQuestionViewModel viewModel = answerActivity.viewModel;
                String forgetPinToken = answerActivity.forgetPinToken;
                String initiatorMsisdn = answerActivity.initiatorMsisdn;
                // The loading state is set before the request is built, so observers can show
                // progress at once.
                viewModel.verifyQuestionLiveData.setValue(Resource.loading());
                // A new repository is created on each click and stored on the view model,
                // replacing any earlier one.
                viewModel.verifyQuestionRepository = new VerifyQuestionRepository(0);
                viewModel.verifyQuestionRepository.addParams("forgetPinToken", forgetPinToken);
                viewModel.verifyQuestionRepository.addParams("initiatorMsisdn", initiatorMsisdn);
                viewModel.verifyQuestionRepository.addParams("baseQuestions", basicQuestionAnswers);
                // The reply is handled by an ActionCallback bound to this view model with kind 3.
                viewModel.verifyQuestionRepository.sendRequest(new ActionCallback(viewModel, 3));
                break;
            default:
                int defaultInt = MyBalanceActivity.DEFAULT_INT;
                // The deposit cash route is opened with null for both extra arguments.
                Router.navigate((MyBalanceActivity) activity, "/cashModule/depositCash", null, null);
                break;
        }
    }
}
