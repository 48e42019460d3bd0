/*
 * Checks that ResultCallback posts its hooks to the main looper instead of running them in the
 * caller. After a result or an exception, each call's hooks run in order: onStart, then onSuccess
 * or onException, then onFinally.
 */
package callback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultCallbackTest {
    @Test
    public void hooksRunInOrderForAResultAndForAFailure() {
        StringBuilder calls = new StringBuilder();
        ResultCallback<String> callback = new ResultCallback<String>() {
            @Override
            public void onStart() {
                calls.append("start ");
            }

            @Override
            public void onSuccess(String result) {
                calls.append("success:").append(result).append(' ');
            }

            @Override
            public void onException(Exception e) {
                calls.append("exception:").append(e.getMessage()).append(' ');
            }

            @Override
            public void onFinally() {
                calls.append("finally;");
            }
        };
        // Both calls are made before the looper runs, so their hooks queue up together.
        callback.onApiReceived("x");
        callback.onApiException(new IllegalStateException("offline"));
        // the hooks run later, on the main thread
        assertEquals("", calls.toString());
        // Idling the looper runs the queued hooks. The expected string shows the first call's
        // group finishing before the second's starts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("start success:x finally;start exception:offline finally;", calls.toString());
    }
}
