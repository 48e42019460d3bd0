package util.resource;

import app.coroutines.i_2;
import app.coroutines.o_2;
import fa.h;
import fa.y_2;
import toast.ToastUtils2;

import com.huawei.kbz.chat.R;
import com.belrebex.chat.CYCallback;

import java.io.Closeable;
import java.io.PrintStream;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Unblock callback with static helpers for closing resources, claiming continuations and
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
          th.addSuppressed(closeError);
        }
      }
    } catch (Throwable thrown) {
      // Rethrows checked exceptions from close() without declaring them
      throw sneakyThrow(thrown);
    }
  }

  public static final i_2 tryResumeState(L9.a_2 continuation) {
    if (!(continuation instanceof h)) {
      return new i_2<>(1, continuation);
    }
    h dispatched = (h) continuation;
    i_2 resumed;
    i_2 claimed;
    // Take the continuation cached in the dispatched one, or mark the slot as claimed
    claimLoop:
    while (true) {
      AtomicReferenceFieldUpdater updater = h.h_2;
      Object libState = updater.get(dispatched);
      y_2 marker = fa.i_2.b;
      resumed = null;
      if (libState == null) {
        updater.set(dispatched, marker);
        claimed = null;
        break;
      }
      if (libState instanceof i_2) {
        do {
          if (updater.compareAndSet(dispatched, libState, marker)) {
            claimed = (i_2) libState;
            break claimLoop;
          }
        } while (updater.get(dispatched) == libState);
        continue;
      }
      if (libState != marker && !(libState instanceof Throwable)) {
        throw new IllegalStateException(("Inconsistent state " + libState).toString());
      }
    }
    if (claimed != null) {
      AtomicReferenceFieldUpdater contStateUpdater = i_2.g;
      Object contState = contStateUpdater.get(claimed);
      if (contState instanceof o_2 && ((o_2) contState).d != null) {
        claimed.m();
      } else {
        i_2.f.set(claimed, 536870911);
        contStateUpdater.set(claimed, ca.b_2.a);
        resumed = claimed;
      }
      if (resumed != null) {
        return resumed;
      }
    }
    return new i_2<>(2, continuation);
  }

  public static final void logWarning(String message) {
    System.err.println("SLF4J: " + message);
  }

  public static final void logError(String message, Throwable th) {
    PrintStream errStream = System.err;
    errStream.println(message);
    errStream.println("Reported exception:");
    th.printStackTrace();
  }

  @Override
  public void onFail(int i, String s) {}

  @Override
  public void onSuccess(Object obj) {
    ToastUtils2.show(R.string.unblock_success);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
