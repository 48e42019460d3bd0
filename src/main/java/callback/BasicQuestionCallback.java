package callback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.login_module.resetpin.resp.BasicQuestionResp;
import com.huawei.digitalpayment.customer.login_module.resetpin.viewmodel.AnswerOtherQuestionViewModel;

import app.mapper.Resource;
import app.net.RequestCallback;

/**
 * The other questions of the PIN reset (kind 2): the loaded questions, or the failure, go to the
 * view model's basicQuestionLiveData, as the verify reply goes to verifyQuestionLiveData.
 */
public final class BasicQuestionCallback implements RequestCallback<BasicQuestionResp> {
    public final int kind;
    public final AnswerOtherQuestionViewModel model;

    public BasicQuestionCallback(AnswerOtherQuestionViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void onSuccess(BasicQuestionResp resp) {
        model.basicQuestionLiveData.setValue(Resource.success(resp));
    }

    @Override
    public final void onError(BaseException e) {
        model.basicQuestionLiveData.setValue(Resource.failure(e));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onLoading(BasicQuestionResp o) {
    }
}
