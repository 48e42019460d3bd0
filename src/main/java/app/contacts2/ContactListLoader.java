/*
 * Background task that reads every phone row from the contacts provider and groups the rows by
 * contact id into ContactsBean objects, each with one name and all of its numbers. It then
 * serializes them as JSON. The fragment passed in supplies the context. Its callback field, set
 * earlier by ContactHelper.requestAllContacts, receives the JSON string in onSuccess.
 */
package app.contacts2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import logging.Logger;
import app.net.RequestCallback;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.myanmartools.TransliterateZ2U;
import com.google.myanmartools.ZawgyiDetector;
import com.huawei.digitalpayment.customer.baselib.utils.contract.ContactsBean;
import com.huawei.digitalpayment.customer.baselib.utils.contract.GetAllContractFragment;

import java.util.ArrayList;
import java.util.HashMap;

public final class ContactListLoader extends ThreadUtils.SimpleTask {
    /**
     * The detector and the transliterator are static instances, created once and shared by every
     * load.
     */
    private static final ZawgyiDetector ZAWGYI_DETECTOR = new ZawgyiDetector();
    private static final TransliterateZ2U ZAWGYI_TO_UNICODE = new TransliterateZ2U("Zawgyi to Unicode");

    public final GetAllContractFragment fragment;

    public ContactListLoader(GetAllContractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        Logger.log();
        Context context = fragment.requireActivity();
        ArrayList arrayList = new ArrayList();
        ContentResolver contentResolver = context.getContentResolver();

        // The column order here fixes the indexes read below: 0 is the contact id, 1 the number
        // and 2 the display name.
        var projection = new String[]{"contact_id", "data1", "display_name"};
        Cursor query = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);

        if (query != null) {
            // contact id -> index of its entry in arrayList, so further numbers join that entry
            HashMap hashMap = new HashMap();
            while (query.moveToNext()) {
                int contactId = query.getInt(0);
                String number = query.getString(1);
                String displayName = query.getString(2);
                try {
                    // A name written in the Zawgyi encoding is converted to Unicode. If the
                    // conversion throws, the raw display name is kept.
                    if (ZAWGYI_DETECTOR.getZawgyiProbability(displayName) > 0.999) {
                        displayName = ZAWGYI_TO_UNICODE.convert(displayName);
                    }
                } catch (Exception unused) {
                }
                // Example: the rows (7, "111", "Ann"), (7, "222", "Ann") and (9, "333", "Bo") give
                // two beans. Contact 7 gets the numbers 111 and 222, and contact 9 gets 333. Each
                // contact's name comes from its first row.
                if (hashMap.containsKey(contactId)) {
                    ((ContactsBean) arrayList.get(((Integer) hashMap.get(contactId)).intValue())).addMobile(number);
                } else {
                    ContactsBean contactsBean = new ContactsBean();
                    contactsBean.setId(contactId);
                    contactsBean.setName(displayName);
                    contactsBean.addMobile(number);
                    arrayList.add(contactsBean);
                    // The entry was just appended, so its index is the new size minus one.
                    hashMap.put(contactId, arrayList.size() - 1);
                }
            }
            query.close();
        }
        // The result is a single "list" entry passed through GsonUtils.d. When there is no cursor, the
        // list is empty.
        HashMap resultMap = new HashMap(1);
        resultMap.put("list", arrayList);
        return GsonUtils.toJson(resultMap);
    }

    @Override
    public final void onSuccess(Object result) {
        // The string is passed on unchanged; nothing is sent when the fragment's callback is null.
        String json = (String) result;
        RequestCallback requestCallback = fragment.callback;
        if (requestCallback != null) {
            requestCallback.onSuccess(json);
        }
    }
}
