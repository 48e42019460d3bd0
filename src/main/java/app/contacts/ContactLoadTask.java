/*
 * Reads every phone-number row from the contacts provider on a background thread and builds a map
 * from each number, shortened by PhoneNumberUtils.truncateToNine, to its contact id. The map is
 * then published to ContactCache.phoneContactIds.
 */
package app.contacts;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import app.util3.PhoneNumberUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.util.HashMap;

/**
 * Task to load phone book contacts in background
 * Reads all phone numbers and maps them to contact IDs
 */
public final class ContactLoadTask extends ThreadUtils.SimpleTask<Void> {

    @Override
    public final Void doInBackground() throws Throwable {
        HashMap<String, Long> phoneContacts = null;
        ContentResolver resolver = Utils.getApp().getContentResolver();

        try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null)) {
            int count = cursor.getCount();
            // The initial capacity is the row count; numbers that truncate to the same key leave
            // the final map smaller than that.
            phoneContacts = new HashMap<>(count);

            while (cursor.moveToNext()) {
                String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String normalizedPhone = PhoneNumberUtils.truncateToNine(phone);
                long contactId = cursor.getLong(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));

                // When two numbers truncate to the same key, the first row read keeps it.
                if (!phoneContacts.containsKey(normalizedPhone)) {
                    phoneContacts.put(normalizedPhone, contactId);
                }
            }
        } catch (Exception e) {
            // On failure the cache keeps whatever was read so far
        }

        // The map is assigned once, after the loop, so readers never see it while it is being
        // filled; if query or getCount throws, null is stored.
        ContactCache.phoneContactIds = phoneContacts;
        return null;
    }

    @Override
    public final void onSuccess(Void result) {
    }
}
