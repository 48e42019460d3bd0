/*
 * Stands in for SQLCipher's connection natives under Robolectric. Each shadowed native is passed,
 * through call, to the static native of the same name and argument count on the framework's
 * android.database.sqlite.SQLiteConnection, whose natives Robolectric supplies. The codec and
 * keying natives answer without calling anything, so the database opens as a plain SQLite file.
 * Connection and statement pointers come from the framework natives and are handed back to them
 * unchanged. Methods whose framework counterparts take other arguments adapt them before passing
 * them on.
 */
package chat;

import android.database.CursorWindow;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Host support, not part of the program: SQLCipher's native library is built for Android only, so
 * under Robolectric its connection runs on the framework's SQLite connection natives, which
 * Robolectric provides. The key is taken and
 * not applied (the file is not encrypted on this host). Use with
 * {@code @Config(shadows = ShadowSqlCipherConnection.class, instrumentedPackages = "net.zetetic.database")}.
 */
@Implements(className = "net.zetetic.database.sqlcipher.SQLiteConnection", isInAndroidSdk = false)
public class ShadowSqlCipherConnection {
    @Implementation
    protected static boolean nativeHasCodec() {
        return false;
    }

    /**
     * Both keying natives return 0 without touching the connection, so whatever key the storage
     * passes leaves the file as it is written.
     */
    @Implementation
    protected static int nativeKey(long connectionPtr, byte[] key) {
        return 0;
    }

    @Implementation
    protected static int nativeReKey(long connectionPtr, byte[] key) {
        return 0;
    }

    @Implementation
    protected static long nativeOpen(String path, int openFlags, String label, boolean enableTrace, boolean enableProfile) {
        // The framework's nativeOpen takes two more int arguments after the profiling flag. They
        // are given as -1 each, so the name-and-count lookup in call finds the seven-argument
        // method.
        return (Long) call("nativeOpen", path, openFlags, label, enableTrace, enableProfile, -1, -1);
    }

    @Implementation
    protected static void nativeClose(long connectionPtr) {
        call("nativeClose", connectionPtr);
    }

    @Implementation
    protected static void nativeRegisterLocalizedCollators(long connectionPtr, String locale) {
        call("nativeRegisterLocalizedCollators", connectionPtr, locale);
    }

    @Implementation
    protected static long nativePrepareStatement(long connectionPtr, String sql) {
        // call returns the boxed result of Method.invoke, so the cast unboxes it. The statement
        // pointer obtained here is what later calls pass back as statementPtr.
        return (Long) call("nativePrepareStatement", connectionPtr, sql);
    }

    @Implementation
    protected static void nativeFinalizeStatement(long connectionPtr, long statementPtr) {
        call("nativeFinalizeStatement", connectionPtr, statementPtr);
    }

    @Implementation
    protected static int nativeGetParameterCount(long connectionPtr, long statementPtr) {
        return (Integer) call("nativeGetParameterCount", connectionPtr, statementPtr);
    }

    @Implementation
    protected static boolean nativeIsReadOnly(long connectionPtr, long statementPtr) {
        return (Boolean) call("nativeIsReadOnly", connectionPtr, statementPtr);
    }

    @Implementation
    protected static int nativeGetColumnCount(long connectionPtr, long statementPtr) {
        return (Integer) call("nativeGetColumnCount", connectionPtr, statementPtr);
    }

    @Implementation
    protected static String nativeGetColumnName(long connectionPtr, long statementPtr, int index) {
        return (String) call("nativeGetColumnName", connectionPtr, statementPtr, index);
    }

    @Implementation
    protected static void nativeBindNull(long connectionPtr, long statementPtr, int index) {
        call("nativeBindNull", connectionPtr, statementPtr, index);
    }

    @Implementation
    protected static void nativeBindLong(long connectionPtr, long statementPtr, int index, long value) {
        call("nativeBindLong", connectionPtr, statementPtr, index, value);
    }

    @Implementation
    protected static void nativeBindDouble(long connectionPtr, long statementPtr, int index, double value) {
        call("nativeBindDouble", connectionPtr, statementPtr, index, value);
    }

    @Implementation
    protected static void nativeBindString(long connectionPtr, long statementPtr, int index, String value) {
        call("nativeBindString", connectionPtr, statementPtr, index, value);
    }

    @Implementation
    protected static void nativeBindBlob(long connectionPtr, long statementPtr, int index, byte[] value) {
        call("nativeBindBlob", connectionPtr, statementPtr, index, value);
    }

    @Implementation
    protected static void nativeResetStatementAndClearBindings(long connectionPtr, long statementPtr) {
        call("nativeResetStatementAndClearBindings", connectionPtr, statementPtr);
    }

    @Implementation
    protected static void nativeExecute(long connectionPtr, long statementPtr) {
        // Both execute variants go to the framework's single nativeExecute, which takes a trailing
        // boolean. Plain execution passes false in it.
        call("nativeExecute", connectionPtr, statementPtr, false);
    }

    @Implementation
    protected static void nativeExecuteRaw(long connectionPtr, long statementPtr) {
        // The raw variant reaches the same framework method and differs only by passing true in
        // that flag.
        call("nativeExecute", connectionPtr, statementPtr, true);
    }

    @Implementation
    protected static long nativeExecuteForLong(long connectionPtr, long statementPtr) {
        return (Long) call("nativeExecuteForLong", connectionPtr, statementPtr);
    }

    @Implementation
    protected static String nativeExecuteForString(long connectionPtr, long statementPtr) {
        return (String) call("nativeExecuteForString", connectionPtr, statementPtr);
    }

    @Implementation
    protected static int nativeExecuteForChangedRowCount(long connectionPtr, long statementPtr) {
        return (Integer) call("nativeExecuteForChangedRowCount", connectionPtr, statementPtr);
    }

    @Implementation
    protected static long nativeExecuteForLastInsertedRowId(long connectionPtr, long statementPtr) {
        return (Long) call("nativeExecuteForLastInsertedRowId", connectionPtr, statementPtr);
    }

    @Implementation
    protected static long nativeExecuteForCursorWindow(long connectionPtr, long statementPtr, CursorWindow window,
            int startPos, int requiredPos, boolean countAllRows) {
        // The framework native takes the window's native pointer rather than the CursorWindow
        // object, so the pointer is read by reflection from mWindowPtr, the field where
        // CursorWindow keeps it.
        long windowPtr = ReflectionHelpers.getField(window, "mWindowPtr");
        return (Long) call("nativeExecuteForCursorWindow", connectionPtr, statementPtr, windowPtr,
                startPos, requiredPos, countAllRows);
    }

    @Implementation
    protected static int nativeGetDbLookaside(long connectionPtr) {
        return (Integer) call("nativeGetDbLookaside", connectionPtr);
    }

    @Implementation
    protected static void nativeCancel(long connectionPtr) {
        call("nativeCancel", connectionPtr);
    }

    @Implementation
    protected static void nativeResetCancel(long connectionPtr, boolean cancelable) {
        call("nativeResetCancel", connectionPtr, cancelable);
    }

    /** Runs the framework connection's native method of that name on the arguments. */
    private static Object call(String name, Object... args) {
        // Overloads are told apart only by name and argument count, not by type. Method.invoke
        // unboxes, and widens where it can, each argument to its parameter's primitive type, and
        // it throws IllegalArgumentException for an argument it cannot convert.
        for (Method method : android.database.sqlite.SQLiteConnection.class.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    // The framework natives are private, so the access check has to be lifted
                    // before invoking. The null receiver works because they are static.
                    method.setAccessible(true);
                    return method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    // An exception the native throws, such as an SQLite error, reaches the caller
                    // as its own runtime type, so storage code can catch it as it would on a
                    // device. Checked causes and errors are wrapped instead.
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Reached only when no declared method has this name and argument count. The exception
        // carries the name that was asked for.
        throw new IllegalStateException(name);
    }
}
