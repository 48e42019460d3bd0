/*
 * Routes one request callback to one of two owners chosen by kind. For kind 0 the target is a
 * VisaPanViewModel, and the response or error is posted to its queryVisaResult as a Resource. For
 * any other kind the target is a HomeActivity and the delivered object is a Location. Its
 * coordinates are then sent to the server through an IdentityLocationRepository, whose reply goes
 * to a BinaryFieldOps that ignores it. Loading and completion events are ignored for both kinds.
 */
package app.callback;

import android.location.Location;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.activity.HomeActivity;
import com.huawei.digitalpayment.customer.homev6.model.QueryVisaResp;
import com.huawei.digitalpayment.customer.homev6.repository.IdentityLocationRepository;
import com.huawei.digitalpayment.customer.homev6.viewmodel.VisaPanViewModel;
import com.huawei.http.BaseRepository;
import logging.Logger;
import app.net.RequestCallback;
import app.resource.Resource;

import java.util.Locale;
import java.util.Objects;

public final class ViewModelLocationCallback implements RequestCallback {

    /**
     * Selects the branch in every callback: 0 means target is a VisaPanViewModel, and any other
     * value means a HomeActivity; a mismatch fails with ClassCastException on the first cast.
     */
    public final int kind;

    public final Object target;

    public ViewModelLocationCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object object) {
        switch (kind) {
            case 0:
                VisaPanViewModel v = (VisaPanViewModel) target;
                QueryVisaResp resp = (QueryVisaResp) object;
                v.queryVisaResult.setValue(Resource.success(resp));
                break;
            default:
                HomeActivity homeActivity = (HomeActivity) target;
                Location location = (Location) object;
                Objects.toString(location);
                Logger.log();
                // Six decimals with Locale.ENGLISH keep a dot separator whatever the device
                // locale, so a latitude of 16.8409 is sent as "16.840900".
                String latitude = String.format(Locale.ENGLISH, "%.6f", location.getLatitude());
                String longitude = String.format(Locale.ENGLISH, "%.6f", location.getLongitude());
                // Report the current position to the server
                BaseRepository repository = new IdentityLocationRepository();
                repository.addParams("latitude", latitude);
                repository.addParams("longitude", longitude);
                repository.sendRequest(new BinaryFieldOps());
                break;
        }
    }

    @Override
    public final void onError(BaseException baseException) {
        switch (kind) {
            case 0:
                VisaPanViewModel v = (VisaPanViewModel) target;
                // Errors for other kinds are dropped, so a failed location report gives no notice.
                v.queryVisaResult.setValue(Resource.error(baseException, null));
                break;
            default:
                break;
        }
    }

    private final void handleData(Object data) {
    }

    private final void handleError(BaseException exception) {
    }

    private final void refresh() {
    }

    private final void reset() {
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    private final void handleResult(Object context) {
    }

    @Override
    public final void onLoading(Object object) {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
