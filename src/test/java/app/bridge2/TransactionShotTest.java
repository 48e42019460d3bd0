/*
 * Builds a history page description with one info row and one detail row, then runs the save-image
 * task's background step directly on the test thread. The report type value is the data-URI prefix
 * the task puts in front of the encoded image. The result must therefore begin with that prefix,
 * and the decoded bytes must start with the JPEG marker FF D8.
 */
package app.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import app.host.JsCallback;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** hisSaveImage: a transaction table drawn as a JPEG, returned as base64 after the report type. */
@RunWith(RobolectricTestRunner.class)
public class TransactionShotTest {
    @Test
    public void rendersTheTablesToABase64Jpeg() throws Throwable {
        String prefix = "data:image/jpeg;base64,";
        JSONObject table = new JSONObject()
                .put("pageTitle", "Transaction History")
                .put("appName", "Wallet")
                .put("footText", "End")
                .put("reportType", prefix)
                .put("infoTable", new JSONObject().put("title", "Customer")
                        .put("body", new JSONArray().put(new JSONObject().put("fieldName", "Name").put("fieldValue", "Abebe"))))
                .put("detailTable", new JSONObject().put("title", "Details")
                        .put("head", new JSONArray().put("Date").put("Amount"))
                        .put("body", new JSONArray().put(new JSONObject().put("field1", "2024-01-01").put("field2", "10.00"))));
        // Both callback methods are left empty because the value returned by doInBackground is
        // checked instead.
        JsCallback callback = new JsCallback() {
            @Override
            public void fail(JSONObject error) {
            }

            @Override
            public void success(JSONObject result) {
            }
        };

        // Calling doInBackground directly means no executor or main thread is involved.
        JSONObject result = (JSONObject) new SaveImageTask(table, callback).doInBackground();

        String shot = result.getString("base64Str");
        assertTrue(shot, shot.startsWith(prefix));
        byte[] jpeg = Base64.decode(shot.substring(prefix.length()), Base64.NO_WRAP);
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }
}
