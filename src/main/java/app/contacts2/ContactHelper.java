/*
 * Connects an activity to headless contact fragments and turns contact photos into data URIs. Each
 * public entry point first finds the fragment stored under the tag "SelectContractFragment", or
 * adds a new one and runs the pending transaction at once so that it is attached before use.
 * requestAllContacts stores its callback on the fragment and then either starts a
 * ContactListLoader on an IO thread or asks for READ_CONTACTS. The two pick methods hand their
 * callback to the fragment's selectContact.
 */
package app.contacts2;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import logging.Logger;
import app.net.RequestCallback;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.utils.contract.GetAllContractFragment;
import com.huawei.digitalpayment.customer.baselib.utils.contract.SelectContractFragment;

import java.io.ByteArrayOutputStream;

import org.json.JSONObject;

public final class ContactHelper {

    /**
     * Encodes the bitmap as JPEG at quality 100 and returns "data:image/jpg;base64," followed by
     * the Base64 text. NO_WRAP keeps that text on one line, so the URI has no embedded line
     * breaks.
     */
    public static String toDataUri(Bitmap bitmap) {
        var baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        byte[] rawBitmap = baos.toByteArray();
        return "data:image/jpg;base64," + Base64.encodeToString(rawBitmap, Base64.NO_WRAP);
    }

    // Loads all contacts as JSON into the callback, asking for the contacts permission first if needed.
    public static void requestAllContacts(@NonNull FragmentActivity activity, RequestCallback<String> callback) {
        Logger.log();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        GetAllContractFragment getAllContractFragment = (GetAllContractFragment) activity.getSupportFragmentManager().findFragmentByTag("SelectContractFragment");

        if (getAllContractFragment == null) {
            getAllContractFragment = new GetAllContractFragment();
            activity.getSupportFragmentManager().beginTransaction().add(getAllContractFragment, "SelectContractFragment").commitAllowingStateLoss();
            // Running the add now, instead of on a later main-loop pass, attaches the fragment
            // before requireContext below, which throws for a detached fragment.
            fragmentManager.executePendingTransactions();
        }

        Logger.log();

        // The callback is set before the loader starts because ContactListLoader.onSuccess reads
        // it from this fragment.
        getAllContractFragment.callback = callback;
        // Before API 23, permissions are granted at install time, so the loader starts without a
        // runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(getAllContractFragment.requireContext(), Manifest.permission.READ_CONTACTS) == 0) {
                Logger.log();
                Logger.log();
                ThreadUtils.executeByIo(new ContactListLoader(getAllContractFragment));
            } else {
                Logger.log();
                int REQUEST_CONTACT_ALL = 100;
                // No loader is started in this branch; 100 is the request code sent with the
                // permission request.
                getAllContractFragment.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACT_ALL);
            }
        } else {
            Logger.log();
            Logger.log();
            ThreadUtils.executeByIo(new ContactListLoader(getAllContractFragment));
        }
    }

    /**
     * Looks up or adds the same tagged fragment as pickContract, but wraps the callback so that
     * the caller receives only the "phoneNumber" string of the picked contact.
     */
    public static void pickPhoneNumber(@NonNull FragmentActivity activity, RequestCallback<? super String> callback) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        SelectContractFragment selectContractFragment = (SelectContractFragment) activity.getSupportFragmentManager().findFragmentByTag("SelectContractFragment");
        if (selectContractFragment == null) {
            selectContractFragment = new SelectContractFragment();
            activity.getSupportFragmentManager().beginTransaction().add(selectContractFragment, "SelectContractFragment").commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }

        // Passes on only the phone number of the picked contact.
        selectContractFragment.selectContact(new RequestCallback() {
            public final void onSuccess(Object result) {
                JSONObject contact = (JSONObject) result;
                // optString yields an empty string when the contact has no "phoneNumber", so the
                // caller sees "" rather than null.
                String phoneNumber = contact.optString("phoneNumber");
                if (callback != null) {
                    callback.onSuccess(phoneNumber);
                }
            }

            // Loading and complete events are not passed on to the caller.
            public final void onLoading(Object data) {
            }

            public final void onError(BaseException baseException) {
                if (callback != null) {
                    callback.onError(baseException);
                }
            }

            public final void onComplete() {
            }
        });
    }

    /**
     * Passes the picked contact's full JSONObject straight to the callback, with no filtering.
     */
    public static void pickContract(@NonNull FragmentActivity activity, RequestCallback<JSONObject> callback) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        SelectContractFragment selectContractFragment = (SelectContractFragment) activity.getSupportFragmentManager().findFragmentByTag("SelectContractFragment");
        if (selectContractFragment == null) {
            selectContractFragment = new SelectContractFragment();
            activity.getSupportFragmentManager().beginTransaction().add(selectContractFragment, "SelectContractFragment").commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }

        selectContractFragment.selectContact(callback);
    }
}
