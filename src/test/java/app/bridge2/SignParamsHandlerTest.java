/*
 * Feeds signParams a header version and four data params, then recomputes the expected signature
 * independently. The callback keeps the reply, or fails the test on an error. The test builds the
 * string the handler should have hashed, using the reply's own nonce and timestamp, then hashes it
 * with SHA-256 and compares the uppercase hex.
 */
package app.bridge2;

import static org.junit.Assert.assertEquals;

import app.host.JsCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** signParams: SHA-256 over the sorted non-empty data params, then appKey, nonce, timestamp, version. */
@RunWith(RobolectricTestRunner.class)
public class SignParamsHandlerTest {
    @Test
    public void signsSortedParamsLeavingOutEmptyAndNullValues() throws Exception {
        JSONObject[] reply = new JSONObject[1];
        JsCallback callback = new JsCallback() {
            @Override
            public void fail(JSONObject error) {
                throw new AssertionError(error);
            }

            @Override
            public void success(JSONObject result) {
                reply[0] = result;
            }
        };
        // c is empty and d holds the text null, so neither belongs in the signed string. b is put
        // before a so that the sorting shows.
        JSONObject payload = new JSONObject()
                .put("headerOpt", new JSONObject().put("version", "1.0"))
                .put("dataOpt", new JSONObject().put("b", "2").put("a", "1").put("c", "").put("d", "null"));

        new SignParamsHandler().handle(callback, null, payload);

        // The nonce and timestamp are generated by the handler, so they are read back from its
        // reply rather than fixed here.
        String source = "a=1&b=2&appKey=YOUR_APP_KEY&nonce=" + reply[0].getString("nonce")
                + "&timestamp=" + reply[0].getString("timestamp") + "&version=1.0";
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02X", b));
        }
        assertEquals(hex.toString(), reply[0].getString("sign"));
    }
}
