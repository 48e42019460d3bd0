package app.callbacks;

import com.huawei.bank.transfer.activity.TransferToBankAndWalletInputAmountActivity;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.model.QueryFavoriteResp;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeFavoriteViewModel;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;

import app.mapper.Resource;
import app.net.RequestCallback;

/**
 * Callback whose handling is chosen by kind: 1 takes the customer's favourite functions for the
 * favourites editor (target its HomeFavoriteViewModel), beside the functions the home offers; 3
 * takes the note that the add-note dialog confirms for a transfer to a bank or wallet (target that
 * screen).
 */
public final class NoteCallback implements RequestCallback {

    public final Object target;

    public final int kind;

    public NoteCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object o) {
        switch (kind) {
            case 1:
                QueryFavoriteResp resp = (QueryFavoriteResp) o;
                ((HomeFavoriteViewModel) target).favoriteFunctions.setValue(Resource.success(resp.getFavoriteFunctions()));
                // the other services that may be added: what the home offers
                ((HomeFavoriteViewModel) target).homeFunctions.setValue(Resource.success(HomeViewModel.getInstance().offeredFunctions()));
                break;
            default:
                TransferToBankAndWalletInputAmountActivity activity = (TransferToBankAndWalletInputAmountActivity) target;
                activity.viewModel.note.setValue((String) o);
                break;
        }
    }

    @Override
    public void onError(BaseException e) {
        if (kind == 1) {
            ((HomeFavoriteViewModel) target).favoriteFunctions.setValue(Resource.failure(e));
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onLoading(Object o) {
    }
}
