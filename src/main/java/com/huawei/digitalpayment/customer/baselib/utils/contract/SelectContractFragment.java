package com.huawei.digitalpayment.customer.baselib.utils.contract;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.RequestCallback;

/**
 * A screen-less fragment that lets the user pick one contact's number from the address book for
 * its host (ContactHelper): the picked row goes to the callback as JSON with its name and
 * phoneNumber. Backing out of the picker delivers nothing.
 */
public class SelectContractFragment extends Fragment {
    public static final int REQUEST_SELECT_CONTACT = 101;

    public RequestCallback callback;

    @SuppressWarnings("deprecation")
    public void selectContact(RequestCallback callback) {
        this.callback = callback;
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI),
                REQUEST_SELECT_CONTACT);
    }

    @Override
    @SuppressWarnings({"deprecation", "unchecked"})
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SELECT_CONTACT || resultCode != Activity.RESULT_OK || data == null
                || data.getData() == null || callback == null) {
            return;
        }
        Uri uri = data.getData();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = requireContext().getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                JSONObject contact = new JSONObject();
                contact.put("name", cursor.getString(0));
                contact.put("phoneNumber", cursor.getString(1));
                callback.onSuccess(contact);
            }
        } catch (JSONException ignored) {
            // Plain strings always fit a JSONObject.
        }
    }
}
