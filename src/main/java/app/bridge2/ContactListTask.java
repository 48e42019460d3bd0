/*
 * Reads the device's phone-number rows on a background thread and merges them into one
 * ContactsBean per contact id. On completion it sends the list to the JS callback, wrapped as
 * {"list": [...]} through Gson. GetContactListHandler queues this task only once READ_CONTACTS is
 * held.
 */
package app.bridge2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.huawei.digitalpayment.customer.baselib.utils.contract.ContactsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.host.ApiContext;
import app.host.JsCallback;
import logging.Logger;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;

public final class ContactListTask extends ThreadUtils.SimpleTask {
    public final ApiContext request;
    public final JsCallback callback;

    public ContactListTask(final JsCallback callback, final ApiContext request) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        Logger.log();

        Context activity = request.getContainer().getHostActivity();

        List<ContactsBean> list = new ArrayList<>();
        ContentResolver cr = activity.getContentResolver();
        String[] projection = { ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME };
        // The projection order fixes the indexes read below: 0 is the contact id, 1 the number and
        // 2 the display name.
        Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
        if (cursor != null) {
            // Maps each contact id to its bean's index in list, so later rows for the same contact
            // only add numbers. Example: rows (7, A), (9, B), (7, C) give two beans: id 7 at index
            // 0 with A and C, and id 9 at index 1 with B. The name is taken from the first row
            // seen.
            HashMap<Integer, Integer> contactIdMark = new HashMap<Integer, Integer>();
            while (cursor.moveToNext()) {
                int contactid = cursor.getInt(0);
                String number = cursor.getString(1);
                String name = cursor.getString(2);
                // org.bouncycastle.i18n.a_2.b: an obfuscated library member whose change to the name cannot be told; the name goes on as read
                if (contactIdMark.containsKey(contactid)) {
                    int indexMark = contactIdMark.get(contactid);
                    list.get(indexMark).addMobile(number);
                } else {
                    ContactsBean bean = new ContactsBean();
                    bean.setId(contactid);
                    bean.setName(name);
                    bean.addMobile(number);
                    list.add(bean);
                    // size() - 1 is the index of the bean just added.
                    contactIdMark.put(contactid, list.size() - 1);
                }
            }
            cursor.close();
        }
        // A null or empty cursor gives an empty list, which is still sent as {"list":[]}.
        return list;
    }

    @Override
    public final void onSuccess(final Object o) {
        List<ContactsBean> list = (List<ContactsBean>) o;
        if (list != null) {
            HashMap<String, Object> resultMap = new HashMap<>(1);
            resultMap.put("list", list);

            JSONObject resultJo;
            try {
                String json = GsonUtils.toJson(resultMap);
                resultJo = new JSONObject(json);

            } catch (JSONException e) {
                Logger.log();
                // A parse failure still reports success, with a null payload.
                resultJo = null;
            }
            callback.success(resultJo);
        }
    }
}
