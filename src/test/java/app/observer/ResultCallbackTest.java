/*
 * Subscribes one ResultCallback first to a failing Observable and then to a succeeding one,
 * recording the calls in order.
 */
package app.observer;

import static org.junit.Assert.assertEquals;

import com.huawei.common.exception.BaseException;

import io.reactivex.rxjava3.core.Observable;

import org.junit.Test;

import java.io.IOException;

public class ResultCallbackTest {
    @Test
    public void aFailedRequestReportsItsBaseExceptionAndThenCompletes() {
        StringBuilder calls = new StringBuilder();
        ResultCallback<String> callback = new ResultCallback<String>() {
            @Override
            public void onNext(String value) {
                calls.append("next:").append(value).append(' ');
            }

            @Override
            public void onFailure(BaseException exception) {
                calls.append("failure:").append(exception.getMessage()).append(' ');
            }

            @Override
            public void onComplete() {
                calls.append("complete");
            }
        };
        // A plain IOException still reaches onFailure with its message, and onComplete follows
        // even after the error.
        Observable.<String>error(new IOException("timeout")).subscribe(callback);
        assertEquals("failure:timeout complete", calls.toString());
        // Clears the record so the second subscription's calls are checked on their own.
        calls.setLength(0);
        Observable.just("ok").subscribe(callback);
        assertEquals("next:ok complete", calls.toString());
    }
}
