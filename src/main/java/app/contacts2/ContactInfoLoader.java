/*
 * Background task that looks up one contact by id in the phone data table and returns a JSONObject
 * with "name" and "avatar". The avatar is a JPEG data URI from ContactHelper.toDataUri, or an
 * empty string. onSuccess hands the result, which may be null, to the ContactInfoCallback.
 */
package app.contacts2;

import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.ContactsContract;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.paybill.activity.ContactInfoCallback;

import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContactInfoLoader extends ThreadUtils.SimpleTask {
    public final FragmentActivity activity;
    public final long contactId;
    public final ContactInfoCallback callback;

    public ContactInfoLoader(FragmentActivity activity, long contactId, ContactInfoCallback callback) {
        this.activity = activity;
        this.contactId = contactId;
        this.callback = callback;
    }

    // Reads name and photo (as a data URI) of the contact; null if it is not found.
    @Override
    public final Object doInBackground() throws Throwable {
        // Selects the Phone rows whose CONTACT_ID equals contactId, which is bound as a string
        // argument. A contact with several numbers has several rows, and only the first one is
        // read.
        Cursor query = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{contactId + ""}, null);
        if (query != null) {
            try {
                if (query.moveToNext()) {
                    JSONObject jSONObject = new JSONObject();
                    String string = query.getString(query.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                    long j = query.getLong(query.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                    InputStream openContactPhotoInputStream = ContactsContract.Contacts.openContactPhotoInputStream(Utils.getApp().getContentResolver(), ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, j));
                    // Stays empty when the contact has no photo or the stream cannot be decoded
                    // into a bitmap.
                    String dataUri = "";
                    if (openContactPhotoInputStream != null) {
                        try {
                            Bitmap decodeStream = BitmapFactory.decodeStream(openContactPhotoInputStream);
                            if (decodeStream != null) {
                                dataUri = ContactHelper.toDataUri(decodeStream);
                            }
                        } finally {
                            // The photo stream is closed even if decoding or encoding throws.
                            openContactPhotoInputStream.close();
                        }
                    }
                    // A failed put is ignored, which leaves the object without the keys that were
                    // not yet added.
                    try {
                        jSONObject.put("name", string);
                        jSONObject.put("avatar", dataUri);
                    } catch (JSONException unused) {
                    }
                    query.close();
                    return jSONObject;
                }
            } catch (Throwable th) {
                try {
                    query.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        }
        if (query != null) {
            query.close();
        }
        // Reached when the query returns no cursor or no row matches; a cursor that exists is
        // closed just above.
        return null;
    }

    @Override
    public final void onSuccess(Object result) {
        callback.onSuccess((JSONObject) result);
    }
}
