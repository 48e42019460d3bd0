/*
 * Bridges a mini app and the checkout module without a screen of its own. It forwards its launch
 * extras to the checkout route under request code 1000 and waits for the result. The result goes
 * back through the static JsCallback, which must be set before the result arrives. On success it
 * appends the customer's name and phone number to the transfer's display items and turns the
 * result map into JSON. It then reports directly or after opening the pay-success page; every
 * other outcome goes to notifyFailure, and the activity finishes once the result is handled.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.api;

import logging.Logger;

import app.host.JsCallback;
import app.router.Router;
import app.security.UserCache;
import app.util3.PreferenceStore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.customer.digitalpayment.miniapp.garsarex.R;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens the checkout page and reports its result to the mini app callback.
 */
public class StartPayActivity extends DataBindingActivity {
    /**
     * JSON form of the checkout result map, set only on the RESULT_OK path just before the
     * callback is notified.
     */
    public String resultJson;

    /**
     * Static, so it outlives this activity instance and is shared by every launch; each reporting
     * path sets it back to null once success or fail has been sent.
     */
    public static JsCallback callback;

    /**
     * When true, a successful result is reported directly without opening the success page,
     * whatever the business type.
     */
    public static boolean forceSuccessNotify;

    /**
     * Has the same effect as forceSuccessNotify in onActivityResult: either flag sends success
     * straight to the callback.
     */
    public static boolean keepCallbackAlive;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forwards the launch extras unchanged with request code 1000; onActivityResult treats a
        // result as a success only when it carries that same code.
        Router.navigateInternal(
            this,
            "/checkoutModule/startPay",
            getIntent().getExtras(),
            null,
            0,
            1000);
    }

    @Override
    public final int getLayoutId() {
        // Returns 0, so no layout id is supplied; what the user sees is the checkout route started
        // in onCreate.
        return 0;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable final Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        try {
            // Read before the success check so the same map is also available to notifyFailure;
            // null when no Intent came back.
            HashMap result = resultData != null ? (HashMap) resultData.getSerializableExtra("result") : null;
            // Success needs both the launch code and RESULT_OK; for example a cancelled checkout
            // returns RESULT_CANCELED, skips this block and goes to notifyFailure.
            if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
                GsonUtils.toJson(result);
                Logger.logError();
                if (result == null) {
                    // A successful result without a map returns here without notifying the
                    // callback, though finish still runs in the finally block.
                    return;
                }
                TransferResp transferResp = (TransferResp)resultData.getSerializableExtra("TransferResp");

                // Add the customer's name and phone number to the transfer's display items
                ArrayList<TransferResp.DisplayItemBean> displayList = buildDisplayItems();
                // Name then phone are appended after the items the checkout already returned.
                for (TransferResp.DisplayItemBean item : displayList){
                    transferResp.getDisplayItems().add(item);
                }

                String businessType = resultData.getStringExtra("businessType");
                resultJson = GsonUtils.toJson(result);

                // Three business types skip the success page; for example "AirtimeRecharge" is
                // reported directly, while any other type goes to the success page unless one of
                // the static flags is set.
                boolean allowHtmlHandoff = "BuyPackage".equals(businessType)
                        || "AirtimeRecharge".equals(businessType)
                        || "CustomerPayBill".equals(businessType);

                // These business types, or either flag, return the result without opening the success page
                if (allowHtmlHandoff || forceSuccessNotify || keepCallbackAlive) {
                    try {
                        callback.success(new JSONObject(resultJson));
                        // Cleared right after reporting so a later result cannot reach the same
                        // callback.
                        callback = null;
                        return;
                    } catch (JSONException e) {
                        e.toString();
                        Logger.logError();
                    }
                }

                Logger.logError();
                // Opens the success page with the extras the checkout returned, then reports the
                // same JSON to the callback.
                Router.navigate(null, "/basicUiModule/h5StaryPaySuccess", resultData.getExtras(), null);
                try {
                    callback.success(new JSONObject(resultJson));
                    callback = null;
                    return;
                } catch (JSONException e) {
                    e.toString();
                    Logger.logError();
                }
            }
            // Reached for any non-success result, and also when both JSON parses on the success
            // path have failed.
            notifyFailure(result);
        } catch (Exception e) {
            e.toString();
            Logger.logError();
        } finally {
            // Runs on every path, including the early returns, so this activity never stays open
            // after the checkout result.
            finish();
        }
    }

    /**
     * Builds two labeled rows from local state: the customer's nickname from UserCache and the
     * phone number stored under recent_login_phone_number. The list holds the name row first and
     * the phone row second, and onActivityResult appends them in that order.
     */
    public final ArrayList<TransferResp.DisplayItemBean> buildDisplayItems() {

        TransferResp.DisplayItemBean displayItemPhone = new TransferResp.DisplayItemBean();
        displayItemPhone.setLabel(getResources().getString(R.string.webview_customer_mobile_number));
        String phone = PreferenceStore.getInstance("").getString("recent_login_phone_number");
        displayItemPhone.setValue(phone);

        TransferResp.DisplayItemBean displayItem = new TransferResp.DisplayItemBean();
        displayItem.setLabel(getResources().getString(R.string.customer_name));
        // A null or empty nickname becomes "" so the name row is still added, with an empty value.
        String customerName = !TextUtils.isEmpty(UserCache.getCustomer().getNickName()) ? UserCache.getCustomer().getNickName() : "";
        displayItem.setValue(customerName);

        ArrayList<TransferResp.DisplayItemBean> displayItems = new ArrayList<>();
        displayItems.add(displayItem);
        displayItems.add(displayItemPhone);

        return displayItems;

    }

    /**
     * Sends the map to the callback as JSON, or an empty JSON object when the map is null. It then
     * clears the callback even if sending threw. It is static, so it works without an activity
     * instance.
     */
    public static void notifyFailure(final HashMap result) {
        try {
            callback.fail(result == null ? new JSONObject() : new JSONObject(GsonUtils.toJson(result)));
        } catch (Exception e) {
            e.toString();
            Logger.logError();
        }
        callback = null;
    }
}
