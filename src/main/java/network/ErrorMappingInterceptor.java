/*
 * Interceptor that turns every failure in the rest of the chain into a BaseException carrying a
 * user-facing message. A non-2xx response is closed and thrown as a BaseException whose first
 * argument is the status code, and the catch rethrows it as it is. Any other exception is sorted
 * first by device connectivity, then by exception type. Online cases keep the original exception
 * as the cause.
 */
package network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonParseException;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.R;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.json.JSONException;

import retrofit2.HttpException;

import biometric.BiometricPayHelper;

public final class ErrorMappingInterceptor implements Interceptor {
    @Override
    @NonNull
    public final Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        BaseException baseException;
        try {
            Response responseProceed = chain.proceed(chain.request());
            if (responseProceed.isSuccessful()) {
                return responseProceed;
            }
            // The body is closed before throwing so the connection is released; the status code is
            // still readable from the Response afterwards.
            responseProceed.close();
            throw new BaseException(String.valueOf(responseProceed.code()), BiometricPayHelper.getUnknownErrorMessage());
        } catch (Exception e) {
            if (!(e instanceof BaseException)) {
                boolean connected = false;
                // An UnknownHostException always counts as offline, without asking
                // ConnectivityManager.
                if (!(e instanceof UnknownHostException)) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp().getSystemService("connectivity");
                    NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
                    // A missing connectivity service or no active network also counts as offline.
                    connected = networkInfo != null && networkInfo.isConnected();
                }
                // Offline takes priority over every type check below, and the offline exception
                // carries no cause.
                if (!connected) {
                    baseException = new BaseException(BiometricPayHelper.getConnectionFailedMessage());
                } else if (e instanceof HttpException) {
                    baseException = new BaseException(BiometricPayHelper.getConnectionFailedMessage(), e);
                } else if (e instanceof ConnectException) {
                    baseException = new BaseException(Utils.getApp().getResources().getString(R.string.designstandard_network_error), e);
                } else if (e instanceof InterruptedIOException) {
                    baseException = new BaseException(Utils.getApp().getResources().getString(R.string.designstandard_connection_error), e);
                } else if (e instanceof SSLException) {
                    baseException = new BaseException(BiometricPayHelper.getConnectionFailedMessage(), e);
                } else if ((e instanceof JsonParseException) || (e instanceof JSONException) || (e instanceof ParseException)) {
                    baseException = new BaseException(BiometricPayHelper.getParseErrorMessage(), e);
                } else {
                    baseException = new BaseException(BiometricPayHelper.getUnknownErrorMessage(), e);
                }
            } else {
                baseException = (BaseException) e;
            }
            throw baseException;
        }
    }
}
