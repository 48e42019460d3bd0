/*
 * Combines a CYCallback with static helpers. On success it shows the unblock-success toast, and on
 * failure it does nothing. closeFinally closes a resource after a block has run. The other two
 * helpers write messages to standard error.
 */
package util.resource;

import toast.ToastUtils2;

import com.huawei.kbz.chat.R;
import com.belrebex.chat.CYCallback;

import java.io.Closeable;
import java.io.PrintStream;

/**
 * Unblock callback with static helpers for closing resources and
 * printing SLF4J-style reports.
 */
public final class ResourceHelper implements CYCallback {
  public static final void closeFinally(Closeable closeable, Throwable th) {
    try {
      if (closeable != null) {
        if (th == null) {
          closeable.close();
          return;
        }
        try {
          closeable.close();
        } catch (Throwable closeError) {
          // When the block already failed, a close error is attached as suppressed, so the
          // original exception stays the one thrown.
          th.addSuppressed(closeError);
        }
      }
    } catch (Throwable thrown) {
      // Rethrows checked exceptions from close() without declaring them
      throw sneakyThrow(thrown);
    }
  }

  public static final void logWarning(String message) {
    System.err.println("SLF4J: " + message);
  }

  public static final void logError(String message, Throwable th) {
    PrintStream errStream = System.err;
    errStream.println(message);
    errStream.println("Reported exception:");
    // printStackTrace also writes to System.err, so the trace follows the two header lines.
    th.printStackTrace();
  }

  @Override
  public void onFail(int code, String message) {}

  @Override
  public void onSuccess(Object result) {
    ToastUtils2.show(R.string.unblock_success);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so a checked exception passes through unchanged, and the
    // RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
