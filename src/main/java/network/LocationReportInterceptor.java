/*
 * Adds the last known location to the JSON body of a fixed set of payment calls, but only when
 * real-time location reporting is enabled. A request qualifies only if its full URL starts with
 * the gateway base URL and the rest of the URL exactly equals an entry in reportPaths. A
 * qualifying request that has a body, when a location is known, gets latitude and longitude fields
 * with six decimals and is re-sent as a JSON POST. Every other case proceeds unchanged.
 */
package network;

import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.digitalpayment.customer.cache.BasicConfig;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import location.LocationUtils;
import logging.Logger;

public final class LocationReportInterceptor implements Interceptor {

    /**
     * Static list shared by all instances and appended to on each constructor call. Matching is
     * exact string equality on the relative path.
     */
    public static final ArrayList reportPaths = new ArrayList();

    public LocationReportInterceptor() {
        Collections.addAll(reportPaths, "v1/h5PayOrder", "v1/preP2PTransfer", "v1/preCustomerBuyGoods", "v1/ethiopia/prePayEtBill");
        Collections.addAll(reportPaths, "v1/ethiopia/prePayEtDeposit", "v1/preCashOut", "v1/ethiopia/preTransferToBank", "v1/ethiopia/preTransferToWallet");
        reportPaths.add("v1/ethiopia/preUniqueBuyGoods");
        reportPaths.add("v1/ethiopia/prePayRequestMoney");
        reportPaths.add("v1/ethiopia/prePayFuel");
    }

    @Override
    @NonNull
    public final Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        boolean shouldReport;
        Request request = chain.request();
        String string = request.url().toString();
        // The setting wallet.gateway.url points the gateway elsewhere.
        String gatewayUrl = System.getProperty("wallet.gateway.url",
                "https://www.wallet-gateway-hosts.example:38443/appgateway/consumer/appserver/consumer/");
        if (BasicConfig.getInstance().isReportLocationInRealTime() && !TextUtils.isEmpty(gatewayUrl) && string.startsWith(gatewayUrl)) {
            // Strip the base URL to get the relative API path
            String strSubstring = string.substring(gatewayUrl.length());
            // A single leading slash is removed so the path compares without it.
            if (strSubstring.startsWith("/")) {
                strSubstring = strSubstring.replaceFirst("/", "");
            }
            shouldReport = reportPaths.contains(strSubstring);
        } else {
            shouldReport = false;
        }
        if (!shouldReport) {
            return chain.proceed(request);
        }
        RequestBody requestBodyBody = request.body();
        if (requestBodyBody == null) {
            return chain.proceed(request);
        }
        Buffer buffer = new Buffer();
        requestBodyBody.writeTo(buffer);
        String strReadString = buffer.readString(StandardCharsets.UTF_8);
        Location lastLocation = LocationUtils.lastLocation;
        // Without a location fix the request goes out untouched.
        if (lastLocation == null) {
            return chain.proceed(request);
        }
        try {
            // An empty body starts from an empty JSON object.
            JSONObject jSONObject = !TextUtils.isEmpty(strReadString) ? new JSONObject(strReadString) : new JSONObject();
            // Locale.ENGLISH keeps a dot as the decimal separator; for example, 9.0 becomes
            // 9.000000.
            jSONObject.put("latitude", String.format(Locale.ENGLISH, "%.6f", Double.valueOf(lastLocation.getLatitude())));
            jSONObject.put("longitude", String.format(Locale.ENGLISH, "%.6f", Double.valueOf(lastLocation.getLongitude())));
            // Escaped slashes from JSONObject.toString become plain slashes again; the rebuilt
            // request is always a POST.
            return chain.proceed(request.newBuilder().post(RequestBody.create(jSONObject.toString().replace("\\/", "/"), MediaType.parse("application/json"))).build());
        } catch (JSONException e) {
            e.getMessage();
            Logger.debug();
            return chain.proceed(request);
        }
    }
}
